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

/**
 * Quiz screen that shows `limit` questions in shuffled order, drawn from the five april16 sets
 * merged into one array. It counts correct and incorrect picks as each option is chosen, then
 * sends the totals and per-question arrays to ReportPage. The correctedScore_* tables come from
 * JSONCONSTANTS.
 */
public class April16_RandomQuizSet extends Activity implements JSONCONSTANTS
{
	Timer t = null;
	// to set the number of question or index of question
	int i = 0;
	// to store total marks for the quiz set
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;

	// to store the text of the questions shown
	String[] num = new String[40];



	String[] opt = new String[40];
	// to store the answer of the questions shown
	String[] ans = new String[40];

	// add object of adView and adRequest Banner
	AdView adView = null;
	AdRequest adRequest_interstitial = null;
	AdRequest adRequest_banner = null;
	
	// create number of question to be fetched
	int limit = 25;
	TextView numbering = null;
	
	TextView question = null;
	
	// initialize radio button object
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	RadioGroup rg = null;
	
	 // string and resource initialize
	String[] seq = null;
	// initilize the object button
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button button_exit = null;
	Button button_home = null;
	Button button_feedback = null;
	Button button_help = null;
	// create postion set of random quiz
	int set_position_rqs = 0;
	// create sub button object
	Button disbutton = null;
	Dialog dialog = null;
	// to get the current option selected by user
	int selected_option = 0;
	
	
	
	// Object initialize for activity and intent
	View full_view = null;
	View text_container = null;
	View radio_container = null;
	

	// initialize the intent and fetch the key
	Intent intent = null;

	int random_quiz_set_no = 0;
	// to store the value of selected answer
	String[] selected_answer = new String[40];
	
	// create current question and current answer variable
	String currentAnswer = null;
	String currentQuestion = null;
	
	// to set the current question number 
	String currentQuestionNumber = "0";
	
	int[] array = new int[20];
	
	// shuffled question indexes
	ArrayList<Integer> numbers = new ArrayList<Integer>();
	
	// Defines a new JSONArrays
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	
	private JSONArray allQuestions = new JSONArray();// Merged all the questions
	
	private JSONArray jArray_question_number;// All question sequuencing
	
	// ADD interstitial
	private InterstitialAd interstitial;
	
	// Add String section value
	String APP_NAME_SECTION = "Computer Awareness App April16 Random Quiz Set";
	String APP_FEEDBACK = APP_NAME_SECTION+"Feedback";
	
	// Add resource
	Resources res;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// set content view
		setContentView(R.layout.layout_quiz_set);
		
		
		        
		            intent = getIntent();
		            
		            // fetch the position of random quiz set
		            random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);
		            
		            // receive the value for question to be fetched
		            
					
						switch(random_quiz_set_no)
						{
						// The set number picks the question count, from 0 giving 10 up to 6 giving
						// 40 in steps of 5; any other value gives 25. num, ans and selected_answer
						// hold 40 entries and are indexed by the question counter i, so limit must
						// stay at or below 40.
						case 0:limit = 10;break; 
						case 1:limit = 15;break; 
						case 2:limit = 20;break; 
						case 3:limit = 25;break; 
						case 4:limit = 30;break; 
						case 5:limit = 35;break; 
						
						case 6:limit = 40;break; 
						default:  limit = 25;break; 
						}
					
		            // link the question and set value to it
		            numbering = (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
		            question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
		    		// link the resource
		    		res = getResources();
		    		 // link all the arrays
		    		seq = res.getStringArray(R.array.sequencing);
	            
		            
			    	// link the radio button
			         rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
					 rb1 = (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
					 rb2 = (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
					 rb3 = (RadioButton)findViewById(R.id.quiz_set_q_option4_id);
					 score_text_view = (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
					
					// add radio group
					rg = (RadioGroup)findViewById(R.id.quiz_set_q_rg);
					
						
	
					 button_next = (Button)findViewById(R.id.quiz_set_right_button_id);  
	            
	            // add advertisement
	    		adView = (AdView) this.findViewById(R.id.quiz_set_adView);		
	    		
	            // Add wrong answer button
	            button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
	        	
	            // Add next button
	            button_next = (Button)findViewById(R.id.quiz_set_right_button_id);  
	           
	            // Add exit button
	            button_exit = (Button)findViewById(R.id.quiz_set_exit_button_id);   
	        	
	            // Add home button
	            button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
	        	
	            //Add help button
	            button_help = (Button)findViewById(R.id.quiz_set_question_help_id);
	            
	            //Add Feedback button
	            button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);
	        	
	        	
		    	 intent = getIntent();
		        	// Reads the same extra as random_quiz_set_no, so both fields hold the same
		        	// value; this one is passed to the wrong-answer report.
		        	set_position_rqs = intent.getIntExtra("key_random_quiz_set", 0);
		        	
		       // initialize interstitial
	    		interstitial = new InterstitialAd(this);
	    		// Add interstitial unit ID
	    		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    			// Create ad request for interstitial and banner type
	    		adRequest_interstitial = new AdRequest.Builder().build();
	    		// Load interstitial ad request
	    		interstitial.loadAd(adRequest_interstitial);
	    		
	    		
               
	    		adRequest_banner = new AdRequest.Builder().build();
	    		
	    		// Load adRequest on adView(Banner)
	    		adView.loadAd(adRequest_banner);
		    	button_help.setOnClickListener(new View.OnClickListener()
		    	{
					@Override
					public void onClick(View view) 
					{
						UtilFunction.clickHelpButton(April16_RandomQuizSet.this);
					}
		    	});
		    	
				
				
		
		    	InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);

				ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();
				try 
				{
				    int ctr_question_no;
				    ctr_question_no = inputStream_question_number.read();
				    // Copies the raw resource one byte at a time until read() returns -1;
				    // toString() then decodes the bytes with the platform default charset.
				    while (ctr_question_no != -1) {
				        byteArrayOutputStream_question_number.write(ctr_question_no);
				        ctr_question_no = inputStream_question_number.read();
				    }
				    inputStream_question_number.close();
				} catch (IOException e1) {
				    e1.printStackTrace();
				}        

				try 
				{
					JSONObject jObjectResult_question_number = new JSONObject(byteArrayOutputStream_question_number.toString());
					// The file must hold an object "subject" whose "sl_no" array has an entry with
					// a "Question_Number" string for every position up to limit - 1.
					jArray_question_number = jObjectResult_question_number.getJSONObject("subject").getJSONArray("sl_no");
				} 
				catch (Exception e1) 
				{
				    e1.printStackTrace();
				}
				
				
				
				 // numbers holds 0 to 89 in random order, and each value is used directly as an
				 // index into allQuestions, so the merged sets need at least 90 entries. The
				 // first `limit` values decide which questions appear, with no repeats.
				 for (int k = 0; k <90; k++) 
			        {
			        	numbers.add(k);
			        }
			    Collections.shuffle(numbers);
				
				
				// Codes to read json file from resource folder
				
				   InputStream inputStream = getResources().openRawResource(R.raw.april16_feed);

				   ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					try 
					{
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

					try 
					{
						JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());
						jArray1 = jObjectResult.getJSONObject("april16").getJSONArray("set1");
						jArray2 = jObjectResult.getJSONObject("april16").getJSONArray("set2");
						jArray3 = jObjectResult.getJSONObject("april16").getJSONArray("set3");
						jArray4 = jObjectResult.getJSONObject("april16").getJSONArray("set4");
						jArray5 = jObjectResult.getJSONObject("april16").getJSONArray("set5");
						
						// now merged all the questions
						mergeJSONArray(allQuestions,jArray1);
						mergeJSONArray(allQuestions,jArray2);
						mergeJSONArray(allQuestions,jArray3);
						mergeJSONArray(allQuestions,jArray4);
						mergeJSONArray(allQuestions,jArray5);
					} 
					catch (Exception e1) 
					{
					    e1.printStackTrace();
					}
					
					
					// Shows the first question while i is still 0, before any listener can advance
					// it.
					UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
					setQuestionNumber(0);
					setNewQuestion(numbers.get(0));
				
				  Context con = getApplicationContext();
				  
				  button_home.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view) 
						{
							UtilFunction.clickHomeButton(April16_RandomQuizSet.this,con);
						}
					});
					
					// to handle the user feedback
					button_feedback.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							
							UtilFunction.clickFeedbackButton(April16_RandomQuizSet.this,con,APP_FEEDBACK );
						}
					});
					
					// to handle the wrong answer button
					button_wrong.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view) 
						{
							UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,April16_RandomQuizSet.this,con,currentQuestionNumber,set_position_rqs);
						}
					});
					
					// Returning true consumes every touch on the question text, so the detector
					// receives the full down/up sequence it needs to recognise a double tap.
					findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() 
					{
						private GestureDetector gestureDetector = new GestureDetector(April16_RandomQuizSet.this, new GestureDetector.SimpleOnGestureListener()
						{

				            @Override
				            public boolean onDoubleTap(MotionEvent e)
				            {
				            	
				            	UtilFunction.doubleTapQuestion(April16_RandomQuizSet.this, currentQuestion);
				            	
				                return super.onDoubleTap(e);
				            }

				            
				        });

				        @Override
				        public boolean onTouch(View v, MotionEvent event) 
				        {
				        	
				            gestureDetector.onTouchEvent(event);
				            return true;
				        }
				    });
					
					rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
					{
						@Override
						public void onCheckedChanged(RadioGroup rg, int checkedId) 
						{
							
							// clearCheck() in nextFunction fires this listener again with no
							// button checked, and the id is then -1; the check below keeps that
							// from being counted as an answer.
							selected_option = rg.getCheckedRadioButtonId();
							  
							  if(selected_option != -1)
							  {
								  // find the radio button by returned id
								  RadioButton answer = (RadioButton) findViewById(selected_option);
								  
								  {
									  String currentAnswer = null, option1 = null, option2 = null, option3 = null, option4 = null;
									  try 
									  {
										 
											// Reads the answer and options of the question now on
											// screen, found through the shuffled index
											// numbers.get(i).
											currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
											option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
											option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
											option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
											option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
											ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
											
									  }
									  catch (JSONException e) {}
									
									// count correct and incorrect answer
									if ( currentAnswer.equals(answer.getText()) )
									{
										  correct_score++;
									}
									  
									  
									else
									{
										  incorrect_score++;
									}
									  
									  
									  // Records which option string was picked; anything not
									  // matching options 1 to 3 is stored as option 4.
									  if(option1.equals(answer.getText()))
									  {
										  selected_answer[i] = option1;
										 }
									  
									  else if(option2.equals(answer.getText()))
										  selected_answer[i] = option2;
									  else if(option3.equals(answer.getText()))
										  selected_answer[i] = option3;
									  else
										  selected_answer[i] = option4;
									  // correct_score indexes the table for this set size, so each
									  // table needs an entry for every count from 0 up to limit.
									  switch(random_quiz_set_no)
									  {
									  case 0:score_text_view.setText(correctedScore_10[correct_score]);break; 
									  case 1:score_text_view.setText(correctedScore_15[correct_score]);break; 
									  case 2:score_text_view.setText(correctedScore_20[correct_score]);break; 
									  case 3:score_text_view.setText(correctedScore_25[correct_score]);break;
									  case 4:score_text_view.setText(correctedScore_30[correct_score]);break;
									  case 5:score_text_view.setText(correctedScore_35[correct_score]);break;
									  case 6:score_text_view.setText(correctedScore_40[correct_score]);break;
									  default:score_text_view.setText(correctedScore_20[correct_score]);break;
									  }
									  
									  // go to the next question
									  nextFunction();
									  
								  }
			            }
			        }
			           });
					     
					nextButtonFunction();
					
	        	
	        		// add exit button logic
	        		button_exit.setOnClickListener(new View.OnClickListener()
	        		{
	        			@Override
	        			public void onClick(View view)
	        			{
	        				// show interestial
	        				if(interstitial.isLoaded())
	        				{
	        					interstitial.show();
	        				}
	        				// Questions passed with the next button count as unattempted, e.g.
	        				// limit 20 with 12 correct and 5 incorrect gives 3.
	        				unattempted_score = limit-correct_score-incorrect_score;
	    					
	    					Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
	    					intobj.putExtra("key1", correct_score); 
	    					intobj.putExtra("key2", incorrect_score); 
	    					intobj.putExtra("key3", unattempted_score); 
	    					intobj.putExtra("key4", random_quiz_set_no);
	    					intobj.putExtra("key5", limit); 
	    					
	    					intobj.putExtra("strings_seq", seq); // for passing the quenstion numbering
	    					intobj.putExtra("strings_num", num);
	    					intobj.putExtra("strings_ans", ans);//for passing the answers array
	    					intobj.putExtra("strings_selected_answer", selected_answer);//for passing the selected answers array
	    					
	    					startActivity(intobj);
	    					finish();
	    					
	    					// The counters are reset only after putExtra has copied their values,
	    					// so the report still receives the totals.
	    					i = 0;
	    					 
	    					 correct_score=0;
	    				     incorrect_score=0;
	    				     unattempted_score=0;
	        			}
	        		});
	        		
	       
	              
	         
	}
	// Merge the array
	private void mergeJSONArray(JSONArray to, JSONArray from)
	{
	    try 
	    {
	        // Appends every element of from to the end of to, keeping their order; a JSONException
	        // is logged and stops the copy partway.
	        for(int i=0; i<from.length(); i++)
	        {
	            to.put(from.get(i));
	        }
	    } 
	    catch (JSONException e) 
	    {
	        Log.e("parse error", e.getStackTrace().toString());
	    }
	}
	
	// Button next is Activited here
	private void nextButtonFunction()
	{
		   //handle next button
           button_next.setOnClickListener(new View.OnClickListener()
           {
           @Override
           public void onClick(View arg0) 
           {
        	   
        	   // move to the next function to move to next question
        	  nextFunction();
        	  
           }
      });
		
	}
	
	/**
	 * Clears the selection, advances i, and either shows the next shuffled question or, once i
	 * reaches limit, opens the report and resets the counters.
	 */
	private void nextFunction()
	{
		
		 rg.clearCheck();
		 
		 // i is advanced before the check, so after the last question it equals limit and the
		 // report branch runs.
		 i++;
			
		
		 if(i<limit)
		  {
			 
			 setQuestionNumber(i);
			 
		 setNewQuestion(numbers.get(i));
		  }
		 
		 
		 else
		  {
				// Same report hand-off as the exit button, with the same extra keys.
				unattempted_score = limit-correct_score-incorrect_score;
			    // Pass your values to the new intent
				Intent intobj = new Intent(getApplicationContext(), ReportPage.class);
				intobj.putExtra("key1", correct_score); 
				intobj.putExtra("key2", incorrect_score); 
				intobj.putExtra("key3", unattempted_score); 
				intobj.putExtra("key4", random_quiz_set_no);
				intobj.putExtra("key5", limit); 
				
				intobj.putExtra("strings_seq", seq); // for passing the quenstion numbering
				intobj.putExtra("strings_num", num);
				intobj.putExtra("strings_ans", ans);//for passing the answers array
				intobj.putExtra("strings_selected_answer", selected_answer);//for passing the selected answers array
				
				
				// The interstitial is shown only when it has finished loading; the report starts
				// either way.
				if(interstitial.isLoaded())
				{
					interstitial.show();
				}
				
				
				startActivity(intobj);
				finish();
				
				i = 0;
				 
				 correct_score=0;
			     incorrect_score=0;
			     unattempted_score=0;
			 
		  }
      
	}
	/**
	 * Shows the position label for the given index and keeps it in seq for the report.
	 */
	private void setQuestionNumber(int index)
	{
		JSONObject myQuestionNumber;
		try 
		{
			myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : "+index, myQuestionNumber.getString("Question_Number"));
			
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = seq[i];
		} 
		catch (JSONException e){}
	}
	/**
	 * Fills the question text and the four radio buttons from the merged array entry at index, and
	 * records the text in num for the report.
	 */
	private void setNewQuestion(int index)
	{
		JSONObject myQuestion;
		try 
		{
			
			 myQuestion = allQuestions.getJSONObject(index);
			
			 // set the question with option
			question.setText(myQuestion.getString("Question"));
			rb0.setText(myQuestion.getString("Option1"));
		      rb1.setText(myQuestion.getString("Option2"));
			   rb2.setText(myQuestion.getString("Option3"));
			   rb3.setText(myQuestion.getString("Option4"));
			num[i] = myQuestion.getString("Question");
			
			//fetch the current question
			currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");
		} 
		catch (JSONException e){}
		
	}
}
