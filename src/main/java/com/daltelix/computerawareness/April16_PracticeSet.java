/*
 * Runs one practice set of multiple-choice questions. onCreate reads two raw JSON resources: the
 * question-number labels and the april16 sets. It picks one of five question arrays using the
 * "key_practice_set" intent extra and shows the question at position i. The field i is the shared
 * cursor: the next and previous buttons and horizontal swipes move it, redraw through
 * setQuestionNumber and setNewQuestion, and open April16_Tab when moving past either end. Verify
 * compares the checked option's text with the question's "Answer" and shows a result dialog, while
 * the toolbar buttons hand off to UtilFunction helpers.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class April16_PracticeSet extends Activity{

	Timer t = null;
	/**
	 * Index into allQuestions of the question on screen; verify, next, prev and the numbering
	 * lookup all read it, and it starts at 0.
	 */
	int i = 0;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null; 
	RadioButton rb1 = null; 
	RadioButton rb2 = null; 
	RadioButton rb3 = null; 
	TextView score_text_view = null;
	TextView optView = null;
	TextView expView = null;
	RadioGroup rg = null;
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
	 * View id of the checked radio button, or -1 when none is checked, as returned by
	 * RadioGroup.getCheckedRadioButtonId.
	 */
	int selected_option = 0;
	View full_view = null;
	View swipe_container = null;
	View radio_container = null;
	/**
	 * Chooses the set: 0 to 4 select set1 to set5, and any other value falls back to set1.
	 */
	int set_position_ps = 0;
	/**
	 * X positions of touch-down and touch-up, recorded by the swipe listener and compared to pick
	 * a direction.
	 */
	float x1, x2;
	float y1, y2;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	Intent intent  = null;
	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;
	private InterstitialAd interstitial;
	String APP_NAME_SECTION = "Computer Awareness April16 Practice Set";
	String APP_FEEDBACK = "Computer Awareness April16 Practice Set Feedback";
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	/**
	 * Replaced in onCreate by the array of the chosen set.
	 */
	private JSONArray allQuestions = new JSONArray(); 
	/**
	 * Labels from "subject"."sl_no", indexed by the same i as the questions, so label n goes with
	 * question n.
	 */
	private JSONArray jArray_question_number;
	Resources res;
	/**
	 * Strings for the question at i, read by the dialogs and the UtilFunction calls;
	 * currentQuestionNumber stays "0" until setQuestionNumber succeeds.
	 */
	String currentAnswer = null; String currentExplanation = null; String currentQuestion = null; String currentQuestionNumber = "0";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

          super.onCreate(savedInstanceState);

          setContentView(R.layout.layout_practice_set);
          
          // Must run after setContentView because it looks up views, and before the switch below
          // because it sets set_position_ps.
          Get_All_Parameter();
          
          InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
  		  ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();
  		  //Get JSON for all categories
  		  int ctr_question_no = 0;
  		  try {
  			  // Reads one byte at a time until read() returns -1 at end of stream; toString later
  			  // decodes the buffer with the platform default charset.
  			  ctr_question_no = inputStream_question_number.read();
  			  while (ctr_question_no != -1) {
  			    byteArrayOutputStream_question_number.write(ctr_question_no);
  			    ctr_question_no = inputStream_question_number.read();
  			  }
  			  inputStream_question_number.close();
  			} catch (IOException e) {
  			  e.printStackTrace();
  			}

  			try {
  				// Expects {"subject":{"sl_no":[{"Question_Number":...}, ...]}}; on any failure the
  				// array stays null and only a stack trace is printed.
  				jArray_question_number = new JSONObject(byteArrayOutputStream_question_number.toString()).getJSONObject("subject").getJSONArray("sl_no");
  			} catch (Exception e) {
  				e.printStackTrace();
  			}
          
          InputStream inputStream = getResources().openRawResource(R.raw.april16_feed);
  		  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
  		  //Get JSON for all categories
  		  int ctr = 0;
  		  try {
  			  ctr = inputStream.read();
  			  while (ctr != -1) {
  			    byteArrayOutputStream.write(ctr);
  			    ctr = inputStream.read();
  			  }
  			  inputStream.close();
  			} catch (IOException e) {
  			  e.printStackTrace();
  			}

  			try {
  				// Expects an "april16" object holding set1 to set5; if getJSONArray throws on a
  				// missing key, the rest of this block, including creating the dialog, is skipped.
  				JSONObject jObjectResult = (new JSONObject(byteArrayOutputStream.toString())).getJSONObject("april16");
  				jArray1 = jObjectResult.getJSONArray("set1");
  				jArray2 = jObjectResult.getJSONArray("set2");
  				jArray3 = jObjectResult.getJSONArray("set3");
  				jArray4 = jObjectResult.getJSONArray("set4");
  				jArray5 = jObjectResult.getJSONArray("set5");
  				
  				// Verify's not-attempted branch sets its image on this dialog's ImageView, but
  				// displayNotAttempted then replaces the dialog field with a new Dialog.
  				dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
  				dialog.setContentView(R.layout.activity_dialog_autoclose);
  				image=(ImageView)dialog.findViewById(R.id.dialog_image_id);
                
  			} catch (Exception e) {
  				e.printStackTrace();
  			}
          
          // Example: an extra of 2 selects jArray3 (set3), and an extra of 7 reaches default and
          // selects jArray1.
          switch(set_position_ps){
          case 0:
        	  this.allQuestions = this.jArray1;
        	  break;
          case 1:
        	  this.allQuestions = this.jArray2;
        	  break;
          case 2:
        	  this.allQuestions = this.jArray3;
        	  break;
          case 3:
        	  this.allQuestions = this.jArray4;
        	  break;
          case 4:
        	  this.allQuestions = this.jArray5;
        	  break;
          default:
        	  this.allQuestions = this.jArray1;
        	  break;
          }
          // Both are given 0, matching the starting value of i.
          setQuestionNumber(0); setNewQuestion(0);
          
          // The application context is passed to the UtilFunction helpers alongside the activity.
          final Context con = getApplicationContext();
          button_home.setOnClickListener(new View.OnClickListener(){
  			@Override
  			public void onClick(View view) {
  				UtilFunction.clickHomeButton(April16_PracticeSet.this, con);
  			}
  		});
          
          button_wrong.setOnClickListener(new View.OnClickListener(){
  			@Override
  			public void onClick(View other_view) {
  				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, April16_PracticeSet.this, con, currentQuestionNumber, set_position_ps);
  			}
  		});
          
          button_help.setOnClickListener(new View.OnClickListener(){
  			@Override
  			public void onClick(View other_view) {
  				UtilFunction.clickHelpButton(April16_PracticeSet.this);
  			}
  		});
          
          button_exit.setOnClickListener(new View.OnClickListener(){
      		@Override
      		public void onClick(View other_view) {
      			// The interstitial is shown only if its load has finished; the exit helper runs
      			// either way.
      			if (interstitial.isLoaded()) {
      				interstitial.show();
      			}
      			UtilFunction.clickExitButton(April16_PracticeSet.this, con);
      		}
      	});
          
          button_feedback.setOnClickListener(new View.OnClickListener(){
      		@Override
      		public void onClick(View other_view) {
      			UtilFunction.clickFeedbackButton(April16_PracticeSet.this, con, APP_FEEDBACK);
      		}
      	});
          
          ((TextView)findViewById(R.id.practice_set_question_textview_id)).setOnTouchListener(new View.OnTouchListener() {
              // The instance initializer builds the detector once per listener, with the activity
              // as its context.
              private GestureDetector gestureDetector;
              {
            	  GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){
            		  	@Override
                        public boolean onDoubleTap(MotionEvent e) {
            		  		// Passes currentQuestion, which setNewQuestion keeps in step with i.
            		  		UtilFunction.doubleTapQuestion(April16_PracticeSet.this, currentQuestion);
            		  		return super.onDoubleTap(e);
            		  	}
            	  };
                  gestureDetector = new GestureDetector(April16_PracticeSet.this, o);
              }
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                  gestureDetector.onTouchEvent(event);
                  // Returning true consumes every touch on the question text, so the detector
                  // receives the full down/up sequence it needs to recognise a double tap.
                  return true;
              }
          });
        
        button_verify.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {

                selected_option = rg.getCheckedRadioButtonId();
                // Nothing checked: shows the auto-closing notice and re-attaches the navigation
                // listeners instead of checking an answer.
                if (selected_option == -1) {
                  // No item selected
                	image.setImageResource(R.drawable.not_attempted);
                	displayNotAttempted(); buttonFunction();
                } else {
                	// Get radiobutton from radiogroup
                    RadioButton answer = (RadioButton) findViewById(selected_option);
                    try {
            			// Answer and explanation are read at verify time from position i; on a
            			// JSONException they keep whatever values they held before.
            			currentAnswer = allQuestions.getJSONObject(i).getString("Answer") ;
            			currentExplanation = allQuestions.getJSONObject(i).getString("Explanation") ;
        			} catch (JSONException e) {
        			}
                    
                 // Check whether the selected answer is correct
                    if (currentAnswer.equals(answer.getText())) {
                    	// The match is made on the option's displayed text, so "Answer" must hold
                    	// the same text as one of Option1 to Option4, not its position.
                    	displayCorrect();
                     } else {
                    	 displayInCorrect();
                     }
                }
            }
        });
        
        // Attaches the next and previous click listeners once setup is done.
        buttonFunction();
        
                
        View.OnTouchListener on_touch_listener = new View.OnTouchListener(){
        	@Override
        	public boolean onTouch(View arg0, MotionEvent touchevent) {
        		// Example: down at x=300 and up at x=100 gives x1 > x2, so nextFunction runs.
        		// Equal X values, as in a tap, trigger neither, and actions other than down and up
        		// are ignored. Returning true keeps the view receiving the up event after the
        		// down.
        		switch (touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        //if left to right sweep event on screen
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
        		return true;
        	}
        };
        swipe_container.setOnTouchListener(on_touch_listener);
    } 
    
    private void setQuestionNumber(int index){
        try{
        	// The label comes from index, while currentQuestionNumber is read from this.i; every
        	// caller passes i, so the two match.
        	JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
            Log.i("seq : "+index,myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number")); 
            currentQuestionNumber = jArray_question_number.getJSONObject(this.i).getString("Question_Number") ;
        }catch(JSONException e){}
    }
    
    private void setNewQuestion(int index){
        try{
        	JSONObject myQuestion = allQuestions.getJSONObject(index);
            question.setText(myQuestion.getString("Question"));
            // Like the numbering, the displayed text uses index and the cached question uses
            // this.i, and callers pass i for both.
            currentQuestion = allQuestions.getJSONObject(this.i).getString("Question") ;
            // Option1 to Option4 fill rb0 to rb3 in order; a missing key throws and stops the
            // remaining setText calls, leaving the earlier ones already changed.
            rb0.setText(myQuestion.getString("Option1"));
            rb1.setText(myQuestion.getString("Option2"));
            rb2.setText(myQuestion.getString("Option3"));
            rb3.setText(myQuestion.getString("Option4"));
        }catch(JSONException e){}
    }
    
    public void displayNotAttempted(){
    	// A new Dialog is built on every call and replaces the field, so the task below holds its
    	// own reference.
    	dialog= new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_no_selection);
        final Timer t = new Timer();
        final Dialog shown = dialog; // the task closes this dialog, not a later one
        dialog.show();
        // run() executes on the Timer's own background thread one second after the dialog is
        // shown.
        t.schedule(new TimerTask() {
                public void run() {
                    shown.dismiss(); // when the task active then close the dialog
                    t.cancel(); // also stop the timer thread
                }
            }, 1000); // after 1 second (1000 milliseconds), the task will be active.
        
    }
    public void displayCorrect(){
    	dialog= new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_right_selection);
        // currentExplanation was set by the verify click just before this call.
        expView=(TextView)dialog.findViewById(R.id.dialog_text_explanation_id);
        expView.setText("Explanation: "+currentExplanation);
        disbutton=(Button)dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				// dialog is read when the button is clicked, so it refers to whatever the field
				// holds at that moment.
				dialog.dismiss();
			}
        });
        dialog.show();
        
    }
    public void displayInCorrect(){
    	dialog= new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
        optView=(TextView)dialog.findViewById(R.id.dialog_text_correct_option_id);
        // Shows the answer text itself, as stored in "Answer".
        optView.setText("Correct Option: "+currentAnswer);
        expView=(TextView)dialog.findViewById(R.id.dialog_text_explanation_id);
        expView.setText("Explanation: "+currentExplanation);
        disbutton=(Button)dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
        });
        dialog.show();
    }
        
    public void Get_All_Parameter(){
    	//google
    	adView = (AdView)findViewById(R.id.practice_set_adView);
    	adRequest = new AdRequest.Builder().build();
    	// Starts loading the banner ad as soon as the views are bound.
    	adView.loadAd(adRequest);
    	
    	//InterstitialAd
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest1 = new AdRequest.Builder().build();
        // The interstitial starts loading at startup so it may be ready when the exit button
        // checks isLoaded.
        interstitial.loadAd(adRequest1);
        
    	swipe_container = findViewById(R.id.swipe_container);
        numbering = (TextView)findViewById(R.id.practice_set_question_numbering_textview_id);
        question = (TextView)findViewById(R.id.practice_set_question_textview_id);
        res = this.getResources();
        rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
        rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
        rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
        rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
        rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
        button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
        button_next = (Button)findViewById(R.id.practice_set_right_button_id);
        button_prev = (Button)findViewById(R.id.practice_set_left_button_id);
        button_wrong = (Button)findViewById(R.id.practice_set_wrong_answer_button_id);
        button_exit = (Button)findViewById(R.id.practice_set_exit_button_icon_id);
        button_help = (Button)findViewById(R.id.practice_set_help_button_icon_id);
        button_home = (Button)findViewById(R.id.practice_set_home_button_icon_id);
        button_feedback = (Button)findViewById(R.id.practice_set_feedback_button_id);
        intent = getIntent();
        // Defaults to 0, and so set1, when the intent has no such extra.
        set_position_ps = intent.getIntExtra("key_practice_set", 0);
        
    }
    
    
    public void buttonFunction(){
    	
    	// Setting a listener replaces the previous one, so calling buttonFunction again still
    	// leaves one listener per button.
    	button_next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
            	nextFunction();
            }
        });
    	
    	button_prev.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
            	prevFunction();
            }
        });
    	
    }
    
    public void nextFunction(){
    	// The check is cleared first so the last selection does not carry over to the newly shown
    	// question.
    	rg.clearCheck();
    		i++; 
    		
    		// Example: in a set of 10 questions, i goes from 9 to 10, 10 is not less than 10, and
    		// the else branch opens April16_Tab.
    		if (i<this.allQuestions.length()) {
                   setQuestionNumber(i); setNewQuestion(i);
    		} else{
    			 // past the last question: return to the set list
    			 Intent intobj = new Intent(this,April16_Tab.class);
                 startActivity(intobj);
                 finish();
                 // The screen is closed, so opening the set again starts from its first question.
                 i = 0;
    		}
    }
    
    public void prevFunction(){
    	rg.clearCheck();
      // At the first question this opens April16_Tab without calling finish, and i stays 0.
      if(i==0){
			// before the first question: return to the set list
			Intent intobj = new Intent(this,April16_Tab.class);
	         startActivity(intobj);
	         i = 0;
		}else{
			// Otherwise the cursor steps back one and both views are redrawn for the new i.
			i--;
            setQuestionNumber(i); setNewQuestion(i);
		}
    }
}
