/*
 * Runs a randomly ordered multiple-choice quiz. onCreate takes the question count from the
 * launching intent, loads five question sets from a raw JSON resource into allQuestions, and
 * shuffles the order in which they are shown. The field i is the position in the run, and numbers
 * maps that position to an entry of allQuestions; setQuestionNumber and setNewQuestion fill the
 * screen and the per-position arrays for it. Picking an option scores it, records it and calls
 * nextFunction, which moves to the next question or, after limit questions, opens ReportPage and
 * closes this screen. The exit button sends the same report early.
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
import android.widget.ImageView;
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
import java.util.Collections;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class July16_RandomQuizSet extends Activity implements JSONCONSTANTS{
	 
	/**
	 * Kept so onCreate can read the sequencing string array into seq.
	 */
	Resources res;

		Timer timer = null;
		/**
		 * Position of the current question in this run, from 0 to limit - 1. It indexes numbers,
		 * num, ans, seq and selected_answer alike.
		 */
		int i = 0;


		/**
		 * Each scored selection adds to exactly one of correct_score and incorrect_score.
		 * unattempted_score is only worked out when the report is built, as limit minus both.
		 */
		int correct_score = 0;
		int incorrect_score = 0;
		int unattempted_score = 0;

		/**
		 * Sized 40 to fit the largest limit, which is set 6 with 40 questions.
		 */
		String[] num = new String[40];
		String[] opt = new String[40];
		String[] ans = new String[40];


		
		AdView adView = null;
		AdRequest adRequest_interstitial = null;
		AdRequest adRequest_banner = null;
		

		int limit = 20;
		TextView numbering = null;
		TextView question = null;
		RadioButton rb0 = null;
		RadioButton rb1 = null;
		RadioButton rb2 = null;
		RadioButton rb3 = null;
		
		TextView score_text_view = null;
		RadioGroup rg = null;
		/**
		 * Loaded from resources in onCreate. setQuestionNumber then overwrites seq[i] with the
		 * label shown for each position.
		 */
		String[] seq = null;
		
		
		float x1, x2, y1, y2;
		Button button_verify = null;
		ImageView image = null;
		Button button_next = null;
		Button button_prev = null;
		
		Button button_wrong = null;
		Button button_exit = null;
		Button button_home = null;
		Button button_feedback = null;
		Button button_help = null;

		/**
		 * Read from the same intent extra as random_quiz_set_no, so both hold the same value. This
		 * one is passed to the wrong-answer handler.
		 */
		int set_position_rqs = 0;
		
		 Button disbutton = null;
		 Dialog dialog = null;
		 /**
		  * Id of the checked radio button, or -1 when the group has been cleared.
		  */
		 int selected_option = 0;
		 

		View full_view = null;
		View text_container = null;
		View radio_container = null;
		
		
		Intent intent = null;
		int random_quiz_set_no = 0;
		
	
		/**
		 * jArray1 to jArray5 are the five sets from the raw resource. jArray_question_number holds
		 * the number labels, looked up by position rather than by question.
		 */
		private JSONArray jArray1, jArray2, jArray3, jArray4, jArray5, jArray_question_number;
 
		
		/**
		 * Text of the option picked at each position, sent to ReportPage. It stays null for
		 * questions skipped with NEXT.
		 */
		String[] selected_answer = new String[40];
		
		String currentAnswer ;
		/**
		 * Text of the question on screen, passed on when the question is double-tapped.
		 */
		String currentQuestion ;
		/**
		 * Label of the question on screen, passed to the wrong-answer handler.
		 */
		String currentQuestionNumber = "0";
		

	   int[] array = new int[20];

		/**
		 * A shuffled permutation of 0 to 89. Only the first limit entries are used, so no question
		 * repeats within a run.
		 */
		ArrayList<Integer> numbers  = new ArrayList<Integer>();

		
		private JSONArray allQuestions = new JSONArray();

			private InterstitialAd interstitial;

			String SECTION = "July16 App Random Quiz Set";
			String APP_NAME_SECTION = "Computer Awareness" + SECTION;
			String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";
			
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_quiz_set);
			
			
			intent  = getIntent();
			random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);
			
			
			
			// Set n from 0 to 6 gives 10 + 5n questions; for example 3 gives 25. Any other value
			// also gives 25.
			switch(random_quiz_set_no){
	 
			case 0 : limit = 10; break;
			case 1 : limit = 15; break;
			case 2 : limit = 20; break;
			case 3 : limit = 25; break;
			case 4 : limit = 30; break;
			case 5 : limit = 35; break;
			case 6 : limit = 40; break;
			default: limit = 25;
				
			}

			
			
			
			numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id); 
			question = (TextView) findViewById(R.id.quiz_set_question_textview_id); 
				
			res = getResources();
		    seq =  res.getStringArray(R.array.sequencing);
			
			rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
			rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
			rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
			rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
			score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
			rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
			button_next =  (Button) findViewById(R.id.quiz_set_right_button_id);
			
			
		 
			adView = (AdView) this.findViewById(R.id.quiz_set_adView);
			button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);
			button_next = (Button) findViewById(R.id.quiz_set_right_button_id);
			button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);
			
			button_home  = (Button) findViewById(R.id.quiz_set_home_button_id);
			button_help = (Button) findViewById(R.id.quiz_set_question_help_id);
			button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);

			
			intent = getIntent();
			set_position_rqs = intent.getIntExtra("key_random_quiz_set", 0);
			
					
			  // Create an ad.
		    interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		    // Create ad request.
		    adRequest_interstitial = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interstitial.loadAd(adRequest_interstitial);
						
			
		    // The banner gets its own request, separate from the interstitial's.
		    adRequest_banner = new AdRequest.Builder().build();
			adView.loadAd(adRequest_banner);
			
			
			button_help.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					UtilFunction.clickHelpButton(July16_RandomQuizSet.this);
				}
			});
			
			
			// Number labels come from UtilFunction and are looked up by position i in
			// setQuestionNumber.
			jArray_question_number  = UtilFunction.getQuestionNo(this);
			
			
			  // Values 0 to 89 are used directly as indexes into allQuestions, so allQuestions
			  // needs at least 90 entries. A missing index throws a JSONException that is
			  // swallowed, and the screen keeps the previous question.
			  for(int k = 0; k < 90; k++){
				   numbers.add(k);
			   }

			   Collections.shuffle(numbers);
				
			   

			   // Reads the resource one byte at a time until read() returns -1, then parses the
			   // whole buffer as text.
			   InputStream inputStream = getResources().openRawResource(R.raw.july16_feed);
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
					// Expects a top-level "july16" object with arrays set1 to set5. A missing key
					// or a parse error is caught here, leaving allQuestions with whatever sets
					// were merged before the failure.
					JSONObject jObjectResult = new JSONObject(
							byteArrayOutputStream.toString()).getJSONObject("july16");

					
					jArray1 = jObjectResult.getJSONArray("set1");
					jArray2 = jObjectResult.getJSONArray("set2");
					jArray3 = jObjectResult.getJSONArray("set3");
					jArray4 = jObjectResult.getJSONArray("set4");
					jArray5= jObjectResult.getJSONArray("set5");
					

					// Sets are appended in order, so an index into allQuestions counts straight
					// across set1, then set2, and so on.
					mergeJSONArray(allQuestions, jArray1);
					mergeJSONArray(allQuestions, jArray2);
					mergeJSONArray(allQuestions, jArray3);
					mergeJSONArray(allQuestions, jArray4);
					mergeJSONArray(allQuestions, jArray5);
			
				
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			     
			    // Called after the shuffle and the merge, so it sees the final order. It is given
			    // num and ans before the first question is shown.
			    UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
			    // Shows position 0; i is still 0 here, so both calls write slot 0 of seq and num.
			    setQuestionNumber(0);
				setNewQuestion(numbers.get(0));
				
				
				
				// The application context is captured once and shared by the button handlers
				// below.
				final Context con = getApplicationContext();
				button_home.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						UtilFunction.clickHomeButton(July16_RandomQuizSet.this, con);							
						
					}
				});
				

				button_feedback.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {						
						UtilFunction.clickFeedbackButton(July16_RandomQuizSet.this, con, APP_FEEDBACK);
					}
				});
				
				
				button_wrong.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, July16_RandomQuizSet.this, con,currentQuestionNumber, set_position_rqs);
					}
				});

				
				
				// Double-tapping the question text hands currentQuestion to UtilFunction. onTouch
				// returns true, so the text view consumes every touch it gets.
				findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
			        private GestureDetector gestureDetector;
			        { 
			            GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
			            	  @Override
			            	    public boolean onDoubleTap(MotionEvent e) {
			                      
			            		  UtilFunction.doubleTapQuestion(July16_RandomQuizSet.this, currentQuestion);			            		  
			            		  return super.onDoubleTap(e);
			            	      }
			            	  
			            };

			            gestureDetector = new GestureDetector(July16_RandomQuizSet.this, listener);
			        }

			        @Override
			        public boolean onTouch(View v, MotionEvent event) {
			            gestureDetector.onTouchEvent(event);
			            return true;
			        }
			    });
				
				
				rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	  				
		  				 public void onCheckedChanged(RadioGroup rg, int checkedId) {
		  				  
		  		
		  			// nextFunction calls clearCheck, which fires this listener again with nothing
		  			// checked. The -1 check keeps that call from scoring.
		  			selected_option = rg.getCheckedRadioButtonId();
		  			
		  			if(selected_option != -1){
		  				
		  		 	RadioButton answer = (RadioButton) findViewById(selected_option);
		  			
		  			String currentAnswer = null; 
		  			String option1 = null; String option2 = null;
		  			String option3= null; String option4= null;
		  			
		  				try {
		 				// Reads from the same shuffled entry, numbers.get(i), that setNewQuestion
		 				// put on screen, so the answer matches the question shown.
		 				currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer"); 
		  			    option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1"); 
		  			    option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2"); 
		  			    option3= allQuestions.getJSONObject(numbers.get(i)).getString("Option3"); 
		  			    option4= allQuestions.getJSONObject(numbers.get(i)).getString("Option4"); 
		  			    
	 					ans[i] =  allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
		  			    
		 				} catch (JSONException e) {}

		  			   //check result
			  			if(currentAnswer.equals(answer.getText()))
			  				correct_score++;
			  			else
			  				incorrect_score++;
			  			
			  			
			  			   // Records the option whose text matches the selected button. If none of
			  			   // the first three match, Option4 is recorded.
			  			   if(option1.equals(answer.getText()))
			  				   selected_answer[i] = option1;
			  			   else if(option2.equals(answer.getText()))
			  				   selected_answer[i] = option2;
			  			   else if(option3.equals(answer.getText()))
			  				   selected_answer[i] = option3;
			  			   else
			  				   selected_answer[i] = option4;
			  			   
			  			   
			  			 // The score text comes from a constant array chosen by set number and
			  			 // indexed by correct_score. correct_score runs from 0 up to limit, for
			  			 // example 0 to 10 for set 0.
			  			 switch(random_quiz_set_no){
				  				case 0 : score_text_view.setText(correctedScore_10[correct_score]); break;
				  				 case 1 : score_text_view.setText(correctedScore_15[correct_score]); break;
				  				 case 2 : score_text_view.setText(correctedScore_20[correct_score]); break;
				  				 case 3 : score_text_view.setText(correctedScore_25[correct_score]); break;
				  				 case 4 : score_text_view.setText(correctedScore_30[correct_score]); break;
				  				 case 5 : score_text_view.setText(correctedScore_35[correct_score]); break;
				  				 case 6 : score_text_view.setText(correctedScore_40[correct_score]); break;
				  				 default: score_text_view.setText(correctedScore_20[correct_score]);
				  		}
 
			  			
			  			//check result ends
			  			
			  			nextFunction();
		  				
		  				
		  			}//either correct or wrong processing end if
		  				 
		  				}
		  			
	  			}	  	    		
	  	    );



				 //Make sure pressing NEXT button also works..... 
				nextButtonFunction();
				
				
				button_exit.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						
						// The interstitial is shown only if it has already finished loading; the
						// report does not wait for it.
						if (interstitial.isLoaded()) {
						    interstitial.show();
						}
						
						// For example, with limit 25, 12 correct and 5 incorrect give 8
						// unattempted.
						unattempted_score = limit - correct_score - incorrect_score;
						Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
						 
						
						intobj.putExtra("key1", correct_score);
						intobj.putExtra("key2", incorrect_score);
						intobj.putExtra("key3", unattempted_score);
						intobj.putExtra("key4", random_quiz_set_no);
						intobj.putExtra("key5", limit);
						
						
						intobj.putExtra("strings_seq", seq); //sequence number
						intobj.putExtra("strings_num", num);   //questions
						intobj.putExtra("strings_ans", ans);   //answers
						
						intobj.putExtra("strings_selected_answer", selected_answer);
						
						
									startActivity(intobj);
									finish();
								// The counters are reset after finish(), just as at the natural
								// end of the quiz.
								i = 0;
								correct_score = 0;
								incorrect_score = 0;
								unattempted_score = 0;
								
								
					}
				});
				
				}
		
		

	
	/**
	 * Appends each element of from to the end of to. The loop variable i is local and does not
	 * touch the position field. On a JSONException the loop stops and logs, keeping the elements
	 * already appended.
	 */
	private void mergeJSONArray(JSONArray to, JSONArray from) {
		try {
			for (int i = 0; i < from.length(); i++) {
				to.put(from.get(i));
			}
		}

		catch (JSONException e) {
			Log.e("parse error", e.getStackTrace().toString());
		}
	}
	
	
	

	private void nextButtonFunction(){
		
		button_next.setOnClickListener(new View.OnClickListener() {
	  				
	  				 public void onClick(View arg0) {
	  				  

	  					nextFunction();	     		
	  				 }
	  	    });
		
	}
	
	/**
	 * Clears the selection first so the next question starts with no option checked, then advances
	 * the position.
	 */
	private void nextFunction(){
		
		
		rg.clearCheck();

		i++;	  	    		

		// With limit 10, answering the tenth question makes i 10, which fails this test and builds
		// the report.
		if(i < limit){
		    
			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));}
		else
		{
		
			// Builds the same report extras as the exit button, here after every position has been
			// passed.
			unattempted_score = limit - correct_score - incorrect_score;
			Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
		
			intobj.putExtra("key1", correct_score);
			intobj.putExtra("key2", incorrect_score);
			intobj.putExtra("key3", unattempted_score);
			intobj.putExtra("key4", random_quiz_set_no);
			intobj.putExtra("key5", limit);
			
			
			intobj.putExtra("strings_seq", seq);
			intobj.putExtra("strings_num", num);
			intobj.putExtra("strings_ans", ans);
			
			intobj.putExtra("strings_selected_answer", selected_answer);

		if (interstitial.isLoaded()) {
    		interstitial.show();
        	}
			
			startActivity(intobj);
			finish();
				// The screen is closed once the report starts, so a new run starts in a new
				// screen.
				i = 0;
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;
				
					
		}



	}

	/**
	 * Looks up the label at index but stores it in seq[i]. Both callers pass the current position
	 * (0 at start, when i is 0), so the two agree. On a JSONException the label on screen stays as
	 * it was.
	 */
	private void setQuestionNumber(int index){
		try {
			
		
				JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
					Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));
					numbering.setText(myQuestionNumber.getString("Question_Number"));

					seq[i] = myQuestionNumber.getString("Question_Number"); 
					currentQuestionNumber = seq[i];
				  	 
		} catch (JSONException e) {}

	}
	/**
	 * index is an allQuestions index, while num is filled by position i. currentQuestion is read
	 * again through numbers.get(i), which equals index for both callers. On a JSONException the
	 * previous texts stay on screen.
	 */
	private void setNewQuestion(int index){
	try {
		
			JSONObject myQuestion = allQuestions.getJSONObject(index);
				  
			question.setText(myQuestion.getString("Question"));
			
			
			rb0.setText(myQuestion.getString("Option1"));
			rb1.setText(myQuestion.getString("Option2"));
			rb2.setText(myQuestion.getString("Option3"));
			rb3.setText(myQuestion.getString("Option4"));	
			num[i] = myQuestion.getString("Question");
			currentQuestion=allQuestions.getJSONObject(numbers.get(i)).getString("Question");
			 
		} catch (JSONException e) {}

	}
		
}
