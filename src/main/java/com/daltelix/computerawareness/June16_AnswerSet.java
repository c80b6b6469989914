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

/** Create JSONArrays and initialize them with all data of the answer sets
 *  Double tap on question or answer, swipe left/right to move between questions
 * 	Implement Right and Left button	for iterating through the questions
 * 	use of Interstitial_Ads
 * */
public class June16_AnswerSet extends Activity implements JSONCONSTANTS
{
	//OBJECTS	
	static Button disbutton = null;

	/**
	 * Index of the shown entry. The same index is used for both allQuestions and
	 * jArray_question_number, so those two arrays are read in parallel.
	 */
	int i =0;
	
	String num[] = null;
	String exact_answer[] = null; 
	String exp[] = null; 

	AdView adView = null;
	
	TextView numbering = null,question=null,answer=null,expView = null;
	Resources res = null;
	String seq[] = null;
	Intent intent = null;

	int set_position_as = 0;
	Button button_next =null, button_prev = null, button_wrong = null, 
			button_exit = null, button_help = null, button_home = null, button_rough = null, button_shareapp = null;
	View full_view = null, swipe_container = null, answer_container = null;
	Dialog dialog = null; 
	
	private JSONArray
	// JSONArrays holding each answer set and the question numbers
	jArray1,
	jArray2,
	jArray3,
	jArray4,
	jArray5,
	jArray_question_number;
	
	
	private JSONArray allQuestions = new JSONArray();
	
	String currentAnswer = null, currentQuestion = null, currentQuestionNumber = "0";
	
	// swipe coordinates
	float x1, x2, x_enter, x_exit;
	float y1, y2, y_enter, y_exit;
	
	String SECTION = "June16 App Answer Set" ;
	
	String APP_NAME_SECTION =  "Computer Awareness" + SECTION;
	
	String APP_FEEDBACK = APP_NAME_SECTION+"Feedback" ;
	
	private InterstitialAd interstitial;
	
	AdRequest adRequest_banner, adRequest_inter;
	
	//END OBJECTS
	

	
	/** Get the data to be shown from Raw and store in JSONArray */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_question_answer);
			

		// Must run after setContentView, because it looks up views in that layout. It must also
		// run before the next line, because it sets intent.
		Get_All_Parameter();
		
		// This is the row position from the answer-set list. Values 0 to 4 pick set1 to set5. A
		// missing extra reads as 0.
		set_position_as = intent.getIntExtra("key_answer_set",0);


		jArray_question_number = UtilFunction.getQuestionNo(June16_AnswerSet.this);

		
		// Reads the whole raw file into memory one byte at a time before parsing. toString()
		// decodes it with the platform default charset.
		InputStream is = getResources().openRawResource(R.raw.june16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int ctr;
		try 
		{
			ctr = is.read();
			while (ctr != -1)
			{
			    byteArrayOutputStream.write(ctr);
			    ctr = is.read();
			}
			is.close();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}

		// initialize our JSONArrays with the "set1".."set5" arrays of the "june16" object
			try 
			{
				// Expects a top-level "june16" object holding the arrays "set1" to "set5". Each
				// entry in them carries "Question" and "Answer" strings.
				JSONObject jObjectResult		= new JSONObject(byteArrayOutputStream.toString());
				JSONObject jObjectData = jObjectResult.getJSONObject("june16");
				jArray1 =		jObjectData.getJSONArray("set1");
				jArray2 =		jObjectData.getJSONArray("set2");
				jArray3 =		jObjectData.getJSONArray("set3");
				jArray4 =		jObjectData.getJSONArray("set4");
				jArray5 =		jObjectData.getJSONArray("set5");

			} catch (Exception e1)
			{
				e1.printStackTrace();
			}

			//set our Object "allQuestions" to one of jArray 1/2/3/4/5
			switch(set_position_as)
			{
			case 0: allQuestions = jArray1;
			break;
			case 1: allQuestions = jArray2;
			break;
			case 2: allQuestions = jArray3;
			break;
			case 3: allQuestions =  jArray4;
			break;
			case 4: allQuestions =  jArray5;
			break;
			// Any position outside 0 to 4 shows set1.
			default: allQuestions = jArray1;
			break;
			}

			//1_ set question number from json file to 0th ie. Json file "Question_Number" from 0th numbering
			//2_ set the question and answer from json file to 0th ie. Json file "Question" from 0th numbering
			setQuestionNumber(0);
			// Both views start at index 0, matching the initial value of i.
			setNewQuestion(0);

			
		final Context con = this.getApplicationContext();
		
		button_help.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickHelpButton_Explanation(June16_AnswerSet.this);
				
			}
		});
		
		button_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickHomeButton(June16_AnswerSet.this, con);
			}
		});
		
		
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, June16_AnswerSet.this, con, currentQuestionNumber, set_position_as);	
			}
		});
		
		button_exit.setOnClickListener(new View.OnClickListener() 
		{
	
			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only if it has already loaded. The exit goes ahead
				// either way.
				if(interstitial.isLoaded())
					interstitial.show();
				UtilFunction.clickExitButton(June16_AnswerSet.this, con);
			}
		});
		
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(June16_AnswerSet.this);
			}
		});
		
		// Double tap on the question
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() 
		{

			private GestureDetector gestureDetector;

			GestureDetector.SimpleOnGestureListener  myObj = new GestureDetector.SimpleOnGestureListener()
			{
				public boolean onDoubleTap(MotionEvent e) 
				{
					UtilFunction.doubleTapQuestion(June16_AnswerSet.this, currentQuestion);
						return super.onDoubleTap(e);
					};

			};
			{
				// This instance initializer must stay below myObj. Initializers run in textual
				// order, so moving it up would hand the detector a null listener.
				gestureDetector = new GestureDetector(June16_AnswerSet.this, myObj);
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				gestureDetector.onTouchEvent(event);
					// Returning true claims ACTION_DOWN. That way the rest of the gesture reaches
					// this listener and the detector can see the second tap.
					return true;
			}
		});

		// Double tap on the answer
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() 
		{
			private GestureDetector gestureDetector;
			
			GestureDetector.SimpleOnGestureListener  myObj = new GestureDetector.SimpleOnGestureListener()
			{
				public boolean onDoubleTap(MotionEvent e) 
				{
					UtilFunction.doubleTapExactAnswer(June16_AnswerSet.this, currentAnswer);
						return super.onDoubleTap(e);
					}
			};
			{
				gestureDetector = new GestureDetector(June16_AnswerSet.this, myObj);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				gestureDetector.onTouchEvent(event);

					return true;
			}
		});
		

			// Click Next button ->Calling this will change the Question and it's associated Answers 
		button_next.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View arg0)
			{
				nextFunction();
			}
		});

		
		// Click Prev button ->Calling this will change the Question and it's associated Answers 
				button_prev.setOnClickListener(new View.OnClickListener() 
				{

					public void onClick(View arg0)
					{
						prevFunction();
					}
				});
				
				
				//	Swipe Button Function Below
				final View.OnTouchListener on_touch_listener = new View.OnTouchListener() {

					public boolean onTouch(View v, MotionEvent touchevent)
					{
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
							// Any horizontal difference counts, even one pixel. Equal x does
							// nothing, and y is never used. A finger moving right goes back a
							// question; moving left goes forward.
							x2 = touchevent.getX();
							y2 = touchevent.getY();

							//if left to right sweep event on screen
							if (x1 < x2) 
							{
								// call function to do previous question
								prevFunction();
							}

							// if right to left sweep event on screen
							if (x1 > x2) 
							{
								// call function to do next question
								nextFunction();
							}

							break;
						}
						}
						return true;
					}
				};

				//right left swipe
				swipe_container.setOnTouchListener(on_touch_listener);
				
	}
	//END OnCreate


	
	private void setQuestionNumber(int seq) 
	{

		try 
		{
			// On a missing index or "Question_Number" key, the JSONException is swallowed and the
			// previous number stays shown.
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(seq);
			Log.i("seq : "+seq, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			// Callers always pass i as seq. So the shown number and currentQuestionNumber, which
			// the wrong-answer button reports with the set position, name the same entry.
			currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
		} catch (JSONException e) 
		{
		}
	}


	/** get the current Question and it's relative Answer from the JSOArrays
	 * Set the Question
	 * Set the current Answer
	 * */
	private void setNewQuestion(int seq) // Set the Question and Answer for the current range of i
	{
		try {
			// The views show entry seq. The double-tap handlers read currentQuestion and
			// currentAnswer, which come from entry i; callers pass i, so these match.
			JSONObject myQuestion = allQuestions.getJSONObject(seq);
			
			question.setText(myQuestion.getString("Question"));
			answer.setText(myQuestion.getString("Answer"));
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
			
		} catch (JSONException e) {
		}
	}

	/** Get all object's Action View, findViewBy you respective object */
	public void Get_All_Parameter ()
	{
		// Banner and Interstitial Ads
		adView = (AdView) this.findViewById(R.id.answer_set_adView);
		
		// Both ads start loading here, so the interstitial may be ready by the time exit or a
		// back-swipe from the first question tries to show it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest_banner = new AdRequest.Builder()
					.build();
		adView.loadAd(adRequest_banner);

		adRequest_inter = new AdRequest.Builder()
					.build();
		interstitial.loadAd(adRequest_inter);

	
		// These lookups depend on layout_question_answer having been set as the content view.
		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question=(TextView)findViewById(R.id.answer_set_question_textview_id);
		answer=(TextView)findViewById(R.id.answer_set_answer_textview_id);

		res =	getResources();
		seq = res.getStringArray(R.array.sequencing);

		intent = getIntent();
		
		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);
		
		swipe_container = findViewById(R.id.swipe_container);
	}
	/** Next function to iterate i for sequencing forward 1 question & it's answer */
	public void nextFunction()
	{
		// i is raised before the bounds check. With 20 questions, moving on from index 19 gives
		// 20, which opens June16_Tab instead of wrapping to the start.
		i++; //increase this to get next Question from the JSON arrays

			if(i < allQuestions.length()) 
			{
				setQuestionNumber(i);
				setNewQuestion(i);
			}
			else
			{
				Intent intobj = new Intent(this, June16_Tab.class);
				startActivity(intobj);
				finish();
				i = 0;
			}
	}//ENDnextFunction
	
	/** Previous function to iterate i for sequencing backward 1 question & it's answer */
	public void prevFunction()
	{
	if(i!=0) //if i == 0 then go back to the June16 tab
	{ 
		i--; //decrease this to get previous Question from the JSON arrays
		setQuestionNumber(i);
		setNewQuestion(i);
	}
	else
	{
		// Going back from the first question shows the interstitial, if it is loaded, before
		// returning to June16_Tab.
		if(interstitial.isLoaded())
			interstitial.show();
		//start June16 Tab
		Intent intobj = new Intent(this, June16_Tab.class);
		startActivity(intobj);
		i = 0;
	}
	}//ENDpreviousFunction
}
