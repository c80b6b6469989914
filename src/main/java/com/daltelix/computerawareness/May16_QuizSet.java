/*
 * Runs one quiz set from the may16 feed: it reads a shared question-numbering list and the five
 * question sets from raw JSON resources, picks a set from the launching intent, and shows one
 * question at a time. The field i is the shared cursor that the setters, the radio listener and
 * nextFunction all read. Choosing an option scores it at once and advances, the next button
 * advances without scoring, and passing the last question or pressing exit sends the counts and
 * per-question arrays to ReportPage. getAllParameter must run first because it binds every view
 * and reads the set index.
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

public class May16_QuizSet extends Activity implements JSONCONSTANTS {

    /**
     * Position of the question on screen; only nextFunction advances it, and setQuestionNumber,
     * setNewQuestion and the radio listener read it.
     */
    int i = 0;
    int correct_score = 0;
    int incorrect_score = 0;
    int unattempted_score = 0;
    int selected_option = 0;

    int save_correct_score=0;
    int save_incorrect_score=0;
    int save_unattempted_score=0;
    private static final int FULL_MARKS = 20;
    int set_no=0;

    TextView score_text_view = null;

    /**
     * Set index from the intent: 0 to 4 pick set1 to set5, and any other value falls back to set1.
     */
    int set_position_qs = 0;
    private JSONArray jArray_question_number;
    private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5;
    /**
     * Question texts by position, written by setNewQuestion and sent to ReportPage as strings_num.
     */
    String[] num = new String[30];
    String[] opt = null;
    /**
     * Correct answer text by position, filled when an option is chosen and sent as strings_ans.
     */
    String[] ans = new String[40];
    /**
     * Text of the option the user picked, by position; positions skipped with next keep null.
     */
    String[] selected_answer = new String[30];

    Button disbutton = null;
    Dialog dialog = null;
    private InterstitialAd interstitial;

    TextView numbering = null;
    TextView question = null;
    Resources res = null;
    /**
     * Displayed question-number label by position, written in setQuestionNumber and sent as
     * strings_seq.
     */
    String[] seq = new String[40];

    RadioButton rb0 = null;
    RadioButton rb1 = null;
    RadioButton rb2 = null;
    RadioButton rb3 = null;
    RadioGroup rg = null;
    Intent intent = null;
    private JSONArray allQuestions = new JSONArray();

    AdView adView = null;
    AdRequest adRequest_interstitial = null;
    AdRequest adRequest_banner = null;

    Button button_next = null;
    Button button_exit = null;
    Button button_home = null;
    Button button_help = null;
    Button button_rough = null;
    Button button_wrong = null;
    Button button_feedback=null;

    String SECTION = "May16 App Quiz Set";
    /**
     * Concatenated without a separator, giving "Computer AwarenessMay16 App Quiz Set".
     */
    String APP_NAME_SECTION = "Computer Awareness" + SECTION;
    String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";

    ArrayList<Integer> numbers = new ArrayList<Integer>();

    /**
     * Set by setQuestionNumber; the radio listener declares its own local of the same name, so it
     * does not read this field.
     */
    String currentAnswer = null;
    String currentQuestion=null;
    /**
     * Label of the question on screen, passed to the wrong-answer report.
     */
    String currentQuestionNumber="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_quiz_set);
        // Must precede the set switch below, which reads set_position_qs set here, and the
        // listeners, which use the views bound here.
        getAllParameter();

        //  ************************************ Question Number Extraction from JSON
        InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
        // The raw resource is copied one byte at a time, and toString decodes the bytes with the
        // platform default charset.
        ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();

        try {
            int ctr_question_no = inputStream_question_number.read();
            while (ctr_question_no != -1) {
                byteArrayOutputStream_question_number.write(ctr_question_no);
                ctr_question_no = inputStream_question_number.read();
            }
            inputStream_question_number.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            String jsonString_question_number = byteArrayOutputStream_question_number.toString();
            // Expects an object whose "subject" member holds an "sl_no" array; each element
            // supplies a "Question_Number" label.
            jArray_question_number = new JSONObject(jsonString_question_number).getJSONObject("subject").getJSONArray("sl_no");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //**************************************************** May16 Question & Answer Extraction

        InputStream inputStream = getResources().openRawResource(R.raw.may16_feed);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            int ctr = inputStream.read();
            while (ctr != -1) {
                byteArrayOutputStream.write(ctr);
                ctr = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            String jsonString = byteArrayOutputStream.toString();
            // Expects a top-level "may16" object holding arrays set1 through set5, each element
            // with Question, Option1 to Option4 and Answer.
            JSONObject jObjectResult = new JSONObject(jsonString).getJSONObject("may16");
            jArray1 = jObjectResult.getJSONArray("set1");
            jArray2 = jObjectResult.getJSONArray("set2");
            jArray3 = jObjectResult.getJSONArray("set3");
            jArray4 = jObjectResult.getJSONArray("set4");
            jArray5 = jObjectResult.getJSONArray("set5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pick the question set chosen by the caller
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
        // Passes the numbering list, the chosen set and its length together with seq, num and ans,
        // the same arrays later sent to ReportPage.
        UtilFunction.fillReportArrays(jArray_question_number, allQuestions, null, allQuestions.length(), seq, num, ans);
        // i is still 0 here, so the label, the stored answer and the text shown all refer to the
        // first question.
        setQuestionNumber(0);

        setNewQuestion(0);

        // Application context shared by the button listeners below.
        final Context con = getApplicationContext();

        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UtilFunction.clickHomeButton(May16_QuizSet.this, con);
            }
        });

        button_help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilFunction.clickHelpButton(May16_QuizSet.this);
            }
        });
        button_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickFeedbackButton(May16_QuizSet.this, con, APP_FEEDBACK);
            }});

        button_wrong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the current question's label and the set index so the report names the
                // exact question.
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, May16_QuizSet.this, con, currentQuestionNumber, set_position_qs);

            }
        });
        // Double tap on the question text
        findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {

            // Built once in the instance initializer so a double tap is detected across successive
            // touch events.
            private GestureDetector gestureDetector;
            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        UtilFunction.doubleTapQuestion(May16_QuizSet.this,currentQuestion);
                        return super.onDoubleTap(e);
                    }

                };

                gestureDetector = new GestureDetector(May16_QuizSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch on the question text so the detector sees
                // the whole gesture.
                return true;
            }
        });

        //**************** Radio Group Checking *********************************************************
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // Is -1 when nextFunction calls clearCheck, which also fires this listener, so the
                // guard skips scoring in that case.
                selected_option = rg.getCheckedRadioButtonId();
                if (selected_option != -1) {
                    RadioButton answer = (RadioButton) findViewById(selected_option);
                    String currentAnswer=null,option1=null,option2=null,option3=null,option4=null;

                    try {
                        // All fields come from question i, the one on screen; a JSONException
                        // leaves these locals null.
                        currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
                        option1 = allQuestions.getJSONObject(i).getString("Option1");
                        option2 = allQuestions.getJSONObject(i).getString("Option2");
                        option3 = allQuestions.getJSONObject(i).getString("Option3");
                        option4 = allQuestions.getJSONObject(i).getString("Option4");
                        ans[i] = allQuestions.getJSONObject(i).getString("Answer");
                    } catch (JSONException e) {
                    }

                    // A text match with the Answer field counts as correct and anything else as
                    // incorrect; the immediate nextFunction call below means each question is
                    // scored at most once.
                    if (currentAnswer.equals(answer.getText())) {
                        correct_score++;

                    } else {
                        incorrect_score++;
                    }
                    // Maps the chosen text onto one of the four options, falling through to
                    // Option4 when none of the first three match.
                    if(option1.equals(answer.getText())) selected_answer[i]=option1;
                    else if(option2.equals(answer.getText())) selected_answer[i]=option2;
                    else if(option3.equals(answer.getText())) selected_answer[i]=option3;
                    else selected_answer[i]=option4;
                    // The score text is looked up by the correct count, e.g. three correct answers
                    // show entry 3.
                    score_text_view.setText(quiz_correctedScore_20[correct_score]);
                    nextFunction();

                }
            }
        });
        // The next button advances without scoring, so a skipped question ends up counted as
        // unattempted.
        nextButtonFunction();

        button_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The interstitial is shown only if it has finished loading; otherwise the report
                // opens directly.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // Whatever was neither right nor wrong is unattempted: with 20 questions, 12
                // correct and 5 incorrect, this gives 3.
                unattempted_score = allQuestions.length()- correct_score- incorrect_score;
                Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
                intobj.putExtra("key1", correct_score);
                intobj.putExtra("key2", incorrect_score);
                intobj.putExtra("key3", unattempted_score);
                intobj.putExtra("key4", set_position_qs);
                // key5 carries the set's question count so the report can size its lists.
                intobj.putExtra("key5", allQuestions.length());
                intobj.putExtra("strings_seq", seq);
                intobj.putExtra("strings_num", num);
                intobj.putExtra("strings_ans", ans);
                intobj.putExtra("strings_selected_answer", selected_answer);
                intobj.putExtra("App_Section", APP_NAME_SECTION);
                startActivity(intobj);
                finish();

                // The screen is closed, so opening the set again starts from its first question.
                i=0;correct_score=0;incorrect_score=0;unattempted_score=0;
            }
        });

    }

    /**
     * ctr indexes the shared numbering list while i indexes the set's answers and seq; both
     * callers pass ctr equal to i.
     */
    private void setQuestionNumber(int ctr) {
        try {
            JSONObject myQuestionNumber = jArray_question_number.getJSONObject(ctr);
            Log.i("seq : " + ctr, myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number"));
            // A JSONException here is swallowed, leaving the label and fields from the previous
            // question.
            currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
            seq[i] = myQuestionNumber.getString("Question_Number");
            currentQuestionNumber = myQuestionNumber.getString("Question_Number");
        } catch (JSONException e) {
        }
    }

    /**
     * Fills the question text and the four radio buttons from position ctr of the chosen set.
     */
    private void setNewQuestion(int ctr) {
        try {
            JSONObject myQuestion = allQuestions.getJSONObject(ctr);
            question.setText(myQuestion.getString("Question"));
            // Kept for the double-tap handler, which receives the text of the question on screen.
            currentQuestion = allQuestions.getJSONObject(i).getString("Question");
            rb0.setText(myQuestion.getString("Option1"));
            rb1.setText(myQuestion.getString("Option2"));
            rb2.setText(myQuestion.getString("Option3"));
            rb3.setText(myQuestion.getString("Option4"));
            num[ctr]=myQuestion.getString("Question");
        } catch (JSONException e) {
        }
    }

    public void getAllParameter() {
        adView = (AdView) findViewById(R.id.quiz_set_adView);

        // The interstitial is requested here so it has time to load before exit or the last
        // question.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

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
        score_text_view=(TextView)findViewById(R.id.quiz_set_question_score_textview_id);
        rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
        button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
        button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
        button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
        button_home=(Button)findViewById(R.id.quiz_set_home_button_id);
        button_help=(Button)findViewById(R.id.quiz_set_question_help_id);
        button_feedback=(Button)findViewById(R.id.quiz_set_feedback_button_id);
        intent= getIntent();
        // Without the extra the set index is 0, which selects set1.
        set_position_qs = intent.getIntExtra("key_quiz_set",0);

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
     * Clears the selection before moving on so the next question starts with no option checked;
     * the -1 guard in the listener stops that clear from being scored.
     */
    public void nextFunction()
    {
        rg.clearCheck();
        i++;

        // With 20 questions, i reaching 20 leaves the loop and opens the report.
        if (i < allQuestions.length()) {
            setQuestionNumber(i);
            setNewQuestion(i);
        } else {
            unattempted_score=allQuestions.length()-correct_score-incorrect_score;
            Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
            intobj.putExtra("key1", correct_score);
            intobj.putExtra("key2", incorrect_score);
            intobj.putExtra("key3", unattempted_score);
            intobj.putExtra("key4", set_position_qs);
            intobj.putExtra("key5", allQuestions.length());
            intobj.putExtra("strings_seq", seq);
            intobj.putExtra("strings_num", num);
            intobj.putExtra("strings_ans", ans);
            intobj.putExtra("strings_selected_answer", selected_answer);
            intobj.putExtra("App_Section", APP_NAME_SECTION);
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
            startActivity(intobj);
            finish();
            // Counters are reset after finish so any later reuse of this instance starts from the
            // first question.
            i = 0;
            correct_score=0;
            incorrect_score=0;
            unattempted_score=0;
        }
    }
}
