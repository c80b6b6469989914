/*
 * Presents one multiple-choice practice set as a quiz screen, one question at a time. onCreate
 * first binds the views and ads and reads the chosen set number from the launching intent. It then
 * loads that set's question, option and answer string arrays and shows the first question. The
 * shared index i drives every screen update: next and previous buttons and horizontal swipes move
 * it through the set, while verify, double tap and wrong-answer actions read the question at i.
 * Moving past the last question opens the final page and closes this screen, and moving back from
 * the first opens the section's tab screen.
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

public class ComputerSystemArchitecture_PracticeSet extends Activity{

	private InterstitialAd interstitial;
	
	// Layout
	Resources res;
	Timer t=null;
	/**
	 * Zero-based index of the question on screen; it indexes num, ans and seq directly and opt in
	 * blocks of four.
	 */
	int i=0;
	String num[]=null; // Question
	/**
	 * Options are flattened four per question, so question i owns opt[i*4] through opt[i*4+3]; for
	 * example, question 2 uses entries 8 to 11.
	 */
	String opt[]=null; //options
	String ans[]=null; //answer
	TextView numbering=null; //Question No.
	TextView question=null;
	RadioButton rb0=null;
    RadioButton rb1=null;
    RadioButton rb2=null;
    RadioButton rb3=null;
    TextView score_text_view=null;

	TextView optView=null;
	RadioGroup rg=null;
	/**
	 * Numbering labels indexed like num, taken from one shared array rather than from the chosen
	 * set, so it needs at least as many entries as the set has questions.
	 */
	String[] seq=null;
	
	// Buttons
	Button button_verify=null;
	ImageView image=null;
	Button button_next=null;
	Button button_prev=null;
	Button button_wrong=null;
	Button button_exit=null;
	Button button_rough=null;
	Button disbutton=null;
	Dialog dialog=null;
	

	int selected_option=0;
	
	// Swipe 
    View full_view=null; 
    /**
     * Touch-down and touch-up positions recorded by the swipe listener; only the x values decide
     * the direction.
     */
    float x1,y1,x2,y2; // coordinates of movement
    // Container
    View swipe_container=null;
    View radio_container=null;
    
    /**
     * Set to show, read from the launching intent and also passed along with wrong-answer reports.
     */
    int set_position_ps =0; // Set Position
    
    //banner add
    AdRequest adRequest=null;
    AdRequest adRequest1=null;
    AdView adView=null;
    
    // Intent
    Intent intent = null;
    
    // Button Click
    Button button_help=null;
    Button button_home=null;
    Button button_feedback=null;
    
    // String
    String APP_NAME_SECTION = "Computer System Architecture Practice Set";
    String APP_FEEDBACK = "Computer System Architecture Practice Set feedback";
	
	protected void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_practice_set);
        
        // Must run before Checking_Option, because loading a set reads res, seq and
        // set_position_ps and writes into the views that this call looks up.
        Get_All_Parameter();
        Checking_Option();
        
        // Application context shared by the click handlers below; the anonymous listeners capture
        // it as a local.
        Context con=this.getApplicationContext(); //Context
        
        
        /* Button: Home */
        button_home.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {

				// Clicking Button
				UtilFunction.clickHomeButton(ComputerSystemArchitecture_PracticeSet.this, con);
			}
		});
        
        /* Button: W.A. Click */
        button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				// Reads seq[i] at click time, so the report names whichever question navigation
				// has moved to.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, ComputerSystemArchitecture_PracticeSet.this, con, seq[i], set_position_ps);
		
			}
		});
        
        /* Button: Help */
    	button_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Clicking 
				UtilFunction.clickHelpButton(ComputerSystemArchitecture_PracticeSet.this);
			}
		});
    	

    	/* Button: Exit */
        button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// The interstitial is shown only if the load started in Get_All_Parameter has
				// finished; otherwise exit goes ahead without an ad.
				if(interstitial.isLoaded())
        		{
        			interstitial.show();
        		}
				//Calling Finish function
				UtilFunction.clickExitButton(ComputerSystemArchitecture_PracticeSet.this, con);

			}
		});
        
        /* Button: Feedback */
        button_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				UtilFunction.clickFeedbackButton(ComputerSystemArchitecture_PracticeSet.this, con, APP_FEEDBACK);
	
			}
		});

        // Double tap on question
        findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {

        	private GestureDetector gestureDetector = new GestureDetector(ComputerSystemArchitecture_PracticeSet.this, new GestureDetector.SimpleOnGestureListener() {  

        		 
        	          @Override  
        	          public boolean onDoubleTap(MotionEvent e) {  
        	              
        	        	  // num[i] is read when the double tap happens, so it refers to the
        	        	  // question currently shown.
        	        	  UtilFunction.doubleTapQuestion(ComputerSystemArchitecture_PracticeSet.this, 
        	        			  num[i]);
  		
        	              return super.onDoubleTap(e);  
        	          }  
        	     });  
    		@Override
    		public boolean onTouch(View v, MotionEvent event) {
    			gestureDetector.onTouchEvent(event);  
    	        // Returning true claims the whole touch sequence for this view, which lets the
    	        // detector see both taps of a double tap.
    	        return true;         
    			
    		}
		});
        
        /* Button: VERIFY */
        button_verify.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// RadioGroup reports -1 when no option is checked, which is the not-attempted case
				// below.
				selected_option = rg.getCheckedRadioButtonId();

				if(selected_option ==-1) {
					// Not Attempted
					UtilFunction.displayNotAttempted(ComputerSystemArchitecture_PracticeSet.this);
					// Re-attaches the next and previous click listeners; each call replaces the
					// earlier ones, so each button keeps a single listener.
					buttonFunction();
				}else {
					
					RadioButton answer= (RadioButton) findViewById(selected_option);
					
					// Correctness is decided by comparing the expected answer with the checked
					// button's label, so answer strings must match the option text exactly.
					if(ans[i].equals(answer.getText()))
						UtilFunction.displayCorrectWithoutExplanation(ComputerSystemArchitecture_PracticeSet.this, ans[i]);
					else
						UtilFunction.displayInCorrectWithoutExplanation(ComputerSystemArchitecture_PracticeSet.this, ans[i]);
				}

			}
		});

        // First registration of the next and previous click listeners.
        buttonFunction();


        /* ----------------- Swipe ---------------------*/
		/* -----------Left right swipe------------*/
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				// ACTION_DOWN stores the start point and ACTION_UP compares against it; any
				// horizontal difference counts as a swipe, with no minimum distance.
				switch(touchevent.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					x1=touchevent.getX();
					y1=touchevent.getY();
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					x2=touchevent.getX();
					y2=touchevent.getY();


					// A finger moving right goes back and one moving left goes forward, while
					// equal x values do nothing; for example, down at 300 and up at 120 gives 300
					// > 120, so nextFunction runs.
					if(x1<x2)
					{
						/* Call Previous */
						prevFunction();
					}

					if(x1>x2)
					{
						/* Call Next */
						nextFunction();
					}
					break;
				}
				}

				// Consuming ACTION_DOWN is what makes ACTION_UP arrive later, so the comparison
				// above can happen.
				return true;
			}
		};
		swipe_container.setOnTouchListener(on_touch_listener);
        /* ------------ Swipe --------------*/
  
	
	}
	/**
	 * Loads the question, option and answer arrays of one set and shows question i. Numbers 0 to 4
	 * pick sets 1 to 5, and any other value falls back to set 1. It reads res and seq and writes
	 * to the views, so Get_All_Parameter must run first.
	 */
	public void Initialize_Set(int set_number){
		
		switch(set_number)
		{
			case 0: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set1);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set1);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set1);
	        break;
    
			case 1: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set2);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set2);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set2);
	        break;      
	        
			case 2: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set3);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set3);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set3);
	        break; 
	        
			case 3: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set4);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set4);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set4);
	        break; 
	        
			case 4: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set5);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set5);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set5);
	        break; 
	        
			default: num=res.getStringArray(R.array.question_computer_system_architecture_practice_set1);
	        opt=res.getStringArray(R.array.answer_computer_system_architecture_practice_set1);
	        ans=res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set1);
	        
		}
		
		// On first load i is still 0, so the first question is shown.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}
	
	/**
	 * Binds each view and button, starts loading the banner and interstitial ads, fetches
	 * resources and the numbering labels, and reads the set number from the intent.
	 */
	public void Get_All_Parameter(){
		
		/* Getting AdView */
		adView=(AdView) findViewById(R.id.practice_set_adView);
		// Advertisement
		// Create an ad request.
		adRequest=new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		adRequest1=new AdRequest.Builder().build();
		// Load ads into Interstitial Ads
		interstitial.loadAd(adRequest1);
		 
		// Getting Layout from Practice set
		swipe_container=findViewById(R.id.swipe_container);
		
		// Numbering
		numbering=(TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		
		// Question 
		question=(TextView) findViewById(R.id.practice_set_question_textview_id);
		res=getResources();
		seq=res.getStringArray(R.array.sequencing);
		
		// Options And Radio Group
	    rb0=(RadioButton) findViewById(R.id.practice_set_q_option1_id);
	    rb1=(RadioButton) findViewById(R.id.practice_set_q_option2_id);
	    rb2=(RadioButton) findViewById(R.id.practice_set_q_option3_id);
	    rb3=(RadioButton) findViewById(R.id.practice_set_q_option4_id);
	    rg=(RadioGroup) findViewById(R.id.practice_set_q_rg);
	    
	    // Button
	    button_verify=(Button) findViewById(R.id.practice_set_verify_button_id);
	    button_next=(Button) findViewById(R.id.practice_set_right_button_id);
	    button_prev=(Button) findViewById(R.id.practice_set_left_button_id);
	    button_wrong=(Button) findViewById(R.id.practice_set_wrong_answer_button_id);
	    button_exit=(Button) findViewById(R.id.practice_set_exit_button_icon_id);
	    button_help=(Button) findViewById(R.id.practice_set_help_button_icon_id);
	    button_home=(Button) findViewById(R.id.practice_set_home_button_icon_id);
	    button_feedback=(Button) findViewById(R.id.practice_set_feedback_button_id);
		
		// Extract Intent
		intent = getIntent();
		// Falls back to set 0 when the intent carries no such extra.
		set_position_ps=intent.getIntExtra("key_practice_set", 0);
		
	}
	
	public void buttonFunction(){
		
		
        /* Next Button */
        button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				nextFunction();
			}
		});
        
        /* PREVIOUS BUTTON*/
        button_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				prevFunction();
			}
		});
		
        
	}
	
	/**
	 * Loads the chosen set and then builds the auto-close dialog; it is not shown here, and image
	 * keeps a handle on its image view.
	 */
	public void Checking_Option(){
		
		Initialize_Set(set_position_ps);
		
		
		/* Dialog Box */
	    dialog= new Dialog(ComputerSystemArchitecture_PracticeSet.this,android.R.style.Theme_DeviceDefault_Light_Panel);
    	dialog.setContentView(R.layout.activity_dialog_autoclose);
    	image=(ImageView) dialog.findViewById(R.id.dialog_image_id); 
    	/* Dialog Box */
	}
	
	/**
	 * Increments i before the bounds check. With 10 questions, next at i=9 makes i=10, which fails
	 * i<10, so the final page opens and this activity finishes; i is then reset to 0.
	 */
	public void nextFunction(){

	
			i++;
			// Clears the selection before the texts change, so the previous choice does not carry
			// over to the new question.
			rg.clearCheck();
			if(i<num.length)
			{
				numbering.setText(seq[i]);
				question.setText(num[i]);
				
				rb0.setText(opt[i*4]);
	    		rb1.setText(opt[i*4+1]);
	    		rb2.setText(opt[i*4+2]);
	    		rb3.setText(opt[i*4+3]);
	    		
			}
			
			else
			{	

				/* going to final page */
				Intent intobj= new Intent(ComputerSystemArchitecture_PracticeSet.this,FinalPage.class);
				// finish() follows startActivity, so back from the final page does not return to
				// this quiz.
				startActivity(intobj);
				finish();

				i=0;
			}
	
		
	}
	
	/**
	 * Only steps back when i is above 0. At the first question it starts the tab screen instead,
	 * and unlike nextFunction it does not finish this activity, leaving i at 0.
	 */
	public void prevFunction(){
		

		
			// Clears the selection here as well, so the previous choice does not stay checked on
			// the question being returned to.
			rg.clearCheck();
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
	
			else
			{

				// Opens the section's tab screen when the user moves back from the first question.
				Intent intobj= new Intent(ComputerSystemArchitecture_PracticeSet.this,ComputerSystemArchitecture_Tab.class);
				startActivity(intobj);
				i=0;
			}
		
	}
	
}
