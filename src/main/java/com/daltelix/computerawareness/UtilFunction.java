/*
 * Static helpers for the quiz screens: reading a list of question numbers from a bundled JSON
 * resource, copying question data into report arrays, and opening small no-title dialogs for
 * answer feedback, full-text views and help notes. The class has no fields, so each call builds
 * its own dialog, intent or timer and shares nothing with other calls. Every dialog calls
 * requestFeature before setContentView, because the window feature must be set before content is
 * added. The feedback and wrong-answer mail helpers first check mobile and Wi-Fi through state(),
 * then either open a mail chooser or show a notice that a one-shot Timer closes.
 */
package com.daltelix.computerawareness;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilFunction {
    /**
     * Returns the "sl_no" array nested under the "subject" object of the raw resource, for example
     * [..] from {"subject":{"sl_no":[..]}}. It returns null if the text is not valid JSON or
     * either key is missing, because the parse exception is only printed.
     */
    public static JSONArray getQuestionNo(Activity act){
        JSONArray jArray_question_number=null;
        // The raw resource stream is read to its end here; nothing else reads from it.
        InputStream inputStream_question_number =act.getResources().openRawResource(R.raw.question_number_quiz_feed);
        ByteArrayOutputStream byteArrayOutputStream_question_number = new ByteArrayOutputStream();

        int ctr_question_no = 0;
        try {
            // Copies the stream one byte at a time until read() returns -1. If an IOException
            // occurs partway through, the bytes read so far are still parsed below.
            ctr_question_no = inputStream_question_number.read();
            while (ctr_question_no != -1) {
                byteArrayOutputStream_question_number.write(ctr_question_no);
                ctr_question_no = inputStream_question_number.read();
            }
            inputStream_question_number.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // ByteArrayOutputStream.toString() decodes the bytes with the platform default
            // charset, so the resource's text encoding has to match it.
            JSONObject jObject_question_number = new JSONObject(byteArrayOutputStream_question_number.toString());
            jArray_question_number = jObject_question_number.getJSONObject("subject").getJSONArray("sl_no");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jArray_question_number;
    }
    /**
     * Fills the report arrays with the label, question and exact answer of each of the count
     * questions of a quiz. order holds the questions index shown at each position, or is null
     * when the questions are shown in their own order.
     */
    public static void fillReportArrays(JSONArray labels, JSONArray questions, List<Integer> order, int count, String[] seq, String[] num, String[] ans) {
        // Each array must hold at least count entries, and labels must have count objects, or the
        // index lookups throw. A JSONException is swallowed, which leaves that slot as it was, and
        // the loop goes on to the next k.
        for (int k = 0; k < count; k++) {
            try {
                // order maps each display position to a question index. With order [2, 0, 1],
                // position 0 reads question 2, but its label still comes from labels[0], so the
                // label follows the position and not the question.
                JSONObject question = questions.getJSONObject(order == null ? k : order.get(k));
                seq[k] = labels.getJSONObject(k).getString("Question_Number");
                num[k] = question.getString("Question");
                ans[k] = question.getString("Answer");
            } catch (JSONException ignored) {}
        }
    }

    /**
     * Shows the wrong-answer layout with both the correct option and the explanation filled in. It
     * stays open until OK is pressed.
     */
    public static void displayInCorrectWithExplanation(Activity act,String temp_current_answer, String temp_explanation) {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
        TextView optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
        optView.setText("Correct Option: " + temp_current_answer);
        TextView expView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
        expView.setText("Explanation: " + temp_explanation);
        Button disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Uses the same wrong-answer layout as displayInCorrectWithExplanation but sets only the
     * correct-option text, so the explanation view keeps whatever text the layout gives it.
     */
    public static void displayInCorrectWithoutExplanation(Activity act,String temp_current_answer) {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
        TextView optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
        optView.setText("Correct Option: " + temp_current_answer);
        Button disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Uses the right-answer layout and fills in only the explanation view. The OK button is the
     * only thing in this method that closes the dialog.
     */
    public static void displayCorrectWithExplanation(Activity act,String temp_explanation) {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_right_selection);
        TextView expView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
        expView.setText("Explanation: " + temp_explanation);
        Button disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Uses the right-answer layout like displayCorrectWithExplanation but fills in the
     * correct-option view instead of the explanation.
     */
    public static void displayCorrectWithoutExplanation(Activity act,String temp_current_answer) {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_right_selection);
        TextView optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
        // The prefix here differs from the "Correct Option: " used by the wrong-answer dialogs.
        optView.setText("Correct Option is ==> " + temp_current_answer);
        Button disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Shows the no-selection notice, which has no button, and closes it automatically.
     */
    public static void displayNotAttempted(Activity act){
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_on_no_selection);
        // The Timer starts its own thread when it is built. The task cancels that Timer after
        // dismissing, so the thread ends after this single run.
        final Timer t = new Timer();
        dialog.show();
        // Runs once, 1000 ms after show().
        t.schedule(new TimerTask() {
            public void run() {
                dialog.dismiss();
                t.cancel();
            }
        }, 1000);

    }
    /**
     * Sends the app's store link as plain text through a system chooser with the title "Share
     * via". The clickExitButton share controls build the same intent.
     */
    public static void clickShareAppButton(final Activity Act){
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT,"This useful app can be downloaded at");
        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.computerawareness");
        Act.startActivity(Intent.createChooser(i, "Share via"));
    }
    /**
     * doubleTapQuestion and the three methods after it share the question_full_view layout. They
     * differ only in the label put in front of the text ("Question: ", "Exact Answer: ",
     * "Explanation: ", "Selected Option: ").
     */
    public static void doubleTapQuestion(Activity act,String question){

        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_full_view);
        TextView passageView=(TextView)dialog.findViewById(R.id.double_tap_text_id);
        passageView.setText("Question: "+question);
        Button disbutton=(Button)dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }
    /**
     * Full-text view of the exact answer, closed by its OK button.
     */
    public static void doubleTapExactAnswer(Activity act,String exact_answer){

        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_full_view);
        TextView passageView=(TextView)dialog.findViewById(R.id.double_tap_text_id);
        passageView.setText("Exact Answer: " + exact_answer);
        Button disbutton=(Button)dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }
    /**
     * Full-text view of the explanation, closed by its OK button.
     */
    public static void doubleTapExplanation(Activity act,String explanation){

        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_full_view);
        TextView passageView=(TextView)dialog.findViewById(R.id.double_tap_text_id);
        passageView.setText("Explanation: "+explanation);
        Button disbutton=(Button)dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }
    /**
     * Full-text view of the option the user chose, closed by its OK button.
     */
    public static void doubleTapSelectedOption(Activity act,String selected_option){

        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_full_view);
        TextView passageView=(TextView)dialog.findViewById(R.id.double_tap_text_id);
        passageView.setText("Selected Option: "+selected_option);
        Button disbutton=(Button)dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }
    /**
     * The state of a network type, DISCONNECTED where the device has no such network, as a tablet
     * without a mobile radio.
     */
    private static NetworkInfo.State state(ConnectivityManager conMgr, int type) {
        NetworkInfo info = conMgr.getNetworkInfo(type);
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }
    /**
     * Opens a mail chooser with feedback as the subject and an empty body, but only when state()
     * reports a usable network. Otherwise it shows a short notice. The dialog and timer are made
     * up front so that both failure paths can use them.
     */
    public static void clickFeedbackButton(Activity act,final Context con, String feedback) {
        final Dialog dialog = new Dialog(act);
        final Timer t = new Timer();
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle mail.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@quizapp.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, feedback);
        i.putExtra(Intent.EXTRA_TEXT, "");
        // state() treats a network type the device lacks as DISCONNECTED, so the test below works
        // on devices without a mobile radio.
        ConnectivityManager conMgr = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The chooser opens only when TYPE_MOBILE or TYPE_WIFI is connected or connecting. If
        // neither branch matches, for example both are suspended or unknown, nothing is shown at
        // all.
        if (state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING) {
            try {
                act.startActivity(Intent.createChooser(i, "Send mail..."));
                // No notice is needed once the chooser starts, so the Timer's thread is ended
                // without scheduling anything.
                t.cancel();
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means no app could take the intent. The
                // no-email-client notice then closes itself 1500 ms later.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_layout_no_email_client);
                dialog.show();
                t.schedule(new TimerTask() {
                    public void run() {
                        dialog.dismiss();
                        t.cancel();
                    }
                }, 1500);
            }
        } else if (state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            // Reached when the first test failed and at least one of the two types is
            // DISCONNECTED. For example, Wi-Fi DISCONNECTED with mobile SUSPENDED shows the
            // no-connection notice for 1500 ms.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_layout_no_net_connection);
            dialog.show();
            t.schedule(new TimerTask() {
                public void run() {
                    dialog.dismiss();
                    t.cancel();
                }
            }, 1500);
        }
    }

    /**
     * Opens the rate, share and quit dialog. Each action is bound to both a Button and its
     * TextView label, so tapping either one does the same thing.
     */
    public static void clickExitButton(final Activity Act, final Context con){
        final Dialog settingsDialog = new Dialog(Act);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(R.layout.rate_share_quit);
        // The dialog is shown before the listeners are attached. This only works because
        // findViewById is called on the dialog, whose content view is already set.
        settingsDialog.show();

        //share starts
        Button dialog_share_app_button = (Button) settingsDialog.findViewById(R.id.dialog_share_app_button_id);
        TextView dialog_share_app_Text = (TextView) settingsDialog.findViewById(R.id.dialog_share_app_text_id);
        // Builds the same plain-text share intent as clickShareAppButton.
        dialog_share_app_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT,"This useful app can be downloaded at");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.computerawareness");
                Act.startActivity(Intent.createChooser(i, "Share via"));
            }
        });
        // The share label repeats the button's handler, so any change to the share text has to be
        // made in both places and in clickShareAppButton.
        dialog_share_app_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT,"This useful app can be downloaded at");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.computerawareness");
                Act.startActivity(Intent.createChooser(i, "Share via"));
            }
        });
        //share ends
        //rate starts
        Button dialog_rate_app_button = (Button) settingsDialog.findViewById(R.id.dialog_rate_app_button_id);
        TextView dialog_rate_app_Text = (TextView) settingsDialog.findViewById(R.id.dialog_rate_app_text_id);
        // Opens the app's store page through a market: URI. When no app handles that scheme, a
        // short toast is shown instead.
        dialog_rate_app_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.computerawareness"));
                try {
                    Act.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Act, "There is no app store installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The rate label repeats the button's handler exactly.
        dialog_rate_app_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.computerawareness"));
                try {
                    Act.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Act, "There is no app store installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //rate ends
        //Quit starts
        Button dialog_quit_button = (Button) settingsDialog.findViewById(R.id.dialog_quit_app_button_id);
        TextView dialog_quit_Text = (TextView) settingsDialog.findViewById(R.id.dialog_quit_app_text_id);
        // Quit does two things in order. It first brings the app back to its launch activity, then
        // starts the home screen, which moves the app's task to the background.
        dialog_quit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent i = con.getPackageManager().getLaunchIntentForPackage(con.getPackageName());
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above the launch activity if it
                // is already in the task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Act.startActivity(i);
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                // FLAG_ACTIVITY_NEW_TASK is set because the home activity belongs to a different
                // task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.addCategory(Intent.CATEGORY_HOME);
                Act.startActivity(intent1);

            }
        });
        // The quit label repeats the button's two-step handler.
        dialog_quit_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent i = con.getPackageManager().getLaunchIntentForPackage(con.getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Act.startActivity(i);
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.addCategory(Intent.CATEGORY_HOME);
                Act.startActivity(intent1);

            }
        });
    }
    /**
     * Help note for screens where only the question can be double-tapped. The text view id is
     * shared with question_full_view, but the layout here is help_note.
     */
    public static void clickHelpButton(Activity act)
    {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.help_note);
        TextView help_message_text = (TextView) dialog.findViewById(R.id.double_tap_text_id);
        // The leading spaces in the string act as an indent inside the note.
        help_message_text.setText("        Double Tap the Question for full view");
        dialog.show();

        // The OK listener is attached after show(). This works because the view lookup does not
        // depend on the dialog being visible.
        Button disbutton=(Button)dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Same help_note dialog as clickHelpButton, with text that also mentions the exact answer.
     */
    public static void clickHelpButton_Explanation(Activity act) {
        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.help_note);
        TextView help_message_text = (TextView) dialog.findViewById(R.id.double_tap_text_id);
        help_message_text.setText("        Double Tap the Question, Exact Answer for full view");
        dialog.show();
        Button disbutton = (Button) dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Same help_note dialog for the report page, with text that also mentions the selected answer.
     */
    public static void clickHelpButton_ReportPage(Activity act){

        final Dialog dialog = new Dialog(act);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.help_note);
        TextView help_message_text = (TextView) dialog.findViewById(R.id.double_tap_text_id);
        help_message_text.setText("        Double Tap the Question, Exact Answer and Selected Answer for full view");
        dialog.show();
        Button disbutton = (Button) dialog.findViewById(R.id.dialog_ok_buttonId);
        disbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

    }
    /**
     * Starts MainActivity with a plain intent and no extra flags.
     */
    public static void clickHomeButton(Activity act,Context con){
        Intent intobj = new Intent(act, MainActivity.class);
        act.startActivity(intobj);
    }
    /**
     * Builds a wrong-answer report mail and sends it under the same network rule as
     * clickFeedbackButton. The section name and question number identify the question, and set_no
     * is converted to a 1-based number for the body.
     */
    public static void clickWrongAnswerButton(String App_Name_Section, Activity act, final Context con, String question_Number, int set_no){
        final Timer t = new Timer();
        // set_no is zero-based. For example, set_no 0 and question "Q5" give the body "set no 1 -
        // Q5 ".
        int set_number= set_no + 1 ;
        Intent wrong_id = new Intent(Intent.ACTION_SEND);
        wrong_id.setType("message/rfc822");
        wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@quizapp.example"});
        // App_Name_Section is appended with no separator, so any space or dash has to come from
        // the argument itself.
        wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Wrong Answer" + App_Name_Section);
        wrong_id.putExtra(Intent.EXTRA_TEXT, "set no " + set_number + " - " + question_Number + " ");
        ConnectivityManager conMgr = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same connectivity rule as clickFeedbackButton: mobile or Wi-Fi must be connected
        // or connecting. A disconnected network on either type shows the no-connection notice, and
        // any other state combination shows nothing.
        if (state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING) {
            try {
                act.startActivity(Intent.createChooser(wrong_id, "Send mail..."));
                // Once the chooser is started, the unused Timer is cancelled so that its thread
                // stops.
                t.cancel();
            } catch (ActivityNotFoundException e) {

                // Unlike clickFeedbackButton, the dialog is created only inside the branch that
                // needs it.
                final Dialog dialog = new Dialog(act);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_layout_no_email_client);
                dialog.show();
                t.schedule(new TimerTask() {
                    public void run() {
                        dialog.dismiss();
                        t.cancel();
                    }
                }, 1500);
            }
        } else if (state(conMgr, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || state(conMgr, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
            // Shows the no-connection notice when either network type is DISCONNECTED. A separate
            // Timer task closes it after 1500 ms.
            final Dialog dialog = new Dialog(act);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_layout_no_net_connection);
            dialog.show();
            t.schedule(new TimerTask() {
                public void run() {
                    dialog.dismiss();
                    t.cancel();
                }
            }, 1500);

        }

    }
}
