/*
 * Shows one MS Office answer set as a sequence of question and exact-answer pairs, one pair at a
 * time. onCreate first calls Get_All_Parameter to bind the views, buttons, resources, ads and
 * incoming intent, then calls Initialize_Set to load the two string arrays chosen by the set
 * number and show the first entry. The counter i is the shared state: it indexes the question
 * array num, the answer array exact_answer and the label array seq together. nextFunction and
 * prevFunction are the only methods that move it, driven by the arrow buttons and by horizontal
 * swipes. Double taps on the question or answer text and the toolbar buttons hand the current
 * entry to UtilFunction.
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

public class MSOffice_AnswerSet extends Activity {
	
	 /**
	  * Touch coordinates from the swipe listener: x1 and y1 are recorded on ACTION_DOWN, x2 and y2
	  * on ACTION_UP, and only the x pair decides the direction.
	  */
	 float x1, x2  , y1,y2;
	
	/**
	 * Index of the entry on screen, from 0 to num.length - 1 while an entry is shown; nextFunction
	 * raises it to num.length only for the moment before it resets it to 0.
	 */
	int i =0;
	
	/**
	 * Both answer arrays are read at the same index i, and only num's length is checked, so
	 * exact_answer and seq need at least as many entries as num.
	 */
	String num[]=null;
    String exact_answer[]= null;
   private InterstitialAd interstitial;
   
    
	AdView adView= null  ;
	TextView numbering = null;
	TextView question = null;
	TextView answer =null;
	
	Resources res = null;
	/**
	 * Labels shown in the numbering view, read from R.array.sequencing and indexed by the same i
	 * as the question; the current label is also passed to the wrong-answer handler.
	 */
	String[] seq=null;
	Intent intent = null;

	/**
	 * Set number received from the list screen; Initialize_Set maps it to arrays, and the
	 * wrong-answer handler receives it too.
	 */
	int set_position_as= 0;
	Button button_next=null, button_prev= null , button_wrong= null , 
			button_exit=null ,  button_help=null , button_home= null , button_rough= null , button_shareapp= null;
	static Button disbutton= null;
    View full_view = null;
    View swipe_container= null ;  // swiping on this container moves between questions
    View answer_container = null;
    
    
    
    /**
     * APP_NAME_SECTION is passed as the first argument to UtilFunction.clickWrongAnswerButton.
     */
    String APP_NAME_SECTION ="MSOffice  Answer Set", APP_FEEDBACK = "MSOffice Answer Set feedback" ;
    Dialog dialog = null;
    AdRequest adRequest_banner , adRequest_inter;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_answer_set_without_explanation);
		
		// Must run before reading the intent and before Initialize_Set, because it assigns intent,
		// res and the text views those steps use; without it they would read null fields.
		Get_All_Parameter();
		
		set_position_as = intent. getIntExtra("key_answer_set", 0); // receiving value from main questionare list
   
		// Loads the arrays for this set and shows entry 0, since i starts at 0.
		Initialize_Set(set_position_as);
		
		
        final Context con= getApplicationContext();  // this context = it returns global information about an application environment. 
		
		
		
		button_help.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				UtilFunction.clickHelpButton_Explanation(MSOffice_AnswerSet.this);
			}
		});
		
		 
		button_home.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				 UtilFunction.clickHomeButton(MSOffice_AnswerSet.this, con);
				}
		});
		
		
		
		button_wrong.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Sends the label of the entry currently on screen, seq[i], together with the set
				// number, so the report refers to the question the user is looking at.
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, MSOffice_AnswerSet.this , con, seq[i] , set_position_as );
			}

			     
		});
		
		button_exit.setOnClickListener(new View.OnClickListener() {
			  @Override 
			  
			  public void onClick(View v) {
				  // The interstitial requested in Get_All_Parameter is shown only if it has
				  // finished loading; the exit helper runs either way, so exiting never waits on
				  // the ad.
				  if( interstitial.isLoaded()){
					  interstitial.show();
				  }
					UtilFunction.clickExitButton(MSOffice_AnswerSet.this, con);
			  }
			  	 
		  });
		
		
		button_shareapp.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				UtilFunction.clickShareAppButton(MSOffice_AnswerSet.this);
			}
			
  	    });
		
		
		///////////////////// question textview on double tap///////////////////////
		
		findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
   		 // The detector reads num[i] at tap time, so a double tap acts on the question currently
   		 // shown, even after swipes or button presses have moved i.
   		 private GestureDetector gestureDetector = new GestureDetector(MSOffice_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
   			 
   			  @Override 
   		      public boolean onDoubleTap(MotionEvent event) {
   				UtilFunction.doubleTapQuestion(MSOffice_AnswerSet.this, num[i]);
   				  return super.onDoubleTap(event);
   		      }
   		 });

   		 @Override
   		 public boolean onTouch(View v, MotionEvent event) {
   		     gestureDetector.onTouchEvent(event);
   		     // Returning true consumes every event, ACTION_DOWN included, so the view keeps
   		     // delivering the rest of the gesture the detector needs to recognise a double tap.
   		     return true;
   		 }
   		});
		
		
		///////////////////// question textview on double tap///////////////////////
		
		
		
		///////////////////////// answer textview on double tap  ////////////////////
		
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
   		 private GestureDetector gestureDetector = new GestureDetector(MSOffice_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
   			 
   			  @Override 
   		      public boolean onDoubleTap(MotionEvent event) {
   				// Same pattern as the question view, but passes the exact answer at the current
   				// index.
   				UtilFunction.doubleTapExactAnswer(MSOffice_AnswerSet.this, exact_answer[i]);
   				  return super.onDoubleTap(event);
   		      }
   		 });

   		 @Override
   		 public boolean onTouch(View v, MotionEvent event) {
   		     gestureDetector.onTouchEvent(event);
   		     return true;
   		 }
   		});
		
		
		///////////////////////// answer textview on double tap  ///////////////////

		

		button_next.setOnClickListener(new View.OnClickListener()
        { @Override 
		  public void onClick(View v)
           {
              nextFunction();
           }
         });
		button_prev.setOnClickListener(new View.OnClickListener()
        {
           @Override
           public void onClick(View v)
            {
              prevFunction();
            }
        });
		
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
	       @Override
	       public boolean onTouch(View v, MotionEvent touchevent)
	       {
	        // Only down and up events are handled; move events fall through and are ignored.
	        switch (touchevent.getAction())
	        {
	       
	        // when user first touches the screen we get x and y coordinate
	        case MotionEvent.ACTION_DOWN:
	         {
	            x1 = touchevent.getX();
	            y1 = touchevent.getY();
	          break;
	         }
	         
	        case MotionEvent.ACTION_UP:
	         {
	            x2 = touchevent.getX();
	            y2 = touchevent.getY();
	            
	           
	              // A finger moving right (x grew) goes back, and one moving left goes forward.
	              // For example, down at x=300 and up at x=120 gives x1 > x2, so nextFunction
	              // runs. Equal x values move nowhere, any nonzero horizontal shift counts as a
	              // swipe, and vertical movement is not checked.
	              if (x1 < x2 )
	               {
	                  prevFunction();
	               }

              if (x1 > x2 )
	             {
	                 nextFunction();
	              }
	            break;
	        }
	      }
	      // Returning true for ACTION_DOWN is what makes the container deliver the matching
	      // ACTION_UP to this listener.
	      return true;
	   }
	  };
	  swipe_container.setOnTouchListener(on_touch_listener); // swipe left/right to move between questions
		
	}
	
	/**
	 * Binds the views and buttons, starts both ad requests, and caches the resources, the
	 * sequencing labels and the launching intent; onCreate relies on it running first.
	 */
	public void Get_All_Parameter() {
		
		
		adView = (AdView) findViewById(R.id.answer_set_adView);
		
		
		// The interstitial is requested once here, so when the exit button is pressed it may or
		// may not have loaded.
		interstitial=new InterstitialAd(MSOffice_AnswerSet.this);
		
		interstitial.setAdUnitId( "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		
		
		
		adRequest_banner = new AdRequest.Builder().build();
      	
      	adView.loadAd(adRequest_banner);
      	
      	
      	adRequest_inter = new AdRequest.Builder().build();
      	
      	interstitial.loadAd(adRequest_inter);
   
        
	    numbering = (TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
		question =  (TextView)findViewById(R.id.answer_set_question_textview_id);
		answer= (TextView)findViewById(R.id.answer_set_answer_textview_id);
		
		res= getResources();
		seq= res.getStringArray(R.array.sequencing);
		
		intent = getIntent();
		
		
        button_next=   (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev=   (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong=  (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit =  (Button)  findViewById(R.id.answer_set_exit_button_icon_id);
		button_help= (Button)  findViewById(R.id.answer_set_help_button_icon_id);
		button_home=   (Button) findViewById(R.id.answer_set_home_button_icon_id);
		button_shareapp=   (Button) findViewById(R.id.answer_set_shareapp_button_id);
		swipe_container= findViewById(R.id.swipe_container); // swipe on this full container. 
		
	}


	/**
	 * Chooses the question and answer arrays by set_number, then displays the entry at the current
	 * i. Set n loads the practice_set(n+1) arrays; for example 3 loads set4. Java matches every
	 * case before the default no matter where the default label sits, so 0 through 11 each get
	 * their own arrays, and any other value falls back to set1, the same as 0.
	 */
	public void Initialize_Set(int set_number ) {
		 
		switch (set_number){
		
     	    case 0 : 
     	    	
     	    	num = res.getStringArray(R.array.question_msoffice_practice_set1);
     	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
     	    	break;
     	    	
     	
     	    	
     	   default :
      	    	
      	    	num = res.getStringArray(R.array.question_msoffice_practice_set1);
      	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set1);
      	    	
      	    	break;
      	    	
      	    	
      	    case 1 : 
         	    
          	    	num = res.getStringArray(R.array.question_msoffice_practice_set2);
          	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set2);
          	    	
          	    	break;
          	    	
          	    case 2 : 
             	    
              	    	num = res.getStringArray(R.array.question_msoffice_practice_set3);
              	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set3);
              	    	
              	    	break;
              	    	
              	    case 3 : 
                 	    
                  	    	num = res.getStringArray(R.array.question_msoffice_practice_set4);
                  	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set4);
                  	    	
                  	    	break;
                  	    	
                  	    case 4 : 
                     	    
                      	    	num = res.getStringArray(R.array.question_msoffice_practice_set5);
                      	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set5);
                      	    	
                      	    	break;
                      	    	
                      	    case 5 : 
                         	    
                          	    	num = res.getStringArray(R.array.question_msoffice_practice_set6);
                          	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set6);
                          	    	
                          	    	break;
                          	    	
                          	    case 6 : 
                             	    
                              	    	num = res.getStringArray(R.array.question_msoffice_practice_set7);
                              	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set7);
                              	    	
                              	    	break;
                              	    	
                              	    case 7 : 
                                 	    
                                  	    	num = res.getStringArray(R.array.question_msoffice_practice_set8);
                                  	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set8);
                                  	    	
                                  	    	break;
                                  	    	
                                  	    case 8 : 
                                     	    
                                      	    	num = res.getStringArray(R.array.question_msoffice_practice_set9);
                                      	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set9);
                                      	    	
                                      	    	break;
                                      	    	
                                      	    case 9 : 
                                         	    
                                          	    	num = res.getStringArray(R.array.question_msoffice_practice_set10);
                                          	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set10);
                                          	    	
                                          	    	break;
                                          	    	
                                          	    case 10 : 
                                             	    
                                              	    	num = res.getStringArray(R.array.question_msoffice_practice_set11);
                                              	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set11);
                                              	    	
                                              	    	break;
                                              	    	
                                                  	    case 11 : 
                                                     	    
                                                      	    	num = res.getStringArray(R.array.question_msoffice_practice_set12);
                                                      	    	exact_answer= res.getStringArray(R.array.exact_answer_msoffice_practice_set12);
                                                      	    	
                                                      	    	break;
     	    	
     	    }
		
		
     	    // i is still 0 when this runs from onCreate, so the first entry is shown.
     	    numbering.setText(seq[i]);
        	question.setText("Question:  " + num[i]);
        	answer.setText("Exact Answer:  " + exact_answer[i]);
		
	}

	
	
	/**
	 * Advances by incrementing first and checking afterwards. With 25 questions and i=24, i
	 * becomes 25, which fails i<num.length, so the final page opens instead of an out-of-range
	 * entry being read.
	 */
	public void nextFunction() 
	{
		i= i+1;
		if (i<num.length)
		{
			numbering.setText(seq[i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);
		}
		else 
		{
			Intent intobj = new Intent (this , FinalPage.class);
			startActivity(intobj);
			// finish removes this screen, so going back from the final page does not return to it.
			finish();
			// i returns to 0 and the screen is closed, so opening the set again starts from the
			// first entry.
			i=0;
			
		}		
	}
	
	
	/**
	 * Moves back one entry; at the first entry it opens MSOffice_Tab instead, without finishing
	 * this screen, and i stays 0.
	 */
	public void prevFunction()
	{
		// The check comes before the decrement, so i never goes below 0.
		if ( i!=0 )
		{
			i=i-1;
			numbering.setText(seq[i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);
			
		}
		else 
		 {
			 Intent intobj = new Intent (this, MSOffice_Tab.class);
 			 startActivity(intobj);	
			 
			 i=0;
		 }
	
	}
	
}
