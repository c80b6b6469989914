/*
 * Steps through one practice set of shortcut-key questions, showing a numbering label, a question
 * and its exact answer at a time. Buttons and horizontal swipes move forward and back. The set is
 * chosen by the "key_answer_set" extra and loaded from paired string-array resources. The field i
 * is the one cursor shared by navigation, the double-tap handlers and the wrong-answer button.
 * Get_All_Parameter must run before Initialize_Set, which uses the resources, labels, intent and
 * views it assigns. Going past the last question opens FinalPage; going back from the first opens
 * ShortcutKey_Tab.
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

public class ShortcutKey_AnswerSet extends Activity {
	/**
	 * Index of the question on screen, used for num, exact_answer and seq alike. It starts at 0
	 * and changes only in nextFunction and prevFunction.
	 */
	int i=0;
	String [] num = null;
	String [] exact_answer = null;
	String [] exp = null;
	AdView adView = null;
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	Resources res = null;
	String [] seq = null;
	Intent intent = null;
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
	String APP_NAME_SECTION = "Shortcut Key Answer Set";
	String APP_FEEDBACK = "Shortcut Key Answer Set feedback";
	Dialog dialog = null;
	AdRequest adRequest_banner,adRequest_inter;
	private InterstitialAd interstitial;
	
	////////////////////////
	static Button   disbutton = null;
	/**
	 * Touch coordinates recorded by the swipe listener on press and on release. Only the x values
	 * decide the direction.
	 */
	float x1,x2;
    float y1, y2;
	/////////////////
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		Get_All_Parameter();
		// A missing extra gives 0, which loads practice set 1.
		set_position_as = intent.getIntExtra("key_answer_set", 0);
		Initialize_Set(set_position_as);
		
		final Context con = getApplicationContext();
		
		button_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(ShortcutKey_AnswerSet.this);
			}
		});
		
		button_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(ShortcutKey_AnswerSet.this, con);
				
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reports the current question by its numbering label seq[i] and the set index.
				// Both are read at click time, so they match what is shown.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,ShortcutKey_AnswerSet.this, con, seq[i] , set_position_as);
			}
		});
		
		button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only if its load, started in Get_All_Parameter, has
				// finished. The exit helper runs either way.
				if (interstitial.isLoaded()) {
		    	    interstitial.show();
		    	  }
				UtilFunction.clickExitButton(ShortcutKey_AnswerSet.this, con);
				
			}
		});	
		
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(ShortcutKey_AnswerSet.this);
				
			}
		});
		
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() 
		{
		    // Each text view gets its own detector. onDoubleTap reads i when the tap happens, so
		    // it always hands over the question currently shown.
		    private GestureDetector gestureDetector = new GestureDetector(ShortcutKey_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
		        @Override
		        public boolean onDoubleTap(MotionEvent e) {
		        	UtilFunction.doubleTapQuestion(ShortcutKey_AnswerSet.this, num[i]);
		            return super.onDoubleTap(e);
		        }
		    });

		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        gestureDetector.onTouchEvent(event);
		        // Returning true claims the gesture from its first down event. That keeps the
		        // later events coming, so the detector can recognise a second tap.
		        return true;
		    }

		});
		
		
		// Same double-tap handling as the question view, but it passes the current exact answer
		// instead.
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() 
		{
		    private GestureDetector gestureDetector = new GestureDetector(ShortcutKey_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
		        @Override
		        public boolean onDoubleTap(MotionEvent e) {
		        	UtilFunction.doubleTapExactAnswer(ShortcutKey_AnswerSet.this, exact_answer[i]);
		            return super.onDoubleTap(e);
		        }
		    });

		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        gestureDetector.onTouchEvent(event);
		        return true;
		    }

		});
		
		button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
		
		button_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}

		});
		
		// swipe code logic
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				switch (touchevent.getAction()) {
				// when user first touches the screen we get x and y coordinate
				case MotionEvent.ACTION_DOWN: {
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}

				case MotionEvent.ACTION_UP: {
					// The direction comes only from the sign of x2 - x1. A press and release at
					// the same x calls neither method, and vertical movement is ignored.
					x2 = touchevent.getX();
					y2 = touchevent.getY();

					// if left to right sweep event on screen
					if (x1 < x2) {
						prevFunction();
					}
					
					// if right to left sweep event on screen
					if (x1 > x2) {
						nextFunction();
					}

					break;
				}

				}
				// Consuming ACTION_DOWN is what makes the matching ACTION_UP reach this listener.
				return true;
			}
		};

		this.swipe_container.setOnTouchListener(on_touch_listener);
	}
	
	/**
	 * Must run after setContentView, since every view lookup depends on that layout. It must also
	 * run before Initialize_Set reads res, seq and the text views.
	 */
	public void Get_All_Parameter()
	{
		this.adView = (AdView) this.findViewById(R.id.answer_set_adView);
   	 	this.interstitial = new InterstitialAd(this); 		
	  	// The ad unit id has to be set before loadAd is called on the interstitial.
	  	this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	  	this.adRequest_banner = new AdRequest.Builder().build();
   	 	this.adView.loadAd(this.adRequest_banner);
   	 	this.adRequest_inter = new AdRequest.Builder().build();
  		this.interstitial.loadAd(this.adRequest_inter); 
  		this.numbering = (TextView) this.findViewById(R.id.answer_set_question_numbering_textview_id);
		this.question = (TextView) this.findViewById(R.id.answer_set_question_textview_id);
		this.answer = (TextView) this.findViewById(R.id.answer_set_answer_textview_id);
		this.res = this.getResources();
		this.seq = this.res.getStringArray(R.array.sequencing); 
		this.intent = this.getIntent();
		this.button_next = (Button) this.findViewById(R.id.answer_set_right_button_id);
    	this.button_prev = (Button) this.findViewById(R.id.answer_set_left_button_id);
    	this.button_wrong = (Button) this.findViewById(R.id.answer_set_wrong_answer_button_id);
    	this.button_exit = (Button) this.findViewById(R.id.answer_set_exit_button_icon_id);
    	this.button_help = (Button)this.findViewById(R.id.answer_set_help_button_icon_id);
    	this.button_home = (Button)this.findViewById(R.id.answer_set_home_button_icon_id);
    	this.button_shareapp = (Button)this.findViewById(R.id.answer_set_shareapp_button_id);
    	this.swipe_container = this.findViewById(R.id.swipe_container);
	}
	
	/**
	 * Loads the question and answer arrays for a set index and shows entry i. Indexes 0 to 11 map
	 * to practice sets 1 to 12, so 3 loads set 4. Any other value, such as 12 or -1, falls back to
	 * set 1. Both arrays are read with the same index, so each set's question and answer arrays
	 * need matching lengths.
	 */
	public void Initialize_Set(int set_number)
	{
		switch (set_number) 
		{
		case 0:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set1);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set1);
			break;
		case 1:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set2);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set2);
			break;
		case 2:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set3);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set3);
			break;
		case 3:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set4);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set4);
			break;
		case 4:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set5);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set5);
			break;
		case 5:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set6);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set6);
			break;
		case 6:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set7);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set7);
			break;
		case 7:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set8);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set8);
			break;
		case 8:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set9);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set9);
			break;
		case 9:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set10);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set10);
			break;
		case 10:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set11);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set11);
			break;
		case 11:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set12);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set12);
			break;

		default:
			this.num  = this.res.getStringArray(R.array.question_shortcut_key_practice_set1);
			this.exact_answer = this.res.getStringArray(R.array.exact_answer_shortcut_key_practice_set1);
			break;
		}
		
		// seq is indexed with the same i as num, so the sequencing array needs at least as many
		// entries as the longest set.
		this.numbering.setText(this.seq[this.i]);
		this.question.setText("Question:  "+this.num[this.i]);
		this.answer.setText("Exact Answer:  "+exact_answer[i]);
	}
	
	/**
	 * Advances first, then checks bounds. With 10 questions and i at 9, i becomes 10 and fails the
	 * test, so the final page opens instead of reading past the end.
	 */
	public void nextFunction()
	{
		this.i++;
		if(this.i < this.num.length)
	    {	
			this.numbering.setText(this.seq[this.i]);
			this.question.setText("Question:  "+this.num[this.i]);
			this.answer.setText("Exact Answer:  "+this.exact_answer[this.i]);
	    }
        else
        {
        	// FinalPage is started and this screen is finished, so Back from the final page does
        	// not return here.
        	Intent intobj = new Intent(this, FinalPage.class);
	 		this.startActivity(intobj);
	 		this.finish();
	 		// The screen is closed, so opening the set again starts from its first question.
	 		this.i = 0;
        }
		
	}
	
	/**
	 * At the first question there is nothing earlier to show, so it starts ShortcutKey_Tab. This
	 * activity is not finished and stays on question 1 beneath it. Otherwise it steps i back by
	 * one and redraws all three text views.
	 */
	public void prevFunction()
	{
		if(this.i == 0)
        	 {
        		Intent intobj = new Intent(this,ShortcutKey_Tab.class);
        		this.startActivity(intobj);
        		this.i = 0;
        	 }
        	 else
        	 {
        		this.i--;
        		this.numbering.setText(seq[this.i]);
        		this.question.setText("Question:  "+num[this.i]);
        		this.answer.setText("Exact Answer:  "+exact_answer[this.i]);
        	 }
		
	}



}
