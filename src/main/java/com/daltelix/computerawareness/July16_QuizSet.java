/*
 * Runs one quiz set as a screen. It reads every set from a raw JSON resource, picks one by the
 * launch intent's "key_quiz_set" extra, and shows its questions one at a time. Picking a radio
 * option grades that question and moves on. When the set runs out, or on exit, it sends the counts
 * and the per-question arrays to ReportPage. The index i, the scores and the arrays seq, num, ans
 * and selected_answer are shared by the listeners and helpers, so getAllParameter must run before
 * anything reads the views or the set position.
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

/**
 * Implementing JSONCONSTANTS lets its constants be used here without qualification.
 */
public class July16_QuizSet extends Activity implements JSONCONSTANTS {
	/**
	 * Index of the question on screen in allQuestions. Only nextFunction advances it, and the
	 * listeners read it.
	 */
	int i = 0;
	/**
	 * The arrays below are sized from this: 30 slots for num and selected_answer, and 40 for seq
	 * and ans. A set must have no more than 30 questions.
	 */
	private static final int FULL_MARKS = 20;
	/**
	 * Only correct_score and incorrect_score change as the user answers. unattempted_score is
	 * worked out when the report is built.
	 */
	int correct_score = 0, incorrect_score = 0, unattempted_score = 0,
			selected_option = 0, save_correct_score = 0,
			save_incorrect_score = 0, save_unattempted_score = 0, set_no = 0;

	TextView score_text_view = null;
	int set_position_qs = 0;
	/**
	 * Question text for each index, filled by setNewQuestion.
	 */
	String[] num = new String[FULL_MARKS + 10];
	String[] opt = null;
	/**
	 * Correct answer text for each index, written when the user answers that question.
	 */
	String[] ans = new String[FULL_MARKS + 20];
	/**
	 * Option text the user picked for each index. It stays null for questions that were skipped.
	 */
	String[] selected_answer = new String[FULL_MARKS + 10];
	Button disbutton = null;
	Dialog dialog = null;
	TextView numbering = null, question = null;

	Resources res = null;
	/**
	 * Displayed question number for each index, written by setQuestionNumber.
	 */
	String[] seq = new String[FULL_MARKS + 20];
	RadioButton rb0 = null, rb1 = null, rb2 = null, rb3 = null;

	RadioGroup rg = null;
	Intent intent = null;
	AdView adView = null;

	private InterstitialAd interstitial;

	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	Button button_next = null, button_exit = null, button_home = null,
			button_help = null, button_rough = null, button_wrong = null,
			button_feedback = null;

	String SECTION = "July16 App Quiz Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
	ArrayList<Integer> numbers = new ArrayList<Integer>();
	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5,
			jArray_question_number;
	/**
	 * Starts empty, so its length is 0 until onCreate assigns the chosen set.
	 */
	private JSONArray allQuestions = new JSONArray();
	String currentAnswer = null;
	String currentQuestion = null;
	/**
	 * Sent with wrong-answer reports so they name the question on screen.
	 */
	String currentQuestionNumber = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		// Binds the views and reads set_position_qs, which the switch below depends on.
		getAllParameter();
		jArray_question_number = UtilFunction
				.getQuestionNo(July16_QuizSet.this);
		// Copies the raw resource into memory one byte at a time. toString then decodes it with
		// the platform default charset.
		InputStream is = getResources().openRawResource(R.raw.july16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int ctr;
		try {
			ctr = is.read();
			while (ctr != -1) {
				byteArrayOutputStream.write(ctr);
				ctr = is.read();
			}
			is.close();
		} catch (IOException e2) {

			e2.printStackTrace();
		}
		try {
			// The resource must hold a "july16" object with arrays "set1" to "set5".
			JSONObject jObjectResult = new JSONObject(
					byteArrayOutputStream.toString());
			JSONObject allQuestionObjects = jObjectResult.getJSONObject("july16");
			jArray1 = allQuestionObjects.getJSONArray("set1");
			jArray2 = allQuestionObjects.getJSONArray("set2");
			jArray3 = allQuestionObjects.getJSONArray("set3");
			jArray4 = allQuestionObjects.getJSONArray("set4");
			jArray5 = allQuestionObjects.getJSONArray("set5");

		} catch (Exception e) {
			e.printStackTrace();

		}
		// set Array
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

		// Passes the numbering array, the set and its length, along with the three report arrays,
		// to UtilFunction before the first question shows.
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, null, allQuestions.length(), seq, num, ans);
		// i is 0 here, so the first question of the set is shown.
		setQuestionNumber(i);
		setNewQuestion(i);
		final Context con = getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UtilFunction.clickHomeButton(July16_QuizSet.this, con);
			}

		});

		button_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				UtilFunction.clickHelpButton(July16_QuizSet.this);
			}
		});

		/***************************** feedback *************************************/

		button_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				UtilFunction.clickFeedbackButton(July16_QuizSet.this, con,
						APP_FEEDBACK);

			}
		});

		// wrong answer action
		button_wrong.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the section name, question number and set position so the report
				// identifies the question on screen.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
						July16_QuizSet.this, con, currentQuestionNumber,
						set_position_qs);

			}
		});

		// on double click
		findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(
				new View.OnTouchListener() {
					private GestureDetector gestureDetector;

					{
						GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {

							@Override
							public boolean onDoubleTap(MotionEvent e) {
								UtilFunction.doubleTapQuestion(
										July16_QuizSet.this, currentQuestion);
								return super.onDoubleTap(e);
							}

						};

						gestureDetector = new GestureDetector(
								July16_QuizSet.this, listener);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Consuming every touch keeps the detector receiving the full event
						// sequence it needs to spot a double tap.
						return true;
					}
				});

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				// clearCheck in nextFunction fires this listener with -1, which this check
				// ignores, so clearing never adds to a score.
				selected_option = rg.getCheckedRadioButtonId();
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					String currentAnswer = null;
					String option1 = null;
					String option2 = null;
					String option3 = null;
					String option4 = null;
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

					} catch (JSONException e1) {

					}

					// An answer counts as correct only when its text equals the question's
					// "Answer" field.
					if (currentAnswer.equals(answer.getText()))
						correct_score++;
					else
						incorrect_score++;
					// Records which option text was picked. If none of the first three match,
					// option4 is stored.
					if (option1.equals(answer.getText()))
						selected_answer[i] = option1;
					else if (option2.equals(answer.getText()))
						selected_answer[i] = option2;
					else if (option3.equals(answer.getText()))
						selected_answer[i] = option3;
					else
						selected_answer[i] = option4;
					// The score label comes from a table indexed by the number correct, so 3
					// correct shows entry 3.
					score_text_view
							.setText(quiz_correctedScore_20[correct_score]);
					// Picking an answer advances at once, so each question can be graded only
					// once.
					nextFunction();
				}
			}
		});

		nextButtonFunction();

		// Ends the quiz early, and every question not answered counts as unattempted. For example,
		// a 20-question set with 5 correct and 3 wrong reports 12 unattempted.
		button_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (interstitial.isLoaded())
					interstitial.show();
				unattempted_score = allQuestions.length() - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);// new page
				// key1 to key5 carry correct, incorrect, unattempted, set position and total
				// questions, in that order.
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

				// The screen is closed, so opening the set again starts from its first question.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});

	}

	/**
	 * Shows the number at the given index, which callers pass as this.i. It also records that
	 * number in seq and currentQuestionNumber and loads the current answer. A missing key stops
	 * the remaining assignments without any error shown.
	 */
	private void setQuestionNumber(int i) {
		try {

			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(i);
			Log.i("seq : " + i, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			currentAnswer = allQuestions.getJSONObject(this.i).getString(
					"Answer");
			seq[this.i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = myQuestionNumber.getString("Question_Number");
		} catch (JSONException e) {

		}
	}

	/**
	 * Sets the new question from JSONArray question data
	 * 
	 * @param i
	 *            current question number
	 */
	private void setNewQuestion(int i) {
		// The question text also goes into num for the report. A missing key leaves the later
		// options showing the previous question's text.
		try {

			JSONObject myQuestion;
			myQuestion = allQuestions.getJSONObject(i);
			question.setText(myQuestion.getString("Question"));
			currentQuestion = allQuestions.getJSONObject(this.i).getString(
					"Question");

			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));

			num[i] = myQuestion.getString("Question");

		} catch (JSONException e) {

		}
	}

	/**
	 * Must run after setContentView, since it looks up views from that layout. It also starts
	 * loading both ads and reads which set to show.
	 */
	public void getAllParameter() {
		adView = (AdView) findViewById(R.id.quiz_set_adView);

		// Loading the interstitial here gives it the whole quiz to become ready. It is shown only
		// if it has loaded by the end.
		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest_interstitial = new AdRequest.Builder().build();

		// Request for Interstitial Ad
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();

		// Load ads into Banner Ads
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

		// help for set no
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
	 * Moves to the next question, or builds the report once the index passes the last question.
	 */
	public void nextFunction() {
		// Clearing before the increment means the listener sees -1 and scores nothing for the
		// move.
		rg.clearCheck();
		i++;
		if (i < allQuestions.length()) {
			setQuestionNumber(i); // also records the seq entry
			setNewQuestion(i);

		} else {

			// For example, 20 questions with 12 correct and 6 wrong leaves 2 unattempted.
			unattempted_score = allQuestions.length() - correct_score
					- incorrect_score;
			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);// new page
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

			// If the ad is not ready, the report opens without it.
			if (interstitial.isLoaded())
				interstitial.show();

			startActivity(intobj);
			finish();

			// The screen is closed, so opening the set again starts from its first question.
			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;

		}
	}

}
