/*
 * Shows one question-and-answer pair at a time from a chosen answer set, with buttons, swipes and
 * double taps to move through it or act on it. onCreate first binds views and starts ad loading in
 * Get_All_Parameter, reads the set number from the launching intent, then Initialize_Set loads the
 * question and answer arrays and shows entry 0. The field i is the shared position into num,
 * exact_answer and seq. nextFunction and prevFunction move it and redraw the three text views, and
 * every listener reads the entry at i at the moment it fires.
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

public class ComputerSystemArchitecture_AnswerSet extends Activity {
	/**
	 * Index of the entry on screen. It indexes num, exact_answer and seq alike, so seq must hold
	 * at least as many entries as the loaded question array.
	 */
	int i = 0;
	/**
	 * Question strings of the loaded set, filled by Initialize_Set and indexed in step with
	 * exact_answer.
	 */
	String[] num = null;
	String[] exact_answer = null;

	// Variable for ADs Banner
	AdView adView = null;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
	private InterstitialAd interstitial;
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	Resources res = null;
	String[] seq = null;
	Intent intent = null;
	/**
	 * Set number from the launching intent, kept so the wrong-answer report can say which set the
	 * entry came from.
	 */
	int set_position_as  = 0;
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
	float x1, x2, y1, y2;
	static Button disbutton = null;
	// Custom Header
	String APP_NAME_SECTION = "Computer System Architecture Answer Set";
	// Custom Header
	String APP_FEEDBACK = "Computer System Architecture Answer Set feedback";
	// Variable for Dialog Window
	Dialog dialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every view ID looked up in Get_All_Parameter, since the listener
		// setup below calls methods on those views directly.
		setContentView(R.layout.layout_answer_set_without_explanation);

		// Must run before the next line and before Initialize_Set, since it assigns intent, res,
		// seq and the text views they use.
		Get_All_Parameter();
		// A missing extra yields 0, so the screen falls back to the first set.
		set_position_as = intent.getIntExtra("key_answer_set", 0);

		Initialize_Set(set_position_as);
		// Application context, passed to the helpers alongside the activity itself.
		final Context con = getApplicationContext();
		
		// click Help button
		button_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(ComputerSystemArchitecture_AnswerSet.this);
			}
		});
		// click Home button			
		button_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(ComputerSystemArchitecture_AnswerSet.this, con);
			}
		});

		//Click Wrong Answer button
		button_wrong.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports the entry on screen by its sequence label seq[i] together with the set
				// number.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, ComputerSystemArchitecture_AnswerSet.this, con, seq[i], set_position_as);
			}
		});

		// Click Exit button
		button_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The interstitial is shown only if its load has finished, and the exit helper
				// runs either way.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				UtilFunction.clickExitButton(ComputerSystemArchitecture_AnswerSet.this, con);

			}
		});

		// Click Share App button
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(ComputerSystemArchitecture_AnswerSet.this);
			}
		});
		
		
		// Double tap on the question text
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(
				new View.OnTouchListener() {
					// Each text view gets its own detector, built once by the instance initializer
					// below when the listener is created.
					private GestureDetector gestureDetector;
					{
						GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {
								// Reads num[i] at tap time, so it acts on the question currently
								// shown rather than the one shown at setup.
								UtilFunction.doubleTapQuestion(ComputerSystemArchitecture_AnswerSet.this, num[i]);
								return super.onDoubleTap(e);
							}
						};
						gestureDetector = new GestureDetector(ComputerSystemArchitecture_AnswerSet.this, o);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Returning true consumes every touch on the question text, so the
						// detector receives the whole down and up sequence it needs to recognise a
						// double tap.
						return true;
					}
				}
				);
		
		// Double tap on the answer text
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(
				new View.OnTouchListener() {
					private GestureDetector gestureDetector;
					{
						GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {
								// Same pattern as the question text, but passes the answer of the
								// entry on screen.
								UtilFunction.doubleTapExactAnswer(ComputerSystemArchitecture_AnswerSet.this, exact_answer[i]);
								return super.onDoubleTap(e);
							}
						};
						gestureDetector = new GestureDetector(ComputerSystemArchitecture_AnswerSet.this, o);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {

						gestureDetector.onTouchEvent(event);
						return true;
					}
				}
				);

		//Click NEXT Button
		button_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				nextFunction();
			}
		});

		//Click PREVIOUS Button
		button_prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				prevFunction();
			}});

		// HORIZONTAL SWIPE TOUCH EVENT SENSOR
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {

				switch (touchevent.getAction()){
				case MotionEvent.ACTION_DOWN: {
					// Start point of the gesture, kept in fields because the matching up event
					// arrives in a later call.
					x1 = touchevent.getX(); 
					y1 = touchevent.getY(); 
					break;
				}
				case MotionEvent.ACTION_UP: {
					x2 = touchevent.getX(); 
					y2 = touchevent.getY();

					//if left to right sweep event on screen
					if (x1 < x2){
						prevFunction();
					}

					//if right to left sweep event on screen
					if (x1 > x2){
						nextFunction();
					}

					break;
				}
				}
				// Returning true for ACTION_DOWN is what keeps the later ACTION_UP coming to this
				// listener.
				return  true;
			}
		};

		// Only this container reacts to swipes, because touches on the question and answer texts
		// are consumed by their own listeners above.
		swipe_container.setOnTouchListener(on_touch_listener);

	} // OnCreate()

	// ///////////////////////////////////////////////
	// //////// All Class Functions Declare Here/////
	// ///////////////////////////////////////////////

	public void Get_All_Parameter() {
		// Load Banner ADs
		adView = (AdView) findViewById(R.id.answer_set_adView);
		// Create an ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		adRequest_banner = new AdRequest.Builder().build();
		//Initiate a banner ADs request
		adView.loadAd(adRequest_banner);
		// Begin loading your interstitial.
		adRequest_inter = new AdRequest.Builder().build();
		// Loading starts here so the interstitial may be ready by the time Exit is pressed.
		interstitial.loadAd(adRequest_inter);

		//Linking XML Item
		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
		res = getResources();
		// Sequence labels shared by every set, one label per position.
		seq = res.getStringArray(R.array.sequencing);
		intent = getIntent();

		//Linking Button
		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);	
		button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);

		//Linking Container
		swipe_container = findViewById(R.id.swipe_container);

	}//Get_All_Parameter()

	/**
	 * Picks the question and answer arrays for set_number, where 0 to 4 map to practice sets 1 to
	 * 5, and shows entry i, which is 0 when called from onCreate. Any other number, for example 7
	 * or -1, takes the default branch and loads set 1.
	 */
	public void Initialize_Set(int set_number){

		switch (set_number) {

		case 0: {

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set1);
			exact_answer = res.getStringArray( R.array.exact_answer_computer_system_architecture_practice_set1);
			break;
		}
		case 1: {

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set2);
			exact_answer = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set2);
			break;
		}
		case 2: {

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set3);
			exact_answer = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set3);
			break;
		}
		case 3: {

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set4);
			exact_answer = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set4);
			break;
		}
		case 4: {

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set5);
			exact_answer = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set5);
			break;
		}
		default:{

			num = res.getStringArray( R.array.question_computer_system_architecture_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set1);
		}
		} //switch

		// Requires num, exact_answer and seq all to have an entry at i, so an empty set array
		// would throw here.
		numbering.setText(seq[i]);
		question.setText("Question: "  +" "+ num[i]);
		answer.setText("Exact Answer: " +" "+ exact_answer[i]);

	}//Initialize_Set( )

	/**
	 * Advances first, then checks the bound. With a 20-entry set and i at 19, i becomes 20, fails
	 * the bound, and the final page opens instead of a redraw.
	 */
	public void nextFunction(){

		i++;

		if (i < num.length) {

			numbering.setText(seq[i]);
			question.setText("Question: "  +" "+ num[i]);
			answer.setText("Exact Answer: " +" "+ exact_answer[i]);

		} else  {

			// Past the last entry, opens FinalPage, closes this screen and sets i back to 0, so
			// opening the set again starts from its first entry.
			Intent intobj = new Intent(ComputerSystemArchitecture_AnswerSet.this, FinalPage.class);
			startActivity(intobj);
			finish();
			i=0;	
		}

	}//nextFunction()

	/**
	 * Steps back one entry, or at the first entry opens the topic tab screen. Unlike nextFunction
	 * it does not call finish(), so this screen stays beneath the new one.
	 */
	public void prevFunction(){	

		if ( i!=0 ) {
			i = i-1;
			numbering.setText(seq[i]);
			question.setText("Question: "  +" "+ num[i]);
			answer.setText("Exact Answer: " +" "+ exact_answer[i]);

		}
		else {

			Intent intobj = new Intent(ComputerSystemArchitecture_AnswerSet.this, ComputerSystemArchitecture_Tab.class);
			startActivity(intobj);
			i=0;

		} 	

	}//prevFunction()

}
