/*
 * Runs a timed-free multiple-choice quiz over questions loaded from two raw JSON resources, then
 * hands the results to ReportPage. onCreate reads the quiz length from the launching intent,
 * merges five question sets into one array and shuffles the indices 0 to 89. It then shows the
 * first question. The position counter i is shared by every step: setQuestionNumber and
 * setNewQuestion fill the slot i of seq and num, and the radio listener fills the slot i of ans
 * and selected_answer before nextFunction advances i. When i reaches limit, or the exit button is
 * pressed, the scores and the four string arrays go to ReportPage and this activity finishes.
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

public class May16_RandomQuizSet extends Activity implements JSONCONSTANTS {
    private InterstitialAd interstitial;
    /**
     * The five set arrays are merged in order into allQuestions. jArray_question_number supplies
     * the label shown for each position, not for each question.
     */
    private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, jArray_question_number;

    Timer t = null;
    /**
     * Position of the question on screen, from 0 to limit - 1. It indexes numbers and also the
     * per-position report arrays.
     */
    int i = 0;
    int correct_score = 0;
    int incorrect_score = 0;
    int unattempted_score = 0;
    /**
     * These arrays have 40 slots, which matches the largest limit of 40, so every position up to
     * limit - 1 has a slot.
     */
    String num[] = new String[40];
    String opt[] = new String[40];
    String ans[] = new String[40];

    AdView adView = null;
    AdRequest adRequest_interstitial = null;
    AdRequest adRequest_banner = null;

    /**
     * Number of questions in this quiz. The value here is replaced in onCreate from the intent
     * extra.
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
    String seq[] = null;

    float x1;
    float x2;
    float y1;
    float y2;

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
     * Read from the same intent extra as random_quiz_set_no. It is passed to the wrong-answer
     * report.
     */
    int set_position_rqs = 0;
    Button disbutton = null;
    Dialog dialog = null;
    /**
     * View id of the checked radio button, or -1 when the group has just been cleared.
     */
    int selected_option = 0;
    View full_view = null;
    View text_container = null;
    View radio_container = null;
    Intent intent = null;
    int random_quiz_set_no = 0;
    /**
     * The option text the user picked at each position. Positions that are skipped stay null.
     */
    String selected_answer[] = new String[40];
    String currentAnswer = null;
    String currentQuestion = null;
    /**
     * Holds the label from setQuestionNumber for the current position and is sent with a
     * wrong-answer report.
     */
    String currentQuestionNumber = "0";



    int array[] = new int[20];
    /**
     * Shuffled question indices. numbers.get(i) is the index into allQuestions of the question
     * shown at position i.
     */
    ArrayList<Integer> numbers = new ArrayList<Integer>();
    private JSONArray allQuestions = new JSONArray();
    String SECTION = "May16 App Random Quiz Set";
    String APP_NAME_SECTION = "Computer Awareness" + SECTION;
    String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_quiz_set);

        intent = getIntent();
        // The extra picks both the quiz length and the score table used later. For example, a
        // value of 3 gives limit 25, and any value outside 0 to 6 also gives 25.
        random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);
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
                break;
        }
        numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
        res = getResources();
        // seq receives the question-number label at each position in setQuestionNumber.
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

        intent = getIntent();
        set_position_rqs = intent.getIntExtra("key_random_quiz_set", 0);

        interstitial = new InterstitialAd(May16_RandomQuizSet.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        adRequest_interstitial = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest_interstitial);

        adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickHelpButton(May16_RandomQuizSet.this);
            }
        });

        // The resource is copied one byte at a time into memory so that the whole text can be
        // parsed as a single JSON object. The ByteArrayOutputStream toString call decodes it with
        // the platform default charset.
        InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
        ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();
        int ctr_question_no;
        try {
            ctr_question_no = inputStream_question_number.read();
            while (ctr_question_no != -1) {
                byteArrayOutputStream_question_number.write(ctr_question_no);
                ctr_question_no = inputStream_question_number.read();
            }
            inputStream_question_number.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jObject = new JSONObject(byteArrayOutputStream_question_number.toString());
            // This is the label list indexed by position, read from subject.sl_no.
            jArray_question_number = jObject.getJSONObject("subject").getJSONArray("sl_no");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Question indices 0..89 in random order
        for (int k = 0; k < 90; k++) {
            numbers.add(k);
        }
        // Only indices 0 to 89 are shuffled, so they must address positions in the merged
        // allQuestions array. Only the first limit entries are ever shown.
        Collections.shuffle(numbers);

        InputStream inputStream = getResources().openRawResource(R.raw.may16_feed);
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

        try {
            JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());//Here we create the JSONObject which we can than use to parse through it
            jArray1 = jObjectResult.getJSONObject("may16").getJSONArray("set1");
            jArray2 = jObjectResult.getJSONObject("may16").getJSONArray("set2");
            jArray3 = jObjectResult.getJSONObject("may16").getJSONArray("set3");
            jArray4 = jObjectResult.getJSONObject("may16").getJSONArray("set4");
            jArray5 = jObjectResult.getJSONObject("may16").getJSONArray("set5");
            // The merge order set1 to set5 fixes which question each index refers to. Index 0 is
            // the first element of set1, and the indices continue across the later sets in
            // sequence.
            mergeJSONArray(allQuestions, jArray1);
            mergeJSONArray(allQuestions, jArray2);
            mergeJSONArray(allQuestions, jArray3);
            mergeJSONArray(allQuestions, jArray4);
            mergeJSONArray(allQuestions, jArray5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The report arrays are prepared before the first question appears, from the label list,
        // the merged questions, the shuffled order and limit.
        UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
        // The label must be set before the question, because both use i, which is 0 here, to fill
        // their slot in seq and num.
        setQuestionNumber(0);
        setNewQuestion(numbers.get(0));

        final Context con = getApplicationContext();
        button_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                UtilFunction.clickHomeButton(May16_RandomQuizSet.this, con);
            }
        });
        button_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickFeedbackButton(May16_RandomQuizSet.this, con, APP_FEEDBACK);
            }
        });

        button_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, May16_RandomQuizSet.this, con, currentQuestionNumber, set_position_rqs);
            }
        });

        // The listener consumes every touch on the question text by returning true. Touches feed
        // the gesture detector, so a double tap passes the question currently shown to
        // UtilFunction.doubleTapQuestion.
        question.setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(May16_RandomQuizSet.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    UtilFunction.doubleTapQuestion(May16_RandomQuizSet.this, currentQuestion);

                    return super.onDoubleTap(e);
                }

            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);

                return true;
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // nextFunction calls rg.clearCheck, which fires this listener again with no button
                // checked. The -1 check makes that call do nothing, so a clear is never scored as
                // an answer.
                selected_option = group.getCheckedRadioButtonId();
                if (selected_option != -1) {


                    RadioButton rb = (RadioButton) findViewById(selected_option);

                    String currentAnswer = null;
                    String option1 = null;
                    String option2 = null;
                    String option3 = null;
                    String option4 = null;


                    try {
                        // The answer and options are read from the question shown at position i,
                        // and the answer is also stored in ans[i] for the report.
                        currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
                        option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
                        option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
                        option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
                        option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
                        ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");

                    } catch (JSONException e) {
                    }
                    // The answer is scored by comparing the correct answer text with the label of
                    // the checked button. Each checked answer increments exactly one of the two
                    // counters.
                    if (currentAnswer.equals(rb.getText())) {
                        correct_score++;
                    } else {
                        incorrect_score++;
                    }
                    // The option whose text matches the label is recorded. If none of the first
                    // three match, Option4 is recorded.
                    if (option1.equals(rb.getText())) {
                        selected_answer[i] = option1;
                    } else if (option2.equals(rb.getText())) {
                        selected_answer[i] = option2;
                    } else if (option3.equals(rb.getText())) {
                        selected_answer[i] = option3;
                    } else {
                        selected_answer[i] = option4;
                    }
                    // Picks the display string for the correct count from the table that matches
                    // the quiz length. For example, with random_quiz_set_no 0 and 4 correct
                    // answers, the view shows correctedScore_10[4].
                    switch (random_quiz_set_no) {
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
                    // Choosing an option moves straight to the next question, so each position can
                    // be answered once.
                    nextFunction();
                }
            }
        });

        // This only attaches the click listener to the next button. Pressing it skips the question
        // without changing any score.
        nextButtonFunction();

        button_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The ad is shown only if it has already finished loading. Otherwise the report
                // opens without it.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // Positions that were never answered, including those after an early exit, count
                // as unattempted. For example, with limit 20, 7 correct and 3 incorrect, the value
                // is 20 - 7 - 3 = 10.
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
                intobj.putExtra("strings_selected_answer", selected_answer);

                startActivity(intobj);
                finish();

                // Resetting the state after finish has no effect on the report, because the extras
                // were already copied into the intent.
                i = 0;
                correct_score = 0;
                incorrect_score = 0;
                unattempted_score = 0;
            }
        });
    }

    /**
     * Appends each element of from onto the end of to, keeping the order. If an element cannot be
     * read, the loop stops and the error is logged, so only the earlier elements remain.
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

    private void nextButtonFunction() {
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nextFunction();
            }
        });
    }

    /**
     * Shared by the next button and the radio listener. It advances one position and either shows
     * the next question or ends the quiz.
     */
    private void nextFunction() {
        // The check is cleared before i changes. The listener call this triggers sees -1 and
        // returns, so it never touches the slots of the new position.
        rg.clearCheck();
        i++;


        // i is incremented before this comparison, so reaching limit ends the quiz. For example,
        // with limit 10, the tenth advance makes i 10 and opens the report.
        if (i < limit) {
            setQuestionNumber(i);
            setNewQuestion(numbers.get(i));
        } else {
            // Builds the same extras as the exit button, so ReportPage receives identical keys
            // whichever way the quiz ends.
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
            intobj.putExtra("strings_selected_answer", selected_answer);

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
     * Shows the label for a given position, taken from jArray_question_number by that index. It is
     * called with i, so the label is stored in seq[i] and copied into currentQuestionNumber.
     */
    private void setQuestionNumber(int index) {
        JSONObject myQuestionNumber = null;
        try {
            myQuestionNumber = jArray_question_number.getJSONObject(index);
            Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number"));
            // The slot is chosen by i rather than by index. The two are the same in every call
            // made here.
            seq[i] = myQuestionNumber.getString("Question_Number");
            currentQuestionNumber = seq[i];

        } catch (JSONException e) {
        }
    }

    /**
     * Takes an index into allQuestions, numbers.get(i), and fills the question text and the four
     * radio labels. It stores the question text in num[i] for the report.
     */
    private void setNewQuestion(int question_no) {
        JSONObject myQuestion = null;
        try {
            myQuestion = allQuestions.getJSONObject(question_no);
            question.setText(myQuestion.getString("Question"));
            rb0.setText(myQuestion.getString("Option1"));
            rb1.setText(myQuestion.getString("Option2"));
            rb2.setText(myQuestion.getString("Option3"));
            rb3.setText(myQuestion.getString("Option4"));
            num[i] = myQuestion.getString("Question");


            // This reads the same question again through numbers.get(i), which equals question_no
            // at each call made here. The result is kept for the double-tap handler.
            currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");
        } catch (JSONException e) {
        }
    }

}
