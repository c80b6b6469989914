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
 * Quiz screen that shows limit questions drawn at random from the merged june16 sets, one at a
 * time. Picking an option scores it and moves on. After the last question, or on exit, the counts
 * and per-question strings are sent to ReportPage.
 */
public class June16_RandomQuizSet extends Activity implements
		JSONCONSTANTS {

	Timer t = null;

	/**
	 * i is the 0-based position in the current quiz and is kept below limit. The scores must
	 * always satisfy correct_score + incorrect_score <= limit.
	 */
	int i = 0, correct_score = 0, incorrect_score = 0, unattempted_score = 0;

	Resources res;
	/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

	private InterstitialAd interstitial;
	private JSONArray jArray1, jArray2, jArray3,jArray4, jArray5;
	private JSONArray jArray_question_number;

	/**
	 * Sized 40 to match the largest limit (set 6). Index i never reaches limit, so these arrays
	 * hold every question of any set.
	 */
	String[] num = new String[40];
	String[] opt = new String[40];
	String[] ans = new String[40];

	AdView adView = null;

	AdRequest adRequest_interstitial = null, adRequest_banner = null;

	int limit = 20;


	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	RadioGroup rg = null;
	String[] seq = null;


	Button button_verify = null;
	
	ImageView image = null;
	
	Button button_next = null, button_prev = null, button_wrong = null,button_exit = null, button_home = null, 
			button_feedback = null, button_help = null;
	
	int set_position_rqs = 0;
	
	Button disbutton = null;
	
	Dialog dialog = null;

	int selected_option = 0;

	View full_view = null, text_container = null, radio_container = null;


	Intent intent = null;

	int random_quiz_set_no = 0;

	String[] selected_answer = new String[40];

	float x1, x2, y1, y2;


	/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

	String currentAnswer = null, currentQuestion = null, currentQuestionNumber = "0";

	int[] array = new int[20];


	ArrayList<Integer> numbers = new ArrayList<Integer>();

	private JSONArray allQuestions  = new JSONArray();


	/*************************************** APPLICATION SPECIFIC DETAILS *************************************************/

	String SECTION = "June16 App Random Quiz Set";

	String APP_NAME_SECTION = "Computer Awareness" + SECTION;

	String APP_FEEDBACK = APP_NAME_SECTION + "Feedback";


	/*************************************** APPLICATION SPECIFIC DETAILS *************************************************/


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_quiz_set);


		// select the number of questions to show based on the chosen random quiz set

		intent = getIntent();

		random_quiz_set_no = intent.getIntExtra("key_random_quiz_set", 0);

		// Sets 0 to 6 give 10 to 40 questions in steps of 5. Any other value falls back to 25.
		switch(random_quiz_set_no)
		{

		case 0:
			limit = 10;

			break;

		case 1:
			limit = 15;

			break;

		case 2:
			limit = 20;

			break;

		case 3:
			limit = 25;

			break;

		case 4:
			limit = 30;

			break;

		case 5:
			limit = 35;

			break;

		case 6:
			limit = 40;

			break;

		default:
			limit = 25;
			break;
		}


		// textview for numbering the questions
		numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);

		// textview for the questions
		question = (TextView) findViewById(R.id.quiz_set_question_textview_id);

		// getting sequencing strings from strings.xml/sequencing
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);

		// 4 radio button options
		rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);


		// score textview
		score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);

		// radiogroup for the options
		rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);


		// next button
		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);

		adView = (AdView) findViewById(R.id.quiz_set_adView);



		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

		button_wrong = (Button) findViewById(R.id.quiz_set_wrong_answer_button_id);

		button_next = (Button) findViewById(R.id.quiz_set_right_button_id);

		button_exit = (Button) findViewById(R.id.quiz_set_exit_button_id);

		button_home = (Button) findViewById(R.id.quiz_set_home_button_id);
		
		button_help = (Button) findViewById(R.id.quiz_set_question_help_id);

		button_feedback = (Button) findViewById(R.id.quiz_set_feedback_button_id);
		
		
		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/



		// retrieve the intent values
		intent = getIntent();

		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/


		set_position_rqs = intent.getIntExtra("key_random_quiz_set", 0);


		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/


		// prepare the Interstitial Ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


		// Create an ad request.
		adRequest_interstitial = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest_interstitial);


		// Create an ad request for banner ad
		adRequest_banner = new AdRequest.Builder().build();
		// start loading ads here
		adView.loadAd(adRequest_banner);



		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/
		
		button_help.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(final View v)
			{
				UtilFunction.clickHelpButton(June16_RandomQuizSet.this);
			}
		});

		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/



		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

		jArray_question_number = UtilFunction.getQuestionNo(this);

		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/


		// populate numbers with 90 question indices
		for (int k = 0; k < 90; k++)
			numbers.add(k);


		// shuffle so the questions come in random order
		Collections.shuffle(numbers);

		InputStream inputStream = getResources().openRawResource(R.raw.june16_feed);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		int ctr; 
		try { 
			// The resource is read one byte at a time into memory. If an IOException occurs, the
			// bytes read so far are still parsed below, and any parse failure is caught there.
			ctr = inputStream.read(); 
			while(ctr != -1) 
			{ 
				byteArrayOutputStream.write(ctr); 
				ctr = inputStream.read(); 
			} 
			inputStream.close(); 
		} catch (IOException e) { 

			e.printStackTrace(); 

		} 


		try {
			// ByteArrayOutputStream.toString() decodes with the platform default charset.
			JSONObject jObjectResult = new JSONObject(byteArrayOutputStream.toString());

			// The file must hold a "june16" object with arrays "set1" to "set5". If any one is
			// missing, the merge stops at that point.
			JSONObject jObjectChapter = jObjectResult.getJSONObject("june16"); // to parse according to chapter


			jArray1 = jObjectChapter.getJSONArray("set1");

			jArray2 = jObjectChapter.getJSONArray("set2");

			jArray3 = jObjectChapter.getJSONArray("set3");

			jArray4 = jObjectChapter.getJSONArray("set4");

			jArray5 = jObjectChapter.getJSONArray("set5");

			// The sets are appended in order, so a question's index is its position counted across
			// all sets. For example, if set1 held 20 entries, set2's first entry would sit at
			// index 20.
			mergeJSONArray(allQuestions, jArray1);
			mergeJSONArray(allQuestions, jArray2);
			mergeJSONArray(allQuestions, jArray3);
			mergeJSONArray(allQuestions, jArray4);
			mergeJSONArray(allQuestions, jArray5);

		} catch (Exception e) {
			e.printStackTrace();
		}



		// call the first question, question called from class variable
		UtilFunction.fillReportArrays(jArray_question_number, allQuestions, numbers, limit, seq, num, ans);
		setQuestionNumber(0);
		// numbers holds the values 0 to 89 in shuffled order and is used directly as an index into
		// allQuestions. So the merged sets must hold at least 90 entries, or getJSONObject throws
		// and the JSONException is swallowed.
		setNewQuestion(numbers.get(0));

		final Context con = getApplicationContext();

		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

		//button home
		button_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {

				UtilFunction.clickHomeButton(June16_RandomQuizSet.this, con);

			}
		});


		//button feedback
		button_feedback.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {

				UtilFunction.clickFeedbackButton(June16_RandomQuizSet.this, con, APP_FEEDBACK);

			}
		});

		button_wrong.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(final View v)
			{
				UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION, June16_RandomQuizSet.this, con, currentQuestionNumber,
						set_position_rqs);
			}
		});


		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/

		findViewById (R.id.quiz_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
			// The instance initialiser builds the detector once per listener rather than on every
			// touch.
			private GestureDetector gestureDetector;
			{
				GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {

						UtilFunction.doubleTapQuestion(June16_RandomQuizSet.this, currentQuestion);

						return super.onDoubleTap(e);
					}
				};
				gestureDetector = new GestureDetector(June16_RandomQuizSet.this, simpleOnGestureListener);
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Returning true consumes every touch, so the detector sees the full down/up
				// sequence it needs to recognise a double tap.
				return true;
			}
		});
		/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/



		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			// clearCheck() in nextFunction fires this listener again with no button checked. The
			// -1 guard below stops that second call from scoring the question a second time.
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				selected_option = rg.getCheckedRadioButtonId();

				if (selected_option != -1) {

					// get the checked RadioButton from its id
					RadioButton answer = (RadioButton) findViewById(selected_option);

					String currentAnswer = null;
					String option1 = null;
					String option2 = null;
					String option3 = null;
					String option4 = null;

					try {
						// Every field is read for the question at position i. i has not moved yet,
						// since nextFunction runs after scoring.
						currentAnswer = allQuestions.getJSONObject(
								numbers.get(i)).getString(
										"Answer");

						option1 = allQuestions.getJSONObject(
								numbers.get(i)).getString(
										"Option1");

						option2 = allQuestions.getJSONObject(
								numbers.get(i)).getString(
										"Option2");

						option3 = allQuestions.getJSONObject(
								numbers.get(i)).getString(
										"Option3");

						option4 = allQuestions.getJSONObject(
								numbers.get(i)).getString(
										"Option4");

						ans[i] = allQuestions.getJSONObject(numbers.get(i)).getString("Answer");

					} catch (JSONException e) {
					}

					// condition for increment of score
					if ((currentAnswer.equals(answer.getText()))) {

						++correct_score; // incremented here

					} else
						++incorrect_score;

					// Any text that matches none of the first three options is recorded as
					// option4.
					if(option1.equals(answer.getText()))
						selected_answer[i] = option1;
					else if(option2.equals(answer.getText()))
						selected_answer[i] = option2;
					else if(option3.equals(answer.getText()))
						selected_answer[i] = option3;
					else
						selected_answer[i] = option4;


					// correct_score is used as an index, so each correctedScore array must have
					// room for its limit plus one (0 correct up to all correct).
					switch(random_quiz_set_no)
					{

					case 0:
						score_text_view.setText(correctedScore_10[correct_score]);

						break;

					case 1:
						score_text_view.setText(correctedScore_15[correct_score]);

						break;

					case 2:
						score_text_view.setText(correctedScore_20[correct_score]);

						break;

					case 3:
						score_text_view.setText(correctedScore_25[correct_score]);

						break;

					case 4:
						score_text_view.setText(correctedScore_30[correct_score]);

						break;

					case 5:
						score_text_view.setText(correctedScore_35[correct_score]);

						break;

					case 6:
						score_text_view.setText(correctedScore_40[correct_score]);

						break;

					default:
						score_text_view.setText(correctedScore_20[correct_score]);
					}



					// move on to the next question
					nextFunction();
				}

			}
		});

		this.nextButtonFunction();


		button_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The interstitial is shown only once it has finished loading. Otherwise the
				// report opens with no ad.
				if (interstitial.isLoaded()) {

					interstitial.show(); 
				}



				// This is the same count as at the end of the quiz: questions neither right nor
				// wrong.
				unattempted_score = limit - correct_score - incorrect_score; 

				Intent intobj = new Intent(getApplicationContext(),
						ReportPage.class);

				intobj.putExtra("key1", correct_score);

				intobj.putExtra("key2", incorrect_score);

				intobj.putExtra("key3", unattempted_score);



				/********************************** SPECIFIC RESET AREA ************************************************/

				// put all additional parameters to be passed to next activity here. Also in nextFunction

				intobj.putExtra("key4", random_quiz_set_no);

				// ReportPage receives the same keys from both exit paths: key1 to key3 for the
				// counts, key4 for the set number and key5 for limit.
				intobj.putExtra("key5", limit);



				/********************************** SPECIFIC RESET AREA ************************************************/



				/********************************** AVOID ANY CHANGES IN THE AREA BELOW ************************************************/


				//passing the strings used or going to be used
				intobj.putExtra("strings_seq", seq);

				intobj.putExtra("strings_num", num);

				intobj.putExtra("strings_ans", ans);

				intobj.putExtra("strings_selected_answer", selected_answer);



				/********************************** AVOID ANY CHANGES IN THE AREA ABOVE ************************************************/




				startActivity(intobj);
				finish();

				/*** specific reset area***/

				i = 0;
				// The counters are reset after the report intent has been filled in, because the
				// extras are read from them first.
				correct_score = 0;
				incorrect_score = 0;
				unattempted_score = 0;

			}
		});

	}



	/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/


	/* merge JSONArrays into one */
	private void mergeJSONArray(JSONArray to, JSONArray from) {

		try {
			for (int index = 0; index < from.length(); index++)
				to.put(from.get(index));
		} catch (JSONException e) {
			// A failed entry ends the copy, and the entries already appended stay in place.
			Log.e("parse error", e.getStackTrace().toString());
		}

	}	

	/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/



	/* makes the next button move on to the next question */
	private void nextButtonFunction()
	{
		button_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				nextFunction();

			}
		});
	}

	/**
	 * The check is cleared before i moves on. Because the listener ignores the cleared state, this
	 * neither scores nor skips a question.
	 */
	private void nextFunction()
	{
		// to clear the radiogroup check after 1 question
		rg.clearCheck();

		// total number of questions
		if (i < limit - 1) {

			// until the limit is reached the contents will be
			// iterated
			++i;
			setQuestionNumber(i);
			setNewQuestion(numbers.get(i));
		}

		// when the quiz is complete just launch the next activity
		else {
			// Example: with limit 20, 12 correct and 5 incorrect, 3 are unattempted.
			unattempted_score = limit - correct_score - incorrect_score; // for finding unattempted score


			Intent intobj = new Intent(getApplicationContext(),
					ReportPage.class);

			intobj.putExtra("key1", correct_score);

			intobj.putExtra("key2", incorrect_score);

			intobj.putExtra("key3", unattempted_score);



			/********************************** SPECIFIC RESET AREA ************************************************/

			// put all additional parameters to be passed to next activity here. Also in initial code

			intobj.putExtra("key4", random_quiz_set_no);

			intobj.putExtra("key5", limit);


			/********************************** SPECIFIC RESET AREA ************************************************/



			/********************************** AVOID ANY CHANGES IN THE AREA BELOW ************************************************/


			//passing the strings used or going to be used
			intobj.putExtra("strings_seq", seq);

			intobj.putExtra("strings_num", num);

			intobj.putExtra("strings_ans", ans);

			intobj.putExtra("strings_selected_answer", selected_answer);



			/********************************** AVOID ANY CHANGES IN THE AREA ABOVE ************************************************/



			if (interstitial.isLoaded()) {

				interstitial.show(); 
			}



			startActivity(intobj);
			finish();



			/**********************************************  AVOID DECLARATION OF ANY VARIABLE ON GLOBAL LEVEL IF IT IS NOT USED IN EVERY QUIZ ACTIVITY *****************************************/



			/*** specific reset area***/


			i = 0;
			// The counters are reset only after the intent was built, so ReportPage receives the
			// final values.
			correct_score = 0;
			incorrect_score = 0;
			unattempted_score = 0;

		}
	}

	/* set the question number */
	private void setQuestionNumber(int index) {
		try {
			JSONObject myQuestionNumber = jArray_question_number.getJSONObject(index);
			Log.i("seq : " + index, myQuestionNumber.getString("Question_Number"));

			numbering.setText(myQuestionNumber.getString("Question_Number"));

			// This indexes by the field i, not by index, so callers must advance i before calling
			// here, as nextFunction does. seq and jArray_question_number each need at least limit
			// entries.
			seq[i] = myQuestionNumber.getString("Question_Number");
			currentQuestionNumber = seq[i];

		} catch (JSONException e) {

		}

	}

	/* for each question retrieve from json array , set the views */
	private void setNewQuestion(int index) {

		try {

			JSONObject myQuestion = allQuestions.getJSONObject(index);

			question.setText(myQuestion.getString("Question"));

			rb0.setText(myQuestion.getString("Option1"));

			rb1.setText(myQuestion.getString("Option2"));

			rb2.setText(myQuestion.getString("Option3"));

			rb3.setText(myQuestion.getString("Option4"));

			// num and currentQuestion are keyed by the field i, so i must already point at the
			// question passed in as index.
			num[i] = myQuestion.getString("Question");

			currentQuestion = allQuestions.getJSONObject(numbers.get(i)).getString("Question");

		} catch (JSONException e) {

		}
	}

}
