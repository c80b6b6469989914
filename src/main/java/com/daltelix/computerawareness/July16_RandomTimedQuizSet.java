/*
 * Runs a timed multiple-choice quiz over questions read from a raw JSON resource. onCreate reads
 * the resource, appends its five sets into allQuestions, shuffles the indexes 0 to 89 and shows
 * questions in that shuffled order while a countdown timer runs. The field i holds the current
 * position in the shuffled order, and num, ans, seq and selected_answer are filled at that
 * position. A radio selection scores the question and advances; the next button advances without
 * scoring. The quiz ends on the last position, on the exit button or when the timer runs out, and
 * each of these sends the same extras to ReportPage and finishes.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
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

public class July16_RandomTimedQuizSet extends Activity  implements JSONCONSTANTS{
	
	private QuizCountDownTimer countDownTimer;
	/**
	 * Tick length in milliseconds, so onTick runs about once a second.
	 */
	private final long interval = 1 * 1000;
	private boolean timerHasStarted = false;
	
		float x1, x2, y1, y2;
		Timer t = null;
		/**
		 * i is a position in the shuffled order, not an index into allQuestions.
		 */
		int i = 0, correct_score = 0, incorrect_score = 0, unattempted_score = 0;	
		/**
		 * Sized 40, the largest question count the score switch handles, because positions from 0
		 * to random_no_of_question - 1 index these arrays.
		 */
		String num[] = new String[40], opt[] = new String[40], ans[] = new String[40];
		AdView adView = null; 
		AdRequest adRequest_interstitial = null, adRequest_banner = null;
		int limit = 25;
		TextView numbering=null,question=null;
		RadioButton rb0=null,rb1=null,rb2=null,rb3=null;
		TextView score_text_view = null;
		RadioGroup rg=null;
		String seq[] = null;
		ImageView image = null;
		Button button_verify = null, button_next = null, button_prev = null, button_wrong = null,button_exit = null,button_home=null,button_feedback=null,button_help = null;
		/**
		 * Shuffled indexes into allQuestions; entry i is the question shown at position i.
		 */
		ArrayList<Integer> numbers = new ArrayList<Integer>();
	    int set_position_rqs = 0;
	    Button disbutton = null;
	    Dialog dialog = null;
		int selected_option = 0;
		View full_view = null, text_container = null, radio_container = null;
		Intent intent = null;
		int random_quiz_set_no = 0;
		String selected_answer[] = new String[40];
		String currentAnswer=null,currentQuestion=null,currentQuestionNumber="0";
		Resources res;
		private InterstitialAd interstitial;  private JSONArray jArray_question_number ; 
		private JSONArray allQuestions = new JSONArray(); 
		private JSONArray jArray1,jArray2,jArray3,jArray4,jArray5;
		int random_quiz_time = 10, random_no_of_question = 20;
		private long startTime = 50000L;
		/**
		 * Updated on every tick and read by onRestart to resume from the time left.
		 */
		private long timeElapsed;
		String SECTION = "July16 App Random Timed Quiz Set";
		String APP_NAME_SECTION = "Computer Awareness" + SECTION;
		String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
		TextView elapsed_time_view = null;
		TextView time_remaining_view = null;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_quiz_set_with_time);

	// getIntent() method returns the Intent
    // used to call this Activity.
    intent = getIntent();

    // Both extras default to 0 when absent, which gives a zero-length timer and a quiz that ends
    // on the first advance.
    random_quiz_time = intent.getIntExtra("key1", 0);
    random_no_of_question = intent.getIntExtra("key2", 0);
    // Minutes to milliseconds in int arithmetic before widening, so 15 minutes gives 900000.
    startTime = random_quiz_time*60*1000;
    elapsed_time_view = (TextView) findViewById(R.id.quiz_set_time_elapsed_id);	
    time_remaining_view = (TextView) findViewById(R.id.quiz_set_time_remaining_id);
	numbering=(TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
	question=(TextView)findViewById(R.id.quiz_set_question_textview_id);
	res = getResources();
	seq=res.getStringArray(R.array.sequencing);
	rb0=(RadioButton)findViewById(R.id.quiz_set_q_option1_id);
	rb1=(RadioButton)findViewById(R.id.quiz_set_q_option2_id);
	rb2=(RadioButton)findViewById(R.id.quiz_set_q_option3_id);
	rb3=(RadioButton)findViewById(R.id.quiz_set_q_option4_id);
	score_text_view = (TextView)findViewById(R.id.quiz_set_question_score_textview_id);				
	rg=(RadioGroup)findViewById(R.id.quiz_set_q_rg);
	button_next = (Button) findViewById(R.id.quiz_set_right_button_id);		
	adView = (AdView)findViewById(R.id.quiz_set_adView);
	button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
	button_next  = (Button)findViewById(R.id.quiz_set_right_button_id);
	button_exit =(Button)findViewById(R.id.quiz_set_exit_button_id);
	button_home =(Button)findViewById(R.id.quiz_set_home_button_id);
	button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
	button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);

	//Interstitial Ads Initialization
	 interstitial = new InterstitialAd(this);
	 interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	 // Create ad request.
	 adRequest_interstitial = new AdRequest.Builder().build();
	 // Begin loading your interstitial.
	 interstitial.loadAd(adRequest_interstitial);
		//Interstitial Ads Initialization Code snipped complete
	// Initializing Banner Add Requests !!!
	adRequest_banner = new AdRequest.Builder().build();	
	adView.loadAd(adRequest_banner);
    button_help.setOnClickListener(new View.OnClickListener()  {
    @Override
    public void onClick(View arg0) {  
    	UtilFunction.clickHelpButton(July16_RandomTimedQuizSet.this);
    }        
    });
	// Application context handed to the home, feedback and wrong-answer handlers.
	final Context con = getApplicationContext();
	// Question-number labels, read by position in setQuestionNumber.
	jArray_question_number = UtilFunction.getQuestionNo(this);
	
	// Values run from 0 to 89 and are used directly as indexes into allQuestions, so allQuestions
	// must hold at least 90 entries.
	for (int k = 0; k < 90; k++) {
		numbers.add(k);
	}
	Collections.shuffle(numbers);

	InputStream inputStream = getResources().openRawResource(
			R.raw.july16_feed);

	// Copies the resource one byte at a time; on IOException the trace is printed and parsing goes
	// on with whatever was read.
	ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

	try {
		int ctr;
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
		
		// toString decodes with the platform default charset; any parse or missing-key failure is
		// printed and allQuestions keeps the sets merged so far.
		JSONObject jObject = new JSONObject(byteArrayOutputStream.toString());
		JSONObject jObjectResult = jObject.getJSONObject("july16");
		jArray1 = jObjectResult.getJSONArray("set1");
		jArray2 = jObjectResult.getJSONArray("set2");
		jArray3 = jObjectResult.getJSONArray("set3");
		jArray4 = jObjectResult.getJSONArray("set4");
		jArray5 = jObjectResult.getJSONArray("set5");
		
		// Sets are appended in order, so an index is a position in the concatenation: if set1
		// holds 18 questions, set2's first question has index 18.
		mergeJSONArray(allQuestions, jArray1);
		mergeJSONArray(allQuestions, jArray2);
		mergeJSONArray(allQuestions, jArray3);
		mergeJSONArray(allQuestions, jArray4);
		mergeJSONArray(allQuestions, jArray5);
	} catch (Exception e) {
		e.printStackTrace();
	}
	
    UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
    // The first question is shown before the listeners and timer exist, with i still 0.
    setQuestionNumber(0);
    setNewQuestion(numbers.get(0));
    button_home.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View arg0) {  
        	UtilFunction.clickHomeButton(July16_RandomTimedQuizSet.this,con);
    	 }       
    });
    
    button_feedback.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View arg0) {   
            UtilFunction.clickFeedbackButton(July16_RandomTimedQuizSet.this,con,APP_FEEDBACK);
            
        	}  
    });
  
    button_wrong.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View arg0) {  
            UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,July16_RandomTimedQuizSet.this,con,currentQuestionNumber,set_position_rqs);
        }       
    });
    
    

    // Attach a double-tap gesture detector to the question text.
	
    question.setOnTouchListener(new View.OnTouchListener(){
    	// Built in an instance initializer because an anonymous class cannot declare a
    	// constructor.
    	GestureDetector gestureDetector;
        {
        	
            GestureDetector.SimpleOnGestureListener listener =
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                             UtilFunction.doubleTapQuestion(July16_RandomTimedQuizSet.this,currentQuestion);
                             return super.onDoubleTap(e);
                        }
                    };
            gestureDetector = new GestureDetector(July16_RandomTimedQuizSet.this, listener);
        }
        
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	gestureDetector.onTouchEvent(event);
                // Consuming every touch, including the first down event, lets the detector see the
                // whole sequence it needs to recognise a double tap.
                return true;
            }
    });
    
   			
   	      	    	      
   	        
      // Started only after the first question is on screen.
      countDownTimer = new QuizCountDownTimer(startTime, interval);
      
      countDownTimer.start();
        
    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
    	 @Override
    	 public void onCheckedChanged(RadioGroup rg,int checkedId) {
    		
    		 selected_option=rg.getCheckedRadioButtonId();
             
             // rg.clearCheck in nextFunction calls this listener again with -1; this guard keeps
             // that call from scoring or advancing twice.
             if(selected_option!=-1) {
            	 
     		    RadioButton answer = (RadioButton) findViewById(selected_option);
    		   String currentAnswer =null;
    		    		    
    		   String option1 = null; 
    		   String option2 = null;
    		   String option3 = null;
    		   String option4 = null;
    		   try {
    		   			
    			// numbers.get(i) maps the current position to the question's index in
    			// allQuestions.
    			currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
    			option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
    			option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
    			option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
    			option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
    			
    			ans[i]=allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
    			
    		} catch (JSONException e) {
    			
    		}
    		   
              if(currentAnswer.equals(answer.getText()))
     		        correct_score++;
				 else
					incorrect_score++;
              
              
              
              // The chosen option text is stored for the report; if none of the first three match,
              // option4 is recorded.
              if(option1.equals(answer.getText())){
              		selected_answer[i]= option1;
              	}
              	else if (option2.equals(answer.getText()) ) {
              				selected_answer[i]= option2;
              	}
              	else if (option3.equals(answer.getText()) ) {
                   selected_answer[i]= option3;
              	}
              	else {
              		selected_answer[i]= option4;
              	}   	

				// correct_score indexes the score table for the chosen question count; counts
				// other than the listed ones use the 20-question table.
				switch (random_no_of_question) {
					case 10: score_text_view.setText(correctedScore_10[correct_score]); break;
					case 15: score_text_view.setText(correctedScore_15[correct_score]); break;
					case 20: score_text_view.setText(correctedScore_20[correct_score]); break;
					case 25: score_text_view.setText(correctedScore_25[correct_score]); break;
					case 30: score_text_view.setText(correctedScore_30[correct_score]); break;
					case 35: score_text_view.setText(correctedScore_35[correct_score]); break;
					case 40: score_text_view.setText(correctedScore_40[correct_score]); break;
					default: score_text_view.setText(correctedScore_20[correct_score]); break;
				}
              
    	    	// One selection per question: the quiz moves on as soon as an option is picked.
    	    	nextFunction();     
             }
    	 }
    });
    nextButtonFunction();  
    button_exit.setOnClickListener(new View.OnClickListener()  {
   	 @Override
        public void onClick(View arg0) {  
		 	// Show Interstitial Ad 
	        if (interstitial.isLoaded()) {
	                interstitial.show();
	        	
	        }       	 
		 	    // Moving to score page
		 	unattempted_score = random_no_of_question - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
			// Cancelling stops onFinish from sending a second report after this screen has closed.
			countDownTimer.cancel();
			intobj.putExtra("key1",correct_score);
			intobj.putExtra("key2",incorrect_score);
			intobj.putExtra("key3",unattempted_score);
			// random_quiz_set_no keeps its initial 0 throughout this class.
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", random_no_of_question);
	        intobj.putExtra("strings_seq", seq);
	        intobj.putExtra("strings_num", num);
	        intobj.putExtra("strings_ans", ans);
	        intobj.putExtra("strings_selected_answer", selected_answer);
			startActivity(intobj);
			finish();

    
        	
        	// Counters are reset after finish so no stale values remain in this instance.
        	i=0;
        	correct_score = 0; incorrect_score = 0; unattempted_score = 0; 
	 	 	
   	 	}        
   });
	
}

private void mergeJSONArray(JSONArray to, JSONArray from) {
	try {
		// Appends each element of from to the end of to, in order; a JSONException is logged and
		// the remaining elements are skipped.
		for (int i = 0; i < from.length(); i++)
			to.put(from.get(i));
	} catch (JSONException e) {
		Log.e("parse error", e.getStackTrace().toString());
	}
}


private void nextButtonFunction() {

    	
 // Skipping through this button leaves the question unscored, so it ends up in the unattempted
 // count.
 button_next.setOnClickListener(new View.OnClickListener()  {
 @Override
 public void onClick(View arg0) {  
	 	nextFunction();
 } 
	
  });

} 


private void nextFunction() {
	// Clearing fires the change listener with -1, which it ignores.
	rg.clearCheck();
	
	// With 20 questions positions run 0 to 19; at i = 19 the else branch reports instead of
	// advancing.
	if(i<(random_no_of_question-1)) {
	i=i+1;
	setQuestionNumber(i);
	setNewQuestion(numbers.get(i));
  }
  else {
	countDownTimer.cancel(); 
		 
	unattempted_score = random_no_of_question-correct_score-incorrect_score;
	Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
	
	intobj.putExtra("key1",correct_score);
	intobj.putExtra("key2",incorrect_score);
	intobj.putExtra("key3",unattempted_score);
	intobj.putExtra("key4", random_quiz_set_no);
	intobj.putExtra("key5", random_no_of_question);
    intobj.putExtra("strings_seq", seq);
    intobj.putExtra("strings_num", num);
    intobj.putExtra("strings_ans", ans);
    intobj.putExtra("strings_selected_answer", selected_answer);
    // The interstitial is shown only if it has already finished loading.
    if (interstitial.isLoaded()) {
    	interstitial.show();
    }
	startActivity(intobj);
	finish();
	
	i=0; 
	correct_score = 0; incorrect_score = 0; unattempted_score = 0;	  	    	         
  }
}


private void setQuestionNumber(int index) {

	JSONObject myQuestionNumber;
	try {
		myQuestionNumber = jArray_question_number.getJSONObject(index);
		Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
		numbering.setText(myQuestionNumber.getString("Question_Number"));
		// Callers pass i as index, so seq gets the label at the position being shown.
		seq[i] = myQuestionNumber.getString("Question_Number");
		// Read by the wrong-answer button handler.
		currentQuestionNumber = seq[i];
	} catch (JSONException e) {
		
	}		
}

private void setNewQuestion(int index) {
	try {
		// index is a shuffled value from numbers, not a position.
		JSONObject myQuestion = allQuestions.getJSONObject(index);

		question.setText(myQuestion.getString("Question"));
		rb0.setText(myQuestion.getString("Option1"));
		rb1.setText(myQuestion.getString("Option2"));
		rb2.setText(myQuestion.getString("Option3"));
		rb3.setText(myQuestion.getString("Option4"));
		// Kept by position so the report can list question texts in the order shown.
		num[i] = myQuestion.getString("Question");
		// Same question as index, since callers pass numbers.get(i); read by the double-tap
		// handler.
		currentQuestion=allQuestions.getJSONObject(numbers.get(i)).getString("Question");
   } catch (JSONException e) {
	}		
	
}

	/**
	 * The clock stops while the quiz is out of sight (Home, Back or another screen on top) and runs
	 * on from the time left when the quiz is shown again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling here keeps onFinish from ending the quiz while it is hidden.
		countDownTimer.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// startTime keeps the full length, so with 600000 ms total and 240000 elapsed the new
		// timer runs 360000, and later ticks still measure elapsed time from the full length.
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

	/**
	 * Inner class so its callbacks can read and reset the activity's scores and arrays.
	 */
	public class QuizCountDownTimer extends CountDownTimer {

		public QuizCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			

			// Same report as the other two endings, but no interstitial is shown here.
			unattempted_score = random_no_of_question - correct_score
					- incorrect_score;
			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);

			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", random_no_of_question);
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer", selected_answer);
			
			startActivity(intobj);
			finish();

			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;
			time_remaining_view.setText("Time's up!");
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(startTime));
		}

		@Override
		public void onTick(long millisUntilFinished) {
			
			// Whole seconds split into minutes and seconds: 125400 ms gives 125 s, shown as 2 min
			// 5 sec.
			long min = (millisUntilFinished/1000)/60;
			long sec =(millisUntilFinished/1000)%60;

			time_remaining_view.setText("Time Left:"+min+" min "+ sec + " sec ");
			
			// Elapsed time is the full length minus what is left, which stays correct after
			// onRestart starts a shorter timer.
			timeElapsed = startTime - millisUntilFinished;
			min = timeElapsed/1000/60;
			sec = timeElapsed/1000%60;
		

			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(min)+ " min " + String.valueOf(sec) + " sec ");
			
		} 

		}
}
