/*
 * Runs one multiple-choice quiz in random order. It loads every question from a bundled JSON
 * resource, shuffles 90 question positions and shows the first limit of them one at a time.
 * onCreate sizes the quiz from the launching intent, builds allQuestions and wires the buttons.
 * Choosing an option scores it and advances through nextFunction, while the next button advances
 * without scoring. The step index i, the score counters and the arrays num, ans, seq and
 * selected_answer are shared by all handlers and indexed by i; when i reaches limit, or on exit,
 * they are sent to ReportPage and the screen finishes.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements JSONCONSTANTS, which supplies the correctedScore_* arrays used for the score text.
 */
public class Aug16_RandomQuizSet extends Activity implements JSONCONSTANTS 
{
	Resources res;
	float x1, x2, y1, y2;
	private JSONArray jArray_question_number, jArray1, jArray2, jArray3,
    jArray4, jArray5;
	Timer t = null;
	int i = 0 ;
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	String[] seq;
	/**
	 * Sized 40, the largest limit any set can have, so every step of any set fits; these arrays
	 * are indexed by the current step i.
	 */
	String [] num = new String[40];
	String [] opt = new String[40];
	String [] ans = new String[40];
	AdView adView = null;
	private InterstitialAd interstitial;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	int random_quiz_set_no = 0;
	int limit = 20;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	RadioGroup rg = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_feedback = null;
	Button button_help = null;
	int set_position_rqs = 0;
	Button disbutton = null;
	Dialog dialog = null;
	int selected_option = 0;
	View full_view = null;
	View text_container = null;
	View radio_container = null;
	Intent intent = null;
	int [] array = new int[20];
	String APP_NAME_SECTION;
	String APP_FEEDBACK;
	String SECTION = "Aug16 App Random Quiz Set";
	String selected_answer[] = new String[40];
	String currentAnswer = null;
	String currentQuestion = null;
	/**
	 * Question number of the question on screen, refreshed by setQuestionNumber and passed to the
	 * wrong-answer handler.
	 */
	String currentQuestionNumber = "0";
	private JSONArray allQuestions = new JSONArray();
	/**
	 * Shuffled positions into allQuestions; numbers.get(i) gives the question shown at step i.
	 */
	ArrayList<Integer> numbers = new ArrayList<Integer>();
	/**
	 * Order matters here: limit must be set before fillReportArrays, and allQuestions must be
	 * filled before the first setNewQuestion.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		
		APP_NAME_SECTION = "Computer Awareness"+SECTION;
		APP_FEEDBACK = APP_NAME_SECTION+"Feedback";
		intent=getIntent();
		random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);
		// Maps the set number to a question count in steps of five: 0 gives 10, 3 gives 25 and 6
		// gives 40; any other value also gives 25.
		switch (random_quiz_set_no)
		{
		  case 0 : limit = 10;
		          break;
		  case 1 : limit = 15;
		          break;
		  case 2 : limit = 20;
		          break;
		  case 3 : limit = 25;
		          break;
		  case 4 : limit = 30;
		          break;
		  case 5 : limit = 35;
		          break;
		  case 6 : limit = 40;
		          break;
		  default : limit = 25;
		}
		
		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);
		
		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
		score_text_view = (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
		button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
		
		//Banner Ad
		adView = (AdView) this.findViewById(R.id.quiz_set_adView);
		
		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
		
		intent = getIntent();
		// Reads the same extra as random_quiz_set_no; this copy is the one passed to the
		// wrong-answer handler.
		set_position_rqs = intent.getIntExtra("key_random_quiz_set", 0);
		
		// for interstitial ad
		interstitial = new InterstitialAd(Aug16_RandomQuizSet.this);
	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	    // Request for Ads
	    adRequest_interstitial = new AdRequest.Builder().build();
	    
	    interstitial.loadAd(adRequest_interstitial);
	    
	    adRequest_banner = new AdRequest.Builder().build();

		    // Load ads into Banner Ads
		    adView.loadAd(adRequest_banner);
		
	    button_help.setOnClickListener(new View.OnClickListener() 
	    {
			 @Override
			 public void onClick(View v) 
			 {
				 UtilFunction.clickHelpButton(Aug16_RandomQuizSet.this);
				
			   }
		});
	    
	    //get question numbers
	    jArray_question_number = UtilFunction.getQuestionNo(Aug16_RandomQuizSet.this);
	    
		// question indices 0..89, shuffled into a random order
		for (int ni = 0;ni < 90 ;ni++)
		{
		    numbers.add(ni);
		}

		// Shuffling once fixes the order for the whole screen; each index is later used as a
		// position in allQuestions, so that position must exist there.
		Collections.shuffle(numbers);

	    
	    InputStream inputStream = getResources().openRawResource(R.raw.aug16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int ctr;
		try {
			// Copies the raw resource one byte at a time until read returns -1; if reading fails,
			// the trace is printed and whatever bytes were already copied are parsed.
			ctr = inputStream.read();
			while (ctr != -1) 
			{
				byteArrayOutputStream.write(ctr);
				ctr = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try 
		{
			// The feed nests five arrays under "aug16"; merging them in order puts set1 first,
			// then set2, and so on. A parse failure is only printed, leaving allQuestions with
			// whatever had been merged.
			JSONObject jObjectResult = new JSONObject(byteArrayOutputStream
					.toString()).getJSONObject("aug16");

			jArray1 = jObjectResult.getJSONArray("set1");
			jArray2 = jObjectResult.getJSONArray("set2");
			jArray3 = jObjectResult.getJSONArray("set3");
			jArray4 = jObjectResult.getJSONArray("set4");
			jArray5 = jObjectResult.getJSONArray("set5");
			mergeJSONArray(allQuestions, jArray1);
	         mergeJSONArray(allQuestions, jArray2);
	         mergeJSONArray(allQuestions, jArray3);
	         mergeJSONArray(allQuestions, jArray4);
	         mergeJSONArray(allQuestions, jArray5);
	         
		} 
		catch (Exception e) 
		{

			e.printStackTrace();
		}

		
	    // Called only after limit, seq and the shuffled numbers are ready, since it receives all
	    // of them.
	    UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
	    // Shows step 0 before any listener exists; i is still 0 here, which matters because both
	    // methods write seq[i] and num[i].
	    setQuestionNumber(0);
		setNewQuestion(numbers.get(0));
		
		final Context con = getApplicationContext();
		
	    
		// Home Button
	    button_home.setOnClickListener(new View.OnClickListener() {
	   	 @Override
	   	 public void onClick(View v) {
	    		
	    	  UtilFunction.clickHomeButton(Aug16_RandomQuizSet.this, con);
				
			  }
		});
	    
	    // Feedback Button
	    button_feedback.setOnClickListener(new View.OnClickListener() {
	   	 @Override
	   	 public void onClick(View v) {
	    		
	    	  UtilFunction.clickFeedbackButton(Aug16_RandomQuizSet.this, con,APP_FEEDBACK);
				
			  }
		});
	    
	    //wrong answer button listener
	    button_wrong.setOnClickListener(new View.OnClickListener() {
	    	 @Override
	    	 public void onClick(View v) {
	    		 
	    		UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Aug16_RandomQuizSet.this, con, currentQuestionNumber,set_position_rqs);
	    	 }
		});
	    
	    findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener()
	    {
	    	
			// A double tap on the question text hands the current question text to the helper.
			private GestureDetector gestureDetector = new GestureDetector(Aug16_RandomQuizSet.this, new GestureDetector.SimpleOnGestureListener()
			{
			    @Override
			    public boolean onDoubleTap(MotionEvent e)
			    {
			    	UtilFunction.doubleTapQuestion(Aug16_RandomQuizSet.this, currentQuestion);
			    	return super.onDoubleTap(e);
			    }
			});

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
			    gestureDetector.onTouchEvent(motionEvent);
			    // Returning true claims every touch on the question view, so the detector receives
			    // the full down/up sequence a double tap needs.
			    return true;
			}
			});
	    
	    //listener for option choices
	    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 

	    {
	        @Override
	        public void onCheckedChanged(RadioGroup rg, int checkedId) 
	        {
	        	
	        	String currentAnswer = null;
	        	String option1 = null;
	        	String option2 = null;
	        	String option3 = null;
	        	String option4 = null;
	        	
	            selected_option = rg.getCheckedRadioButtonId();
	            
	            // clearCheck in nextFunction fires this listener again with -1; this guard makes
	            // that call do nothing, so clearing never scores a second answer.
	            if (selected_option != -1 ) 
	            {
	                RadioButton answer = (RadioButton)findViewById(selected_option);
			
	            	try {

	    				 
	    				// Reads the answer and options of the entry at numbers.get(i), the same
	    				// entry setNewQuestion showed for this step.
	    				currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
	    				option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
	    				option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
	    				option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
	    				option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
	    				
	    				ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
	    				
	       			} 
	            	catch (JSONException e) {
	    			}
	    			
				
	                // Correctness is decided by comparing the chosen button's label with the
	                // Answer text, so the two must match exactly.
	                if (currentAnswer.equals(answer.getText())) 
	                {
	                    correct_score++;
	                }
	                else 
	                {
	                    incorrect_score++;
	                }
	                
	                // Records which option text was chosen; a label matching none of the first
	                // three falls through to option4.
	                if (option1.equals(answer.getText())) 
	                {
	                	selected_answer[i] = option1;
	                }
	                else if (option2.equals(answer.getText())) 
	                {
	                	selected_answer[i] = option2;
	                }
	                else if (option3.equals(answer.getText())) 
	                {
	                	selected_answer[i] = option3;
	                }
	                else
	                {
	                	selected_answer[i] = option4;
	                }
   
	                // The score text is picked from the table for this set size, indexed by the
	                // number of correct answers so far; for example, set 1 with 4 correct shows
	                // correctedScore_15[4].
	                switch (random_quiz_set_no)
	                {
	                  case 0 : score_text_view.setText(correctedScore_10[correct_score]);
	                          break;
	                  case 1 : score_text_view.setText(correctedScore_15[correct_score]);
	                          break;
	                  case 2 : score_text_view.setText(correctedScore_20[correct_score]);
	                          break;
	                  case 3 : score_text_view.setText(correctedScore_25[correct_score]);
	                          break;
	                  case 4 : score_text_view.setText(correctedScore_30[correct_score]);
	                          break;
	                  case 5 : score_text_view.setText(correctedScore_35[correct_score]);
	                          break;
	                  case 6 : score_text_view.setText(correctedScore_40[correct_score]);
	                          break;
	                  default : score_text_view.setText(correctedScore_20[correct_score]);
	               }
	                
	                // Picking an option advances at once, so each question is scored only once.
	                nextFunction();
	                
	            }
	               
	           
	       
	    }
	    
	});
		
		 // this is for next button
		 nextButtonFunction();
	    
	    // for exit button
	    button_exit.setOnClickListener(new View.OnClickListener() {
	    	 @Override
	    	 public void onClick(View v) {
	    		 
		    		if (interstitial.isLoaded()) 
				    {
						 interstitial.show();
						 	   
				    }
	    	    	
	    	    	// Questions never scored count as unattempted: limit 15 with 6 correct and 4
	    	    	// incorrect gives 5.
	    	    	unattempted_score = limit - correct_score - incorrect_score ;
	    	    	
	    	    	Intent intobj = new Intent (getApplicationContext(),ReportPage.class);
	    	    	
					 // ReportPage reads these keys: key1 to key3 are the three counts, key4 is the
					 // set number and key5 the question count.
					 intobj.putExtra("key1", correct_score);
					 intobj.putExtra("key2", incorrect_score);
					 intobj.putExtra("key3", unattempted_score);
					 intobj.putExtra("key4", random_quiz_set_no);
					 intobj.putExtra("key5", limit);
	    	    	
					 intobj.putExtra("strings_seq",seq);
					 intobj.putExtra("strings_num",num);
					 intobj.putExtra("strings_ans",ans);
					 intobj.putExtra("strings_selected_answer", selected_answer);
					 
					 startActivity(intobj);
					 finish();
					// The counters are cleared only after the report intent has captured their
					// values.
					i = 0;
					correct_score = 0;
				    incorrect_score = 0;
				    unattempted_score = 0;
	    		    
	    	 }
	    });
	}
	
	
	/**
	 * Appends each element of from to the end of to, keeping their order; on a JSON error, the
	 * rest of from is not copied and the error is logged.
	 */
	private void mergeJSONArray(JSONArray to, JSONArray from) 
	{
	      try 
	      {
	         for (int i = 0; i < from.length(); i++) 
	         {
	            to.put(from.get(i));
	         }
	         } 
	      catch (JSONException e) 
	      {
	         Log.e("parse error", e.getStackTrace().toString());
	         }
	      }
	


	/**
	 * Attaches the click handler for the next button, which only calls nextFunction.
	 */
	private void nextButtonFunction () 
	{
		// this is for next button
	    button_next.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) 
	            {
	            	nextFunction();
	            }
			
	    });
		
	}
	
	
	/**
	 * Moves to the following step or ends the quiz. For example, with limit 10, leaving step 9
	 * makes i 10, so the report opens instead of an eleventh question.
	 */
	private void nextFunction () 
	{
		
        // Clearing first means the next question appears with no option selected; the callback
        // this fires is ignored by the -1 guard.
        rg.clearCheck();
			
		i = i + 1;
	
     	if (i <  limit) 
     	{
     					
     	  	setQuestionNumber(i);
     	  	setNewQuestion(numbers.get(i));
     	}
     	
     	else 
     	{
     		unattempted_score = limit - correct_score - incorrect_score ;
	    	
     		// Builds the same report payload as the exit button.
     		Intent intobj = new Intent (getApplicationContext(),ReportPage.class);
     		
			 intobj.putExtra("key1", correct_score);
			 intobj.putExtra("key2", incorrect_score);
			 intobj.putExtra("key3", unattempted_score);
			 intobj.putExtra("key4", random_quiz_set_no);
			 intobj.putExtra("key5", limit);
    	    	
			 intobj.putExtra("strings_seq",seq);
			 intobj.putExtra("strings_num",num);
			 intobj.putExtra("strings_ans",ans);
			 intobj.putExtra("strings_selected_answer", selected_answer);
			 if (interstitial.isLoaded()) 
			 {
				 interstitial.show();
				 	   
			 }
			 startActivity(intobj);
			 finish();
	    		    
			// The screen is closed, so a new quiz starts counting from zero in a new screen.
			i = 0;
			correct_score = 0;
		    incorrect_score = 0;
		    unattempted_score = 0;
		}
       
	}

	
	/**
	 * Shows the question number stored at index in jArray_question_number and keeps it in seq[i]
	 * and currentQuestionNumber. It writes seq with i rather than index, which matches because
	 * every call passes i. A JSON error leaves the previous number on screen.
	 */
	private void setQuestionNumber(int index)
	{
		JSONObject myQuestionNumber;
		
		try {

			myQuestionNumber = jArray_question_number.getJSONObject(index);
						
			Log.i("seq : "+index,myQuestionNumber.getString("Question_Number"));
				
			numbering.setText(myQuestionNumber.getString("Question_Number"));
		 	
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = seq[i];
				
			} 
		catch (JSONException e) {
			}
	}
	
	
	/**
	 * Fills the question and four options from allQuestions at index, which is always
	 * numbers.get(i), and records the question text in num[i] for the report. currentQuestion
	 * feeds the double-tap handler. A JSON error leaves the previous texts in place.
	 */
	private void setNewQuestion (int index) 
	{
		JSONObject myQuestion;
		
		try {

			 
			myQuestion = allQuestions.getJSONObject(index);
			
			question.setText(myQuestion.getString("Question"));
			
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));
			num[i] = myQuestion.getString("Question");
			currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");
   			} 
       	catch (JSONException e) 
       	{
   				
   			}
		
	}

}
