/*
 * Shows one May16 answer set, one question and its answer at a time, from JSON bundled as raw
 * resources. onCreate binds views and ads through Get_All_Parameter, reads a label feed and an
 * answer feed, picks one of five sets from the launching intent's "key_answer_set" extra, then
 * shows item 0. The index i is shared state: the next and previous buttons and the horizontal
 * swipe move it through nextFunction and prevFunction, which refresh label and text together and
 * return to May16_Tab past either end. The current question, answer and label are cached so the
 * double-tap and wrong-answer handlers can pass them on.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class May16_AnswerSet extends Activity {

    static Button disbutton = null;
    /**
     * Index of the shown item in both allQuestions and jArray_question_number; the two navigation
     * methods change it, and the two setters read it to fill the cached fields.
     */
    int i = 0;
    String num[] = null;
    String exact_answer[] = null;
    String exp[] = null;
    /**
     * Touch coordinates from the last ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2) on the swipe
     * container; only the x values decide the swipe direction.
     */
    float x1, x2;
    float y1, y2;
    AdView adView = null;
    TextView numbering = null;
    TextView question = null;
    TextView answer = null;
    TextView expView = null;
    Resources res = null;
    String[] seq = null;
    Intent intent = null;
    /**
     * Set index taken from the intent: 0 to 4 select set1 to set5. It is also passed to the
     * wrong-answer handler.
     */
    int set_position_as = 0;
    private JSONArray jArray1;
    private JSONArray jArray2;
    private JSONArray jArray3;
    private JSONArray jArray4;
    private JSONArray jArray5;
    /**
     * Labels from the "sl_no" array, read with the same index as allQuestions, so entry n labels
     * question n.
     */
    private JSONArray jArray_question_number;
    Button button_next = null, button_prev = null,
            button_wrong = null,
            button_exit = null,
            button_help = null,
            button_home = null,
            button_rough = null,
            button_shareapp = null;
    View full_view = null,
            swipe_container = null,
            answer_container = null;
    Dialog dialog = null;
    float x_enter, y_enter, x_exit, y_exit;

    /**
     * The selected set, replaced in onCreate by one of jArray1 to jArray5.
     */
    private JSONArray allQuestions = new JSONArray();

    /**
     * Text of the shown item, refreshed on every move so the touch and click handlers can use the
     * current item without reading JSON.
     */
    String currentAnswer = null;
    String currentQuestion = null;
    String currentQuestionNumber = "0";
    private InterstitialAd interstitial;
    // Request for Interstitial Ad
    AdRequest adRequest_inter;
    // Banner Ad
    AdRequest adRequest_banner;

    /**
     * Passed as the section name to the wrong-answer handler.
     */
    String APP_NAME_SECTION = "Computer Awareness App May16 Answer Set";
    String APP_FEEDBACK = "Computer Awareness App Answer Feedback";

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_question_answer);

        // Must run first, because it assigns intent and the TextViews and buttons that the lines
        // and listeners below use.
        Get_All_Parameter();
        set_position_as = intent.getIntExtra("key_answer_set", 0);
        // Reads the whole raw resource into memory one byte at a time; read returns -1 at end of
        // stream, which ends the loop.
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
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // toString decodes the bytes with the platform default charset. The label array sits
            // under "subject", then "sl_no".
            JSONObject jObjectResult = new JSONObject(byteArrayOutputStream_question_number.toString());
            JSONObject jobject = jObjectResult.getJSONObject("subject");
            jArray_question_number = jobject.getJSONArray("sl_no");
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Each of the five sets is a JSON array under "may16", with keys "set1" to "set5".
            JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());
            JSONObject jobject = jObjectResult.getJSONObject("may16");
            jArray1 = jobject.getJSONArray("set1");
            jArray2 = jobject.getJSONArray("set2");
            jArray3 = jobject.getJSONArray("set3");
            jArray4 = jobject.getJSONArray("set4");
            jArray5 = jobject.getJSONArray("set5");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, an extra of 2 selects jArray3 ("set3"). A missing extra reads as 0, and any
        // value outside 0 to 4 falls back to set1.
        switch (set_position_as) {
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
        }

        // i is still 0 here, so the first item of the chosen set is shown.
        setQuestionNumber(i);
        setNewQuestion(i);
        // Application context captured once for the home, wrong-answer and exit handlers.
        final Context con = getApplicationContext();
        /*
           Click on Help Button
         */

        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickHelpButton_Explanation(May16_AnswerSet.this);
            }
        });

        /*
           Click on Home Button
         */
        button_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilFunction.clickHomeButton(May16_AnswerSet.this, con);
            }
        });

        //Click on Wrong Answer Button
        button_wrong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, May16_AnswerSet.this, con, currentQuestionNumber,
                        set_position_as);
            }

        });

        /*
           Click on Exit Button
         */
        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The interstitial is shown only if the load started in Get_All_Parameter has
                // finished; otherwise the exit goes ahead without an ad.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                UtilFunction.clickExitButton(May16_AnswerSet.this, con);
            }
        });

        /*
           Click on Share This App
         */
        button_shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilFunction.clickShareAppButton(May16_AnswerSet.this);
            }
        });

        /*
           Double tap on Question Region
         */
        findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
            // Each text region gets its own GestureDetector, so a double tap is recognised
            // separately for the question and for the answer.
            private GestureDetector gestureDetector = new GestureDetector(
                    May16_AnswerSet.this,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            UtilFunction.doubleTapQuestion(May16_AnswerSet.this, currentQuestion);
                            return super.onDoubleTap(e);
                        }
                    }
            );

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes ACTION_DOWN, which Android requires for the view to keep
                // receiving the rest of the gesture, so the detector sees both taps.
                return true;
            }
        });
        /*
           Double tap on Answer Region
         */
        findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(
                    May16_AnswerSet.this,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            UtilFunction.doubleTapExactAnswer(May16_AnswerSet.this, currentAnswer);
                            return super.onDoubleTap(e);
                        }
                    }
            );

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        /*
           Click on swipe Right Arrow Button
         */
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nextFunction();
            }
        });
        /*
           Click on swipe Left Arrow Button
         */
        button_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                prevFunction();
            }
        });
        /*
           Swipe Left-Right Mechanism
         */
        View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
            // Compares x at finger down and finger up. For example, down at x=300 and up at x=100
            // gives x1 > x2, a leftward swipe, so the next item shows; the reverse shows the
            // previous one. Any nonzero horizontal difference counts, and equal x values do
            // nothing.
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
                        if (x1 < x2) {
                            prevFunction();
                        }
                        if (x1 > x2) {
                            nextFunction();
                        }
                        break;
                    }
                }
                // Returning true for ACTION_DOWN is what lets this listener receive the matching
                // ACTION_UP.
                return true;
            }
        };
        swipe_container.setOnTouchListener(on_touch_listener);
        
    }

    /**
     * Shows label n and stores the label for index i as currentQuestionNumber; every caller passes
     * i, so both refer to the same item. A JSONException, such as n past the end of the label
     * array, is swallowed and leaves the previous label on screen.
     */
    private void setQuestionNumber(int n) {
        try {
            JSONObject jobjectNumber = jArray_question_number.getJSONObject(n);
            Log.i("seq : " + n, jobjectNumber.getString("Question_Number"));
            numbering.setText(jobjectNumber.getString("Question_Number"));
            currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
        } catch (JSONException e) {
        }
    }

    /**
     * Shows the "Question" and "Answer" strings of item n and caches those of item i for the
     * double-tap handlers; callers pass i, so the two match. A JSONException is swallowed and the
     * views keep their previous text.
     */
    private void setNewQuestion(int n) {
        try {
            JSONObject jobject = allQuestions.getJSONObject(n);
            question.setText(jobject.getString("Question"));
            answer.setText(jobject.getString("Answer"));

            currentQuestion = allQuestions.getJSONObject(i).getString("Question");
            currentAnswer = allQuestions.getJSONObject(i).getString("Answer");

        } catch (JSONException e) {
        }
    }

    /**
     * Binds every view and button, reads the launching intent and the "sequencing" string array,
     * and starts loading a banner ad and an interstitial ad. The interstitial loads
     * asynchronously, which is why the code that uses it checks isLoaded first.
     */
    public void Get_All_Parameter() {

        // AdMob banner view.
        adView = (AdView) findViewById(R.id.answer_set_adView);

        //// Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Load ads into Banner and Interstitial Views.
        adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);
        adRequest_inter = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest_inter);

        numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.answer_set_question_textview_id);
        answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);

        res = getResources();
        seq = res.getStringArray(R.array.sequencing);
        intent = getIntent();
        button_next = (Button) findViewById(R.id.answer_set_right_button_id);
        button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
        button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
        button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
        button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
        button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
        button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);
        swipe_container = findViewById(R.id.swipe_container);

    }

    /**
     * Moving past the last item opens May16_Tab and resets i to 0. This activity is finished
     * here, so opening the set again starts from its first item.
     */
    public void nextFunction() {
        // The index is incremented before the bounds check: with 20 items, i goes from 19 to 20,
        // fails the check and leaves the set.
        i++;
        if (i < allQuestions.length()) {
            setQuestionNumber(i);
            setNewQuestion(i);
        } else {
            Intent intobj = new Intent(May16_AnswerSet.this, May16_Tab.class);
            startActivity(intobj);
            finish();
            i = 0;
        }
    }

    /**
     * Steps back one item. At item 0 it shows the interstitial when one is loaded and opens
     * May16_Tab; this path does not call finish, so the activity stays in the back stack with i
     * still 0.
     */
    public void prevFunction() {
        if (i != 0) {
            i--;
            setQuestionNumber(i);
            setNewQuestion(i);
        } else {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
            Intent intobj = new Intent(May16_AnswerSet.this, May16_Tab.class);
            startActivity(intobj);
            i = 0;
        }
    }
}
