/*
 * Shows one set of interview questions with their answers, one at a time, on the shared
 * question/answer layout. onCreate first calls Get_All_Parameter to bind the views, start loading
 * the banner and interstitial ads and read the launching intent. Initialize_Set then picks the
 * question and answer string arrays from the "set_position" extra and shows entry 0. The field i
 * is the cursor into num, exact_answer and seq, moved by nextFunction and prevFunction from the
 * arrow buttons or a horizontal swipe. Stepping past the last question opens FinalPage, and
 * stepping back from the first opens MainActivity.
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
import android.widget.TextView;

public class InterviewQuestionSet_Tab extends Activity {

	/**
	 * Index of the question on screen. seq, num and exact_answer are all read at i, so seq needs
	 * at least as many entries as the chosen question array, and exact_answer as many as num.
	 */
	int i=0;
	static Button disbutton=null;
	String[] num=null;
	String[] exact_answer=null;
	private com.google.android.gms.ads.InterstitialAd interstitial;
	com.google.android.gms.ads.AdView adView=null;
	com.google.android.gms.ads.AdRequest adRequest_inter;
	com.google.android.gms.ads.AdRequest adRequest_banner;
	
	TextView numbering=null;
	TextView question=null;
	TextView answer=null;
	Resources res=null;
	String [] seq=null;
    Intent intent=null;
    int set_position_as =0;
	 Button button_next=null; 
	 Button button_prev=null; 
	 Button button_wrong=null;
	 Button button_exit=null;
	 Button button_help=null;
	 Button button_home=null;
	 Button button_rough=null;
	 Button button_shareapp=null;
	 View full_view=null;
	 View swipe_container=null;
	 View answer_container=null;
	 float x1,x2;
	 float y1, y2; 
	 Dialog dialog=null;
     String APP_NAME_SECTION=" Interview Question Set";
	 String APP_FEEDBACK="Interview Question Set feedback";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_question_answer);
		// Must run before the getIntExtra call below, because it assigns intent, res and the views
		// that Initialize_Set writes to.
		Get_All_Parameter();
		
		// A missing extra yields 0, which selects the first set.
		set_position_as= intent.getIntExtra("set_position", 0);
		Initialize_Set(set_position_as);
		
		// Final so the anonymous listeners below can capture it.
		final Context con=getApplicationContext();//returns application context
		
		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHelpButton_Explanation(InterviewQuestionSet_Tab.this);
			}
		});
		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickHomeButton(InterviewQuestionSet_Tab.this, con);
			}
		});
		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the current label seq[i] and the set index, so the report names the
				// question on screen when the button is pressed.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, InterviewQuestionSet_Tab.this, con, seq[i], set_position_as);
			}
		});
		button_exit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            	// The interstitial is shown only if its load, started in Get_All_Parameter, has
            	// completed; otherwise the exit goes ahead without an ad.
            	if (interstitial.isLoaded()) {
        			interstitial.show();
        		}
            	UtilFunction.clickExitButton(InterviewQuestionSet_Tab.this, con);
            }
        }));
		button_shareapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UtilFunction.clickShareAppButton(InterviewQuestionSet_Tab.this);
			}
		});
		
		// Every touch on the question text goes to a GestureDetector built in the instance
		// initializer, and returning true consumes the touch, so the only action here is a double
		// tap sending the current question num[i] to doubleTapQuestion.
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
		     private GestureDetector gestureDetector;
		{
			GestureDetector.SimpleOnGestureListener o= new GestureDetector.SimpleOnGestureListener()
			{
				@Override 
				public boolean onDoubleTap(MotionEvent e) {
					UtilFunction.doubleTapQuestion(InterviewQuestionSet_Tab.this, num[i]);
					
				
				return super.onDoubleTap(e); 
				}
				};
				
				gestureDetector = new GestureDetector(InterviewQuestionSet_Tab.this, o);
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
       });
		
		// Same pattern as the question view: a double tap on the answer text sends exact_answer[i]
		// to doubleTapExactAnswer.
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
		     private GestureDetector gestureDetector;
		{
			GestureDetector.SimpleOnGestureListener o= new GestureDetector.SimpleOnGestureListener()
			{
				@Override 
				public boolean onDoubleTap(MotionEvent e) {
					UtilFunction.doubleTapExactAnswer(InterviewQuestionSet_Tab.this, exact_answer[i]);
				return super.onDoubleTap(e); 
				}
				};
				gestureDetector = new GestureDetector(InterviewQuestionSet_Tab.this, o);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
      });
		
		button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				nextFunction();
				
			}
		});
		button_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}

			
		});
		//listener for swiping left or right slider
		View.OnTouchListener on_touch_listener= new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				// ACTION_DOWN stores the start point and ACTION_UP the end point; only the x
				// values decide the direction, and the y values are stored but not compared.
				switch (touchevent.getAction())
				{
					// when user first touches the screen we get x and y coordinate
					case MotionEvent.ACTION_DOWN: 
						x1 = touchevent.getX(); 
						y1 = touchevent.getY(); 
						break;
					case MotionEvent.ACTION_UP: 
						x2 = touchevent.getX(); 
						y2 = touchevent.getY();
					// Example: down at x=300 and up at x=120 gives x1 > x2, a leftward swipe, so
					// nextFunction runs; a tap with equal x runs neither branch.
					if (x1 < x2) 
					{
						prevFunction();
					}
					if (x1 > x2) 
					{
						nextFunction();
					}

					break;
				}
				return true;
			}
	    };
	    swipe_container.setOnTouchListener(on_touch_listener);
	}
//InitialIze all the References to all the locally used variables
	public void Get_All_Parameter()
	{
		adView=(com.google.android.gms.ads.AdView)findViewById(R.id.answer_set_adView);
    	interstitial = new com.google.android.gms.ads.InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    adRequest_banner = new com.google.android.gms.ads.AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    adRequest_inter = new com.google.android.gms.ads.AdRequest.Builder().build();
	    interstitial.loadAd(adRequest_inter);
	    
		
		numbering=(TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
		question=(TextView)findViewById(R.id.answer_set_question_textview_id);
		answer=(TextView)findViewById(R.id.answer_set_answer_textview_id);
		
		
		res=getResources();
		seq=res.getStringArray(R.array.sequencing);
		intent=getIntent();
		button_next=(Button)findViewById(R.id.answer_set_right_button_id);
		button_prev=(Button)findViewById(R.id.answer_set_left_button_id);
		button_wrong=(Button)findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit=(Button)findViewById(R.id.answer_set_exit_button_icon_id);
		button_help=(Button)findViewById(R.id.answer_set_help_button_icon_id);
		button_home=(Button)findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp=(Button)findViewById(R.id.answer_set_shareapp_button_id);
		swipe_container= findViewById(R.id.swipe_container);
		
	}
	
	
	//this method is use to load the chosen set and display its first question
	public void Initialize_Set(int set_number) {
		// Cases 0 to 2 select the three question/answer array pairs, and any other value falls
		// back to set 1. Each question array is read in parallel with its answer array at the same
		// index.
		switch (set_number)
		{
			case 0:
				num = res.getStringArray(R.array.interview_question_set1);
				exact_answer=res.getStringArray(R.array.interview_answer_set1);
			break;
			
			case 1:
				num = res.getStringArray(R.array.interview_question_set2);
				exact_answer=res.getStringArray(R.array.interview_answer_set2);
			break;
			
			case 2:
				num = res.getStringArray(R.array.interview_question_set3);
				exact_answer=res.getStringArray(R.array.interview_answer_set3);
			break;
			
			default:
				num = res.getStringArray(R.array.interview_question_set1);
				exact_answer=res.getStringArray(R.array.interview_answer_set1);
			break;
		}
		// i is 0 on a fresh activity, so this shows the first question of the chosen set.
		numbering.setText(seq[i]);
		question.setText("Question:  "+num[i]);
		answer.setText("Exact Answer:  "+exact_answer[i]);
	}
	
	//this method is use to display next questions and exact answers
	public void nextFunction() {
		// Incrementing before the bounds check means the Next after the last question leaves the
		// screen. Example: with 25 questions, i goes from 24 to 25, 25 < 25 fails, and FinalPage
		// opens.
		i++;
		if(i<num.length)
		{
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);
		}
		else
		{
			// Past the last question, FinalPage opens and i goes back to 0. The screen is closed,
			// so opening the set again starts from its first question.
			Intent intobj=new Intent(this,FinalPage.class);
			startActivity(intobj);
			finish();
			i=0;
		}
	}
	
	//this method is use to display previous questions and exact answers
	public void prevFunction() {
		// At i == 0 there is no earlier question, so instead of moving to -1 the user is sent to
		// MainActivity.
		if(i!=0)
		{
			
			i--;
			numbering.setText(seq[i]);
			question.setText("Question:  "+num[i]);
			answer.setText("Exact Answer:  "+exact_answer[i]);
		}
		else
		{
			
			Intent intobj=new Intent(this,MainActivity.class);
			startActivity(intobj);
			// This activity is not finished here, so it stays in the back stack still showing its
			// first question.
			i=0;
		}
	}
	
}
