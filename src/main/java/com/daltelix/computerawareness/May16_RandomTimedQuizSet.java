/*
 * Runs a timed quiz that draws a random selection of questions from five merged JSON question sets
 * and sends the result to ReportPage. onCreate reads the minutes and question count from the
 * launching intent, loads the label list and the question pool from raw resources, shuffles the
 * pool indexes 0 to 89, shows the first question and starts a one-second countdown. Picking an
 * option scores it and calls nextFunction, which either shows the next question or ends the quiz;
 * the exit button and the timer's onFinish end it the same way. The position field i indexes num,
 * ans, seq and selected_answer, while numbers.get(i) picks the pool entry, so the two must move
 * together.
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

public class May16_RandomTimedQuizSet extends Activity implements JSONCONSTANTS{
	Timer t=null;
	/**
	 * Position in the quiz order, from 0 to random_no_of_question minus 1; numbers.get(i) is the
	 * question shown and i is its slot in the per-question arrays.
	 */
	int i=0;
	/**
	 * Running counts of right and wrong answers; unattempted_score is derived from them only when
	 * the quiz ends.
	 */
	int correct_score=0;
	int incorrect_score=0;
	int unattempted_score=0;

	float x1,x2;
	float y1,y2;

	//questions and correct answers, passed on to the report page.
	String num[]=new String[40];
	String opt[]=new String[40];
	String ans[]=new String[40];
	//AdMob
	private InterstitialAd interstitial;
	AdView adView=null;
	AdRequest adRequest_interstitial=null;
	AdRequest adRequest_banner=null;
	
	int limit=25;
	//to change the number.
	TextView numbering=null;
	//to change the question(TextView)
	TextView question=null;
	//options are addressed as rb0,rb1,rb2,rb3. And the score text view as score_text_view.
	RadioButton rb0=null,rb1=null,rb2=null,rb3=null;
	TextView score_text_view=null;
	RadioGroup rg=null;
	String[] seq=null;
	
	//verification buttons are addressed as verify and the image.
	Button button_verify=null;
	ImageView image=null;
	
	Button button_next=null;
	Button button_prev=null;
	Button button_wrong=null;
	Button button_exit=null;
	Button button_home=null;
	Button button_feedback=null;
	Button button_help=null;
	
	int set_position_rqs=0;
	Button disbutton=null;
	Dialog dialog=null;
	int selected_option=0;
	
 
	View full_view=null;
	View text_container=null;
	View radio_container=null;

	Intent intent=null;
	Resources res;
	

	int random_quiz_set_no=0;
	
	

	/**
	 * Option text picked for each slot; a question skipped with the next button keeps null here.
	 * Like num and ans it has 40 slots, so the question count must not exceed 40.
	 */
	String selected_answer[]=new String[40];
		String currentAnswer = null;
		String currentQuestion = null;
		/**
		 * Label of the question on screen, read by the wrong-answer button; it keeps "0" only
		 * until setQuestionNumber runs in onCreate.
		 */
		String currentQuestionNumber = "0";
		
	//for timer        
    int random_quiz_time=10;
    /**
     * Both defaults are replaced in onCreate by intent extras key1 (minutes) and key2 (question
     * count), which fall back to 0 when the extra is missing.
     */
    int random_no_of_question=20;
    
    
    private QuizCountDownTimer countDownTimer;
    
    
    /**
     * Total quiz length in milliseconds, set in onCreate; onTick fills timeElapsed and onRestart
     * sizes the next timer as startTime minus timeElapsed.
     */
    private long startTime=50000;
    private long timeElapsed;

    /**
     * One-second tick period, which drives the once-a-second refresh of the two time views.
     */
    private final long interval = 1 * 1000;


    private boolean timerHasStarted=false;
    
    
    /**
     * Pool indexes 0 to 89 after shuffling; only the first random_no_of_question are used, so no
     * question repeats within a quiz.
     */
    ArrayList<Integer> numbers = new ArrayList<Integer>();
    private JSONArray jArray_question_number;
	
	private JSONArray jArray1;
	private JSONArray jArray2;
	private JSONArray jArray3;
	private JSONArray jArray4;
	private JSONArray jArray5;
	
	/**
	 * Holds set1 to set5 appended in that order, so pool index k refers to set1 while k is below
	 * set1's length and to the later sets after that.
	 */
	private JSONArray allQuestions = new JSONArray();
	
	String SECTION = "May16 App Random Timed Quiz Set";
	
	String APP_NAME_SECTION = "Computer Awareness"+SECTION;
	String APP_FEEDBACK = APP_NAME_SECTION+"Feedback";

    
    TextView elapsed_time_view=null;

    
    
    TextView time_remaining_view=null;
	
	

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_quiz_set_with_time);

		/**
		 * Variable Intent for receiving the value from the previous screen.
		 */
		intent=getIntent();
		// E.g. 10 minutes gives startTime = 10*60*1000 = 600000 ms; a missing key1 gives 0.
		random_quiz_time=intent.getIntExtra("key1", 0);
		random_no_of_question=intent.getIntExtra("key2", 0);
		startTime=random_quiz_time*60*1000;
		/**
		 * We get the TextView of the time elapsed (once the Android code starts). We also get the TextView of time remaining
		 */
	    
		elapsed_time_view = (TextView)findViewById(R.id.quiz_set_time_elapsed_id);

	    
	    
		 
	    time_remaining_view = (TextView)findViewById(R.id.quiz_set_time_remaining_id);
		
				/**
				 * We intend to change the number of the question per iteration.
				 * And also the question TextView.
				 */
				numbering=(TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
				question=(TextView)findViewById(R.id.quiz_set_question_textview_id);
				
				/**
				 * Provide the options for changing.
				 */

	
				res=getResources();
				// Per-slot question labels, overwritten by setQuestionNumber and sent to the
				// report as strings_seq.
				seq=res.getStringArray(R.array.sequencing);
				
				
				
				//choose from '4' options
				rb0=(RadioButton)findViewById(R.id.quiz_set_q_option1_id);
				rb1=(RadioButton)findViewById(R.id.quiz_set_q_option2_id);
				rb2=(RadioButton)findViewById(R.id.quiz_set_q_option3_id);
				rb3=(RadioButton)findViewById(R.id.quiz_set_q_option4_id);			
				score_text_view=(TextView)findViewById(R.id.quiz_set_question_score_textview_id);
				/**
				 * RadioGroup has to be provided for the setOnCheckedChangeListener().
				 */
				rg=(RadioGroup)findViewById(R.id.quiz_set_q_rg);
				button_next=(Button)findViewById(R.id.quiz_set_right_button_id);
				

				adView = (AdView)findViewById(R.id.quiz_set_adView);

				
			button_wrong=(Button)findViewById(R.id.quiz_set_wrong_answer_button_id);
			button_next=(Button)findViewById(R.id.quiz_set_right_button_id);
			button_exit=(Button)findViewById(R.id.quiz_set_exit_button_id);

			button_home=(Button)findViewById(R.id.quiz_set_home_button_id);
			
			button_help=(Button)findViewById(R.id.quiz_set_question_help_id);
			
			button_feedback=(Button)findViewById(R.id.quiz_set_feedback_button_id);
			
			// The interstitial is requested at creation so it has the whole quiz to load; the exit
			// button and nextFunction show it only when isLoaded returns true, and onFinish does
			// not show it.
			interstitial= new InterstitialAd(this); 
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
			adRequest_interstitial = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest_interstitial);
					adRequest_banner = new AdRequest.Builder().build();
					adView.loadAd(adRequest_banner);
				
					
							button_help.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
								UtilFunction.clickHelpButton(May16_RandomTimedQuizSet.this);
								}
								});
					
					
					
					
					// Reads the label file byte by byte into memory; whatever was read before an
					// IOException is kept, and the parse below may then fail and leave
					// jArray_question_number null.
					InputStream inputStream_question_number = getResources().openRawResource(R.raw.question_number_quiz_feed);
					ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();

					int ctr_question_no;
					try{
						ctr_question_no = inputStream_question_number.read();
						while (ctr_question_no != -1) {
							byteArrayOutputStream_question_number.write(ctr_question_no);
							ctr_question_no = inputStream_question_number.read();

						}
						inputStream_question_number.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					try{
			    		// Expects an object "subject" holding the array "sl_no"; setQuestionNumber
			    		// reads each element's "Question_Number" by quiz position, not by pool
			    		// index.
			    		JSONObject jObject = new JSONObject(byteArrayOutputStream_question_number.toString());
			    		
							JSONObject jObjectResult = jObject.getJSONObject("subject");
				        	jArray_question_number = jObjectResult.getJSONArray("sl_no"); 
				        	 
			    	}
			    	catch(Exception e){
			    		e.printStackTrace();
			    	}
					
					// The values 0 to 89 are used directly as indexes into allQuestions, so the
					// merged pool needs at least 90 entries for every drawn index to resolve.
					// After the shuffle, the first random_no_of_question entries set the question
					// order.
					for (int k = 0; k < 90; k++) {
			    		numbers.add(k);
			    	}
					
					// Shuffled once per activity creation; e.g. if numbers begins 57, 3, 88, the
					// first three questions are pool entries 57, 3 and 88.
					Collections.shuffle(numbers);	
					
				
					InputStream inputStream = getResources().openRawResource(R.raw.may16_feed);
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

					int ctr;
					try{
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
			    		// Expects "may16" holding "set1" to "set5", each element an object with
			    		// Question, Option1 to Option4 and Answer. All five arrays are fetched
			    		// before any merge, so one missing key throws and leaves allQuestions
			    		// empty.
			    		JSONObject jObject = new JSONObject(byteArrayOutputStream.toString());
			    		
						JSONObject jObjectResult = jObject.getJSONObject("may16");
			        	jArray1 = jObjectResult.getJSONArray("set1"); 
			        	jArray2 = jObjectResult.getJSONArray("set2"); 
			        	jArray3 = jObjectResult.getJSONArray("set3"); 
			        	jArray4 = jObjectResult.getJSONArray("set4"); 
			        	jArray5 = jObjectResult.getJSONArray("set5");
			        	
			        	mergeJSONArray(allQuestions, jArray1);
			        	mergeJSONArray(allQuestions, jArray2);
			        	mergeJSONArray(allQuestions, jArray3);
			        	mergeJSONArray(allQuestions, jArray4);
			        	mergeJSONArray(allQuestions, jArray5);
			        	

					
			    	}
			    	catch(Exception e){
			    		e.printStackTrace();
			    	}
					

					
					// Receives the parsed label list, the merged pool and the shuffled order, so
					// it must stay after both parses and the shuffle.
					UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, random_no_of_question, seq, num, ans);
					// Field i is still 0 here, and both methods use it as the slot they write; the
					// pool entry shown is numbers.get(0).
					setQuestionNumber(0);

					setNewQuestion(numbers.get(0));

					final Context con=getApplicationContext();
					button_home.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							UtilFunction.clickHomeButton(May16_RandomTimedQuizSet.this, con);
						}
					});
					
					button_feedback.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							UtilFunction.clickFeedbackButton(May16_RandomTimedQuizSet.this, con, APP_FEEDBACK);
						}
					});

					button_wrong.setOnClickListener(new View.OnClickListener() {
						
						public void onClick(View v) {							
							// currentQuestionNumber is read at click time, so it refers to the
							// question on screen.
							UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, May16_RandomTimedQuizSet.this, con, currentQuestionNumber, set_position_rqs);
						}
					});
						
				
	
				//double tap on the question text.
				findViewById(R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {

				   // The detector only acts on double taps; onTouch returns true, so the question
				   // view consumes every touch event.
				   private GestureDetector gestureDetector = new GestureDetector(May16_RandomTimedQuizSet.this, new GestureDetector.SimpleOnGestureListener() {
				       @Override
				       public boolean onDoubleTap(MotionEvent e) {
				    	   // currentQuestion is the text of the question on screen, as set by
				    	   // setNewQuestion.
				    	   UtilFunction.doubleTapQuestion(May16_RandomTimedQuizSet.this, currentQuestion);
				           return super.onDoubleTap(e);
				       }
				   });

				   @Override
				   public boolean onTouch(View v, MotionEvent event) {
				       gestureDetector.onTouchEvent(event);
				       return true;
				   }

				});	

				

				
				
				// Counts down the full startTime; onStop cancels it and onRestart replaces it, so
				// this field holds whichever timer is current.
				countDownTimer =  new QuizCountDownTimer(startTime, interval);
				countDownTimer.start();
				rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					//Checked change for the next activity/score.
					
					public void onCheckedChanged(RadioGroup rg, int checkedId) {
						// clearCheck in nextFunction also fires this listener with nothing
						// checked, giving -1; the guard keeps that reset from being scored as an
						// answer.
						selected_option=rg.getCheckedRadioButtonId();
							if(selected_option!=-1){
								RadioButton answer = (RadioButton) findViewById(selected_option);
								String currentAnswer = null;
								String option1 = null;
								String option2 = null;
								String option3 = null;
								String option4 = null;
								try {
									// This local currentAnswer shadows the field of the same name;
									// the entry read is numbers.get(i), the question now on
									// screen.
									currentAnswer = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
									option1 = allQuestions.getJSONObject(numbers.get(i)).getString("Option1");
									option2 = allQuestions.getJSONObject(numbers.get(i)).getString("Option2");
									option3 = allQuestions.getJSONObject(numbers.get(i)).getString("Option3");
									option4 = allQuestions.getJSONObject(numbers.get(i)).getString("Option4");
									
									//Compare.
									ans[i]=allQuestions.getJSONObject(numbers.get(i)).getString("Answer");
								} catch (JSONException e) {
					
								}
							    
								// Scored as right when the checked button's text equals the Answer
								// string, e.g. Answer "RAM" and the button labelled "RAM" checked.
								if(currentAnswer.equals(answer.getText()))
								{
									correct_score++;
								}
								else{
									incorrect_score++;
									
								}

								//remember which option the user picked.
								if(option1.equals(answer.getText())){
									// Slot i receives the option whose text matches the checked
									// button; the final else stores Option4 without comparing it.
									selected_answer[i]=option1;
								}
								else if(option2.equals(answer.getText())){
									selected_answer[i]=option2;
								}
								else if(option3.equals(answer.getText())){
									selected_answer[i]=option3;
								}
								else{
									selected_answer[i]=option4;
								}
								
								// The table is chosen by question count and indexed by the running
								// correct_score, from 0 up to that count; counts other than the
								// seven listed use the 20 table.
								switch(random_no_of_question){
								case 10: score_text_view.setText(correctedScore_10[correct_score]); break;
								case 15: score_text_view.setText(correctedScore_15[correct_score]); break;
								case 20: score_text_view.setText(correctedScore_20[correct_score]); break;
								case 25: score_text_view.setText(correctedScore_25[correct_score]); break;
								case 30: score_text_view.setText(correctedScore_30[correct_score]); break;
								case 35: score_text_view.setText(correctedScore_35[correct_score]); break;
								case 40: score_text_view.setText(correctedScore_40[correct_score]); break;
								default: score_text_view.setText(correctedScore_20[correct_score]); break;
								}
								
							    // Choosing an option moves straight on, so an answer cannot be
							    // changed once picked.
							    nextFunction();
							}
					}
					
				});

			
				/**
				 * The next button moves on to the next question.
				 */
				nextButtonFunction();

				button_exit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {
						
						if (interstitial.isLoaded()) {
							  interstitial.show();
							}
			
						// E.g. 20 questions with 12 right and 5 wrong leave 3 unattempted,
						// including the question on screen if it was not answered.
						unattempted_score=random_no_of_question-correct_score-incorrect_score;
						Intent intobj=new Intent(getApplicationContext(),ReportPage.class);
						// Cancelling before finish keeps the countdown from reaching onFinish and
						// starting a second report.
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
						// Counters are reset after their values are copied into the intent, so the
						// report still gets the final counts.
						i=0;
						correct_score=0;
						incorrect_score=0;
						unattempted_score=0;
						
						
						}
					
				});
	}

    	/**
    	 * Appends each element of newItems to existing in order; an exception stops the copy at
    	 * that element and keeps what was already appended.
    	 */
    	private void mergeJSONArray(JSONArray existing, JSONArray newItems) {
    	    try {

        	    for (int i = 0; i < newItems.length(); i++) {
        	        existing.put(newItems.get(i));
        	    }

    	    } catch (JSONException e) {
    	        Log.e("parse error", e.getStackTrace().toString());
    	    }
    	}

    	/**
    	 * Next without an answer leaves the slot unscored and its selected_answer null, so it
    	 * counts as unattempted at the end.
    	 */
    	private void nextButtonFunction(){
    		button_next.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View arg0) {
					nextFunction();
					}
					
    				
				
			});
    	}
	
	/**
	 * Called after each answer and by the next button; clearCheck comes first so the next question
	 * opens with no option checked.
	 */
	private void nextFunction(){
		rg.clearCheck();
		// With 20 questions, i moves from 0 to 19; a call while i is 19 ends the quiz instead of
		// advancing.
		if(i<random_no_of_question-1){
			i=i+1;
			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));}
		else{
			// End of quiz: stop the timer, send the counts and the four slot arrays to ReportPage,
			// show the interstitial if ready, and close this screen.
			countDownTimer.cancel();
			unattempted_score=random_no_of_question-correct_score-incorrect_score;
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
			if (interstitial.isLoaded()) {
				  interstitial.show();
				}
			startActivity(intobj);
			finish();
			i=0;
			correct_score=0;
			incorrect_score=0;
			unattempted_score=0;
			}
	}
	
	/**
	 * The parameter i is the quiz position and selects the label, while seq is written at the
	 * field this.i; callers set the field to the same value first.
	 */
	private void setQuestionNumber(int i){
		try {
			JSONObject myQuestionNumber=jArray_question_number.getJSONObject(i);
			Log.i("seq : "+i, myQuestionNumber.getString("Question_Number"));
			numbering.setText(myQuestionNumber.getString("Question_Number"));
			// The label goes both to seq for the report and to currentQuestionNumber for the
			// wrong-answer button; a JSONException is ignored and leaves the previous label
			// showing.
			seq[this.i]=jArray_question_number.getJSONObject(i).getString("Question_Number");
			currentQuestionNumber = seq[this.i];
		} catch (JSONException e) {

	}
	}
	
	/**
	 * The parameter i is a pool index (numbers.get of the position), while this.i is the quiz
	 * position, so num is filled at the position, not the pool index.
	 */
	private void setNewQuestion(int i){
		try {
			JSONObject myQuestion=allQuestions.getJSONObject(i);
			question.setText(myQuestion.getString("Question"));
			rb0.setText(allQuestions.getJSONObject(i).getString("Option1"));
			rb1.setText(allQuestions.getJSONObject(i).getString("Option2"));
			rb2.setText(allQuestions.getJSONObject(i).getString("Option3"));
			rb3.setText(allQuestions.getJSONObject(i).getString("Option4"));
			num[this.i]=allQuestions.getJSONObject(i).getString("Question");
			// Equal to the Question read above, because callers pass numbers.get(this.i) as i.
			currentQuestion = allQuestions.getJSONObject(numbers.get(this.i)).getString("Question");
		} catch (JSONException e) {

	}
	}
	
	/**
	 * The clock stops while the quiz is out of sight (Home, Back or another screen on top) and runs
	 * on from the time left when the quiz is shown again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// timeElapsed keeps its value from the last tick, which onRestart uses.
		countDownTimer.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// E.g. a 10-minute quiz stopped at 200000 ms elapsed restarts with 600000 - 200000 =
		// 400000 ms; the new timer's onTick still measures against the full startTime, so the
		// elapsed view continues from 3 min 20 sec.
		countDownTimer = new QuizCountDownTimer(startTime - timeElapsed, interval);
		countDownTimer.start();
	}

	/***************************************START OF TIMER**********************************************************
	 *  ██████╗ ██╗   ██╗██╗███████╗
	 * ██╔═══██╗██║   ██║██║╚══███╔╝
	 * ██║   ██║██║   ██║██║  ███╔╝
	 * ██║▄▄ ██║██║   ██║██║ ███╔╝
	 * ╚██████╔╝╚██████╔╝██║███████╗
	 *  ╚══▀▀═╝  ╚═════╝ ╚═╝╚══════╝
	 * 	 ██████╗ ██████╗ ██╗   ██╗███╗   ██╗████████╗
	 *	██╔════╝██╔═══██╗██║   ██║████╗  ██║╚══██╔══╝
	 *	██║     ██║   ██║██║   ██║██╔██╗ ██║   ██║   
	 *	██║     ██║   ██║██║   ██║██║╚██╗██║   ██║   
	 *	╚██████╗╚██████╔╝╚██████╔╝██║ ╚████║   ██║   
	 *	 ╚═════╝ ╚═════╝  ╚═════╝ ╚═╝  ╚═══╝   ╚═╝   
	 *	████████╗██╗███╗   ███╗███████╗██████╗      
	 *	╚══██╔══╝██║████╗ ████║██╔════╝██╔══██╗     
	 *	   ██║   ██║██╔████╔██║█████╗  ██████╔╝     
	 *	   ██║   ██║██║╚██╔╝██║██╔══╝  ██╔══██╗     
	 *	   ██║   ██║██║ ╚═╝ ██║███████╗██║  ██║     
	 *	   ╚═╝   ╚═╝╚═╝     ╚═╝╚══════╝╚═╝  ╚═╝                            
	 */	
	
	public class QuizCountDownTimer extends CountDownTimer {

		/**
		 * Passes the remaining time and tick period straight to CountDownTimer; the timer keeps no
		 * state of its own and updates the activity's fields and views.
		 */
		public QuizCountDownTimer(long startTime, long interval) {
			super(startTime, interval);

		}

		@Override
		public void onFinish() {

			// Same report as nextFunction, but without the interstitial; questions never reached
			// count as unattempted.
			unattempted_score=random_no_of_question-correct_score-incorrect_score;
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
			correct_score=0;
			incorrect_score=0;
			unattempted_score=0;
			
			time_remaining_view.setText("Time's up!");
			elapsed_time_view.setText("Time Elapsed: " + String.valueOf(startTime));

		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Splits the time left into whole minutes and seconds, truncating: 125999 ms shows 2
			// min 5 sec.
			long numMinutes = millisUntilFinished/60000;
			long numSeconds = (millisUntilFinished % 60000) / 1000;
			time_remaining_view.setText("Time Left:" + numMinutes + " min " + numSeconds + " sec ");


			  // startTime here is the activity field, the full quiz length, not the constructor
			  // argument, so after onRestart the elapsed figure still counts from the quiz start.
			  timeElapsed = startTime - millisUntilFinished; // initialTime = start
			                                                 // time of timer
			    // calculate minutes an seconds

			  numMinutes = timeElapsed/60000;
			  numSeconds = (timeElapsed % 60000) / 1000;
			  elapsed_time_view.setText("Time Elapsed: " + String.valueOf(numMinutes) + " min " + String.valueOf(numSeconds) + " sec ");
			    

		}
	}
	/*******END OF TIMER****************************************************
	 *  ██████╗  ██████╗ ███╗   ██╗███████╗
	 *  ██╔══██╗██╔═══██╗████╗  ██║██╔════╝
	 *  ██║  ██║██║   ██║██╔██╗ ██║█████╗  
	 *  ██║  ██║██║   ██║██║╚██╗██║██╔══╝  
	 *  ██████╔╝╚██████╔╝██║ ╚████║███████╗
	 *  ╚═════╝  ╚═════╝ ╚═╝  ╚═══╝╚══════╝
	 *  
	 * *******************************************************************
	 *	 
	 */                                                 
}
