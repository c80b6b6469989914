/*
 * Runs one quiz set as an Activity. onCreate binds the views, reads the chosen set number from the
 * launching Intent, loads that set's question, option and answer string arrays, and shows the
 * first question. Checking a radio option scores it against the answer array, records the option
 * text and advances through nextFunction. The next button also calls nextFunction, but without
 * scoring. After the last question, or on exit, the counts and arrays go into an Intent for
 * ReportPage and this Activity finishes. All handlers share the question index i and the score
 * counters.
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

public class Feb16_QuizSet extends Activity implements JSONCONSTANTS{
	
	private InterstitialAd interstitial;
	/**
	 * Index of the question on screen; it selects seq[i], num[i], ans[i] and the four options
	 * opt[i*4] to opt[i*4+3].
	 */
	int i = 0;
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	int selected_option = 0;
	TextView score_text_view = null;
	boolean checked = false;
	String num[] = null;
	String opt[] = null;
	String ans[]= null;
	/**
	 * Holds the chosen option text per question index in 30 slots; questions never answered keep
	 * their default null entry.
	 */
	String[] selected_answer = new String[30];
	Button disbutton = null;
	Dialog dialog = null;
	
	TextView numbering = null;
	TextView question = null;
	Resources res = null;
	String[] seq = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	RadioGroup rg = null;
	Intent intent = null;
	int set_position_qs = 0;
	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	private static final int FULL_MARKS = 20;
	Button button_next = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_help = null;
	Button button_rough = null;
	Button button_wrong = null;
	Button button_feedback = null;
	String APP_NAME_SECTION = "Feb16 Quiz Set";
	String APP_FEEDBACK = "Feb16 Quiz Set feedback";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		// getAllParameter must run first, because it assigns res, the views and set_position_qs,
		// all of which Initialize_Set reads.
		getAllParameter();
		Initialize_Set(set_position_qs);
		final Context con = getApplicationContext();
		
		button_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// controlling button click of home
				UtilFunction.clickHomeButton(Feb16_QuizSet.this, con);
			}
		});	
		button_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(Feb16_QuizSet.this);
				
			}
		});	
		
		button_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(Feb16_QuizSet.this, con, APP_FEEDBACK);
				
			}
		});	
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the sequence label of the current question and the set number, so the
				// call refers to the question now shown.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, Feb16_QuizSet.this, con, seq[i], set_position_qs);
				
			}
		});	
		
		//Double tapping the question
		question.setOnTouchListener(new View.OnTouchListener() {
			private GestureDetector gestureDetector = new GestureDetector(Feb16_QuizSet.this,
					new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDoubleTap(MotionEvent e) {
					UtilFunction.doubleTapQuestion(Feb16_QuizSet.this, num[i]);
					return super.onDoubleTap(e);
				}
			});
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true keeps this view receiving the rest of each touch sequence, so the
				// detector also sees the second tap of a double tap.
				return true;
			}		
		});
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				selected_option = rg.getCheckedRadioButtonId();
				// clearCheck in nextFunction fires this listener with -1; this check stops that
				// event from counting as an answer.
				if (selected_option != -1) {
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// Scoring compares the chosen button's text with ans[i], so each answer string
					// must equal one option string exactly to ever score as correct.
					if (ans[i].equals(answer.getText())) {
						correct_score++;
					} else {
						incorrect_score++;
					}
					// Finds which of the four options of question i was chosen; for i = 2 it tests
					// opt[8], opt[9] and opt[10], and otherwise stores opt[11].
					if (opt[i*4].equals(answer.getText())) {
						selected_answer[i] = opt[i*4];
					} else if (opt[(i*4)+1].equals(answer.getText())) {
						selected_answer[i] = opt[(i*4)+1];
					} else if (opt[(i*4)+2].equals(answer.getText())) {
						selected_answer[i] = opt[(i*4)+2];
					} else {
						selected_answer[i] = opt[(i*4)+3];
					}
					// The label is looked up in quiz_correctedScore_20 by the correct count, so
					// that array needs an entry for every count a set can reach.
					score_text_view.setText(quiz_correctedScore_20[correct_score]);
					// Checking an option moves to the next question at once; there is no separate
					// confirm step, so a choice cannot be changed.
					nextFunction();
				}
			}
		});
		
		nextButtonFunction();
		button_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// This uses num.length, as the end of the set does. For example, 20 questions - 12
				// correct - 5 incorrect gives 3 unattempted.
				unattempted_score = num.length - correct_score
						- incorrect_score;
				// Carries the same extras as the end of the set in nextFunction, so ReportPage
				// receives both exits in one form.
				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);

				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", num.length);

				intobj.putExtra("strings_seq", seq);
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);
				intobj.putExtra("strings_selected_answer",
						selected_answer);
				intobj.putExtra("App_Section", APP_NAME_SECTION);

				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				startActivity(intobj); // Starting ReportPage
				finish();
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});

	}
	/**
	 * Binds the views and starts the banner and interstitial ad loads. It also reads the set
	 * number from the "key_quiz_set" extra, which defaults to 0 when absent.
	 */
	public void getAllParameter(){
		//AdView object
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		
		//Interstitial ads
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest_interstitial = new AdRequest.Builder().build();
		// The interstitial starts loading here so it may be ready when the set ends; each exit
		// path shows it only if isLoaded() is true.
		interstitial.loadAd(adRequest_interstitial);
		
		// Create an ad request.
		adRequest_banner = new AdRequest.Builder().build();
		// Load the adView object to begin loading an ad.
		adView.loadAd(adRequest_banner);
		
		numbering = (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);
		rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton)findViewById(R.id.quiz_set_q_option4_id);
		score_text_view = (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
		rg = (RadioGroup)findViewById(R.id.quiz_set_q_rg);
		button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button)findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
		button_help = (Button)findViewById(R.id.quiz_set_question_help_id);
		button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);
		
		
		
		intent = getIntent();
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);
	}
	/**
	 * Next skips the shown question: it only advances the index, so neither counter changes and
	 * the question counts as unattempted.
	 */
	public void nextButtonFunction(){
		button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}
	/**
	 * Sets 0 to 10 map to the set1 to set11 arrays, and any other number falls back to set1.
	 * Afterwards it shows question i, which is 0 at launch.
	 */
	public void Initialize_Set(int set_number){
		switch(set_number){
		
		case 0:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set1);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
		break;
		
		case 1:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set2);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set2);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set2);
		break;
		
		case 2:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set3);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set3);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set3);
		break;
		
		case 3:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set4);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set4);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set4);
		break;
		
		case 4:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set5);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set5);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set5);
		break;
		
		case 5:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set6);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set6);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set6);
		break;
		
		case 6:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set7);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set7);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set7);
		break;
		
		case 7:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set8);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set8);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set8);
		break;
		
		case 8:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set9);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set9);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set9);
		break;
		
		case 9:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set10);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set10);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set10);
		break;
		
		case 10:  num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set11);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set11);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set11);
		break;
		
		default:num = res.getStringArray(R.array.question_bank_po_clerk_aug_15_set1);
		opt = res.getStringArray(R.array.answer_bank_po_clerk_aug_15_set1);
		ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_aug_15_set1);
		break;
		}	
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[(i*4)+1]);
		rb2.setText(opt[(i*4)+2]);
		rb3.setText((opt[(i*4)+3]));
	}
	/**
	 * Advances i, then either shows the next question or, once i passes the last one, builds the
	 * report and ends the Activity.
	 */
	public void nextFunction(){
		i++;
		if (i < num.length){
			//setting all strings
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[(i*4)+1]);
			rb2.setText(opt[(i*4)+2]);
			rb3.setText(opt[(i*4)+3]);
			// Clearing the previous choice lets any option fire the change listener again, even
			// one at the same position as the last answer.
			rg.clearCheck();
		}
		else{
			// The loop ends when i reaches num.length. With 15 questions, 9 correct and 4
			// incorrect, 2 are unattempted.
			unattempted_score = num.length - correct_score - incorrect_score;		

			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", set_position_qs);
			intobj.putExtra("key5", num.length);

			intobj.putExtra("strings_seq",  seq);
			intobj.putExtra("strings_num",  num);
			intobj.putExtra("strings_ans",  ans);
			intobj.putExtra("strings_selected_answer",  selected_answer);
			intobj.putExtra("App_Section", APP_NAME_SECTION);

			// The ad is shown only if it has finished loading; otherwise ReportPage starts without
			// it.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} 
			startActivity(intobj); // Starting ReportPage
			finish();
			i = 0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score=0;
		}
	}
}
