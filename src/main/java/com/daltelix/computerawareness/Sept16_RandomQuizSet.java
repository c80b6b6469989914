/*
 * Runs a random multiple-choice quiz. It reads five question sets from a raw JSON resource, merges
 * them into one array, shuffles the positions 0 to 89, and shows the first limit questions in that
 * shuffled order. Picking an option scores it and moves on straight away. The Next button moves on
 * without scoring. At the end, or on Exit, the counts and the per-position question, answer and
 * choice arrays go to ReportPage. The radio listener, nextFunction, setQuestionNumber and
 * setNewQuestion all share the field i as the current position, so each array slot they fill
 * matches the question shown at that moment.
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
 * Stays on one screen for the whole quiz, with each question's text and options swapped in place;
 * the correctedScore tables it indexes are reached through the JSONCONSTANTS interface.
 */
public class Sept16_RandomQuizSet extends Activity implements JSONCONSTANTS {
	Timer t = null;
	/**
	 * Zero-based position of the current question in the shuffled order; it runs from 0 up to
	 * limit, and reaching limit ends the quiz.
	 */
	int i = 0;

	/**
	 * Only a selected option changes these counts, so a question skipped with Next adds to neither
	 * and ends up counted as unattempted.
	 */
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
    private com.google.android.gms.ads.InterstitialAd interstitial;

	/**
	 * Sized 40 to match the largest limit the set number can choose, so every position up to limit
	 * minus one has a slot.
	 */
	String[] num = new String[40];
	String[] opt = new String[40];
	String[] ans = new String[40];

	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;

	/**
	 * Number of questions in this quiz, replaced in onCreate from the set number in the intent.
	 */
	int limit = 20;

	TextView numbering = null;
	TextView question = null;

	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;

	TextView score_text_view = null;

	RadioGroup rg = null;

	Resources res;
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

	/**
	 * Read from the same intent extra as random_quiz_set_no and passed on with wrong-answer
	 * reports.
	 */
	int set_position_rqs = 0;

	Button disbutton = null;

	Dialog dialog = null;

	int selected_option = 0;

	View full_view = null;
	View text_container = null;
	View radio_container = null;

	Intent intent = null;

	int random_quiz_set_no = 0;

	float x1, x2, y1, y2;

	/**
	 * Holds the option text the user picked at each position; positions skipped with Next stay
	 * null.
	 */
	String[] selected_answer = new String[40];

	String currentAnswer = null;
	String currentQuestion = null;
	String currentQuestionNumber = "0";

    int[] array = new int[20];
    ArrayList<Integer> numbers = new ArrayList<Integer>();

    private JSONArray jArray_question_number;

    private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5;
    private JSONArray allQuestions = new JSONArray();

    String SECTION = "Sept16 App Random Quiz Set";
    String APP_NAME_SECTION = "Computer Awareness" + SECTION;
    String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

	/**
	 * Does all setup before the first question is shown, and every handler registered here depends
	 * on the arrays it fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);

		intent = getIntent();
		random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);

		// Each set number from 0 to 6 adds five questions to a base of 10, so 3 gives 25 and 6
		// gives 40; any other value, including a missing extra read as 0's default fallback only
		// when absent, falls to 25.
		switch (random_quiz_set_no) {
		case 0:
			limit = 10;
			break;
		case 1:
			limit = 15;
			break;
		case 2:
			limit = 20;
			break;
		case 3:
			limit = 25;
			break;
		case 4:
			limit = 30;
			break;
		case 5:
			limit = 35;
			break;
		case 6:
			limit = 40;
			break;
		default:
			limit = 25;
		}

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

		//get WrongAnswerButton Instances
		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);

		//get NextButton Instance
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);

		//get ExitButton Instance
		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);

		//get HomeButton Instance
		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);

        //get Question Help QuizSet Instance
        button_help = (Button) findViewById(R.id.quiz_set_question_help_id);

		//get FeedbackButton Instance
		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);

		intent = getIntent();
		set_position_rqs = intent.getIntExtra("key_random_quiz_set",0);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adRequest_interstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

        //Help button
        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickHelpButton(Sept16_RandomQuizSet.this);
            }
        });

        /*
		 * ARRAY LIST STARTS
		 */
        jArray_question_number = UtilFunction.getQuestionNo(Sept16_RandomQuizSet.this);

        // Question indices into allQuestions, shuffled for a random order
        for (int k=0;k<90;k++)
        {
            numbers.add(k);
        }

        // After shuffling, position i in numbers picks the question shown i-th. The values run 0
        // to 89 and are used directly as positions in allQuestions. Only the first limit entries
        // are ever shown.
        Collections.shuffle(numbers);

        // Copies the raw resource one byte at a time into memory; an IOException is only printed,
        // and parsing then goes on with whatever bytes were read.
        InputStream iStream = getResources().openRawResource(R.raw.sept16_feed);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int ctr;
        try {
            ctr = iStream.read();
            while (ctr != -1) {
                byteArrayOutputStream.write(ctr);
                ctr = iStream.read();
            }
            iStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Expects a root object holding "sept16", which holds the arrays "set1" to "set5"; any
            // missing key or parse error is printed and leaves allQuestions partly filled or
            // empty.
            JSONObject jObject = new JSONObject(byteArrayOutputStream.toString());
            JSONObject jObjectResult = jObject.getJSONObject("sept16");

            jArray1 = jObjectResult.getJSONArray("set1");
            jArray2 = jObjectResult.getJSONArray("set2");
            jArray3 = jObjectResult.getJSONArray("set3");
            jArray4 = jObjectResult.getJSONArray("set4");
            jArray5 = jObjectResult.getJSONArray("set5");

            // Appends the sets in order, so set1's entries take the lowest positions in
            // allQuestions, then set2's, and so on.
            mergeJSONArray(allQuestions, jArray1);
            mergeJSONArray(allQuestions, jArray2);
            mergeJSONArray(allQuestions, jArray3);
            mergeJSONArray(allQuestions, jArray4);
            mergeJSONArray(allQuestions, jArray5);

        } catch (Exception e) {

            e.printStackTrace();
        }

        /*
		 * UI CODE STARTS HERE
		 */

        UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
        // The number label is set first so seq and currentQuestionNumber are ready for position 0
        // before the question text is shown.
        setQuestionNumber(0);
        setNewQuestion(numbers.get(0));

        final Context con = getApplicationContext();

        //HOME BUTTON
        button_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UtilFunction.clickHomeButton(Sept16_RandomQuizSet.this, con);
            }
        });

        //Feedback BUTTON
        button_feedback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UtilFunction.clickFeedbackButton(Sept16_RandomQuizSet.this, con, APP_FEEDBACK);
            }
        });

        //WrongAnswer BUTTON
        button_wrong.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Sept16_RandomQuizSet.this, con, currentQuestionNumber, set_position_rqs);
            }
        });

        //Detect Double Tap for QUESTION TEXT VIEW ONLY
        class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                UtilFunction.doubleTapQuestion(Sept16_RandomQuizSet.this, currentQuestion);
                return super.onDoubleTap(event);
            }
        }
        ;

        final GestureDetector gestureDetector = new GestureDetector(this,new MyGestureDetector());
        // The listener returns true, so every touch on the question view is consumed here and the
        // detector sees the full sequence it needs to recognise a double tap.
        findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });


        // Fires both when the user picks an option and when nextFunction clears the group.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                selected_option = rg.getCheckedRadioButtonId();
                // clearCheck in nextFunction calls this listener with -1; skipping that case keeps
                // the clear from being scored as a second answer.
                if (selected_option != -1) {
                    RadioButton answer = (RadioButton) findViewById(selected_option);

                    // This local shadows the field of the same name, so the field is not changed
                    // by the answer check.
                    String currentAnswer = null;
                    String option1 = null;
                    String option2 = null;
                    String option3 = null;
                    String option4 = null;
                    /*
                     * GET ANSWER CODE
                     */
                    try {
                        currentAnswer = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Answer");
                        option1 = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Option1");
                        option2 = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Option2");
                        option3 = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Option3");
                        option4 = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Option4");

                        // Stores the correct answer for the report at the current position,
                        // overwriting whatever was there before.
                        ans[i] = allQuestions.getJSONObject(
                                numbers.get(i)).getString(
                                "Answer");

                    } catch (JSONException e) {
                    }

                    // Compares the stored answer with the picked button's text, so a question
                    // counts as correct only when the option text matches the Answer string
                    // exactly.
                    if (currentAnswer.equals(answer.getText())) {
                        correct_score++;
                    } else {
                        incorrect_score++;
                    }

                    // Finds which option text was picked; any text not equal to the first three is
                    // recorded as the fourth option.
                    if (option1.equals(answer.getText())) {
                        selected_answer[i] = option1;
                    } else if (option2.equals(answer.getText())) {
                        selected_answer[i] = option2;
                    } else if (option3.equals(answer.getText())) {
                        selected_answer[i] = option3;
                    } else {
                        selected_answer[i] = option4;
                    }

                    //SETTING CORRECTED SCORE
                    switch (random_quiz_set_no) {
                        // The shown score comes from the table for the set size, indexed by the
                        // number correct, so with set 1 and 7 right it shows correctedScore_15
                        // entry 7.
                        case 0:
                            score_text_view.setText(correctedScore_10[correct_score]);
                            break;
                        case 1:
                            score_text_view.setText(correctedScore_15[correct_score]);
                            break;
                        case 2:
                            score_text_view.setText(correctedScore_20[correct_score]);
                            break;
                        case 3:
                            score_text_view.setText(correctedScore_25[correct_score]);
                            break;
                        case 4:
                            score_text_view.setText(correctedScore_30[correct_score]);
                            break;
                        case 5:
                            score_text_view.setText(correctedScore_35[correct_score]);
                            break;
                        case 6:
                            score_text_view.setText(correctedScore_40[correct_score]);
                            break;
                        default:
                            score_text_view.setText(correctedScore_20[correct_score]);
                            break;
                    }

                    // Moves on as soon as an option is picked, so each question can be scored at
                    // most once.
                    nextFunction();
                }
            }
        });

        /*
         * NEXT BUTTON
         */
        nextButtonFunction();

        button_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // Example: with limit 20, 12 correct and 5 incorrect, 3 questions are reported as
                // unattempted.
                unattempted_score = limit - correct_score - incorrect_score;
                Intent intobj = new Intent(getApplicationContext(),
                        ReportPage.class);

                intobj.putExtra("key1", correct_score);
                intobj.putExtra("key2", incorrect_score);
                intobj.putExtra("key3", unattempted_score);
                intobj.putExtra("key4", random_quiz_set_no);
                intobj.putExtra("key5", limit);

                intobj.putExtra("strings_seq", seq);
                intobj.putExtra("strings_num", num);
                intobj.putExtra("strings_ans", ans);
                intobj.putExtra("strings_selected_answer",
                        selected_answer);
                startActivity(intobj);
                finish();

                // The counters are reset after the report starts; the screen is closed, so a
                // new quiz starts from zero in a new screen.
                i = 0;
                correct_score = 0;
                incorrect_score = 0;
                unattempted_score = 0;
            }
        });
		/*
		 * END OF THE UI CODE
		 */
	}

	/**
	 * Appends each element of from to the end of to; a JSONException is logged and stops the copy
	 * of the remaining elements.
	 */
	private void mergeJSONArray(JSONArray to, JSONArray from) {
		try {
			for (int i = 0; i < from.length(); i++) {
				to.put(from.get(i));
			}

		} catch (JSONException parseException) {
			Log.e("parse error", parseException.getStackTrace().toString());

		}

	}

	/**
	 * Next moves on without touching the scores, so skipped questions end up in the unattempted
	 * count.
	 */
	private void nextButtonFunction() {
		button_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}

	/**
	 * Advances to the next shuffled question, or sends the results to the report once all limit
	 * questions have been passed.
	 */
	private void nextFunction() {
		// Clearing before i changes keeps the listener's -1 call from scoring against either
		// question.
		rg.clearCheck();
		i++;
		// Example: with limit 10, leaving the tenth question sets i to 10 and opens the report
		// instead of a new question.
		if (i < limit) {

			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));

		} else {

			// Builds the same extras as the Exit button, so the report gets identical keys however
			// the quiz ends.
			unattempted_score = limit - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", limit);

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
	 * Labels use the question-number array at the plain position, not the shuffled index, so
	 * numbering follows 0, 1, 2 whichever question is shown.
	 */
	private void setQuestionNumber(int index)
	{
		try {
			// A missing entry or key is silently ignored, leaving the previous label and
			// currentQuestionNumber in place.
			JSONObject myQuestionNumber = jArray_question_number
					.getJSONObject(index);
			Log.i("seq : " + index,
					myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			// Writes at the field i rather than index; both calls pass the current i, so the slot
			// matches the shown question.
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = seq[i];
		} catch (JSONException e) {

		}
	}

	/**
	 * Takes the shuffled index into allQuestions and fills the question view and the four option
	 * buttons from that entry.
	 */
	private void setNewQuestion(int index) {

		try {
			// A missing entry or key stops the update part way, so the screen can keep text from
			// the previous question.
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));

			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));

			// Records the question text for the report at the current position; currentQuestion
			// below reads the same entry again, since index is numbers.get(i).
			num[i] = myQuestion.getString("Question");

			// Current question text, used by the double tap handler
			currentQuestion = allQuestions.getJSONObject(numbers.get(i))
					.getString("Question");

		} catch (JSONException e) {

		}
	}
}
