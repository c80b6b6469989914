/*
 * Runs one quiz set: it loads the question, option and answer string arrays for the set chosen by
 * the launching intent, shows one question at a time with four radio options, and scores a pick as
 * soon as it is checked before moving on. The question index and the score counters are shared by
 * every listener, so all of them act on the question currently on screen. onCreate must call
 * getAllParameter before Initialize_Set, because that call finds the views, loads the resources
 * and reads the set number. At the end of the set, or on exit, the counts and arrays go to
 * ReportPage and this activity finishes.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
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

public class SSC_Railway_QuizSet extends Activity implements JSONCONSTANTS {

	private final static int FULL_MARKS = 20;
	private InterstitialAd interstitial;
	/**
	 * i is the index of the question on screen; it indexes num, ans, seq and selected_answer, and
	 * it picks the options at opt[4*i] through opt[4*i+3].
	 */
	int i = 0, correct_score = 0, incorrect_score = 0, unattempted_score = 0,
			selected_option = 0;
	TextView score_text_view = null;
	boolean checked = false;
	/**
	 * selected_answer holds the chosen option text for each question index; questions skipped with
	 * the next button keep a null entry.
	 */
	String[] num = null, opt = null, ans = null, selected_answer = new String[30];
	Button disbutton = null;
	Dialog dialog = null;
	TextView numbering = null, question = null;
	Resources res = null;
	String[] seq = null;
	RadioButton rb0 = null, rb1 = null, rb2 = null, rb3 = null;
	RadioGroup rg = null;
	Intent intent = null;
	/**
	 * Set number taken from the "key_quiz_set" extra; Initialize_Set maps it to one of the
	 * resource arrays.
	 */
	int set_position_qs = 0;
	AdView adView = null;
	AdRequest adRequest_interstitial = null, adRequest_banner = null;
	Button button_next = null, button_exit = null, button_home = null,
			button_help = null, button_rough = null, button_wrong = null,
			button_feedback = null;
	String APP_NAME_SECTION = "SSC Quiz Set", APP_FEEDBACK = "SSC Quiz Set feedback";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		getAllParameter();
		Initialize_Set(set_position_qs);

		final Context con = getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener() { // home
																	// button
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(SSC_Railway_QuizSet.this, con);
			}
		});

		button_help
				.setOnClickListener(new View.OnClickListener() { // help button
																	// for
																	// question
									// number
									@Override
									public void onClick(View v) {
										UtilFunction.clickHelpButton(SSC_Railway_QuizSet.this);
									}
								});

		button_feedback.setOnClickListener(new View.OnClickListener() { // feedback
			// button
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(SSC_Railway_QuizSet.this, con,
						APP_FEEDBACK);
			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener() {// wrong
																	// answer
																	// reporting
																	// button
					@Override
					public void onClick(View v) {
						UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
								SSC_Railway_QuizSet.this, con, seq[i],
								set_position_qs);
					}
				});

		// double tap on question
		question.setOnTouchListener(new View.OnTouchListener() {
			// The detector is created once per listener so it can track taps across touch events;
			// only a double tap does anything.
			private GestureDetector gestureDetector = new GestureDetector(
					SSC_Railway_QuizSet.this,
					new GestureDetector.SimpleOnGestureListener() {

						@Override
						public boolean onDoubleTap(MotionEvent e) {

							// Passes the text of the question now on screen.
							UtilFunction.doubleTapQuestion(
									SSC_Railway_QuizSet.this, num[i]);
							return super.onDoubleTap(e);
						}
					});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every touch on the question, so the detector receives
				// the whole down/up sequence it needs to see a double tap.
				return true;
			}

		});

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				// getCheckedRadioButtonId gives -1 when nothing is checked, which happens when
				// nextFunction calls clearCheck, so that call is not scored.
				selected_option = rg.getCheckedRadioButtonId();
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// Scoring compares the button's label with the answer text, so an answer
					// string must match its option string exactly.
					if (ans[i].equals(answer.getText()))
						correct_score++;
					else
						incorrect_score++;

					// Maps the label back to one of the four option strings; anything not matching
					// the first three is stored as the fourth. For i = 2 this compares opt[8],
					// opt[9] and opt[10], and otherwise uses opt[11].
					if (opt[i * 4].equals(answer.getText())) {
						selected_answer[i] = opt[i * 4];
					} else if (opt[i * 4 + 1].equals(answer.getText())) {
						selected_answer[i] = opt[i * 4 + 1];
					} else if (opt[i * 4 + 2].equals(answer.getText())) {
						selected_answer[i] = opt[i * 4 + 2];
					} else {
						selected_answer[i] = opt[i * 4 + 3];
					}

					// The score label is the entry of quiz_correctedScore_20 at the current
					// correct count.
					score_text_view.setText(quiz_correctedScore_20[correct_score]);
					// Moving on right after a pick means each question can be scored only once.
					nextFunction();

				}
			}
		});

		// The next button advances without scoring, so a skipped question adds to neither count
		// and ends up unattempted.
		nextButtonFunction();

		// Exit lets the user leave part way through and sends the same report extras as the end of
		// the set.
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Counted against num.length, as at the end of the set: with 8 correct and 3 wrong
				// of 20 this gives 9.
				unattempted_score = num.length - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", num.length);
				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer",
						selected_answer);
				intobj.putExtra("App_Section", APP_NAME_SECTION);
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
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
	 * Ads, views, the question-number labels and the set number are all set up here.
	 * Initialize_Set depends on res, the views and set_position_qs, so this must run first.
	 */
	public void getAllParameter() {
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd(SSC_Railway_QuizSet.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest_interstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);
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
		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
		intent = getIntent();
		// A missing extra gives 0, which loads the first set.
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);

	}

	public void nextButtonFunction() {
		button_next.setOnClickListener(new View.OnClickListener() {// next
																	// button
																	// clicked
					@Override
					public void onClick(View arg0) {
						nextFunction();

					}
				});
	}

	/**
	 * Set numbers 0 to 9 load their own three arrays; any other value falls back to the first set.
	 * opt holds four entries per question, in the same order as num.
	 */
	public void Initialize_Set(int set_number) {
		switch (set_number) {
		case 0:
			num = res
					.getStringArray(R.array.question_ssc_railway_set1);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set1);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set1);
			break;

		case 1:
			num = res
					.getStringArray(R.array.question_ssc_railway_set2);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set2);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set2);
			break;

		case 2:
			num = res
					.getStringArray(R.array.question_ssc_railway_set3);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set3);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set3);
			break;

		case 3:
			num = res
					.getStringArray(R.array.question_ssc_railway_set4);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set4);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set4);
			break;

		case 4:
			num = res
					.getStringArray(R.array.question_ssc_railway_set5);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set5);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set5);
			break;

		case 5:
			num = res
					.getStringArray(R.array.question_ssc_railway_set6);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set6);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set6);
			break;

		case 6:
			num = res
					.getStringArray(R.array.question_ssc_railway_set7);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set7);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set7);
			break;

		case 7:
			num = res
					.getStringArray(R.array.question_ssc_railway_set8);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set8);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set8);
			break;

		case 8:
			num = res
					.getStringArray(R.array.question_ssc_railway_set9);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set9);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set9);
			break;

		case 9:
			num = res
					.getStringArray(R.array.question_ssc_railway_set10);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set10);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set10);
			break;

		default:
			num = res
					.getStringArray(R.array.question_ssc_railway_set1);
			opt = res
					.getStringArray(R.array.answer_ssc_railway_set1);
			ans = res
					.getStringArray(R.array.exact_answer_ssc_railway_set1);
			break;

		}

		// Shows the question at the current index, which is 0 on a fresh activity.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i * 4]);
		rb1.setText(opt[i * 4 + 1]);
		rb2.setText(opt[i * 4 + 2]);
		rb3.setText(opt[i * 4 + 3]);

	}

	/**
	 * Advances to the next question, or builds the report once the index passes the last question.
	 * With 20 questions, moving on from index 19 makes i 20 and opens the report.
	 */
	public void nextFunction() {
		i = i + 1;
		if (i < (num.length)) {
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[i * 4]);
			rb1.setText(opt[i * 4 + 1]);
			rb2.setText(opt[i * 4 + 2]);
			rb3.setText(opt[i * 4 + 3]);
			// Clears the previous pick so the next question starts with nothing selected.
			rg.clearCheck();
		} else {

			// Questions neither right nor wrong are the skipped ones.
			unattempted_score = (num.length) - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);
			// key1 to key3 carry the correct, wrong and unattempted counts, key4 the set number
			// and key5 the question count.
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", set_position_qs);
			intobj.putExtra("key5", num.length);
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer",
					selected_answer);
			intobj.putExtra("App_Section", APP_NAME_SECTION);

			if (interstitial.isLoaded()) {
				interstitial.show();
			}
			startActivity(intobj);
			finish();
			// Resets the index and counters after the report has been started.
			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;

		}

	}

}
