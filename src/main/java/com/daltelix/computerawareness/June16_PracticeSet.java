/*
 * Shows one practice set of multiple-choice questions, read from a bundled JSON resource, one
 * question at a time, with answer checking and navigation. onCreate binds the views and reads the
 * chosen set index from the launching intent. It then parses the resource, picks one of five
 * arrays, shows the first question, and wires the buttons and gestures. The field i is the shared
 * cursor: nextFunction and prevFunction move it, and setQuestionNumber and setNewQuestion read
 * both their argument and the field, so callers pass i itself. Moving past either end of the set
 * opens June16_Tab.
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
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class June16_PracticeSet extends Activity implements JSONCONSTANTS {

	// Internal global variable
	Timer t = null;
	/**
	 * Zero-based position of the displayed question; it indexes both allQuestions and
	 * jArray_question_number, so both arrays are read at the same position.
	 */
	int i = 0;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null, rb1 = null, rb2 = null, rb3 = null;
	TextView score_text_view = null;
	TextView optView = null, expView = null;
	RadioGroup rg = null;
	String[] seq = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null, button_prev = null;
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
	 * Which set to show, taken from the "key_practice_set" intent extra in Get_All_Parameter; 0 to
	 * 4 select set1 to set5.
	 */
	int set_position_ps = 0;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	private InterstitialAd interstitial;
	/**
	 * Touch coordinates saved on finger down and finger up by the swipe listener; only the x
	 * values decide the direction.
	 */
	float x1, x2;
	float y1, y2;
	Intent intent = null;
	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;

	String SECTION = "June16 App Practice Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

	private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, jArray_question_number;
	private JSONArray allQuestions = new JSONArray();
	Resources res;

	String currentAnswer = null;
	String currentQuestion = null;
	/**
	 * Kept as a field so the wrong-answer button passes the number of the question on screen at
	 * click time.
	 */
	String currentQuestionNumber = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);

		// Must run first: it binds every view and reads set_position_ps, which the switch below
		// and all listener setup depend on.
		Get_All_Parameter();

		// Question numbers come from this separate array rather than from the set, and are matched
		// to questions by position only.
		jArray_question_number = UtilFunction.getQuestionNo(June16_PracticeSet.this);

		InputStream inputStream = getResources().openRawResource(R.raw.june16_feed);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// Copies the raw resource one byte at a time until read returns -1; toString then decodes
		// the bytes with the platform default charset.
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

		JSONObject jObjectResult = null;
		try {
			jObjectResult = new JSONObject(byteArrayOutputStream.toString());
			jObjectResult = jObjectResult.getJSONObject("june16");

			jArray1 = jObjectResult.getJSONArray("set1");
			jArray2 = jObjectResult.getJSONArray("set2");
			jArray3 = jObjectResult.getJSONArray("set3");
			jArray4 = jObjectResult.getJSONArray("set4");
			jArray5 = jObjectResult.getJSONArray("set5");

			// The verify handler sets this image before showing the not-attempted notice.
			dialog = new Dialog(June16_PracticeSet.this, android.R.style.Theme_DeviceDefault_Light_Panel);
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image = (ImageView) dialog.findViewById(R.id.dialog_image_id);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Maps the intent index to a set, e.g. 3 picks set4; any value outside 0 to 4 falls back
		// to set1.
		switch (set_position_ps) {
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

		// i is 0 here, so the first question and its number appear before any listener is
		// attached.
		setQuestionNumber(i);
		setNewQuestion(i);
		final Context con = getApplicationContext();

		button_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UtilFunction.clickHomeButton(June16_PracticeSet.this, con);

			}
		});

		button_wrong.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, June16_PracticeSet.this, con,
						currentQuestionNumber, set_position_ps);

			}
		});

		button_help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UtilFunction.clickHelpButton(June16_PracticeSet.this);

			}
		});

		button_exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only once it has finished loading; otherwise exit goes
				// ahead without it.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				UtilFunction.clickExitButton(June16_PracticeSet.this, con);

			}
		});

		button_feedback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UtilFunction.clickFeedbackButton(June16_PracticeSet.this, con, APP_FEEDBACK);
			}
		});

		question.setOnTouchListener(new OnTouchListener() {

			private GestureDetector gestureDetector;
			{
				SimpleOnGestureListener o = new SimpleOnGestureListener() {

					@Override
					public boolean onDoubleTap(MotionEvent e) {

						UtilFunction.doubleTapQuestion(June16_PracticeSet.this, currentQuestion);
						return super.onDoubleTap(e);
					}

				};
				gestureDetector = new GestureDetector(June16_PracticeSet.this, o);

			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Every event is passed to the detector and consumed, so the detector sees whole
				// tap sequences; a double tap hands the current question text to UtilFunction.
				gestureDetector.onTouchEvent(event);

				return true;

			}

		});
		button_verify.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// getCheckedRadioButtonId returns -1 when no option is checked.
				selected_option = rg.getCheckedRadioButtonId();
				if (selected_option == -1) {
					image.setImageResource(R.drawable.not_attempted);
					displayNotAttempted();
					// Registers the same next and previous listeners again, replacing the earlier
					// ones.
					buttonFunction();

				} else {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					try {
						// If this lookup throws, currentAnswer keeps its earlier value.
						currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
					} catch (JSONException e) {
					}
					// String.equals matches only when the option's text is a String with exactly
					// the characters of the "Answer" field, so answers in the JSON must equal one
					// option word for word.
					if (currentAnswer.equals(answer.getText())) {
						UtilFunction.displayCorrectWithoutExplanation(June16_PracticeSet.this, currentAnswer);

					} else {
						UtilFunction.displayInCorrectWithoutExplanation(June16_PracticeSet.this, currentAnswer);
					}

				}
			}
		});
		buttonFunction();

		// Set Swipe for Left and Right Navigation
		OnTouchListener on_touch_listener = new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				// Direction comes from the finger-down and finger-up x: moving right (x1 < x2)
				// goes back, moving left goes forward, and equal x, as in a plain tap, does
				// nothing. Returning true on ACTION_DOWN is what makes the view deliver the later
				// ACTION_UP.
				switch (touchevent.getAction()) {
				// when user first touches the screen we get x and y
				// coordinate
				case MotionEvent.ACTION_DOWN: {
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					x2 = touchevent.getX();
					y2 = touchevent.getY();

					if (x1 < x2) {
						prevFunction();

					}
					if (x1 > x2) {
						nextFunction();

					}
					break;
				}
				}
				return true;
			}
		};
		swipe_container.setOnTouchListener(on_touch_listener);
	}

	private void setQuestionNumber(int i) {

		try {
			// Reads the number at the argument's index for display, while currentQuestionNumber
			// below is read at the field i; the two agree because every caller passes i.
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(i);
			Log.i("seq : " + i, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));

			currentQuestionNumber = jArray_question_number.getJSONObject(this.i)
					.getString("Question_Number");

		} catch (JSONException e) {

		}
	}

	private void setNewQuestion(int i) {

		try {
			// A missing key throws and skips the rest of the block, so earlier text stays on the
			// remaining views.
			JSONObject myQuestion = allQuestions.getJSONObject(i);
			question.setText(myQuestion.getString("Question"));

			currentQuestion = allQuestions.getJSONObject(this.i).getString("Question");

			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));

		} catch (JSONException e) {

		}
	}

	public void displayNotAttempted() {
		dialog = new Dialog(this);
		// requestFeature must come before setContentView, because the window rejects it once
		// content is set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_no_selection);
		final Timer t = new Timer();
		final Dialog shown = dialog; // the task closes this dialog, not a later one
		dialog.show();
		// After one second the task closes the notice and cancels its own timer, which ends the
		// timer's thread.
		t.schedule(new TimerTask() {
			public void run() {
				shown.dismiss();
				t.cancel();

			}
		}, 1000);
	}

	/**
	 * Shows the right-answer layout until its OK button is pressed.
	 */
	public void displayCorrect() {

		dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_right_selection);

		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();

			}
		});
		dialog.show();

	}

	/**
	 * Like displayCorrect, but also shows the correct option from currentAnswer, so that field
	 * must be set before the call.
	 */
	public void displayInCorrect() {
		dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
		optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
		optView.setText("Correct Option: " + currentAnswer);

		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();

			}
		});
		dialog.show();

	}

	/**
	 * Besides binding views, starts loading the banner and interstitial ads, so the interstitial
	 * can be ready when exit is pressed; set_position_ps defaults to 0 when the extra is absent.
	 */
	public void Get_All_Parameter() {

		adView = (AdView) findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(June16_PracticeSet.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest1);

		swipe_container = findViewById(R.id.swipe_container);

		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		res = getResources();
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
		set_position_ps = intent.getIntExtra("key_practice_set", 0);

	}

	/**
	 * Attaches the arrow buttons to the same navigation methods that the swipe listener calls.
	 */
	public void buttonFunction() {

		button_next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
		button_prev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				prevFunction();

			}

		});

	}

	public void nextFunction() {

		// Clearing the check first stops the previous selection from carrying over to the new
		// question.
		rg.clearCheck();

		i++;

		// Example: with 10 questions, pressing next at i = 9 makes i 10, which fails this test, so
		// the activity opens June16_Tab and finishes.
		if (i < allQuestions.length())
		{

			setQuestionNumber(i);

			setNewQuestion(i);

		} else {
			Intent intobj = new Intent(June16_PracticeSet.this, June16_Tab.class);
			startActivity(intobj);
			finish();
			i = 0;
		}

	}

	public void prevFunction() {

		rg.clearCheck();
		// At the first question, going back opens June16_Tab without finishing this activity, so
		// it stays in the back stack with i at 0.
		if (i != 0) {
			i--;
			setQuestionNumber(i);
			setNewQuestion(i);

		} else {
			Intent intobj = new Intent(June16_PracticeSet.this, June16_Tab.class);
			startActivity(intobj);
			i = 0;

		}
	}

}
