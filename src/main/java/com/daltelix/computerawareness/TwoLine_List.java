package com.daltelix.computerawareness;

import android.app.ListActivity;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the two-line reference lists, built as Network's: the banner, then one row a
 * {line1, line2} pair. A null table gives an empty list.
 */
public abstract class TwoLine_List extends ListActivity {

    protected void showRows(String[][] rows) {
        setContentView(R.layout.acronym_shortcutkey_list);

        AdView adView = (AdView)this.findViewById(R.id.adView_acronym_list);
        adView.loadAd(new AdRequest.Builder().build());

        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (int k = 0; rows != null && k < rows.length; k++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("line1", rows[k][0]);
            item.put("line2", rows[k][1]);
            list.add(item);
        }
        setListAdapter(new SimpleAdapter(this, list, R.layout.acronym_two_line_list,
                new String[] { "line1", "line2" }, new int[] { R.id.line_a, R.id.line_b }));
    }
}
