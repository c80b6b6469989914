/*
 * Runs one multiple-choice practice set as an Android activity. onCreate first calls
 * Get_All_Parameter to bind views, start ads and read the set index. It then reads two raw JSON
 * resources, one of question labels and one of question sets, and shows the entry at the shared
 * index i. Next/previous buttons and horizontal swipes go through nextFunction and prevFunction,
 * which move i and refresh the label and the question; stepping past either end opens May16_Tab.
 * Verify compares the checked option's text with the stored answer and passes the outcome to
 * UtilFunction, which also handles the toolbar buttons.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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

public class May16_PracticeSet extends Activity implements JSONCONSTANTS
{
	Timer t=null;
	/**
	 * Zero-based position in both allQuestions and jArray_question_number; the navigation methods,
	 * verify and both setters all read this one field.
	 */
	int i = 0;
	/**
	 * x1/y1 record where a touch went down and x2/y2 where it lifted; only the x values decide a
	 * swipe.
	 */
	float x1,x2;
	float y1, y2;
	
	TextView numbering=null;
	TextView question= null;
	RadioButton rb0=null;
	RadioButton rb1=null;
	RadioButton rb2=null;
	RadioButton rb3=null;
	TextView score_text_view=null;
	TextView optView=null;
	TextView expView=null;
	RadioGroup rg=null;
	String[] seq =null;
	Resources res ;
	Button button_verify=null;
	ImageView image=null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong= null;
	Button button_exit=null;
	Button button_rough = null;
	Button disbutton= null;
	Dialog dialog =null;
	/**
	 * View id of the checked radio button, or -1 when none is checked.
	 */
	int selected_option =0;
	View full_view =null;
	View swipe_container=null;
	View radio_container=null;
	private InterstitialAd interstitial;
	/**
	 * Chooses the set: 0 to 4 map to set1 to set5, and it is read from the intent in
	 * Get_All_Parameter.
	 */
	int set_position_ps=0;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView =null;
	Intent intent =null;
	Button button_help=null;
	Button button_home=null;
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	private JSONArray jArray_question_number;
	Button button_feedback= null;
	String SECTION = "May16 App Practice Set";
	/**
	 * Strings are joined with no separator, giving "Computer AwarenessMay16 App Practice Set"; the
	 * wrong-answer handler receives it, and APP_FEEDBACK appends "Feedback" to it.
	 */
	String APP_NAME_SECTION = new StringBuilder("Computer Awareness").append(SECTION).toString();
	String APP_FEEDBACK = new StringBuilder(APP_NAME_SECTION).append("Feedback").toString(); 
	
	/**
	 * Starts empty and is replaced in onCreate by whichever set array the switch picks.
	 */
	private JSONArray allQuestions = new JSONArray();
	String currentAnswer=null;
	String currentQuestion=null;
	
	/**
	 * Label of the question on screen, sent with wrong-answer reports.
	 */
	String currentQuestionNumber = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_practice_set);
	// Must follow setContentView so findViewById finds the inflated views, and must precede the
	// switch below because it sets set_position_ps.
	Get_All_Parameter();

	
	//read the JSON file which contains the question numbers
	JSONObject jObjectResult_question_number;
	InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
    // Bytes are copied one at a time into memory; toString later decodes them with the platform
    // default charset.
    ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();
    int ctr_question_no;
    try {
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
        // Expected shape is an object "subject" holding an array "sl_no" whose entries each carry
        // a "Question_Number" string.
        jObjectResult_question_number = new JSONObject(byteArrayOutputStream_question_number.toString());
        JSONObject finalObject_question_number = jObjectResult_question_number.getJSONObject("subject");
        jArray_question_number = finalObject_question_number.getJSONArray("sl_no");
    } catch (Exception e1) {
                e1.printStackTrace();
    }
	
	//read the JSON file which contains the MCQs
	JSONObject jObjectResult;
	InputStream inputStream = getResources().openRawResource(R.raw.may16_feed);
	ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	int ctr;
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
	    	jObjectResult = new JSONObject(byteArrayOutputStream.toString());
	        // Expected shape is an object "may16" with arrays set1 to set5, each entry holding
	        // Question, Option1 to Option4 and Answer.
	        JSONObject finalObject = jObjectResult.getJSONObject("may16");
	        jArray1=finalObject.getJSONArray("set1");
	        jArray2=finalObject.getJSONArray("set2");
	        jArray3=finalObject.getJSONArray("set3");
	        jArray4=finalObject.getJSONArray("set4");
	        jArray5=finalObject.getJSONArray("set5");
	        
	        // This panel dialog exists so that image has a view to draw into; the display methods
	        // below later assign new dialogs to the same field.
	        dialog = new Dialog(May16_PracticeSet.this, android.R.style.Theme_DeviceDefault_Light_Panel);
    		dialog.setContentView(R.layout.activity_dialog_autoclose);
    		image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
	      
	} catch (Exception e1) {
	            e1.printStackTrace();
	}
	
	// Example: an extra of 2 selects set3, while an out-of-range value such as 7 falls to the
	// default and selects set1.
	switch(set_position_ps) {
	case 0: allQuestions = jArray1;
			break;
	case 1:allQuestions = jArray2;
			break;
	case 2:allQuestions = jArray3;
			break;
	case 3:allQuestions = jArray4;
			break;
	case 4:allQuestions = jArray5;
			break;
	default: allQuestions = jArray1;
	}
	
	// Index 0 matches the initial value of i, which both setters also read.
	setQuestionNumber(0);
	setNewQuestion(0);
	
	// Application context shared by the toolbar handlers below.
	final Context con = getApplicationContext();
	button_home.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View view) {
			UtilFunction.clickHomeButton(May16_PracticeSet.this, con);
			}
	});
	
	button_wrong.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View view) {
			// Sends the current label and set index so the report identifies which question was
			// flagged.
			UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, May16_PracticeSet.this,con, currentQuestionNumber,set_position_ps);
			}
	});
	
	button_help.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View view) {
			UtilFunction.clickHelpButton(May16_PracticeSet.this);
			}
	});
	
	button_exit.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View arg0) {
			//display interstitial ad
			if (interstitial.isLoaded()) {
	  	       interstitial.show();
	  	   }
			UtilFunction.clickExitButton(May16_PracticeSet.this, con);
			
		}});
	
	button_feedback.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View view) {
			UtilFunction.clickFeedbackButton(May16_PracticeSet.this, con, APP_FEEDBACK);
			}
	});
	
	// Double-tapping the question text passes the current question text to UtilFunction.
	findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener(){
		private GestureDetector gestureDetector;
  	 	{
  	 	      GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
  	 	             	 
  	 	       @Override
  	 	           public boolean onDoubleTap(MotionEvent e) {
  	 	        	  UtilFunction.doubleTapQuestion(May16_PracticeSet.this, currentQuestion);
  	 	               return super.onDoubleTap(e);
  	 	           }
  	 	      };
  	 	      gestureDetector = new GestureDetector(May16_PracticeSet.this, o);
  	 	}

  	 	    public boolean onTouch(View v, MotionEvent event) {
  	 	        gestureDetector.onTouchEvent(event);
  	 	        // Returning true consumes every event, so the detector keeps receiving the down
  	 	        // and up events it needs to recognise a double tap.
  	 	        return true;
  	 	   }
  	 		});
	
	button_verify.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// Returns -1 when no option is checked, which selects the not-attempted branch.
			selected_option = rg.getCheckedRadioButtonId();
			if(selected_option == -1)
			{
				// Sets the image on the panel dialog, shows the short not-attempted dialog, then
				// registers the next/previous listeners again.
				image.setImageResource(R.drawable.not_attempted);
				displayNotAttempted();
				buttonFunction();
			}
			else 
			{
				RadioButton answer = (RadioButton)findViewById(selected_option);
				try {
					// The answer is read again from the question at i on each verify, so it always
					// belongs to the question on screen.
					currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
				} catch (JSONException e) {
				}
				// The answer string must match the option text exactly; for example, "RAM" and
				// "RAM " count as different.
				if( currentAnswer.equals(answer.getText()) )
				{
					UtilFunction.displayCorrectWithoutExplanation(May16_PracticeSet.this, currentAnswer);
				}
				else
				{
					UtilFunction.displayInCorrectWithoutExplanation(May16_PracticeSet.this, currentAnswer);
				}
			}
			
		}});
	
	buttonFunction();
	// Only horizontal direction matters. A touch that goes down at x=300 and lifts at x=100 moves
	// to the next question, the reverse moves back, and equal x values do nothing.
	OnTouchListener on_touch_listener =new OnTouchListener() {
			
		@Override
		public boolean onTouch(View v, MotionEvent touchevent) {
		
		switch(touchevent.getAction())
		{
		case MotionEvent.ACTION_DOWN :
		{
			x1 = touchevent.getX();
			y1 = touchevent.getY();
			break;
		}
		case MotionEvent.ACTION_UP :
		{
			x2 = touchevent.getX();
			y2 = touchevent.getY();
		
			if( x1 < x2)
			{
				prevFunction();
			}
			if( x1 > x2)
			{
				nextFunction();
			}
			break;
		}
		}
		
		// Returning true on ACTION_DOWN is what makes the view deliver the matching ACTION_UP.
		return true;
		}
	};
	
	swipe_container.setOnTouchListener(on_touch_listener);
}

	/**
	 * Shows the label at index and stores the label at i. Every caller passes i, so the two agree.
	 * A JSON error leaves the previous text in place.
	 */
	private void setQuestionNumber(int index) {
		try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : "+index,myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
		} catch (JSONException e) {
		}
	}

	/**
	 * Fills the question text and the four options into rb0 to rb3 in order; on a JSON error the
	 * previous question stays shown.
	 */
	private void setNewQuestion(int index) {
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
	
	/*******Dialog on NOT Attempted***********/
	public void displayNotAttempted()
	{
		// Builds an untitled dialog; the timer closes it after 1000 ms on the timer's own thread.
		dialog = new Dialog(May16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_no_selection);
		final Timer t = new Timer();
		final Dialog shown = dialog; // the task closes this dialog, not a later one
		dialog.show();
		
		t.schedule(new TimerTask() 
     	{
			@Override
			public void run() 
			{		
				shown.dismiss(); 
				t.cancel(); 
			}
		}, 1000);
	}
	/*** Dialog end***********/
	
	/*******Dialog on RIGHT selection***********/
	public void displayCorrect()
	{
		// The OK handler reads the dialog field when it is clicked, so it dismisses whichever
		// dialog that field refers to at that moment.
		dialog = new Dialog(May16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_right_selection);
		
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/******Dialog on WRONG selection************/
	public void displayInCorrect()
	{
		dialog = new Dialog(May16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
		
		optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
		// Shows currentAnswer, which holds the answer read during the last verify.
		optView.setText("Correct Option: "+currentAnswer);
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				dialog.dismiss();
			}
		});
		dialog.show();
		
	}
	
	public void Get_All_Parameter()
	{
		// Starts the banner ad request while the views are being bound.
		adView = (AdView) this.findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		//create interstitial 
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Loading begins here, so the interstitial may be ready by the time exit is pressed.
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
		//interstial end 
		swipe_container =findViewById(R.id.swipe_container);
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		res= getResources();
		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		button_verify=(Button)findViewById(R.id.practice_set_verify_button_id);
		button_next = (Button)findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button)findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button)findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit =(Button)findViewById(R.id.practice_set_exit_button_icon_id);
		button_help =(Button)findViewById(R.id.practice_set_help_button_icon_id);
		button_home =(Button)findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback=(Button)findViewById(R.id.practice_set_feedback_button_id);
		intent = getIntent();
		// Defaults to 0, the first set, when the extra is missing.
		set_position_ps = intent.getIntExtra("key_practice_set", 0);
	}
	
	/**********Set Button function**************/
	public void buttonFunction() {
		// Calling this again only replaces the listeners, so repeated calls from verify have no
		// added effect.
		button_next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				nextFunction();
			}   
		});
		
		button_prev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				prevFunction();
			}
		});
	}
	
	public void nextFunction(){
		// Clearing the check first keeps the previous question's choice from carrying over.
		rg.clearCheck();
		i++;
		// Example with 10 questions: at i=9 the increment gives 10, which fails the test, so
		// May16_Tab opens, this activity finishes and i returns to 0.
		if(i<(allQuestions.length()))
		{
			setQuestionNumber(i);
			setNewQuestion(i);
		}
		else
		{
			Intent intobj = new Intent(May16_PracticeSet.this,May16_Tab.class);
			startActivity(intobj);
			finish();
			i=0;
		}
	}
	
	public void prevFunction(){
		rg.clearCheck();
		// At the first question, May16_Tab opens without calling finish, so this activity remains
		// on the back stack with i still 0.
		if(i!=0)
			{
				i--;
				setQuestionNumber(i);
				setNewQuestion(i);
			}
		else
			{
			Intent intobj = new Intent(May16_PracticeSet.this,May16_Tab.class);
			
			startActivity(intobj);
			i=0;
			}
	}
}
