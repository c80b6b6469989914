/*
 * Runs one multiple-choice practice set: it loads the set's questions, four options per question
 * and the correct answers from string-array resources, shows one question at a time, and scores
 * each answer as soon as a radio button is picked. onCreate first calls getAllParameter to bind
 * views, start ad loading and read the chosen set index from the launching intent, then calls
 * Initialize_Set to load the arrays and show question zero. The field i is the shared cursor: the
 * answer listener, the wrong-answer button and the double tap all read it, and nextFunction
 * advances it. When the cursor passes the last question, or the exit button is pressed, the counts
 * and arrays are sent to ReportPage and the screen finishes.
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

public class ComputerSystemArchitecture_QuizSet extends Activity implements JSONCONSTANTS {
	
	
	/**
	 * Index of the current question; it selects num[i], ans[i], seq[i], selected_answer[i] and the
	 * four options opt[i*4] to opt[i*4+3].
	 */
	int i=0;
	/**
	 * Running counts for the set; unattempted is only derived when the report is built, as
	 * num.length minus correct and incorrect.
	 */
	int correct_score=0;
	int incorrect_score=0;
	int unattempted_score=0;
	int selected_option=0;
	TextView score_text_view=null;
	boolean checked=false;
	String[] num = null ;//question texts
	/**
	 * Options are stored flat, four per question, so question 2 uses entries 8 to 11.
	 */
	String[] opt = null ;
	/**
	 * One exact correct text per question; scoring compares it with the picked button's text, so
	 * it must match one option string exactly.
	 */
	String[] ans = null ;
	/**
	 * The text the user picked, by question index; entries for skipped questions stay null.
	 */
	String[] selected_answer = new String [30];
	
	
	Button disbutton = null ;
	Dialog dialog = null ;
	TextView numbering = null ;
	TextView question = null ;
	
	Resources res = null;
	/**
	 * Numbering labels indexed by i like num, so this array needs at least as many entries as the
	 * set has questions.
	 */
	String[] seq=null;
	RadioButton rb0 = null ;
	RadioButton rb1 = null ;
	RadioButton rb2 = null ;
	RadioButton rb3 = null ;
	RadioGroup rg = null ;
	Intent intent=null;
	 /**
	  * Which of the five sets to show, read from the intent extra; it is also sent to the report
	  * and to the wrong-answer handler.
	  */
	 int set_position_qs = 0;
	 ////////Ad related variables declaration/////////
	 private InterstitialAd interstitial;
     AdView adView = null;
     AdRequest adRequest_interstitial = null;
     AdRequest adRequest_banner=null;
     ////////Variables and Constant declaration ends//////////
     
     
     ///////////Button Declaration//////////////////////
     Button button_next =null; Button button_exit = null; Button button_home = null ;
 	Button button_help = null ; Button button_rough = null ;Button button_wrong = null ;
 	Button button_feedback = null ;
 	String APP_NAME_SECTION = "Computer System Architecture Practice Set" ;
 	String APP_FEEDBACK = "Computer System Architecture Practice Set feedback";
 	private static final int FULL_MARKS = 20;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		// Must run before Initialize_Set, which uses res and the views that this call assigns.
		getAllParameter();
		
		Initialize_Set(set_position_qs);
		Context con = getApplicationContext();
		///////////////listeners declaration/////////////////
		button_home.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			UtilFunction.clickHomeButton(ComputerSystemArchitecture_QuizSet.this, con) ;
		}
	});
	
	button_help.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			UtilFunction.clickHelpButton(ComputerSystemArchitecture_QuizSet.this);
		}
	});
	
	button_feedback.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			UtilFunction.clickFeedbackButton(ComputerSystemArchitecture_QuizSet.this, con, APP_FEEDBACK);
		}
	});
	
	
	button_wrong.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, ComputerSystemArchitecture_QuizSet.this, con, seq[i], set_position_qs);
		}
	});
	
	
	// A GestureDetector watches touches on the question text so that a double tap passes the
	// current question num[i] to the helper.
	question.setOnTouchListener(new View.OnTouchListener() {
	    private GestureDetector gestureDetector = new GestureDetector(ComputerSystemArchitecture_QuizSet.this, new GestureDetector.SimpleOnGestureListener() {

	        @Override
	        public boolean onDoubleTap(MotionEvent e) {
	        	UtilFunction.doubleTapQuestion(ComputerSystemArchitecture_QuizSet.this, num[i]);
	            return super.onDoubleTap(e);
	        }
	    });
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
	    	gestureDetector.onTouchEvent(event);
	        // Returning true claims every touch on the question so the detector receives the whole
	        // gesture, including the second tap.
	        return true;
	    }
	    
	});
	rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup rg, int checkedId) {
					// clearCheck in nextFunction fires this listener again with no selection,
					// which gives -1; the check below ignores that case so it is not scored.
					selected_option = rg.getCheckedRadioButtonId();
					if(selected_option!=-1){
						RadioButton answer = (RadioButton) findViewById(selected_option);//The radio button selected by the user
					 // Scoring happens on the first pick, and that pick moves straight to the next
					 // question, so each question is counted at most once.
					 if(ans[i].equals(answer.getText())){
							correct_score++;
						}else{
							incorrect_score++;
						}
					 
					 // Finds which of the four option strings matches the picked text; if none of
					 // the first three match, the fourth is recorded.
					 if(opt[i*4].equals(answer.getText())){
						 selected_answer[i] = opt[i*4];
					 }else if(opt[i*4+1].equals(answer.getText())){
						 selected_answer[i] = opt[i*4+1];
					 }else if(opt[i*4+2].equals(answer.getText())){
						 selected_answer[i] = opt[i*4+2];
					 }else{
						 selected_answer[i] = opt[i*4+3];
					 }
					// The score label is chosen by indexing quiz_correctedScore_20 from the
					// implemented interface with the correct count, so 7 correct shows its entry
					// 7.
					score_text_view.setText(quiz_correctedScore_20[correct_score]);
					nextFunction();
					}
					}
			});
	
	
	// The next button advances without scoring, so a skipped question ends up in the unattempted
	// count.
	nextButtonFunction();
	
	button_exit.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			if (interstitial.isLoaded()) {
		         interstitial.show();
		     }
			// Counts against num.length, as the end of the set does. For example, 12 correct and
			// 5 incorrect of 20 give 3 unattempted.
			unattempted_score = (num.length-correct_score-incorrect_score);
			// Carries the same extras as the end-of-set report in nextFunction, so both routes to
			// ReportPage supply the same keys.
			Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
	         
         intobj.putExtra("key1",  correct_score); 
         intobj.putExtra("key2",  incorrect_score); 
         intobj.putExtra("key3",  unattempted_score); 
         intobj.putExtra("key4",  set_position_qs);
         intobj.putExtra("key5", num.length);
         intobj.putExtra("strings_seq", seq);
         intobj.putExtra("strings_num", num);
         intobj.putExtra("strings_ans", ans);
         intobj.putExtra("strings_selected_answer", selected_answer);
         intobj.putExtra("App_Section", APP_NAME_SECTION);

         
         if(interstitial.isLoaded()){
             interstitial.show();
           }
         startActivity(intobj);
         finish();
        // The screen is closed, so opening the set again starts from its first question.
        i=0;
        correct_score = 0;
        incorrect_score = 0;
        unattempted_score = 0;
		}
	});
	
	////////////listener code ends here////////////////
	}///////////////////////////oncreate method ends here///////////////
	

	/**
	 * Binds every view, starts the interstitial and banner ad requests, and reads the set index;
	 * the rest of onCreate depends on what this assigns.
	 */
	public void getAllParameter(){
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd (this);
     interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
     adRequest_interstitial = new AdRequest.Builder()
		.build();
     interstitial.loadAd(adRequest_interstitial);
     adRequest_banner = new AdRequest.Builder()
		.build();
     adView.loadAd(adRequest_banner);
	
	numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
	question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
	res = getResources();	//Return a Resources instance for your application's package.
	seq = res.getStringArray(R.array.sequencing);
	rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
	rb1= (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
	rb2 = (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
	rb3 = (RadioButton)findViewById(R.id.quiz_set_q_option4_id);		
	score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
	rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg); 
	button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
	button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
	button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
	button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
	button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
	button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
	  
	  ////////getting value of button used to select the particular test set//////////  
	intent = getIntent();
	  // Defaults to 0, the first set, when the launching intent has no such extra.
	  set_position_qs = intent.getIntExtra("key_quiz_set", 0);
	}
		
	public void nextButtonFunction(){
		button_next.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			nextFunction();	
			}
		});
	}
	
	/**
	 * Picks the question, option and answer arrays for the set index: 0 to 4 select practice sets
	 * 1 to 5, and any other value falls back to set 1. It then shows question i, which is 0 on a
	 * fresh screen.
	 */
	public void Initialize_Set(int set_number){
			switch(set_number){
			case 0: num = res.getStringArray(R.array.question_computer_system_architecture_practice_set1);
							opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set1);
							ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set1);
				break;
				
			case 1:num = res.getStringArray(R.array.question_computer_system_architecture_practice_set2);
							opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set2);
							ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set2);
			break;
			
			case 2:num = res.getStringArray(R.array.question_computer_system_architecture_practice_set3);
							opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set3);
							ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set3);
			break;
			
			case 3:num = res.getStringArray(R.array.question_computer_system_architecture_practice_set4);
							opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set4);
							ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set4);
			break;

			case 4:num = res.getStringArray(R.array.question_computer_system_architecture_practice_set5);
							opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set5);
							ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set5);
			break;

			default:num = res.getStringArray(R.array.question_computer_system_architecture_practice_set1);
			opt = res.getStringArray(R.array.answer_computer_system_architecture_practice_set1);
			ans = res.getStringArray(R.array.exact_answer_computer_system_architecture_practice_set1);
			break;
			}
		  
		numbering.setText(seq[i]);
	  	
	  	//Setting questions 
	  	question.setText(num[i]);
	  	
	  	//Setting options text
	  	rb0.setText(opt[i*4]);
	  	rb1.setText(opt[i*4+1]);
	  	rb2.setText(opt[i*4+2]);
	  	rb3.setText(opt[i*4+3]);}
	  
	
	
	/**
	 * Moves the cursor one question forward; it is called by the answer listener after scoring and
	 * by the next button without scoring.
	 */
	public void nextFunction(){	
		i++;
			// For a 20-question set, i reaching 20 means every question has been passed, so the
			// else branch builds the report.
			if(i < num.length){
				numbering.setText(seq[i]);
				question.setText(num[i]);
				rb0.setText(opt[i*4]);
				rb1.setText(opt[i*4+1]);
				rb2.setText(opt[i*4+2]);
				rb3.setText(opt[i*4+3]);
			
				// Clearing the selection lets the same button be picked again on the new question;
				// it also re-enters the checked listener with -1.
				rg.clearCheck();
				}else{
					// For example, 20 questions with 15 correct and 4 incorrect give 1
					// unattempted.
					unattempted_score = (num.length-correct_score-incorrect_score);
					Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
			         
		         intobj.putExtra("key1",  correct_score); 
		         intobj.putExtra("key2",  incorrect_score); 
		         intobj.putExtra("key3",  unattempted_score); 
		         intobj.putExtra("key4",  set_position_qs);
		         intobj.putExtra("key5", num.length);
		         intobj.putExtra("strings_seq", seq);
		         intobj.putExtra("strings_num", num);
		         intobj.putExtra("strings_ans", ans);
		         intobj.putExtra("strings_selected_answer", selected_answer);
		         intobj.putExtra("App_Section", APP_NAME_SECTION);

		         
		         if(interstitial.isLoaded()){
		             interstitial.show();
		           }
		         startActivity(intobj);
		         // finish() removes this screen, so going back from the report does not return to
		         // the completed set; the counters are then reset below.
		         finish();
		        i=0;
		        correct_score = 0;
		        incorrect_score = 0;
		        unattempted_score = 0;
				}
	}
}
