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

/**
 * Quiz screen for one practice set: num, opt and ans are parallel arrays indexed by i, and opt
 * holds four options per question.
 */
public class BankPO_Clerk_PracticeSet extends Activity {
	
	/**
	 * Kept as fields so the ACTION_DOWN position is still there when ACTION_UP arrives.
	 */
	float x1;
	float x2;
	float y1;
	float y2;
	Timer t=null;
	/**
	 * Current question index, valid from 0 to num.length - 1 while a question is shown.
	 */
	int i=0;
	String num[]=null;
	String opt[]=null;
	String ans[]=null;
	TextView numbering=null;// displays the question numbering//
	TextView question=null;//	displays question//
	RadioButton rb0=null;
	RadioButton rb1=null;
	RadioButton rb2=null;
	RadioButton rb3=null;
	TextView score_text_view=null;
	TextView optView=null;
	RadioGroup rg=null;
	Resources res;
	String seq[]=null;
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
	int set_position_ps=0;
	AdRequest adRequest=null;
	AdRequest adRequest1=null;
	AdView adView=null;
	Intent intent=null;
	private InterstitialAd interstitial;
	
	Button button_help=null;
	Button button_home=null;
	Button button_feedback=null;
	
	String APP_NAME_SECTION="BankPO_Clerk Practice Set";
	String APP_FEEDBACK="BankPO_Clerk Practice Set feedback";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_practice_set);
		
		// Must run before Checking_Option, which reads res, seq, the views and set_position_ps set
		// up here.
		Get_All_Parameter();
		Checking_Option(); 
		
		final Context con= getApplicationContext(); //Context is where an operation is running e.g Activity**//
		
		button_home.setOnClickListener(new View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHomeButton(BankPO_Clerk_PracticeSet.this, con);
				
			}
		});
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,BankPO_Clerk_PracticeSet.this, con, seq[i], set_position_ps);
			
				
			}
		});
	
		button_help.setOnClickListener(new View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton(BankPO_Clerk_PracticeSet.this);
			}
		});
		
		button_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//showing full screen interstitial ad
				if (interstitial.isLoaded()) {
				      interstitial.show();
				 	}
				
				
				
				UtilFunction.clickExitButton(BankPO_Clerk_PracticeSet.this, con);
			}
		});
		
		button_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UtilFunction.clickFeedbackButton(BankPO_Clerk_PracticeSet.this, con, APP_FEEDBACK);
			}
		});
		
		
		
		// Returning true on every event keeps the whole gesture flowing to the detector, so a
		// double tap can be recognised.
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
			private GestureDetector gestureDetector = new GestureDetector(BankPO_Clerk_PracticeSet.this, new GestureDetector.SimpleOnGestureListener(){
				 @Override
				   public boolean onDoubleTap(MotionEvent e) {
					 UtilFunction.doubleTapQuestion(BankPO_Clerk_PracticeSet.this, num[i]);
				      return super.onDoubleTap(e);
				   }  
				 
				}
				);

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					gestureDetector.onTouchEvent(event); 
					return true;
				}

				
		});
		
		button_verify.setOnClickListener(new View.OnClickListener() {   //for placing action to button_verify//
			@Override
			public void onClick(View v) {//	"v" makes you aware of which button is being clicked.//
				
				// The id is -1 when no option is checked.
				selected_option=rg.getCheckedRadioButtonId();
				if(selected_option==-1)
				{
					UtilFunction.displayNotAttempted(BankPO_Clerk_PracticeSet.this);
					
					buttonFunction();
				}else
				{
					RadioButton rb_select=(RadioButton)findViewById(selected_option);
					
					// The answer is found by exact string match against the chosen button's text,
					// so each ans entry must equal one of its four opt entries character for
					// character.
					if(ans[i].equals(rb_select.getText()))
						UtilFunction.displayCorrectWithoutExplanation(BankPO_Clerk_PracticeSet.this, ans[i]);
						
					else
						
						UtilFunction.displayInCorrectWithoutExplanation(BankPO_Clerk_PracticeSet.this, ans[i]);
				
				}
			}  
		});
		
		buttonFunction();
		
		View.OnTouchListener on_touch_listener=new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent touchevent) 
		{
		 switch (touchevent.getAction()) 
		 {
		 // when user first touches the screen 
		   case MotionEvent.ACTION_DOWN: 
		   {
		   x1 = touchevent.getX();
		   y1 = touchevent.getY(); 
		   break; 
		   }
		   // Only the horizontal direction counts, with no minimum distance: any leftward drift
		   // moves forward, any rightward drift moves back, and equal x does nothing.
		   case MotionEvent.ACTION_UP: 
		   { 
		   x2 = touchevent.getX(); 
		   y2 = touchevent.getY();
		    //if left to right sweep event on screen
		    if (x1 < x2) 
		    {
		    	prevFunction();
		    }
		    // if right to left sweep event on screen
		    if (x1 > x2)
		    {
		    	nextFunction(); 
		    }
		    break; 
		   } 
		  } 
		 // Consuming ACTION_DOWN is what makes the matching ACTION_UP reach this listener.
		 return true; 
		} 
	};
		swipe_container.setOnTouchListener(on_touch_listener);
	}

	/**
	 * Loads the arrays for the chosen set and shows question i; any number outside 0 to 9 falls
	 * back to set 1.
	 */
	public void Initialize_Set(int set_number){
		switch (set_number) {
		
		case 0:
			num=res.getStringArray(R.array.question_bank_po_clerk_set1);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set1);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
			break;
		
			
		case 1:
			num=res.getStringArray(R.array.question_bank_po_clerk_set2);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set2);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set2);
			break;
		
		case 2:
			num=res.getStringArray(R.array.question_bank_po_clerk_set3);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set3);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set3);
			break;
			
		case 3:
			num=res.getStringArray(R.array.question_bank_po_clerk_set4);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set4);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set4);
			break;
			
		case 4:
			num=res.getStringArray(R.array.question_bank_po_clerk_set5);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set5);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set5);
			break;
			
		case 5:
			num=res.getStringArray(R.array.question_bank_po_clerk_set6);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set6);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set6);
			break;
		
		case 6:
			num=res.getStringArray(R.array.question_bank_po_clerk_set7);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set7);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set7);
			break;
		
		case 7:
			num=res.getStringArray(R.array.question_bank_po_clerk_set8);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set8);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set8);
			break;
			
		case 8:
			num=res.getStringArray(R.array.question_bank_po_clerk_set9);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set9);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set9);
			break;
			
		case 9:
			num=res.getStringArray(R.array.question_bank_po_clerk_set10);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set10);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set10);
			break;
			
		
		default:
			num=res.getStringArray(R.array.question_bank_po_clerk_set1);
			opt=res.getStringArray(R.array.answer_bank_po_clerk_set1);
			ans=res.getStringArray(R.array.exact_answer_bank_po_clerk_set1);
			break;
		}
		
		// seq is indexed by the same i as num, so it needs at least as many entries as the longest
		// set.
		numbering.setText(seq[i]);//to display numbering//
		question.setText(num[i]);
		// Options are stored four per question in a flat array; for i = 2 this shows opt[8] to
		// opt[11].
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}
	
	/**
	 * Binds views, loads the banner and interstitial ads, and reads which set to show.
	 */
	public void Get_All_Parameter(){
		
		// banner ad of the layout
		adView=(AdView)findViewById(R.id.practice_set_adView);
		 adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);	
		 
		 
		 
		 
		 //this is needed for Full screen interstitial AD
		 
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		 adRequest1 = new AdRequest.Builder().build();
		 
		 //here, adRequest1 is the new AdRequest
		 interstitial.loadAd(adRequest1);
		
		 
		 
		 
		 
		
		 
		 
		swipe_container=findViewById(R.id.swipe_container);
		
		numbering=(TextView)findViewById(R.id.practice_set_question_numbering_textview_id);// To display numbering of questions//
		question=(TextView)findViewById(R.id.practice_set_question_textview_id);// To display questions//
		
		
		res = getResources();
		seq=res.getStringArray(R.array.sequencing);
		
		rb0=(RadioButton)findViewById(R.id.practice_set_q_option1_id);
		rb1=(RadioButton)findViewById(R.id.practice_set_q_option2_id);
		rb2=(RadioButton)findViewById(R.id.practice_set_q_option3_id);
		rb3=(RadioButton)findViewById(R.id.practice_set_q_option4_id);
		
		rg=(RadioGroup)findViewById(R.id.practice_set_q_rg);
		
		button_verify=(Button)findViewById(R.id.practice_set_verify_button_id);
		
		button_next=(Button)findViewById(R.id.practice_set_right_button_id);
		button_prev=(Button)findViewById(R.id.practice_set_left_button_id);
		button_wrong=(Button)findViewById(R.id.practice_set_wrong_answer_button_id);
		button_exit=(Button)findViewById(R.id.practice_set_exit_button_icon_id);
		button_help=(Button)findViewById(R.id.practice_set_help_button_icon_id);
		button_home=(Button)findViewById(R.id.practice_set_home_button_icon_id);
		button_feedback=(Button)findViewById(R.id.practice_set_feedback_button_id);
		
		intent=getIntent();
		// A missing extra defaults to 0, the first set.
		set_position_ps=intent.getIntExtra("key_practice_set", 0);
		
		
	}	
	
	public void buttonFunction()// sets up the next and previous question buttons//
	{
		button_next.setOnClickListener(new View.OnClickListener() {  //for placing action to button_next//
			
			@Override
			public void onClick(View v) {//	"v" makes you aware of which button is being clicked.//
				nextFunction();
			} 
		});
		
		button_prev.setOnClickListener(new View.OnClickListener() {  //for placing action to button_prev//
			
			@Override
			public void onClick(View v) {//	"v" makes you aware of which button is being clicked.//
				prevFunction();
			}
		});
	}


	public void Checking_Option(){
	
		/*				**************	Setting parameters for Update Dialoge     *************                */
        
		Initialize_Set(set_position_ps);
	    // The dialog is built once here, and its image view is looked up inside the dialog layout
	    // rather than the activity.
	    dialog = new Dialog(BankPO_Clerk_PracticeSet.this, android.R.style.Theme_DeviceDefault_Light_Panel);
	    dialog.setContentView(R.layout.activity_dialog_autoclose);// This activity_dialog_autoclose is an already created xml file for setting Textview, Imageview and line break//
	   image=(ImageView)dialog.findViewById(R.id.dialog_image_id);

	}
	
	/**
	 * Moves forward one question; going past the last one opens the final page and resets the
	 * index.
	 */
	public void nextFunction() // function to go to next question//
	{
		// The index is raised before the bounds check, so i briefly equals num.length on the last
		// step.
		i++;// for going to next question//
		// Cleared on every move so a choice never carries over to another question.
		rg.clearCheck();
		
		if(i<num.length){
		
		numbering.setText(seq[i]);//to display numbering//
		question.setText(num[i]);// to display next question//
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
		}
		
		
  else 
		  
		  
		 // this part is added to make sure that at the end of practice, we land up automatically to final page//
	  {
	   
	      
	   	Intent intobj=new Intent(BankPO_Clerk_PracticeSet.this,FinalPage.class);
	   	startActivity(intobj);
	   	finish();
	    // The screen is closed, so opening the set again starts from its first question.
	    i=0;
	    
	      
	   }
 
	
	}
	
	/**
	 * Moves back one question; at the first question it opens the set's tab screen instead.
	 */
	public void prevFunction()// function to go to previous question//
	{
		
		rg.clearCheck(); // to clear the selected option by user for next question//
		
		if(i!=0)// now previous button can work ony if i is other than zero, zero means the pratice is just starting//
    { 
			i--;  
     
         numbering.setText(seq[i]);
         question.setText(num[i]);// to display previous question//
         rb0.setText(opt[i*4]);
         rb1.setText(opt[i*4+1]);
         rb2.setText(opt[i*4+2]);
         rb3.setText(opt[i*4+3]);
   
    }
		
	
		
		else  // if i==0, program will land up to Tab section//
		
		
		{
			
		      
	    	Intent intobj=new Intent(BankPO_Clerk_PracticeSet.this,BankPO_Clerk_Tab.class);
	    	startActivity(intobj);
	    	 // The index is already 0 on this branch.
	    	 i=0;
	    
	    
	
		} 
		
		
	
	}
	
		
	
}
