/*
 * Shows one answer set as a run of items, each with a numbering label, a question and its exact
 * answer, and steps through them with next and previous buttons or a horizontal swipe. onCreate
 * first calls Get_All_Parameter to find views, load the resource arrays and start loading a banner
 * ad and an interstitial ad. It then reads the chosen set index from the starting Intent and
 * passes it to Initialize_Set, which picks the matching question and answer arrays. The field i is
 * the shared cursor into seq, num and exact_answer: nextFunction and prevFunction move it and
 * redraw, and every button and tap handler reads the item at i. Moving past the last item opens
 * FinalPage, and moving back from the first opens Feb16_Tab.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Feb16_AnswerSet extends Activity {
	static Button disbutton = null;
	/**
	 * Index of the item on screen, shared by every handler; it starts at 0 and is reset to 0 when
	 * either end of the set is passed.
	 */
	int i=0;
	/**
	 * Question texts of the chosen set; exact_answer holds the answers at the same indexes and seq
	 * the numbering labels, so all three are read with the same i.
	 */
	String[] num = null;
	String[] exact_answer = null;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
	AdView adView=null;
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	Resources res = null;
	String[] seq = null;
	Intent intent = null;
	/**
	 * Set index taken from the key_answer_set extra; it picks the arrays and is also sent with the
	 * wrong-answer report.
	 */
	int set_position_as = 0;

	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_help = null;
	Button button_home = null;
	Button button_rough = null;
	
	Button button_shareapp = null;
	
	View full_view = null;
	View swipe_container = null;
	View answer_container = null;
	/**
	 * Touch coordinates saved on ACTION_DOWN and ACTION_UP; the swipe listener compares only the x
	 * pair to decide direction.
	 */
	float x1;
	float x2;
	float y1;
	float y2;

	String APP_NAME_SECTION = "Feb16  Answer Set";
	String APP_FEEDBACK = "Feb16 Answer Set feedback";
	Dialog dialog=null;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		
		// Must run before the lines below, because it fills res, seq, intent and the view and
		// button fields that they dereference.
		Get_All_Parameter();
		
		// If the extra is missing the default 0 applies, so the first set is shown.
		set_position_as=intent.getIntExtra("key_answer_set", 0);
		
		Initialize_Set(set_position_as);

		// Application context captured once and shared by the home, wrong-answer and exit
		// handlers.
		final Context con = getApplicationContext();
		
		//help button
		button_help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				UtilFunction.clickHelpButton_Explanation(Feb16_AnswerSet.this);
			}
		});
		
		//home button
		button_home.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				UtilFunction.clickHomeButton(Feb16_AnswerSet.this, con);
			}
		});
		
		//wrong button
		button_wrong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				UtilFunction.clickWrongAnswerButton(
								APP_NAME_SECTION,
								Feb16_AnswerSet.this,
								con,
								seq[i],
								set_position_as
								);
			}
		});
		
		//exit button
		button_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				// The interstitial is shown only if it has finished loading; the exit call below
				// runs either way, right after show() returns.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				
				UtilFunction.clickExitButton(Feb16_AnswerSet.this,con);
			}
		});
		
		//shareapp button
    	button_shareapp.setOnClickListener(new View.OnClickListener() {
    		
            public void onClick(View v) { // onClick
           
            UtilFunction.clickShareAppButton(Feb16_AnswerSet.this);
            
            }//end onClick

			
        });
		
		// double tap on the question
		(findViewById(R.id.answer_set_question_textview_id)).setOnTouchListener(new View.OnTouchListener() {

			// Built once in the instance initializer below, so the same detector sees every event
			// of a double tap and can pair the two taps.
			private GestureDetector gestureDetector;

			
			{           
			GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {                

			public boolean onDoubleTap(MotionEvent e) {  
				
				// Sends the question text of the item now on screen, chosen by the current i.
				UtilFunction.doubleTapQuestion(Feb16_AnswerSet.this, num[i]);

			return super.onDoubleTap(e);

			}      

			};

			gestureDetector = new GestureDetector(Feb16_AnswerSet.this,listener);

			}       

			public boolean onTouch(View v, MotionEvent event) {

			gestureDetector.onTouchEvent(event);   

			// Returning true marks every touch as handled, so the view's own touch handling does
			// not run.
			return true;

			}

			});
		
		// double tap on the answer
		(findViewById(R.id.answer_set_answer_textview_id)).setOnTouchListener(new View.OnTouchListener() {

			private GestureDetector gestureDetector;

			
			{           
			GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {                

			public boolean onDoubleTap(MotionEvent e) {  
				
				// Sends the answer text of the current item, read with the same i as the question.
				UtilFunction.doubleTapExactAnswer(Feb16_AnswerSet.this, exact_answer[i]);

			return super.onDoubleTap(e);

			}      

			};

			gestureDetector = new GestureDetector(Feb16_AnswerSet.this,listener);

			}       

			public boolean onTouch(View v, MotionEvent event) {

			gestureDetector.onTouchEvent(event);   

			return true;

			}

			});
		
		button_next.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View arg0)
			{
				nextFunction();
			}
		});
		
		button_prev.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View arg0)
			{
				prevFunction();
			}
		});
		
		// horizontal swipe: right goes back, left goes forward
				View.OnTouchListener onTouchListener_answer_set = new View.OnTouchListener()
				{	
			        public boolean onTouch(View v, MotionEvent touchevent) 
			        {
			            switch (touchevent.getAction()) 
			            {
			            	case MotionEvent.ACTION_DOWN: 
			            	{
			            		x1 = touchevent.getX();
				                y1 = touchevent.getY();
				                break;
							}
			                case MotionEvent.ACTION_UP: 
			                {
			                    x2 = touchevent.getX();
			                    y2 = touchevent.getY();

			                    // For example, down at x=100 and up at x=400 is a rightward move
			                    // and goes back one item, while down at 400 and up at 100 goes
			                    // forward. Equal x values, as in a plain tap, match neither branch
			                    // and change nothing. Any horizontal distance counts, and the y
			                    // values are recorded but never compared.
			                    if (x1 < x2)
			                    {
			                    	prevFunction();
			                    }
			                    
			                    if (x1 > x2)
			                    {
			                    	nextFunction();
			                    }
			                    break;
			                }
	
			            }
			            // Returning true on ACTION_DOWN keeps the container receiving the later
			            // events of the gesture, including the ACTION_UP that decides the swipe.
			            return true;
			        }
			    };
			    
			    swipe_container.setOnTouchListener(onTouchListener_answer_set);
	}

	/**
	 * Looks up the views and buttons, loads the numbering labels and keeps the starting Intent. It
	 * also builds both ad requests and starts the banner and interstitial loads; the exit button
	 * later checks whether the interstitial is ready.
	 */
	public void Get_All_Parameter()
	{
		adView = (AdView) findViewById(R.id.answer_set_adView);
		
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);
		
		adRequest_inter = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_inter);
		
		numbering = (TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView)findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView)findViewById(R.id.answer_set_answer_textview_id);
		
		res = getResources();
		// Numbering labels indexed by i; one array serves every set.
		seq = res.getStringArray(R.array.sequencing);
			
		intent = getIntent();
		
		button_next = (Button)findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button)findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button)findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button)findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button)findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button)findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp = (Button)findViewById(R.id.answer_set_shareapp_button_id);
		
		swipe_container=findViewById(R.id.swipe_container);
	}

	/**
	 * Maps set_number 0 to 10 onto the set1 to set11 resource arrays, so 3 loads set4, and any
	 * other value falls back to set1. It then shows the item at i, which is 0 when the screen is
	 * first created. It needs res, seq and the TextViews that Get_All_Parameter sets.
	 */
	public void Initialize_Set(int set_number)

	{
		switch (set_number) 
		{
		case 0:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
			break;
		case 1:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set2);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set2);
			break;
		 case 2:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set3);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set3);
			break;
		 case 3:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set4);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set4);
			break;
		 case 4:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set5);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set5);
			break;
		 case 5:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set6);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set6);
			break;
		 case 6:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set7);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set7);
			break;
		 case 7:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set8);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set8);
			break;
		 case 8:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set9);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set9);
			break;
		 case 9:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set10);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set10);
			break;
		 case 10:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set11);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set11);
			break;
			
		default:
			num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
			break;
		}
			
		numbering.setText(seq[i]);
		question.setText("Question:  "+num[i]);
		answer.setText("Exact Answer:  "+exact_answer[i]);
		
	}
	
	/**
	 * Advances one item. With 20 items, going from i 19 to 20 opens FinalPage, closes this screen
	 * and sets i back to 0.
	 */
	public void nextFunction()
	{
		// The increment comes first, so the bounds test below checks the index that is about to be
		// shown.
		i++;
		if(i<num.length)
		{
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);
		}
		else
		{
			// The screen is closed, so opening the set again starts from its first question.
			Intent intobj = new Intent(Feb16_AnswerSet.this, FinalPage.class);
			startActivity(intobj);
			finish();
			i=0;
		}
	}

	/**
	 * Moves back one item, or opens Feb16_Tab when the first item is showing. This branch does not
	 * call finish(), unlike the end branch of nextFunction, so this screen stays beneath the one
	 * it opens.
	 */
	public void prevFunction()
	{
		if(i!=0)
		{
			i--;
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);
		}
		else
		{
			Intent intobj = new Intent(Feb16_AnswerSet.this, Feb16_Tab.class);
			startActivity(intobj);
			i=0;
		}
	}

}
