/*
 * Shows one of five question-and-answer sets from the bundled raw JSON resource, one pair at a
 * time. onCreate fills the view, button and ad fields through Get_All_Parameter, then picks a set
 * array using the "key_answer_set" extra and shows index 0. The field i is the shared cursor:
 * nextFunction and prevFunction move it, and setQuestionNumber and setNewQuestion read from it.
 * The next and previous buttons and horizontal swipes on swipe_container all move the cursor, and
 * stepping past either end opens Sept16_Tab. Double-tapping the question or answer text passes the
 * current string to a UtilFunction helper.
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
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sept16_AnswerSet extends Activity implements JSONCONSTANTS {
	
	/**
	 * x1 and y1 hold the ACTION_DOWN point and x2 and y2 the ACTION_UP point of the last touch on
	 * swipe_container; only the x values decide the direction.
	 */
	float x1;
	float x2;
	float x_enter;
	float x_exit;
	float y1;
	float y2;
	float y_enter;
	float y_exit;
	/**
	 * Zero-based cursor into both allQuestions and jArray_question_number; it is changed only by
	 * nextFunction and prevFunction.
	 */
	int i = 0;
	String [] num = null;
	String [] exact_answer = null;
	String [] exp = null;
	AdView adView = null;
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	TextView expView = null;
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
	Button button_shareapp = null;
	View full_view = null;
	View swipe_container = null;
	View answer_container = null;
	
	Dialog dialog = null;
	
	static Button disbutton = null;
	
	/**
	 * Only allQuestions gets an initial empty array; the five set arrays stay null until the JSON
	 * is parsed in onCreate, and one of them then replaces allQuestions.
	 */
	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, allQuestions = new JSONArray();
	private JSONArray jArray_question_number;
	
	
	AdRequest adRequest_banner;
	private InterstitialAd interstitial;
	AdRequest adRequest_inter;

	/**
	 * currentQuestion, currentAnswer and currentQuestionNumber mirror the entry at i so the
	 * double-tap and wrong-answer handlers can use them without re-reading the JSON.
	 */
	String currentAnswer = null;
	String currentQuestion = null;
	String currentQuestionNumber = "0";
	
	String SECTION = "Sept16 App Answer Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_question_answer);
		Get_All_Parameter();
		
		Context con = getApplicationContext();
		
		set_position_as = intent.getIntExtra("key_answer_set", 0);
		
		jArray_question_number = UtilFunction.getQuestionNo(Sept16_AnswerSet.this);
		
		//read json data from file
		InputStream is = getResources().openRawResource(R.raw.sept16_feed);

		// Copies the resource one byte at a time until read returns -1; bos.toString then decodes
		// the bytes with the platform default charset.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int ctr;
		try {
			ctr = is.read();
			while (ctr != -1) {
				bos.write(ctr);
				ctr = is.read();
			}
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {

			// Expects a top-level "sept16" object holding arrays "set1" to "set5", each element
			// carrying "Question" and "Answer" strings.
			JSONObject jObjectResult = new JSONObject(bos.toString());
			JSONObject jObj = jObjectResult.getJSONObject("sept16");
			jArray1 = jObj.getJSONArray("set1");
			jArray2 = jObj.getJSONArray("set2");
			jArray3 = jObj.getJSONArray("set3");
			jArray4 = jObj.getJSONArray("set4");
			jArray5 = jObj.getJSONArray("set5");
			
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}      
		
		// Extras 0 to 4 select set1 to set5, matching the row positions sent by Sept16_Fragment;
		// any other value, for example 7, falls back to set1.
		switch (set_position_as)
		{
		case 0:
			allQuestions =jArray1;
			break;
		case 1:
			allQuestions =jArray2;
			break;
		case 2:
			allQuestions =jArray3;
			break;
		case 3:
			allQuestions =jArray4;
			break;
		case 4:
			allQuestions =jArray5;
			break;
		default:
			allQuestions =jArray1;
			break;
		}
		// Both calls pass 0 while i is still 0, so the label and the cached current values come
		// from the same entry.
		setQuestionNumber(0); //for question numbering
		setNewQuestion(0); //first question
		
		button_help.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				UtilFunction.clickHelpButton_Explanation(Sept16_AnswerSet.this);
			}
		});
		
		button_home.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				UtilFunction.clickHomeButton(Sept16_AnswerSet.this, con);
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v1){
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Sept16_AnswerSet.this, con, currentQuestionNumber, set_position_as);

			}
		});

		button_exit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				// The interstitial is shown only if it has finished loading, and the exit helper
				// runs either way.
				if (interstitial.isLoaded()) 
					interstitial.show();
				UtilFunction.clickExitButton(Sept16_AnswerSet.this, con);
			}
		});
		
		button_shareapp.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickShareAppButton(Sept16_AnswerSet.this);
				
			}
		});
		
		// onTouch returns true so that this view receives the full touch sequence, which the
		// GestureDetector needs to recognise a double-tap.
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {		
						UtilFunction.doubleTapQuestion(Sept16_AnswerSet.this, currentQuestion);
						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(Sept16_AnswerSet.this, o);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});


		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {		
						UtilFunction.doubleTapExactAnswer(Sept16_AnswerSet.this, currentAnswer);
						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(Sept16_AnswerSet.this, o);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});

		button_next.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				nextFunction();
			}
		}
				);
		button_prev.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				prevFunction();
			}
		}
				);

		// Decides the direction by comparing x on down and up: down at 300 and up at 100 gives x1
		// > x2 and the next question, down at 100 and up at 300 gives the previous one, and equal
		// x values, as in a plain tap, do nothing.
		final View.OnTouchListener on_touch_listener = new View.OnTouchListener(){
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
						prevFunction();//moving to previous question
					}

					if (x1 > x2) {
						nextFunction();// moving to next question
					}
					break;
				}
				}
				return true;
			}
		};
		swipe_container.setOnTouchListener(on_touch_listener);

	
	}
	
	
	/**
	 * Shows the label at index seq, but caches currentQuestionNumber from index i; every caller
	 * passes either i or 0 while i is 0, so both reads hit the same entry. A JSONException, for
	 * example from an index past the end of the label array, leaves the previous text in place.
	 */
	private void setQuestionNumber(int seq){
		try{
		JSONObject myNumber = jArray_question_number.getJSONObject(seq);
		Log.i("seq : " + seq, myNumber.getString("Question_Number"));
		numbering.setText(myNumber.getString("Question_Number"));
		currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
		}catch (JSONException e){
		}
	}
	
	
/**
 * Puts the question and answer at index seq into the two text views and caches them from index i,
 * the same entry for every call shown; on a JSONException the views keep their previous text.
 */
private void setNewQuestion(int seq){
		
		try{
			JSONObject myQuestion = allQuestions.getJSONObject(seq);
			
			question.setText(myQuestion.getString("Question"));
			answer.setText(myQuestion.getString("Answer"));	
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
	}
		catch (JSONException e){
			
			
		}
}


/**
 * Looks up every view and button used by onCreate, stores the starting intent, and requests both
 * the banner ad and the interstitial early, so the interstitial may already be loaded when exit or
 * previous is pressed.
 */
public void Get_All_Parameter(){
	
	adView = (AdView) findViewById(R.id.answer_set_adView);
	interstitial = new InterstitialAd(this);

	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	
	//Banner
	
	adRequest_banner = new AdRequest.Builder().build();
    adView.loadAd(adRequest_banner);
    
   //Interstitial
    
    adRequest_inter = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest_inter);

	numbering = (TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
	question = (TextView)findViewById(R.id.answer_set_question_textview_id);
	answer = (TextView)findViewById(R.id.answer_set_answer_textview_id);



	res = getResources();
	seq = res.getStringArray(R.array.sequencing);
	intent = getIntent();
	
	button_next = (Button)findViewById(R.id.answer_set_right_button_id);
	button_prev = (Button)findViewById(R.id.answer_set_left_button_id);
    button_wrong = (Button)findViewById(R.id.answer_set_wrong_answer_button_id);
    button_exit = (Button)findViewById(R.id.answer_set_exit_button_icon_id);
    button_help = (Button)findViewById(R.id.answer_set_help_button_icon_id);
    button_home = (Button)findViewById(R.id.answer_set_home_button_icon_id);
	button_shareapp = (Button)findViewById(R.id.answer_set_shareapp_button_id);
	
	swipe_container = findViewById(R.id.swipe_container);

	
	
}


/**
 * i is advanced before the bounds check. With 20 questions, pressing next at i=19 makes i=20,
 * which opens Sept16_Tab and resets i to 0. This activity is finished, so opening the set again
 * starts from its first question.
 */
public void nextFunction(){
	i++;
	if (i<allQuestions.length()) {
        setQuestionNumber(i);
		setNewQuestion(i);
		
	}
	else{
		
		Intent intobj = new Intent(this, Sept16_Tab.class);  
		startActivity(intobj);
		finish();
		i=0;
	}
	
}


/**
 * Steps back one entry; at the first entry it shows the interstitial if it is loaded and opens
 * Sept16_Tab. Unlike nextFunction it does not call finish, so this activity stays on the back
 * stack.
 */
public void prevFunction(){
	if (i!=0){
		i--;
		setQuestionNumber(i);
		setNewQuestion(i);
		
	}
	else {
		if (interstitial.isLoaded()) 
			interstitial.show();
		
		Intent intobj = new Intent(this, Sept16_Tab.class);  
		startActivity(intobj);
		i=0;
	}
	
	
}

}
