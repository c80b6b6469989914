/*
 * Runs one practice set of quiz questions read from the raw resource aug16_feed. onCreate first
 * binds views and reads the chosen set index, then loads the whole resource into memory and parses
 * the "aug16" object into five question arrays. It picks one array as allQuestions by that index
 * and shows the question at index i. Next/previous buttons and horizontal swipes change i, and
 * each new position is shown through setQuestionNumber and setNewQuestion. The verify button
 * checks the selected option against the question's "Answer" and reports through UtilFunction
 * dialogs.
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

public class Aug16_PracticeSet extends Activity implements JSONCONSTANTS {

	private InterstitialAd interstitial;

	/**
	 * Parsed from the keys "set1" to "set5"; onCreate assigns one of them to allQuestions.
	 */
	private JSONArray set1, set2, set3, set4, set5;

	/**
	 * Question number labels from UtilFunction.getQuestionNo, read at the same index as the
	 * question in allQuestions.
	 */
	private JSONArray questionNumberArray;

	Resources res;

	/**
	 * Touch positions recorded on ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2) to find the swipe
	 * direction.
	 */
	float x1, x2;
	float y1, y2;

	Timer t = null;
	/**
	 * Index of the shown question, shared by navigation, verify and both display methods; it is
	 * set back to 0 when the user leaves the set.
	 */
	int i = 0;

	TextView numbering = null;
	TextView question = null;
	// for option button-view
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;

	TextView score_text_view = null;
	TextView optView = null;
	TextView expView = null;

	RadioGroup rg = null;
	String[] seq = null;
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
	 * Set index 0 to 4 from the intent extra "key_practice_set", default 0.
	 */
	int set_position_ps = 0;
	AdRequest adRequest = null;
	AdRequest adRequest1 = null;
	AdView adView = null;
	Intent intent = null;
	Button button_help = null;
	Button button_home = null;
	Button button_feedback = null;

	String SECTION = "Aug16 App Practice Set";
	String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
	private JSONArray allQuestions = new JSONArray();

	/**
	 * Filled when verify runs, on a double tap of the question, and when the question number is
	 * shown, for use by the UtilFunction handlers.
	 */
	String currentAnswer = null;
	String currentQuestion = null;
	String currentQuestionNumber = "0";

	// --- on create method (activity's entry point) ------//
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_practice_set);

		// Must come first: it binds every view used below and sets set_position_ps, which the
		// switch reads.
		Get_All_Parameter();

		questionNumberArray = UtilFunction.getQuestionNo(this);

		InputStream inputStream = getResources().openRawResource(
				R.raw.aug16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int byteValue;
		// Copies the stream one byte at a time until read() returns -1 at end of stream.
		try {
			byteValue = inputStream.read();
			while (byteValue != -1) {
				byteArrayOutputStream.write(byteValue);
				byteValue = inputStream.read();
			}
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		try {

			// toString() decodes the bytes with the platform default charset. If any of the five
			// set keys is missing, the exception skips the remaining assignments and the dialog
			// setup.
			JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString())
					.getJSONObject("aug16");

			set1 = jObjectResult.getJSONArray("set1");
			set2 = jObjectResult.getJSONArray("set2");
			set3 = jObjectResult.getJSONArray("set3");
			set4 = jObjectResult.getJSONArray("set4");
			set5 = jObjectResult.getJSONArray("set5");

			// creating dialog box
			dialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Light_Panel);
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image = (ImageView) dialog.findViewById(R.id.dialog_image_id);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// For example, extra 2 selects set3, and any value outside 0 to 4 falls back to set1.
		switch (set_position_ps) {
		case 0:
			allQuestions = set1;
			break;
		case 1:
			allQuestions = set2;
			break;
		case 2:
			allQuestions = set3;
			break;
		case 3:
			allQuestions = set4;
			break;
		case 4:
			allQuestions = set5;
			break;
		default:
			allQuestions = set1;
			break;
		}
		setQuestionNumber(0);
		setNewQuestion(0);

		final Context con = getApplicationContext();
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHomeButton(Aug16_PracticeSet.this, con);
			}
		});

		// Sends the shown question's number and the set index so the report names the exact
		// question.
		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,
						Aug16_PracticeSet.this,
						con,
						currentQuestionNumber,
						set_position_ps);
			}
		});
		// Want help button click

		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHelpButton(Aug16_PracticeSet.this);
			}
		});
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The interstitial is shown only if its load has finished; the exit action runs
				// either way.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				UtilFunction.clickExitButton(Aug16_PracticeSet.this, con);
			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickFeedbackButton(Aug16_PracticeSet.this,
						con,
						APP_FEEDBACK);
			}
		});

		// A double tap on the question text passes the current question to
		// UtilFunction.doubleTapQuestion.
		findViewById(R.id.practice_set_question_textview_id)
				.setOnTouchListener(new View.OnTouchListener() {

					private GestureDetector gestureDetector;
					{
						// The instance initializer builds one GestureDetector per listener, so tap
						// timing is kept between touches.
						GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {
								UtilFunction.doubleTapQuestion(
										Aug16_PracticeSet.this,
										currentQuestion);
								return super.onDoubleTap(e);
							}

						};
						gestureDetector = new GestureDetector(
								Aug16_PracticeSet.this, o);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Returning true consumes every event, so the detector gets the full
						// down/up sequence it needs to recognise a double tap.
						return true;
					}
				});

		button_verify.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// checking on which option user has press on radio button.
				selected_option = rg.getCheckedRadioButtonId();

				// getCheckedRadioButtonId returns -1 when no option is checked.
				if (selected_option == -1) {

					image.setImageResource(R.drawable.not_attempted);
					displayNotAttempted();
					buttonFunction();
				}

				else {

					// the radio button the user selected
					RadioButton answer = (RadioButton) findViewById(selected_option);

					try {
						currentAnswer = allQuestions.getJSONObject(i)
								.getString("Answer");
					} catch (JSONException e) {
					}

					// The stored answer string must equal the chosen option's text exactly, so the
					// "Answer" value has to repeat one option's wording.
					if (currentAnswer.equals(answer.getText())) {
						UtilFunction.displayCorrectWithoutExplanation(
								Aug16_PracticeSet.this,
								currentAnswer);

					} else {
						UtilFunction.displayInCorrectWithoutExplanation(Aug16_PracticeSet.this,
								currentAnswer);
					}
				}

			}
		});

		// Attaches the next/previous listeners; the not-attempted branch of verify calls it again
		// and replaces them with the same handlers.
		buttonFunction();
		// Swipe function.
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent touchevent) {
				switch (touchevent.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					x2 = touchevent.getX();
					y2 = touchevent.getY();
					// A finger moving right (x1 < x2) goes back, and moving left goes forward. For
					// example, x1=300 and x2=100 calls nextFunction. Equal x values do neither,
					// and there is no minimum distance.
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

	/**
	 * Shows the label at seq and stores the label at i as currentQuestionNumber. Every call passes
	 * i, so both are the same entry. A JSON error leaves the previous text.
	 */
	private void setQuestionNumber(int seq) {
		JSONObject myQuestionNumber;
		try {
			myQuestionNumber = questionNumberArray
					.getJSONObject(seq);
			Log.i("seq : " + seq,
					myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber
					.getString("Question_Number"));
			currentQuestionNumber = questionNumberArray.getJSONObject(i)
					.getString("Question_Number");
		} catch (JSONException e) {
		}

	}

	/**
	 * Fills the question text and the four radio buttons from the keys Question and Option1 to
	 * Option4. currentQuestion is read at i, which equals seq at every call.
	 */
	private void setNewQuestion(int seq) {
		JSONObject myQuestion;
		try {
			myQuestion = allQuestions.getJSONObject(seq);
			question.setText(myQuestion.getString("Question"));
			currentQuestion = allQuestions.getJSONObject(i).getString(
					"Question");

			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));

		} catch (JSONException e1) {

		}

	}

	// method for not attempted question

	public void displayNotAttempted() {

		// requestFeature has to come before setContentView, or the window rejects it.
		dialog = new Dialog(Aug16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_no_selection);
		final Timer t = new Timer();
		final Dialog shown = dialog; // the task closes this dialog, not a later one

		dialog.show();
		// The Timer thread dismisses the dialog and then cancels itself, so each call starts and
		// ends its own timer.
		t.schedule(new TimerTask() {
			public void run() {
				shown.dismiss();
				t.cancel();
			}
		}, 1000); // dismiss after 1 second

	}

	// method for correct question
	public void displayCorrect() {
		// Shows a dialog whose OK button dismisses the dialog currently held in the dialog field.
		dialog = new Dialog(Aug16_PracticeSet.this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_right_selection);

		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);

		disbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss(); // dialog dismiss on click ok
			}
		});
		dialog.show();
	}

	// method for wrong question

	public void displayInCorrect() {
		// Shows the correct option taken from currentAnswer, with an OK button that dismisses the
		// dialog held in the field.
		dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);

		optView = (TextView) dialog
				.findViewById(R.id.dialog_text_correct_option_id);

		optView.setText("Correct Option: " + currentAnswer);

		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss(); // dialog dismiss on click ok
			}
		});
		dialog.show();
	}

	/**
	 * Starts the banner and interstitial ad loads, binds all views and reads the set index from
	 * the launching intent.
	 */
	public void Get_All_Parameter() {

		// The interstitial loads here in advance so it can be shown later when the user exits.
		adView = (AdView) findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// new Interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		// swipe area
		swipe_container = findViewById(R.id.swipe_container);
		// TextViews
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);

		res = getResources();
		// option radio buttons
		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);

		// radioGroup for option button.
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		// Buttons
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

	public void buttonFunction() {
		// Next button function call here
		button_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				nextFunction();
			}

		});
		// previous button function call here
		button_prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				prevFunction();
			}
		});
	}

	public void nextFunction() {

		// Clears the previous selection so an old choice is not carried into the next question.
		rg.clearCheck();

		i = i + 1;
		// With 10 questions, moving from i=9 gives i=10, which is not below 10, so the tab screen
		// opens and this activity finishes.
		if (i < allQuestions.length()) {
			setQuestionNumber(i);
			setNewQuestion(i);
		} else {
			Intent intobj = new Intent(this, Aug16_Tab.class);
			startActivity(intobj);
			finish();
			i = 0;
		}

	}

	public void prevFunction() {

		rg.clearCheck();

		// At the first question it opens Aug16_Tab without calling finish(), unlike nextFunction.
		if (i != 0) {
			i = i - 1;
			setQuestionNumber(i);
			setNewQuestion(i);

		} else {
			Intent intobj = new Intent(Aug16_PracticeSet.this, Aug16_Tab.class);
			startActivity(intobj);
			i = 0;
		}

	}

}
