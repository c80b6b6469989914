/*
 * Runs one multiple-choice quiz set. The set index from the launching intent picks matching
 * question, option and answer string arrays, and the screen shows one question at a time with four
 * radio options. Picking an option scores it against the answer array, records the chosen text and
 * moves on at once, while the Next button moves on without scoring. Every listener reads the
 * shared index i when it fires. When the set runs out, or Exit is pressed, the counts and arrays
 * go to ReportPage and this screen closes.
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

/**
 * This class contains management of question and answer
 */
public class MSOffice_QuizSet extends Activity implements JSONCONSTANTS{

    /**
     * Question count of a full set. It is not read: the exit button and the end of the set both
     * count with num.length.
     */
    private static final int FULL_MARKS = 25;
    /**
     * Index of the question on screen. It indexes seq, num, ans and selected_answer directly and
     * opt in steps of four, so question 3 (i=2) shows opt[8] to opt[11].
     */
    int i = 0;
    /**
     * unattempted_score is worked out only when the report is built, as the questions scored
     * neither way.
     */
    int correct_score=0,incorrect_score=0,unattempted_score=0;

    /**
     * Holds the checked radio button's view id, not an option position; it is -1 while nothing is
     * checked.
     */
    int selected_option=0;
    TextView score_text_view=null;
    boolean checked=false;
    /**
     * selected_answer keeps the chosen option text at each question's index, and skipped questions
     * stay null.
     */
    String[] num=null,opt=null,ans=null,selected_answer=new String[30];
    Button disbutton=null;
    Dialog dialog=null;
    TextView numbering=null,question=null;
    Resources res=null;
    /**
     * Numbering labels indexed by i like num, shared by every set, so they need as many entries as
     * the longest set.
     */
    String[] seq=null;
    RadioButton rb0=null,rb1=null,rb2=null,rb3=null;
    RadioGroup rg=null;
    Intent intent=null;
    /**
     * Set to load, read from the "key_quiz_set" extra and passed on to the report and the
     * wrong-answer helper.
     */
    int set_position_qs=0;
    AdView adView=null;
    AdRequest adRequest_interstitial,adRequest_banner;
    Button button_next=null,button_exit=null,button_home=null,button_help=null,button_rough=null,button_wrong=null,button_feedback=null;
    private InterstitialAd interstitial;
    String APP_NAME_SECTION="MSOffice Quiz Set";
    String APP_FEEDBACK="MSOffice Quiz Set feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getAllParameter, whose findViewById calls need these views
        // to exist.
        setContentView(R.layout.layout_quiz_set);
        getAllParameter();
        Initialize_Set(set_position_qs);
        final Context con=getApplicationContext();

        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                UtilFunction.clickHomeButton(MSOffice_QuizSet.this,con);
            }
        });

        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                UtilFunction.clickHelpButton(MSOffice_QuizSet.this);
            }
        });
        button_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                UtilFunction.clickFeedbackButton(MSOffice_QuizSet.this,con,APP_FEEDBACK);
            }
        });
        button_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Sends the label of the question now on screen with the set index, so the report
                // names the question in view.
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,MSOffice_QuizSet.this,con,seq[i],set_position_qs);
            }
        });

        // The instance initializer builds one GestureDetector per listener, and onTouch feeds
        // every event to it.
        question.setOnTouchListener(new View.OnTouchListener(){
            private GestureDetector gestureDetector;

            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Passes the question text read through i at the moment of the tap.
                        UtilFunction.doubleTapQuestion(MSOffice_QuizSet.this,num[i]);
                        return super.onDoubleTap(e);
                    }
                };
                gestureDetector = new GestureDetector(MSOffice_QuizSet.this,o);
            }
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event) ;
                // Returning true consumes each touch, so the detector gets the full down and up
                // sequence it needs to see a double tap.
                return true ;
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg,final int checkedId) {
                // clearCheck in nextFunction fires this listener with nothing checked. The -1 test
                // on the group's checked id keeps that call from being scored.
                selected_option = rg.getCheckedRadioButtonId();
                if (selected_option != -1) {
                    RadioButton answer = (RadioButton) findViewById(selected_option);
                    // The score compares the button label with the answer string, so each answer
                    // entry must match one option's text exactly.
                    if (ans[i].equals(answer.getText()))
                        correct_score++;
                    else
                        incorrect_score++;
                    // Stores whichever of the four option strings matches the label; when none of
                    // the first three match, the fourth is stored.
                    if(opt[i*4].equals(answer.getText()))
                        selected_answer[i]=opt[i*4];
                    else if(opt[i*4+1].equals(answer.getText()))
                        selected_answer[i]=opt[i*4+1];
                    else if(opt[i*4+2].equals(answer.getText()))
                        selected_answer[i]=opt[i*4+2];
                    else
                        selected_answer[i]=opt[i*4+3];
                    // The score text is looked up by the correct count, so the constant array
                    // needs one entry for each count from 0 to the set size.
                    score_text_view.setText(quiz_correctedScore_25[correct_score]);
                    // Answering moves on straight away, so each question is scored at most once;
                    // the last answer reaches the report through here.
                    nextFunction();
                }
            }
        });
        // Next moves on without touching the counts, which is how a question ends up unattempted.
        nextButtonFunction();
        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // Counted against num.length, as at the end of the set: 10 correct and 5 incorrect
                // of 25 leaves 10 unattempted.
                unattempted_score=num.length-correct_score-incorrect_score;

                // Extras key1 to key5 carry correct, incorrect, unattempted, set index and
                // question count. The string arrays let the report show each question with its
                // answer and the chosen one.
                Intent intobj=new Intent(getApplicationContext(), ReportPage.class);
                intobj.putExtra("key1", correct_score);
                intobj.putExtra("key2", incorrect_score);
                intobj.putExtra("key3", unattempted_score);
                intobj.putExtra("key4",set_position_qs);
                intobj.putExtra("key5",num.length);

                intobj.putExtra("strings_seq", seq);
                intobj.putExtra("strings_num", num);
                intobj.putExtra("strings_ans", ans);
                intobj.putExtra("strings_selected_answer", selected_answer);
                intobj.putExtra("App_Section",APP_NAME_SECTION);
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                startActivity(intobj);
                // finish closes the quiz, so Back from the report does not return to a finished
                // set.
                finish();
                i=0;
                correct_score=0;incorrect_score=0;unattempted_score=0;
            }
        });
    }
    //initialization of all service variable
    public void getAllParameter()
    {
        // Both ads start loading here, early, so the interstitial may be ready when the report
        // opens; the banner uses its own request.
        adView=(AdView)findViewById(R.id.quiz_set_adView);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request.
        adRequest_interstitial = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest_interstitial);
        adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        numbering=(TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
        question=(TextView)findViewById(R.id.quiz_set_question_textview_id);
        res=getResources();
        seq=res.getStringArray(R.array.sequencing);

        rb0=(RadioButton)findViewById(R.id.quiz_set_q_option1_id);
        rb1=(RadioButton)findViewById(R.id.quiz_set_q_option2_id);
        rb2=(RadioButton)findViewById(R.id.quiz_set_q_option3_id);
        rb3=(RadioButton)findViewById(R.id.quiz_set_q_option4_id);

        score_text_view=(TextView)findViewById(R.id.quiz_set_question_score_textview_id);
        rg=(RadioGroup)findViewById(R.id.quiz_set_q_rg);

        button_wrong=(Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
        button_next=(Button)findViewById(R.id.quiz_set_right_button_id);
        button_exit=(Button)findViewById(R.id.quiz_set_exit_button_id);
        button_home=(Button)findViewById(R.id.quiz_set_home_button_id);
        button_help=(Button)findViewById(R.id.quiz_set_question_help_id);
        button_feedback=(Button)findViewById(R.id.quiz_set_feedback_button_id);

        intent=getIntent();
        // Falls back to 0, the first set, when the intent has no "key_quiz_set" extra.
        set_position_qs=intent.getIntExtra("key_quiz_set",0);
    }
    // next button fuction
    public void nextButtonFunction()
    {
        // Only skips ahead; nothing is scored or stored for the question left behind.
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                nextFunction();
            }
        });
    }

    /**
     * Loads the three arrays for set_number and shows question i. Values 0 to 11 map to resource
     * sets 1 to 12, and any other value, such as 12 or a negative one, falls back to set 1. Each
     * option array must hold four entries per question, and each answer array one.
     */
    public void Initialize_Set(int set_number)
    {   //get string array from string xml
        switch(set_number)
        {
            case 0: num=res.getStringArray(R.array.question_msoffice_practice_set1);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set1);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
                break;
            case 1: num=res.getStringArray(R.array.question_msoffice_practice_set2);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set2);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set2);
                break;
            case 2: num=res.getStringArray(R.array.question_msoffice_practice_set3);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set3);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set3);
                break;
            case 3: num=res.getStringArray(R.array.question_msoffice_practice_set4);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set4);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set4);
                break;
            case 4: num=res.getStringArray(R.array.question_msoffice_practice_set5);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set5);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set5);
                break;
            case 5: num=res.getStringArray(R.array.question_msoffice_practice_set6);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set6);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set6);
                break;
            case 6: num=res.getStringArray(R.array.question_msoffice_practice_set7);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set7);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set7);
                break;
            case 7: num=res.getStringArray(R.array.question_msoffice_practice_set8);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set8);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set8);
                break;
            case 8: num=res.getStringArray(R.array.question_msoffice_practice_set9);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set9);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set9);
                break;
            case 9: num=res.getStringArray(R.array.question_msoffice_practice_set10);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set10);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set10);
                break;
            case 10: num=res.getStringArray(R.array.question_msoffice_practice_set11);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set11);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set11);
                break;
            case 11: num=res.getStringArray(R.array.question_msoffice_practice_set12);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set12);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set12);
                break;
            default: num=res.getStringArray(R.array.question_msoffice_practice_set1);
                opt=res.getStringArray(R.array.answer_msoffice_practice_set1);
                ans=res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
        }

        // i is still 0 when onCreate calls this, so the first question appears.
        numbering.setText(seq[i]);
        question.setText(num[i]);
        rb0.setText(opt[i*4]);
        rb1.setText(opt[i*4+1]);
        rb2.setText(opt[i*4+2]);
        rb3.setText(opt[i*4+3]);
    }
    // by clicking next button this function call
    public void nextFunction()
    {
        i++;
        // With 25 questions, answering or skipping question 25 takes i to 25, which fails this
        // test and opens the report.
        if (i < num.length) {
            numbering.setText(seq[i]);
            question.setText(num[i]);
            rb0.setText(opt[i*4]);
            rb1.setText(opt[i*4+1]);
            rb2.setText(opt[i*4+2]);
            rb3.setText(opt[i*4+3]);
            // Blanks the group for the new question. This fires the checked-change listener with
            // no id checked, and that listener ignores it.
            rg.clearCheck();
        }
        else
        {
            // Example: 25 questions with 18 correct and 4 incorrect leaves 3 unattempted, the ones
            // skipped with Next.
            unattempted_score=num.length-correct_score-incorrect_score;

            Intent intobj=new Intent(getApplicationContext(), ReportPage.class);
            intobj.putExtra("key1", correct_score);
            intobj.putExtra("key2", incorrect_score);
            intobj.putExtra("key3", unattempted_score);
            intobj.putExtra("key4",set_position_qs);
            intobj.putExtra("key5",num.length);

            intobj.putExtra("strings_seq", seq);
            intobj.putExtra("strings_num", num);
            intobj.putExtra("strings_ans", ans);
            intobj.putExtra("strings_selected_answer", selected_answer);
            intobj.putExtra("App_Section",APP_NAME_SECTION);
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
            startActivity(intobj);
            finish();
            // Reset after the report starts; the extras already hold the values. The screen is
            // closed, so opening the set again starts from its first question.
            i=0;
            correct_score=0;incorrect_score=0;unattempted_score=0;
        }
    }
}
