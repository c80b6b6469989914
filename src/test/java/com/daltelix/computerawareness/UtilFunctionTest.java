/*
 * Exercises the helpers the set screens share, through the buttons of the practice bank's practice
 * and answer screens. Those helpers cover the help dialog, the full-view double tap, home,
 * feedback and wrong-answer mail, and the exit dialog's share, rate and quit entries. Mail depends
 * on the connection state. network() therefore installs a NetworkInfo for mobile or Wi-Fi through
 * Robolectric's ConnectivityManager shadow. The second test tries each mail button with no
 * connection, with Wi-Fi connecting, and with no mail app, then waits with awaitClosed for the
 * notes to close themselves.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the helpers every set screen shares, used through a practice and an answer screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class UtilFunctionTest {
	static final int SET = 1;

	/**
	 * Clicks a view inside the latest dialog, which must have a click listener, then runs the
	 * looper.
	 */
	static void clickInDialog(int id) {
		assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
		idle();
	}

	/**
	 * The shared store link is plain text ending in the details link for this package.
	 */
	static void assertStoreLinkShared(Activity a) {
		Intent share = chosen(a);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
	}

	/**
	 * Unwraps the chooser and checks that it holds an e-mail send intent.
	 */
	static Intent mail(Activity a) {
		Intent mail = chosen(a);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		return mail;
	}

	/** Job 21 (mail with the default connection: mobile connected). */
	@Test
	public void setScreenButtonsUseTheSharedHelpers() {
		String[] q = questions("practice_set", SET).get(0);
		// Kept as its own screen type so its APP_FEEDBACK and APP_NAME_SECTION fields can be read
		// below.
		PracticeSet_PracticeSet a = start(PracticeSet_PracticeSet.class, "key_practice_set", SET);

		click(a, R.id.practice_set_help_button_icon_id);
		assertTrue(dialogText().contains("Double Tap the Question for full view"));
		Dialog help = ShadowDialog.getLatestDialog();
		clickInDialog(R.id.dialog_ok_buttonId);
		assertFalse(help.isShowing());

		doubleTap(a.findViewById(R.id.practice_set_question_textview_id));
		assertTrue(dialogText().contains("Question: " + q[0]));

		click(a, R.id.practice_set_home_button_icon_id);
		started(a, MainActivity.class);

		click(a, R.id.practice_set_feedback_button_id);
		// The feedback subject must be the screen's APP_FEEDBACK text.
		assertEquals(a.APP_FEEDBACK, mail(a).getStringExtra(Intent.EXTRA_SUBJECT));
		click(a, R.id.practice_set_wrong_answer_button_id);
		Intent wrong = mail(a);
		assertEquals("Wrong Answer" + a.APP_NAME_SECTION, wrong.getStringExtra(Intent.EXTRA_SUBJECT));
		// The wrong-answer text names set SET + 1 and the label of question 0, the one on screen.
		assertEquals("set no " + (SET + 1) + " - " + seq(0) + " ", wrong.getStringExtra(Intent.EXTRA_TEXT));

		click(a, R.id.practice_set_exit_button_icon_id);
		// The exit dialog's icon and its text each share the same store link; rate and quit below
		// are checked the same way.
		for (int id : new int[] { R.id.dialog_share_app_button_id, R.id.dialog_share_app_text_id }) {
			clickInDialog(id);
			assertStoreLinkShared(a);
		}
		for (int id : new int[] { R.id.dialog_rate_app_button_id, R.id.dialog_rate_app_text_id }) {
			clickInDialog(id);
			assertEquals("market://details?id=" + a.getPackageName(), started(a).getDataString());
		}
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // rule: with no store app, Rate says so
		clickInDialog(R.id.dialog_rate_app_button_id);
		assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
		// Turned off again so the quit entries can start the launcher and MainActivity.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		for (int id : new int[] { R.id.dialog_quit_app_button_id, R.id.dialog_quit_app_text_id }) {
			clickInDialog(id);
			ResultPagesTest.assertHome(started(a)); // the latest first, after the launcher that clears the stack
			// The MainActivity intent must carry FLAG_ACTIVITY_CLEAR_TOP.
			assertTrue((started(a, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}

		// The answer screen has its own help text and its own share button.
		Activity answers = start(PracticeSet_AnswerSet.class, "key_answer_set", SET);
		click(answers, R.id.answer_set_help_button_icon_id);
		assertTrue(dialogText().contains("Double Tap the Question, Exact Answer for full view"));
		click(answers, R.id.answer_set_shareapp_button_id);
		assertStoreLinkShared(answers);
	}

	static void network(int type, NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// DetailedState has constants with the same names as the State values used here, so the
		// name picks the matching detail.
		NetworkInfo.DetailedState detail = NetworkInfo.DetailedState.valueOf(state.name());
		// Installed with subtype 0, marked available, in the given state.
		shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
	}

	/** Rule: feedback and wrong-answer mail need mobile or Wi-Fi connected or connecting, else a note shows. */
	@Test
	public void mailNeedsAConnection() throws Exception {
		List<Dialog> notes = new ArrayList<>();
		// With both links disconnected, neither mail button may start anything.
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		Activity a = start(PracticeSet_PracticeSet.class, "key_practice_set", SET);
		for (int button : new int[] { R.id.practice_set_feedback_button_id, R.id.practice_set_wrong_answer_button_id }) {
			click(a, button);
			nothingStarted(a);
			assertTrue(dialogText().contains("No network connection."));
			notes.add(ShadowDialog.getLatestDialog());
		}
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no mobile info at all and Wi-Fi only connecting, mail must still go through.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // a device without a mobile radio
		for (int button : new int[] { R.id.practice_set_feedback_button_id, R.id.practice_set_wrong_answer_button_id }) {
			click(a, button);
			mail(a);
		}
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no mail app to choose
		for (int button : new int[] { R.id.practice_set_feedback_button_id, R.id.practice_set_wrong_answer_button_id }) {
			click(a, button);
			// The no-mail-client note shows instead of a chooser.
			assertTrue(dialogText().contains("No e-mail client is installed."));
			notes.add(ShadowDialog.getLatestDialog());
		}
		// Waits for the network and mail notes, which close on their own timer.
		awaitClosed(notes);
	}
}
