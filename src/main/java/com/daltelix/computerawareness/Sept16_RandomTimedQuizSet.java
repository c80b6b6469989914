/*
 * Runs a timed quiz. It reads five question sets from a raw JSON resource, merges them into one
 * array, and steps through a shuffled order of indexes into that array, showing one question at a
 * time. The duration in minutes and the number of questions arrive as intent extras. Picking a
 * radio option scores it against the stored answer and moves on at once, while the next button
 * moves on without scoring. The field i is the shared position used by the option listener,
 * nextFunction, setQuestionNumber and setNewQuestion, and it indexes the per-question arrays.
 * Three paths end the quiz (passing the last question, the exit button, the timer running out),
 * and each one sends the scores and arrays to ReportPage and finishes.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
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
 * The correctedScore_ tables read in the option listener are not declared in this class, so they
 * reach it through the implemented JSONCONSTANTS interface.
 */
public class Sept16_RandomTimedQuizSet extends Activity implements JSONCONSTANTS {

	Resources res;	
	float x1, x2;	
	float y1, y2;
	Timer t = null;
	/**
	 * Current position in the shuffled order, from 0 to random_no_of_question - 1; it is also the
	 * slot written in num, ans, seq and selected_answer.
	 */
	int i = 0;		
	int correct_score = 0;
	int incorrect_score = 0;
	int unattempted_score = 0;
	/**
	 * The per-question arrays hold 40 slots, which matches the largest count the score switch
	 * handles; num gets the question text and ans the correct answer for each position shown or
	 * answered.
	 */
	String num[] = new String[40];
	String opt[] = new String[40];
	String ans[] = new String[40];
	AdView adView=null;
	AdRequest adRequest_interstitial=null;
	AdRequest adRequest_banner=null;
	
	int limit = 25;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	RadioGroup rg = null;
	
	private InterstitialAd interstitial;

	
	String seq[] = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button	button_wrong = null;
	Button	button_exit = null;
	Button	button_home =null;
	Button button_feedback = null;
	Button button_help=null;
	
	int set_position_rqs = 0;

    Button disbutton = null;
    Dialog dialog = null;

	int selected_option = 0;
    View full_view = null;
    View text_container = null;
    View radio_container = null;
    Intent intent=null;
    
    int random_quiz_set_no=0;
	
    /**
     * Text of the option picked at each position; positions passed with the next button stay null.
     */
    String[] selected_answer= new String[40];
    
	
    String currentAnswer=null;
    String currentQuestion=null;
    String currentQuestionNumber="0";
    
    
    /**
     * These defaults are overwritten in onCreate by the intent extras, which yield 0 when missing.
     */
    int random_quiz_time=10;
    int random_no_of_question=20;
    
    
    /**
     * Total quiz time in milliseconds, recomputed in onCreate from the minutes extra and reused by
     * onTick and onRestart.
     */
    private long startTime = 50000;
    
    // This is the number in milliseconds. 
    //setting the intervals for the console of the Count Down Timer.
    
    private final long interval = 1 * 1000;

    private QuizCountDownTimer countDownTimer;
    private boolean timerHasStarted = false;
    /**
     * Updated on every tick so onRestart can resume with only the time that was left.
     */
    private long timeElapsed;
    
       
    /**
     * A permutation of 0 to 89 after shuffling; its first random_no_of_question entries are the
     * questions asked, in order.
     */
    ArrayList<Integer> numbers = new ArrayList<Integer>(); //random number array of 90 questions
    
    private JSONArray allQuestions = new JSONArray(); // this is the extended jarray to get the questions from different set
	
    private JSONArray  jArray1,jArray2,jArray3,jArray4,jArray5;  // 5 arrays to get the different set's questions  
	 
    private JSONArray  jArray_question_number; // seperate jarray set for question number
	
    String SECTION = "Sept16 App Random Timed Quiz Set"; 
    String APP_NAME_SECTION = "Computer Awareness" + SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION+"Feedback";
  
	TextView elapsed_time_view = null;
	TextView time_remaining_view = null;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set_with_time);
		
				
		//getting the intent value
	
        intent=getIntent();
        // key1 carries the quiz length in minutes and key2 the number of questions to ask.
        random_quiz_time=intent.getIntExtra("key1", 0);
        random_no_of_question=intent.getIntExtra("key2", 0);
        
         
        // Minutes to milliseconds, for example 15 minutes gives 15 * 60 * 1000 = 900000.
        startTime = random_quiz_time * 60 * 1000;
        
        
        //getting the views from the layout file
        
		elapsed_time_view = (TextView)findViewById(R.id.quiz_set_time_elapsed_id);
        time_remaining_view = (TextView)findViewById(R.id.quiz_set_time_remaining_id);		
		
		numbering = (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
		question = (TextView)findViewById(R.id.quiz_set_question_textview_id);
		
		res = getResources();		
		// seq starts as a resource array, but setQuestionNumber overwrites seq[i] with each
		// displayed question label before it goes to ReportPage.
		seq = res.getStringArray(R.array.sequencing);
		
		rb0 = (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton)findViewById(R.id.quiz_set_q_option4_id);
		score_text_view = (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
		
		rg = (RadioGroup)findViewById(R.id.quiz_set_q_rg); //radio group holding the answer options
		
		button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
	
		
		adView = (AdView)findViewById(R.id.quiz_set_adView);
		button_wrong = (Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
		button_next = (Button)findViewById(R.id.quiz_set_right_button_id);
		button_exit = (Button)findViewById(R.id.quiz_set_exit_button_id);
		button_home = (Button)findViewById(R.id.quiz_set_home_button_id);
		button_help=(Button)findViewById(R.id.quiz_set_question_help_id);
		
		button_feedback = (Button)findViewById(R.id.quiz_set_feedback_button_id);
		
		// The interstitial is requested now so it may have loaded by the time the quiz ends; every
		// end path shows it only if isLoaded is true.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest_interstitial=new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_interstitial);
		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);
			
		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					UtilFunction.clickHelpButton(Sept16_RandomTimedQuizSet.this);	
				}
			});

		// Labels here are looked up by position (0, 1, 2, ...), not by question index, so
		// numbering stays sequential while the questions are random.
		jArray_question_number = UtilFunction.getQuestionNo(this);
	
////////////////filling the array list with no of questions

		for(int k = 0;k < 90; k++)
			numbers.add(k);
		
//////////Collection shuffling the arraylist of question   
		
		Collections.shuffle(numbers);

//////////Extracting all the questions from the raw feed file

		    InputStream inputStream = getResources().openRawResource(R.raw.sept16_feed);
	
		    // The resource is copied one byte at a time until read returns -1; if an IOException
		    // occurs, the bytes read so far remain and the parse below works on those.
		    ByteArrayOutputStream byteArrayOutputStream =
	               new ByteArrayOutputStream();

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

	   try{
		  
		   // The expected shape is a top object whose "sept16" key holds arrays set1 to set5 of
		   // objects with Question, Option1 to Option4 and Answer keys.
		   JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString()); 
	       JSONObject jObject2 = jObjectResult.getJSONObject("sept16");
	       
           jArray1 = jObject2.getJSONArray("set1");  
	       jArray2 = jObject2.getJSONArray("set2");
	       jArray3 = jObject2.getJSONArray("set3");
		   jArray4 = jObject2.getJSONArray("set4");
		   jArray5 = jObject2.getJSONArray("set5");
		   
		   // Sets are appended in order set1 to set5, so an index into allQuestions counts across
		   // the sets end to end. Drawn indexes run 0 to 89, so the merged array needs at least 90
		   // entries.
		   Sept16_RandomTimedQuizSet.this.mergeJSONArray(Sept16_RandomTimedQuizSet.this.allQuestions, Sept16_RandomTimedQuizSet.this.jArray1);
		   Sept16_RandomTimedQuizSet.this.mergeJSONArray(Sept16_RandomTimedQuizSet.this.allQuestions, Sept16_RandomTimedQuizSet.this.jArray2);
		   Sept16_RandomTimedQuizSet.this.mergeJSONArray(Sept16_RandomTimedQuizSet.this.allQuestions, Sept16_RandomTimedQuizSet.this.jArray3);
		   Sept16_RandomTimedQuizSet.this.mergeJSONArray(Sept16_RandomTimedQuizSet.this.allQuestions, Sept16_RandomTimedQuizSet.this.jArray4);
		   Sept16_RandomTimedQuizSet.this.mergeJSONArray(Sept16_RandomTimedQuizSet.this.allQuestions, Sept16_RandomTimedQuizSet.this.jArray5);
		   	
          }catch(Exception e){
	
		   e.printStackTrace();
	   }

       // This runs after allQuestions and numbers are ready because it receives both, along with
       // the question count and the seq, num and ans arrays.
       UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
       // Shows position 0: the label comes from the position and the question from the first
       // shuffled index.
       setQuestionNumber(0);
       setNewQuestion(numbers.get(0).intValue());
	

////////////listeners for home, feedback and wrong answer buttons

       final Context con = getApplicationContext();
       button_home.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			
			UtilFunction.clickHomeButton(Sept16_RandomTimedQuizSet.this, con);// passing value to util function
			}
	   });
  
      button_feedback.setOnClickListener(new View.OnClickListener() {
           
    	   @Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(Sept16_RandomTimedQuizSet.this, con, APP_FEEDBACK);			
				}
      });
      
      button_wrong.setOnClickListener(new View.OnClickListener() {
		
    	@Override
		public void onClick(View v) {
    		
    		UtilFunction.clickWrongAnswerButton(	
    				APP_NAME_SECTION,
    				Sept16_RandomTimedQuizSet.this,
    				con,
    				currentQuestionNumber,
    				set_position_rqs
    				);
    		
			}
    	
      });
      
    // Every touch on the question text is fed to the gesture detector and consumed by returning
    // true, so a double tap hands the current question text to UtilFunction.
    question.setOnTouchListener(new View.OnTouchListener() {

        private GestureDetector gestureDetector = new GestureDetector(Sept16_RandomTimedQuizSet.this, new GestureDetector.SimpleOnGestureListener() {
        	
        	@Override
            public boolean onDoubleTap(MotionEvent e) {  
        		    		
        		UtilFunction.doubleTapQuestion(
        				Sept16_RandomTimedQuizSet.this, 
        				currentQuestion); 
        		
                return super.onDoubleTap(e);
            }
        });

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
    });
    

    // The clock starts only after the first question is on screen and ticks once per interval,
    // which is one second.
    countDownTimer = new QuizCountDownTimer(startTime, interval);
    countDownTimer.start();

////////////radio button group selection     
    
      rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
	   public void onCheckedChanged(RadioGroup rg, int checkedId) {
				
			// clearCheck in nextFunction fires this listener again with -1, so the check below
			// keeps that call from scoring or advancing a second time.
			selected_option = rg.getCheckedRadioButtonId();
			
				
			 if(selected_option != -1 ) {
					
					// find the radiobutton by returned id
										
				    String temp1,temp2,temp3,temp4,temp5;
	    			temp1=temp2=temp3=temp4=temp5=null;
					
					RadioButton answer = (RadioButton) findViewById(selected_option);
					try {
						// Reads the answer and all four options of the question at the current
						// position for comparison with the picked button's text.
						temp5=allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Answer");
						temp1 =allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Option1");
						temp2 =allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Option2");
						temp3 =allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Option3");
						temp4 =allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Option4");
						ans[i]=allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Answer");
					}
					catch (JSONException e)
					{
					}

					// Scoring compares the picked button's text with the Answer string.
					if(temp5.equals(answer.getText()))
						{
							correct_score++;
						}
					else
						{
							incorrect_score++;
						}
						
					// The picked text is matched against the options in order; if none of the
					// first three match, option 4 is recorded.
					if (temp1.equals(answer.getText()))
						selected_answer[i] = temp1;
					else{ if(temp2.equals(answer.getText()))
						selected_answer[i] = temp2;
					else{ if(temp3.equals(answer.getText()))
						selected_answer[i] = temp3;
					else
						selected_answer[i] = temp4;
						}
					}
						
					// The score text comes from the table for the chosen question count, indexed
					// by correct answers; for example, 20 questions with 7 correct shows
					// correctedScore_20[7], and counts not listed use the 20 table.
					switch(random_no_of_question)// showing value according to the selected number of quiestions
					{
						case 10:score_text_view.setText(correctedScore_10[correct_score]);
								break;
					
						case 15:score_text_view.setText(correctedScore_15[correct_score]);
								break;
					  
						case 20:score_text_view.setText(correctedScore_20[correct_score]);
								break;
					 
						case 25:score_text_view.setText(correctedScore_25[correct_score]);
								break;
						
						case 30:score_text_view.setText(correctedScore_30[correct_score]);
								break;
							
						case 35:score_text_view.setText(correctedScore_35[correct_score]);
								break;
						
						case 40:score_text_view.setText(correctedScore_40[correct_score]);
								break;
					 
						default:score_text_view.setText(correctedScore_20[correct_score]);
					}
					
					// Answering moves on immediately, so each position can be scored at most once.
					Sept16_RandomTimedQuizSet.this.nextFunction();
				}
			}
	});
      
	 nextButtonFunction();	    

////////////listener to quit the game
     
	 button_exit.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			
			if (interstitial.isLoaded()) {
				interstitial.show();
				}
			
			// Questions neither right nor wrong count as unattempted, for example 20 - 12 - 5 = 3.
			unattempted_score=random_no_of_question-correct_score-incorrect_score;
	        Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
	        // The timer is cancelled before leaving so its onFinish cannot launch a second report.
	        countDownTimer.cancel();
	        
	        intobj.putExtra("key1", correct_score);
	        intobj.putExtra("key2", incorrect_score);
	        intobj.putExtra("key3", unattempted_score);
	        intobj.putExtra("key4", random_quiz_set_no);
	        intobj.putExtra("key5", random_no_of_question);
	        
	        intobj.putExtra("strings_seq", seq);
	        intobj.putExtra("strings_num", num);
	        intobj.putExtra("strings_ans", ans);
	        intobj.putExtra("strings_selected_answer", selected_answer);
	        
	        startActivity(intobj);
	        finish();
	        
	        // Counters are reset after finish so a reused instance would start from zero.
	        i=0;
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score=0;	
        }
	});
 
	}
	
	/**
	 * Appends every element of from to the end of to, keeping order; if get throws, the loop stops
	 * and the rest of that source array is not added.
	 */
	private void mergeJSONArray(JSONArray to, JSONArray from){
		try {
			   
		    for (int i = 0; i < from.length(); i++) {
		        to.put(from.get(i));
		    }

		} catch (JSONException e) {
		    Log.e("parse error", e.getStackTrace().toString());
		  }

	}
	
   private void nextButtonFunction()
    {	
	 button_next.setOnClickListener(new View.OnClickListener() {
			
		public void onClick(View v) {
		  Sept16_RandomTimedQuizSet.this.nextFunction();   
		}
	 });
    }  
   
   
  /**
   * Clears the radio selection, then either shows the next position or, at the last one, ends the
   * quiz; with 20 questions, a call at i = 19 ends it.
   */
  private void nextFunction()
   {
	rg.clearCheck(); //it clears the radiogroup
			
	if(i < (random_no_of_question-1))
	  {
		i++;
		setQuestionNumber(i);
		setNewQuestion(numbers.get(i).intValue());
	 }
		
	else
	  {
		// The timer is stopped first so it cannot also reach onFinish and open a second report.
		countDownTimer.cancel();
		
		unattempted_score=random_no_of_question - correct_score - incorrect_score;
        Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
       
        intobj.putExtra("key1", correct_score);
        intobj.putExtra("key2", incorrect_score);
        intobj.putExtra("key3", unattempted_score);
        intobj.putExtra("key4", random_quiz_set_no);
        intobj.putExtra("key5", random_no_of_question);
        
        intobj.putExtra("strings_seq", seq);
        intobj.putExtra("strings_num", num);
        intobj.putExtra("strings_ans", ans);
        intobj.putExtra("strings_selected_answer", selected_answer);
        
        // The interstitial is shown before the report starts, when it has loaded.
        if (interstitial.isLoaded()) 
		{
		 interstitial.show();
		}
       
        startActivity(intobj);
        finish();
                
        i=0;
		correct_score = 0;
		incorrect_score = 0;
		unattempted_score=0;	
       }
	}
   
    /**
     * The label is read at s1 but stored at seq[i]; both callers pass the current i, so the two
     * match.
     */
    private void setQuestionNumber(int s1){
    	
    	JSONObject temp;
    	try {
    		temp = jArray_question_number.getJSONObject(s1);
    		
    		Log.i("seq : "+s1, temp.getString("Question_Number"));
    		
    	    numbering.setText(temp.getString("Question_Number"));
    	    seq[i]=temp.getString("Question_Number");
    	    // currentQuestionNumber is what the wrong-answer button reports for the question on
    	    // screen.
    	    currentQuestionNumber = seq[i];
			
    	} 
    	catch (JSONException e) {
		}
    }
      
    /**
     * index is a question index into allQuestions; callers pass numbers.get(i), so
     * currentQuestion, read again through numbers.get(i), is the same question's text.
     */
    private void setNewQuestion(int index){
    	
    	JSONObject temp;
    	try {
    			temp = allQuestions.getJSONObject(index);
    		
    			question.setText(temp.getString("Question"));
    			rb0.setText(temp.getString("Option1"));
    			rb1.setText(temp.getString("Option2"));
    			rb2.setText(temp.getString("Option3"));
    			rb3.setText(temp.getString("Option4"));
    			
    			num[i]=temp.getString("Question");
    			
    			currentQuestion = allQuestions.getJSONObject(numbers.get(i).intValue()).getString("Question");
			
    	} 
    	catch (JSONException e) {
    	}	
    }  
  
	/**
	 * The clock stops while the quiz is out of sight (Home, Back or another screen on top) and runs
	 * on from the time left when the quiz is shown again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		countDownTimer.cancel();
	}

	/**
	 * Resumes with the remaining time, for example 600000 - 125000 = 475000 ms; onTick still
	 * measures elapsed time against the full startTime, so the elapsed display continues from
	 * 125000.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

/**
 * A countdown whose ticks refresh both time labels and whose finish ends the quiz in the same way
 * as the exit button, but without the interstitial.
 */
public class QuizCountDownTimer extends CountDownTimer {  
		    	
		        public QuizCountDownTimer(long startTime, long interval) {
		            super(startTime, interval);
		        }
		
				@Override
		        public void onFinish() {
		        	
		        	// The report carries the same extras as the other two end paths, so ReportPage
		        	// gets the same keys however the quiz ended.
		        	unattempted_score=random_no_of_question - correct_score - incorrect_score;
			        Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
			       
			        intobj.putExtra("key1", correct_score);
			        intobj.putExtra("key2", incorrect_score);
			        intobj.putExtra("key3", unattempted_score);
			        intobj.putExtra("key4", random_quiz_set_no);
			        intobj.putExtra("key5", random_no_of_question);

			        intobj.putExtra("strings_seq", seq);
			        intobj.putExtra("strings_num", num);
			        intobj.putExtra("strings_ans", ans);
			        intobj.putExtra("strings_selected_answer", selected_answer);

			        startActivity(intobj);
			        finish();
			        i=0;
					correct_score = 0;
					incorrect_score = 0;
					unattempted_score=0;
					
					time_remaining_view.setText("Time's up!");
					elapsed_time_view.setText("Time Elapsed: " + String.valueOf(startTime));
								        
				}
		
		
				@Override
		        public void onTick(long millisUntilFinished) {
			      
					// Splits the remaining milliseconds into minutes and seconds, for example
					// 125000 gives 2 min 5 sec.
					long min=millisUntilFinished / 60000;
		    		long sec=(millisUntilFinished % 60000)/1000;

		    		time_remaining_view.setText("Time Left:" + min + " min " + sec + " sec ");
		    		
					// Elapsed time is always startTime minus what is left, which keeps it correct
					// after onRestart builds a shorter timer.
					timeElapsed = startTime - millisUntilFinished;
					min = timeElapsed / 60000;
					sec =  ((timeElapsed % 60000)/1000);
					elapsed_time_view.setText("Time Elapsed: " + String.valueOf(min) + " min " + String.valueOf(sec) + " sec ");
				}
		 } 
}
