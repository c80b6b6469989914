/*
 * Opens the reading lists through the grids and menus that lead to them, and reads each row's two
 * lines. It checks that counts, prefixes and first letters match what the opening cell or menu row
 * promises. rows() collects the non-blank rows; openEachCell taps every grid cell and returns cell
 * title and first line pairs. The last test checks that a key1 past the end gives an empty list.
 */
package com.daltelix.computerawareness;

import static com.daltelix.computerawareness.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16 to 20: the reading lists and the grids that open them. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceListsTest {

	/** The two lines of each row the list shows; trailing blank rows are left out. */
	static List<String[]> rows(Activity a) {
		// The cast requires the screen to be a ListActivity.
		ListView list = ((ListActivity) a).getListView();
		List<String[]> rows = new ArrayList<>();
		for (int k = 0; k < list.getAdapter().getCount(); k++) {
			View row = list.getAdapter().getView(k, null, list);
			String[] r = { ((TextView) row.findViewById(R.id.line_a)).getText().toString().trim(),
					((TextView) row.findViewById(R.id.line_b)).getText().toString().trim() };
			if (!r[0].isEmpty() || !r[1].isEmpty()) {
				// A kept row's index must equal the number kept so far, so any filled row after a
				// blank row fails.
				assertEquals("blank rows come last", k, rows.size());
				// A row that is not blank must have both lines filled.
				assertFalse(r[0].isEmpty() || r[1].isEmpty());
				rows.add(r);
			}
		}
		return rows;
	}

	/** Taps every cell of a grid screen; returns each cell's title with each row title of the list it opens. */
	static List<String[]> openEachCell(Class<? extends Activity> gridScreen, Class<?> listScreen, int cells) {
		Activity a = start(gridScreen);
		GridView grid = a.findViewById(R.id.gridview_main_page_Id);
		ListAdapter cellsAdapter = grid.getAdapter();
		assertEquals(cells, cellsAdapter.getCount());
		List<String[]> opened = new ArrayList<>();
		Set<String> firstRows = new HashSet<>();
		for (int p = 0; p < cells; p++) {
			shadowOf(grid).performItemClick(p);
			Intent i = started(a, listScreen);
			// Cell p must send its own index as key1.
			assertEquals(p, i.getIntExtra("key1", -1));
			List<String[]> rows = rows(open(i));
			assertFalse(rows.isEmpty());
			// A list's first row, joined with "|", stands for the whole list; a repeat means two
			// cells opened the same list.
			assertTrue("two cells open the same list", firstRows.add(String.join("|", rows.get(0))));
			String title = ((TextView) cellsAdapter.getView(p, null, grid).findViewById(R.id.item_text)).getText().toString();
			// Each opened row is paired with its cell title and the row's first line.
			for (String[] r : rows) opened.add(new String[] { title, r[0] });
		}
		return opened;
	}

	/** Job 16. */
	@Test
	public void networkListsTheQuestionsItsMenuRowCounts() {
		Activity hub = start(ComputerBasics_Tab.class);
		ListView menu = hub.findViewById(R.id.custom_list);
		String label = ((ListItem) menu.getAdapter().getItem(0)).getTotalQuestion(); // "24 questions"
		shadowOf(menu).performItemClick(0);
		List<String[]> rows = rows(open(started(hub, Network.class)));
		// The number before the first space of the menu label must equal the count of filled rows.
		assertEquals(Integer.parseInt(label.split(" ")[0]), rows.size());
		// Every row must be a "Q." question line with an "ANS:" answer line.
		for (String[] r : rows) assertTrue(r[0].startsWith("Q.") && r[1].startsWith("ANS:"));
	}

	/** Job 17. */
	@Test
	public void shortcutKeyGridOpensEachCategory() {
		// The short-cut key grid has 7 cells.
		openEachCell(MainActivityShortcutKey.class, ShortcutKey.class, 7);
	}

	/** Job 18. */
	@Test
	public void computerFundamentalGridOpensEachTopic() {
		// The computer fundamental grid has 10 cells.
		openEachCell(MainActivityComputerFundamental.class, ComputerFundamental.class, 10);
	}

	/** Job 19: every acronym listed starts with the letter of its cell. */
	@Test
	public void acronymGridOpensTheAcronymsOfEachLetter() {
		List<String[]> opened = openEachCell(MainActivityAcronym.class, Acronym.class, 26);
		for (String[] cellAndRow : opened) {
			// Each cell title is a single letter, and every first line it opens must start with
			// that letter.
			assertEquals(1, cellAndRow[0].length());
			assertTrue(cellAndRow[1], cellAndRow[1].startsWith(cellAndRow[0]));
		}
	}

	/** Job 20: main menu rows 7 to 9. */
	@Test
	public void historyUsageAndHelpRowsOpenTheirLists() {
		Activity main = start(MainActivity.class);
		ListView menu = main.findViewById(R.id.custom_list);
		Class<?>[] lists = { ComputerHistory.class, UsageOfComputer.class, HelpPage.class };
		for (int k = 0; k < 3; k++) {
			// Menu rows 7, 8 and 9 open history, usage and help, in that order.
			shadowOf(menu).performItemClick(7 + k);
			assertFalse(rows(open(started(main, lists[k]))).isEmpty());
		}
	}

	/** Rule: a key1 past the last category, topic, letter or list shows an empty list. */
	@Test
	@SuppressWarnings("unchecked")
	public void keyOutOfRangeShowsAnEmptyList() {
		// Each key1 equals the screen's count, one past the last valid index. For example, 26
		// letters use indices 0 to 25, and Network accepts only 0.
		Object[][] screens = { { Acronym.class, 26 }, { ComputerFundamental.class, 10 }, { ShortcutKey.class, 7 }, { Network.class, 1 } };
		for (Object[] s : screens) {
			ListActivity a = (ListActivity) start((Class<? extends Activity>) s[0], "key1", s[1]);
			// An out-of-range key1 must give an empty list rather than a crash.
			assertEquals(0, a.getListView().getAdapter().getCount());
		}
	}
}
