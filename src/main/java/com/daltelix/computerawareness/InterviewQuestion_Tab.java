/*
 * Lists the three interview question sets and opens the one the user taps. The three static string
 * arrays and imgid are parallel: entry k of each describes set k, and getListData zips them into
 * ListItem rows for MainActivityListAdapter. A tap passes the row position as the "set_position"
 * extra, which InterviewQuestionSet_Tab uses to choose its question and answer arrays.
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

public class InterviewQuestion_Tab extends Activity {

	
	/**
	 * getListData loops over title.length, so total_question, last_update and imgid each need at
	 * least as many entries as title.
	 */
	public static final String[] title = new String[] { "Interview Question Set1",
		"Interview Question Set2", "Interview Question Set3"};

  public static final String[] total_question = new String[] { "25 questions",
	"25 questions", "25 questions"};

	public static final String[] last_update = new String[] { "27th Sept 2016",
		"27th Sept 2016", "27th Sept 2016"};

Integer[] imgid={
		R.drawable.march16_icon,
		R.drawable.march16_icon,
		R.drawable.march16_icon
		
};
private InterstitialAd interstitial;

 @Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(com.daltelix.computerawareness.R.layout.activity_main);
  ArrayList<ListItem> listData = getListData();
  final ListView myListView = (ListView) findViewById(R.id.custom_list);
  myListView.setAdapter(new MainActivityListAdapter(this, listData));
  myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

   @Override
   public void onItemClick(AdapterView<?> a, View v, int position, long id) {

	   Intent intobj=new Intent();
	    // Every branch does the same thing: it targets InterviewQuestionSet_Tab and passes the row
	    // position as "set_position". Positions 0 to 2 select sets 1 to 3 on the receiving side,
	    // and any other value falls back to set 1 there.
	    switch (position)
	   {
	   		case 0:	  intobj.setClass(getBaseContext(), InterviewQuestionSet_Tab.class);	
	              intobj.putExtra("set_position", position);
	   			break;
	   				
	   		case 1:	  intobj.setClass(getBaseContext(), InterviewQuestionSet_Tab.class);	
	              intobj.putExtra("set_position", position); 
	   			break;
	   				
	   		case 2:	  intobj.setClass(getBaseContext(), InterviewQuestionSet_Tab.class);	
	               intobj.putExtra("set_position", position);
	   			break;
	   			
	   		default:  intobj.setClass(getBaseContext(), InterviewQuestionSet_Tab.class);	
	              intobj.putExtra("set_position", position);
	         break;
	   }
	    
			  startActivity(intobj); 
   }
  });
 }

 /**
  * Builds one ListItem per title, in list order, so row position k matches set k.
  */
 private ArrayList<ListItem> getListData() {
  ArrayList<ListItem> listMainPageData = new ArrayList<ListItem>();
  
  for (int i = 0; i < title.length; i++) {
		ListItem titleData = new ListItem();
		titleData.setTitle(title[i]);
		titleData.setTotalQuestion(total_question[i]);
		titleData.setLastUpdate(last_update[i]);
		titleData.setImageId(imgid[i]);
		listMainPageData.add(titleData);
	}
  
  return listMainPageData;
 }
 
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
}
