/*
 * Shows one of five answer sets from a raw JSON resource, one question with its answer at a time.
 * onCreate binds views and ads through Get_All_Parameter, picks the set from the "key_answer_set"
 * extra and displays index 0. The field i is the current index, shared by the buttons, the swipe
 * listener and the two display helpers. nextFunction and prevFunction move i and redraw, and they
 * leave for Aug16_Tab at either end. Double taps on the question or answer text pass the cached
 * current strings to UtilFunction.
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

public class Aug16_AnswerSet  extends Activity implements JSONCONSTANTS
{
	/**
	 * Index into allQuestions of the question on screen; every caller of setQuestionNumber and
	 * setNewQuestion passes this same value.
	 */
	int i=0;
	String[] num=null;
	String[] exact_answer=null;
    String[] exp=null;
	TextView numbering=null;
	TextView question=null;
	TextView answer=null;
	TextView expView=null;
	Resources res=null;
	String[] seq=null;	 
	Intent intent=null;
	int set_position_as=0;
	Button button_next=null;
	Button button_prev=null;
	Button button_wrong=null;
	Button button_exit=null;
	Button button_help=null;
	Button button_home=null;
	Button button_rough=null;
	Button button_shareapp=null;
	static Button disbutton=null;
	Dialog dialog=null;
	/**
	 * Start (x1, y1) and end (x2, y2) of a touch on swipe_container, written on ACTION_DOWN and
	 * ACTION_UP.
	 */
	float x1,x2;
	float y1, y2;
	float x_enter,y_enter;
	float x_exit,y_exit;
	AdView adView = null;
	private InterstitialAd interstitial;
	String currentAnswer=null;
	String currentQuestion=null;
	String currentQuestionNumber="0";
	
    private JSONArray allQuestions=new JSONArray();
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	
	private JSONArray jArray_question_number;

	String SECTION="Aug16 App Answer Set";
	/**
	 * Concatenated with no separator, giving "Computer AwarenessAug16 App Answer Set"; this string
	 * is passed to the wrong-answer handler.
	 */
	String APP_NAME_SECTION="Computer Awareness"+SECTION;
	String APP_FEEDBACK=APP_NAME_SECTION+"Feedback";
	/**
	 * Must run after setContentView, because every lookup here searches the inflated layout. It
	 * also caches getIntent() in intent, which onCreate reads right after this call. Both ad loads
	 * start here, so interstitial.isLoaded() may still be false when a button is pressed later.
	 */
	public void Get_All_Parameter()
	{
		adView=(AdView) this.findViewById(R.id.answer_set_adView);

		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest_banner = new AdRequest.Builder().build();

		adView.loadAd(adRequest_banner);

		adRequest_inter = new AdRequest.Builder().build();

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
		// onCreate attaches the swipe listener to this view.
		swipe_container=this.findViewById(R.id.swipe_container);
	}
	
	/**
	 * Moves forward one question. Past the last one it opens Aug16_Tab, closes this screen and
	 * resets i to 0, so opening the set again starts from its first question.
	 */
	public void nextFunction()
	{		
		// Increments before the bounds check: in a 20-question set, moving on from i=19 gives 20,
		// fails 20 < 20 and leaves the screen.
		i = i +1;
		if (i < allQuestions.length()) 
    	{ 
    	 
    		setQuestionNumber(i);
    		setNewQuestion(i);
    		
    	}
    	else
    	{
    		Intent intobj=new Intent(Aug16_AnswerSet.this,Aug16_Tab.class);
        	startActivity(intobj);  
        	finish();
        	i=0;
    	}
		
	}
	/**
	 * Steps back one question. At index 0 it shows the interstitial if one has loaded and opens
	 * Aug16_Tab, but unlike nextFunction it does not call finish().
	 */
	public void prevFunction()
	{
		if(i!=0)
    		{
    			i=i-1;
    			setQuestionNumber(i);
	    		setNewQuestion(i);
    		}
    		else
    		{

    			if(interstitial.isLoaded())
				{
					interstitial.show();
				}				
    			Intent intobj=new Intent(Aug16_AnswerSet.this,Aug16_Tab.class);
    			startActivity(intobj);
    			 i=0;
    		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_question_answer);
		Get_All_Parameter();
		// Values 0–4 choose set1–set5, and any other value falls to the default branch and shows
		// set1. The same value is later sent with wrong-answer reports.
		set_position_as=intent.getIntExtra("key_answer_set", 0);
		
		// Question numbers come from a separate array, read at the same index as allQuestions.
		jArray_question_number=UtilFunction.getQuestionNo(this);
		
		InputStream examination_inputstream=getResources().openRawResource(R.raw.aug16_feed);
		ByteArrayOutputStream examination_result_byteoutputstream=new ByteArrayOutputStream();
		int ctr; 
		// Copies the resource into memory one byte at a time. On IOException it only logs, and
		// whatever bytes were read are still parsed below. toString() decodes the bytes with the
		// platform default charset.
		try {
			ctr = examination_inputstream.read();
			while(ctr!=-1)
	    	{
				examination_result_byteoutputstream.write(ctr);	    		
				ctr = examination_inputstream.read();
	    	}
			examination_inputstream.close();			
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A parse failure or a missing key is only logged, and any set array not reached stays
		// null.
		try {          
			JSONObject jObjectResult = new JSONObject(examination_result_byteoutputstream.toString()); //Here we create the JSONObject from our data     
			JSONObject jObjectData = jObjectResult.getJSONObject("aug16");
			jArray1 = jObjectData.getJSONArray("set1");
			jArray2 = jObjectData.getJSONArray("set2");
			jArray3 = jObjectData.getJSONArray("set3");
			jArray4 = jObjectData.getJSONArray("set4");
			jArray5 = jObjectData.getJSONArray("set5");
		}
		catch(Exception e){
		    e.printStackTrace();
		}	
		
		
		
		switch (set_position_as) {
		case 0:
			allQuestions=jArray1;
			break;
		case 1:
			allQuestions=jArray2;
			break;
		case 2:
			allQuestions=jArray3;
			break;
		case 3:
			allQuestions=jArray4;
			break;
		case 4:
			allQuestions=jArray5;
			break;
		
		default:
			allQuestions=jArray1;
			break;
		}
		// Draws index 0 while i is still 0, which keeps the cached current strings in step with
		// what is shown.
		setQuestionNumber(0);
		setNewQuestion(0);		
		
		final Context con=getApplicationContext();
		
		
		
		button_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(Aug16_AnswerSet.this);	
				
			}
		});
		button_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(Aug16_AnswerSet.this, con);
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends the cached currentQuestionNumber, which setQuestionNumber refreshes on
				// every move.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,Aug16_AnswerSet.this, con,currentQuestionNumber,set_position_as);
			}
		});
		button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shows the interstitial only if it has finished loading, then carries on to the
				// exit handler either way.
				if(interstitial.isLoaded())
				{
					interstitial.show();
				}
				UtilFunction.clickExitButton(Aug16_AnswerSet.this, con);
			}
		});
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(Aug16_AnswerSet.this);
			}
		});
		
		
		// Returning true consumes every event, so the detector receives the whole down/up sequence
		// it needs to recognise a double tap.
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
		    private GestureDetector gestureDetector;

		    {
		        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
		            @Override
		            public boolean onDoubleTap(MotionEvent e) 
		            {
		            	UtilFunction.doubleTapQuestion(Aug16_AnswerSet.this, currentQuestion);
		                return super.onDoubleTap(e);	       
		            }
		        };

		        gestureDetector = new GestureDetector(Aug16_AnswerSet.this,listener);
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
		        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
		            @Override
		            public boolean onDoubleTap(MotionEvent e) 
		            {
		            	UtilFunction.doubleTapExactAnswer(Aug16_AnswerSet.this, currentAnswer);
		                return super.onDoubleTap(e);	       
		            }
		        };

		        gestureDetector = new GestureDetector(Aug16_AnswerSet.this,listener);
		    }

		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        gestureDetector.onTouchEvent(event);
		        return true;
		    }
		});		
		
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
		// Swiping right goes to the previous question, swiping left to the next one
		View.OnTouchListener on_touch_listener=new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				// Only X decides the direction and Y is ignored. For example, a press at x=300
				// released at x=120 gives x1 > x2 and calls nextFunction. Any nonzero horizontal
				// drift counts as a swipe, and equal X does nothing.
				switch(touchevent.getAction()){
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
	                    
	                if (x1 < x2)
	                {
						prevFunction();
	                    
	                }

	                if (x1 > x2)
	                {	             
	                	nextFunction();                
	                    
	                }                
	                
	            }

				
			}
			// Returns true for every action, including ACTION_DOWN, so the view keeps getting
			// events through ACTION_UP.
			return true;
		}	};
		swipe_container.setOnTouchListener(on_touch_listener);
		
	}
	/**
	 * A JSONException is swallowed, for example when the index is past the end of the number
	 * array, which leaves the old text and currentQuestionNumber in place.
	 */
	private void setQuestionNumber(int index){
		try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
		} catch (JSONException e) {
		}
	}	
	/**
	 * Refreshes both the visible text and the cached strings the double-tap handlers use. On a
	 * JSONException nothing after the failing call changes.
	 */
	private void setNewQuestion(int index){
		try {
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));
			answer.setText(myQuestion.getString("Answer"));
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
		} catch (JSONException e) {
		}
	}
	View full_view=null;
	View swipe_container=null;
	View answer_container=null;
	

		

	/**
	 * Both requests are built in Get_All_Parameter, one for the banner and one for the
	 * interstitial.
	 */
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
}
