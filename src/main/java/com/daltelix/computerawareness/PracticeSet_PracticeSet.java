/*
 * Runs one multiple-choice practice set: it loads the questions, four-option lists and correct
 * answers of the set chosen by an intent extra, then lets the user move between questions, check a
 * selected option and open help, feedback, home, exit and wrong-answer actions. onCreate must call
 * Get_All_Parameter before Checking_Option, because loading a set needs the resources, views and
 * set number gathered there. The field i is the single cursor shared by every handler. Next and
 * previous buttons, horizontal swipes and the end-of-set and start-of-set cases all move or leave
 * it through nextFunction and prevFunction.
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

public class PracticeSet_PracticeSet extends Activity{
	Timer t=null;
	
	/**
	 * Index of the question on screen; num, seq and the four-slot block in opt are all read at
	 * this position.
	 */
	int i=0;
	
	/**
	 * Question texts of the loaded set; its length decides when nextFunction leaves for the final
	 * page.
	 */
	String[] num =null;
	/**
	 * Option texts stored four per question in a row, so question i owns opt[4*i] to opt[4*i+3];
	 * for i=2 that is opt[8] to opt[11].
	 */
	String[] opt =null;
	/**
	 * Correct option text per question, compared with the chosen radio button's label.
	 */
	String[] ans =null;
	TextView numbering=null;
	TextView question=null;
	RadioButton rb0=null;
	RadioButton rb1=null;
	RadioButton rb2=null;
	RadioButton rb3=null;
	TextView score_text_view=null;
	TextView optView=null;
	RadioGroup rg=null;
	/**
	 * Number labels indexed by i like num, so it needs at least as many entries as the longest
	 * set.
	 */
	String[] seq =null; 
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
	Resources res;
	View full_view=null;
	View swipe_container=null;
	View radio_container=null;
	/**
	 * Set number taken from the intent; 0 to 23 pick sets 1 to 24 in Initialize_Set.
	 */
	int set_position_ps=0;
	
	AdRequest adRequest=null;
	AdRequest adRequest1=null;
	AdView adView = null;
	private InterstitialAd interstitial;
	Intent intent=null;
	
	Button button_help=null;
	Button button_home=null;
	Button button_feedback=null;
	String APP_NAME_SECTION="Exam Practice Set";
	String APP_FEEDBACK="Exam Practice Set feedback";

	/**
	 * Touch coordinates recorded on finger down (x1, y1) and finger up (x2, y2) by the swipe
	 * listener.
	 */
	float x1,x2;
    float y1, y2;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.layout_practice_set);
	    
	    //Initializing all variable and object
	    Get_All_Parameter();
	    
	    //Loading the selected set and preparing the result dialog
	    Checking_Option();
	    
	    // Application context kept final so the anonymous listeners below can pass it to the
	    // helper calls.
	    final Context con=this.getApplicationContext();
	     	    
	    /*************************Start home button setting*************************/
	    
	    //Intializing Home button
	    
	    button_home.setOnClickListener
        (
        		new View.OnClickListener()
        		{
					@Override
					public void onClick(View arg0) {
						UtilFunction.clickHomeButton(PracticeSet_PracticeSet.this, con);
					}
        			
        		}
        );
	    
	    /*************************End home button setting*************************/
	    
	    
	    /*************************Start wrong button setting*************************/
	  
	    button_wrong.setOnClickListener
	    (
	    		new View.OnClickListener()
	    		{
					@Override
					public void onClick(View arg0) {
						
						// Reports the current question by its number label and the set number, so
						// both must still match what is on screen.
						UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,PracticeSet_PracticeSet.this,con, seq[i], set_position_ps);
					}
	    			
	    		}
	    );
	    
	    /*************************End wrong button setting*************************/
	    
	    /*************************Start help button setting*************************/
	    
	    button_help.setOnClickListener
	    (
	    		new View.OnClickListener()
	    		{
					@Override
					public void onClick(View arg0) {
						UtilFunction.clickHelpButton(PracticeSet_PracticeSet.this);
					}
	    			
	    		}
	    );
	    
	    
	    /*************************End help button setting*************************/
	    
	    /*************************Start exit button setting*************************/
	    
	    //Initializing Exit button
	    
	    button_exit.setOnClickListener(new View.OnClickListener()
	    {
			

			@Override
			public void onClick(View arg0) 
			{
				// The interstitial only gets shown if its load, started in Get_All_Parameter, has
				// finished; the exit call runs either way.
				if(interstitial.isLoaded())
				{
					interstitial.show();
				}
				UtilFunction.clickExitButton(PracticeSet_PracticeSet.this, con);
			}
	    	
	    	
	    }
	 );
	    
	    /*************************End exit button setting*************************/
	    
	    
	    /*************************Start feedback button setting*************************/
	    
	    //Initializing Feedback button
	    
	    button_feedback.setOnClickListener
	    (
	    		new View.OnClickListener()
	    		{
					@Override
					public void onClick(View arg0) {
						UtilFunction.clickFeedbackButton(PracticeSet_PracticeSet.this,con, APP_FEEDBACK);
					}
	    			
	    		}
	    );
	    
	    /*************************End feedback button setting*************************/
	    
	    findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() 
	    {
			// Built in the instance initializer so one detector per listener keeps its state
			// across touch events.
			private GestureDetector gestureDetector ;
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){

					@Override
					public boolean onDoubleTap(MotionEvent e) {
						
						// Passes the text of the question now shown, read through the shared index
						// i.
						UtilFunction.doubleTapQuestion(PracticeSet_PracticeSet.this, num[i]);
						
						return super.onDoubleTap(e);
					}
					
				};
				
				gestureDetector = new GestureDetector(PracticeSet_PracticeSet.this, o);
			}
			
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				// Every event is fed to the detector, and returning true claims the whole gesture;
				// without that, later events of a double tap would not reach it.
				gestureDetector.onTouchEvent(event);
				return true;
			}
	    });

	    /*****************Start Verify button setting***************/
	    
	    button_verify.setOnClickListener
	    (
				 new Button.OnClickListener()
				 { 
					public void onClick(View arg0)
					{
							
							// getCheckedRadioButtonId returns -1 when no option in the group is
							// selected.
							selected_option=rg.getCheckedRadioButtonId();
							if(selected_option==-1)
							{
								UtilFunction.displayNotAttempted(PracticeSet_PracticeSet.this);
								
								
								// Reattaches the next and previous listeners; setOnClickListener
								// replaces the existing ones, so handlers do not pile up.
								buttonFunction();
								
							}
							
							else
							{
								
								// The checked id belongs to one of the four option buttons, so its
								// label is the option text to compare with ans[i].
								RadioButton answer=(RadioButton) findViewById(selected_option);
								if(ans[i].equals(answer.getText()))
								{
									UtilFunction.displayCorrectWithoutExplanation(PracticeSet_PracticeSet.this, ans[i]);
								}
								
								else 
								{
									UtilFunction.displayInCorrectWithoutExplanation(PracticeSet_PracticeSet.this, ans[i]);
								}
							}
							
					}
					
				 }
		  );
	    
	    /*****************End Verify button setting***************/
	    
		 buttonFunction();
		 
		/*******************Start Swipping getsture******************/
		 
		 View.OnTouchListener on_touch_listener = new View.OnTouchListener() 
		 {
		        @Override
		        public boolean onTouch(View v, MotionEvent touchevent) 
		        {
		            // Only finger-down and finger-up matter; move events fall through and are
		            // still consumed by the true return.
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

		                // if right to left sweep event on screen
		                if (x1 > x2) 
		                {
		                	nextFunction();
		                }
		                break;
		               
		            }
		            }
		           // Returning true keeps this view receiving the rest of the gesture, so
		           // ACTION_UP arrives after ACTION_DOWN.
		           return true;

		        }
		        
		    };
		    
		    swipe_container.setOnTouchListener(on_touch_listener); //set on touch listener

	}
	
	/**
	 * Picks the three parallel arrays for the given set number, then shows the question at index
	 * i. Any number outside 0 to 23 falls back to set 1.
	 */
	public void Initialize_Set(int set_number)
	{
		switch(set_number)
		{
		case 0:
			num = res.getStringArray(R.array.question_practice_set1);
			opt = res.getStringArray(R.array.answer_practice_set1);
			ans=res.getStringArray(R.array.exact_answer_practice_set1);  
			break;
		
		case 1:
			num = res.getStringArray(R.array.question_practice_set2);
			opt = res.getStringArray(R.array.answer_practice_set2);
			ans=res.getStringArray(R.array.exact_answer_practice_set2);	
			break;
		
		case 2:
			num = res.getStringArray(R.array.question_practice_set3);
			opt = res.getStringArray(R.array.answer_practice_set3);
			ans=res.getStringArray(R.array.exact_answer_practice_set3);	
			break;
		
		case 3:
			num = res.getStringArray(R.array.question_practice_set4);
			opt = res.getStringArray(R.array.answer_practice_set4);
			ans=res.getStringArray(R.array.exact_answer_practice_set4);							
			break;
			
		case 4:
			num = res.getStringArray(R.array.question_practice_set5);
			opt = res.getStringArray(R.array.answer_practice_set5);
			ans=res.getStringArray(R.array.exact_answer_practice_set5);							
			break;
			
		case 5:
			num = res.getStringArray(R.array.question_practice_set6);
			opt = res.getStringArray(R.array.answer_practice_set6);
			ans=res.getStringArray(R.array.exact_answer_practice_set6);							
			break;
			
		case 6:
			num = res.getStringArray(R.array.question_practice_set7);
			opt = res.getStringArray(R.array.answer_practice_set7);
			ans=res.getStringArray(R.array.exact_answer_practice_set7);							
			break;
			
		case 7:
			num = res.getStringArray(R.array.question_practice_set8);
			opt = res.getStringArray(R.array.answer_practice_set8);
			ans=res.getStringArray(R.array.exact_answer_practice_set8);							
			break;
			
		case 8:
			num = res.getStringArray(R.array.question_practice_set9);
			opt = res.getStringArray(R.array.answer_practice_set9);
			ans=res.getStringArray(R.array.exact_answer_practice_set9);							
			break;
			
		case 9:
			num = res.getStringArray(R.array.question_practice_set10);
			opt = res.getStringArray(R.array.answer_practice_set10);
			ans=res.getStringArray(R.array.exact_answer_practice_set10);							
			break;
			
		case 10:
			num = res.getStringArray(R.array.question_practice_set11);
			opt = res.getStringArray(R.array.answer_practice_set11);
			ans=res.getStringArray(R.array.exact_answer_practice_set11);							
			break;
			
		case 11:
			num = res.getStringArray(R.array.question_practice_set12);
			opt = res.getStringArray(R.array.answer_practice_set12);
			ans=res.getStringArray(R.array.exact_answer_practice_set12);							
			break;
			
		case 12:
			num = res.getStringArray(R.array.question_practice_set13);
			opt = res.getStringArray(R.array.answer_practice_set13);
			ans=res.getStringArray(R.array.exact_answer_practice_set13);							
			break;
			
		case 13:
			num = res.getStringArray(R.array.question_practice_set14);
			opt = res.getStringArray(R.array.answer_practice_set14);
			ans=res.getStringArray(R.array.exact_answer_practice_set14);							
			break;		
	
		case 14:
			num = res.getStringArray(R.array.question_practice_set15);
			opt = res.getStringArray(R.array.answer_practice_set15);
			ans=res.getStringArray(R.array.exact_answer_practice_set15);							
			break;
			
		case 15:
			num = res.getStringArray(R.array.question_practice_set16);
			opt = res.getStringArray(R.array.answer_practice_set16);
			ans=res.getStringArray(R.array.exact_answer_practice_set16);							
			break;		
	
		case 16:
			num = res.getStringArray(R.array.question_practice_set17);
			opt = res.getStringArray(R.array.answer_practice_set17);
			ans=res.getStringArray(R.array.exact_answer_practice_set17);							
			break;			
	
		case 17:
			num = res.getStringArray(R.array.question_practice_set18);
			opt = res.getStringArray(R.array.answer_practice_set18);
			ans=res.getStringArray(R.array.exact_answer_practice_set18);							
			break;			
			
		case 18:
			num = res.getStringArray(R.array.question_practice_set19);
			opt = res.getStringArray(R.array.answer_practice_set19);
			ans=res.getStringArray(R.array.exact_answer_practice_set19);							
			break;	
	
		case 19:
			num = res.getStringArray(R.array.question_practice_set20);
			opt = res.getStringArray(R.array.answer_practice_set20);
			ans=res.getStringArray(R.array.exact_answer_practice_set20);							
			break;	
	
		case 20:
			num = res.getStringArray(R.array.question_practice_set21);
			opt = res.getStringArray(R.array.answer_practice_set21);
			ans=res.getStringArray(R.array.exact_answer_practice_set21);							
			break;	
	
		case 21:
			num = res.getStringArray(R.array.question_practice_set22);
			opt = res.getStringArray(R.array.answer_practice_set22);
			ans=res.getStringArray(R.array.exact_answer_practice_set22);							
			break;	
	
		case 22:
			num = res.getStringArray(R.array.question_practice_set23);
			opt = res.getStringArray(R.array.answer_practice_set23);
			ans=res.getStringArray(R.array.exact_answer_practice_set23);							
			break;	
	
		case 23:
			num = res.getStringArray(R.array.question_practice_set24);
			opt = res.getStringArray(R.array.answer_practice_set24);
			ans=res.getStringArray(R.array.exact_answer_practice_set24);							
			break;	
		
		default:
			num = res.getStringArray(R.array.question_practice_set1);
			opt = res.getStringArray(R.array.answer_practice_set1);
			ans=res.getStringArray(R.array.exact_answer_practice_set1);							
			break;	
		}
		 // Shows question i with its four options from the block starting at opt[4*i]; on first
		 // load i is 0.
		 numbering.setText(seq[i]);
		 question.setText(num[i]);
		 rb0.setText(opt[4*i]);
		 rb1.setText(opt[4*i+1]);
		 rb2.setText(opt[4*i+2]);
		 rb3.setText(opt[4*i+3]);

	}
	
	/**
	 * Loads the banner ad, starts loading the interstitial early, looks up every view and button,
	 * reads the numbering array and gets the set number from the launching intent. The views found
	 * here must exist before Initialize_Set or any listener runs.
	 */
	public void Get_All_Parameter()
	{
		
		adView = (AdView) this.findViewById(R.id.practice_set_adView);
	    
	    adRequest = new AdRequest.Builder().build();
	    
	    adView.loadAd(adRequest);
	    
	    interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
	    
	    
		swipe_container=findViewById(R.id.swipe_container);
		
		numbering=(TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question=(TextView)findViewById(R.id.practice_set_question_textview_id);	
		res=getResources();
		seq=  res.getStringArray(R.array.sequencing);
		
		
	
		rb0=(RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1=(RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2=(RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3=(RadioButton) findViewById(R.id.practice_set_q_option4_id);
		
		rg=(RadioGroup)findViewById(R.id.practice_set_q_rg);
	
		button_verify=(Button)findViewById(R.id.practice_set_verify_button_id);
		button_next=(Button)findViewById(R.id.practice_set_right_button_id);
		button_prev=(Button)findViewById(R.id.practice_set_left_button_id);
		button_wrong=(Button)findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit=(Button)findViewById(R.id.practice_set_exit_button_icon_id);
		button_help=(Button)findViewById(R.id.practice_set_help_button_icon_id);
		button_home=(Button)findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback=(Button)findViewById(R.id.practice_set_feedback_button_id);
		
		intent=getIntent();
		// Defaults to 0, set 1, when the launching intent carries no such extra.
		set_position_ps=intent.getIntExtra("key_practice_set", 0);
		
	}
	
	/**
	 * Wires the next and previous buttons to the same functions the swipe gesture uses, so all
	 * paths move i the same way.
	 */
	public void buttonFunction()
	{
		 button_next.setOnClickListener
		 (
	 				new Button.OnClickListener()
	 				{
						public void onClick(View arg0)
						{
							nextFunction();
						}
					   
					 }
		  );
		  

		 //Initializing Previous button
		 button_prev.setOnClickListener
		 (
				 new Button.OnClickListener()
				 { 
					public void onClick(View arg0)
					{
							prevFunction();
					}
					
				 }
		  );
	}
	
	/**
	 * Loads the chosen set into the views, then builds a panel-themed dialog from its layout and
	 * keeps a reference to its image view.
	 */
	public void Checking_Option()
	{
		
		Initialize_Set(set_position_ps);
		
		  dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Panel);
		  dialog.setContentView(R.layout.activity_dialog_autoclose);
		  image=(ImageView) dialog.findViewById(R.id.dialog_image_id);  
	}
	
	/**
	 * Advances i first and only then bounds-checks it; with 25 questions, moving from i=24 makes
	 * i=25, which fails i<num.length and opens the final page.
	 */
	public void nextFunction()
	{
		i++;
		// Clears the selection so the choice made for one question does not stay checked on the
		// next.
		rg.clearCheck();
		if(i<num.length)
		{
			 numbering.setText(seq[i]);
			 question.setText(num[i]);
			 rb0.setText(opt[4*i]);
			 rb1.setText(opt[4*i+1]);
			 rb2.setText(opt[4*i+2]);
			 rb3.setText(opt[4*i+3]);
		}
		else
		{
			// Once the last question is passed, the final page starts and this activity finishes.
			Intent intobj=new Intent (this,FinalPage.class);
			startActivity(intobj);
			finish();
			// The screen is closed, so opening the set again starts from its first question.
			i=0;
		}
	}
	
	/**
	 * Steps back one question, or at the first question opens the practice set tab screen, leaving
	 * i at 0. This activity is not finished on that path.
	 */
	public void prevFunction()
	{
		// The selection is cleared before the bounds check, so it is dropped even when i is
		// already 0.
		rg.clearCheck();
		if(i!=0)
			{
				 i--;
				 numbering.setText(seq[i]);
				 question.setText(num[i]);
				 rb0.setText(opt[4*i]);
				 rb1.setText(opt[4*i+1]);
				 rb2.setText(opt[4*i+2]);
				 rb3.setText(opt[4*i+3]);
			}
			else
			{
				
				// Reached only when i is 0, so a back swipe or previous press on the first
				// question leaves the set.
				Intent intobj=new Intent (this,PracticeSet_Tab.class);
				startActivity(intobj);
				i=0;
			}
	}
	
	
	
}
