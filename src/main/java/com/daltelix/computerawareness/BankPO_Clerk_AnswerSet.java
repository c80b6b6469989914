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
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one question and its exact answer at a time from the set chosen in the list; num,
 * exact_answer and seq are all read at the same index i.
 */
public class BankPO_Clerk_AnswerSet extends Activity {

    /**
     * Current index into num, exact_answer and seq. Between calls it stays within 0..num.length-1,
     * because nextFunction resets it to 0 once it passes the end.
     */
    int i = 0;
    String[] num = null;                //stores string array of question
    String[] exact_answer = null;       //stores string array of answer
    com.google.android.gms.ads.AdView adView = null;    //AdView for admob
    TextView numbering = null;              //TextView to show question number
    TextView question = null;               //TextView to show question
    TextView answer = null;                 //TextView to show answer
    Resources res = null;                    //same as getResources();
    String[] seq = null;                    //string array to store sequential char form....like 1. , 2. ....4. .....
    Intent intent = null;                   //same as getIntent();
    int set_position_as = 0;            //variable to store position of answer set which is selected from list
    Button button_next = null;          //button to show next pair of question and answer
    Button button_prev = null;          //button to show previous pair of question and answer
    Button button_wrong = null;         //button to report wrong answer
    Button button_exit = null;          //button to exit application
    Button button_help = null;          //button to get help on how this app works
    Button button_home = null;          //button to return Application's homepage
    Button button_rough = null;
    Button button_shareapp = null;
    static Button disbutton = null;

    View full_view = null;
    View swipe_container = null;        //used for swipe gesture
    View answer_container = null;
    //
    float x1, x2;                       //used for swipe gesture to determine x position of initial and final swipe respectively
    float y1, y2;                       //used for swipe gesture to determine y position of initial and final swipe respectively

    String APP_NAME_SECTION = "Bank PO and Clerk Answer Set";                                      //section name passed when reporting a wrong answer
    String APP_FEEDBACK     = "Bank PO and Clerk Answer Set feedback";

    //ADMOB
    private InterstitialAd interstitial;
    AdRequest adRequest_banner;                             //for admob Adrequest for banner ads request
    AdRequest adRequest_inter;                             //for admob Adrequest for Interstitial ads request

    Dialog dialog = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get_All_Parameter must run before the next two lines: it fills intent, res, seq and the
        // TextViews that they use.
        setContentView(R.layout.layout_answer_set_without_explanation);        //setting page's layout XML file
        Get_All_Parameter();                                        //Method for getting all attributes from Application
        // If the extra is missing this is 0, which loads set 1.
        set_position_as=intent.getIntExtra("key_answer_set",0);     //getting set position which is selected by user
        Initialize_Set(set_position_as);                            //Method for initializing question, answer from string array file based on selected set

        final Context con = getApplicationContext();                                             //same as getApplicationContext()

/***************************************************BUTTON to get help****************************************************/

        button_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilFunction.clickHelpButton_Explanation(BankPO_Clerk_AnswerSet.this);
            }
        });

/******************************************************************BUTTON to return application main page ********************************************************/
        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilFunction.clickHomeButton(BankPO_Clerk_AnswerSet.this,con);
            }
        });

/******************************************************************BUTTON to report wrong answer ****************************************************************************/
        button_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the label shown for the current question (seq[i]) along with the set
                // position, not the raw index.
                UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,BankPO_Clerk_AnswerSet.this,con,seq[i],set_position_as);
            }
        });

/******************************************************************BUTTON to exit application ********************************************************************************/
        button_exit.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // The interstitial shows only if it has finished loading. Exit goes ahead either
                // way, so a slow ad never blocks leaving.
                if(interstitial.isLoaded()){
                    interstitial.show();
                }
                UtilFunction.clickExitButton(BankPO_Clerk_AnswerSet.this,con);
            }
        });

/******************************************************************BUTTON to share app ********************************************************************************/
        button_shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilFunction.clickShareAppButton(BankPO_Clerk_AnswerSet.this);
            }
        });

/********************************************************For implementing double tap on question view****************************************************************/
        findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
            // Each instance initializer below builds its own detector once, when the listener is
            // created.
            private GestureDetector gestureDetector;
            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // num[i] is read at tap time, so the double tap always acts on the
                        // question on screen.
                        UtilFunction.doubleTapQuestion(BankPO_Clerk_AnswerSet.this, num[i]);
                        return super.onDoubleTap(e);
                    }
                };
                gestureDetector = new GestureDetector(BankPO_Clerk_AnswerSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event, ACTION_DOWN included, keeps the later events of
                // the gesture coming, which the detector needs to see a second tap. It also means
                // this view consumes its touches.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

/********************************************************For implementing double tap on answer view****************************************************************/
        findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector;

            {
                GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Reads exact_answer[i] at tap time, matching the answer shown now.
                        UtilFunction.doubleTapExactAnswer(BankPO_Clerk_AnswerSet.this,exact_answer[i]);
                        return super.onDoubleTap(e);
                    }
                };
                gestureDetector = new GestureDetector(BankPO_Clerk_AnswerSet.this, o);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same as for the question view: consuming ACTION_DOWN is what lets the detector
                // receive the full double-tap sequence.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

/******************************************************************BUTTON to get next question ********************************************************************************/
        button_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                nextFunction();                         //method for next button logic
            }
        });

/******************************************************************BUTTON to get prev question ********************************************************************************/
        button_prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                prevFunction();             //method for prev button logic
            }
        });

/****************************************************************SWIPE GESTURE******************************************************************************************************/
        View.OnTouchListener on_touch_listener=new View.OnTouchListener(){
            // Direction is decided by x alone. Any horizontal movement between down and up counts,
            // and equal x changes nothing. For example, down at x=300 and up at x=120 calls
            // nextFunction.
            public boolean onTouch(View v, MotionEvent touchevent) {
                switch (touchevent.getAction()) {
// when user first touches the screen we get x and y coordinate
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Only the position where the touch started is stored; it is compared on
                        // ACTION_UP.
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        //if left to right sweep event on screen
                        if (x1 < x2)
                        {
                            prevFunction();
                        }

                        // if right to left sweep event on screen
                        if (x1 > x2)
                        {
                            nextFunction();
                        }
                        break;
                    }
                }
                // Must return true so that ACTION_UP is delivered after ACTION_DOWN.
                return true;
            }
        };

        //ON SWIPE SET LAYOUT CONTAINER
        swipe_container.setOnTouchListener(on_touch_listener);

    }



    /************************************************method for getting all parameters from application**************************************************/
    public void Get_All_Parameter()
    {
        // Loading for both ads starts here, before any button can be pressed.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.answer_set_adView);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        adRequest_inter = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest_inter);

        numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.answer_set_question_textview_id);
        answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
        res = getResources();
        // Labels for the numbering view, indexed with the same i as the questions.
        seq = res.getStringArray(R.array.sequencing);
        intent=getIntent();
        button_next = (Button)findViewById(R.id.answer_set_right_button_id);
        button_prev = (Button)findViewById(R.id.answer_set_left_button_id);
        button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
        button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
        button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
        button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
        button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);
        swipe_container = findViewById(R.id.swipe_container);

    }

/*******************************************method for Initializing question set, answer set from string array file based on selected set ************************************************/
    public void Initialize_Set(int set_number)
    {
        // Positions 0-9 map to resource sets 1-10. Any other value falls back to set 1.
        switch (set_number)
        {
            case 0:
                num = res.getStringArray(R.array.question_bank_po_clerk_set1);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
                break;

            case 1:
                num = res.getStringArray(R.array.question_bank_po_clerk_set2);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set2);
                break;

            case 2:
                num = res.getStringArray(R.array.question_bank_po_clerk_set3);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set3);
                break;

            case 3:
                num = res.getStringArray(R.array.question_bank_po_clerk_set4);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set4);
                break;

            case 4:
                num = res.getStringArray(R.array.question_bank_po_clerk_set5);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set5);
                break;

            case 5:
                num = res.getStringArray(R.array.question_bank_po_clerk_set6);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set6);
                break;

            case 6:
                num = res.getStringArray(R.array.question_bank_po_clerk_set7);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set7);
                break;

            case 7:
                num = res.getStringArray(R.array.question_bank_po_clerk_set8);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set8);
                break;

            case 8:
                num = res.getStringArray(R.array.question_bank_po_clerk_set9);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set9);
                break;

            case 9:
                num = res.getStringArray(R.array.question_bank_po_clerk_set10);
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set10);
                break;

            default:
                //NUMBER
                num = res.getStringArray(R.array.question_bank_po_clerk_set1);
                //EXACT ANSWER
                exact_answer = res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
                break;
        }

        //DISPLAYING QUESTION NUMBER
        numbering.setText(seq[i]);
        //DISPLAYING QUESTION
        question.setText("Question:  " + num[i]);
        //DISPLAYING EXACT ANSWER
        answer.setText("Exact Answer:  " + exact_answer[i]);
    }


/********************************************************method for next button logic******************************************************************************/
    public void nextFunction()
    {
        //incrementing i's value onclicking next button
        i++;

        //if i's value does not reaches to last index of array
        if(i < num.length)
        {
            //for displaying index number in sequential desired string format from string value array
            numbering.setText(seq[i]);
            //for displaying question
            question.setText("Question:  "+num[i]);
            //for displaying exact answer
            answer.setText("Exact Answer:  "+exact_answer[i]);
        }
        else
        {
            //If we are at the last index, intent to open FinalPage activity
            Intent intobj = new Intent(BankPO_Clerk_AnswerSet.this, FinalPage.class);
            // The screen is closed, so opening the set again starts from its first question.
            startActivity(intobj);
            finish();
            //i is then restored for iterating the index value from beginning after finalpage is displayed
            i = 0;
        }
    }


/************************************************************method for prev button logic******************************************************************************/
    public void prevFunction()
    {

        // This guard keeps i from going below 0.
        if(i != 0)
        {
            i--;
            //displaying sequential index number in string format to TextView
            numbering.setText(seq[i]);
            //displaying question to textview
            question.setText("Question:  "+num[i]);
            //displaying exact answer
            answer.setText("Exact Answer:  "+exact_answer[i]);

        }
        else
        {
            //intent to open bankPO_clerk_tab activity
            Intent intobj = new Intent(BankPO_Clerk_AnswerSet.this,BankPO_Clerk_Tab.class);
            // Unlike nextFunction, this activity stays open beneath the one started.
            startActivity(intobj);
            //value of i is then restored for iterating the index value from beginning
            i = 0;
        }
    }
}
