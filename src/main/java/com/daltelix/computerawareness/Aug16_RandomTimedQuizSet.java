/*
 * Runs a timed quiz that draws a random subset of questions from a bundled JSON feed and shows
 * them one at a time. Each choice is scored as soon as a radio button is checked, and the tallies
 * and per-question arrays go to ReportPage. onCreate loads and merges five question sets into
 * allQuestions, shuffles indices into numbers, shows slot 0 and starts a QuizCountDownTimer. The
 * field i is the shared cursor: the radio listener, setQuestionNumber, setNewQuestion and
 * nextFunction all read or write slot i. The quiz ends when an answer or skip is given on the last
 * slot, when the exit button is pressed, or when the timer runs out.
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

/**
 * Implements JSONCONSTANTS, which supplies the correctedScore_N tables the radio listener uses to
 * display the score.
 */
public class Aug16_RandomTimedQuizSet extends Activity implements
		JSONCONSTANTS {

	private QuizCountDownTimer countDownTimer;
	private InterstitialAd interstitial;

	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5;
	private JSONArray jArray_question_number;

	Resources res;

	/**
	 * Milliseconds since the quiz began, counted against the full startTime on each tick so it
	 * stays cumulative across pauses; onRestart uses it to size the new timer.
	 */
	private long timeElapsed;
	float x1;
	float x2;
	float y1;
	float y2;
	Timer t = null;
	/**
	 * Index of the question slot on screen, from 0 to random_no_of_question - 1; also the index
	 * into numbers, num, ans, seq and selected_answer.
	 */
	int i = 0;
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	/**
	 * Per-slot arrays for the report, sized 40 to match the largest question count in the score
	 * switch.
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
	RadioGroup rg = null;
	String[] seq = null;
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
	 * Text of the option picked for each slot; slots never answered stay null.
	 */
	String[] selected_answer = new String[40];

	// current question & answer

	String currentAnswer = null;
	String currentQuestion = null;
	/**
	 * Label of the shown question as read from the question-number feed; passed along with
	 * wrong-answer reports.
	 */
	String currentQuestionNumber = "0";

	/** declare data need from previous page */

	int random_quiz_time = 10;
	int random_no_of_question = 20;

	/** end declaration data for random quiz */

	/** declaring data for timer */

	private long startTime = 50 * 1000;
	/**
	 * A one-second tick drives both on-screen clocks.
	 */
	private final long interval = 1 * 1000;
	private boolean timerHasStarted = false;

	/**
	 * Shuffled question indices; slot i shows allQuestions entry numbers.get(i).
	 */
	ArrayList<Integer> numbers = new ArrayList<Integer>();

	private JSONArray allQuestions = new JSONArray();

	String SECTION = "Aug16 App Random Timed Quiz Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
	

	TextView elapsed_time_view = null;
	TextView time_remaining_view = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set_with_time);

		/** get parameters passed by the previous page */

		intent = getIntent();

		// Missing extras read as 0; key1 is the quiz length in minutes and key2 the number of
		// questions.
		random_quiz_time = intent.getIntExtra("key1", 0);
		random_no_of_question = intent.getIntExtra("key2", 0);

		// Minutes to milliseconds: 10 minutes gives 10 * 60 * 1000 = 600000.
		startTime = random_quiz_time * 60 * 1000;

		// Initialization
		elapsed_time_view = (TextView) findViewById(R.id.quiz_set_time_elapsed_id);
		time_remaining_view = (TextView) findViewById(R.id.quiz_set_time_remaining_id);

		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.quiz_set_question_textview_id);

		// Start: Capturing array from resources
		res = getResources();
		// Starts as the resource array; setQuestionNumber overwrites each visited slot with the
		// label it shows.
		seq = res.getStringArray(R.array.sequencing);
		// END: Capturing array from resources

		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);

		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);

		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);

		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);

		/** Start: Code for ADMOB initialization */
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);

		// Interstitial:
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		adRequest_interstitial = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHelpButton(Aug16_RandomTimedQuizSet.this);
			}
		});

		// Ordered question-number labels: slot k shows entry k, whichever question was drawn for
		// it.
		jArray_question_number = UtilFunction.getQuestionNo(this);

		// Values run from 0 to 89, so allQuestions needs at least 90 entries for every draw to
		// resolve.
		for (int k = 0; k < 90; k++) {
			numbers.add(k);
		}
		// After the shuffle, the first random_no_of_question entries pick distinct questions with
		// no repeats.
		Collections.shuffle(numbers);

		// Reads the whole feed into memory byte by byte; toString below decodes it with the
		// platform default charset.
		InputStream inputStream = getResources().openRawResource(R.raw.aug16_feed);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int ctr;
		try {
			ctr = inputStream.read();
			while (ctr != -1) {
				byteArrayOutputStream.write(ctr);
				ctr = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// If the feed or any of the five sets is missing, the exception is printed and nothing is
		// merged.
		try {
			JSONObject jObjectResult = new JSONObject(
					byteArrayOutputStream.toString()).getJSONObject("aug16");
			jArray1 = jObjectResult.getJSONArray("set1");
			jArray2 = jObjectResult.getJSONArray("set2");
			jArray3 = jObjectResult.getJSONArray("set3");
			jArray4 = jObjectResult.getJSONArray("set4");
			jArray5 = jObjectResult.getJSONArray("set5");

			// Appended in order, so indices run through set1 first: if set1 holds n entries, index
			// n is the first entry of set2.
			mergeJSONArray(allQuestions, jArray1);
			mergeJSONArray(allQuestions, jArray2);
			mergeJSONArray(allQuestions, jArray3);
			mergeJSONArray(allQuestions, jArray4);
			mergeJSONArray(allQuestions, jArray5);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Called before the first question is shown, with the same shuffled numbers and count, and
		// with num and ans, which setNewQuestion and the answer listener later write per slot.
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
		// Slot 0 is shown before the timer starts.
		setQuestionNumber(0);
		setNewQuestion(numbers.get(0));
		
		final Context con = getApplicationContext();
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHomeButton(Aug16_RandomTimedQuizSet.this, con);
			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickFeedbackButton(Aug16_RandomTimedQuizSet.this, con, APP_FEEDBACK);
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Aug16_RandomTimedQuizSet.this, con,
						currentQuestionNumber, set_position_rqs);
		}});

		// Returning true consumes every touch on the question text so the detector sees the full
		// tap sequence; only a double tap triggers an action.
		question.setOnTouchListener(new View.OnTouchListener() {

			private GestureDetector gestureDetector = new GestureDetector(
					Aug16_RandomTimedQuizSet.this, new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onDoubleTap(MotionEvent e) {
							UtilFunction.doubleTapQuestion(Aug16_RandomTimedQuizSet.this,
									currentQuestion);
							return super.onDoubleTap(e);
						}
					});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});

		countDownTimer = new QuizCountDownTimer(startTime, interval);
		countDownTimer.start();

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {

				// clearCheck in nextFunction also fires this listener with no button checked; the
				// -1 test skips scoring for that call.
				selected_option = rg.getCheckedRadioButtonId();
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					String currentAnswer = null;
					String option1 = null;
					String option2 = null;
					String option3 = null;
					String option4 = null;
					try {

						// Looks up the question in slot i through numbers, the same entry
						// setNewQuestion displayed.
						currentAnswer = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Answer");
						option1 = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Option1");
						option2 = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Option2");
						option3 = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Option3");
						option4 = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Option4");
						ans[i] = allQuestions.getJSONObject((numbers.get(i)))
								.getString("Answer");
					} catch (JSONException e1) {
					}

					// Scoring compares option text, not button position: the answer string must
					// equal the checked button's label exactly.
					if (currentAnswer.equals(answer.getText())) {
						correct_score++;
					} else {
						incorrect_score++;
					}
					// Records which option text was picked; any label not matching options 1 to 3
					// is recorded as option 4.
					if (option1.equals(answer.getText())) {
						selected_answer[i] = option1;
					} else if (option2.equals(answer.getText())) {
						selected_answer[i] = option2;
					} else if (option3.equals(answer.getText())) {
						selected_answer[i] = option3;
					} else {
						selected_answer[i] = option4;
					}

					// The table matches the question count and is indexed by the correct count;
					// for example, 20 questions with 7 right shows correctedScore_20[7].
					switch (random_no_of_question) {
					case 10:
						score_text_view.setText(correctedScore_10[correct_score]);
						break;
					case 15:
						score_text_view.setText(correctedScore_15[correct_score]);
						break;
					case 20:
						score_text_view.setText(correctedScore_20[correct_score]);
						break;
					case 25:
						score_text_view.setText(correctedScore_25[correct_score]);
						break;
					case 30:
						score_text_view.setText(correctedScore_30[correct_score]);
						break;
					case 35:
						score_text_view.setText(correctedScore_35[correct_score]);
						break;
					case 40:
						score_text_view.setText(correctedScore_40[correct_score]);
						break;
					default:
						// as the default for this page is 20;
						score_text_view.setText(correctedScore_20[correct_score]);
					}

					// Checking an option moves on at once, so each slot is scored at most once.
					nextFunction();
				}
			}
		});

		nextButtonFunction();

		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Questions never answered, including skipped ones, count as unattempted: 20
				// questions with 12 right and 5 wrong give 3.
				unattempted_score = random_no_of_question - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);
				// Cancelling keeps the timer from firing onFinish and opening a second report
				// after this one.
				countDownTimer.cancel();
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", random_quiz_set_no);
				intobj.putExtra("key5", random_no_of_question);

				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer",
						selected_answer);
				startActivity(intobj);
				finish();
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});

	}

	/**
	 * Appends each element of from onto to in order; on a JSONException it logs and stops, keeping
	 * the elements already copied.
	 */
	private void mergeJSONArray(JSONArray to, JSONArray from) {

		try {

			for (int i = 0; i < from.length(); i++) {
				to.put(from.get(i));
			}
		} catch (JSONException e) {
			Log.e("parse error", e.getStackTrace().toString());
		}

	}

	// Common Function For Next Button

	private void nextButtonFunction() {
		// Next skips the question unanswered; it shares nextFunction with the answer listener.
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}

	// Shows the next question, or opens the report after the last one
	private void nextFunction() {

		rg.clearCheck();
		// Advances while slots remain: with 20 questions, i moves up to 19, and a call at i == 19
		// ends the quiz.
		if (i < random_no_of_question - 1) {
			i++;
			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));
		} else {

			// The clock stops first so onFinish cannot launch a second report.
			countDownTimer.cancel();
			unattempted_score = random_no_of_question - correct_score
					- incorrect_score;

			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);

			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", random_no_of_question);

			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer",
					selected_answer);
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

	 
	/**
	 * Shows entry index of the question-number feed and stores it in seq and
	 * currentQuestionNumber; seq is written at the field i, so callers pass i to keep the two in
	 * step. A JSON error leaves the previous label.
	 */
	private void setQuestionNumber(int index) {
		try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = seq[i];
		} catch (JSONException e) {
		}
	}
	
	/**
	 * Fills the question text and four option labels from allQuestions entry index and records the
	 * text in num[i]; callers pass numbers.get(i). A JSON error stops the update part way, leaving
	 * older text in the views.
	 */
	private void setNewQuestion(int index) {
		
		try {
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));
			num[i] = myQuestion.getString("Question");
			currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");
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
		countDownTimer.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Resumes with the time left: 600000 in total and 120000 elapsed starts a 480000 ms timer.
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

	/**
	 * Counts down the quiz time, refreshes both clock views each tick and ends the quiz with a
	 * report when the time runs out.
	 */
	public class QuizCountDownTimer extends CountDownTimer {

		public QuizCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {

			// Makes the same report hand-off as nextFunction, but shows no interstitial.
			unattempted_score = random_no_of_question - correct_score
					- incorrect_score;

			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);

			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", random_no_of_question);

			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer",
					selected_answer);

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

			// Splits the remaining time into minutes and seconds: 125000 ms gives 2 min, and
			// 125000 % 60000 = 5000 ms gives 5 sec.
			long min = millisUntilFinished / (1000 * 60);
			long sec = millisUntilFinished % (1000 * 60);
			sec = sec / (1000);

			time_remaining_view.setText("Time Left:" + min + " min "
					+ sec + " sec ");

			// Measured against the full startTime rather than this timer's own length, so after a
			// restart the elapsed time keeps counting: with 600000 in total and a resumed timer at
			// 470000 left, it reads 130000.
			timeElapsed = startTime - millisUntilFinished;
			min = timeElapsed / (1000 * 60);
			sec = timeElapsed % (1000 * 60);
			sec = sec / (1000);
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(min) + " min "
					+ String.valueOf(sec) + " sec ");
		}
	}

}
