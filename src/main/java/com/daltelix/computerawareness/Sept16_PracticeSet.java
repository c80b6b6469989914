/*
 * Runs a multiple-choice quiz screen for one of five question sets read from a bundled JSON
 * resource. onCreate first binds the views and reads the chosen set index from the launching
 * intent, then parses the resource, picks the set and shows question 0. The shared index i points
 * at the current question. The next and previous buttons and horizontal swipes move it through
 * nextFunction and prevFunction, which clear the selection and refresh the number, text and four
 * options. Verify compares the checked option with the question's Answer field, or shows a
 * self-closing dialog when nothing is checked, and leaving either end of the set opens Sept16_Tab.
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

public class   Sept16_PracticeSet extends Activity implements JSONCONSTANTS{
	
	Timer t = null;
	
	private InterstitialAd interstitial;
	
	/**
	 * Index of the question on screen, shared by setNewQuestion, setQuestionNumber, the verify
	 * handler and both navigation methods; shown questions run from 0 to allQuestions.length() -
	 * 1.
	 */
	int i =0;
	TextView numbering = null;
	TextView question = null;
	Resources res;
	
	RadioButton rb0 =null;
	RadioButton rb1 =null;
	RadioButton rb2 =null;
	RadioButton rb3=null;
	
	TextView score_text_view = null;
	TextView optView = null;
	TextView expView = null;
	
	RadioGroup rg = null;
	
	
	String[] seq=null;
	Button button_verify = null;
	ImageView image =null;
	Button button_next =null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_rough = null;
	Button disbutton = null;
	
	Dialog dialog = null;
	
	int selected_option = 0 ;
	/**
	 * Touch-down (x1, y1) and touch-up (x2, y2) coordinates of a swipe; only the x values decide
	 * the direction.
	 */
	float x1,x2;
	 float y1, y2;
	
	private JSONArray jArray1,jArray2,jArray3,jArray4,jArray5,jArray_question_number;
	 
	
	View full_view = null;
	View swipe_container = null;
	View radio_container = null;
	
	/**
	 * Which set to show, 0 to 4, read from the intent in Get_All_Parameter before onCreate's
	 * switch uses it.
	 */
	int set_position_ps = 0;
	
	
	
	
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	Intent intent  = null;
	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;
	
	String SECTION = "Sept16 App Practice Set";
	/**
	 * Passed as the section label to the wrong-answer report; APP_FEEDBACK appends "Feedback" to
	 * it for the feedback button.
	 */
	String APP_NAME_SECTION = "Computer Awareness"+SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION+"Feedback";
	 
	/**
	 * Starts empty and is replaced by one of jArray1 to jArray5 in onCreate.
	 */
	private JSONArray allQuestions = new JSONArray();
	
	String currentAnswer = null;
	
	String currentQuestion= null; 
	
	/**
	 * Question number reported by the wrong-answer button; it stays "0" until setQuestionNumber
	 * succeeds.
	 */
	String currentQuestionNumber= "0"; 
	
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);
		
		
		
		// Must run first: it binds every view used below and sets set_position_ps, which the
		// switch depends on.
		Get_All_Parameter();
		jArray_question_number = UtilFunction.getQuestionNo(this);
		
		// Reads the raw resource one byte at a time until read() returns -1; toString() then
		// decodes the bytes with the platform default charset.
		InputStream inputStream = getResources().openRawResource(R.raw.sept16_feed);
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    int ctr;
	    try {
	        ctr = inputStream.read();
	        while (ctr != -1) {
	            baos.write(ctr);
	            ctr = inputStream.read();
	        }
	        inputStream.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    
	    JSONObject jObjectResult;
		try {
			// Expects a top-level object "sept16" holding arrays "set1" to "set5"; a missing key
			// throws and skips the remaining assignments, including the dialog and image below.
			jObjectResult = new JSONObject(baos.toString()).getJSONObject("sept16");
		
		    jArray1 = jObjectResult.getJSONArray("set1");
		    jArray2 = jObjectResult.getJSONArray("set2");
		    jArray3 = jObjectResult.getJSONArray("set3");
		    jArray4 = jObjectResult.getJSONArray("set4");
		    jArray5 = jObjectResult.getJSONArray("set5");
		    
		    // This dialog is built to supply image, which the verify handler sets when nothing is
		    // checked.
		    dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Panel);
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
		    
		    
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	    
	    
	    
	    
		// Maps set_position_ps to a set; for example 2 selects "set3", and any value outside 0 to
		// 4 falls back to "set1".
		switch(set_position_ps){
		case 0:
			 allQuestions = jArray1;
			break;
		case 1:
			 allQuestions = jArray2;
			break;
		case 2:
			 allQuestions = jArray3;
			break;
		case 3:
			 allQuestions = jArray4;
			break;
		case 4:
			 allQuestions = jArray5;
			break;
		default:
			 allQuestions = jArray1;
			break;
		}
		
		    
		    // Shows the first question; i is still 0 here, matching the index passed.
		    setQuestionNumber(0);
		    setNewQuestion(0);
		
		
		final Context con = getApplicationContext();

		
	// on click of home
		
		
		button_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(Sept16_PracticeSet.this,con);
				
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports the current question number and set index together with the section
				// label.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,Sept16_PracticeSet.this, con,currentQuestionNumber,set_position_ps);
				
				
			}
			
		});
		
		button_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				UtilFunction.clickHelpButton(Sept16_PracticeSet.this);
			}
		});
		
		
		
button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Shows the interstitial only if it has finished loading, then runs the exit
				// handling.
				if (interstitial.isLoaded()) 
					interstitial.show();
				UtilFunction.clickExitButton(Sept16_PracticeSet.this,con);
				
			}
		});
		button_feedback.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
		UtilFunction.clickFeedbackButton(Sept16_PracticeSet.this,con,APP_FEEDBACK);
			}
		});
		
  //Double Tap code
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
		    private GestureDetector gestureDetector;
		    {
		        GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
		            @Override
		            public boolean onDoubleTap(MotionEvent e) {
		            	// Passes the question text currently on screen to the double-tap handler.
		            	UtilFunction.doubleTapQuestion(Sept16_PracticeSet.this,currentQuestion);
		                
		                return super.onDoubleTap(e);
		            }
		        };
		        gestureDetector = new GestureDetector(Sept16_PracticeSet.this, o);
		    }
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        // Feeds every event to the detector and returns true so the view keeps receiving
		        // the rest of the touch sequence that a double tap needs.
		        gestureDetector.onTouchEvent(event);
		        return true;
		    }
		});

		
		button_verify.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				//to get clicked radio button
				selected_option = rg.getCheckedRadioButtonId();

				// getCheckedRadioButtonId gives -1 when no option in the group is checked.
				if (selected_option == -1)
				{
					image.setImageResource(R.drawable.not_attempted);
					displayNotAttempted();
					// Sets the next and previous listeners again; setOnClickListener replaces the
					// earlier ones, so navigation behaves as before.
					buttonFunction();	
					
					
				} else
				{
					RadioButton answer = (RadioButton) findViewById(selected_option);
					
					try {
						// Re-reads the Answer for index i on each verify, so currentAnswer follows
						// the question on screen.
						currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
					} catch (JSONException e) {
					}
					
					
					// The Answer text must equal one option's text exactly, e.g. an Answer of
					// "RAM" matches only an option labelled "RAM".
					if (currentAnswer.equals(answer.getText())) 
					{
						UtilFunction.displayCorrectWithoutExplanation(Sept16_PracticeSet.this, currentAnswer);
					} else 
					{
						UtilFunction.displayInCorrectWithoutExplanation(Sept16_PracticeSet.this, currentAnswer);
				}

			}
			}
		 });
		
		
		 // Registers the navigation listeners for the first time.
		 buttonFunction(); 
		 
		  
		 View.OnTouchListener handleTouch = new View.OnTouchListener() 
		 {
			 @Override
			 public boolean onTouch(View v,MotionEvent touchevent) 
			 {
				 
				 switch(touchevent.getAction())
				 {
				 case MotionEvent.ACTION_DOWN:
				 {
					 // Records where the finger went down; the direction is decided on ACTION_UP.
					 x1 =touchevent.getX();
					 y1 =touchevent.getY();
					 break;
				 }
				 case MotionEvent.ACTION_UP:
				 {
					 x2= touchevent.getX();
					 y2= touchevent.getY();
					 // A finger moving right, e.g. down at x 100 and up at 300, goes to the
					 // previous question; moving left goes forward, and equal x values, as in a
					 // plain tap, do nothing.
					 if (x1 < x2)
					 {
						 
						 prevFunction();
					 }
		
		
					 if (x1 > x2) 
					 {
						 
						 nextFunction();
					 
					 } 
					 break;
				 }
		
				 }
				 // Returning true consumes ACTION_DOWN, which Android requires for this listener
				 // to receive the matching ACTION_UP.
				 return true;
			 }
		 };
		 
		 
		 swipe_container.setOnTouchListener(handleTouch);
		 
		  
	}
			 

/**
 * Shows the number for index from jArray_question_number, which is read in step with the question
 * set, and stores the number at i for the wrong-answer report. A bad index or missing key is
 * swallowed, leaving the previous number on screen.
 */
private void setQuestionNumber(int index)
{
	
	try {
		
		JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
		
		Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
		
		
		
		numbering.setText(myQuestionNumber.getString("Question_Number"));
		
		currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
	} catch (JSONException e) {
		
	}
}

/**
 * Fills the question text and the four radio buttons from Option1 to Option4 of the entry at
 * index; a JSON error stops at the failing key and leaves the remaining views as they were.
 */
private void setNewQuestion(int index)
{
	
	try {
		JSONObject myQuestion = allQuestions.getJSONObject(index);
		
		
		
		
		question.setText(myQuestion.getString("Question"));
		
		currentQuestion = allQuestions.getJSONObject(i).getString("Question");
		
		
		rb0.setText(myQuestion.getString("Option1"));
		rb1.setText(myQuestion.getString("Option2"));
		rb2.setText(myQuestion.getString("Option3"));
		rb3.setText(myQuestion.getString("Option4"));
	} catch (JSONException e) {
		
	}
	
}


	/**
	 * Shows an untitled dialog that closes itself one second later through a one-shot timer.
	 */
	public void displayNotAttempted()
	 {
		 dialog = new Dialog(Sept16_PracticeSet.this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_on_no_selection);
			
			// Local timer, separate from the field t; it is cancelled from inside its own task
			// after firing once.
			final Timer t = new Timer();
			final Dialog shown = dialog; // the task closes this dialog, not a later one

			dialog.show();

			t.schedule(new TimerTask() {

	            public void run() {

	            	shown.dismiss(); // when the task active then close the dialog
	     
	            	t.cancel();  // also stop the timer thread
	            }

	        }, 1000); // after 1 second (1000 milliseconds), the task will be active.
	}

	/**
	 * Builds a new untitled dialog with an OK button and stores it in the dialog field; OK
	 * dismisses the dialog held in that field.
	 */
	public void displayCorrect()
	{
		dialog = new Dialog(Sept16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_right_selection);
		
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				

				
			}
		});

		dialog.show();
	}
	
	/**
	 * Works like displayCorrect but uses the wrong-answer layout and shows currentAnswer as the
	 * correct option.
	 */
	public void displayInCorrect() 
	{
		dialog = new Dialog(Sept16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
		
		optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);

		optView.setText("Correct Option: " + currentAnswer);
		
		
		
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				

				
			}
		});

		dialog.show();

	}

	/**
	 * Loads the banner and interstitial ads, binds all views and buttons from the layout, and
	 * reads the set index from the intent, defaulting to 0 when the extra is absent.
	 */
	public void Get_All_Parameter()
	{
		adView = (AdView) findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		interstitial = new InterstitialAd(Sept16_PracticeSet.this);

		// Insert the Ad Unit ID
	    interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
	    

	    // Request for Ads
	    adRequest1 = new AdRequest.Builder().build();

	    // Load ads into Interstitial Ads
	    interstitial.loadAd(adRequest1);
	    
		swipe_container = findViewById(R.id.swipe_container);
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		res = getResources();
		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
		button_next = (Button) findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
		
		//on Click buttons
		
		button_exit = (Button) findViewById(R.id.practice_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.practice_set_help_button_icon_id); 
		button_home = (Button) findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback = (Button) findViewById(R.id.practice_set_feedback_button_id);
		
		
		
		intent = getIntent();
		set_position_ps = intent.getIntExtra("key_practice_set", 0);
		
		
		
	}


	/**
	 * Wires the next and previous buttons to the same methods the swipe gesture calls.
	 */
	public void buttonFunction()
	{	
		button_next.setOnClickListener(new View.OnClickListener() 
		 {

				@Override
				public void onClick(View arg0) 
				{
					nextFunction();
					
				}
		 });
		
		button_prev.setOnClickListener(new View.OnClickListener() 
		 {

				@Override
				public void onClick(View arg0) 
				{
					prevFunction();
				}
		 });
		
	 }

	 /**
	  * Clears the selection so no answer carries over, advances i and shows that question; past
	  * the end it opens Sept16_Tab and finishes. With 10 questions, i at 9 becomes 10, fails i <
	  * 10 and leaves.
	  */
	 public void nextFunction()
	 {
		
		//to clear radio button on next button action
		rg.clearCheck();
		i++;
			// The screen is closed after the tab is opened.
			if (i < allQuestions.length())
			{
				setQuestionNumber(i);
					
				setNewQuestion(i);
				} 
				else 
				{
					Intent intobj = new Intent(Sept16_PracticeSet.this,Sept16_Tab.class);
					startActivity(intobj);
					finish();
					i = 0;
				}
			

	}

	/**
	 * Steps i back and shows that question; at the first question it opens Sept16_Tab but, unlike
	 * nextFunction, does not call finish(), so this activity stays on the back stack.
	 */
	public void prevFunction()
	{

		rg.clearCheck();

			if (i != 0) 
			{
					i--;
					
					setQuestionNumber(i);
					setNewQuestion(i);
					
					
				} 
				else 
				{
					
					Intent intobj = new Intent(Sept16_PracticeSet.this,Sept16_Tab.class);
						startActivity(intobj);
					i = 0;
					
				}	

}

}
