package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Base of the hub screens: a list built as MonthlyPractice_Tab's, each row opening its screen.
 */
public abstract class Hub_Tab extends Activity {

	/** title, total_question and screens are parallel: entry n of each describes list row n. */
	protected void showRows(String[] title, String[] total_question, final Intent... screens) {
		setContentView(R.layout.activity_main);
		ArrayList<ListItem> listData = new ArrayList<ListItem>();
		for (int i = 0; i < title.length; i++) {
			ListItem titleData = new ListItem();
			titleData.setTitle(title[i]);
			titleData.setTotalQuestion(total_question[i]);
			listData.add(titleData);
		}
		ListView listView = (ListView) findViewById(R.id.custom_list);
		listView.setAdapter(new MainActivityListAdapter(this, listData));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				startActivity(screens[position]);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
