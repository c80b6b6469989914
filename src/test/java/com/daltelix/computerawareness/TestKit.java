/*
 * Static helpers shared by the screen tests. They build and start activities with int extras and
 * run the main looper after each action. They read back the intents an activity started and the
 * text its views and dialogs show, and they simulate swipes and double taps. Question data comes
 * from the app's own resources, either a raw JSON feed for month banks or three parallel string
 * arrays per set, turned into rows of {question, four options, answer, explanation}. started,
 * chosen and nothingStarted all take from Robolectric's queue of started intents, so each call
 * sees the next intent in order.
 */
package com.daltelix.computerawareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts screens, reads what they show, and reads the question banks the screens load. */
final class TestKit {
	/**
	 * The prefix that screen joins with a bank prefix and a kind to form a class name.
	 */
	static final String PKG = "com.daltelix.computerawareness.";

	/** Screen prefix and the bank its practice, quiz and answer screens read: a month feed or an array family. */
	static final String[][] BANKS = {
			{ "Sept16", "sept16" }, { "Aug16", "aug16" }, { "July16", "july16" }, { "June16", "june16" },
			{ "May16", "may16" }, { "April16", "april16" }, { "March16", "bank_po_clerk_may15_set" },
			{ "Feb16", "bank_po_clerk_aug_15_set" }, { "PracticeSet", "practice_set" },
			{ "BankPO_Clerk", "bank_po_clerk_set" }, { "SSC_Railway", "ssc_railway_set" },
			{ "MSOffice", "msoffice_practice_set" }, { "FileExtension", "file_extension_practice_set" },
			{ "ComputerSystemArchitecture", "computer_system_architecture_practice_set" },
			{ "ShortcutKey", "shortcut_key_practice_set" } };
	/** The first six BANKS are the months with random and timed quizzes. */
	static final int MONTHS = 6;

	/**
	 * Month bank names such as "may16" have no underscore, while every array family name in BANKS
	 * has one; March16 and Feb16 therefore read array families.
	 */
	static boolean isMonth(String bank) {
		return !bank.contains("_");
	}

	/**
	 * For example "May16" and "_QuizSet" give May16_QuizSet in this package; a missing class fails
	 * the test.
	 */
	@SuppressWarnings("unchecked")
	static Class<? extends Activity> screen(String prefix, String kind) {
		try {
			return (Class<? extends Activity>) Class.forName(PKG + prefix + kind);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Arguments alternate a String key and an Integer value; an odd count or another value type
	 * throws.
	 */
	static Intent intent(Class<?> screen, Object... intExtras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int k = 0; k < intExtras.length; k += 2) {
			i.putExtra((String) intExtras[k], (Integer) intExtras[k + 1]);
		}
		return i;
	}

	static <A extends Activity> A start(Class<A> screen, Object... intExtras) {
		return start(screen, intent(screen, intExtras));
	}

	static <A extends Activity> A start(Class<A> screen, Intent intent) {
		// setup drives the activity through create, start and resume to a visible state.
		A a = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs the work the screen posted to the main looper during startup, so its views hold
		// their first content before any check.
		idle();
		return a;
	}

	/** Starts the screen that the intent names, as the system would. */
	static Activity open(Intent intent) {
		try {
			// The intent must name a component, as the ones returned by started do.
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle() {
		// Runs every task now queued on the main looper, such as the handler posts a click makes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next screen the activity started; fails if it started none. */
	static Intent started(Activity a) {
		// Takes the intent off the queue, so a later call sees the next one.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertNotNull("nothing started", i);
		return i;
	}

	static Intent started(Activity a, Class<?> screen) {
		Intent i = started(a);
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return i;
	}

	static void nothingStarted(Activity a) {
		// Also consumes an intent if one is queued, though the assertion then fails.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	/** The intent inside a chooser the activity started. */
	static Intent chosen(Activity a) {
		Intent chooser = started(a);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Returns the wrapped intent, such as the mail or share intent the user would pick an app
		// for.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void click(Activity a, int id) {
		// performClick returns true only when a click listener is set, so a view without one fails
		// here; idle then lets the click's posted work run.
		assertTrue(a.findViewById(id).performClick());
		idle();
	}

	/** All the text the latest dialog shows; it must still be showing. */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue("no dialog showing", d != null && d.isShowing());
		StringBuilder sb = new StringBuilder();
		collect(d.getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		// Buttons are text views too, so their labels appear in the result along with titles and
		// messages, each followed by a newline.
		if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), sb);
		}
	}

	/** Waits for dialogs that close themselves on a timer thread. */
	static void awaitClosed(List<Dialog> dialogs) throws InterruptedException {
		// Up to 100 rounds 50 ms apart, about five seconds in all, each idling the looper so posts
		// from the timer thread run.
		for (int t = 0; t < 100; t++) {
			idle();
			boolean open = false;
			for (Dialog d : dialogs) open |= d.isShowing();
			if (!open) return;
			Thread.sleep(50);
		}
		throw new AssertionError("a notice did not close itself");
	}

	/** A finger moved across the view: toNext moves right to left. */
	static void swipe(View v, boolean toNext) {
		long t = SystemClock.uptimeMillis();
		// With toNext, the press is at x 300 and the lift at x 100, a 200-pixel move left within
		// 100 ms; the other direction swaps the two points.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, toNext ? 300 : 100, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toNext ? 100 : 300, 50, 0));
		idle();
	}

	static void doubleTap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		// The second press comes 150 ms after the first at the same point, so a gesture detector
		// can count the pair as a double tap.
		v.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
		idle();
	}

	static Resources res() {
		return RuntimeEnvironment.getApplication().getResources();
	}

	/** The question labels "Q.1", "Q.2" ... */
	static String seq(int index) {
		// Index 0 is the first question's label.
		return res().getStringArray(R.array.sequencing)[index];
	}

	private static int id(String name, String type) {
		// getIdentifier returns 0 when no resource has that name, and sets relies on this to stop
		// counting.
		return res().getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
	}

	static JSONObject feed(String month) {
		// For "may16" this opens raw resource may16_feed and returns the object stored under the
		// key "may16"; any read or parse error fails the test.
		try (InputStream in = res().openRawResource(id(month + "_feed", "raw"))) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(month);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** How many sets a bank has. */
	static int sets(String bank) {
		// A month feed keeps one key per set, so its key count is the set count.
		if (isMonth(bank)) return feed(bank).length();
		// Counts question_<bank>1, question_<bank>2 and so on until one is missing; with arrays 1
		// to 3 present it returns 3.
		int n = 0;
		while (id("question_" + bank + (n + 1), "array") != 0) n++;
		return n;
	}

	/** Every question of one set (0-based) as {question, option1..option4, answer, explanation or null}. */
	static List<String[]> questions(String bank, int set) {
		List<String[]> qs = new ArrayList<>();
		try {
			if (isMonth(bank)) {
				// JSON keys count sets from 1, so set 0 reads "set1".
				JSONArray a = feed(bank).getJSONArray("set" + (set + 1));
				for (int k = 0; k < a.length(); k++) {
					JSONObject o = a.getJSONObject(k);
					// optString with a null fallback leaves the explanation null when the key is
					// absent.
					qs.add(new String[] { o.getString("Question"), o.getString("Option1"), o.getString("Option2"),
							o.getString("Option3"), o.getString("Option4"), o.getString("Answer"), o.optString("Explanation", null) });
				}
			} else {
				String[] q = res().getStringArray(id("question_" + bank + (set + 1), "array"));
				// Options are stored four per question in one flat array, so question k uses slots
				// 4k to 4k + 3; question 2 uses 8 to 11.
				String[] o = res().getStringArray(id("answer_" + bank + (set + 1), "array"));
				// There is one exact answer per question, at the same index as the question.
				String[] a = res().getStringArray(id("exact_answer_" + bank + (set + 1), "array"));
				for (int k = 0; k < q.length; k++) {
					qs.add(new String[] { q[k], o[4 * k], o[4 * k + 1], o[4 * k + 2], o[4 * k + 3], a[k], null });
				}
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return qs;
	}

	/** The screen text without a leading "Question:" or "Exact Answer:" label. */
	static String body(String shown) {
		// Also removes a space before the colon and any whitespace after it, so "Question : What"
		// becomes "What".
		return shown.replaceFirst("^(Question|Exact Answer) ?:\\s*", "");
	}
}
