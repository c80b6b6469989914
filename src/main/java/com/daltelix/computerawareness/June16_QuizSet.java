/*
 * Runs one quiz set of multiple-choice questions, picked by the "key_quiz_set" intent extra from
 * five sets in the raw JSON resource june16_feed. Each question is scored once, from the option
 * chosen in the radio group. The shared index i then advances to the next question, or the
 * activity ends at the last one. Question text, question numbers, answers and choices are gathered
 * into arrays by position. These arrays and the three counters go to ReportPage, either when the
 * set ends or when Exit is pressed.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class June16_QuizSet extends Activity implements JSONCONSTANTS {
	private static final int FULL_MARKS = 20;
	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5;
	private JSONArray jArray_question_number;
	private InterstitialAd interstitial;

	/**
	 * Position of the shown question in allQuestions; the setters, the radio listener and
	 * nextFunction all read or advance it.
	 */
	int i = 0;
	/**
	 * The correct and incorrect counts go up once per answered question, and unattempted is only
	 * worked out when the report is built.
	 */
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	int selected_option = 0;
	int save_correct_score = 0;
	int save_incorrect_score = 0;
	int save_unattempted_score = 0;
	int set_no = 0;
	TextView score_text_view = null;
	int set_position_qs = 0;

	/**
	 * Question text by position, filled by setNewQuestion as each question is shown;
	 * selected_answer below is indexed the same way.
	 */
	String[] num = new String[30];
	String[] opt = null;
	String[] ans = new String[40];
	String[] selected_answer = new String[30];
	Button disbutton = null;
	Dialog dialog = null;
	TextView numbering = null;
	TextView question = null;
	Resources res = null;
	/**
	 * Question-number labels by position, filled by setQuestionNumber and passed to the report as
	 * "strings_seq".
	 */
	String[] seq = new String[40];
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	RadioGroup rg = null;
	Intent intent = null;
	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	Button button_next = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_help = null;
	Button button_rough = null;
	Button button_wrong = null;
	Button button_feedback = null;

	String SECTION = "June16 App Quiz Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
	ArrayList<Integer> numbers = new ArrayList<Integer>();
	
	/**
	 * The set being played, chosen in onCreate from set_position_qs.
	 */
	private JSONArray allQuestions = new JSONArray();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);

		// Must run first, since it binds every view used below and reads set_position_qs, which
		// the switch depends on.
		getAllParameter();
		
		jArray_question_number = UtilFunction.getQuestionNo(June16_QuizSet.this);
		
		InputStream inputStream = getResources().openRawResource(R.raw.june16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			// Copies the resource one byte at a time until read() returns -1, so the whole file is
			// in memory before parsing.
			for (int ctr = inputStream.read(); ctr != -1; ctr = inputStream.read())
				byteArrayOutputStream.write(ctr);
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			// Expects a top-level object holding "june16", whose "set1" to "set5" are arrays of
			// question objects; a parse failure is only printed.
			JSONObject jObjectResult = new JSONObject(
					byteArrayOutputStream.toString()).getJSONObject("june16");

			jArray1 = jObjectResult.getJSONArray("set1");
			jArray2 = jObjectResult.getJSONArray("set2");
			jArray3 = jObjectResult.getJSONArray("set3");
			jArray4 = jObjectResult.getJSONArray("set4");
			jArray5 = jObjectResult.getJSONArray("set5");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Maps the zero-based set index to an array, so "key_quiz_set" 2 gives set3 and any value
		// outside 0 to 4, such as 7, falls back to set1.
		switch (set_position_qs) {

		case 0:{
			allQuestions = jArray1;
		}
			break;
		case 1:{
			allQuestions = jArray2;
		}
			break;
		case 2:{
			allQuestions = jArray3;
		}
			break;
		case 3:{
			allQuestions = jArray4;
		}
			break;
		case 4: {
			allQuestions = jArray5;
		}
		break;
		default: {
			allQuestions = jArray1; 
		}
			break;
		}
		
		//Setting first question to screen
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, null, allQuestions.length(), seq, num, ans);
		// Both calls use i, which is still 0 here, so the first question and its number are shown
		// before any listener is attached.
		setQuestionNumber(i);
		setNewQuestion(i);
		
		Context con = getApplicationContext();
		
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHomeButton(June16_QuizSet.this,con);
			}
		});

		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHelpButton(June16_QuizSet.this);
			}
		});
		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickFeedbackButton(June16_QuizSet.this, con,APP_FEEDBACK);
			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, June16_QuizSet.this, con, currentQuestionNumber, set_position_qs);
			}
		});
		
		// Returning true consumes every touch, so the detector receives the full down/up sequence
		// it needs to recognise a double tap on the question text.
		findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
        	private GestureDetector gestureDetector = new GestureDetector(June16_QuizSet.this, new GestureDetector.SimpleOnGestureListener() {
        	    @Override
        	    public boolean onDoubleTap(MotionEvent e) {
        	    	UtilFunction.doubleTapQuestion(June16_QuizSet.this, currentQuestion);
        	        return super.onDoubleTap(e);
        	    }
        	});
        	
			@Override
			public boolean onTouch(View v, android.view.MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		  });
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				// clearCheck in nextFunction fires this listener again with no checked button, and
				// the -1 guard makes that call do nothing.
				selected_option = rg.getCheckedRadioButtonId();
				if (selected_option != -1) {
					RadioButton rb_new = (RadioButton) findViewById(selected_option);
					String currentAnswer = null;
					String option1 = null, option2 = null, option3 = null, option4 = null;
					try {
						currentAnswer = allQuestions.getJSONObject(i).getString(
								"Answer");
						option1 = allQuestions.getJSONObject(i).getString(
								"Option1");
						option2 = allQuestions.getJSONObject(i).getString(
								"Option2");
						option3 = allQuestions.getJSONObject(i).getString(
								"Option3");
						option4 = allQuestions.getJSONObject(i).getString(
								"Option4");
						ans[i] = allQuestions.getJSONObject(i).getString(
								"Answer");

					} catch (JSONException e) {
					}
					// Compares the stored answer with the chosen button's label; because
					// nextFunction runs right after, each question adds to exactly one of the two
					// counters.
					if (currentAnswer
							.equals(rb_new.getText()))
						correct_score++;
					else
						incorrect_score++;
					
					// Records which option text was picked by matching the label against Option1
					// to Option3, with Option4 as the fallback.
					if (option1.equals(rb_new.getText()))
						selected_answer[i] = option1;
					else if (option2.equals(rb_new.getText()))
						selected_answer[i] = option2;
					else if (option3.equals(rb_new.getText())){
						selected_answer[i] = option3;
					}
					else
						selected_answer[i] = option4;
						// The score label is looked up by the running correct count, so 5 correct
						// answers shows entry 5 of quiz_correctedScore_20.
						score_text_view.setText(quiz_correctedScore_20[correct_score]);
						nextFunction();
				}
			}
		});
		nextButtonFunction();
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Questions never answered are what remains, so 20 questions with 12 correct and 5
				// incorrect gives 3 unattempted.
				unattempted_score = allQuestions.length() - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", allQuestions.length());
				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer",selected_answer);
				intobj.putExtra("App_Section", APP_NAME_SECTION);
				startActivity(intobj);
				finish();
				// The counters are reset after finish() so that this instance holds no leftover
				// score.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});
	}

	String currentAnswer = null;
	String currentQuestion = null;
	String currentQuestionNumber = "0";
	
	/**
	 * Reads the label from the question-number array at index, but the answer from allQuestions at
	 * i; callers always pass i, so both refer to the same position.
	 */
	private void setQuestionNumber(int index) {
		try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			
			Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber
					.getString("Question_Number"));
			
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = myQuestionNumber.getString("Question_Number");
		} catch (JSONException e) {
		}
	}
	/**
	 * The parameter seq is a position and hides the seq array field; the question's text is saved
	 * into num at that position for the report.
	 */
	private void setNewQuestion(int seq) {
		try {
			JSONObject myQuestion = allQuestions.getJSONObject(seq);
			
			question.setText(myQuestion.getString("Question"));
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");

			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));

			num[seq] = myQuestion.getString("Question");
		} catch (JSONException e) {
		}
	}

	
	/**
	 * Binds views, starts loading the interstitial and banner ads, and reads the chosen set index
	 * from the launching intent.
	 */
	public void getAllParameter() {
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest_interstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);
		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
		res = getResources();

		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);

		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);

		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);

		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
		
		
		intent = getIntent();
		// With no "key_quiz_set" extra this is 0, which selects set1.
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);
	}

	
	public void nextButtonFunction() {
		
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}

		});
		
	}
	/**
	 * Shared by the Next button and the radio listener: clears the choice, advances i, then either
	 * shows the next question or ends the set with a report.
	 */
	public void nextFunction(){
		
				// Clearing before i changes means the listener's -1 call sees no selection and
				// scores nothing.
				rg.clearCheck();
				i++;
				// With 20 questions, answering position 19 makes i 20, so the else branch builds
				// the report.
				if (i < allQuestions.length())
				{
					setQuestionNumber(i);
					setNewQuestion(i);
				}
				
				else {
					unattempted_score = allQuestions.length() - correct_score
							- incorrect_score;
					Intent intobj = new Intent(getApplicationContext(),
							ReportPage.class);
					intobj.putExtra("key1", correct_score);
					intobj.putExtra("key2", incorrect_score);
					intobj.putExtra("key3", unattempted_score);
					intobj.putExtra("key4", set_position_qs);
					intobj.putExtra("key5", allQuestions.length());
					intobj.putExtra("strings_seq", seq);
					intobj.putExtra("strings_num", num);
					intobj.putExtra("strings_ans", ans);
					intobj.putExtra("strings_selected_answer",
							selected_answer);
					intobj.putExtra("App_Section", APP_NAME_SECTION);
					// The interstitial is shown only if it has finished loading, and the report
					// activity is started either way.
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
					startActivity(intobj);
					finish();
					i = 0;
					correct_score = 0;
					incorrect_score = 0;
					unattempted_score = 0;
				}
			}
	}
