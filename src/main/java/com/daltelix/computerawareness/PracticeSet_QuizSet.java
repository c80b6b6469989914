/*
 * Runs one practice quiz set as a screen. It reads a set index from the launching intent, loads
 * that set's question, option and answer string arrays, and shows one question at a time with four
 * radio options. Picking an option scores it against the answer array, stores the picked text,
 * updates the score label and moves straight to the next question, while Next moves on without
 * scoring. When the set ends or Exit is pressed, the counts and arrays go to ReportPage and the
 * screen finishes. All handlers share the position i and the score counters, and banner and
 * interstitial ads are requested when the screen starts.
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
 * Implementing JSONCONSTANTS is what makes quiz_correctedScore_25, used for the score label,
 * visible here without a prefix.
 */
public class PracticeSet_QuizSet extends Activity implements JSONCONSTANTS {
	
	private InterstitialAd interstitial;
	
	private final static int FULL_MARKS = 25;
	/**
	 * i is the zero-based position of the question on screen; it indexes num, ans, seq and
	 * selected_answer directly, and opt as i*4 through i*4+3.
	 */
	int i=0 , correct_score = 0;
	int incorrect_score = 0;
	/**
	 * selected_option holds the id of the checked radio button, or -1 when none is checked;
	 * unattempted_score is only computed when the set is left.
	 */
	int unattempted_score = 0, selected_option = 0;
	TextView score_text_view = null;
	boolean checked = false;
	String num[] = null;
	String opt[] = null;
	String ans[] = null;
	/**
	 * Indexed by question position with 30 slots; a question skipped with Next keeps a null entry
	 * here.
	 */
	String selected_answer[] = new String[30];
	Button disbutton = null;
	Dialog dialog = null;
	TextView numbering = null, question = null;
	Resources res = null;
	String seq[] = null;
	RadioButton rb0 = null, rb1 = null;
	RadioButton rb2 = null, rb3 = null;
	RadioGroup rg = null;
	Intent intent = null;
	/**
	 * Zero-based set index read from the "key_quiz_set" extra, 0 when the extra is absent.
	 */
	int set_position_qs = 0;
	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	Button button_next = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_help = null;
	Button button_rough = null;
	Button button_wrong = null;
	Button button_feedback = null;
	String APP_NAME_SECTION = "Exam Quiz Set";
	String APP_FEEDBACK = "Exam Quiz Set feedback";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		// getAllParameter must run before Initialize_Set, because it binds the views, loads res
		// and seq, and reads set_position_qs, all of which Initialize_Set uses.
		getAllParameter();
		Initialize_Set(set_position_qs);
		final Context con = this.getApplicationContext();
		
		button_home.setOnClickListener( new View.OnClickListener() 
		{
			public void onClick(View arg0) {
				UtilFunction.clickHomeButton(PracticeSet_QuizSet.this, con);
			}
		});
		
		button_help.setOnClickListener( new View.OnClickListener() 
		{
			public void onClick(View arg0) {
				UtilFunction.clickHelpButton(PracticeSet_QuizSet.this);
			}
		});
		
		button_feedback.setOnClickListener( new View.OnClickListener() 
		{
			public void onClick(View arg0) {
				UtilFunction.clickFeedbackButton(PracticeSet_QuizSet.this,con, APP_FEEDBACK);
			}
		});
		
		button_wrong.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the current question's label seq[i] and the set index, so the report
				// names the question on screen at the time of the press.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, PracticeSet_QuizSet.this, con, seq[i], set_position_qs);
			}
			
		});
		
		question.setOnTouchListener( new View.OnTouchListener() {

			private GestureDetector gestureDetector;
			{
				// Built in the listener's instance initializer so one detector lives as long as
				// the listener; a double tap passes the text of the current question, num[i].
				GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener(){
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						UtilFunction.doubleTapQuestion(PracticeSet_QuizSet.this, num[i]);
						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(PracticeSet_QuizSet.this, listener);
			}
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true claims every touch on the question text, so the detector receives
				// the whole down/up sequence it needs to recognise a double tap.
				return true;
			}
		});
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				selected_option = group.getCheckedRadioButtonId();
				// rg.clearCheck() in nextFunction also fires this listener with nothing checked;
				// the -1 guard keeps that call from scoring or advancing.
				if(selected_option != -1) {
				  RadioButton answer = (RadioButton) findViewById(selected_option);
				  // Scoring is an exact text match between the chosen button's label and ans[i],
				  // so each answer entry must equal one option string character for character.
				  if(ans[i].equals(answer.getText())) {
					  correct_score++;
				  } else {
					  incorrect_score++;
				  }
				  // Each question owns four consecutive entries in opt
				  if(opt[i*4].equals(answer.getText())) {
					  selected_answer[i]=opt[i*4];
				  } else if(opt[i*4+1].equals(answer.getText())){
					  selected_answer[i]=opt[i*4+1];
				  } else if(opt[i*4+2].equals(answer.getText())) {
					  selected_answer[i]=opt[i*4+2];
				  } else {
					  selected_answer[i]=opt[i*4+3];
				  }
				  // The label text is looked up by the number of correct answers: after 3 correct
				  // answers it shows entry 3, so the array needs an entry for every count up to
				  // the set size.
				  score_text_view.setText(quiz_correctedScore_25[correct_score]);
				  // Advancing right after an answer means each question can be scored only once.
				  nextFunction();
				}
			}
			
		});
		
		
		
		// Next moves on without touching the counters, so a skipped question ends up counted as
		// unattempted.
		nextButtonFunction();
		
		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				if (interstitial.isLoaded()){ interstitial.show();}
				// On exit, unattempted is counted against num.length, as at the end of the set: 10
				// correct and 5 wrong of 25 gives 25-10-5 = 10.
				unattempted_score = num.length-correct_score-incorrect_score;
				// Carries the same extras as the end-of-set report in nextFunction: key1 to key5
				// hold correct, incorrect, unattempted, set index and question count.
				Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", num.length);
			    intobj.putExtra("strings_seq", seq);
			    intobj.putExtra("strings_num", num);
			    intobj.putExtra("strings_ans", ans);
			    intobj.putExtra("strings_selected_answer", selected_answer);
			    intobj.putExtra("App_Section", APP_NAME_SECTION);
				if (interstitial.isLoaded()){ interstitial.show();}
				startActivity(intobj);
				finish();
				// These resets run after finish() and only clear the state of this closing
				// instance.
				i=0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});
		
	}
	
	/**
	 * Binds every view and button the handlers use, starts both ad requests, loads the shared seq
	 * labels and reads the set index; the question data itself is loaded by Initialize_Set.
	 */
	public void getAllParameter() {
		adView = (AdView) this.findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");        
	    
	    adRequest_interstitial = new AdRequest.Builder().build();
	    // Requested at start so it may have finished loading by the time the report opens; it is
	    // shown only if isLoaded() is true then.
	    interstitial.loadAd(adRequest_interstitial);
	    
	    adRequest_banner = new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    
	    numbering = (TextView) this.findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView) this.findViewById(R.id.quiz_set_question_textview_id);
		res = this.getResources();
		seq = res.getStringArray(R.array.sequencing);
		rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton)findViewById(R.id.quiz_set_q_option4_id);
		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
		button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button)findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button)findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);
		intent = getIntent();
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);
	}
	
	public void nextButtonFunction() {
		button_next.setOnClickListener(new View.OnClickListener()
		{
				@Override
				public void onClick(View arg0)
				{
					nextFunction();
				}
		});
	}
						
	/**
	 * Values 0 to 23 select practice sets 1 to 24, so set_number 4 loads the _set5 arrays; any
	 * other value, negative ones included, falls back to set 1. It then shows the question at the
	 * current i, which is 0 when called from onCreate.
	 */
	public void Initialize_Set(int set_number) {
		switch(set_number) {
			case 0: 
				num = res.getStringArray(R.array.question_practice_set1);
				opt = res.getStringArray(R.array.answer_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_practice_set1);
				break;
			case 1: 
				num = res.getStringArray(R.array.question_practice_set2);
				opt = res.getStringArray(R.array.answer_practice_set2);
				ans = res.getStringArray(R.array.exact_answer_practice_set2);
				break;
			case 2: 
				num = res.getStringArray(R.array.question_practice_set3);
				opt = res.getStringArray(R.array.answer_practice_set3);
				ans = res.getStringArray(R.array.exact_answer_practice_set3);
				break;
			case 3: 
				num = res.getStringArray(R.array.question_practice_set4);
				opt = res.getStringArray(R.array.answer_practice_set4);
				ans = res.getStringArray(R.array.exact_answer_practice_set4);
				break;
			case 4: 
				num = res.getStringArray(R.array.question_practice_set5);
				opt = res.getStringArray(R.array.answer_practice_set5);
				ans = res.getStringArray(R.array.exact_answer_practice_set5);
				break;
			case 5: 
				num = res.getStringArray(R.array.question_practice_set6);
				opt = res.getStringArray(R.array.answer_practice_set6);
				ans = res.getStringArray(R.array.exact_answer_practice_set6);
				break;
			case 6: 
				num = res.getStringArray(R.array.question_practice_set7);
				opt = res.getStringArray(R.array.answer_practice_set7);
				ans = res.getStringArray(R.array.exact_answer_practice_set7);
				break;
			case 7: 
				num = res.getStringArray(R.array.question_practice_set8);
				opt = res.getStringArray(R.array.answer_practice_set8);
				ans = res.getStringArray(R.array.exact_answer_practice_set8);
				break;
			case 8: 
				num = res.getStringArray(R.array.question_practice_set9);
				opt = res.getStringArray(R.array.answer_practice_set9);
				ans = res.getStringArray(R.array.exact_answer_practice_set9);
				break;
			case 9: 
				num = res.getStringArray(R.array.question_practice_set10);
				opt = res.getStringArray(R.array.answer_practice_set10);
				ans = res.getStringArray(R.array.exact_answer_practice_set10);
				break;
			case 10: 
				num = res.getStringArray(R.array.question_practice_set11);
				opt = res.getStringArray(R.array.answer_practice_set11);
				ans = res.getStringArray(R.array.exact_answer_practice_set11);
				break;
			case 11: 
				num = res.getStringArray(R.array.question_practice_set12);
				opt = res.getStringArray(R.array.answer_practice_set12);
				ans = res.getStringArray(R.array.exact_answer_practice_set12);
				break;
			case 12: 
				num = res.getStringArray(R.array.question_practice_set13);
				opt = res.getStringArray(R.array.answer_practice_set13);
				ans = res.getStringArray(R.array.exact_answer_practice_set13);
				break;
			case 13: 
				num = res.getStringArray(R.array.question_practice_set14);
				opt = res.getStringArray(R.array.answer_practice_set14);
				ans = res.getStringArray(R.array.exact_answer_practice_set14);
				break;
			case 14: 
				num = res.getStringArray(R.array.question_practice_set15);
				opt = res.getStringArray(R.array.answer_practice_set15);
				ans = res.getStringArray(R.array.exact_answer_practice_set15);
				break;
			case 15: 
				num = res.getStringArray(R.array.question_practice_set16);
				opt = res.getStringArray(R.array.answer_practice_set16);
				ans = res.getStringArray(R.array.exact_answer_practice_set16);
				break;
			case 16: 
				num = res.getStringArray(R.array.question_practice_set17);
				opt = res.getStringArray(R.array.answer_practice_set17);
				ans = res.getStringArray(R.array.exact_answer_practice_set17);
				break;
			case 17: 
				num = res.getStringArray(R.array.question_practice_set18);
				opt = res.getStringArray(R.array.answer_practice_set18);
				ans = res.getStringArray(R.array.exact_answer_practice_set18);
				break;
			case 18: 
				num = res.getStringArray(R.array.question_practice_set19);
				opt = res.getStringArray(R.array.answer_practice_set19);
				ans = res.getStringArray(R.array.exact_answer_practice_set19);
				break;
			case 19: 
				num = res.getStringArray(R.array.question_practice_set20);
				opt = res.getStringArray(R.array.answer_practice_set20);
				ans = res.getStringArray(R.array.exact_answer_practice_set20);
				break;
			case 20: 
				num = res.getStringArray(R.array.question_practice_set21);
				opt = res.getStringArray(R.array.answer_practice_set21);
				ans = res.getStringArray(R.array.exact_answer_practice_set21);
				break;
			case 21: 
				num = res.getStringArray(R.array.question_practice_set22);
				opt = res.getStringArray(R.array.answer_practice_set22);
				ans = res.getStringArray(R.array.exact_answer_practice_set22);
				break;
			case 22: 
				num = res.getStringArray(R.array.question_practice_set23);
				opt = res.getStringArray(R.array.answer_practice_set23);
				ans = res.getStringArray(R.array.exact_answer_practice_set23);
				break;
			case 23: 
				num = res.getStringArray(R.array.question_practice_set24);
				opt = res.getStringArray(R.array.answer_practice_set24);
				ans = res.getStringArray(R.array.exact_answer_practice_set24);
				break;
			default:
				num = res.getStringArray(R.array.question_practice_set1);
				opt = res.getStringArray(R.array.answer_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_practice_set1);
				break;
		}
		
		// seq supplies the visible numbering and must be at least as long as num.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		// Options for question i sit at opt[i*4] to opt[i*4+3]: question 0 uses entries 0 to 3,
		// and a 25-question set needs 100 option entries.
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}						

	/**
	 * Called both by the Next button and after every scored answer; it moves i forward and either
	 * shows that question or, past the last one, opens the report.
	 */
	public void nextFunction() {
		i++;
		// With 25 questions, i runs from 0 to 24 here; the call that raises i to 25 goes to the
		// report instead.
		if (i < num.length){
		  numbering.setText(seq[i]);
		  question.setText(num[i]);
		  rb0.setText(opt[i*4]);
		  rb1.setText(opt[i*4+1]);
		  rb2.setText(opt[i*4+2]);
		  rb3.setText(opt[i*4+3]);
		  // Clearing after the new texts are set leaves the new question with no option checked;
		  // the change callback this fires is ignored by the -1 guard.
		  rg.clearCheck();
		}else {
			// Example: 25 questions with 18 correct and 4 wrong gives 25 - 18 - 4 = 3 unattempted,
			// which are the ones passed over with Next.
			unattempted_score = num.length-correct_score-incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", set_position_qs);
			intobj.putExtra("key5", num.length);
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			intobj.putExtra("strings_selected_answer", selected_answer);
			intobj.putExtra("App_Section", APP_NAME_SECTION);
			// The interstitial is shown only if it has finished loading; otherwise the report
			// opens without it.
			if (interstitial.isLoaded()){ interstitial.show();}
			startActivity(intobj);
			finish();
			// The screen is closed, so opening the set again starts from its first question.
			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;
		}
	}
	
}
