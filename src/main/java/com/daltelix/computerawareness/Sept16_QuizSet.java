/*
 * Runs one quiz set from the "sept16" JSON feed. It reads the raw resource, picks one of five
 * question arrays by the "key_quiz_set" intent extra, and shows one question at a time with four
 * radio options. Choosing an option scores it and moves straight on, while the Next button moves
 * on without scoring. The field i is the shared cursor for the change listener, setQuestionNumber,
 * setNewQuestion and nextFunction, and each step fills the per-question arrays seq, num, ans and
 * selected_answer. Passing the last question, or pressing Exit, sends the counts and arrays to
 * ReportPage and finishes the activity.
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

public class Sept16_QuizSet extends Activity implements JSONCONSTANTS {
	/**
	 * Index of the question on screen within allQuestions; it only moves forward through
	 * nextFunction.
	 */
	int i = 0;
	/**
	 * Correct and incorrect counts only grow in the option listener; unattempted is derived when
	 * the report is built.
	 */
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	/**
	 * View id of the checked radio button, or -1 when the group is cleared.
	 */
	int selected_option = 0;
	int save_correct_score = 0;
	int save_incorrect_score = 0;
	int save_unattempted_score = 0;
	private static final int FULL_MARKS = 20;
	int set_no = 0;

	TextView score_text_view = null;
	/**
	 * 0 to 4 picks set1 to set5 and any other value falls back to set1; it is also forwarded as
	 * key4 and with wrong-answer reports.
	 */
	int set_position_qs = 0;
	private InterstitialAd interstitial;

	/**
	 * num and selected_answer are indexed by question position, so a set can hold at most 30
	 * questions. ans and seq allow 40. Slots for questions that were skipped stay null in
	 * selected_answer.
	 */
	String[] num = new String[30];
	String[] opt = null;
	/**
	 * Holds correct answers; the option listener overwrites ans[i] for each question that gets
	 * answered.
	 */
	String[] ans = new String[40];
	String[] selected_answer = new String[30];
	Button disbutton = null;
	Dialog dialog = null;

	TextView numbering = null;
	TextView question = null;
	Resources res = null;
	/**
	 * Question-number labels by position, written by setQuestionNumber.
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

	String SECTION = "Sept16 App Quiz Set";
	/**
	 * No separator is added, so this becomes "Computer AwarenessSept16 App Quiz Set", and feedback
	 * appends "Feedback" the same way.
	 */
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

	ArrayList<Integer> numbers = new ArrayList<Integer>();

	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	private JSONArray jArray_question_number;

	/**
	 * The chosen set; every index lookup and the report total go through it.
	 */
	private JSONArray allQuestions = new JSONArray();

	String currentAnswer = null;
	String currentQuestion = null;

	/**
	 * Stays "0" until setQuestionNumber runs, and is what the wrong-answer button reports.
	 */
	String currentQuestionNumber = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set View to layout_quiz_set.xml
		setContentView(R.layout.layout_quiz_set);

		// Instantiate variables
		getAllParameter();

		// JSON Parsing
		jArray_question_number = UtilFunction.getQuestionNo(this);

// Open JSON File
		InputStream inputStream = getResources().openRawResource(
				R.raw.sept16_feed);
// Create ByteArrayOutputStream object
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// Copies the resource one byte at a time; toString() below decodes it with the platform
		// default charset.
		int ctr;
		try {
			ctr = inputStream.read();
			while (ctr != -1) {

// Writes the specified byte to this byte array output stream.
				byteArrayOutputStream.write(ctr);
				ctr = inputStream.read();
			}
			inputStream.close();
		}

// If any I/O error occurs while reading the data
		catch (IOException e) {
			// Parsing still goes ahead below with whatever bytes were read.
			e.printStackTrace();
		}

		try {

// Parse the data read as a JSON string
			JSONObject jObjectResult = new JSONObject(
					byteArrayOutputStream.toString()).getJSONObject("sept16");
			jArray1 = jObjectResult.getJSONArray("set1");
			jArray2 = jObjectResult.getJSONArray("set2");
			jArray3 = jObjectResult.getJSONArray("set3");
			jArray4 = jObjectResult.getJSONArray("set4");
			jArray5 = jObjectResult.getJSONArray("set5");
		} catch (Exception e) {
			e.printStackTrace();
		}

// Choose which set of question
		switch (set_position_qs) {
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

		// Runs after the switch because it is passed the chosen set and its length.
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, null, allQuestions.length(), seq, num, ans);
		// Shows the first question; both calls read the field i, which is still 0 here.
		setQuestionNumber(0);
		setNewQuestion(0);
		final Context con = getApplicationContext();

		button_home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(Sept16_QuizSet.this, con);
			}
		});

		// Button for Getting Help
		button_help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(Sept16_QuizSet.this);
			}
		});

		// Button for feedback
		button_feedback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(Sept16_QuizSet.this, con,
						APP_FEEDBACK);
			}
		});

		// Button for reporting wrong ans
		button_wrong.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
						Sept16_QuizSet.this, con, currentQuestionNumber, set_position_qs);
			}
		});

		// on Double Tap Event
		findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(
				new OnTouchListener() {
					// Defined gesture detector for handling gestures
					private GestureDetector gestureDetector;
					{
						GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {
								UtilFunction.doubleTapQuestion(
										Sept16_QuizSet.this, currentQuestion);
								return super.onDoubleTap(e);
							}
						};
						gestureDetector = new GestureDetector(
								Sept16_QuizSet.this, simpleOnGestureListener);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						return true;
					}
				});

		// Option checked
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {

				selected_option = rg.getCheckedRadioButtonId();

				// clearCheck in nextFunction fires this listener again with -1; skipping that case
				// stops a second score and a second advance.
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					String currentAnswer = null, option1 = null, option2 = null, option3 = null, option4 = null;
					try {
						// All fields are read from question i, which is still the question on
						// screen because nextFunction has not run yet.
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
						ans[i] = allQuestions.getJSONObject(i).getString("Answer");
					} catch (JSONException e) {
					}
					// Scoring compares the option text itself with the Answer string, not the
					// option position.
					if (currentAnswer.equals(answer.getText())) {
						correct_score++;
					} else {
						incorrect_score++;
					}
					// Maps the chosen text back to its option; any text that matches none of the
					// first three is recorded as option4.
					if (option1.equals(answer.getText())) {
						selected_answer[i] = option1;
					} else if (option2.equals(answer.getText())) {
						selected_answer[i] = option2;
					} else if (option3.equals(answer.getText())) {
						selected_answer[i] = option3;
					} else {
						selected_answer[i] = option4;
					}
					// The score label is an array lookup by correct count, so it needs an entry
					// for every count from 0 to the set size.
					score_text_view
							.setText(quiz_correctedScore_20[correct_score]);

					// Moves on right after scoring, so each question can be scored once.
					nextFunction();
				}
			}
		});

		nextButtonFunction();

		// Exit Button Function
		button_exit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The interstitial is shown only if it has already loaded; otherwise the report
				// opens without it.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// For example, 20 questions with 12 correct and 5 incorrect leave 3 unattempted.
				unattempted_score = allQuestions.length() - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);
				// key1 to key5 carry correct, incorrect, unattempted, set index and total question
				// count.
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
				startActivity(intobj);
				finish();
				// Counters are cleared after finish() has been requested.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});
	}

	/**
	 * The parameter seq shadows the array field, hence this.seq. Callers pass the field i, so the
	 * label at position seq is stored at seq[i]. A JSON error leaves the previous label on screen.
	 */
	private void setQuestionNumber(int seq) {
		try {
			JSONObject myQuestionNumber = jArray_question_number
					.getJSONObject(seq);
			Log.i("seq : " + seq, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
			this.seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = myQuestionNumber.getString("Question_Number");
		} catch (JSONException e) {
		}
	}

	/**
	 * The parameter i shadows the cursor field, so this.i is used for currentQuestion. Callers
	 * pass the field, so both refer to the same question. num[i] records the question text for the
	 * report.
	 */
	private void setNewQuestion(int i) {
		try {

			// get Next question
			JSONObject myQuestion = allQuestions.getJSONObject(i);
			question.setText(myQuestion.getString("Question"));
			currentQuestion = allQuestions.getJSONObject(this.i).getString("Question");
			// set values of options
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));
			num[i] = myQuestion.getString("Question");
		} catch (JSONException e) {
		}
	}

	// Setting view for ID's
	public void getAllParameter() {
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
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
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);

	}

	// Button for Next Question
	public void nextButtonFunction() {
		button_next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}

	public void nextFunction() {
		// Clears the selection before i moves, so the listener call this causes sees -1 and does
		// nothing.
		rg.clearCheck();
		i++;
		// With 20 questions, i going from 19 to 20 fails this test and sends the report.
		if (i < allQuestions.length()) {
			setQuestionNumber(i);
			setNewQuestion(i);
		} else {

			// Creating new Intent in order to get data to next activity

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
			// The interstitial is shown before the report activity starts, as on Exit.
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
