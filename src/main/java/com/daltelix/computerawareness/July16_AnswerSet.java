/*
 * Shows one July16 answer set from a bundled JSON resource, one question and answer at a time,
 * with the same buttons, double-tap actions and swipe navigation as the other answer screens.
 * onCreate binds the views and ads through Get_All_Parameter, reads the whole raw resource into
 * memory and parses the set1 to set5 arrays under the "july16" object. It then puts the one chosen
 * by the "key_answer_set" extra into allQuestions. The field i is the cursor that nextFunction and
 * prevFunction move, and each move calls setQuestionNumber and setNewQuestion. Those two also
 * refresh currentQuestionNumber, currentQuestion and currentAnswer, which the wrong-answer and
 * double-tap handlers read. Leaving either end of the set opens July16_Tab.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class July16_AnswerSet extends Activity implements JSONCONSTANTS{
	
	
	int i=0;
	static Button disbutton=null;
	String[] num=null;
	String[] exact_answer=null;
	String[] exp=null;
	private com.google.android.gms.ads.InterstitialAd interstitial;
	/**
	 * jArray1 to jArray5 hold the five sets from the resource; jArray_question_number holds the
	 * labels shown above each question, read by index in setQuestionNumber.
	 */
	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, jArray_question_number;
	com.google.android.gms.ads.AdView adView=null;
	com.google.android.gms.ads.AdRequest adRequest_inter;
	com.google.android.gms.ads.AdRequest adRequest_banner;
	
	TextView numbering=null;
	TextView question=null;
	TextView answer=null;
	TextView expView=null;
	Resources res=null;
	String [] seq=null;
    Intent intent=null;
    int set_position_as =0;
	 Button button_next=null; 
	 Button button_prev=null; 
	 Button button_wrong=null;
	 Button button_exit=null;
	 Button button_help=null;
	 Button button_home=null;
	 Button button_rough=null;
	 Button button_shareapp=null;
	 View full_view=null;
	 View swipe_container=null;
	 View answer_container=null;
	 float x1,x2,x_enter,x_exit;
	 float y1, y2, y_enter, y_exit;
	 Dialog dialog=null;

	 /**
	  * Replaced in onCreate by whichever set the extra selects.
	  */
	 private JSONArray allQuestions = new JSONArray();
	 
	 String currentAnswer = null;
	 String currentQuestion = null;
	 /**
	  * Starts as "0" and is updated each time setQuestionNumber succeeds. It is the label sent
	  * with a wrong-answer report.
	  */
	 String currentQuestionNumber = "0";
	 
	 String SECTION="July16 App Answer Set";
     String APP_NAME_SECTION="Computer Awareness"+SECTION;
	 String APP_FEEDBACK=APP_NAME_SECTION+"Feedback";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_question_answer);
		Get_All_Parameter();
		
		set_position_as= intent.getIntExtra("key_answer_set", 0);
		// Number labels come from UtilFunction rather than from the set's own JSON, and they are
		// read at the same index as the questions.
		jArray_question_number = UtilFunction.getQuestionNo(this);
		
		// reading the raw json file into a byte stream
		InputStream inputStream = getResources().openRawResource(R.raw.july16_feed);
		// Copies the resource one byte at a time until read returns -1. On an IOException the
		// trace is printed and parsing continues on whatever bytes were copied.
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
		// parsing the JSONObject to JSONArray
		try {
        // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
        JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());
        JSONObject  jobj = jObjectResult.getJSONObject("july16");
        jArray1  = jobj.getJSONArray("set1");
        jArray2  = jobj.getJSONArray("set2");
        jArray3  = jobj.getJSONArray("set3");
        jArray4  = jobj.getJSONArray("set4");
        jArray5  = jobj.getJSONArray("set5");
		} catch (Exception e) {
		e.printStackTrace();
		}
		
		// choosing the jArray according to the chosen set number i.e 0, 1, 2, 3, 4
		switch(set_position_as) {
		case 0: allQuestions = jArray1;
				break;
				
		case 1: allQuestions = jArray2;
				break;
				
		case 2: allQuestions = jArray3;
				break;
				
		case 3: allQuestions = jArray4;
				break;
				
		case 4: allQuestions = jArray5;
				break;
				
		default: allQuestions = jArray1;
				break;
		}
		
		// Displaying the 0th question and answer
		setQuestionNumber(0);
		setNewQuestion(0);
		
		
		final Context con=getApplicationContext();//returns application context
		
		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHelpButton_Explanation(July16_AnswerSet.this);
			}
		});
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHomeButton(July16_AnswerSet.this, con);
			}
		});
		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sends the label of the question on screen, kept current by setQuestionNumber.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, July16_AnswerSet.this, con, currentQuestionNumber, set_position_as);
			}
		});
		button_exit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            	if (interstitial.isLoaded()) {
        			interstitial.show();
        		}
            	UtilFunction.clickExitButton(July16_AnswerSet.this, con);
				
                
            }
        }));
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickShareAppButton(July16_AnswerSet.this);
			}
		});
		
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
		     private GestureDetector gestureDetector;
		{
			GestureDetector.SimpleOnGestureListener o= new GestureDetector.SimpleOnGestureListener()
			{
				@Override 
				public boolean onDoubleTap(MotionEvent e) {
					UtilFunction.doubleTapQuestion(July16_AnswerSet.this, currentQuestion);
					
				
				return super.onDoubleTap(e); 
				}
				};
				
				gestureDetector = new GestureDetector(July16_AnswerSet.this, o);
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
			GestureDetector.SimpleOnGestureListener o= new GestureDetector.SimpleOnGestureListener()
			{
				@Override 
				public boolean onDoubleTap(MotionEvent e) {
					// A double tap on the answer text sends the stored currentAnswer, which
					// setNewQuestion keeps in step with the displayed answer.
					UtilFunction.doubleTapExactAnswer(July16_AnswerSet.this, currentAnswer);
				return super.onDoubleTap(e); 
				}
				};
				gestureDetector = new GestureDetector(July16_AnswerSet.this, o);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
      });
		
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
		//listener for swiping left or right slider
		View.OnTouchListener on_touch_listener= new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				// Same swipe rule as the other answer screens: releasing to the right of the
				// touch-down point goes back, releasing to the left goes forward, and equal x does
				// nothing.
				switch (touchevent.getAction())
				{
					// when user first touches the screen we get x and y coordinate
					case MotionEvent.ACTION_DOWN: 
						x1 = touchevent.getX(); 
						y1 = touchevent.getY(); 
						break;
					case MotionEvent.ACTION_UP: 
						x2 = touchevent.getX(); 
						y2 = touchevent.getY();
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
				return true;
			}
	    };
	    swipe_container.setOnTouchListener(on_touch_listener);
	}
	
	//It displays the question number according to index passed
	private void setQuestionNumber(int index){
  	  try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
			} catch (JSONException e) {}
    }
	//It displays the question data according to index passed
	private void setNewQuestion(int index){
	  	  try {
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));  
			answer.setText(myQuestion.getString("Answer"));
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
				
			}catch (JSONException e) {}
	}
	
	//InitialIze all the References to all the locally used variables
	public void Get_All_Parameter() {
		adView=(com.google.android.gms.ads.AdView)findViewById(R.id.answer_set_adView);
		
    	interstitial = new com.google.android.gms.ads.InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    adRequest_banner = new com.google.android.gms.ads.AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    adRequest_inter = new com.google.android.gms.ads.AdRequest.Builder().build();
	    interstitial.loadAd(adRequest_inter);
		
		numbering=(TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
		question=(TextView)findViewById(R.id.answer_set_question_textview_id);
		answer=(TextView)findViewById(R.id.answer_set_answer_textview_id);
		
		res=getResources();
		seq=res.getStringArray(R.array.sequencing);
		intent=getIntent();
		button_next=(Button)findViewById(R.id.answer_set_right_button_id);
		button_prev=(Button)findViewById(R.id.answer_set_left_button_id);
		button_wrong=(Button)findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit=(Button)findViewById(R.id.answer_set_exit_button_icon_id);
		button_help=(Button)findViewById(R.id.answer_set_help_button_icon_id);
		button_home=(Button)findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp=(Button)findViewById(R.id.answer_set_shareapp_button_id);
		swipe_container= findViewById(R.id.swipe_container);
		
	}
	
//this method is use to display next questions and answers
	public void nextFunction() {
		// The increment comes before the bounds check. Example: in a set of 25 entries, i goes
		// from 24 to 25 on the last Next, the check fails, and July16_Tab opens.
		i++;
		if(i<allQuestions.length())
		{
			setQuestionNumber(i);
			setNewQuestion(i);
		}
		else
		{
			Intent intobj=new Intent(this,July16_Tab.class);
			startActivity(intobj);
			finish();
			// finish() has already been called, so this reset only matters for the instance while
			// it closes.
			i=0;
		}
	}
	
	//this method is use to display previous questions and answers
	public void prevFunction() {
		// At the first question, Previous shows the interstitial if it has loaded, then opens
		// July16_Tab. This activity is not finished here, so it stays in the back stack.
		if(i!=0)
		{
			
			i--;
			setQuestionNumber(i);
			setNewQuestion(i);
		}
		else
		{
			if (interstitial.isLoaded()) {
    			interstitial.show();
    		}
			Intent intobj=new Intent(this,July16_Tab.class);
			startActivity(intobj);
			i=0;
		}
	}
}
