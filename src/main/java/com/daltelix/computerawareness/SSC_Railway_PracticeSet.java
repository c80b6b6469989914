/*
 * Runs one multiple-choice practice set. The set index comes from the launching intent, and the
 * matching question, option and answer string arrays are loaded from resources. One shared index,
 * i, picks the current question. The next and previous buttons and horizontal swipes move it,
 * redrawing the numbering label, question text and four radio buttons. Verify compares the checked
 * button's text with the stored answer and reports the result through UtilFunction. Moving past
 * the last question opens FinalPage and closes this screen; moving back from the first opens
 * SSC_Railway_Tab.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

public class SSC_Railway_PracticeSet extends Activity {
		
	Timer t = null;
	/**
	 * Zero-based index of the question on screen, read by every navigation, verify, wrong-answer
	 * and double-tap handler. It indexes num, ans and seq directly and opt in groups of four.
	 */
	int i = 0;	
	
	/**
	 * The three arrays are parallel. num holds question texts, and ans holds the correct option
	 * text for each question. opt stores four options per question back to back, so question i=2
	 * uses opt[8] to opt[11].
	 */
	String num[] = null;
	String opt[] = null;
	String ans[] = null;	
	
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;	
	TextView optView = null;
	RadioGroup rg = null;
	
	Resources res;	
	/**
	 * ACTION_DOWN writes x1 and y1, and ACTION_UP writes x2 and y2; only the x values decide a
	 * swipe.
	 */
	float x1,x2, y1,y2;
	
	/**
	 * Labels for the numbering view, indexed by i, so seq needs at least as many entries as num.
	 */
	String seq[] = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_rough = null;
	Button disbutton = null;
	Dialog dialog = null;
	int selected_option = 0;
	View full_view = null;
	View swipe_container = null;
	View radio_container = null;
	/**
	 * Taken from the intent extra "key_practice_set" and defaulting to 0. It picks which resource
	 * arrays Initialize_Set loads and is also passed along with wrong-answer reports.
	 */
	int set_position_ps = 0;		
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;	
	AdView adView = null;	
	Intent intent = null;		
	Button button_help = null;	
	Button button_home = null;	
	Button button_feedback = null;
	
	private InterstitialAd interstitial;
	String APP_NAME_SECTION = "SSC Practice Set";
	String APP_FEEDBACK = "SSC Practice Set feedback";		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_practice_set);
        
        // The order matters: Get_All_Parameter fills res, seq, the views and set_position_ps, and
        // Checking_Option then loads the set, which writes into those views.
        Get_All_Parameter();           
		Checking_Option();
		
		final Context con = getApplicationContext();		
		button_home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {	
				UtilFunction.clickHomeButton(SSC_Railway_PracticeSet.this, con);        
			}
		});    
		
		button_wrong.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {                                        
				// Sends the current label seq[i] and the set index, so the report names the
				// question being viewed.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, SSC_Railway_PracticeSet.this,
						con, seq[i], set_position_ps);
			}
		});    
		
		button_help.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {                                        
				UtilFunction.clickHelpButton(SSC_Railway_PracticeSet.this);
			}
		});   
		
		button_exit.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {  
				// The interstitial is shown only if it has finished loading; otherwise the exit
				// goes ahead without it.
				if(interstitial.isLoaded()) {
		            interstitial.show();
		        }
				UtilFunction.clickExitButton(SSC_Railway_PracticeSet.this, con);				
			}
		});
		
		button_feedback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {                                        
				UtilFunction.clickFeedbackButton(SSC_Railway_PracticeSet.this, con, 
						APP_FEEDBACK);
			}
		});	
				
		// The listener returns true for every event and only feeds them to the gesture detector,
		// so a double tap is the only gesture on the question text that does anything.
		question.setOnTouchListener(new View.OnTouchListener()
		{
			private GestureDetector gestureDetector;                        
			{
				SimpleOnGestureListener sogl = new SimpleOnGestureListener()
                {			
					@Override                    
					public boolean onDoubleTap(MotionEvent event)
                    {
						// num[i] is read when the tap happens, so it is always the question
						// currently shown.
						UtilFunction.doubleTapQuestion(SSC_Railway_PracticeSet.this, num[i]);
                        return super.onDoubleTap(event);
                    }                                   
                };
                gestureDetector = new GestureDetector(SSC_Railway_PracticeSet.this, sogl);
            }			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1)
			{
				gestureDetector.onTouchEvent(arg1);
				return true;
			}
		});    
		
		button_verify.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// getCheckedRadioButtonId returns -1 when no option is checked, which selects the
				// not-attempted branch.
				selected_option = rg.getCheckedRadioButtonId();
				if(selected_option == -1){				
					UtilFunction.displayNotAttempted(SSC_Railway_PracticeSet.this);	
					buttonFunction();
				}
				else{
					RadioButton mrb = (RadioButton)findViewById(selected_option);			
					// The match compares exact text, so each answer string must equal its option
					// string character for character, including case and spacing.
					if(ans[i].equals(mrb.getText())){
						UtilFunction.displayCorrectWithoutExplanation(SSC_Railway_PracticeSet.this,
								ans[i]);
					}
					else{
						UtilFunction.displayInCorrectWithoutExplanation(SSC_Railway_PracticeSet.this,
								ans[i]);
					}
				}                               				
			}
		});
		// Attaches the next and previous button listeners for the first time.
		buttonFunction();
		
		OnTouchListener onTouchListener = new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) 
			{
				// Only the down and up actions are handled. Move events are ignored, so a swipe is
				// judged solely by where it starts and ends.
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

                    //if left to right sweep event on screen
					if (x1 < x2) 
					{
						prevFunction();
					}

                    //if right to left sweep event on screen
					if (x1 > x2) 
					{
						nextFunction();
					}					

                    break;
				}				
				}
				// Consuming ACTION_DOWN by returning true is what lets this view receive the
				// matching ACTION_UP.
				return true;
			}
		};		
		swipe_container.setOnTouchListener(onTouchListener);	
    }
    
    
    /**
     * Loads the three arrays for set numbers 0 to 9; any other value, such as 12, falls back to
     * the first set. It then draws question i, which is 0 when called from onCreate.
     */
    public void Initialize_Set(int set_number){
    	switch(set_number){
    		case 0: num = res.getStringArray(R.array.question_ssc_railway_set1);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set1);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set1);
		        	break;
		        	
    		case 1: num = res.getStringArray(R.array.question_ssc_railway_set2);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set2);
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set2);
		        	break;
		        	
    		case 2: num = res.getStringArray(R.array.question_ssc_railway_set3);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set3);
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set3);
		        	break;
		        	
    		case 3: num = res.getStringArray(R.array.question_ssc_railway_set4);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set4);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set4);	
		        	break;
		        	
    		case 4: num = res.getStringArray(R.array.question_ssc_railway_set5);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set5);
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set5);	
		        	break;
		        	
    		case 5: num = res.getStringArray(R.array.question_ssc_railway_set6);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set6);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set6);	
		        	break;
		        	
    		case 6: num = res.getStringArray(R.array.question_ssc_railway_set7);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set7);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set7);	
		        	break;
		        	
    		case 7: num = res.getStringArray(R.array.question_ssc_railway_set8);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set8);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set8);	
		        	break;
		        	
    		case 8: num = res.getStringArray(R.array.question_ssc_railway_set9);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set9);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set9);	
		        	break; 
		        	
    		case 9: num = res.getStringArray(R.array.question_ssc_railway_set10);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set10);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set10);	
		        	break;   
		        	
    		default:num = res.getStringArray(R.array.question_ssc_railway_set1);
		        	opt = res.getStringArray(R.array.answer_ssc_railway_set1);	
		        	ans = res.getStringArray(R.array.exact_answer_ssc_railway_set1);	
		        	break;   		        	
    	}   		        	   
    	
    	numbering.setText(seq[i]);
    	question.setText(num[i]);
    	rb0.setText(opt[i*4 + 0]);
    	rb1.setText(opt[i*4 + 1]);
    	rb2.setText(opt[i*4 + 2]);
    	rb3.setText(opt[i*4 + 3]);    	
    }
 
    
    /**
     * Must run after setContentView, because every findViewById here searches that layout. It also
     * starts the banner and interstitial ad loads.
     */
    public void Get_All_Parameter(){
    	adView = (AdView)this.findViewById(R.id.practice_set_adView);							
    	adRequest = new AdRequest.Builder().build();				
		adView.loadAd(adRequest);		
		
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");            
        adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);		
		
		swipe_container = findViewById(R.id.swipe_container);			
    	numbering = (TextView)findViewById(R.id.practice_set_question_numbering_textview_id);	
    	question = (TextView)findViewById(R.id.practice_set_question_textview_id);
    	res = getResources();  
    	seq = res.getStringArray(R.array.sequencing);   
    	rb0 = (RadioButton)findViewById(R.id.practice_set_q_option1_id); 
        rb1 = (RadioButton)findViewById(R.id.practice_set_q_option2_id);
        rb2 = (RadioButton)findViewById(R.id.practice_set_q_option3_id);
        rb3 = (RadioButton)findViewById(R.id.practice_set_q_option4_id);
        rg = (RadioGroup)findViewById(R.id.practice_set_q_rg);
        button_verify = (Button)findViewById(R.id.practice_set_verify_button_id);	
    	button_next = (Button)this.findViewById(R.id.practice_set_right_button_id); 
        button_prev = (Button)this.findViewById(R.id.practice_set_left_button_id);      
        button_wrong = (Button)this.findViewById(R.id.practice_set_wrong_answer_button_id); 
        button_exit = (Button)this.findViewById(R.id.practice_set_exit_button_icon_id);
        button_help = (Button)this.findViewById(R.id.practice_set_help_button_icon_id);
        button_home = (Button)this.findViewById(R.id.practice_set_home_button_icon_id);
        button_feedback = (Button)this.findViewById(R.id.practice_set_feedback_button_id);
        intent = getIntent();
    	// If the extra is missing, the default of 0 opens the first set.
    	set_position_ps = intent.getIntExtra("key_practice_set", 0);       
    }
       
    
    /**
     * Each call replaces the next and previous listeners with new ones that call nextFunction and
     * prevFunction.
     */
    public void buttonFunction(){    	            
        button_next.setOnClickListener(new OnClickListener() {
 			public void onClick(View arg0) {				
 				nextFunction();
 			}
 		});
 
        button_prev.setOnClickListener(new OnClickListener() {
 			public void onClick(View arg0) {                                
 				prevFunction();
 			}
 		});       
    }
    
    
    /**
     * Loads the chosen set, then builds a panel-themed dialog from the autoclose layout and keeps
     * its image view in the image field.
     */
    public void Checking_Option(){
    	Initialize_Set(set_position_ps);
    	
        dialog = new Dialog(SSC_Railway_PracticeSet.this, 
								android.R.style.Theme_DeviceDefault_Light_Panel);
		dialog.setContentView(R.layout.activity_dialog_autoclose);	
		image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
	}	
    
    
    public void nextFunction(){
    	// i is incremented before the bounds check, so it can briefly equal num.length. clearCheck
    	// stops the previous choice from carrying over to the next question.
    	i++;	
		rg.clearCheck();		
		// With 25 questions, pressing next on i=24 makes i=25, which fails the check and leads to
		// FinalPage.
		if(i < num.length){			
			numbering.setText(seq[i]);
	    	question.setText(num[i]);
	    	rb0.setText(opt[i*4 + 0]);
	    	rb1.setText(opt[i*4 + 1]);
	    	rb2.setText(opt[i*4 + 2]);
	    	rb3.setText(opt[i*4 + 3]);    	
		}
		else{			
 			Intent intobj = new Intent(SSC_Railway_PracticeSet.this, FinalPage.class);
 			startActivity(intobj);				 			
 			finish();
 			// The screen is closed, so opening the set again starts from its first question.
 			i=0;
 		}		    
	}
    
    
    /**
     * Clears the selection, then either steps back one question or, when already on the first
     * question, opens SSC_Railway_Tab and leaves i at 0.
     */
    public void prevFunction() {  
    	rg.clearCheck();		
		if(i != 0){
			i--;
			numbering.setText(seq[i]);
	    	question.setText(num[i]);
	    	rb0.setText(opt[i*4 + 0]);
	    	rb1.setText(opt[i*4 + 1]);
	    	rb2.setText(opt[i*4 + 2]);
	    	rb3.setText(opt[i*4 + 3]);    	
		}
		else{    		    		
			Intent intobj = new Intent(SSC_Railway_PracticeSet.this, SSC_Railway_Tab.class);
			startActivity(intobj);	
			i=0;				
		}	
	}       
    
}
