/*
 * Runs a timed multiple-choice quiz: the minutes and question count arrive as intent extras, five
 * question sets from a raw JSON resource are merged into one list, and a shuffled list of
 * positions sets the order in which questions are shown. Index i walks that order. For position i,
 * setQuestionNumber and setNewQuestion fill the screen and record the label and question text into
 * seq and num, while the radio-group listener scores the chosen option, records it in ans and
 * selected_answer, and calls nextFunction. The quiz ends in one of three ways: the last question
 * in nextFunction, the exit button, or the timer's onFinish. Each computes the unattempted count
 * and hands the counts and the four string arrays to ReportPage before finishing. The countdown is
 * cancelled in onStop and rebuilt in onRestart from the elapsed time that onTick keeps up to date.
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
 * The correctedScore_N tables used for the score text are not declared here, so they come through
 * JSONCONSTANTS; each is indexed by the running correct count.
 */
public class June16_RandomTimedQuizSet extends Activity implements JSONCONSTANTS {
	Resources res;
	private QuizCountDownTimer countDownTimer;
	/**
	 * Milliseconds used so far, set on every tick as startTime minus the time left; onRestart
	 * subtracts it from startTime to resume the clock.
	 */
	private long timeElapsed;
	private InterstitialAd interstitial;
	private JSONArray jArray_question_number;
	float x1, x2;
	float y1, y2;

	Timer t = null;
	/**
	 * Position of the on-screen question within the shuffled order, from 0 to
	 * random_no_of_question - 1; it also indexes seq, num, ans and selected_answer.
	 */
	int i = 0;
	int correct_score = 0, incorrect_score = 0, unattempted_score = 0;
	/**
	 * num and ans hold, per position shown, the question text and the correct answer; like
	 * selected_answer they have 40 slots, the largest question count the score switch handles.
	 */
	String num[] = new String[40];
	String opt[] = new String[40];
	String ans[] = new String[40];
	AdView adView = null;
	AdRequest adRequest_interstitial = null, adRequest_banner = null;
	int limit = 25;

	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	RadioGroup rg = null;
	String seq[] = null;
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
	 * Option text the user picked at each position; positions skipped or never reached stay null.
	 */
	String[] selected_answer = new String[40];
	String currentAnswer = null;
	String currentQuestion = null;
	/**
	 * Label of the question on screen, copied from seq by setQuestionNumber and sent along with a
	 * wrong-answer report.
	 */
	String currentQuestionNumber = "0";
	int random_quiz_time = 10;
	int random_no_of_question = 20;
	// This is the destination time of the countdown. The timer will count down
	// from startTime to 0.
	private long startTime = 50000;

	// This is the time interval for one tick of the timer. The timer countdown
	// will occur every 1000ms = 1 sec.
	private final long interval = 1 * 1000;
	private boolean timerHasStarted = false;

	/**
	 * Positions 0 to 89 into allQuestions, shuffled once in onCreate; only the first
	 * random_no_of_question entries are ever shown.
	 */
	ArrayList<Integer> numbers = new ArrayList<Integer>();

	/**
	 * allQuestions receives set1 to set5 appended in that order, so a position counts across all
	 * five sets.
	 */
	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, allQuestions = new JSONArray();
	String SECTION = "June16 App Random Timed Quiz Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

	TextView elapsed_time_view = null;
	TextView time_remaining_view = null;

	@SuppressWarnings("unused")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set_with_time);
		intent = getIntent(); // gets the previously created intent
		// key1 carries the quiz length in minutes and key2 the number of questions; both default
		// to 0 when the extra is absent.
		random_quiz_time = intent.getIntExtra("key1", 0);
		random_no_of_question = intent.getIntExtra("key2", 0);
		// Minutes to milliseconds for the countdown: 10 minutes gives 10 × 60 × 1000 = 600000 ms.
		startTime = random_quiz_time * 60 * 1000;

		elapsed_time_view = (TextView) findViewById(R.id.quiz_set_time_elapsed_id);
		time_remaining_view = (TextView) findViewById(R.id.quiz_set_time_remaining_id);

		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);

		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);

		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);

		adView = (AdView) findViewById(R.id.quiz_set_adView);

		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest_interstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHelpButton(June16_RandomTimedQuizSet.this);
			}
		});

		// Labels for each position come from this array, read by setQuestionNumber at the same
		// index as the position, not the shuffled one.
		jArray_question_number = UtilFunction.getQuestionNo(this);

		// Now randomize the question
		int max_question_no_in_one_array = 90;
		for (int k = 0; k < max_question_no_in_one_array; k++) {
			numbers.add(k);
		}
		Collections.shuffle(numbers);

		// Reading the raw file
		InputStream inputStream = getResources().openRawResource(R.raw.june16_feed);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int ctr;
		try {
			// Copies the resource one byte at a time until read() returns -1 at end of stream.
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
			// The collected bytes are decoded with the platform default charset, and the sets are
			// taken from the june16 object; a parse failure is only printed, so allQuestions keeps
			// whatever was merged before it.
			JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString()).getJSONObject("june16");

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

		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
		// The first question is shown before the countdown starts; setNewQuestion receives the
		// shuffled position, not i.
		setQuestionNumber(0);
		setNewQuestion(numbers.get(0));
		final Context con = getApplicationContext();
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHomeButton(June16_RandomTimedQuizSet.this, con);
			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickFeedbackButton(June16_RandomTimedQuizSet.this, con, APP_FEEDBACK);
			}
		});

		// Report a wrong answer for the current question
		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, June16_RandomTimedQuizSet.this, con,
						currentQuestionNumber, set_position_rqs);
			}
		});

		question.setOnTouchListener(new View.OnTouchListener() {
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener SimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						UtilFunction.doubleTapQuestion(June16_RandomTimedQuizSet.this, currentQuestion);
						return super.onDoubleTap(e);
					} // eo function onDoubleTap
				};
				gestureDetector = new GestureDetector(June16_RandomTimedQuizSet.this, SimpleOnGestureListener);
			} // eo constructor

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch, including ACTION_DOWN, so the detector
				// receives the full event sequence it needs to recognise a double tap.
				gestureDetector.onTouchEvent(event);
				return true;
			} // eo function onTouch
		}); // eo DoubleClick Event

		// Start the countdown...
		countDownTimer =  new QuizCountDownTimer(startTime, interval);
		countDownTimer.start();

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				selected_option = rg.getCheckedRadioButtonId();
				// nextFunction calls rg.clearCheck(), which fires this listener again with no
				// button checked (id -1); this guard stops that call from scoring a second time.
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);

					String currentAnswer = null, a1 = null, a2 = null, a3 = null, a4 = null;
					try {
						currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
						a1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
						a2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
						a3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
						a4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
						ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
					} catch (JSONException e1) {
					}

					// A choice counts as correct only when the button text equals the stored
					// Answer string exactly.
					if (currentAnswer.equals(answer.getText())) {
						correct_score = correct_score + 1;
					} else {
						incorrect_score = incorrect_score + 1;
					}

					// The choice is matched back to one of the four option texts; anything not
					// equal to options 1 to 3 is recorded as option 4.
					if (a1.equals(answer.getText())) {
						selected_answer[i] = a1;
					} else if (a2.equals(answer.getText())) {
						selected_answer[i] = a2;
					} else if (a3.equals(answer.getText())) {
						selected_answer[i] = a3;
					} else {
						selected_answer[i] = a4;
					}

					// Changing score according to display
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
						score_text_view.setText(correctedScore_20[correct_score]);
					}
					
					// Answering moves straight on, so each question can be scored at most once.
					nextFunction();

				}
			}
		});
		nextButtonFunction();

		button_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Questions neither right nor wrong, including those never reached: 20 questions
				// with 12 correct and 5 incorrect leave 3.
				unattempted_score = random_no_of_question - correct_score - incorrect_score;
				Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
				countDownTimer.cancel();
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
				// The counters are reset after finish(), which only schedules the activity to
				// close.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});
	}

	/**
	 * Appends each element of from to the end of to, in order; on a JSONException, elements
	 * already copied stay in to.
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

	/**
	 * Next skips without scoring, so a skipped question ends up in the unattempted count.
	 */
	private void nextButtonFunction() {
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}

	private void nextFunction() {
		rg.clearCheck();

		// i stops at the last position: with 20 questions it advances while below 19, and
		// answering or skipping at i = 19 ends the quiz.
		if (i < random_no_of_question - 1) {
			i = i + 1;
			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));
		} else {
			countDownTimer.cancel();
			unattempted_score = random_no_of_question - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);

			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", random_no_of_question);
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer", selected_answer);

			// The interstitial is shown only if it has already loaded; nothing waits for it.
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
	 * Shows the label at index and records it in seq[i]; both calls pass index equal to i (0 while
	 * i is 0, then i itself).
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
	 * index is the position in allQuestions (numbers.get(i)), while num and currentQuestion are
	 * stored under i; a JSON error skips the remaining updates, leaving the screen partly or
	 * wholly unchanged.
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

			// Reads the same object as myQuestion, since both calls pass numbers.get(i);
			// double-tap uses this text.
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
		// Resumes with the time left: with startTime 600000 and timeElapsed 150000, the new timer
		// runs 450000 ms. onTick still measures against the full startTime, so the elapsed time
		// keeps counting from 150000.
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

	/**
	 * CountDownTimer calls onTick every interval and onFinish once at zero, on the thread that
	 * created it, here the UI thread from onCreate or onRestart.
	 */
	public class QuizCountDownTimer extends CountDownTimer {

		public QuizCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// Reached only when time runs out; the report gets the same extras as the other two
			// ending paths.
			unattempted_score = random_no_of_question - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);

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
			// Shows startTime in raw milliseconds, e.g. 600000 for a 10-minute quiz.
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(startTime));
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Splits the time left: 125500 ms gives 125500 / 60000 = 2 min and (125500 % 60000) /
			// 1000 = 5 sec.
			long min = millisUntilFinished / 60000;
			long sec = millisUntilFinished % 60000;
			sec = sec / 1000;
			time_remaining_view.setText("Time Left:" + min + " min " + sec + " sec ");
			
			// Elapsed time is measured from the outer startTime field: at 450000 ms left out of
			// 600000 it is 150000, shown as 2 min 30 sec.
			timeElapsed = startTime - millisUntilFinished;
			min = timeElapsed / 60000;
			sec = timeElapsed % 60000;
			sec = sec / 1000;
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(min) + " min " + String.valueOf(sec) + " sec ");
		}

	}

}
