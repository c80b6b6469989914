/*
 * Runs one quiz set, with one question at a time and four radio options. It loads the question,
 * option and answer string arrays for the set index passed in the launching Intent. Picking an
 * option scores it at once, records the choice, updates the score label and advances. The Next
 * button advances without scoring. After the last question, or on Exit, the counts and arrays are
 * packed into an Intent for ReportPage and the screen finishes. All listeners share the index i
 * and the two score counters, and getAllParameter must run before Initialize_Set because it fills
 * res, the views and the set index.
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

public class BankPO_Clerk_QuizSet extends Activity implements JSONCONSTANTS{

	/**
	 * Index of the current question: it indexes num, ans, seq and selected_answer directly, and
	 * opt in blocks of four.
	 */
	int i = 0;
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	private static final int FULL_MARKS = 20;
	int selected_option = 0;
	TextView score_text_view = null;
	boolean checked = false;
	String[] num = null;
	String[] opt = null;
	String[] ans = null;
	/**
	 * One slot per question index that holds the option text the user picked, and stays null for
	 * questions skipped with Next.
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
	/**
	 * Which set to load; it is read from the "key_quiz_set" extra and falls back to 0, the first
	 * set.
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

	private InterstitialAd interstitial;

	/**
	 * Section label sent to the report screen and to the wrong-answer helper; the feedback label
	 * below is built from it.
	 */
	String APP_NAME_SECTION = "BankPO_Clerk Quiz Set";
	String APP_FEEDBACK = APP_NAME_SECTION + " feedback";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		// Must come first: it looks up every view used below, reads the set index and loads the
		// seq labels.
		getAllParameter();
		Initialize_Set(set_position_qs);
		final Context con = getApplicationContext();

		button_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				UtilFunction.clickHomeButton(BankPO_Clerk_QuizSet.this, con);

			}
		});

		button_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(BankPO_Clerk_QuizSet.this);
			}
		});

		button_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(BankPO_Clerk_QuizSet.this, con, APP_FEEDBACK);

			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports the question currently on screen by its sequence label and the set
				// number.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, BankPO_Clerk_QuizSet.this, con, seq[i], set_position_qs);

			}
		});

		question.setOnTouchListener(new View.OnTouchListener() {
			// The detector is built in the instance initializer so one detector per listener
			// tracks the tap sequence across touch events.
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener(){
					@Override
					public boolean onDoubleTap(MotionEvent e){
                        // Passes the text of the question currently shown.
                        UtilFunction.doubleTapQuestion(BankPO_Clerk_QuizSet.this, num[i]);


                        return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(BankPO_Clerk_QuizSet.this, listener);

			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every touch on the question, so the detector receives
				// the whole down/up sequence it needs to detect a double tap.
				return true;
			}
		});

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {


				// rg.clearCheck() in nextFunction also fires this callback with no button checked,
				// which gives -1; the guard keeps that from scoring or advancing.
				selected_option = rg.getCheckedRadioButtonId();
				if(selected_option != -1)
				{
					RadioButton answer =(RadioButton) findViewById(selected_option);
					// Scores by matching the picked button's text against the exact-answer string
					// for question i.
					if(ans[i].equals(answer.getText())){
						correct_score++;
					}
					else
					{
						incorrect_score++;
					}
					// Finds which of question i's four option strings was picked, and anything not
					// matching the first three is taken as the fourth; for i = 2 the block checked
					// is opt[8]..opt[11].
					if(opt[i*4].equals(answer.getText()))
					{
						selected_answer[i] = opt[i*4];
					}
					else if(opt[i*4 + 1].equals(answer.getText()))
					{
						selected_answer[i] = opt[i*4 + 1];
					}
					else if(opt[i*4 + 2].equals(answer.getText()))
					{
						selected_answer[i] = opt[i*4 + 2];
					}
					else
					{
						selected_answer[i] = opt[i*4 + 3];
					}
					// The label is picked by the number correct so far; after 3 correct answers,
					// entry 3 is shown.
					score_text_view.setText(quiz_correctedScore_20[correct_score]);
					// Moves on right after scoring, so each pick is counted once and the next
					// question loads.
					nextFunction();
				}
			}

		});
		// Attaches the Next listener, which advances without touching the score counters.
		nextButtonFunction();
		button_exit.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				// Uses num.length, as the end of the set does. For example, 5 correct and 3 wrong
				// of 20 gives 12 unattempted.
				unattempted_score = (num.length - correct_score - incorrect_score);
				Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
				// The report reads its data under these keys: key1 correct, key2 incorrect, key3
				// unattempted, key4 set index and key5 question count.
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2", incorrect_score);
				intobj.putExtra("key3", unattempted_score);
				intobj.putExtra("key4", set_position_qs);
				intobj.putExtra("key5", num.length);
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
				// The screen is closed, so opening the set again starts from its first question.
				i=0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
			}
		});



	}
	/**
	 * Binds the views, starts loading the interstitial and banner ads, loads the sequence labels
	 * and reads the set index from the launching Intent.
	 */
	public  void getAllParameter()
	{
		adView = (AdView) findViewById(R.id.quiz_set_adView);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		adRequest_interstitial = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);

		numbering = (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
		res = getResources();
		// One list of sequence labels for every set, indexed by the question position i.
		seq = res.getStringArray(R.array.sequencing);

		rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
		rb1= (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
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
		// Missing extra gives 0, which Initialize_Set maps to the first set.
		set_position_qs = intent.getIntExtra("key_quiz_set",0);

	}

	public void nextButtonFunction()
	{
		button_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				nextFunction ();
			}

		});
	}
	/**
	 * Maps set numbers 0 to 9 onto the ten resource sets, and any other value falls back to the
	 * first. It then shows question i, which is 0 when called from onCreate. The opt array holds
	 * four entries per question, so question i's options sit at 4i through 4i+3.
	 */
	public void  Initialize_Set(int set_number)
	{
		switch (set_number) {
		case 0:
			num = res.getStringArray(R.array.question_bank_po_clerk_set1);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set1);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
			break;
			
		case 1:
			num = res.getStringArray(R.array.question_bank_po_clerk_set2);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set2);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set2);
			break;
		case 2:
			num = res.getStringArray(R.array.question_bank_po_clerk_set3);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set3);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set3);
			break;
		case 3:
			num = res.getStringArray(R.array.question_bank_po_clerk_set4);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set4);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set4);
			break;
		case 4:
			num = res.getStringArray(R.array.question_bank_po_clerk_set5);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set5);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set5);
			break;
		case 5:
			num = res.getStringArray(R.array.question_bank_po_clerk_set6);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set6);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set6);
			break;
		case 6:
			num = res.getStringArray(R.array.question_bank_po_clerk_set7);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set7);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set7);
			break;
		case 7:
			num = res.getStringArray(R.array.question_bank_po_clerk_set8);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set8);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set8);
			break;
		case 8:
			num = res.getStringArray(R.array.question_bank_po_clerk_set9);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set9);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set9);
			break;
		case 9:
			num = res.getStringArray(R.array.question_bank_po_clerk_set10);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set10);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set10);
			break;	
		default:
			num = res.getStringArray(R.array.question_bank_po_clerk_set1);
			opt = res.getStringArray(R.array.answer_bank_po_clerk_set1);
			ans = res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
		} 

		// Fills the screen for question i the same way nextFunction does for later questions.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4 + 0]);
		rb1.setText(opt[i*4 + 1]);
		rb2.setText(opt[i*4 + 2]);
		rb3.setText(opt[i*4 + 3]);

	}

	/**
	 * Advances i and either shows that question or, once i passes the last index, ends the set.
	 * With 20 questions, stepping from i = 19 to 20 goes to the report branch.
	 */
	public void nextFunction()
	{
		i++;
		if (i<num.length)
		{
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4 + 0]);
			rb1.setText(opt[i*4 + 1]);
			rb2.setText(opt[i*4 + 2]);
			rb3.setText(opt[i*4 + 3]);
			// Clears the previous pick so it does not carry over; this fires the change listener
			// with -1, which it ignores.
			rg.clearCheck();
		}
		else
		{
			// Questions skipped with Next are counted here: 20 questions, 12 correct and 5
			// incorrect give 3 unattempted.
			unattempted_score = (num.length - correct_score - incorrect_score);
			Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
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
			// Counters are reset after finish(), so nothing from this run stays in the fields.
			i=0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;


		}
	}

}
