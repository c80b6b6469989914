/*
 * Shows one file-extension answer set, one question and its exact answer at a time, and lets the
 * user step through it with buttons or horizontal swipes. onCreate first binds the views and
 * starts the ad loads. It then reads the chosen set number from the launching intent and loads
 * that set's question and answer arrays. The field i is the one shared cursor: nextFunction,
 * prevFunction, the double-tap handlers and the wrong-answer button all read or move it. Stepping
 * past the last question opens FinalPage and closes this screen, and stepping back from the first
 * opens FileExtension_Tab.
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

public class FileExtension_AnswerSet extends Activity{
	
	/**
	 * Index of the entry on screen, used at the same position in num, exact_answer and seq, so seq
	 * must have at least as many entries as the loaded question array.
	 */
	int i=0;
	String [] num = null;
	String [] exact_answer = null;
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
	static Button disbutton = null;
	Button button_shareapp = null;
	View full_view = null;
	View swipe_container = null;
	View answer_container = null;
	String APP_NAME_SECTION = "File Extension Answer Set";
	String APP_FEEDBACK = "File Extension Answer Set feedback";
	Dialog dialog = null;
	/**
	 * Start and end points of a touch on the swipe container, stored on ACTION_DOWN and ACTION_UP;
	 * only the x values decide the direction.
	 */
	float x1,x2;
    float y1, y2;
    
	private InterstitialAd interstitial;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		// Must run before Initialize_Set, which reads res, seq and the text views that this call
		// assigns.
		Get_All_Parameter();
		// A missing extra gives 0, which selects the first set.
		set_position_as = intent.getIntExtra("key_answer_set", 0);
		Initialize_Set(set_position_as);
		
		final Context con= getApplicationContext();
		
		button_help.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(FileExtension_AnswerSet.this);
			}
    	});
		
		button_home.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				UtilFunction.clickHomeButton(FileExtension_AnswerSet.this, con);
			}
    	});
		
		button_wrong.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Passes the sequence label of the current entry and the set number, so the report
				// refers to the question on screen.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
						FileExtension_AnswerSet.this,con,seq[i],set_position_as);
			}
    	});
		
		button_exit.setOnClickListener(new Button.OnClickListener() {
		    public void onClick(View v) {
		    	// The interstitial is shown only if its load has finished; the exit action runs
		    	// either way.
		    	if(interstitial.isLoaded()) {
		    		interstitial.show();
		    	}
		    	UtilFunction.clickExitButton(FileExtension_AnswerSet.this, con);
    	}});
		
		
		button_shareapp.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(FileExtension_AnswerSet.this);
			}
    	});
		
		findViewById(R.id.answer_set_question_textview_id)
        .setOnTouchListener(new View.OnTouchListener() {
        	
            // Built once in the instance initializer so the same detector sees every touch, which
            // it needs to match a second tap with the first.
            private GestureDetector gestureDetector;
            
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
					
					public boolean onDoubleTap(MotionEvent e) {
						// Hands over the question text at the current cursor position.
						UtilFunction.doubleTapQuestion(FileExtension_AnswerSet.this,num[i]);
						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(FileExtension_AnswerSet.this, o);
			}

            public boolean onTouch(View v, MotionEvent event) {
            	gestureDetector.onTouchEvent(event);
                // Returning true consumes ACTION_DOWN so the view keeps getting the rest of the
                // gesture, which the detector needs in order to see a double tap.
                return true;
               
            }
        });
		
		findViewById(R.id.answer_set_answer_textview_id)
        .setOnTouchListener(new View.OnTouchListener() {
        	
            private GestureDetector gestureDetector;
            
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
					
					public boolean onDoubleTap(MotionEvent e) {
						// Same as the question handler, but hands over the exact answer at the
						// current position.
						UtilFunction.doubleTapExactAnswer(FileExtension_AnswerSet.this,exact_answer[i]);
						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(FileExtension_AnswerSet.this, o);
			}

            public boolean onTouch(View v, MotionEvent event) {
            	gestureDetector.onTouchEvent(event);
                return true;
               
            }
        });
		
		button_next.setOnClickListener(new Button.OnClickListener() {
		    public void onClick(View v) {
		    		nextFunction();
    	}});
		
		button_prev.setOnClickListener(new Button.OnClickListener() {
		    public void onClick(View v) {
		    	prevFunction();    	
    	}});
		
		 View.OnTouchListener on_touch_listener = new View.OnTouchListener()
		    {
		        public boolean onTouch(View v, MotionEvent touchevent) 
		        {
		                switch (touchevent.getAction())
		                {
		                // when user first touches the screen we get x and y coordinate
		                    case MotionEvent.ACTION_DOWN: 
		                    {
		                        // The start point is kept until the matching ACTION_UP.
		                        x1 = touchevent.getX();
		                        y1 = touchevent.getY();
		                        break;
		                    }
		                    case MotionEvent.ACTION_UP: 
		                    {
		                        // Any horizontal movement counts, even one pixel: down at x=300
		                        // and up at x=120 gives x1>x2 and advances, the reverse goes back,
		                        // and equal x does nothing.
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
		                // Returning true is needed for ACTION_UP to reach this listener after
		                // ACTION_DOWN.
		                return true;
		        }
		    };
		    
		    swipe_container.setOnTouchListener(on_touch_listener);
	} //onCreate function ends here
	
	public void Get_All_Parameter() {
		
		adView = (AdView) findViewById(R.id.answer_set_adView);
		
	    // Loading starts when the screen is created; the exit button shows the ad only if this
	    // load has finished by then.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    adRequest_banner = new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    adRequest_inter = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest_inter);
	    
		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
		res = getResources();
		// Labels for the numbering view, indexed by i.
		seq = res.getStringArray(R.array.sequencing);
		intent = getIntent();
		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);
		swipe_container=findViewById(R.id.swipe_container);
	}
	
	/**
	 * Set numbers 0, 1 and 2 pick the first, second and third question and exact-answer arrays,
	 * and any other value falls back to the first set. It then shows the entry at the current i,
	 * which is 0 on a new screen, so the chosen arrays must not be empty.
	 */
	public void Initialize_Set(int set_number) {
		
		switch(set_number) {
		      case 0 :
		    	num = res.getStringArray(R.array.question_file_extension_practice_set1);
		    	exact_answer = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
		         break; 
		      case 1 :
		    	  num = res.getStringArray(R.array.question_file_extension_practice_set2);
			      exact_answer = res.getStringArray(R.array.exact_answer_file_extension_practice_set2);
		         break; 
		      case 2 :
		    	  num = res.getStringArray(R.array.question_file_extension_practice_set3);
			      exact_answer = res.getStringArray(R.array.exact_answer_file_extension_practice_set3);
		         break;  
		      default : 
		    	  num = res.getStringArray(R.array.question_file_extension_practice_set1);
			      exact_answer = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
		         break;
		   }
		
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);
	}
	
	/**
	 * With a 20-entry set, i going from 19 to 20 fails the bound check, so FinalPage is started,
	 * this screen finishes and i is reset to 0.
	 */
	public void nextFunction() {
		
		i= i+1;
		
		
		if(i<num.length) {
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);  
		}
		
		else {
			Intent intobj = new Intent(FileExtension_AnswerSet.this,FinalPage.class);
        	startActivity(intobj);
        	finish();
        	i=0;
		}
	}
	/**
	 * At index 0 the cursor stays put and FileExtension_Tab is started; unlike nextFunction there
	 * is no finish call, so this screen stays on the back stack.
	 */
	public void prevFunction() {
		
		if(i!=0) {
			i = i-1;
				
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]); 
		}
		
		else {
			Intent intobj = new Intent(FileExtension_AnswerSet.this,FileExtension_Tab.class);
        	startActivity(intobj);
        	i=0;
		}
	}
	
}
