/*
 * Shows one of ten question-and-answer sets, one item at a time, with a sequence label above each
 * item. onCreate calls Get_All_Parameter to find views, start the ad loads and read the label
 * array and intent. It then reads the set index, loads that set's two parallel arrays in
 * Initialize_Set, and wires the buttons, double-tap and swipe listeners. The shared index i
 * selects the entry in num, exact_answer and seq. nextFunction and prevFunction move i and redraw
 * all three text views; stepping past either end opens another activity instead.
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

public class SSC_Railway_AnswerSet extends Activity {
	
	static Button disbutton=null;
    /**
     * Zero-based position of the item on screen, shared by the button, swipe and double-tap
     * handlers.
     */
    int i=0;
	/**
	 * Question texts of the chosen set; exact_answer holds the matching answers at the same index.
	 */
	String[] num=null;
	String[] exact_answer=null;
	AdView adView=null;
	TextView numbering=null,question=null,answer=null;
	Resources res=null;
	/**
	 * Labels from R.array.sequencing, indexed by i, so this array needs at least as many entries
	 * as num or seq[i] goes out of bounds.
	 */
	String[] seq=null;
	Intent intent=null;
	/**
	 * Set index from the launching intent, kept so the wrong-answer report can name the set.
	 */
	int set_position_as=0;
	Button button_next=null,button_prev=null,button_wrong=null,button_exit=null,button_help=null,button_home=null,button_rough=null,button_shareapp=null;
	View full_view=null,swipe_container=null,answer_container=null;
	/**
	 * Section name passed to the wrong-answer report.
	 */
	String APP_NAME_SECTION="SSC  Answer Set";
	String APP_FEEDBACK="SSC Answer Set feedback";
	Dialog dialog=null;
	private InterstitialAd interstitial;
	AdRequest adRequest_inter,adRequest_banner;
	/** Is called when first Activity to be called for application. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   	
		super.onCreate( savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		
		// Must run before Initialize_Set, which uses res, seq, intent and the text views set up
		// here.
		Get_All_Parameter();
		// Defaults to 0 when the extra is absent, which loads set 1.
		set_position_as=intent.getIntExtra("key_answer_set", 0);
		Initialize_Set(set_position_as);
		final Context con=getApplicationContext();
		// For Help Button.....
		button_help.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(SSC_Railway_AnswerSet.this);
			}
		});
		// For Home Button.....
		button_home.setOnClickListener(new View.OnClickListener() { 			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(SSC_Railway_AnswerSet.this,con);
			}
		});
		// For Wrong Answer Button....
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Reports the current item by its seq label together with the set index.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, SSC_Railway_AnswerSet.this, con, seq[i], set_position_as);
			}
		});
		// For Exit Button....
		button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only if its load has completed; the exit action runs
				// whether or not an ad appears.
				if (interstitial.isLoaded()) {
				    interstitial.show();
				}
				UtilFunction.clickExitButton(SSC_Railway_AnswerSet.this,con);
			}
		});
		
		// For Share App Button....
        button_shareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(SSC_Railway_AnswerSet.this);
			}
		});
		
	
		
		
		// For Question TextView Double Tap......
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
	        // Each touch listener owns a detector that turns raw touch events into a double-tap
	        // callback.
	        private GestureDetector gestureDetector = new GestureDetector(SSC_Railway_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
	            
	        	@Override
	            public boolean onDoubleTap(MotionEvent e) {
	        		// Passes the text of the question currently on screen, chosen by i.
	        		UtilFunction.doubleTapQuestion(SSC_Railway_AnswerSet.this, num[i]);
	                return super.onDoubleTap(e);
	            }
	            
	        });

	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            gestureDetector.onTouchEvent(event);
	            // Returning true consumes ACTION_DOWN, so the view keeps getting the later events
	            // the detector needs to recognise a second tap.
	            return true;
	        }
	        
	    });
		
		// For Exact Answer TextView Double Tap....
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
	        private GestureDetector gestureDetector = new GestureDetector(SSC_Railway_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
	            
	        	@Override
	            public boolean onDoubleTap(MotionEvent e) {
	        		UtilFunction.doubleTapExactAnswer(SSC_Railway_AnswerSet.this, exact_answer[i]);
	                return super.onDoubleTap(e);
	            }
	            
	        });

	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            gestureDetector.onTouchEvent(event);
	            return true;
	        }
	        
	    });
		
		// For Next Button.....
		button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				nextFunction();	
	        }
		});
		
		// For Previous Button.....
		button_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}
		});
		
		
	    // For Swipe Gesture.......
		View.OnTouchListener on_touch_listener=new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
			// Treats one down-up pair as a swipe by comparing only the x coordinates of the two
			// events.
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
			// Returning true for ACTION_DOWN is what makes the container deliver the matching
			// ACTION_UP.
			return true;
			}
		};
		swipe_container.setOnTouchListener(on_touch_listener);
		        
	}
	
	
	/**
	 * Written on ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2) by the swipe listener.
	 */
	float x1,x2;
	float y1, y2;
	
	
	/**
	 * Finds every view this activity uses and starts both ad loads. It also reads the label array
	 * and caches the launching intent for onCreate.
	 */
	public void Get_All_Parameter()
	{
		
		adView=(AdView) findViewById(R.id.answer_set_adView);
		// Created and loaded during setup so it may be ready by the time the exit button is
		// pressed.
		interstitial = new InterstitialAd(SSC_Railway_AnswerSet.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		adRequest_banner = new AdRequest.Builder().build();
		   adView.loadAd(adRequest_banner);

		    adRequest_inter = new AdRequest.Builder().build();
		   interstitial.loadAd(adRequest_inter);
		   numbering=(TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		   question=(TextView) findViewById(R.id.answer_set_question_textview_id);
		   answer=(TextView) findViewById(R.id.answer_set_answer_textview_id);
		   
		   res=getResources();
		   seq=res.getStringArray(R.array.sequencing);
		   intent=getIntent();
		   
		    button_next=(Button) findViewById(R.id.answer_set_right_button_id);
		    button_prev=(Button) findViewById(R.id.answer_set_left_button_id);
		   button_wrong=(Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		   button_exit=(Button) findViewById(R.id.answer_set_exit_button_icon_id);
		   button_help=(Button) findViewById(R.id.answer_set_help_button_icon_id);
		   button_home=(Button) findViewById(R.id.answer_set_home_button_icon_id);
		   button_shareapp=(Button) findViewById(R.id.answer_set_shareapp_button_id);
		   swipe_container=findViewById(R.id.swipe_container);
	}
	
	// Initialize the question set..........
	public void Initialize_Set(int pos)
	{
		// Positions 0 to 9 map to sets 1 to 10; any other value falls back to set 1.
		switch(pos)
		{
		 case 0:
			    
			     num=res.getStringArray(R.array.question_ssc_railway_set1);
				 exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set1);
				
				 break;
		case 1:
			
			    num=res.getStringArray(R.array.question_ssc_railway_set2);
				exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set2);
				
			    break;
			
		case 2:
			    
			    num=res.getStringArray(R.array.question_ssc_railway_set3);
				exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set3);
				
			    break;
			
		case 3:
			    
			    num=res.getStringArray(R.array.question_ssc_railway_set4);
				exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set4);
			
			    break;
			
		case 4:
               num=res.getStringArray(R.array.question_ssc_railway_set5);
			   exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set5);
				
			   break;
			
		case 5:
			    
               num=res.getStringArray(R.array.question_ssc_railway_set6);
			   exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set6);
			
			   break;
			
		case 6:
			    
               num=res.getStringArray(R.array.question_ssc_railway_set7);
			   exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set7);
			    
			   break;
			
		case 7:
			    
               num=res.getStringArray(R.array.question_ssc_railway_set8);
			   exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set8);
		
			   break;
			
		case 8:
			    num=res.getStringArray(R.array.question_ssc_railway_set9);
			    exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set9);
			
			    break;
			
		case 9:
			    num=res.getStringArray(R.array.question_ssc_railway_set10);
			    exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set10);
				
			    break;
			
		default:
			
			     num=res.getStringArray(R.array.question_ssc_railway_set1);
			     exact_answer=res.getStringArray(R.array.exact_answer_ssc_railway_set1);
					
				 break;
				
			
		}
		// Shows the item at i, which is 0 when the activity is first created.
		numbering.setText(seq[i]);
		question.setText("Question:  "+num[i]);
		answer.setText("Exact Answer:  "+exact_answer[i]);
		
	}
	
	public void nextFunction()
	{

		// Increments before checking, so with 20 questions, i=19 becomes 20, fails i<20, and the
		// final page opens.
		i=i+1;
	        	 if(i<num.length)
               {
		              numbering.setText(seq[i]);
		              question.setText("Question:  "+num[i]);
		              answer.setText("Exact Answer:  "+exact_answer[i]);
         }
	       
                else
   {
	               Intent intobj=new Intent(SSC_Railway_AnswerSet.this,FinalPage.class);
	               startActivity(intobj);
	               // finish() removes this screen from the back stack; i is reset afterwards.
	               finish();
	               i=0;
     }	
	}
	// For Previous Task......
	public void prevFunction()
	{
		   // At the first item a backward move opens SSC_Railway_Tab; unlike nextFunction, this
		   // branch does not call finish().
		   if(i!=0)
           {
                  i=i-1;              
		          numbering.setText(seq[i]);
		          question.setText("Question:  "+num[i]);
		          answer.setText("Exact Answer:  "+exact_answer[i]);
    }
	       
                     else
  {
		     Intent intobj=new Intent(SSC_Railway_AnswerSet.this,SSC_Railway_Tab.class);
		     startActivity(intobj);
		     i=0;
    }
		    
	}
	
}
