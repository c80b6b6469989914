/*
 * Shows the review screen that follows a quiz set: onCreate reads three score counts, a set index,
 * an entry count and four parallel string arrays from the launching Intent, shows the scores and
 * entry 0, then wires the buttons and a swipe listener. A single cursor i indexes the parallel
 * arrays. nextFunction and prevFunction move it by one and redraw the four entry fields from seq,
 * num, ans and selected_answer at that index. Stepping past either end starts MainActivity and
 * resets i to 0. The feedback button reports the entry at the current i.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ReportPage extends Activity {

	/**
	 * Touch coordinates saved at ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2); only the x values
	 * decide the swipe direction.
	 */
	float x1,x2, y1,y2;
	/**
	 * Index of the entry shown, shared by nextFunction, prevFunction and the feedback button; it
	 * stays between 0 and limit-1.
	 */
	int i=0;
	/**
	 * Parallel arrays from the Intent: index k of each describes the same entry, so all four need
	 * at least limit items for navigation to stay in bounds.
	 */
	String[] seq=null;
	String[] num=null;
	String[] ans=null;
	/**
	 * A null element marks an entry the user did not answer, and it is shown as Not Attempted.
	 */
	String[] selected_answer=null;
	
	TextView sl_no_text_View=null;
	TextView question_text_View=null;
	TextView answer_text_View=null;
	TextView  selected_answer_text_View=null;
	Button button_next=null;
	Button button_prev=null;
	Button button_wrong_answer=null;
	TextView correctedView=null,incorrectedView=null,unattemptedView=null;
	TextView correctedValue=null,incorrectedValue=null,unattemptedValue=null;
	View text_container=null;
	
	int correct_score1=0;
	int incorrect_score1=0;
	int unattempted_score1=0;
	int set_number=0;
	/**
	 * Number of entries the review walks through; onCreate overwrites it with the key5 extra, or
	 * with 20 when that extra is missing or 0.
	 */
	int limit=20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.report_answer_set_layout_swipe);
		
		Intent intent = getIntent();
		correct_score1 = intent.getIntExtra("key1", 0);
		incorrect_score1 = intent.getIntExtra("key2", 0);
		unattempted_score1 = intent.getIntExtra("key3", 0);
		set_number = intent.getIntExtra("key4", 0);
		limit = intent.getIntExtra("key5", 0);
		// getIntExtra returns the default 0 for a missing key, and a limit of 0 would make the
		// test i<limit-1 fail at once, so every next step would go straight to MainActivity; 20 is
		// used instead.
		if ((limit==0) ) {limit=20;}

		// retrieve associated value
		seq = intent.getStringArrayExtra("strings_seq");
		num = intent.getStringArrayExtra("strings_num");
		ans = intent.getStringArrayExtra("strings_ans");
		selected_answer = intent.getStringArrayExtra("strings_selected_answer");
	
	
		
		
		
		correctedView= (TextView) findViewById(R.id.answer_set_corrected_numbering_textview_id);
		correctedValue= (TextView) findViewById(R.id.answer_set_corrected_value_id);
		incorrectedView= (TextView) findViewById(R.id.answer_set_incorrected_numbering_textview_id);
		incorrectedValue= (TextView) findViewById(R.id.answer_set_incorrected_value_id);
		unattemptedView= (TextView) findViewById(R.id.answer_set_unattempted_numbering_textview_id);
		unattemptedValue= (TextView) findViewById(R.id.answer_set_unattempted_value_id);
		sl_no_text_View= (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question_text_View= (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer_text_View= (TextView) findViewById(R.id.answer_set_answer_textview_id);
		selected_answer_text_View= (TextView) findViewById(R.id.answer_set_selected_answer_textview_id);
		button_next= (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev= (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong_answer= (Button) findViewById(R.id.answer_set_wrong_answer_page_button_id);
		
		// set corrected and incorrected and unattempted
		correctedView.setText("Correct Score");
		correctedValue.setText(String.valueOf(correct_score1));
		incorrectedView.setText("InCorrect Score");
		incorrectedValue.setText(String.valueOf(incorrect_score1));
		unattemptedView.setText("Unattempted Score");
		unattemptedValue.setText(String.valueOf(unattempted_score1));
		
		
		// Entry 0 is drawn here directly because i starts at 0; later entries are drawn only by
		// nextFunction and prevFunction.
		sl_no_text_View.setText("SL No: "+seq[0]);
		question_text_View.setText("Question: "+num[0]);
		answer_text_View.setText("Exact Answer :"+ans[0]);
		
		if (selected_answer[0]!= null) {
			selected_answer_text_View.setText("Your Answer: "+ selected_answer[0]);
			}else{selected_answer_text_View.setText("Your Answer: Not Attempted" );}
		
		
		// set click function for the next button to go to the next question
		
		button_next.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				  nextFunction();
			}
		});
		
		
// set click function for the prev button to go to the previous question
		
		button_prev.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			prevFunction();
			}
		});
		
		
		
		// Set on Touch listener to TextView Scroll area
		
				View.OnTouchListener on_touch_listener= new View.OnTouchListener(){
					
					@Override
					public boolean onTouch(View arg0, MotionEvent touchevent) {
						// Only down and up are handled; other actions such as ACTION_MOVE fall
						// through, and the listener still returns true for them.
						switch (touchevent.getAction()){
						case MotionEvent.ACTION_DOWN:{
							x1=touchevent.getX();
							y1=touchevent.getY();
						} break;
						
						case MotionEvent.ACTION_UP: {
							x2=touchevent.getX();
							y2=touchevent.getY();
							
							//Swiperight
							if (x1<x2) {
								prevFunction();
							}
							//Swipeleft
							if (x1>x2) {
								nextFunction();
							}
							
						}break;
						}
						
						// Consuming ACTION_DOWN is what lets the container go on receiving the
						// ACTION_UP that completes the swipe.
						return true;
					}
				};
				
				
				//Set the on touch listener on the Scrolling TextView Container
				text_container= findViewById(R.id.text_container_id);
				text_container.setOnTouchListener(on_touch_listener);	
		
		
		
				 //Capture the Wrong Answer Report button
				button_wrong_answer.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						// set_number counts from zero, so set 0 is reported as set no 1.
						int set_no=set_number+1;
						// Uses the entry at the current cursor, so the report names whichever
						// index i holds when the button is pressed.
						String question_number= seq[i];
						
						Intent wrong_id = new Intent(Intent.ACTION_SEND);
						wrong_id.setType("message/rfc822");
						wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});				
						wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the Comp Awareness for AugPO ");
						wrong_id.putExtra(Intent.EXTRA_TEXT, "App - Comp Awareness - Topic - AugPO - set no "+ set_no+" - "+question_number+" ");
						// createChooser lets the user pick a mail app. When no activity can take
						// it, the ActivityNotFoundException becomes a short toast instead of
						// ending the app.
						try {
						    startActivity(Intent.createChooser(wrong_id, "Send mail..."));
						} catch (ActivityNotFoundException ex) {
						    Toast.makeText(ReportPage.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});
				
				
				
		// Quit button goes to the home screen
				
				Button button_quit= (Button) findViewById(R.id.answer_set_quit_page_button_id);
				button_quit.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						// ACTION_MAIN with CATEGORY_HOME resolves to the launcher, and
						// FLAG_ACTIVITY_NEW_TASK starts it in its own task rather than in this
						// one.
						Intent intent= new Intent(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_HOME);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						
					}
				});
				
						
		
	}		
		
		/**
		 * Moves the cursor forward one entry while the new index stays below limit. With limit 20,
		 * i=18 moves to 19 and redraws. From i=19 the test fails, MainActivity is started and i
		 * returns to 0 without redrawing the views.
		 */
		public void nextFunction(){
			// The pre-increment inside the index updates i before the next lines read num, ans and
			// selected_answer at that same index.
			if (i<limit-1) { sl_no_text_View.setText("SL No"+seq[++i]);
			question_text_View.setText("Question: "+ num[i]);
			answer_text_View.setText("Exact Answer: "+ans[i]);
			if (selected_answer[i]!= null) {selected_answer_text_View.setText("Your Answer: "+ selected_answer[i]);}
			else{selected_answer_text_View.setText("Your Answer: Not Attempted" );}
			} else {
				Intent intobj= new Intent(ReportPage.this, MainActivity.class);
				startActivity(intobj);
				i=0;
			}

			} // end of next function code
			
		
		/**
		 * Mirror of nextFunction: steps back while i is above 0. At entry 0 it starts MainActivity
		 * instead, and the reset leaves i at 0.
		 */
		public void prevFunction() {
			
			if (i!=0) {
				// The pre-decrement moves i first, so all four fields show the new, lower index.
				sl_no_text_View.setText("SL No"+seq[--i]);
				question_text_View.setText("Question: "+ num[i]);
				answer_text_View.setText("Exact Answer: "+ans[i]);
				
				if (selected_answer[i]!= null) {selected_answer_text_View.setText("Your Answer: "+ selected_answer[i]);
				}else{selected_answer_text_View.setText("Your Answer: Not Attempted" );}
				} else {
					Intent intobj= new Intent(ReportPage.this, MainActivity.class);
					startActivity(intobj);
					i=0;
				} 
			
		}
	
}
