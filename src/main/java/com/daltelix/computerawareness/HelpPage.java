/*
 * Holds 15 fixed {topic, explanation} rows and passes them unchanged to the inherited showRows.
 * The text describes other screens in prose only; nothing here reads or checks it, so it must be
 * edited by hand when those screens change. Some wording mirrors shown code. The Monthly Practice
 * Sets topic names its tabs in MONTH_TABS order. The Random Quiz Set sizes, 10 to 40 in steps of
 * 5, match the score tables in JSONCONSTANTS. The acronym grid of A to Z matches Acronym's 26
 * tables.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

/**
 * Shows a two-line list of help topics that explain the app's screens, buttons and gestures.
 */
public class HelpPage extends TwoLine_List {
    /**
     * Each row is {topic, explanation}; showRows reads indices 0 and 1.
     */
    private String[][] Help_Topics = {
            {"Main Menu", "Tap a row to open it: monthly practice sets, basic concepts, interview questions, exam questions, topic-wise practice sets, computer fundamentals, acronym list, computer history, computer usage, help, rate, feedback and share. Each row shows its number of questions and the date of its last update."},
            {"Monthly Practice Sets", "Pick a month to see its tabs: random timed quiz sets, practice sets, random quiz sets, answer sets and quiz sets."},
            {"Practice Set", "Choose one of the four options and press Verify. A dialog tells you if your choice is right, or shows the correct option if it is wrong. Pressing Verify without a choice shows a short Not Attempted notice."},
            {"Quiz Set", "Tapping an option scores it at once and moves to the next question, and the score label updates. Next skips a question, which then counts as not attempted. After the last question, or when you press Exit, the report page opens."},
            {"Random Quiz Set", "Each set has 10, 15, 20, 25, 30, 35 or 40 questions drawn in random order from the month's five sets. Questions are scored as in a quiz set."},
            {"Random Timed Quiz Set", "Works like a random quiz set, with a countdown showing the time left. When the time runs out the quiz ends, unanswered questions count as not attempted and the report page opens."},
            {"Answer Set", "Shows each question of a set together with its exact answer, with nothing to score. Use it to revise."},
            {"Swipe", "In practice sets, answer sets and the report page, swipe left for the next question and swipe right for the previous one. The Next and Previous buttons do the same."},
            {"Double Tap", "Double tap the question to see it in full in a dialog. In answer sets you can also double tap the exact answer. The Help button on the question screens reminds you of this."},
            {"Wrong Answer Button", "If you think an answer is wrong, press this button. Your mail app opens with a report naming the set and question number, ready to send. An Internet connection is needed."},
            {"Report Page", "Shows your correct, incorrect and unattempted scores, then each question with its exact answer and your answer (Not Attempted if you skipped it). Swipe or use Next and Previous to go through them."},
            {"Home and Exit Buttons", "Home returns to the main menu. In a practice set, Exit opens a dialog to rate the app, share it or quit."},
            {"Acronym List, History and Usage", "The acronym list shows a grid of letters A to Z; tap a letter to see computer acronyms with their full forms. Computer History and Computer Usage are short reading lists."},
            {"Feedback", "The Feedback row in the main menu, or the Feedback button on a question screen, opens your mail app so you can send your comments."},
            {"Share App and Rate App", "Share App sends the app's store link through any app you choose. Rate App opens the app's page in the store."},
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay: the Activity framework throws SuperNotCalledException when an
        // onCreate override does not call through to it.
        super.onCreate(savedInstanceState);
        // Passes the same table on every launch because no Intent extra is read, unlike Acronym,
        // which picks a table from key1. Help_Topics is an instance field, so each activity object
        // builds its own array, and showRows receives that array itself.
        showRows(Help_Topics);
    }
}
