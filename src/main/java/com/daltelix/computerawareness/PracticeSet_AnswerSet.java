/*
 * Walks through one practice set question by question, showing each question with its exact
 * answer, and moves by button or by horizontal swipe. onCreate first calls Get_All_Parameter,
 * which loads ads, binds the views and buttons, and reads the sequencing labels and the launching
 * intent. It then reads the set number from the extra "key_answer_set" and passes it to
 * Initialize_Set, which loads that set's question and answer arrays and shows entry i. The field i
 * is the shared cursor: nextFunction, prevFunction, the wrong-answer button and both double-tap
 * handlers all read the current entry through it.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PracticeSet_AnswerSet extends Activity {

	/**
	 * Touch coordinates for swipe detection: x1 and y1 are set on ACTION_DOWN, x2 and y2 on
	 * ACTION_UP. Only the x values decide the direction.
	 */
	float x1, x2, y1, y2;
	
	//Define Variables
	int i=0;
	/**
	 * Questions of the loaded set, read at index i together with exact_answer and seq. The three
	 * arrays must be at least as long as num, because only num.length bounds navigation.
	 */
	String [] num = null;
	String [] exact_answer=null;
	AdView adView = null; //For Banner Ad
	//For Interstitial Ad
	private InterstitialAd interstitial;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
	
	//Other Variable Declarations
	 TextView numbering=null;
	 TextView question =null;
	 TextView answer = null;
	 Resources res = null;
	 /**
	  * Position labels shown in the numbering view, one per question index.
	  */
	 String [] seq = null;
	 Intent intent = null;
	 /**
	  * Set number from the launching intent. It picks the arrays in Initialize_Set and is also
	  * passed to the wrong-answer report.
	  */
	 int set_position_as = 0;
	 
	 
	 Button button_next= null;
	 Button button_prev = null;
	 Button button_wrong = null;
	 Button button_exit = null;
	 Button button_help = null;
	 Button button_home = null;
	 Button button_rough = null;
	 Button button_shareapp = null;
	 static Button disbutton = null;
	 
	 View full_view = null;
	 View swipe_container = null;
	 View answer_container = null;
	 
	 
	 
	 //App Name, Dialog Tag values 
	 String APP_NAME_SECTION = "Exam Practice Set Answer Set";
	 String APP_FEEDBACK = "Exam Practice Set Answer Set feedback";
	 
	 
	 Dialog dialog = null;;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		
		
		
		//Get all Parameter
		Get_All_Parameter();
		
		// Must come after Get_All_Parameter, which assigns intent and res. A missing extra gives
		// 0, which loads practice set 1.
		set_position_as = intent.getIntExtra("key_answer_set", 0);		
				
		//Set the Question Options
		Initialize_Set(set_position_as);
		
		/*Help button function call*/
		final Context con = getApplicationContext();
		button_help.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(PracticeSet_AnswerSet.this);
			}
		});	
		
		
		/*Home button function call*/
		button_home.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(PracticeSet_AnswerSet.this , con);
			}
		});	
		
		
		/*Wrong ANSWER button function call*/
		button_wrong.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// seq[i] is read at click time, so the report carries the label of the question
				// currently on screen.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, PracticeSet_AnswerSet.this , con , seq[i] , set_position_as);			
				
			}
		});	
		
		
		/*Exit button function call*/
		button_exit.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				//Show Exit Ads
				if (interstitial.isLoaded()) {
			         // The interstitial started loading in Get_All_Parameter and may not be ready
			         // yet; in that case no ad is shown, but the exit below still runs.
			         interstitial.show();
			       }
				//Exit Function
				UtilFunction.clickExitButton(PracticeSet_AnswerSet.this , con);		
				
			}
		});	
		
		
		/*Share App button function call*/
		button_shareapp.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				UtilFunction.clickShareAppButton(PracticeSet_AnswerSet.this);					
			}
		});	
		
		
		//On Double Tap the Question Textview function
		findViewById(R.id.answer_set_question_textview_id)
		.setOnTouchListener(new View.OnTouchListener() {
			// Built once in the instance initializer, so all touches on this view feed the same
			// detector and it can recognise a double tap across two touch sequences.
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						// num[i] is read when the double tap happens, so it refers to the question
						// currently shown.
						UtilFunction.doubleTapQuestion(PracticeSet_AnswerSet.this, num[i]);						
						return super.onDoubleTap(e);
					}

				};
				gestureDetector = new GestureDetector(
						PracticeSet_AnswerSet.this,
						gestureListener);
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every touch on the question text. Swipes that start
				// there therefore never reach the swipe_container listener.
				return true;
			}
		});

		
		//On Double Tap the Answer Textview function
				findViewById(R.id.answer_set_answer_textview_id)
				.setOnTouchListener(new View.OnTouchListener() {
					private GestureDetector gestureDetector;
					{
						GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
							@Override
							public boolean onDoubleTap(MotionEvent e) {
								// exact_answer[i] is read at tap time, matching the answer
								// currently shown.
								UtilFunction.doubleTapExactAnswer(PracticeSet_AnswerSet.this, exact_answer[i]);									
								return super.onDoubleTap(e);
							}

						};
						gestureDetector = new GestureDetector(
								PracticeSet_AnswerSet.this,
								gestureListener);
					}

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Consuming all touches here also keeps swipes that start on the answer
						// text from flipping the page.
						return true;
					}
				});
				
		
		/*NEXT Button cLick*/
		
		button_next.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				nextFunction();			
				
			}
		});	
	
	
		/*PREV Button cLick*/
		
		button_prev.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				prevFunction();
			}
		});
		
		//Swipe to flip next and previous
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {					
			
			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				switch (touchevent.getAction())
				{				
					case MotionEvent.ACTION_DOWN:
					{
						x1 = touchevent.getX();
						y1 = touchevent.getY();
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						// Any horizontal difference counts as a swipe, and vertical movement is
						// ignored. For example, down at x1=300 and up at x2=120 gives x1 > x2 and
						// calls nextFunction. A tap with x1 == x2 moves neither way.
						x2 = touchevent.getX();
						y2 = touchevent.getY();
						
						// Swipe right goes to the previous question
						if (x1 < x2)
						{
								prevFunction();
							
						}
						
						// Swipe left goes to the next question
						if (x1 > x2)
						{
								nextFunction();
						}
						break;
					}
				}
					
				// Returning true for ACTION_DOWN is what makes Android deliver the matching
				// ACTION_UP to this listener.
				return true;
			}
		};	
	
		
		
		//SWIPE CONTAINER IS THE ONLY THE WHOLE PAGE
		swipe_container.setOnTouchListener(on_touch_listener);
		
	
	}
	
	/*Get All the parameters*/
    
    public void Get_All_Parameter()
    {
		// Banner Ad        
		adView = (AdView)findViewById(R.id.answer_set_adView);
		
		
		//For Interstitial Ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
		
		//Load The ads
		adRequest_banner = new AdRequest.Builder().build();		
		// Starts the banner request now. The interstitial request below loads in the background so
		// it may be ready by the time Exit is pressed.
		adView.loadAd(adRequest_banner);
	     
	    adRequest_inter = new AdRequest.Builder().build();        
				
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest_inter);
		
		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
		res = getResources();
		
		// Labels indexed by question position; Initialize_Set and the navigation methods read
		// seq[i].
		seq = res.getStringArray(R.array.sequencing);
		
		// Stored here for onCreate to read "key_answer_set" after this method returns.
		intent = getIntent();
		
		button_next= (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp = (Button) findViewById(R.id.answer_set_shareapp_button_id);
		
		
		
		
		/*SWIPE Container Id*/
		swipe_container =  findViewById(R.id.swipe_container);
		
    }
	
	
	//----------function to set the values --------------
    public void Initialize_Set(int set_number)
	{		
		// Set numbers 0 to 23 map to question_practice_set(n+1) and its exact_answer array; for
		// example, 5 loads set 6. Any other value falls back to set 1.
		switch(set_number)
		{
		case 0:
						
			num = res.getStringArray(R.array.question_practice_set1);	
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set1);
			
			break;
			
		case 1:
				
						
			num = res.getStringArray(R.array.question_practice_set2);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set2);
			break;
			
		case 2:
			
			
			num = res.getStringArray(R.array.question_practice_set3);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set3);
			break;
			
		case 3:
			
			
			num = res.getStringArray(R.array.question_practice_set4);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set4);
			break;
			
		case 4:
			
			num = res.getStringArray(R.array.question_practice_set5);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set5);
			break;
			
			
		case 5:
			
			num = res.getStringArray(R.array.question_practice_set6);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set6);
			break;
			
		case 6:
			
			num = res.getStringArray(R.array.question_practice_set7);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set7);
			break;
			
			
		case 7:
			
			num = res.getStringArray(R.array.question_practice_set8);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set8);			
			
			break;
		
			
		case 8:
			
			num = res.getStringArray(R.array.question_practice_set9);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set9);
			break;
			
		case 9:
			
			num = res.getStringArray(R.array.question_practice_set10);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set10);
			
			break;
			
		case 10:
			
			num = res.getStringArray(R.array.question_practice_set11);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set11);
			
			break;
			
		case 11:
			
			num = res.getStringArray(R.array.question_practice_set12);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set12);		
			break;
			
			
		case 12:
			
			
			num = res.getStringArray(R.array.question_practice_set13);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set13);
						
			break;
			
		case 13:
			
				
			num = res.getStringArray(R.array.question_practice_set14);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set14);
			
			break;
			
		case 14:
			
				
			num = res.getStringArray(R.array.question_practice_set15);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set15);
			break;
			
		case 15:
			
			
			num = res.getStringArray(R.array.question_practice_set16);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set16);
			break;
		
		case 16:
			
			num = res.getStringArray(R.array.question_practice_set17);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set17);
			break;
			
		case 17:
			
			num = res.getStringArray(R.array.question_practice_set18);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set18);
			break;
			
		case 18:
			
			
			num = res.getStringArray(R.array.question_practice_set19);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set19);
			break;
			
		case 19:
			
				
			num = res.getStringArray(R.array.question_practice_set20);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set20);
			break;
			
			
		case 20:
			
			
			num = res.getStringArray(R.array.question_practice_set21);	
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set21);			
			break;
			
		
		case 21:
			
			num = res.getStringArray(R.array.question_practice_set22);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set22);
			break;
			
		case 22:
			num = res.getStringArray(R.array.question_practice_set23);	
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set23);			
			
			break;
		
			
		case 23:
			
			num = res.getStringArray(R.array.question_practice_set24);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set24);			
			
			break;
		
			
		default:
			
			
			num = res.getStringArray(R.array.question_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_practice_set1);
			
		}
		
		
		
		// Shows entry i, which is 0 on a fresh activity. Each array used here must have at least
		// one element.
		numbering.setText(seq[i]);
		question.setText("Question:  " +num[i]);
		answer.setText("Exact Answer:  " +exact_answer[i]);

}
	   
	   
	   public void nextFunction ()
	   {
		   // i is advanced before the bounds check, so on the last question it becomes num.length
		   // and the else branch runs.
		   i++;
		   // Only num.length is checked, so exact_answer and seq must be at least as long as num.
		   if(i< num.length)
		   { 
			   numbering.setText(seq[i]);
			   question.setText("Question:  " +num[i]);
			   answer.setText("Exact Answer:  " +exact_answer[i]);
		   }
		   else
		   { 
				 
			   // After the last question, this opens FinalPage, closes this screen and resets i
			   // to 0, so opening the set again starts from its first question.
			   Intent intobj = new Intent(PracticeSet_AnswerSet.this, FinalPage.class);
			   startActivity(intobj);
			   finish();
			   
			   i=0;
		   }
	   }
	   
	   
	   
	   public void prevFunction()
	   {
		   // At the first question, going back opens PracticeSet_Tab. Unlike nextFunction, this
		   // does not call finish, so this screen stays on the back stack.
		   if (i!= 0)
		   {
			   i--;
			   
			   numbering.setText(seq[i]);
			   question.setText("Question:  " +num[i]);
			   answer.setText("Exact Answer:  " +exact_answer[i]);
		   }
		   else
		   { 
			   Intent intobj = new Intent(PracticeSet_AnswerSet.this, PracticeSet_Tab.class);
			   startActivity(intobj);
			   i=0;
		   }
		   
	   }
	
	
	   
}
