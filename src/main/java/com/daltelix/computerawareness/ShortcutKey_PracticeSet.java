/*
 * Runs one shortcut-key practice set as a series of multiple-choice questions. The user steps
 * through them with buttons or horizontal swipes and can check each answer. onCreate first looks
 * up views, ads and resources and reads the set index from the launching intent. It then loads
 * that set's question, option and answer arrays and shows the first question, and only then
 * attaches the click, double-tap and swipe listeners. The field i is the current question index
 * shared by every handler: num, ans and seq are read at i and opt at i*4 to i*4+3. Stepping past
 * the last question opens FinalPage and finishes this activity.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class ShortcutKey_PracticeSet extends Activity {

	
	/**
	 * Start and end coordinates of the current swipe, recorded on finger down and finger up.
	 */
	float x1,x2;
	float y1,y2;
	Timer t=null;
	/**
	 * Index of the question on screen, starting at 0. nextFunction and prevFunction move it, and
	 * every listener reads it.
	 */
	int i=0;
	
	
	/**
	 * num holds question texts, opt holds four options per question in order, and ans holds the
	 * correct option text for each question.
	 */
	String [] num=null;
	String [] opt=null;
	String [] ans=null;
	TextView numbering=null;
	TextView question=null;
	RadioButton rb0=null;
	RadioButton rb1=null;
	RadioButton rb2=null;
	RadioButton rb3=null;
	TextView score_text_view=null;
	TextView optView=null;
	RadioGroup rg = null;
	/**
	 * Question labels indexed like num. They fill the numbering view and are passed to the
	 * wrong-answer handler.
	 */
	String[] seq=null;
	Button button_verify=null;
	ImageView image=null;
	Button button_next=null;
	Button button_prev=null;
	Button button_wrong=null;
	Button button_exit=null;
	Button button_rough=null;
	Button disbutton=null;

	Dialog dialog=null;
	int selected_option=0;
	View full_view=null;
	View swipe_container=null;
	View radio_container=null;
	
	
	Resources res;
	/**
	 * Set index taken from the intent extra "key_practice_set"; it chooses the arrays in
	 * Initialize_Set.
	 */
	int set_position_ps=0;
	
	private InterstitialAd interstitial;
	AdRequest adRequest=null;
	AdRequest adRequest1=null;
	AdView adView=null;
	Intent intent=null;
	Button button_help=null;
	Button button_home=null;
	Button button_feedback=null;
	
	
	/**
	 * Section name passed to UtilFunction when reporting a wrong answer; APP_FEEDBACK goes to the
	 * feedback handler.
	 */
	String APP_NAME_SECTION= "Shortcut Key Practice Set";
	String APP_FEEDBACK= "Shortcut Key Practice Set Feedback";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);
		// Must run first because it assigns res, seq, the views and set_position_ps, which
		// Checking_Option and every listener below dereference.
		Get_All_Parameter();
		Checking_Option();
		
		final Context con = getApplicationContext();
		
		
		button_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(ShortcutKey_PracticeSet.this, con);
			}
		});
		
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reports the question on screen, identified by its label seq[i] and the set
				// index.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, ShortcutKey_PracticeSet.this, con, seq[i],set_position_ps);
			}
		});
		
		button_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(ShortcutKey_PracticeSet.this);
			}
		});
		
		   button_exit.setOnClickListener(new View.OnClickListener()
           {
			    public void onClick(View arg0) {
			    	// The interstitial is shown only if it has finished loading; the exit handler
			    	// runs either way.
			    	if (interstitial.isLoaded()) {
				         interstitial.show();
				       }
			    	UtilFunction.clickExitButton(ShortcutKey_PracticeSet.this,con );
			    }
           });
		   
		   button_feedback.setOnClickListener(new View.OnClickListener() {
			   
				@Override
				public void onClick(View v) {
					UtilFunction.clickFeedbackButton(ShortcutKey_PracticeSet.this, con, APP_FEEDBACK);
				}
		      });
		
		   // A double tap on the question text passes the current question num[i] to
		   // UtilFunction.doubleTapQuestion.
		   findViewById(R.id.practice_set_question_textview_id)
		   .setOnTouchListener(new View.OnTouchListener() {
				
			    private GestureDetector gestureDetector ;
				{
					GestureDetector.SimpleOnGestureListener o = new GestureDetector.SimpleOnGestureListener(){
						@Override
						public boolean onDoubleTap(MotionEvent e) {
							  UtilFunction.doubleTapQuestion(ShortcutKey_PracticeSet.this, num[i]);
							
							return super.onDoubleTap(e);
						}
					};
					gestureDetector = new GestureDetector(ShortcutKey_PracticeSet.this, o);
				}
					
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Every event goes to the detector and is consumed, because a double tap is
					// only recognized when the detector sees the whole down and up sequence.
					gestureDetector.onTouchEvent(event);  
					return true;
				}
		   });
		   
		     
		   button_verify.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View arg0) 
				{
					// getCheckedRadioButtonId returns -1 when no option is selected, and that case
					// is treated as not attempted.
					selected_option = rg.getCheckedRadioButtonId();
					if(selected_option==-1)
					{
						UtilFunction.displayNotAttempted(ShortcutKey_PracticeSet.this);
						buttonFunction();
					}
					else
					{
						RadioButton answer = (RadioButton) findViewById(selected_option);
						// The correct answer is stored as option text, so the checked button's
						// label must equal ans[i]. For example, if ans[i] equals opt[i*4+2], only
						// the third option counts as correct.
						if(ans[i].equals(answer.getText()))
						{
							UtilFunction.displayCorrectWithoutExplanation(ShortcutKey_PracticeSet.this, ans[i]);
						}
						else
						{
							UtilFunction.displayInCorrectWithoutExplanation(ShortcutKey_PracticeSet.this, ans[i]);
						}
					}
					
				}		
			});	 
		   buttonFunction();
		   // swiping right goes to the previous question, swiping left to the next one
		   View.OnTouchListener on_touch_listener=new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent touchevent) {
					 // A swipe is judged only by horizontal movement between down and up. Moving
					 // right (x1 < x2) goes back, moving left goes forward, and equal x does
					 // nothing; y is recorded but not compared. For example, down at x=300 and up
					 // at x=120 calls nextFunction.
					 switch (touchevent.getAction())
		                { 
		                case MotionEvent.ACTION_DOWN: 
		                    x1 = touchevent.getX(); 
		                    y1 = touchevent.getY(); 
		                    break; 
		                case MotionEvent.ACTION_UP: 
		                    x2 = touchevent.getX(); 
		                    y2 = touchevent.getY();    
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
					 // Returning true, including for ACTION_DOWN, keeps the container receiving
					 // the rest of the gesture, so ACTION_UP arrives.
					 return true;
					}
				};
				 swipe_container.setOnTouchListener(on_touch_listener);
		   
	}
		
		
	/**
	 * Loads the three arrays for set_number 0 to 11, which map to resource sets 1 to 12; any other
	 * value falls back to set 1. It then shows question i, which is 0 when called from onCreate.
	 */
	public void Initialize_Set(int set_number)
	{
		switch(set_number)
		{
		case 0:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set1);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set1);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set1);
			   break;
		case 1:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set2);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set2);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set2);
			   break;
		case 2:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set3);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set3);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set3);
			   break;
		case 3:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set4);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set4);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set4);
			   break;
		case 4:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set5);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set5);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set5);
			   break;
		case 5:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set6);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set6);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set6);
			   break;
		case 6:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set7);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set7);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set7);
			   break;
		case 7:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set8);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set8);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set8);
			   break;
		case 8:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set9);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set9);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set9);
			   break;
		case 9:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set10);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set10);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set10);
			   break;
		case 10:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set11);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set11);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set11);
			   break;
		case 11:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set12);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set12);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set12);
			   break;
		default:
			
			   num=res.getStringArray(R.array.question_shortcut_key_practice_set1);
			   opt=res.getStringArray(R.array.answer_shortcut_key_practice_set1);
			   ans=res.getStringArray(R.array.exact_answer_shortcut_key_practice_set1);
			   break;
		}
		//sequencing one by one
	    numbering.setText(seq[i]);
		question.setText(num[i]);
		// Options are stored flat, four per question, so question index 2 reads opt[8] to opt[11].
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}
	
	public void Get_All_Parameter()
	{
		adView = (AdView)findViewById(R.id.practice_set_adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	 
		
		interstitial = new InterstitialAd(ShortcutKey_PracticeSet.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		swipe_container=findViewById(R.id.swipe_container);
		
		numbering=(TextView)findViewById(R.id.practice_set_question_numbering_textview_id);
		                
		question=(TextView)findViewById(R.id.practice_set_question_textview_id);
		
		res=getResources();
		
		// Labels shared by all sets, so this array needs at least as many entries as the longest
		// question array.
		seq=res.getStringArray(R.array.sequencing);  //getting sequencing dynamically
		
		rb0=(RadioButton)findViewById(R.id.practice_set_q_option1_id);
		
		rb1=(RadioButton)findViewById(R.id.practice_set_q_option2_id);
		
		rb2=(RadioButton)findViewById(R.id.practice_set_q_option3_id);
		
		rb3=(RadioButton)findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup)findViewById(R.id.practice_set_q_rg);
		
		button_verify=(Button)findViewById(R.id.practice_set_verify_button_id);
		button_next=(Button)findViewById(R.id.practice_set_right_button_id);
		button_prev=(Button)findViewById(R.id.practice_set_left_button_id);
		
		button_wrong=(Button)findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit=(Button)findViewById(R.id.practice_set_exit_button_icon_id);
		button_help=(Button)findViewById(R.id.practice_set_help_button_icon_id);
		button_home=(Button)findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback= (Button)findViewById(R.id.practice_set_feedback_button_id);
	    intent=getIntent();
		// If the launcher omitted the extra, this is 0, which selects set 1.
		set_position_ps=intent.getIntExtra("key_practice_set", 0);
	}
	

	/**
	 * Installs the next and previous button handlers; calling it again replaces them with
	 * equivalent ones.
	 */
	public void buttonFunction()
	{
		button_next.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				nextFunction();
		    }
        });
		
		button_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}
		});
		
	}
	   public void Checking_Option()
	   {
		   // Loads the set before creating the dialog, so the first question is on screen once
		   // onCreate returns.
		   Initialize_Set(set_position_ps);
		   dialog=new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Panel);
           dialog.setContentView(R.layout.activity_dialog_autoclose);
           image=(ImageView)dialog.findViewById(R.id.dialog_image_id);
	   }
	   
	   /**
	    * Advances first and then checks bounds. With 20 questions, next from i=19 makes i=20,
	    * which fails i<num.length and opens FinalPage. The selection is cleared in both cases so
	    * an earlier choice does not carry over.
	    */
	   public void nextFunction()
	   {
		 
			i++;
			rg.clearCheck();
			if(i<num.length)
			{
				numbering.setText(seq[i]);
				question.setText(num[i]);
				rb0.setText(opt[i*4]);
				rb1.setText(opt[i*4+1]);
				rb2.setText(opt[i*4+2]);
				rb3.setText(opt[i*4+3]);
			}
			else
			{
				// This activity closes once FinalPage is started, and i returns to 0.
				Intent intobj =  new Intent(this, FinalPage.class);
				startActivity(intobj);
				finish();
				i=0;
			}
		}
		
		/**
		 * Steps back one question, or from the first question starts ShortcutKey_Tab. In that case
		 * this activity is not finished, so it stays behind the tab screen with i still 0.
		 */
		public void prevFunction()
		{
			rg.clearCheck();
			if (i != 0) {
				i--;
				numbering.setText(seq[i]);
				question.setText(num[i]);
				rb0.setText(opt[i * 4]);
				rb1.setText(opt[i * 4 + 1]);
				rb2.setText(opt[i * 4 + 2]);
				rb3.setText(opt[i * 4 + 3]);
			} else {
				Intent intobj = new Intent(this, ShortcutKey_Tab.class);
				startActivity(intobj);
				i = 0;
			}
		}
	
}
