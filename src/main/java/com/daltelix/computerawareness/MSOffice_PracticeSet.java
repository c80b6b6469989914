/*
 * Runs a multiple-choice practice quiz for the set chosen by the int extra "key_practice_set",
 * with banner and interstitial ads. onCreate looks up the views and ads, loads that set's
 * question, option and answer string arrays, and shows the first question. The Next and Previous
 * buttons and horizontal swipes on the swipe container move the shared index i. Verify compares
 * the checked option with the stored answer. Moving past the last question opens FinalPage; moving
 * back from the first opens MSOffice_Tab.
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

public class MSOffice_PracticeSet extends Activity
{
	Timer t=null;
	/**
	 * Index of the current question; it selects the entries in num, seq and ans, and four
	 * consecutive entries in opt.
	 */
	int i=0;
	String[] num=null;
	/**
	 * Flat list of options, four per question in order, so question i's options are opt[i*4]
	 * through opt[i*4+3].
	 */
	String[] opt=null;
	/**
	 * Correct option text per question; Verify compares it with the text of the checked radio
	 * button.
	 */
	String[] ans=null;
	TextView numbering=null;
	TextView question=null;
	RadioButton rb0=null;
	RadioButton rb1=null;
	RadioButton rb2=null;
	RadioButton rb3=null;
	TextView score_text_view=null;
	TextView optView=null;
	RadioGroup rg=null;
	String[] seq=null;        //for numbering
	Button button_verify=null;        //button for verify
	
	ImageView image = null ;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_rough = null;
	Button disbutton = null;
	Dialog dialog = null;
	/**
	 * Holds the view id of the checked radio button, or -1 when none is checked.
	 */
	int selected_option = 0;
	Resources res;
    View full_view = null ;
	View swipe_container = null ;
	View radio_container = null ;
	/**
	 * Zero-based set number from the launching intent; Initialize_Set maps it to a group of string
	 * arrays.
	 */
	int set_position_ps = 0;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	Intent intent = null;
	Button button_help=null;
	Button button_home=null;
	Button button_feedback=null;
	String APP_NAME_SECTION = "MSOffice Practice Set";
	String APP_FEEDBACK = "MSOffice Practice Set feedback";
	
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);
		
		// Get_All_Parameter must run first because Checking_Option calls Initialize_Set, which
		// reads res, seq, the views and set_position_ps.
		Get_All_Parameter();
		Checking_Option();
		final Context con=this.getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{	
				UtilFunction.clickHomeButton(MSOffice_PracticeSet.this, con);
			}
		});
		
		
		button_wrong.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// Passes the section name, the numbering label of the current question and the set
				// position, so the report identifies which question was reported.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, MSOffice_PracticeSet.this, con, seq[i], set_position_ps);
			}
		});
		
		
		
		button_help.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{			
				UtilFunction.clickHelpButton(MSOffice_PracticeSet.this);
			}
		});		
		
		
		button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only when it has finished loading; the exit call runs
				// either way.
				if(interstitial.isLoaded()){
					interstitial.show();
				}
				
				UtilFunction.clickExitButton(MSOffice_PracticeSet.this, con);
			}
		});
		
		
		button_feedback.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				UtilFunction.clickFeedbackButton(MSOffice_PracticeSet.this,con, APP_FEEDBACK);
				
			}
		});
		
		// Double-tapping the question text hands the current question string to
		// UtilFunction.doubleTapQuestion.
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() 
		{

            private GestureDetector gestureDetector;
            { 
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                       
                    	UtilFunction.doubleTapQuestion(MSOffice_PracticeSet.this, num[i]);
                    	
                        return super.onDoubleTap(e);
                    }

                };
                gestureDetector = new GestureDetector(MSOffice_PracticeSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);

                // Returning true consumes the ACTION_DOWN, so this view keeps receiving the later
                // events of the gesture that the detector needs to recognise a double tap.
                return true;
            }
        });
		
	
		button_verify.setOnClickListener(new View.OnClickListener() {
			@Override
		 public void onClick(View arg0) {					 
					selected_option = rg.getCheckedRadioButtonId(); 				
					
					// With no option checked, the not-attempted notice is shown and no answer is
					// checked.
					if(selected_option == -1)
					{
						UtilFunction.displayNotAttempted(MSOffice_PracticeSet.this);
						
						// Sets the Next and Previous listeners again; the new listeners behave the
						// same as the existing ones.
						buttonFunction();
					}
					
					else
					{
						RadioButton answer = (RadioButton) findViewById(selected_option);
		                 
						// Correct only when the checked button's text matches the stored answer
						// exactly, so each ans entry must equal one of its question's four option
						// strings.
						if((ans[i].equals(answer.getText())))
						{						
							UtilFunction.displayCorrectWithoutExplanation(MSOffice_PracticeSet.this,ans[i]);
						}
						
						else
						{
							UtilFunction.displayInCorrectWithoutExplanation(MSOffice_PracticeSet.this,ans[i]);						
						}
					}
		}
			});
		
		// Attaches the Next and Previous button listeners for the first time.
		buttonFunction();
		// A swipe compares the x where the finger went down with the x where it lifted. For
		// example, down at 300 and up at 120 gives x1 > x2 and moves to the next question, while a
		// move to the right goes back. Equal x values change nothing.
		View.OnTouchListener on_touch_listener = new View.OnTouchListener(){
      	  
            @Override
            public boolean onTouch(View v, MotionEvent touchevent) {
         
            	    switch (touchevent.getAction()) {
                     case MotionEvent.ACTION_DOWN: {
                         x1 = touchevent.getX();
                         y1 = touchevent.getY();
                         break;
                     }
                     case MotionEvent.ACTION_UP: {
                         x2 = touchevent.getX();
                         y2 = touchevent.getY();
                     
                        
                        if (x1 < x2) {
                             prevFunction();
                             
                         }
                  

                        if (x1 > x2) 
                        {
                        	nextFunction();
                        }
                        
                         break;
                     }
                 }
      		// Consuming every event, including ACTION_DOWN, is what lets the matching ACTION_UP
      		// reach this listener.
      		return true;
            }
       
        };
    
       // Only touches on the swipe container change questions; the question text has its own
       // double-tap listener.
       swipe_container.setOnTouchListener(on_touch_listener);      
		
	}//on create ends here
	
	/**
	 * Loads the three arrays for the set number (0 to 11 select sets 1 to 12, and any other value
	 * falls back to set 1), then shows question i.
	 */
	public void Initialize_Set(int set_number)
	{
		  switch(set_number)
		  {
		  
		  case 0:
			  num=res.getStringArray(R.array.question_msoffice_practice_set1);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set1);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
			  break;
		  
		  case 1:
			  num=res.getStringArray(R.array.question_msoffice_practice_set2);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set2);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set2);
			  break;
			  
		  case 2:
			  num=res.getStringArray(R.array.question_msoffice_practice_set3);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set3);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set3);
			  break;
			 
		  case 3:
			  num=res.getStringArray(R.array.question_msoffice_practice_set4);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set4);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set4);
			  break;
			  
		  case 4:
			  num=res.getStringArray(R.array.question_msoffice_practice_set5);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set5);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set5);
			  break;
			  
		  case 5:
			  num=res.getStringArray(R.array.question_msoffice_practice_set6);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set6);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set6);
			  break;
			  
		  case 6:
			  num=res.getStringArray(R.array.question_msoffice_practice_set7);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set7);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set7);
			  break;
		  
		  case 7:
			  num=res.getStringArray(R.array.question_msoffice_practice_set8);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set8);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set8);
			  break;
			  
		  case 8:
			  num=res.getStringArray(R.array.question_msoffice_practice_set9);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set9);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set9);
			  break;
			  
		  case 9:
			  num=res.getStringArray(R.array.question_msoffice_practice_set10);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set10);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set10);
			  break;

		  case 10:
			  num=res.getStringArray(R.array.question_msoffice_practice_set11);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set11);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set11);
			  break;
		  
		  case 11:
			  num=res.getStringArray(R.array.question_msoffice_practice_set12);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set12);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set12);
			  break;	  
		  
		  default:
			  num=res.getStringArray(R.array.question_msoffice_practice_set1);
			  opt=res.getStringArray(R.array.answer_msoffice_practice_set1);
			  ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
			  break;
	  
		  }
		  
		  numbering.setText(seq[i]);   
		  question.setText(num[i]);
		  // Question i's options start at i*4; for i = 2 the buttons show opt[8], opt[9], opt[10]
		  // and opt[11].
		  rb0.setText(opt[(i*4)]);
		  rb1.setText(opt[(i*4)+1]);
		  rb2.setText(opt[(i*4)+2]);
		  rb3.setText(opt[(i*4)+3]);
	}
	
	
	public void Get_All_Parameter()
	{
	        adView=(AdView) findViewById(R.id.practice_set_adView);
	    	adRequest = new AdRequest.Builder().build();
	    	adView.loadAd(adRequest);
			
	    	
	    	 
			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			// The interstitial needs an ad unit id before loadAd is called; the request starts
			// here so the ad can be ready by the time Exit is pressed.
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		
	    	adRequest1 = new AdRequest.Builder().build();
	    
	    	interstitial.loadAd(adRequest1);
		
			
			swipe_container = findViewById(R.id.swipe_container);
			numbering = (TextView)findViewById(R.id.practice_set_question_numbering_textview_id);
			question = (TextView)findViewById(R.id.practice_set_question_textview_id);
			res=getResources();             //res is used to take the option from the string array
			// Numbering labels are shared by every set and are indexed by i like the questions.
			seq=res.getStringArray(R.array.sequencing);
			
			rb0=(RadioButton) findViewById(R.id.practice_set_q_option1_id);
			rb1=(RadioButton) findViewById(R.id.practice_set_q_option2_id);
			rb2=(RadioButton) findViewById(R.id.practice_set_q_option3_id);
			rb3=(RadioButton) findViewById(R.id.practice_set_q_option4_id);
			
			rg=(RadioGroup) findViewById(R.id.practice_set_q_rg);
			
			button_verify=(Button) findViewById(R.id.practice_set_verify_button_id);		
			button_next = (Button) findViewById(R.id.practice_set_right_button_id);
			button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
			button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
			button_exit = (Button) findViewById(R.id.practice_set_exit_button_icon_id);
			
			button_help=(Button) findViewById(R.id.practice_set_help_button_icon_id);
			button_home=(Button) findViewById(R.id.practice_set_home_button_icon_id);
			button_feedback = (Button) findViewById(R.id.practice_set_feedback_button_id);
			
			intent = getIntent();
			// With no extra in the intent, the value defaults to 0, which loads set 1.
			set_position_ps = intent.getIntExtra("key_practice_set", 0);

	} //Get All Parameter Ends Here
	
	
	public void buttonFunction()
	{
			button_next.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View arg0) 	{	nextFunction();		}
			});	
			
			button_prev.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View arg0) 	{	prevFunction();		}
			});		
	}	// button function ends here   
	
	
	public void Checking_Option()	//loads the selected set and prepares the dialog
	{
			Initialize_Set(set_position_ps);
			
			//Dialog configuration
			dialog = new Dialog(MSOffice_PracticeSet.this,android.R.style.Theme_DeviceDefault_Light_Panel);
			// The dialog is built once per screen from the auto-close layout, and its image view
			// is kept in the image field.
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
					
	}      //checking option ends here
	
	public void nextFunction()
	{
		// Clearing the group means the next question always starts with no option checked.
		i=i+1; 	rg.clearCheck();
		

		// While i is still inside the question array, the four options are read from opt at i*4
		// onward. For example, with 10 questions, moving on from i = 9 makes i 10 and ends the
		// set.
		if(i<num.length)
		{
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[(i*4)]);
			rb1.setText(opt[(i*4)+1]);
			rb2.setText(opt[(i*4)+2]);
			rb3.setText(opt[(i*4)+3]);
		}
		else
		{
			
			// Past the last question the final page opens and this screen is closed, so opening
			// the set again starts from its first question.
			Intent intobj=new Intent(MSOffice_PracticeSet.this,FinalPage.class);
			startActivity(intobj);
			finish();
			i=0;
		}
	}
	
	public void prevFunction()
	{
		rg.clearCheck();
		// On any question after the first, the index steps back one and that question and its
		// options are redrawn.
		if(i!=0)
		{
				i=i-1;
				
				
				numbering.setText(seq[i]);
				question.setText(num[i]);
				rb0.setText(opt[(i*4)]);
				rb1.setText(opt[(i*4)+1]);
				rb2.setText(opt[(i*4)+2]);
				rb3.setText(opt[(i*4)+3]);
		}
		else													//Going back from the first question resets to zero and opens the tab screen.
		{
			// Unlike nextFunction, this branch starts MSOffice_Tab without calling finish.
			Intent intobj=new Intent(MSOffice_PracticeSet.this,MSOffice_Tab.class);
			startActivity(intobj);
			i=0;
		}
	}
	    
    /**
     * Touch coordinates saved on ACTION_DOWN and read on ACTION_UP by the swipe listener; only the
     * x values decide the direction.
     */
    float x1,x2;
    float y1, y2;
	
}
