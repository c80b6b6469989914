/*
 * Runs a multiple-choice quiz over one question set, loaded from string-array resources picked by
 * the "key_quiz_set" intent extra, and shows a banner ad and an interstitial ad. getAllParameter
 * must run before Initialize_Set, because it binds the views, res, seq and the set number that
 * Initialize_Set reads. The shared index i points into num, seq and ans, and into opt at i*4
 * through i*4+3. Checking an option scores it, records the choice and calls nextFunction. That
 * method shows the next question or, past the last one, sends the scores and arrays to ReportPage
 * and finishes. The exit button sends the same report early.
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

public class March16_QuizSet extends Activity implements JSONCONSTANTS  {
	
	
	/**
	 * Question count of a full set. It is not read: the exit button and the end of the set both
	 * count with num.length.
	 */
	private static final int FULL_MARKS =20;
	/**
	 * i is the on-screen question index shared by every handler; selected_option holds the checked
	 * radio button's view id, or -1 when none is checked.
	 */
	int i=0,correct_score=0,incorrect_score=0,unattempted_score=0,selected_option=0;
	TextView score_text_view=null;
	boolean checked=false;
	
	/**
	 * num holds question texts and ans the matching right answers. opt holds four options per
	 * question in a row. selected_answer stores the chosen option text at the question's index and
	 * stays null for skipped questions; it has room for 30.
	 */
	String[] num=null,opt=null,ans=null,selected_answer=new String[30];
	Button disbutton=null;
	Dialog dialog=null;
	TextView numbering = null,question=null;
	Resources res=null;
	/**
	 * Numbering labels indexed by i like num, so it needs at least as many entries as num.
	 */
	String[] seq=null;
	RadioButton rb0=null,rb1=null,rb2=null,rb3=null;
	RadioGroup rg=null;
	Intent intent=null;
	/**
	 * Set number read from the intent in getAllParameter; 0 when the extra is missing.
	 */
	int set_position_qs=0;
	
	AdView adView=null;
    AdRequest adRequest_interstitial=null,adRequest_banner=null;
    private InterstitialAd interstitial;
	
  Button button_next = null,button_exit=null,button_home=null,button_help=null, button_rough=null,button_wrong=null,button_feedback=null;
  
  
  String APP_NAME_SECTION = "March16 Quiz Set";
  String APP_FEEDBACK="March16 Quiz Set feedback";
 
  
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set);
		
		// Must come first: it binds views, loads res and seq and reads set_position_qs, all used
		// by Initialize_Set.
		getAllParameter();
		Initialize_Set(set_position_qs);
		
		final Context con = getApplicationContext();
		
		button_home.setOnClickListener( new View.OnClickListener(){
			@Override
            public void onClick(View view){
				
				UtilFunction.clickHomeButton(March16_QuizSet.this, con);	
				
						
            }
		});
		
		button_help.setOnClickListener( new View.OnClickListener(){
			@Override
            public void onClick(View view){
			
				UtilFunction.clickHelpButton(March16_QuizSet.this);	
				
						
            }
		});
		
	
		button_feedback.setOnClickListener( new View.OnClickListener(){
			@Override
            public void onClick(View arg0) {
										
				UtilFunction.clickFeedbackButton(March16_QuizSet.this, con,APP_FEEDBACK);
			
								
            }
		});
		
		
		button_wrong.setOnClickListener( new View.OnClickListener(){
			@Override
            public void onClick(View arg0){
				
				// Reports the question now on screen, identified by seq[i] and the set number.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,March16_QuizSet.this, con,seq[i],set_position_qs);
				
            }
		});
		
		
		  
	     // Returning true from onTouch consumes every touch on the question text, so the detector
	     // receives the full down/up sequence it needs to recognise a double tap.
	     question.setOnTouchListener(new View.OnTouchListener() {
	            private GestureDetector gestureDetector;
	            {
	                GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
	                  
	                	  
	                    @Override
	                    public boolean onDoubleTap(MotionEvent arg0) {
	                    	
	                    	

	                		// Passes the text of the question currently shown.
	                		UtilFunction.doubleTapQuestion(
	                				March16_QuizSet.this, 
	                				num[i]);
	                    	
	                    	          
	                        return super.onDoubleTap(arg0);
	                    }
	                    
	                  
	                    
	                };
	                gestureDetector = new GestureDetector(March16_QuizSet.this,  listener);
	            }

	            public boolean onTouch(View v, MotionEvent event) {
	                gestureDetector.onTouchEvent(event);
	                return true;
	            }
	        });
	    
	   
	    

		// picking an option scores it right away and moves on to the next question
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			 
			
			@Override
		    public void onCheckedChanged(RadioGroup rg, int checkedId) {
				
				 // This listener also fires when nextFunction calls rg.clearCheck(); the id is
				 // then -1 and the guard skips scoring.
				 selected_option = rg.getCheckedRadioButtonId();
			     if (selected_option != -1){
			    	 	
			    	 	RadioButton answer = (RadioButton) findViewById(selected_option);
			        
			        if (ans[i].equals(answer.getText())) {
			        	
			        	correct_score++;
			        } 
			        else {
			        	incorrect_score++;
			        }  
			        
			        // Finds which of the four option strings matches the button text; if none of
			        // the first three match, the fourth is recorded.
			        if(opt[i*4].equals(answer.getText()))
			        {
			        	
			        	selected_answer[i]=opt[i*4];
			        }
			        else if(opt[i*4+1].equals(answer.getText()))
			        {
			        	selected_answer[i]=opt[i*4+1];
			        	
			        }
			        else if(opt[i*4+2].equals(answer.getText()))
			        {
			        	selected_answer[i]=opt[i*4+2];
			        }
			        else{
			        	selected_answer[i]=opt[i*4+3];
			        	
			        }    
				
			        
			        
			        
			        // The label is looked up in quiz_correctedScore_20 by correct_score, so that
			        // array needs an entry for every count from 0 to the number of questions.
			        score_text_view.setText(quiz_correctedScore_20[correct_score]);

		       
			       
			        // Choosing an option is the only way a question gets scored; the Next button
			        // skips it, leaving it unattempted.
			        nextFunction();
			      
			
			        
			     }
		       
			     
		    }
		    
		});
		
		
		// Attaches the Next handler, which advances without scoring.
		nextButtonFunction();
		
		
		//report page 
		
		
		button_exit.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View view)
            {
            		if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
            		
            		
            		// With 12 correct and 5 incorrect of 20, this gives 20 - 12 - 5 = 3 unattempted.
            		unattempted_score= num.length - correct_score - incorrect_score;
            		
            		// key1 to key3 carry the three counts, key4 the set number and key5 the
            		// question total; the string arrays let the report list each question with its
            		// right and chosen answers.
            		Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
                	
                	intobj.putExtra("key1",correct_score);
                	intobj.putExtra("key2",incorrect_score);
                	intobj.putExtra("key3",unattempted_score);
                	
                	
                	intobj.putExtra("key4",set_position_qs);
                	intobj.putExtra("key5",num.length);
                	
                	
                	intobj.putExtra("strings_seq", seq);
                	intobj.putExtra("strings_num", num);
                	intobj.putExtra("strings_ans", ans);
                	intobj.putExtra("strings_selected_answer", selected_answer);
                	
                	intobj.putExtra("App_Section", APP_NAME_SECTION);
                	
                	if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                	
                	startActivity(intobj);
                	// Closing this screen means Back does not return to the finished quiz.
                	finish();
                	
                	
                	i=0;
                	correct_score=0;
                	incorrect_score=0;
                	unattempted_score=0;
            		
            }
        });
		
	}
  
  public void getAllParameter() {

		// The interstitial starts loading here so it may be ready by the time the report opens;
		// isLoaded() guards each show.
		adView = (AdView) this.findViewById(R.id.quiz_set_adView);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		adRequest_interstitial = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest_interstitial);

		adRequest_banner = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest_banner);
	
    	 numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
    	 question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
    	res=getResources();
    	 // The labels come from one array shared by all sets, unlike the question arrays.
    	 seq=res.getStringArray(R.array.sequencing);
    	 
    	 
    	 	
    		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
            rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
            rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
            rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
           
    	 
    	 score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
    	 rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
    	 
    	 button_wrong= (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
    	 button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
    	 button_exit= (Button)findViewById(R.id.quiz_set_exit_button_id);
    	 button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
    	 button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
    	 button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
    		
    		
    	 
    	 intent=getIntent();
    	 set_position_qs=intent.getIntExtra("key_quiz_set",0);
     }
  
  
  public void nextButtonFunction(){
	  button_next.setOnClickListener(new  View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				March16_QuizSet.this.nextFunction();
			}
		});
  }
  
  
  
  /**
   * Set numbers 0 to 7 map to sets 1 to 8, and any other value falls back to set 1. The method
   * then shows question i, which is 0 at start.
   */
  public void Initialize_Set(int set_number){
	 
	  
	  switch(set_number){
	  case  0:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set1);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
				break;
			}
		case 1:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set2);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set2);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set2);
				break;
			}
		case 2:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set3);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set3);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set3);
				break;
			}
		case 3:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set4);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set4);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set4);
				break;
			}
		case 4:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set5);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set5);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set5);
				break;
			}
		
			case 5:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set6);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set6);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set6);
				break;
			}
		case 6:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set7);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set7);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set7);
				break;
			}
		
		case 7:
			{
				num = res.getStringArray(R.array.question_bank_po_clerk_may15_set8);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set8);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set8);
				break;
			}
		
		default:
	  		{	
	  			num = res.getStringArray(R.array.question_bank_po_clerk_may15_set1);
				opt = res.getStringArray(R.array.answer_bank_po_clerk_may15_set1);
				ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_may15_set1);
				break;
			}
	  }
	  
	  
	// Options for question i sit at opt[i*4] to opt[i*4+3]; for i=2 that is opt[8] to opt[11].
	numbering.setText(seq[i]);
	question.setText(num[i]);
	
	
	rb0.setText(opt[i*4]);
	rb1.setText(opt[i*4+1]);
	rb2.setText(opt[i*4+2]);
	rb3.setText(opt[i*4+3]);
}
	
	
	public void nextFunction()
	{
		// i is incremented before the bounds check: with 20 questions, leaving index 19 makes i
		// 20, which takes the report branch.
		i++;
		
		if(i<num.length){
		numbering.setText(seq[i]);
		question.setText(num[i]);
		
	
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
		
		
		// Clears the previous choice so no option appears pre-selected on the new question.
		rg.clearCheck();
		
		
	}
		else{
			
     		// For example, 15 correct and 4 incorrect out of 20 gives 1 unattempted.
     		unattempted_score= num.length - correct_score - incorrect_score;

			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);

			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			
			
			intobj.putExtra("key4",set_position_qs);
        	intobj.putExtra("key5",num.length);
			

			
			
            intobj.putExtra("strings_seq", seq);
            intobj.putExtra("strings_num", num);
            intobj.putExtra("strings_ans", ans);
            intobj.putExtra("strings_selected_answer", selected_answer);
            
            intobj.putExtra("App_Section", APP_NAME_SECTION);
            
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
			
            startActivity(intobj);
            finish();
          
            // The screen is closed, so opening the set again starts from its first question.
            i=0;
        	correct_score=0;
        	incorrect_score=0;
        	unattempted_score=0;
		}
		
	}

	
	
}
