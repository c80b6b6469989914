/*
 * Runs one multiple-choice question set: the set index comes from the launching intent, and the
 * user moves through the questions with buttons or horizontal swipes and checks a chosen answer.
 * onCreate calls Get_All_Parameter first, to bind views, start ads and read the set index, and
 * then Checking_Option, which loads the set through Initialize_Set. The current question index i
 * is shared by every handler. It indexes num (question text), seq (numbering label) and ans
 * (correct answer text), while opt holds four options per question. nextFunction and prevFunction
 * move i, opening FinalPage past the last question or Feb16_Tab before the first.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class Feb16_PracticeSet extends Activity {
	
	private InterstitialAd interstitial;
	Resources res; float x1,x2;
	/**
	 * x1/y1 hold the touch-down point and x2/y2 the touch-up point of a swipe; i is the current
	 * question index. opt is flat, so question i owns opt[i*4] to opt[i*4+3], and ans[i] must
	 * match one option label exactly.
	 */
	float y1, y2;Timer t = null;int i = 0;String[] num = null;String[] opt = null;String[] ans = null;
	TextView numbering = null; 
	TextView question = null;
	RadioButton rb0 = null; RadioButton rb1 = null; RadioButton rb2 = null; RadioButton rb3 = null;
	TextView score_text_view = null;
	TextView optView = null;
	RadioGroup rg = null;
	String[] seq = null;
	Button button_verify = null; ImageView image = null;	Button button_next = null; Button button_prev = null;
	Button button_wrong = null; Button button_exit = null; Button button_rough = null; Button disbutton = null;
	Dialog dialog = null; int selected_option = 0;View full_view = null;	View swipe_container = null;View radio_container = null;
	/**
	 * Set index read from the intent extra "key_practice_set" (default 0); Initialize_Set maps it
	 * to the question, option and answer arrays.
	 */
	int set_position_ps = 0; 
	AdRequest adRequest = null; AdRequest adRequest1 = null;	AdView adView = null;Intent intent = null;Button button_help = null;
    Button button_home = null;Button button_feedback = null;
    String APP_NAME_SECTION = "Feb16 Practice Set"; 
    String APP_FEEDBACK = "Feb16 Practice Set feedback";
	
	/**
	 * Get_All_Parameter must run before Checking_Option, because Initialize_Set reads res, seq,
	 * the bound views and set_position_ps that it sets.
	 */
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);
		Get_All_Parameter();
		
		Checking_Option();
		final Context con = getApplicationContext();
		button_home.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){	
				UtilFunction.clickHomeButton(Feb16_PracticeSet.this, con);
			}
		});	

		button_wrong.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){	
				// Passes the current question's numbering label and the set index, so the report
				// identifies which question in which set.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Feb16_PracticeSet.this, con, seq[i], set_position_ps);
			}
		});
		
		button_help.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				UtilFunction.clickHelpButton(Feb16_PracticeSet.this);
			}
			});	
		
		button_exit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				// The interstitial is shown only if its load, started in Get_All_Parameter, has
				// already finished; the exit proceeds either way.
				if (interstitial.isLoaded()) {
				interstitial.show();
				}
				UtilFunction.clickExitButton(Feb16_PracticeSet.this, con);
			}
			});
		
		button_feedback.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				UtilFunction.clickFeedbackButton(Feb16_PracticeSet.this, con, APP_FEEDBACK);
				
			}});	
			
		// A double tap on the question text hands num[i] to UtilFunction.doubleTapQuestion.
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener(){
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {

				    @Override
				    public boolean onDoubleTap(MotionEvent e) {
				    	UtilFunction.doubleTapQuestion(Feb16_PracticeSet.this, num[i]);
				        return super.onDoubleTap(e);
				    }

				};
				gestureDetector = new GestureDetector(Feb16_PracticeSet.this, o);
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
			    gestureDetector.onTouchEvent(event);

			    // Returning true consumes every event, including ACTION_DOWN; without that the
			    // view would not receive the later events the detector needs to recognise a second
			    // tap.
			    return true;
			}
			});
		
		button_verify.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				// getCheckedRadioButtonId gives -1 when no option is checked, which selects the
				// not-attempted branch.
				selected_option = rg.getCheckedRadioButtonId();
				
				if (selected_option == -1) {
					UtilFunction.displayNotAttempted(Feb16_PracticeSet.this);
					// Re-registers the next/prev listeners; setOnClickListener replaces the
					// earlier ones, so they do not stack.
					buttonFunction();
				}
				
				else {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// The correct answer is compared as text against the chosen button's label, so
					// ans entries must be worded exactly like their opt entries.
					if(ans[i].equals(answer.getText())) {
						UtilFunction.displayCorrectWithoutExplanation(Feb16_PracticeSet.this, ans[i]);
					}
					else {
						UtilFunction.displayInCorrectWithoutExplanation(Feb16_PracticeSet.this, ans[i]);
					}
				}		
			}
		});	
		
		buttonFunction();
		
		// swipe right goes to the previous question, swipe left to the next one
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				
				// Only the horizontal change between press and release decides the direction. For
				// example, down at x1=300 and up at x2=100 gives x1 > x2, so nextFunction runs (a
				// left swipe). Equal x values trigger nothing, so a plain tap does not navigate,
				// and y1/y2 play no part.
				switch(touchevent.getAction())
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
				    if (x1 < x2) {
				      prevFunction();
				    }
				    if (x1 > x2) {
				    	nextFunction();
				        
				    }
				    break;
				  }
				}
				// Returning true keeps ACTION_UP coming after ACTION_DOWN; returning false on down
				// would end delivery of the gesture.
				return true; 
			}
		};
		
		swipe_container.setOnTouchListener(on_touch_listener);
	}
	
	/**
	 * Cases 0 to 10 pick the matching set's three arrays, and any other index falls back to the
	 * first set's arrays. It then shows question i; at i=2 the options come from opt[8] to
	 * opt[11]. opt must therefore hold at least four entries per question in num.
	 */
	public void Initialize_Set(int set_number) {
		
		switch (set_number) {
		
		case 0: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set1);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
				break;
		
		case 1: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set2);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set2);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set2);
				break;
		
		case 2: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set3);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set3);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set3);
				break;
		case 3: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set4);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set4);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set4);
				break;
		case 4: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set5);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set5);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set5);
				break;
		case 5: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set6);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set6);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set6);
				break;
		case 6: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set7);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set7);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set7);
				break;
		case 7: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set8);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set8);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set8);
				break;
		case 8: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set9);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set9);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set9);
				break;
		case 9: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set10);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set10);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set10);
				break;
		case 10: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set11);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set11);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set11);
				break;
		
		default: num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set1);
				ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
				break;
		
		}	
		
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[(i*4) + 1]);
		rb2.setText(opt[(i*4) + 2]);
		rb3.setText(opt[(i*4) + 3]);
		
	}		
	
public void Get_All_Parameter() {
	
	 // The banner request is built and loaded immediately; the interstitial load also starts here
	 // so it has time to finish before the exit button is pressed.
	 adView = (AdView) findViewById(R.id.practice_set_adView);
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    
	    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
    adRequest1 = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest1);
	swipe_container = findViewById(R.id.swipe_container);	
	numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
	question = (TextView) findViewById(R.id.practice_set_question_textview_id);
	res = getResources();
		
	// seq supplies the numbering label for each question index, so it needs at least as many
	// entries as any question set.
	seq = res.getStringArray(R.array.sequencing);
	rb0 = (RadioButton)findViewById(R.id.practice_set_q_option1_id);
	rb1 = (RadioButton)findViewById(R.id.practice_set_q_option2_id);
	rb2 = (RadioButton)findViewById(R.id.practice_set_q_option3_id);
	rb3 = (RadioButton)findViewById(R.id.practice_set_q_option4_id);
	rg = (RadioGroup)findViewById(R.id.practice_set_q_rg);
	button_verify = (Button)findViewById(R.id.practice_set_verify_button_id);	
	
	button_next = (Button)findViewById(R.id.practice_set_right_button_id);
	button_prev = (Button)findViewById(R.id.practice_set_left_button_id);
	button_wrong = (Button)findViewById(R.id.practice_set_wrong_answer_button_id);
	button_exit = (Button)findViewById(R.id.practice_set_exit_button_icon_id);
	button_help = (Button)findViewById(R.id.practice_set_help_button_icon_id);
	button_home = (Button)findViewById(R.id.practice_set_home_button_icon_id);
	button_feedback = (Button)findViewById(R.id.practice_set_feedback_button_id); //feedback button
	intent = getIntent();
	
	// Without the extra the index is 0, which loads the first set.
	set_position_ps = intent.getIntExtra("key_practice_set", 0);
	
	}
	
	/**
	 * Both buttons route to the same methods the swipe handler calls, so button and swipe
	 * navigation stay in step.
	 */
	public void buttonFunction() {
		
		button_next.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
			nextFunction();
				
			}
		});
		
		button_prev.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {

			prevFunction();
			
			}
		});
		
		

	}
	
	//loads the question set and prepares the dialog shown after a correct or incorrect answer
	
	public void Checking_Option() {
		
		// Loads the set and shows the question at the current index before the dialog is built.
		Initialize_Set(set_position_ps);
		
		//dialog pop up for correct hit and/ or display correct wrong or not attempted
		
		dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
		
		// The dialog's image view is kept in the image field.
		dialog.setContentView(R.layout.activity_dialog_autoclose);
		image = (ImageView)dialog.findViewById(R.id.dialog_image_id);
		
		
		

	}

	/**
	 * i is incremented before the bounds check, and clearing the group first keeps the previous
	 * choice from carrying over to the new question. With 20 questions, pressing next at i=19
	 * makes i=20, which fails i<20, so FinalPage opens, this activity finishes and i returns to 0.
	 */
	public void nextFunction() {
		
		i++;
		rg.clearCheck();	
		
		if(i<num.length) {
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[(i*4) + 1]);
		rb2.setText(opt[(i*4) + 2]);
		rb3.setText(opt[(i*4) + 3]);
		
		}
		
		else {
			Intent intobj = new Intent(this, FinalPage.class);
	        startActivity(intobj);
	        finish();
			i = 0;
		}

	}
	
	
	/**
	 * i is decremented only when it is above 0. At the first question the user is sent to
	 * Feb16_Tab instead. Unlike nextFunction, finish is not called, so this activity stays on the
	 * back stack.
	 */
	public void prevFunction() {
		
		rg.clearCheck();
		
		if(i!=0) {
			i--;
			numbering.setText(seq[i]);			
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[(i*4) + 1]);
			rb2.setText(opt[(i*4) + 2]);
			rb3.setText(opt[(i*4) + 3]);
			
			}
		
		else {
			Intent intobj = new Intent(this, Feb16_Tab.class);
	        startActivity(intobj);
	        i = 0;
			
		}

	}
	
	}
