/*
 * Shows one April16 answer set as a pager of question and answer pairs, with each question number
 * taken from a separate numbering feed. onCreate binds the views and ads, reads both raw JSON
 * resources into memory, picks one of five sets by the intent's position extra, and shows entry 0.
 * The field i is the shared cursor: nextFunction and prevFunction move it, then setQuestionNumber
 * and setNewQuestion read that same index from the numbering array and from the chosen set. They
 * also keep currentQuestion, currentAnswer and currentQuestionNumber for the double-tap and
 * wrong-answer handlers. Swipes and the arrow buttons both drive the cursor, and moving past
 * either end opens April16_Tab.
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

public class April16_AnswerSet extends Activity
{
	/**
	 * The same value indexes both allQuestions and jArray_question_number, so the numbering feed
	 * needs at least as many entries as the chosen set.
	 */
	int i = 0; //To store both previous as well as next value
    String num[] = null;
    String exact_answer[] = null;
    String exp[] = null;
    AdView adView = null;
    TextView numbering = null;
    TextView question = null;
    TextView answer = null;
    TextView expView = null;
    Resources res = null;
    String seq[] = null;
    Intent intent = null;
    /**
     * Which of the five sets to show, read from the key_answer_set extra; any value outside 0..4
     * falls back to set1.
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
    Dialog dialog = null;

    AdRequest adRequest_banner;
    AdRequest adRequest_inter ;
    private InterstitialAd interstitial;

    /**
     * Filled once in onCreate; any array whose parse throws is left null.
     */
    private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, jArray_question_number;
    private JSONArray allQuestions = new JSONArray();

    /**
     * Copies of what is on screen, read by the double-tap and wrong-answer handlers; the number
     * stays "0" until setQuestionNumber first succeeds.
     */
    String currentAnswer = null;
    String currentQuestion = null;
    String currentQuestionNumber = "0";

    String APP_NAME_SECTION = "Computer Awareness App April16 Answer Set";
    String APP_FEEDBACK = "Computer Awareness App Answer Feedback";

    static Button disbutton = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_question_answer);
        
        // Must run before the next line because it assigns intent, and it binds every view used
        // below, so setContentView has to come first.
        Get_All_Parameter();
        set_position_as = intent.getIntExtra("key_answer_set", 0);

        // Copies the raw resource one byte at a time; on an IOException the bytes read so far
        // remain and are still handed to the parser below.
        InputStream inputStream_question_number = this.getResources().openRawResource(R.raw.question_number_quiz_feed);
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
            // toString decodes with the platform default charset; the expected shape is an object
            // "subject" holding an array "sl_no" of objects with a "Question_Number" string.
            JSONObject json_question_number = new JSONObject(byteArrayOutputStream_question_number.toString());
            JSONObject jObjectResult2 = json_question_number.getJSONObject("subject");
            jArray_question_number = jObjectResult2.getJSONArray("sl_no");
        } catch (Exception e) {
            e.printStackTrace();
        }

        InputStream inputStream = this.getResources().openRawResource(R.raw.april16_feed);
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
            // Expects an object "april16" holding arrays "set1" to "set5" of objects with
            // "Question" and "Answer"; since all five are read in one try block, a missing key
            // leaves that array and every later one null.
            JSONObject json = new JSONObject(byteArrayOutputStream.toString());
            JSONObject jObjectResult = json.getJSONObject("april16");
            jArray1 = jObjectResult.getJSONArray("set1");
            jArray2 = jObjectResult.getJSONArray("set2");
            jArray3 = jObjectResult.getJSONArray("set3");

            jArray4 = jObjectResult.getJSONArray("set4");
            jArray5 = jObjectResult.getJSONArray("set5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: the fourth answer-set row in April16_Fragment passes position 3, which selects
        // set4 here.
        switch (set_position_as)
        {
            case 0: allQuestions = jArray1;
                break;
            case 1: allQuestions = jArray2;
                break;
            case 2: allQuestions = jArray3;
                break;
            case 3: allQuestions = jArray4;
                break;
            case 4: allQuestions = jArray5;
                break;
            default:allQuestions = jArray1;
                break;
        }

        // Both calls use index 0 while i is still 0, so the displayed entry and the stored current
        // values agree.
        setQuestionNumber(0);
        setNewQuestion(0);

        final Context con = getApplicationContext();

        button_help.setOnClickListener	(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    UtilFunction.clickHelpButton_Explanation(April16_AnswerSet.this);
                }
            });

        button_home.setOnClickListener	(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    UtilFunction.clickHomeButton(April16_AnswerSet.this, con);
                }
            });

        button_wrong.setOnClickListener	(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Sends the section label, the number of the entry on screen and the set
                    // position to the shared helper.
                    UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, April16_AnswerSet.this, con, currentQuestionNumber, set_position_as);
                }
        });


	    button_exit.setOnClickListener		(new View.OnClickListener()
            {
                public void onClick(View arg0)
                {
                    // The ad is shown only if it has already finished loading; the exit call runs
                    // either way.
                    if (interstitial.isLoaded())
                    {
                        interstitial.show();
                    }

                UtilFunction.clickExitButton(April16_AnswerSet.this, con);
            }
	    });
	    
		button_shareapp.setOnClickListener	(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                 UtilFunction.clickShareAppButton(April16_AnswerSet.this);
            }
        });

        // Each touch listener builds its own GestureDetector in an instance initializer, once,
        // when the listener is created.
        View.OnTouchListener on_touch_listener_on_textview = new View.OnTouchListener()
        {
            private GestureDetector gestureDetector;
            {
                GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
                {
                    public boolean onDoubleTap(MotionEvent e)
                    {
                        UtilFunction.doubleTapQuestion(April16_AnswerSet.this, currentQuestion);
                        return super.onDoubleTap(e);
                    }
                };

                gestureDetector = new GestureDetector(April16_AnswerSet.this, simpleOnGestureListener);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch on the question text, so the view's own
                // click handling never receives it.
                return true;
            }
        };

        // Double-tapping the question text hands the question currently on screen to the helper.
        findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(on_touch_listener_on_textview);


        View.OnTouchListener on_touch_listener_Exact_Answer_textview = new View.OnTouchListener()
        {
            private GestureDetector gestureDetector;
            {
                GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
                {
                    public boolean onDoubleTap(MotionEvent e)
                    {
                        UtilFunction.doubleTapExactAnswer(April16_AnswerSet.this, currentAnswer);
                        return super.onDoubleTap(e);
                    }
                };

                gestureDetector = new GestureDetector(April16_AnswerSet.this, simpleOnGestureListener);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                gestureDetector.onTouchEvent(event);
                // Consumes every touch on the answer text for the same reason as the question
                // listener.
                return true;
            }
        };

        findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(on_touch_listener_Exact_Answer_textview);

        button_next.setOnClickListener  (new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                nextFunction();
            }
        });

        button_prev.setOnClickListener  (new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                prevFunction();
            }
        });
        
        // A swipe is judged only by horizontal start and end points: any rightward movement, even
        // one pixel, goes back, and any leftward movement goes forward. Vertical motion is
        // ignored, and a tap where x1 equals x2 does nothing.
        View.OnTouchListener on_touch_listener = new View.OnTouchListener() 
        { 
            public boolean onTouch(View v, MotionEvent touchevent) 
            { 
               switch (touchevent.getAction()) 
               { 
                  case MotionEvent.ACTION_DOWN:  
                          x1 = touchevent.getX();  
                          y1 = touchevent.getY();            
                      break;  

                  case MotionEvent.ACTION_UP:  
                          x2 = touchevent.getX();  
                          y2 = touchevent.getY();  

                  if (x1 < x2)
                  { 
                	//previous one
                	  prevFunction();
                  }

                  if (x1 > x2)
                  { 
                	//next one
                	  nextFunction();
                  }
              } 
              return true; 
            } 
        };
        
        // Swipes are detected only on this container.
        swipe_container.setOnTouchListener(on_touch_listener);
    }

    /**
     * Shows the entry at index from the numbering feed while currentQuestionNumber is read at i;
     * every caller passes the current i, so the two match. An out-of-range index or missing key
     * throws JSONException, which is swallowed and leaves the previous number on screen.
     */
    private void setQuestionNumber(int index) // Used to set Question number in the question number TextView
    {
        try
        {
            JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
            Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
            numbering.setText(myQuestionNumber.getString("Question_Number"));
            currentQuestionNumber = jArray_question_number.getJSONObject(i).getString("Question_Number");
        }
        catch (JSONException e) {}
    }

    /**
     * The texts are read at index and the stored copies at i, which callers keep equal. A
     * swallowed JSONException after the question is set but before the answer would leave the new
     * question beside the previous answer.
     */
    private void setNewQuestion(int index) // Used to set Question and Answer in TextView
    {
        try
        {
            JSONObject myQuestion = allQuestions.getJSONObject(index);
            question.setText(myQuestion.getString("Question"));
            answer.setText(myQuestion.getString("Answer"));
            currentQuestion = allQuestions.getJSONObject(i).getString("Question");
            currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
        }
        catch (JSONException e) {}
    }


    /**
     * Starts loading both the banner and the interstitial; the exit button and prevFunction show
     * the interstitial only once isLoaded reports it ready.
     */
    public void Get_All_Parameter()
    {
        adView = (AdView) this.findViewById(R.id.answer_set_adView);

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
     * Example with a 20-entry set: from i = 18 the cursor moves to 19 and shows the last entry;
     * from i = 19 it becomes 20, fails the bound check, opens April16_Tab and closes this screen.
     */
    public void nextFunction()
    { //Next
    	i = i + 1;
        if(i < allQuestions.length())
        {
            setQuestionNumber(i);
            setNewQuestion(i);
        }
        else
        {
            Intent intobj = new Intent(April16_AnswerSet.this,April16_Tab.class);
            startActivity(intobj);
            finish();
            i = 0;
        }
    }


    /**
     * Steps back one entry. At i = 0 there is nothing earlier, so the interstitial is shown if
     * loaded and April16_Tab is opened.
     */
    public void prevFunction()
    { // Previous
    	if(i != 0 )
        {
	        i = i - 1;
	        setQuestionNumber(i);
	        setNewQuestion(i);
        }
        else
        {
            if (interstitial.isLoaded())
            {
                interstitial.show();
            }

            // Unlike nextFunction, finish() is not called here, so this screen stays on the back
            // stack beneath the tab screen.
            Intent intobj = new Intent(April16_AnswerSet.this,April16_Tab.class);
            startActivity(intobj);
            i = 0;
        }
    }
    
    /**
     * Start and end points of the current swipe, set on ACTION_DOWN and ACTION_UP by the swipe
     * listener.
     */
    float x1,x2,y1,y2; 
	float x_enter, x_exit, y_enter, y_exit;
}
