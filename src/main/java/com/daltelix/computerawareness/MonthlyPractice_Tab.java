/*
 * Shows a fixed list of eight monthly practice sets and opens that month's screen when a row is
 * tapped. onCreate builds the rows with getListData, hands them to MainActivityListAdapter, and
 * maps the tapped row position to an activity class. The arrays title, total_question, last_update
 * and imgid are parallel: index i of each describes the same row. Their order must match the cases
 * in the click switch.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MonthlyPractice_Tab extends Activity {

	private InterstitialAd interstitial;

	/**
	 * Row titles, top to bottom; the length of this array sets how many rows getListData builds.
	 */
	public static final String[] title = 
		{
		"Sept16 Practice Set",
		"Aug16 Practice Set",
		"July16 Practice Set",
		"June16 Practice Set",
		"May16 Practice Set",
		"April16 Practice Set",
		"March16 Practice Set",
		"Feb16 Practice Set"
		};
	public static final String[] total_question=
	{
		"100 questions",
		"100 questions",
		"100 questions",
		"100 questions",
		"100 questions",
		"100 questions",
		"160 questions",
		"220 questions"
	};


	public static final String[ ] last_update = new String[] {
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016",
		"27th Sept 2016"
	};
  
	/**
	 * Drawable resource ids, one per row, read by the same index as title, so there must be at
	 * least title.length entries.
	 */
	Integer[] imgid = {
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.sep16_icon,
		R.drawable.sep16_icon
	};
	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_main);
        ArrayList<ListItem> listData = getListData();
        
        ListView listView = (ListView) findViewById(R.id.custom_list);
        listView.setAdapter(new MainActivityListAdapter(this, listData));
        
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intobj = new Intent();
				
				// position equals the array index because getListData adds rows in array order, so
				// tapping the third row gives 2 and opens July16_Tab.
				switch(position)
				{
				case 0:
				{
					intobj.setClass(getBaseContext(), Sept16_Tab.class);
				
				}break;
				case 1:
				{
					intobj.setClass(getBaseContext(), Aug16_Tab.class);
				}break;
				case 2:
				{
					intobj.setClass(getBaseContext(), July16_Tab.class);
				
				}break;
				case 3:
				{
					intobj.setClass(getBaseContext(), June16_Tab.class);
				
				}break;
				case 4:
				{
					intobj.setClass(getBaseContext(), May16_Tab.class);
				
				}break;
				case 5:
				{
					intobj.setClass(getBaseContext(), April16_Tab.class);
				
				}break;
				case 6:
				{
					intobj.setClass(getBaseContext(), March16_Tab.class);
				
				}break;
				case 7:
				{
					intobj.setClass(getBaseContext(), Feb16_Tab.class);

				}break;
				// Any position outside 0 to 7 falls back to March16_Tab.
				default:
				{
					intobj.setClass(getBaseContext(), March16_Tab.class);
				
				}
				
				}
				startActivity(intobj);
				
				
			}    	
        });
        
        
      
    }

    private ArrayList<ListItem> getListData() {
        ArrayList<ListItem> listMainPageData = new ArrayList<ListItem>();
        
        
        // Only title.length bounds the loop, so a shorter total_question, last_update or imgid
        // array throws ArrayIndexOutOfBoundsException here.
        for(int i=0; i<title.length; i++)
        {
        	ListItem titleData = new ListItem();
        	titleData.setTitle(title[i]);
        	titleData.setTotalQuestion(total_question[i]) ;
        	titleData.setLastUpdate(last_update[i]);
        	titleData.setImageId(imgid[i]);
        	listMainPageData.add(titleData);
        }
        
        return listMainPageData;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
 
}
