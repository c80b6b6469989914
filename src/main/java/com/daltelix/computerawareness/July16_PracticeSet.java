/*
 * Runs one July16 practice set of four-option questions. onCreate reads a raw JSON resource, takes
 * the set chosen by the launching intent's "key_practice_set" extra, and shows its first question.
 * The field i is the current question index shared by every navigation method; the next and
 * previous buttons and horizontal swipes move it, and stepping past either end opens July16_Tab.
 * The verify button compares the checked option's text with the question's "Answer" and reports
 * the result through UtilFunction, which also handles the home, help, exit, feedback, wrong-answer
 * and double-tap actions. A banner and an interstitial ad are requested while the views are looked
 * up.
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

public class July16_PracticeSet extends Activity implements JSONCONSTANTS{

	private InterstitialAd interstitial;
	
	/**
	 * Hold the "set1" to "set5" arrays of the "july16" object; allQuestions is pointed at one of
	 * them in onCreate.
	 */
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	/**
	 * Question number labels from UtilFunction.getQuestionNo, read with the same index as
	 * allQuestions so label and question stay paired.
	 */
	private JSONArray jArray_question_number;

	Resources res;
	Timer t = null;
	/**
	 * Zero-based index of the question on screen; only nextFunction and prevFunction change it,
	 * and the verify and double-tap handlers read it.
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
	/**
	 * View id of the checked radio button, or -1 when no option is checked.
	 */
	int selected_option=0;
	View full_view = null;
	View swipe_container = null;
	View radio_container = null;
	/**
	 * Touch-down coordinates go into x1 and y1 and touch-up coordinates into x2 and y2; only the x
	 * values decide the swipe direction.
	 */
	float x1, x2;
	float y1, y2;
	
	/**
	 * Set from the intent extra in Get_All_Parameter, which must run before the set switch in
	 * onCreate reads it.
	 */
	int set_position_ps=0;
	

	AdRequest adRequest =null;
	AdRequest adRequest1=null;

	AdView adView = null;

	Intent intent=null;

	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;

    // Feedback String
	String SECTION="July16 App Practice Set";
	/**
	 * The section name is passed with wrong-answer reports, and APP_FEEDBACK, which appends
	 * "Feedback", goes to the feedback action.
	 */
	String APP_NAME_SECTION="Computer Awareness"+SECTION;
	String APP_FEEDBACK=APP_NAME_SECTION+"Feedback";

    /**
     * Starts empty and is replaced in onCreate by the chosen set's array.
     */
    private JSONArray allQuestions = new JSONArray();
    /**
     * currentAnswer is filled by the verify handler, currentQuestion feeds the double-tap action,
     * and currentQuestionNumber goes with wrong-answer reports.
     */
    String currentAnswer = null;
    String currentQuestion = null;
    String currentQuestionNumber = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		JSONObject jObjectResult = null;

		super.onCreate(savedInstanceState);
		// The layout must be set before Get_All_Parameter, whose findViewById calls need it, and
		// Get_All_Parameter must come before the set switch and the first question display,
		// because it reads set_position_ps and binds the views they fill.
		setContentView(R.layout.layout_practice_set);

		//___ to get id of all parameter

        Get_All_Parameter();
        jArray_question_number = UtilFunction.getQuestionNo(this);

        // The raw resource is copied into memory one byte at a time until read returns -1, then
        // decoded as a whole in the parse below.
        InputStream inputStream = getResources().openRawResource(R.raw.july16_feed);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // read the inputStream.
            for(int ctr=inputStream.read();ctr!=-1;ctr=inputStream.read())
                byteArrayOutputStream.write(ctr);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


		try {
			// The resource must hold a top-level "july16" object with arrays "set1" to "set5"; a
			// missing key throws and is caught below.
			jObjectResult = new JSONObject(byteArrayOutputStream.toString());
			JSONObject jObject= jObjectResult.getJSONObject("july16");

			jArray1=jObject.getJSONArray("set1"); 
			jArray2=jObject.getJSONArray("set2");
			jArray3=jObject.getJSONArray("set3");
			jArray4=jObject.getJSONArray("set4");
			jArray5=jObject.getJSONArray("set5");

			// dialog for verifying on selection
			dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Panel);
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image=(ImageView)dialog.findViewById(R.id.dialog_image_id);
			
		

		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		// A set position of 2, for example, selects jArray3 ("set3"); any value outside 0 to 4
		// falls back to set1.
		switch (set_position_ps) {
		case (0):
			allQuestions = jArray1;
			break;
		case (1):
			allQuestions = jArray2;
			break;
		case (2):
			allQuestions = jArray3;
			break;
		case (3):
			allQuestions = jArray4;
			break;
		case (4):
			allQuestions = jArray5;
			break;
		default:
			allQuestions = jArray1;
		}

		
		// Both calls use index 0 while i is still 0, so the label, the question and the field
		// agree from the start.
		setQuestionNumber(0);
        setNewQuestion(0);

        // <HOME BUTTON PRESSED>
        final Context con = getApplicationContext();
        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickHomeButton(July16_PracticeSet.this, con);
            }
        });

        //<onclick of wrong answer button>
        button_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, July16_PracticeSet.this, con, currentQuestionNumber, set_position_ps);
            }
        });
        //</onclick of wrong answer button>


        //<HELP BUTTON PRESSED>
        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickHelpButton(July16_PracticeSet.this);
            }
        });
        // </HELP BUTTON PRESSED>

        //<EXIT BUTTON PRESSED>
        button_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The interstitial is shown only if its load has finished; otherwise the exit
                // action runs without it.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                UtilFunction.clickExitButton(July16_PracticeSet.this, con);
            }
        });
        //<EXIT BUTTON PRESSED>

        //<onclick of feedback button>
        button_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickFeedbackButton(July16_PracticeSet.this, con, APP_FEEDBACK);
            }
        });
        //</onclick of feedback button>

        findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {

            // A double tap on the question text passes the currently shown question, read from
            // currentQuestion, to UtilFunction.
            private GestureDetector gestureDetector = new GestureDetector(July16_PracticeSet.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    UtilFunction.doubleTapQuestion(July16_PracticeSet.this, currentQuestion);
                    return super.onDoubleTap(e);
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true keeps the view receiving the whole gesture, which the detector
                // needs to see the second tap.
                return true;
            }
        });

        /*---------------------------------On cLICK of VERIFY BUTTON VERYFY THE RESULT-------------------------*/
		button_verify.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
                // getCheckedRadioButtonId returns -1 when no option in the group is checked.
                selected_option = rg.getCheckedRadioButtonId();

                if(selected_option == -1) {
                    image.setImageResource(R.drawable.not_attempted);
                    displayNotAttempted();
                    buttonFunction();
                } else {
                    RadioButton answer = (RadioButton) findViewById(selected_option);
                    try {
                        // The answer comes from the question at field i, which is the one on
                        // screen.
                        currentAnswer =  allQuestions.getJSONObject(i).getString("Answer");
                    } catch (JSONException e) {

                    }
                    // The check is an exact text match, so the JSON "Answer" must equal the option
                    // text character for character.
                    if(currentAnswer.equals(answer.getText())) {
                        UtilFunction.displayCorrectWithoutExplanation(July16_PracticeSet.this, currentAnswer);
                    } else {
                        UtilFunction.displayInCorrectWithoutExplanation(July16_PracticeSet.this, currentAnswer);
                    }
                }
			}
		});



        // Binds the next and previous buttons once the question views are ready.
        buttonFunction();
        /*---------------------------------On cLICK of VERIFY BUTTON <END>----------------------------------*/
        //Touch Listener

		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent touchevent) {

				switch (touchevent.getAction()) {
				// when user first touches the screen we get x and y coordinate
				case MotionEvent.ACTION_DOWN: {
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					// On lift the x values are compared: a press at x=300 and a lift at x=100
					// gives x1 > x2, a right-to-left swipe that moves forward, while equal x
					// values move nowhere.
					x2 = touchevent.getX();
					y2 = touchevent.getY();

					// if left to right sweep event on screen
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
				// Consuming ACTION_DOWN keeps the later ACTION_UP coming to this listener.
				return true;
			}
		};
		//touch listener
		swipe_container.setOnTouchListener(on_touch_listener);

	}

    /**
     * The parameter shadows the field: the label is shown for the parameter, but
     * currentQuestionNumber comes from field i, and the two match because every caller passes the
     * field's value.
     */
    private void setQuestionNumber(int i) {
        try {
            JSONObject myQuestionNumber = jArray_question_number.getJSONObject(i);
            Log.i("seq : "+i, myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number"));
            currentQuestionNumber = jArray_question_number.getJSONObject(this.i).getString("Question_Number");
        } catch (JSONException e) {

        }
    }

    /**
     * Fills the question text and Option1 to Option4 into the four radio buttons; a missing key
     * stops the fill at that point.
     */
    private void setNewQuestion(int i) {
        try {

            JSONObject myQuestion =  allQuestions.getJSONObject(i);
            question.setText(myQuestion.getString("Question"));
            // currentQuestion is read through field i, which equals the parameter for every
            // caller.
            currentQuestion = allQuestions.getJSONObject(this.i).getString("Question");

            rb0.setText(myQuestion.getString("Option1"));
            rb1.setText(myQuestion.getString("Option2"));
            rb2.setText(myQuestion.getString("Option3"));
            rb3.setText(myQuestion.getString("Option4"));


        } catch (JSONException e) {

        }
    }



	 /////////////////////Dialog Box for not selecting option///////////////////////

	 public void displayNotAttempted(){
		 
		 // Each call builds a new untitled dialog and stores it in the shared dialog field.
		 dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_on_no_selection);
			
             final Timer t = new Timer();
             final Dialog shown = dialog; // the task closes this dialog, not a later one

			dialog.show();
			
			 t.schedule(new TimerTask() { 
	             public void run() {
	                 shown.dismiss(); // when the task active then close the dialog
	                 // Cancelling the timer ends its background thread after this single run.
	                 t.cancel(); // also just top the time thread
	             }
	         }, 1000); // after 1 second (or 1000 miliseconds), the task will be active.
			
	 }

////////closing Dialog box implementation//////////////////////on no selection//////////

		
        /************* Displaying verification with Details ***************8*/
	 /////////DISPLAYING CORRECT/////////////////////////////
	 public void displayCorrect(){
		 // The OK button dismisses whatever dialog the shared field holds when it is clicked.
		 dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_on_right_selection);
			disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
			disbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					
				}
			});
			dialog.show();
	 }
	 /////////DISPLAYING INCORRECT/////////////////////////////
	 public void displayInCorrect(){
	 	            
		 dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
			optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
			// Shows currentAnswer, which the verify handler sets before any result is displayed.
			optView.setText("Correct Option: "+currentAnswer);
			disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
			disbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					
				}
			});
			dialog.show();
	 }

	 //Create method to get parameter value on created on Start of activity
	 public void Get_All_Parameter()
	 {
		
	        // The banner ad starts loading as soon as its view is found.
	        adView = (AdView) findViewById(R.id.practice_set_adView);
		    adRequest = new AdRequest.Builder().build();      
			adView.loadAd(adRequest);
		 
			
			
			// The interstitial is requested early so it may be ready when the exit button is
			// pressed.
			interstitial=new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adRequest1 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest1);
		 
			swipe_container = findViewById(R.id.swipe_container);
			numbering =  (TextView)findViewById(R.id.practice_set_question_numbering_textview_id);
			question =  (TextView)findViewById(R.id.practice_set_question_textview_id);
			
			res= getResources(); 
			 
			 // getting all details of parameter
			 rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
			 rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
			 rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
			 rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
			 
			 rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
			 
			
			 button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
			 button_next = (Button) findViewById(R.id.practice_set_right_button_id);
			 button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
			 	 
			 button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
			 button_exit =  (Button) findViewById(R.id.practice_set_exit_button_icon_id);
			 button_help =  (Button) findViewById(R.id.practice_set_help_button_icon_id);
			 button_home =  (Button) findViewById(R.id.practice_set_home_button_icon_id);
			 // All views are looked up in the activity layout, so this method has to run after
			 // setContentView.
			 button_feedback=  (Button) findViewById(R.id.practice_set_feedback_button_id);
		 
			// Intent object used for getting extra values/bundle
			intent=getIntent();
			
			// getting the index of the selected set (0 = first set, 1 = second set and so on)
			set_position_ps=intent.getIntExtra("key_practice_set",0);
	 }
	 
	// created buttonFunction() to call next and prev button(on change of question)
		 public void buttonFunction()
	 {
		 // setOnClickListener replaces any earlier listener, so calling this again leaves exactly
		 // one handler per button.
		 button_next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					nextFunction();
			}
		});
		 button_prev.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					prevFunction();
			}
		});
		 
	 }                                                    

   //Function Call to Load Next page
	 public void nextFunction() {
			// The selection is cleared before moving so the previous choice doesn't carry over to
			// the new question.
			rg.clearCheck();  // clearing check to uncheck
			i++;
			// With a 20-question set, moving on from i=19 makes i 20, which fails 20 < 20 and
			// opens July16_Tab instead.
			if( i < allQuestions.length()) {
				
                            setQuestionNumber(i);
                            setNewQuestion(i);
							
			} else {
				// Passing the last question opens July16_Tab and resets i to 0. The screen is
				// closed, so opening the set again starts from its first question.
				Intent intobj = new Intent( July16_PracticeSet.this, July16_Tab.class);
				startActivity(intobj);
				finish();
				i = 0;
			}
	 }
	 
	   //Function Call to load previous page
	 
	 public void prevFunction() {
			rg.clearCheck(); // unchecking the check
			
			// Steps back only when not on the first question; setQuestionNumber and setNewQuestion
			// then show index i.
			if(i != 0 ) {
				i--;

                setQuestionNumber(i);
                setNewQuestion(i);
				
			} else {
				// Unlike nextFunction this does not call finish, so this screen stays beneath
				// July16_Tab with i still 0.
				Intent intobj = new Intent( July16_PracticeSet.this, July16_Tab.class);
				startActivity(intobj);
				i = 0;
				
				
			}
	 }
}
