/*
 * Runs one multiple-choice practice set. It loads the questions, options and answers for one set
 * from string-array resources, chosen by the "key_practice_set" intent extra, and shows one
 * question at a time with four radio options. The shared index i drives every view. Next and
 * previous buttons or a horizontal swipe move that index, and the verify button compares the
 * checked option with the stored answer. onCreate must call Get_All_Parameter before
 * Checking_Option, because Checking_Option reads the resources and views that Get_All_Parameter
 * assigns.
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
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class March16_PracticeSet extends Activity {
	
	/**
	 * Interstitial ad loaded at start and shown on exit only if it has finished loading.
	 */
	private InterstitialAd interstitial;
	
	Timer t = null;
	/**
	 * Index of the question on screen. Initialize_Set, nextFunction, prevFunction and every
	 * listener read it; it indexes num, ans and seq directly and opt in groups of four.
	 */
	int i = 0;
	String[] num = null;
	/**
	 * Four options per question, in order, so question i uses entries i*4 to i*4+3; for i = 2 that
	 * is entries 8, 9, 10 and 11.
	 */
	String[] opt = null;
	/**
	 * One answer text per question, compared with the checked option's text when verifying.
	 */
	String[] ans = null;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	Resources res;
	TextView score_text_view = null;
	TextView optView = null;
	RadioGroup rg = null;
	/**
	 * Label for each question position shown in the numbering view; it needs at least as many
	 * entries as num.
	 */
	String[] seq = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_rough = null;
	Button disbutton = null;
	Dialog dialog = null;
	/**
	 * Touch coordinates recorded by the swipe listener; only x1 and x2 decide the direction.
	 */
	float x1,x2,y1,y2;
	int selected_option = 0;
	View full_view = null;
	View swipe_container = null;
	View radio_container = null;
	/**
	 * Set number read from the intent, used to pick the arrays and sent with wrong-answer reports.
	 */
	int set_position_ps = 0;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	Intent intent = null;
	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;
	/**
	 * Section name sent with wrong-answer reports.
	 */
	String APP_NAME_SECTION = "March16 Practice Set";
	/**
	 * Text passed to the feedback action.
	 */
	String APP_FEEDBACK  = "March16 Practice Set feedback";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, since every findViewById in Get_All_Parameter searches this layout.
		setContentView(R.layout.layout_practice_set);
		Get_All_Parameter();
		Checking_Option();
		// Application context handed to the UtilFunction actions alongside the activity.
		final Context con = this.getApplicationContext();
		
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(March16_PracticeSet.this,con);
			}
		});
		
		//Wrong answer Issue
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reports the current question's label seq[i] together with the set number.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, March16_PracticeSet.this,
						con, seq[i], set_position_ps);
			}
		});
		
		//Clicked on Help Button Issue
		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(March16_PracticeSet.this);

			}
		});
		
		//exit Button Issue
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//Showing interstitial ad
				if(interstitial.isLoaded()){
					interstitial.show();
					}
				UtilFunction.clickExitButton(March16_PracticeSet.this, con);
			}
		});
		
		//clicked on feedback Issue
		button_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(March16_PracticeSet.this, con, APP_FEEDBACK);
			}
		});			
		
				//double tap on the question
			findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new OnTouchListener() {
				// Built once in the instance initializer, so one detector keeps state across the
				// whole touch sequence.
				private GestureDetector gestureDetector;
				{
				  GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener()
				  {
				    @Override
				    public boolean onDoubleTap(MotionEvent e) 
				    {
				    	UtilFunction.doubleTapQuestion(March16_PracticeSet.this,num[i]);
				      return super.onDoubleTap(e);
				    }   
				  };
				  gestureDetector =  new GestureDetector(March16_PracticeSet.this,o);
				}

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					gestureDetector.onTouchEvent(event);
					// Returning true consumes every touch on the question text, so the detector
					// receives the full down and up sequence it needs to recognise a double tap.
					return true;
				}
			});
				
			//On clicking verify button
			button_verify.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					// RadioGroup returns -1 when no option is checked.
					selected_option = rg.getCheckedRadioButtonId();
					
					//Radio button is not selected
					if(selected_option == -1)
					{
						UtilFunction.displayNotAttempted(March16_PracticeSet.this);
						// Sets the next and previous listeners again; setOnClickListener replaces
						// the earlier ones, so each button still has one handler.
						buttonFunction();
					}
					else
					{
						// The checked id belongs to one of the four option buttons; its text is
						// matched against ans[i] to choose the correct or incorrect message.
						RadioButton answer = (RadioButton)findViewById(selected_option);
						
						//Correct answer is selected
						if(ans[i].equals(answer.getText()))
							UtilFunction.displayCorrectWithoutExplanation(March16_PracticeSet.this, ans[i]);
						else
							UtilFunction.displayInCorrectWithoutExplanation(March16_PracticeSet.this, ans[i]);
					}
				}
			});
				
			
			//Swipe for next and previous feature
			buttonFunction();
			// Direction comes from x alone: down at x=300 and up at x=120 gives x1 > x2 and loads
			// the next question, up at x=420 goes back, and equal x does nothing. Vertical
			// movement is ignored.
			OnTouchListener on_touch_listener = 
					new OnTouchListener() {					
						@Override
						public boolean onTouch(View v, MotionEvent touchevent) 
					{
							// Move and other actions fall through unchanged but are still consumed
							// by the return below.
							switch (touchevent.getAction()) 
							{
					        // when user first touches the screen we get x and y coordinate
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
					                
					                //previous function
					                if (x1 < x2)
					                	prevFunction();

					                //next function
					                if (x1 > x2)
					                	nextFunction();
					                break;
					            	}
							}
							return true;
						}
					};

					swipe_container.setOnTouchListener(on_touch_listener);
				}
	
	//choice of the practice set
	public void Initialize_Set(int set_number)
	{   
		// Set numbers 0 to 7 each pick their own three arrays; any other value falls back to the
		// arrays of set 0.
		switch(set_number)
		{
		case 0: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set1);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
		break;
		
		case 1: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set2);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set2);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set2);
		break;
		
		case 2: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set3);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set3);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set3);
		break;
		
		case 3: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set4);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set4);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set4);
		break;
		
		case 4: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set5);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set5);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set5);
		break;
		case 5: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set6);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set6);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set6);
		break;
		
		case 6: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set7);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set7);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set7);
		break;
		
		case 7: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set8);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set8);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set8);
		break;
		
		default: num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set1);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
		break;
		}
		
		// Shows the question at the current index, which is 0 on first load.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}
	
	//Initialize all the instances
	public void Get_All_Parameter()
	{

		// Banner ad requested as soon as the screen is set up.
		adView = (AdView) findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Loaded now so it may be ready by the time exit is pressed.
		interstitial = new InterstitialAd(March16_PracticeSet.this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);


		swipe_container = findViewById(R.id.swipe_container);
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);
		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		button_verify = (Button) findViewById(R.id.practice_set_verify_button_id); 
		button_next = (Button) findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.practice_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.practice_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback = (Button) findViewById(R.id.practice_set_feedback_button_id);

		//Set position passed with the intent

		intent = getIntent();
		// Defaults to 0 when the extra is absent, selecting the first set.
		set_position_ps = intent.getIntExtra("key_practice_set", 0);
	}

	
	//Set listeners on the next and previous buttons
	public void buttonFunction()
	{
		// Both buttons delegate to the same methods as the swipe, so all three share one index
		// logic.
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				nextFunction();
			}
		});

		button_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				prevFunction();
			}
		});
	}
	
	//Load the chosen set and prepare the dialog
			public void Checking_Option()
			{
				
				// Loads the arrays and the first question before the dialog is built.
				Initialize_Set(set_position_ps);
				
				// The dialog is created once, with its image view looked up from the dialog's own
				// layout.
				dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Panel);
				dialog.setContentView(R.layout.activity_dialog_autoclose);
				image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
			}
			
	//Load Next Question
			public void nextFunction()
			{
				// The index moves first and is checked after. Passing the last question opens
				// FinalPage, sets the index back to 0 and closes this screen.
				i++;

				// Clears the previous choice so it does not carry over to the next question.
				rg.clearCheck();

				// With 10 questions, pressing next at i = 9 makes i = 10, which fails this test
				// and ends the set.
				if(i<num.length)
				{
					numbering.setText(seq[i]);
					question.setText(num[i]);
					rb0.setText(opt[i*4]);
					rb1.setText(opt[i*4+1]);
					rb2.setText(opt[i*4+2]);
					rb3.setText(opt[i*4+3]);
				}
				else{
					Intent intobj = new Intent(March16_PracticeSet.this,FinalPage.class);
					startActivity(intobj);
					finish();
					// Resets the index after finish has been requested for this screen.
					i=0;

				}
			}

			//Load Previous Question
			public void prevFunction()
			{

				// The choice is cleared even when the screen stays on the first question.
				rg.clearCheck();

				// At i = 0 the index stays 0 and the tab screen opens; unlike the end of
				// nextFunction, this activity is not finished.
				if(i!=0)
				{
					i--;
					numbering.setText(seq[i]);
					question.setText(num[i]);
					rb0.setText(opt[i*4]);
					rb1.setText(opt[i*4+1]);
					rb2.setText(opt[i*4+2]);
					rb3.setText(opt[i*4+3]);
				}
				else{
					Intent intobj = new Intent(March16_PracticeSet.this,March16_Tab.class);
					startActivity(intobj);
					i=0;

				}
			}

}
