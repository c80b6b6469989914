/*
 * Runs one multiple-choice quiz set on file extensions, one question at a time, and hands the
 * results to ReportPage. onCreate calls getAllParameter to bind views, start ad loads and read the
 * chosen set, then calls Initialize_Set to load that set's arrays and show the first question. The
 * shared index i drives everything. Picking an option scores it, records the chosen text and calls
 * nextFunction, while the next button calls nextFunction without scoring. Once i passes the last
 * question, or exit is pressed, the counts and arrays go to ReportPage and this activity finishes.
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

public class FileExtension_QuizSet extends Activity implements JSONCONSTANTS
{
	/**
	 * i is the index of the question on screen and is read by every listener; the scores are
	 * zeroed again after the report is launched.
	 */
	int i=0, correct_score=0, incorrect_score=0, unattempted_score=0, selected_option=0;
	TextView score_text_view = null;
	boolean checked = false;
	private final static int FULL_MARKS=20;
	/**
	 * num holds one question per entry and ans the expected text per question. opt stores four
	 * options per question, flat, so question i uses opt[i*4] to opt[i*4+3] (i=2 uses opt[8..11]).
	 * selected_answer keeps the text picked for each answered question and stays null for skipped
	 * ones.
	 */
	String num[] = null, opt[] = null, ans[]=null, selected_answer[]=new String[30];
	Button disbutton = null; 
	Dialog dialog = null;
	TextView numbering = null;
	TextView question = null;
	Resources res = null;
	String seq[] = null; 
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	RadioGroup rg = null;
	Intent intent = null;
	/**
	 * Which of the three sets to show, read from the launching Intent in getAllParameter.
	 */
	int set_position_qs = 0;
	
	private InterstitialAd interstitial;
    AdView adView = null;
    AdRequest adRequest_interstitial = null;
    AdRequest  adRequest_banner = null;
	Button button_next = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_help = null;
	Button button_rough = null;
	Button button_wrong = null;
	Button button_feedback = null;
	
	String APP_NAME_SECTION = "File Extension Quiz Set";
	String APP_FEEDBACK = "File Extension Quiz Set feedback";
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);

		// getAllParameter must run first, because Initialize_Set reads res, the bound views and
		// set_position_qs, which are all set there.
		getAllParameter();
		Initialize_Set(set_position_qs);
		
		final Context con = getApplicationContext();
		
		button_home.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickHomeButton(FileExtension_QuizSet.this, con);
			}
		});
		
		button_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickHelpButton(FileExtension_QuizSet.this);
			}
		});
		
		button_feedback.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickFeedbackButton(FileExtension_QuizSet.this, con,APP_FEEDBACK);

			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, FileExtension_QuizSet.this,con, seq[i], set_position_qs);
			}
		});
		
		question.setOnTouchListener(new View.OnTouchListener() 
		{
			// detects a double tap on the question text
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener() 
				{
					@Override
		            public boolean onDoubleTap(MotionEvent e) 
					{
						// Hands over the question currently shown, num[i].
						UtilFunction.doubleTapQuestion(FileExtension_QuizSet.this,num[i]);
						return super.onDoubleTap(e);
		            }
				};
				gestureDetector =  new GestureDetector(FileExtension_QuizSet.this,o);
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				gestureDetector.onTouchEvent(event);
				// Returning true consumes each touch on the question text, so the detector keeps
				// receiving the rest of each gesture, which a double tap needs.
				return true;
			}
		});
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
		      @Override
		      public void onCheckedChanged(RadioGroup rg, int checkedId) 
		      {
		    	  // clearCheck in nextFunction also fires this listener with no button checked,
		    	  // giving -1; the guard keeps that from counting as an answer.
		    	  selected_option = rg.getCheckedRadioButtonId();
		    	  if(selected_option!=-1)
		    	  {
		    		  RadioButton answer = (RadioButton) findViewById(selected_option);
					  // A match with the expected text counts as correct and anything else as
					  // incorrect; each question is scored once, because nextFunction runs right
					  // after.
					  if(ans[i].equals(answer.getText())!= false)
					  {
					  	  correct_score++;
					  }
					  else
				  	  {
						  incorrect_score++;
				  	  }
					  // Stores whichever of the four option strings the checked button shows,
					  // falling to the fourth if none of the first three match; picking the third
					  // button on question 2 stores opt[10].
					  if(opt[i*4].equals(answer.getText())!= false)
					  {
						  selected_answer[i] = opt[i*4];
					  }
					  else if(opt[i*4+1].equals(answer.getText())!= false)
				  	  {
						  selected_answer[i] = opt[i*4+1];
				  	  }
					  else if(opt[i*4+2].equals(answer.getText())!= false)
				  	  {
						  selected_answer[i] = opt[i*4+2];
				  	  }
					  else
				  	  {
						  selected_answer[i] = opt[i*4+3];
				  	  }
					  // quiz_correctedScore_20 is a constant inherited from JSONCONSTANTS, indexed
					  // by the number correct so far.
					  score_text_view.setText(quiz_correctedScore_20[correct_score]);
					  nextFunction();
		    	  }
		      }

		});
		
		nextButtonFunction();
		
		button_exit.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View v) {
				if (interstitial.isLoaded()) 
				{
		            interstitial.show();
		        }
				// On exit, unattempted is counted against num.length, as at the end of the set; 12
				// correct and 3 wrong of 20 gives 5.
				unattempted_score = num.length-correct_score-incorrect_score;
				Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
				intobj.putExtra("key1", correct_score);
				intobj.putExtra("key2",incorrect_score);
				intobj.putExtra("key3",unattempted_score);
				intobj.putExtra("key4",set_position_qs);
				intobj.putExtra("key5",num.length);	
	            intobj.putExtra("strings_seq", seq);
	            intobj.putExtra("strings_num", num);
	            intobj.putExtra("strings_ans", ans);
	            intobj.putExtra("strings_selected_answer", selected_answer);
	            intobj.putExtra("App_Section", APP_NAME_SECTION);
				if (interstitial.isLoaded()) 
				{
		            interstitial.show();
		        }
				startActivity(intobj);
				finish();
				// finish() does not end this method, so these resets still run and leave the
				// instance at question 0 with no score.
				i=0; correct_score=0; incorrect_score=0; unattempted_score=0;
			}
		});
	}
	
	public void getAllParameter()
	{
				
		// Both ads start loading here; the interstitial is shown later only if isLoaded() reports
		// it ready.
		adView = (AdView)findViewById(R.id.quiz_set_adView);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adRequest_interstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest_interstitial);
        adRequest_banner = new AdRequest.Builder().build();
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
			
		intent = this.getIntent();
		// Defaults to 0, the first set, when the Intent carries no key_quiz_set.
		set_position_qs = intent.getIntExtra("key_quiz_set", 0);
		
	}
	
	public void nextButtonFunction()
	{
		button_next.setOnClickListener(new View.OnClickListener() 
		{			
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
	}
	
	public void Initialize_Set(int set_number)
	{
		// 0, 1 and 2 pick the three practice sets; any other value falls back to the first set.
		switch(set_number)
		{
			case 0:
			{
				num = res.getStringArray(R.array.question_file_extension_practice_set1); 
				opt = res.getStringArray(R.array.answer_file_extension_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
				break;
			}
			case 1:
			{
				num = res.getStringArray(R.array.question_file_extension_practice_set2); 
				opt = res.getStringArray(R.array.answer_file_extension_practice_set2);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set2);
				break;
			}
			case 2:
			{
				num = res.getStringArray(R.array.question_file_extension_practice_set3); 
				opt = res.getStringArray(R.array.answer_file_extension_practice_set3);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set3);
				break;
			}
			default:
			{
				num = res.getStringArray(R.array.question_file_extension_practice_set1); 
				opt = res.getStringArray(R.array.answer_file_extension_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_file_extension_practice_set1);
			}
		}
		
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
		
	}
	
	public void nextFunction()
	{
		// i is advanced before the bounds check, so i == num.length means the last question was
		// just answered or skipped.
		i++;
		
		if(i<num.length)
		{		
			numbering.setText(seq[i]);
			question.setText(num[i]);
			
			rb0.setText(opt[i*4]);
			rb1.setText(opt[i*4+1]);
			rb2.setText(opt[i*4+2]);
			rb3.setText(opt[i*4+3]);
			
			// Unchecks the group for the new question; the listener call this triggers sees -1 and
			// scores nothing.
			rg.clearCheck();
			
		}
		else
		{

			// Skipped questions are whatever is neither right nor wrong: 20 questions with 14
			// correct and 2 wrong gives 4.
			unattempted_score = (num.length)-correct_score-incorrect_score;
			// The report gets the three counts under key1 to key3, the set number and question
			// count under key4 and key5, plus the label, question, answer and chosen-answer
			// arrays.
			Intent intobj = new Intent(getApplicationContext(),ReportPage.class);
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2",incorrect_score);
			intobj.putExtra("key3",unattempted_score);
			intobj.putExtra("key4",set_position_qs);
			intobj.putExtra("key5",num.length);	
            intobj.putExtra("strings_seq", seq);
            intobj.putExtra("strings_num", num);
            intobj.putExtra("strings_ans", ans);
            intobj.putExtra("strings_selected_answer", selected_answer);
            intobj.putExtra("App_Section", APP_NAME_SECTION);
			 if (interstitial.isLoaded()) 
				{
		            interstitial.show();
		        }
				startActivity(intobj);
				finish();
				i=0; correct_score=0; incorrect_score=0; unattempted_score=0;
		}
	}

}
