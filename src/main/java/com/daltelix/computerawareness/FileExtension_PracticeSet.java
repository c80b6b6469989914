/*
 * Runs a multiple-choice quiz that shows one question at a time from one of three string-array
 * sets, picked by the intent extra "key_practice_set". onCreate first calls Get_All_Parameter to
 * bind views, resources and the set index, then Checking_Option to load the arrays through
 * Initialize_Set, and only then attaches listeners. The index i is shared by num, seq, ans and
 * opt, with opt holding four options per question. Buttons and horizontal swipes move i through
 * nextFunction and prevFunction: moving past the last question opens FinalPage, and moving back
 * from the first opens FileExtension_Tab.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class FileExtension_PracticeSet extends Activity {

	Timer t = null;
	/**
	 * Index of the current question, used directly into num, seq and ans, and as i*4 into opt.
	 */
	int i = 0;
	/**
	 * Question texts; the length of this array decides when nextFunction leaves the quiz.
	 */
	String num[] = null;
	/**
	 * Flat option list, four per question, so it must hold at least 4 * num.length entries.
	 */
	String opt[] = null;
	/**
	 * Expected answer text per question, compared with the checked option's text.
	 */
	String ans[] = null;

	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	TextView optView = null;
	RadioGroup rg = null;
	/**
	 * Labels shown in the numbering view, indexed by i, so it needs at least as many entries as
	 * num.
	 */
	String seq[] = null;

	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_rough = null;
	Button disbutton = null;
	Dialog dialog = null;

	int selected_option = 0;

	View full_view = null;
	View swipe_container = null;
	View radio_container = null;

	/**
	 * Set index from the intent extra; it selects the arrays in Initialize_Set and is passed along
	 * with wrong-answer reports.
	 */
	int set_position_ps = 0;

	AdRequest adRequest = null;
	AdRequest adRequest1 = null;

	AdView adView = null;
	Intent intent = null;

	private InterstitialAd interstitial;

	Button button_help = null;
	Button button_home = null;

	Button button_feedback = null;

	Resources res;

	/**
	 * Touch-down (x1, y1) and touch-up (x2, y2) positions for swipes; only the x values decide
	 * direction.
	 */
	float x1, x2, y1, y2;

	String APP_NAME_SECTION = "File Extension Practice Set";

	String APP_FEEDBACK = "File Extension Practice Set feedback";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);

		// Order matters: Initialize_Set reads res, seq, the views and set_position_ps, which
		// Get_All_Parameter sets first.
		Get_All_Parameter();
		Checking_Option();

		final Context con = getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHomeButton(FileExtension_PracticeSet.this, con);
			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the current question's label from seq together with the active set
				// index.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
						FileExtension_PracticeSet.this, con, seq[i], set_position_ps);
			}
		});


		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UtilFunction.clickHelpButton(FileExtension_PracticeSet.this);
			}
		});

		button_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				// The interstitial is shown only if it has already finished loading; the exit
				// action runs either way.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}

				UtilFunction.clickExitButton(FileExtension_PracticeSet.this, con);
			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(FileExtension_PracticeSet.this, con, APP_FEEDBACK);
			}
		});

		// A double tap on the question text passes the current question string num[i] to the
		// helper.
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {

			GestureDetector gestureDetector;
			{
				gestureDetector = new GestureDetector(FileExtension_PracticeSet.this, new GestureDetector.SimpleOnGestureListener() {

					@Override public boolean onDoubleTap(MotionEvent e) {

						UtilFunction.doubleTapQuestion(FileExtension_PracticeSet.this, num[i]);
						return super.onDoubleTap(e);
					}

				});
			}

			@Override public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every touch on the question view, so the detector sees
				// the full gesture.
				return true;
			}

		});


		button_verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selected_option = rg.getCheckedRadioButtonId();
				// RadioGroup returns -1 when nothing is checked, which leads to the not-attempted
				// message instead of a comparison.
				if (selected_option == -1) {

					UtilFunction.displayNotAttempted(FileExtension_PracticeSet.this);
					buttonFunction();

				} else {
					RadioButton ans_button = (RadioButton) findViewById(selected_option);

					// Correctness is an exact text match between ans[i] and the chosen option's
					// label, so the answer strings must repeat the option text exactly.
					if (ans[i].equals(ans_button.getText())) {

						UtilFunction.displayCorrectWithoutExplanation(FileExtension_PracticeSet.this, ans[i]);
					} else {

						UtilFunction.displayInCorrectWithoutExplanation(FileExtension_PracticeSet.this, ans[i]);
					}
				}
			}
		});


		buttonFunction();

		View.OnTouchListener s_o_t_l = new View.OnTouchListener() {

			@Override public boolean onTouch(View v, MotionEvent touchevent) {
				// ACTION_DOWN records the start and ACTION_UP compares x positions; a swipe of any
				// length counts, and equal x values do nothing.
				switch (touchevent.getAction()) {
					// when user first touches the screen we get x and y coordinate
					case MotionEvent.ACTION_DOWN: {
						x1 = touchevent.getX();
						y1 = touchevent.getY();
						break;
					}
					case MotionEvent.ACTION_UP: {
						x2 = touchevent.getX();
						y2 = touchevent.getY();

						//if left to right sweep event on screen
						if (x1 < x2) {
							prevFunction();
						}

						// if right to left sweep event on screen
						if (x1 > x2) {

							// Example: a touch that goes down at x=300 and up at x=100 gives x1 >
							// x2, so it advances to the next question.
							nextFunction();
						}
						break;
					}
				}
				// Returning true keeps the container receiving events for the gesture, including
				// the ACTION_UP this logic needs.
				return true;
			}

		};

		swipe_container.setOnTouchListener(s_o_t_l);
	}

	/**
	 * Set numbers 0 to 2 pick sets 1 to 3; any other value falls back to set 1. It then shows
	 * question i.
	 */
	public void Initialize_Set(int set_number) {

		switch (set_number) {
			case 0:
				num = res.getStringArray(R.array.question_file_extension_practice_set1);
				opt = res.getStringArray(R.array.answer_file_extension_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
				break;

			case 1:
				num = res.getStringArray(R.array.question_file_extension_practice_set2);
				opt = res.getStringArray(R.array.answer_file_extension_practice_set2);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set2);
				break;

			case 2:
				num = res.getStringArray(R.array.question_file_extension_practice_set3);
				opt = res.getStringArray(R.array.answer_file_extension_practice_set3);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set3);
				break;

			default:
				num = res.getStringArray(R.array.question_file_extension_practice_set1);
				opt = res.getStringArray(R.array.answer_file_extension_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
				break;

		}

		numbering.setText(seq[i]);
		question.setText(num[i]);
		// Options for question i sit at opt[i*4] to opt[i*4+3]; for example, i=2 reads opt[8] to
		// opt[11].
		rb0.setText(opt[(i * 4)]);
		rb1.setText(opt[(i * 4) + 1]);
		rb2.setText(opt[(i * 4) + 2]);
		rb3.setText(opt[(i * 4) + 3]);
	}

	public void Get_All_Parameter() {

		adView = (AdView) findViewById(R.id.practice_set_adView);

		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(FileExtension_PracticeSet.this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest1 = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest1);

		swipe_container = findViewById(R.id.swipe_container);

		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);
		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);

		button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
		button_next = (Button) findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.practice_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.practice_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback = (Button) findViewById(R.id.practice_set_feedback_button_id);

		intent = getIntent();

		// Falls back to 0 (the first set) when the extra is absent.
		set_position_ps = intent.getIntExtra("key_practice_set", 0);
	}

	/**
	 * Next and previous buttons call the same methods as the swipe gestures, so both paths move i
	 * the same way.
	 */
	public void buttonFunction() {

		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});

		button_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}
		});
	}

	public void Checking_Option() {

		Initialize_Set(set_position_ps);

		dialog = new Dialog(FileExtension_PracticeSet.this, android.R.style.Theme_DeviceDefault_Light_Panel);
		dialog.setContentView(R.layout.activity_dialog_autoclose);

		image = (ImageView) dialog.findViewById(R.id.dialog_image_id);

	}

	public void nextFunction() {

		// i is incremented before the bounds check, and the old selection is cleared so it doesn't
		// carry over to the new question.
		i++;
		rg.clearCheck();

		// Example: with 10 questions, pressing next at i=9 makes i=10, which fails this check and
		// leads to FinalPage.
		if (i < num.length) {
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[(i * 4)]);
			rb1.setText(opt[(i * 4) + 1]);
			rb2.setText(opt[(i * 4) + 2]);
			rb3.setText(opt[(i * 4) + 3]);
		} else {

			Intent intobj = new Intent(FileExtension_PracticeSet.this, FinalPage.class);
			startActivity(intobj);
			finish();
			// FinalPage is started and this screen is closed, so opening the set again starts from
			// its first question.
			i = 0;
		}
	}

	public void prevFunction() {

		rg.clearCheck();

		// At the first question there is nothing earlier to show, so FileExtension_Tab is opened
		// instead; finish is not called, so this screen stays on the back stack.
		if (i != 0) {

			i--;

			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[(i * 4)]);
			rb1.setText(opt[(i * 4) + 1]);
			rb2.setText(opt[(i * 4) + 2]);
			rb3.setText(opt[(i * 4) + 3]);
		} else {

			Intent intobj = new Intent(FileExtension_PracticeSet.this, FileExtension_Tab.class);
			startActivity(intobj);

			i = 0;
		}

	}
}
