/*
 * Result screen showing how many answers were correct, incorrect and unattempted, read from the
 * launching Intent. It also carries navigation buttons plus the quit, feedback, share and rate
 * actions also found on FinalPage. An interstitial ad is requested in onCreate and shown only from
 * the quit button, if it has loaded by then. Each action starts one Intent, and the feedback and
 * rate actions catch ActivityNotFoundException and fall back to a toast.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FinalResultPage extends Activity
{
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_result_page_with_answer);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
		
		// key1, key2 and key3 carry the correct, incorrect and unattempted counts; each defaults
		// to 0 when absent, so opening this page without extras shows 0, 0 and 0.
		Intent intent = getIntent();
		int correct_score1 = intent.getIntExtra("key1",0);
		int incorrect_score1 = intent.getIntExtra("key2",0);
		int unattempted_score1 = intent.getIntExtra("key3",0);
		
		TextView  correct_text_View = (TextView)findViewById(R.id.result_correct_score_textview_id);
		TextView  incorrect_text_View = (TextView)findViewById(R.id.result_incorrect_score_textview_id);
		TextView  unattempted_text_View = (TextView)findViewById(R.id.result_unattempted_score_textview_id);
		
		// String.valueOf is needed because setText with a bare int is taken as a string resource
		// id, not as a number to display.
		correct_text_View.setText(String.valueOf(correct_score1));
		incorrect_text_View.setText(String.valueOf(incorrect_score1));
		unattempted_text_View.setText(String.valueOf(unattempted_score1));
		
		Button button_main_page = (Button)findViewById(R.id.MainPageId);
		button_main_page.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				Intent intobj = new Intent(FinalResultPage.this,MainActivity.class);
				startActivity(intobj);
			}
		});
		
		Button button_practice_page = (Button)findViewById(R.id.PracticePageId);
		button_practice_page.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				Intent intobj = new Intent(FinalResultPage.this,PracticeSet_Tab.class);
				startActivity(intobj);
			}
		});
		
		Button button_quiz_page = (Button)findViewById(R.id.QuizPageId);
		button_quiz_page.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// The quiz and answer buttons both open PracticeSet_Tab, the same target as the
				// practice button.
				Intent intobj = new Intent(FinalResultPage.this,PracticeSet_Tab.class);
				startActivity(intobj);
			}
		});	
		
		Button button_answer_page = (Button)findViewById(R.id.AnswerPageId);
		button_answer_page.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				Intent intobj = new Intent(FinalResultPage.this,PracticeSet_Tab.class);
				startActivity(intobj);
			}
		});	
		
		Button quit_final_page = (Button)findViewById(R.id.QuitAppId);
		quit_final_page.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v) 
			{
				// Shows the interstitial only if it has loaded; otherwise quitting goes straight
				// to the home screen.
				if (interstitial.isLoaded()) 
				{
		            interstitial.show();
		        }
				// Brings up the launcher in a new task; this activity is not finished and stays
				// behind it.
				Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
			}
		});	
		
		Button feedback_final_page = (Button)findViewById(R.id.FeedbackId);
		feedback_final_page.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(Intent.ACTION_SEND);
				// message/rfc822 narrows the chooser to email apps.
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@example.com"});
				i.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the App");
				i.putExtra(Intent.EXTRA_TEXT   , "");//body
				try {
				    // When the Intent cannot be started, the user gets a toast instead of the
				    // exception ending the app.
				    startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
				    Toast.makeText(FinalResultPage.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}

			
			}
		});
		
		Button sharing_final_page = (Button)findViewById(R.id.share_appId);
		sharing_final_page.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(android.content.Intent.ACTION_SEND); 
				i.setType("text/plain"); 
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,"This useful app can be downloaded at"); 
				// The store link is shared as plain text through whichever app the user picks in
				// the chooser.
				i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.computerawareness"); 
				startActivity(Intent.createChooser(i, "Share via"));
			}
		});
		
		//rate app button
		Button rate_app_final_page = (Button)findViewById(R.id.final_page_rate_app_id);
		rate_app_final_page.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// market: opens the store app directly; when no app handles it, the toast below
				// explains why nothing opened.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.computerawareness"));
				try {
				    startActivity(i);
				} catch (ActivityNotFoundException ex) {
				    Toast.makeText(FinalResultPage.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});	
	}
}
