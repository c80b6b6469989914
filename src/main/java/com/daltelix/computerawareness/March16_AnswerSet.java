/*
 * Steps through one question-and-answer set, showing the number label, question and exact answer
 * for index i, alongside a banner ad and an interstitial ad. onCreate first calls
 * Get_All_Parameter to bind views, resources, ads and the launching intent, then reads the set
 * number and calls Initialize_Set to load two parallel string arrays and show the first entry.
 * Next and previous buttons and horizontal swipes call nextFunction and prevFunction, which move i
 * and redraw the three text views. Moving past either end leaves for the final page or the tab
 * screen, and the other buttons and double taps hand the current entry to UtilFunction helpers.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class March16_AnswerSet extends Activity {

    /**
     * Index of the entry on screen. It is shared by both navigation methods, the wrong-answer
     * button and both double-tap handlers. It stays between 0 and num.length-1 while content is
     * shown.
     */
    int i = 0;
    /**
     * Question texts for the loaded set. exact_answer and seq are read with the same index, so
     * each needs at least as many entries as this array.
     */
    String[] num = null;
    String[] exact_answer = null;
    AdView adView = null;
    TextView numbering  = null;
    TextView question = null;
    TextView answer = null;
    Resources res = null;
    /**
     * Number labels from R.array.sequencing, loaded once and reused by every set.
     */
    String[] seq = null;
    Intent intent = null;
    /**
     * Chosen set number. It is also forwarded with the current label when the wrong-answer button
     * is pressed.
     */
    int set_position_as = 0;
    Button button_next = null;
    Button button_prev = null;
    Button button_wrong = null;
    Button button_exit = null;
    Button button_help = null;
    Button button_home = null;
    Button button_rough = null;
    Button button_shareapp = null;
    View full_view = null;
    View swipe_container = null;
    View answer_container = null;
    static Button disbutton = null;
    /**
     * Press and release coordinates recorded by the swipe listener. Only the x values decide the
     * direction.
     */
    float x1,x2,y1,y2;
    private InterstitialAd interstitial;
    /**
     * APP_NAME_SECTION is the section name passed to the wrong-answer helper.
     */
    String APP_NAME_SECTION = "March16  Answer Set", APP_FEEDBACK = "March16 Answer Set feedback";
    Dialog dialog = null;

    AdRequest adRequest_banner, adRequest_inter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_answer_set_without_explanation);

        // Must run first because it assigns intent, res, seq and the text views that the next two
        // lines rely on.
        Get_All_Parameter();
        // A missing extra reads as 0, which loads the first set.
        set_position_as =  intent.getIntExtra("key_answer_set",0);
        Initialize_Set(set_position_as);

        /** Help button processing */
        final Context con = this.getApplicationContext();
        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UtilFunction.clickHelpButton_Explanation(March16_AnswerSet.this);
            };});
        /** Home button processing */
        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UtilFunction.clickHomeButton(March16_AnswerSet.this,con);
            };});
        /** Wrong Answer processing */
        button_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Passes the section name, the label of the entry on screen and the set number.
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,March16_AnswerSet.this, con,seq[i], set_position_as);
            };});
        /** exit button processing */
        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The interstitial is shown only once its load has finished. Otherwise the exit
                // helper runs without an ad.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }

                UtilFunction.clickExitButton(March16_AnswerSet.this,con);
            };});
        /** share app button processing */
        button_shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UtilFunction.clickShareAppButton(March16_AnswerSet.this);
            };});
        /** double tap question*/
        findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
            // Built once in the instance initializer below, so every touch on the question goes
            // through one detector. That lets a double tap be recognised across two separate taps.
            GestureDetector gestureDetector = null;

            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
                    public boolean onDoubleTap(MotionEvent e) {
                        // Reads i at tap time, so the question currently shown is passed.
                        UtilFunction.doubleTapQuestion(March16_AnswerSet.this,num[i]);

                        return super.onDoubleTap(e);
                    }
                };
                gestureDetector = new GestureDetector(March16_AnswerSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consuming every event keeps the following move and up events coming to this
                // listener, which the detector needs to see a double tap.
                return true;
            }
        });
        /** double tap exact answer*/
        findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
            GestureDetector gestureDetector = null;

            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() {
                    public boolean onDoubleTap(MotionEvent e) {

                        // Same pattern as the question view, passing the exact answer now on
                        // screen.
                        UtilFunction.doubleTapExactAnswer(March16_AnswerSet.this,exact_answer[i]);
                        return super.onDoubleTap(e);
                    }
                };
                gestureDetector = new GestureDetector(March16_AnswerSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        /** Next button processing */
        button_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                nextFunction();
                }});
        /** Previous button processing */
        button_prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                prevFunction();
                }});

        //Swipe Screen Processing
        View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent touchevent) {
            switch (touchevent.getAction()) {
                // when user first touches the screen we get x and y coordinate
                case MotionEvent.ACTION_DOWN: {
                    // Saves the press point for comparison when the finger is released.
                    x1 = touchevent.getX();
                    y1 = touchevent.getY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    x2 = touchevent.getX();
                    y2 = touchevent.getY();

                    //if left to right sweep event on screen
                    if (x1 < x2)
                    {
                       // Any rightward difference, however small, counts as a left-to-right swipe
                       // and goes back. Equal x values at press and release change nothing.
                       prevFunction();
                    }

                    // if right to left sweep event on screen
                    if (x1 > x2)
                    {
                        // For example, a press at x=300 and a release at x=120 gives x1 > x2, so
                        // the next entry is shown.
                        nextFunction();
                    }

                    break;
                    }
                }
                // Returning true claims the gesture, so the up event still reaches this listener
                // after the down event.
                return true;
            }
        };
        swipe_container.setOnTouchListener(on_touch_listener);
    }

    /** This function extracts all parameter from XML*/
    public void Get_All_Parameter()
    {
        adView = (AdView) findViewById(R.id.answer_set_adView);

        // The interstitial's unit id is set and its load starts here, so it may be ready by the
        // time exit is pressed.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adRequest_banner = new AdRequest.Builder().build();

        adView.loadAd(adRequest_banner);

        adRequest_inter = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest_inter);

        numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.answer_set_question_textview_id);
        answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
        res = getResources();
        // Labels are shared by all sets, unlike the question and answer arrays chosen later.
        seq = res.getStringArray(R.array.sequencing);
        // Stored in a field so onCreate can read the set number after this method returns.
        intent = getIntent();
        button_next = (Button) findViewById(R.id.answer_set_right_button_id);
        button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
        button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
        button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
        button_help=(Button)findViewById(R.id.answer_set_help_button_icon_id);
        button_home=(Button)findViewById(R.id.answer_set_home_button_icon_id);
        button_shareapp = (Button)findViewById(R.id.answer_set_shareapp_button_id);
        swipe_container=findViewById(R.id.swipe_container);
    }

    /** This function initialize  question bank*/
    public void Initialize_Set(int set_number)
    {
        // Positions 0 to 7 from the list each pick a matching pair of question and answer arrays.
        // Any other number falls back to the first pair.
        switch (set_number) {

            case 0:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
                break;
            case 1:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set2);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set2);
                break;
            case 2:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set3);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set3);
                break;
            case 3:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set4);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set4);
                break;
            case 4:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set5);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set5);
                break;
            case 5:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set6);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set6);
                break;
            case 6:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set7);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set7);
                break;
            case 7:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set8);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set8);
                break;

            default:
                num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
                break;
        }

        // i is still 0 here, so the first entry of the chosen set is shown.
        numbering.setText(seq[i]);
        question.setText("Question:  " + num[i]);
        answer.setText("Exact Answer:  " + exact_answer[i]);
    }

    /** This function is used for next button*/
    public void nextFunction()
    {
        // Advance first, then check the bound. With n questions, stepping from i = n-1 makes i =
        // n, which fails the test and opens the final page instead.
        i++;
        if ( i < num.length)
        {

            numbering.setText(seq[i]);
            question.setText("Question:  " + num[i]);
            answer.setText("Exact Answer:  " + exact_answer[i]);
        }
        else
        {
            // The final page is started and this screen is finished, so going back from the final
            // page does not return here.
            Intent intobj = new Intent(this,FinalPage.class);
            startActivity(intobj);
            finish();
            // i returns to 0 and the screen is closed, so opening the set again starts from its
            // first question.
            i=0;

        }
    }

    /** This function is used for previous button*/
    public void prevFunction()
    {
        // At the first entry there is nothing earlier, so the tab screen opens instead. This
        // activity is not finished and stays beneath it.
        if (i != 0)
        {
            i--;
            numbering.setText(seq[i]);
            question.setText("Question:  " + num[i]);
            answer.setText("Exact Answer:  " + exact_answer[i]);

        }
        else
        {
           Intent intobj = new Intent(this,March16_Tab.class);
            startActivity(intobj);
            i=0;

        }
    }
}
