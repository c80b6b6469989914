/*
 * Runs one quiz set of the Aug16 section: it reads a bundled JSON resource, picks one of its five
 * question arrays by an index passed in the launching intent, and shows the questions one at a
 * time with four radio options. Choosing an option scores it and moves straight on, while the next
 * button moves on without scoring. The question index i, the three counters and the arrays seq,
 * num, ans and selected_answer are shared by the radio listener, setQuestionNumber, setNewQuestion
 * and nextFunction. After the last question, or on exit, the counts and arrays are handed to
 * ReportPage and the screen finishes.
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

public class Aug16_QuizSet extends Activity implements JSONCONSTANTS {
	
	private InterstitialAd interstitial;
	private JSONArray jArray_question_number;
	/**
	 * Index of the question on screen within allQuestions; setQuestionNumber and setNewQuestion
	 * read it as well as their argument, so it must be updated before they are called.
	 */
	int i = 0;
	/**
	 * Only answered questions are counted here; questions skipped with the next button raise
	 * neither count and end up in unattempted_score.
	 */
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	int selected_option = 0;
	int save_correct_score = 0;
	int save_incorrect_score = 0;
	int save_unattempted_score = 0;			
	int set_no = 0;
	TextView score_text_view = null;
	
	/**
	 * Chooses the question array: 0 to 4 select set1 to set5, and any other value falls back to
	 * set1. It is also sent to ReportPage and to the wrong-answer report.
	 */
	int set_position_qs = 0;	
	
	/**
	 * These arrays are indexed by question position, so num and selected_answer can hold at most
	 * 30 questions and seq and ans at most 40.
	 */
	String[] num = new String[30];
	String[] opt = null;
	String[] ans = new String[40];
	String[] selected_answer = new String[30];
	Button disbutton = null;
	Dialog dialog = null;
	TextView numbering = null;
	TextView question = null;
	Resources res = null;
	String[] seq = new String[40];
	private static final int FULL_MARKS = 20;
	
	RadioButton rb0, rb1, rb2, rb3;
	RadioGroup rg = null;
	Intent intent = null;
	
	AdView adView=null;		
	AdRequest adRequest_interstitial=null;
	AdRequest adRequest_banner=null;
	Button button_next = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_help = null;
	Button button_rough = null;
	Button button_wrong = null;
	Button button_feedback = null;
	
	String SECTION = "Aug16 App Quiz Set";
	/**
	 * The strings are joined without a space, giving "Computer AwarenessAug16 App Quiz Set", and
	 * APP_FEEDBACK appends "Feedback" to that.
	 */
	String APP_NAME_SECTION = "Computer Awareness" + SECTION ;
	String APP_FEEDBACK = APP_NAME_SECTION +"Feedback";
	
	ArrayList<Integer> numbers = new ArrayList<Integer>();
	
	//JSON Variables
	private JSONArray jArray1,jArray2,jArray3,jArray4,jArray5;
	private JSONArray allQuestions = new JSONArray();
	
	String currentAnswer = null;
	String currentQuestion = null;
	String currentQuestionNumber = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		Activity activity = this;
		Context con = getApplicationContext();
		
		// Must run first: it binds every view used below and reads set_position_qs, which the
		// switch further down depends on.
		getAllParameter();
		jArray_question_number = UtilFunction.getQuestionNo(this);
		// Copies the raw resource one byte at a time until read returns -1. If an IOException
		// occurs, only the bytes read so far reach the JSON parser.
		InputStream inputStream = getResources().openRawResource(R.raw.aug16_feed);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int ctr;
            ctr = inputStream.read();
            while (ctr != -1) {
                byteArrayOutputStream.write(ctr);
                ctr = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //compose json array object from resource
        try {
	
        	// Expects a top-level object "aug16" holding arrays "set1" to "set5". If a key is
        	// missing, the exception stops the remaining assignments and those arrays stay null.
        	JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString()).getJSONObject("aug16");
        	
				jArray1 = jObjectResult.getJSONArray("set1");
				jArray2 = jObjectResult.getJSONArray("set2");
				jArray3 = jObjectResult.getJSONArray("set3");
				jArray4 = jObjectResult.getJSONArray("set4");
				jArray5 = jObjectResult.getJSONArray("set5");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        //select quiz set mode
        switch(set_position_qs){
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
        // i is still 0 here, so the i-based lookups inside both methods agree with the index
        // passed in.
        setQuestionNumber(0);
        setNewQuestion(0);
		button_home.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(activity, con);
			}	
		});
		button_help.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(activity);			
			}	
		});
		button_feedback.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickFeedbackButton(activity, con, APP_FEEDBACK);
			}	
						
		});
		button_wrong.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, activity, con, currentQuestionNumber, set_position_qs);
				
			}
		});
		((TextView)findViewById(R.id.quiz_set_question_textview_id)).setOnTouchListener(new View.OnTouchListener() {
		    // A double tap on the question text passes currentQuestion, which setNewQuestion keeps
		    // up to date, to the shared helper.
		    private GestureDetector gestureDetector = new GestureDetector(
		    		Aug16_QuizSet.this, 
		            new GestureDetector.SimpleOnGestureListener() {

		                @Override
		                public boolean onDoubleTap(MotionEvent e) {
		                	UtilFunction.doubleTapQuestion(Aug16_QuizSet.this, currentQuestion);	               
		                    return super.onDoubleTap(e);
		                }

		            });

		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        this.gestureDetector.onTouchEvent(event);
		        // Returning true claims the touch from its first event, so the detector also
		        // receives the later events it needs to recognise a double tap.
		        return true;
		    }
		});
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				// Reads the group's checked id rather than the callback argument. After clearCheck
				// in nextFunction this listener fires again with -1, and the check below skips
				// that call.
				selected_option = rg.getCheckedRadioButtonId();
				String currentAnswer = null;
				String option1 = null;
				String option2 = null;
				String option3 = null;
				String option4 = null;
				
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					try {
						// If any of these fields is missing, the exception is swallowed and the
						// remaining strings stay null.
						currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
						option1 = allQuestions.getJSONObject(i).getString("Option1");
						option2 = allQuestions.getJSONObject(i).getString("Option2");
						option3 = allQuestions.getJSONObject(i).getString("Option3");
						option4 = allQuestions.getJSONObject(i).getString("Option4");
						ans[i] = allQuestions.getJSONObject(i).getString("Answer");
					} catch (JSONException e) {
						
					}
					// Scores by comparing the chosen button's displayed text with the question's
					// "Answer" string, not by button position.
					if (currentAnswer.equals(answer.getText())) {
						correct_score++;

					} else
						incorrect_score++;
					// Maps the chosen text back to an option string; anything not equal to options
					// 1 to 3 is recorded as option 4.
					if (option1.equals(answer.getText())) {
						selected_answer[i] = option1;
					} else if (option2.equals(answer.getText())) {
						selected_answer[i] = option2;
					} else if (option3.equals(answer.getText())) {
						selected_answer[i] = option3;
					} else
						selected_answer[i] = option4;

					// The label is taken from the inherited table at index correct_score, so after
					// the third correct answer entry 3 is shown.
					score_text_view
							.setText(quiz_correctedScore_20[correct_score]);

					// Answering advances at once, so each question can be scored only once.
					nextFunction();
				}
			}

		});
		nextButtonFunction();
		button_exit.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if (interstitial.isLoaded()) 
					interstitial.show();
				// Worked example: a 20-question set with 12 correct and 5 incorrect answers gives
				// 20 - 12 - 5 = 3 unattempted.
				unattempted_score = allQuestions.length() - correct_score
						- incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", allQuestions.length());
				
				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer",
						selected_answer);
				intobj.putExtra("App_Section", APP_NAME_SECTION);
				startActivity(intobj);
				finish();
				// The screen is closed, so opening the set again starts from its first question.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
				
			}
		});

	}
	/**
	 * Shows the question number for row index of the number array and records it in seq[i] and
	 * currentQuestionNumber. Because the answer and seq slot come from i, callers pass i as index.
	 */
	private void setQuestionNumber(int index){
	
		try{
		JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
		Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
		numbering.setText(myQuestionNumber.getString("Question_Number"));
		currentAnswer = allQuestions.getJSONObject(i).getString("Answer");
		seq[i] = myQuestionNumber.getString("Question_Number");
		currentQuestionNumber = myQuestionNumber.getString("Question_Number");
		}catch(JSONException e){}
		
	}
	/**
	 * Fills the question text and the four radio labels from entry index, and stores the question
	 * text in num[index] for the report. A missing field aborts the rest silently.
	 */
	private void setNewQuestion(int index) {
				
		try {			
			JSONObject myQuestion = allQuestions.getJSONObject(index);
			question.setText(myQuestion.getString("Question"));
			currentQuestion = allQuestions.getJSONObject(i).getString("Question");
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));
			num[index] = myQuestion.getString("Question");
		} catch (JSONException e) {
		} 
		
	}
	/**
	 * Starts loading the interstitial and banner ads, binds all views, and reads the chosen set
	 * index from the intent.
	 */
	public void getAllParameter()
	{
		
		adView = (AdView)findViewById(R.id.quiz_set_adView);
		
		 interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		    adRequest_interstitial = new AdRequest.Builder().build();
		    interstitial.loadAd(adRequest_interstitial);
			
			adRequest_banner = new AdRequest.Builder().build();
			adView.loadAd(adRequest_banner);
			
			numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
			question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
			res = getResources();

			rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
			rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
			rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
			rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
			score_text_view =(TextView)findViewById(R.id.quiz_set_question_score_textview_id);
			rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
			button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
			button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
			button_exit = (Button)findViewById(R.id.quiz_set_exit_button_id);
			button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
			button_help = (Button)findViewById(R.id.quiz_set_question_help_id);
			button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);
			
			intent = getIntent();
			// Without the extra, the set index defaults to 0, which is set1.
			set_position_qs = intent.getIntExtra("key_quiz_set", 0);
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
	 * Shared by the next button and the radio listener. It either shows the following question or,
	 * once i passes the last index, sends the results to ReportPage.
	 */
	public void nextFunction()
	{
		// Clears the selection before moving on so the next question starts blank. This re-fires
		// the radio listener with -1, which it ignores.
		rg.clearCheck();
		 i++;
		if (i < allQuestions.length())
		{								
			setQuestionNumber(i);
			setNewQuestion(i);			
		
		}		
		else {
			// Builds the same extras as the exit button, so ReportPage gets identical keys from
			// either path.
			unattempted_score = allQuestions.length() - correct_score
					- incorrect_score;
			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", set_position_qs);
			intobj.putExtra("key5", allQuestions.length());
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer",
					selected_answer);
			intobj.putExtra("App_Section", APP_NAME_SECTION);
			if (interstitial.isLoaded()) 
				interstitial.show();
			startActivity(intobj);
			finish();
			// Counters reset after finish so any reuse of this instance restarts from the first
			// question with zero scores.
			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;
			
		}
		
	}	
	
}
