/*
 * Shows the app's home menu. Three matching arrays become one ListItem per row, and a tap opens
 * the screen for that row's position. Positions 0 to 9 start activities in this app, and 10 to 12
 * hand off to other apps to rate, send feedback by email or share.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends Activity
{
    /**
     * A title's position here is its click position in onItemClick, so reordering titles means
     * reordering the switch cases too.
     */
    public static final String [] title={"Monthly Practice Set for Indian Exams","Computer Basic Concept",
            "Interview Question Sets","Computer Awareness Question for Exam",
            "Computer Awareness TopicWise PracticeSet",
            "Computer Fundamental","Acronym List","Computer History","Computer Usage","Help","Rate App","Feedback","Share App"};
    /**
     * Matched to title by index. getListData reads one entry per title, so this array and
     * last_update need at least title.length entries.
     */
    public static final String [] total_question={"980 questions","NA","75 questions","1000 questions","700 questions",
            "NA","NA","NA","NA","NA","NA","NA","NA"};
    public static final String [] last_update ={"27th Sept 2016","5th March 2016","6th March 2016","6th March 2016"
            ,"5th March 2016","5th March 2016","5th March 2016","6th March 2016","5th March 2016","6th March 2016",
            "5th March 2016","5th March 2016","6th March 2016"};
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        ArrayList<ListItem> listData=getListData();
        final ListView listView=(ListView)findViewById(R.id.custom_list);
        listView.setAdapter(new MainActivityListAdapter(this,listData));
        // Position n is the row built from title[n], as long as the adapter keeps the list order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // One Intent serves cases 0 to 9, each giving it a target class with setClass
                // before starting it.
                Intent intobj=new Intent();
                switch(position)
                {
                    case 0: intobj.setClass(getBaseContext(),MonthlyPractice_Tab.class);
                        startActivity(intobj);
                        break;
                    case 1: intobj.setClass(getBaseContext(),ComputerBasics_Tab.class);
                        startActivity(intobj);
                        break;
                    case 2: intobj.setClass(getBaseContext(),InterviewQuestion_Tab.class);
                        startActivity(intobj);
                        break;
                    case 3: intobj.setClass(getBaseContext(),ComputerAwarenessExamPracticeSet_Tab.class);
                        startActivity(intobj);
                        break;
                    case 4: intobj.setClass(getBaseContext(),ComputerAwarenessTopicWisePracticeSet_Tab.class);
                        startActivity(intobj);
                        break;
                    case 5: intobj.setClass(getBaseContext(),MainActivityComputerFundamental.class);
                        startActivity(intobj);
                        break;
                    case 6: intobj.setClass(getBaseContext(),MainActivityAcronym.class);
                        startActivity(intobj);
                        break;
                    case 7: intobj.setClass(getBaseContext(),ComputerHistory.class);
                        startActivity(intobj);
                        break;
                    case 8: intobj.setClass(getBaseContext(),UsageOfComputer.class);
                        startActivity(intobj);
                        break;
                    case 9: intobj.setClass(getBaseContext(),HelpPage.class);
                        startActivity(intobj);
                        break;
                    // An installed app store handles the market scheme. If there is none,
                    // startActivity throws ActivityNotFoundException, and a toast is shown instead
                    // of a crash.
                    case 10: Intent intobj1 = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.daltelix.computerawareness"));
                        try {
                            startActivity(intobj1);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(MainActivity.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 11: Intent intobj2 = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type points the chooser at mail apps, and the
                        // address, subject and empty body are filled in beforehand.
                        intobj2.setType("message/rfc822");
                        intobj2.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                        intobj2.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the Computer Awareness");
                        intobj2.putExtra(Intent.EXTRA_TEXT, "");
                        try {
                            // The chooser lets the user pick the mail app, and the catch covers
                            // the case where no app accepts the intent.
                            startActivity(Intent.createChooser(intobj2, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Shares a plain-text store link through any app that takes text.
                    case 12: Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
                        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.computerawareness");
                        startActivity(Intent.createChooser(i, "Share via"));
                        break;
                    // Reached only for positions past 12.
                    default: intobj = new Intent(getApplicationContext(), PracticeSet_Tab.class);
                        startActivity(intobj);
                }
            }
        });
	}

    /**
     * Builds one ListItem per title, paired with the entry at the same index in the other two
     * arrays; the list order is the row order.
     */
    private ArrayList<ListItem> getListData()
    {
        ArrayList<ListItem> listMainPageData=new ArrayList<ListItem>();
        for(int i=0;i<title.length;i++)
        {
            ListItem titleData=new ListItem();
            titleData.setTitle(title[i]);
            titleData.setTotalQuestion(total_question[i]);
            titleData.setLastUpdate(last_update[i]);
            listMainPageData.add(titleData);
        }
        return listMainPageData;
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
}
