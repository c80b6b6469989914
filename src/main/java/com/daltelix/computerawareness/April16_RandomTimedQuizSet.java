/*
 * Runs a timed quiz over questions from five sets in a bundled JSON resource, merged into one list
 * and visited in a shuffled order. onCreate reads the time limit and question count from the
 * launching intent, loads the question-number labels and the question sets, shows the first
 * question and starts a QuizCountDownTimer. Choosing an option scores it against the stored answer
 * and moves on through nextFunction, while the next button moves on without scoring. The last
 * question, the exit button and the timer running out each start ReportPage with the counts and
 * the per-position arrays seq, num, ans and selected_answer, then finish this activity.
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

public class April16_RandomTimedQuizSet extends Activity implements JSONCONSTANTS {

	Resources res;
	float x1,x2;
	float y1, y2;
	Timer t = null;
	/**
	 * Current quiz position, counted from 0, shared by the option listener, nextFunction,
	 * setQuestionNumber and setNewQuestion; it indexes numbers and every per-position array.
	 */
	int i = 0;
	/**
	 * Running counts; the unattempted count is only derived at the end as question count minus
	 * correct minus incorrect, e.g. 20 - 12 - 5 = 3.
	 */
	int correct_score = 0;
	int incorrect_score=0;
	int unattempted_score=0;
	
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	
	
	private JSONArray jArray_question_number;
	/**
	 * num holds the question text and ans the correct answer for each position shown; 40 slots
	 * cover the largest count the score switch lists.
	 */
	String[] num = new String[40]; 
	String[] opt = new String[40]; 
	String[] ans = new String[40];
	
	
	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	
	int limit = 25;
	
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;

	private InterstitialAd interstitial;

	 RadioGroup rg = null;
	 
	 String[] seq= null;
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
	 
	 int random_quiz_set_no = 0;
	 
	 /**
	  * Text of the option picked at each position; positions skipped with the next button stay
	  * null.
	  */
	 String[] selected_answer =  new String [40];
	 
	 String currentAnswer = null;
	 String currentQuestion = null;
	 String currentQuestionNumber = "0";
	 
	 /**
	  * Both are overwritten in onCreate from the intent extras key1 (minutes) and key2 (question
	  * count).
	  */
	 int random_quiz_time = 10;
	 int random_no_of_question = 20;
	 
	 private QuizCountDownTimer countDownTimer;
	 /**
	  * Countdown length in milliseconds, recomputed in onCreate as minutes * 60000, e.g. 10
	  * minutes gives 600000.
	  */
	 private long startTime = 50*1000;

	 private final long interval = 1 * 1000;
	 /**
	  * Milliseconds used so far, updated on every tick; onRestart subtracts it from startTime to
	  * resume.
	  */
	 private long timeElapsed;
	 
	 private boolean timerHasStarted=false;
	 
	 /**
	  * Holds 0 to 89 in shuffled order; entry i is the allQuestions position shown at quiz
	  * position i.
	  */
	 ArrayList<Integer> numbers = new ArrayList<>();
	 
	 private JSONArray allQuestions=new JSONArray();
	 
	 
	 String APP_NAME_SECTION = "Computer Awareness App April16 Random Timed Quiz Set";
	 String APP_FEEDBACK = "Computer Awareness App April16 Random Timed Quiz SetFeedback";
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set_with_time);

		intent = getIntent();
		
		// Missing extras read as 0: a 0-minute limit makes the countdown finish at once and open
		// the report, and a 0 question count sends the first advance straight to the report.
		random_quiz_time = intent.getIntExtra("key1", 0);
		random_no_of_question = intent.getIntExtra("key2", 0);
		
		startTime = random_quiz_time * 60 * 1000;
		
		

		
		
		elapsed_time_view = (TextView) findViewById(R.id.quiz_set_time_elapsed_id);
		time_remaining_view = (TextView) findViewById(R.id.quiz_set_time_remaining_id);
		
		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.quiz_set_question_textview_id);

		res = getResources();
		// seq starts as the sequencing resource array; setQuestionNumber overwrites each visited
		// position with the label shown.
		seq = res.getStringArray(R.array.sequencing);

		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);

		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
		
		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);

		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		adView = (AdView) this.findViewById(R.id.quiz_set_adView);
		
		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
	
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
				
		// set interstitial ad
		interstitial = new InterstitialAd(April16_RandomTimedQuizSet.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		adRequest_interstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);
		
		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

		// listener for help
				button_help.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UtilFunction.clickHelpButton(April16_RandomTimedQuizSet.this);
					}
				});
		
		
		
		// The raw resource is copied one byte at a time into memory and then parsed as a whole; a
		// read error is only printed.
		InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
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
            JSONObject jObject = new JSONObject(byteArrayOutputStream_question_number.toString());
            JSONObject jObjectResult = jObject.getJSONObject("subject");
            // Labels are looked up by quiz position, not by question, so position 0 always shows
            // the first sl_no entry whichever question is drawn.
            jArray_question_number = jObjectResult.getJSONArray("sl_no");
        } catch (Exception e) {
            e.printStackTrace();
		}

		// The first 90 merged questions, positions 0 to 89.
		for(int i = 0; i < 5 * 18; i++) {
			numbers.add(i);
		}
		// Shuffled before anything is shown so that numbers.get(0) below and every later
		// numbers.get(i) follow the same random order.
		Collections.shuffle(numbers);

		InputStream inputStream = getResources().openRawResource(
				R.raw.april16_feed);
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

		// All five set keys are read before any merge, so a missing key throws and leaves
		// allQuestions empty; otherwise sets are appended set1 to set5, and a question's position
		// is its index in its set plus the lengths of the sets before it.
		try {
            JSONObject jObject = new JSONObject(byteArrayOutputStream.toString());
            JSONObject jObjectResult = jObject.getJSONObject("april16");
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
        } catch (Exception e) {
            e.printStackTrace();
		}

		// updates the first set
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
		// The label comes from position 0 while the question comes from the shuffled index
		// numbers.get(0).
		setQuestionNumber(0);
		setNewQuestion(numbers.get(0));

		// set listeners for buttons
		final Context con = getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(April16_RandomTimedQuizSet.this, con);

			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(April16_RandomTimedQuizSet.this,con, APP_FEEDBACK);
			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, April16_RandomTimedQuizSet.this,  con,
						currentQuestionNumber,  set_position_rqs);

			}
		});

		findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(
				new View.OnTouchListener() {
					private GestureDetector gestureDetector;
					{
						GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {

								// currentQuestion is kept in step with the displayed question by
								// setNewQuestion.
								UtilFunction.doubleTapQuestion(April16_RandomTimedQuizSet.this, currentQuestion);
								
							
								return super.onDoubleTap(e);
							}
						};
						gestureDetector = new GestureDetector(
								April16_RandomTimedQuizSet.this, listener);
					}
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Returning true consumes every touch on the question text; only a double
						// tap triggers an action.
						return true;
					}
				});

		// timer stuff
		 countDownTimer = new QuizCountDownTimer(startTime, interval);

		 // The countdown starts once the first question is on screen; onStop cancels it and
		 // onRestart replaces it.
		 countDownTimer.start();
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
        {
          
                @Override
                public void onCheckedChanged(RadioGroup group,int checkedId) 
                {
                         
                 selected_option = group.getCheckedRadioButtonId();
                 
                 // A value of -1 arrives when nextFunction calls clearCheck, so this guard keeps
                 // the cleared state from being scored and from advancing a second time.
                 if(selected_option != -1) { 

					 RadioButton answer = (RadioButton) findViewById(selected_option);

					 String currentAnswer = null;
					 String option1 = null;
					 String option2 = null;
					 String option3 = null;
					 String option4 = null;
					 
					 
					 try {
						 // Answer and options are read again from the question at the current
						 // position and compared by text with the tapped button's label.
						 currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
						 option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
						 option2  = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
						 option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
						 option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");

						 ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
					 	}
						
					 catch (JSONException e) {
						 
					 }
					 
					 
					 // One tap settles the result: the answer is scored once and the quiz moves
					 // on, so it cannot be changed afterwards.
					 if(currentAnswer.equals(answer.getText()))
					 {
						 correct_score++;
					 }
					 else
					 {
						 incorrect_score++;
					 }

					 
					 // Records which option text was picked; any label not matching the first
					 // three is taken as the fourth.
					 if(option1.equals(answer.getText()))
					 {
						 selected_answer[i] = option1;
					 }
					 else if(option2.equals(answer.getText()))
					 {
						 selected_answer[i] = option2;
					 }
					 else if(option3.equals(answer.getText()))
					 {
						 selected_answer[i] = option3;
					 }
					 else
					 {
						 selected_answer[i] = option4;
					 }

					 // The score text comes from the JSONCONSTANTS table for the chosen question
					 // count, indexed by correct answers so far; counts outside the listed values
					 // use the 20-question table.
					 switch(random_no_of_question){

						 case 10: score_text_view.setText(correctedScore_10[correct_score]); break;
						 case 15: score_text_view.setText(correctedScore_15[correct_score]); break;
						 case 20: score_text_view.setText(correctedScore_20[correct_score]); break;
						 case 25: score_text_view.setText(correctedScore_25[correct_score]); break;
						 case 30: score_text_view.setText(correctedScore_30[correct_score]); break;
						 case 35: score_text_view.setText(correctedScore_35[correct_score]); break;
						 case 40: score_text_view.setText(correctedScore_40[correct_score]); break;
						 default: score_text_view.setText(correctedScore_20[correct_score]); break;
					 }

					 // Advancing here makes the next question appear as soon as an option is
					 // tapped.
					 nextFunction();

				 }
                }
        });

		nextButtonFunction();

		// listener for exit button
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (interstitial.isLoaded()) {

					interstitial.show();
				}

				
				// Exit ends the quiz early, so every question not yet answered, including those
				// never reached, counts as unattempted.
				unattempted_score = random_no_of_question - correct_score- incorrect_score;

				Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
				
				countDownTimer.cancel();

				intobj.putExtra("key1",correct_score);
				intobj.putExtra("key2",incorrect_score);
				intobj.putExtra("key3",unattempted_score);
				intobj.putExtra("key4", random_quiz_set_no);
				intobj.putExtra("key5",random_no_of_question);
				
				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer", selected_answer);

				

				startActivity(intobj);
				finish();
				
				// Counters are reset only after their values have been copied into the intent.
				i = 0;
				correct_score = 0;
				incorrect_score  = 0;
				
				unattempted_score = 0;

			}
		});
	}


/**
 * Appends every element of from to the end of to, keeping their order; an error partway through is
 * logged and keeps the elements copied so far.
 */
private void mergeJSONArray(JSONArray to, JSONArray from) {
		
		try {
			for (int i=0; i < from.length(); i++) {
				to.put(from.get(i));
			}
		}
		catch(JSONException e) {
			Log.e("parse error", e.getStackTrace().toString());
		}
	}
	/**
	 * The next button skips the current question without scoring it, leaving its selected_answer
	 * and ans entries unset.
	 */
	private void nextButtonFunction(){
		button_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				nextFunction();
			}

		});
	}
	 private void nextFunction(){
		// clear the checked radio button
		rg.clearCheck();
		// Positions run from 0 to count - 1; e.g. with 20 questions, moving on at i = 19 opens the
		// report instead of position 20.
		if (i < random_no_of_question-1) {

			i++;

			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));

		} else {
			
			// Cancelled first so onFinish cannot open a second report after this one.
			countDownTimer.cancel();
			
			unattempted_score = random_no_of_question - correct_score- incorrect_score;
			
			//go to the last page

			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);
			
			intobj.putExtra("key1",correct_score);
			intobj.putExtra("key2",incorrect_score);
			intobj.putExtra("key3",unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5",random_no_of_question);
			
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer", selected_answer);

			// The interstitial shows only if its load has completed; otherwise the report opens
			// without it.
			if (interstitial.isLoaded()) {

				interstitial.show();
			}

			startActivity(intobj);
			finish();
			
			
			
			// reset everything to original 
			i = 0;
			correct_score = 0;
			incorrect_score  = 0;
			
			unattempted_score = 0;
		}
	 }
	private void setQuestionNumber(int index) {
        try {
		// index is the quiz position, so the label follows the display order, not the drawn
		// question.
		JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
            Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			// save question numbers
			seq[i] = myQuestionNumber.getString("Question_Number");
			// Kept for the wrong-answer button, which passes it on together with set_position_rqs.
			currentQuestionNumber = seq[i];
		}
		catch (JSONException e) {
			
		}
	
	}

	/**
	 * index is the allQuestions position to display; the text is also stored in num at the current
	 * position i, so i must already be advanced before the call.
	 */
	private void setNewQuestion(int index) {
		
		
		try {
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));
			// save the questions
			num[i] = myQuestion.getString("Question");
			
			// Reads the same question as index, since every caller passes numbers.get(i).
			currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");
			
		}
		catch (JSONException e) {
			
		}
	}

	TextView elapsed_time_view;
	TextView time_remaining_view;

	/**
	 * The clock stops while the quiz is out of sight (Home, Back or another screen on top) and runs
	 * on from the time left when the quiz is shown again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		countDownTimer.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Resumes with the time left at the last tick, e.g. a 10-minute quiz stopped after 3
		// minutes gets a 420000 ms timer; onTick still measures against the full startTime, so
		// elapsed time carries on from 3 minutes.
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

	/**
	 * Drives the on-screen clock once per interval and ends the quiz when time runs out, reading
	 * and resetting the activity's counters directly.
	 */
	public class QuizCountDownTimer extends CountDownTimer {

		public QuizCountDownTimer(long startTime, long interval) {
			super(startTime, interval);

		}

		@Override
		public void onFinish() {
			
			unattempted_score = random_no_of_question - correct_score- incorrect_score;
			
			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);
			
			intobj.putExtra("key1",correct_score);
			intobj.putExtra("key2",incorrect_score);
			intobj.putExtra("key3",unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5",random_no_of_question);
			
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer", selected_answer);

			startActivity(intobj);
			finish();
			
			i = 0;
			correct_score = 0;
			incorrect_score  = 0;
			
			unattempted_score = 0;
			
			time_remaining_view.setText("Time's up!");
			
			// Shows startTime in raw milliseconds, e.g. 600000 for 10 minutes, unlike the minute
			// and second format used in onTick.
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(startTime));

		}

		@Override
		public void onTick(long millisUntilFinished) {

			 // Splits the remaining milliseconds into whole minutes and seconds, e.g. 125400 gives
			 // 2 min and 5400 ms, truncated to 5 sec.
			 long min =(millisUntilFinished / 60000);
        	 long sec = (millisUntilFinished % 60000);
        	 sec = sec/1000;
        	 
        	 time_remaining_view.setText("Time Left:" +min + " min " + sec + " sec ");
        	 
			 // startTime here is the activity field, not the constructor parameter, so elapsed
			 // time stays measured from the full limit even after onRestart.
			 timeElapsed = startTime - millisUntilFinished;
			 min =(timeElapsed / 60000);
        	 sec = (timeElapsed % 60000);
        	 sec = sec/1000;
        	 
        	 elapsed_time_view.setText("Time Elapsed: " + String.valueOf(min) + " min " + String.valueOf(sec) +" sec ");
		}

	}

	

}
