/*
 * Runs one practice set of multiple-choice questions read from raw JSON resources, scores each
 * answer as it is picked, and then opens ReportPage with the results. onCreate calls
 * getAllParameter to bind views and read the set index, parses a question-label feed and five
 * question sets, picks one set and shows its first question. Field i is the shared cursor: the
 * radio group listener scores the question at i and calls nextFunction, which moves i forward and
 * either shows the next question or starts the report. The arrays seq, num, ans and
 * selected_answer are filled by question position and carried to the report as intent extras.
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

public class April16_QuizSet extends Activity implements JSONCONSTANTS{
    private static final int FULL_MARKS = 20;
    private InterstitialAd interstitial;
    /**
     * jArray1 to jArray5 hold set1 to set5 from the "april16" object; jArray_question_number holds
     * the "sl_no" list, whose entry k supplies the label shown for question k.
     */
    private JSONArray jArray1,jArray2,jArray3,jArray4,jArray5, jArray_question_number;
    /**
     * i is the position in allQuestions of the question on screen. Each scored pick adds one to
     * correct_score or incorrect_score. unattempted_score is worked out only when the report is
     * built. selected_option holds the checked button's view id, or -1.
     */
    int i=0;int correct_score=0; int incorrect_score=0; int unattempted_score=0; int selected_option=0; 
    int save_correct_score=0; int save_incorrect_score=0; int save_unattempted_score=0; int set_no=0;
    TextView score_text_view=null;                     
    /**
     * The per-question arrays are indexed by question position. num and selected_answer have 30
     * slots and seq and ans have 40, so a set's indices must stay below 30.
     */
    int set_position_qs=0; String[] num=new String[30]; String[] opt=null; 
    String[] ans=new String[40]; String[] selected_answer=new String[30];
    Button disbutton=null; Dialog dialog=null;
    TextView numbering=null; TextView question=null; Resources res=null;String [] seq=new String[40];
    RadioButton rb0=null,rb1=null,rb2=null,rb3=null;RadioGroup rg=null;
    Intent intent=null;
    AdView adView=null; AdRequest adRequest_interstitial=null, adRequest_banner=null;
    Button button_next=null,button_exit=null; Button button_home=null,button_help=null,
           button_rough=null,button_wrong=null,button_feedback=null;
    String APP_NAME_SECTION="Computer Awareness App April16 Practice Set";
    String APP_FEEDBACK = "Computer Awareness App April16 Practice Set Feedback";
    ArrayList<Integer> numbers=new ArrayList<Integer>();
    private JSONArray allQuestions = new JSONArray();
    /**
     * currentQuestion and currentQuestionNumber track the question on screen, and the double-tap
     * and wrong-answer handlers pass them on.
     */
    String currentAnswer = null, currentQuestion = null, currentQuestionNumber="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.layout_quiz_set);
    	
    	// This must run first, because it binds every view used below and sets set_position_qs
    	// from the launching intent.
    	getAllParameter();
    	
    	//Reading Question Number
    	InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
    	// The whole raw resource is copied byte by byte into memory. If reading fails, the partial
    	// text goes to the parser, whose error is only printed, and jArray_question_number stays
    	// null.
    	ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();
        int ctr_question_no;
        try
        {
        	ctr_question_no = inputStream_question_number.read();
            while (ctr_question_no != -1)
            {
                byteArrayOutputStream_question_number.write(ctr_question_no);
                ctr_question_no = inputStream_question_number.read();
            }
            inputStream_question_number.close();
        }
        catch (IOException e){e.printStackTrace();}
        try
        {
            JSONObject jObjectResult_question_number = new JSONObject(byteArrayOutputStream_question_number.toString());
            // The feed must have an object "subject" that holds an array "sl_no".
            jArray_question_number = jObjectResult_question_number.getJSONObject("subject").getJSONArray("sl_no");
        }
        catch(Exception e){e.printStackTrace();}
    	
        //Reading the question sets
        InputStream inputStream = getResources().openRawResource(R.raw.april16_feed);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int ctr;
        try
        {
            ctr = inputStream.read();
            while (ctr != -1)
            {
                byteArrayOutputStream.write(ctr);
                ctr = inputStream.read();
            }
            inputStream.close();
        }
        catch (IOException e){e.printStackTrace();}
        try
        {
            JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());
            // getJSONArray throws at the first missing key. The catch only prints the error, so
            // that set and every set after it stay null.
            JSONObject allQuestionObjects = jObjectResult.getJSONObject("april16");
            jArray1 = allQuestionObjects.getJSONArray("set1");
            jArray2 = allQuestionObjects.getJSONArray("set2");
            jArray3 = allQuestionObjects.getJSONArray("set3");
            jArray4 = allQuestionObjects.getJSONArray("set4");
            jArray5 = allQuestionObjects.getJSONArray("set5");
        }
        catch(Exception e){e.printStackTrace();}
    	
        // Values 0 to 4 pick set1 to set5. Any other value, for example 7, falls back to set1.
        switch(set_position_qs)
        {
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
        UtilFunction.fillReportArrays(jArray_question_number, allQuestions, null, allQuestions.length(), seq, num, ans);
        // The label is set first, and then the text and options. Between them these two calls
        // record seq[0] and num[0] for the report.
        setQuestionNumber(0);
            
        setNewQuestion(0); final Context con = getApplicationContext();
    	
        button_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UtilFunction.clickHomeButton(April16_QuizSet.this, con);
            }
        });
        	
        button_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UtilFunction.clickHelpButton(April16_QuizSet.this);
            }
    	});
            
        button_feedback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UtilFunction.clickFeedbackButton(April16_QuizSet.this, con,APP_FEEDBACK);
            }
        });
        button_wrong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The report names the question by its label and the set index. Both are read at
                // click time, so they always match the question on screen.
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, April16_QuizSet.this, con, currentQuestionNumber, set_position_qs);
            }
    	});
            
        // Double tap on the question text
        question.setOnTouchListener(new View.OnTouchListener() {
            // The detector is built in an instance initializer, because an anonymous class cannot
            // declare a constructor.
            private GestureDetector gestureDetector;

            {
                GestureDetector.SimpleOnGestureListener listener=new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        UtilFunction.doubleTapQuestion(April16_QuizSet.this,currentQuestion);
                        return super.onDoubleTap(event);
                    }
                };
                 gestureDetector = new GestureDetector(April16_QuizSet.this, listener);
            }


            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes every event, starting with ACTION_DOWN. Without that the
                // view would not receive the rest of the gesture, and double taps could not be
                // detected.
                return true;

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup parentView, int checkedId) {
                selected_option = parentView.getCheckedRadioButtonId();
                // clearCheck in nextFunction also calls this listener, with id -1. This check
                // skips that call, so clearing the group never counts as an answer.
                if(selected_option != -1) {
                    RadioButton selected = (RadioButton) findViewById(selected_option);
                    String currentAnswer = null, option1 = null, option2 = null, option3 = null, option4 = null;
                    try {
                        currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
                        option1 = allQuestions.getJSONObject(i).getString("Option1");
                        option2 = allQuestions.getJSONObject(i).getString("Option2");
                        option3 = allQuestions.getJSONObject(i).getString("Option3");
                        option4 = allQuestions.getJSONObject(i).getString("Option4");
                        ans[i] = allQuestions.getJSONObject(i).getString("Answer");
                    } catch (JSONException e) {}
                    // The answer string is compared with the chosen button's text. The Answer
                    // value therefore has to match that option's text exactly to count as correct.
                    if (currentAnswer.equals(selected.getText()))
                        correct_score++;
                    else
                        incorrect_score++;
                    // Any text that matches none of the first three options is stored as option4.
                    if (option1.equals(selected.getText()))
                        selected_answer[i] = option1;
                    else if (option2.equals(selected.getText()))
                        selected_answer[i] = option2;
                    else if (option3.equals(selected.getText()))
                        selected_answer[i] = option3;
                    else
                        selected_answer[i] = option4;

                    // quiz_correctedScore_20 comes from the implemented JSONCONSTANTS and is
                    // indexed by the correct count. It needs an entry for every count from 0 up to
                    // the set length.
                    score_text_view.setText(quiz_correctedScore_20[correct_score]);
                    // Picking an option moves on at once. The group is then cleared and i
                    // advances, so each question can be scored only once.
                    nextFunction();
                }
            }
        });
        // The next button moves on without scoring, so a skipped question ends up counted as
        // unattempted.
        nextButtonFunction();
        button_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // For example, a set of 20 with 12 correct and 5 incorrect gives 20 - 12 - 5 = 3
                // unattempted.
                unattempted_score=allQuestions.length()-correct_score-incorrect_score;
                Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
                // key1 to key3 carry the three counts, key4 the set index and key5 the set length.
                // The four string arrays are indexed by question position.
                intobj.putExtra("key1",correct_score);
                intobj.putExtra("key2",incorrect_score);
                intobj.putExtra("key3",unattempted_score);
                intobj.putExtra("key4",set_position_qs);
                intobj.putExtra("key5",allQuestions.length());
                intobj.putExtra("strings_seq", seq);
                intobj.putExtra("strings_num", num);
                intobj.putExtra("strings_ans", ans);
                intobj.putExtra("strings_selected_answer", selected_answer);
                intobj.putExtra("App_Section",APP_NAME_SECTION);
                startActivity(intobj);
                finish();
                // The screen is closed, so opening the set again starts from its first question.
                i=0;correct_score=0;incorrect_score=0;unattempted_score=0;
            }});
    }

    /**
     * Shows the label at index from the label feed and stores it in seq and currentQuestionNumber.
     * It also sets currentAnswer, reading the answer from allQuestions at i. Callers always pass
     * i, so both positions agree. A JSONException skips the remaining steps without notice.
     */
    private void setQuestionNumber(int index) {
        JSONObject myQuestionNumber = null;
        try {
            myQuestionNumber = jArray_question_number.getJSONObject(index);
            Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number"));
            currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
            seq[i]=myQuestionNumber.getString("Question_Number");
            currentQuestionNumber = myQuestionNumber.getString("Question_Number");
        } catch (JSONException ignored) {}
    }
    /**
     * Fills the question text and the four option buttons from the entry at index, and records the
     * question text in num for the report. A JSONException leaves the rest of the steps undone.
     */
    private void setNewQuestion(int index) {
        JSONObject myQuestion = null;
        try {
            myQuestion = allQuestions.getJSONObject(index);
            question.setText(myQuestion.getString("Question"));
            currentQuestion = allQuestions.getJSONObject(i).getString("Question");
            rb0.setText(myQuestion.getString("Option1"));
            rb1.setText(myQuestion.getString("Option2"));
            rb2.setText(myQuestion.getString("Option3"));
            rb3.setText(myQuestion.getString("Option4"));
            num[index]=myQuestion.getString("Question");
        } catch (JSONException ignored) {}
    }

    public void getAllParameter() {
        // The interstitial starts loading as soon as the screen opens, so it may already be loaded
        // when the set ends or exit is pressed. The banner is loaded separately.
        adView = (AdView) findViewById(R.id.quiz_set_adView);
        // Instantiate an InterstitialAd object.
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID.
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Instantiate an AdRequest.Builder object.
        adRequest_interstitial = new AdRequest.Builder().build();
        // Load InterstitialAd object.
        interstitial.loadAd(adRequest_interstitial);
        adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        // Every view looked up here must exist in layout_quiz_set. A missing id gives null, and
        // the first use in onCreate would then fail.
        numbering=(TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
        question=(TextView) findViewById(R.id.quiz_set_question_textview_id);
        res=getResources();
        rb0=(RadioButton) findViewById(R.id.quiz_set_q_option1_id);
        rb1=(RadioButton) findViewById(R.id.quiz_set_q_option2_id);
        rb2=(RadioButton) findViewById(R.id.quiz_set_q_option3_id);
        rb3=(RadioButton) findViewById(R.id.quiz_set_q_option4_id);
        score_text_view=(TextView) findViewById(R.id.quiz_set_question_score_textview_id);
        rg=(RadioGroup)findViewById(R.id.quiz_set_q_rg);
        button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
        button_next=(Button) findViewById(R.id.quiz_set_right_button_id);
        button_exit=(Button) findViewById(R.id.quiz_set_exit_button_id);
        button_home=(Button) findViewById(R.id.quiz_set_home_button_id);
        button_help=(Button) findViewById(R.id.quiz_set_question_help_id);
        button_feedback=(Button) findViewById(R.id.quiz_set_feedback_button_id);
        intent=getIntent();
        // If the launching intent has no "key_quiz_set" extra, the value is 0, which selects set1.
        set_position_qs= intent.getIntExtra("key_quiz_set",0);
    }

    public void nextButtonFunction() {
        button_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                nextFunction();
            }
        });
    }

    public void nextFunction() {
        // Clearing fires the checked-change listener with -1, and that call is ignored. The group
        // is empty again before the next question's options appear.
        rg.clearCheck();
        i++;
        // i is advanced before this test. In a set of 20, answering or skipping index 19 makes i
        // 20, and the report branch runs.
        if(i < allQuestions.length())
        {
            setQuestionNumber(i);
            setNewQuestion(i);
        }
        else {
             // The report extras here match the ones the exit button sends, so ReportPage gets the
             // same data however the set ends.
             unattempted_score=allQuestions.length()-correct_score-incorrect_score;
             Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
             intobj.putExtra("key1",correct_score);
             intobj.putExtra("key2",incorrect_score);
             intobj.putExtra("key3",unattempted_score);
             intobj.putExtra("key4",set_position_qs);
             intobj.putExtra("key5",allQuestions.length());
             intobj.putExtra("strings_seq", seq);
             intobj.putExtra("strings_num", num);
             intobj.putExtra("strings_ans", ans);
             intobj.putExtra("strings_selected_answer", selected_answer);
             intobj.putExtra("App_Section",APP_NAME_SECTION);
             // The ad is shown only if it has finished loading. The report activity is started
             // either way.
             if (interstitial.isLoaded()) {
                 interstitial.show();
             }
             startActivity(intobj);
             finish();
             // The counters are reset after finish is called, leaving i and the scores at zero.
             i=0;correct_score=0;incorrect_score=0;unattempted_score=0;
        }
    }
}
