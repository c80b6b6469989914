/*
 * Reuses the whole file-extension quiz flow and changes only where the questions come from and the
 * labels it carries. The sets table maps a set number to three string-array resources: questions,
 * options and exact answers. Initialize_Set loads those arrays into the inherited num, opt and ans
 * fields and puts the entry at i on screen. The instance initializer swaps the inherited section
 * and feedback labels during construction, before any lifecycle method runs.
 */
package com.daltelix.computerawareness;

/**
 * Quiz screen for one short-cut key set: the file-extension quiz (20 questions) on the short-cut
 * key arrays. 0 to 11 map to sets 1 to 12; any other value falls back to set 1.
 */
public class ShortcutKey_QuizSet extends FileExtension_QuizSet
{
	/**
	 * Each row holds three resource ids in a fixed order: question array, then option array, then
	 * exact-answer array. Initialize_Set reads them by position 0, 1 and 2, so the order must not
	 * change.
	 */
	int[][] sets = {
		{ R.array.question_shortcut_key_practice_set1, R.array.answer_shortcut_key_practice_set1, R.array.exact_answer_shortcut_key_practice_set1 },
		{ R.array.question_shortcut_key_practice_set2, R.array.answer_shortcut_key_practice_set2, R.array.exact_answer_shortcut_key_practice_set2 },
		{ R.array.question_shortcut_key_practice_set3, R.array.answer_shortcut_key_practice_set3, R.array.exact_answer_shortcut_key_practice_set3 },
		{ R.array.question_shortcut_key_practice_set4, R.array.answer_shortcut_key_practice_set4, R.array.exact_answer_shortcut_key_practice_set4 },
		{ R.array.question_shortcut_key_practice_set5, R.array.answer_shortcut_key_practice_set5, R.array.exact_answer_shortcut_key_practice_set5 },
		{ R.array.question_shortcut_key_practice_set6, R.array.answer_shortcut_key_practice_set6, R.array.exact_answer_shortcut_key_practice_set6 },
		{ R.array.question_shortcut_key_practice_set7, R.array.answer_shortcut_key_practice_set7, R.array.exact_answer_shortcut_key_practice_set7 },
		{ R.array.question_shortcut_key_practice_set8, R.array.answer_shortcut_key_practice_set8, R.array.exact_answer_shortcut_key_practice_set8 },
		{ R.array.question_shortcut_key_practice_set9, R.array.answer_shortcut_key_practice_set9, R.array.exact_answer_shortcut_key_practice_set9 },
		{ R.array.question_shortcut_key_practice_set10, R.array.answer_shortcut_key_practice_set10, R.array.exact_answer_shortcut_key_practice_set10 },
		{ R.array.question_shortcut_key_practice_set11, R.array.answer_shortcut_key_practice_set11, R.array.exact_answer_shortcut_key_practice_set11 },
		{ R.array.question_shortcut_key_practice_set12, R.array.answer_shortcut_key_practice_set12, R.array.exact_answer_shortcut_key_practice_set12 }
	};

	{
		// These assignments run while the object is being built, so they replace the inherited
		// values before onCreate or any other lifecycle code reads them.
		APP_NAME_SECTION = "Shortcut Key Quiz Set";
		APP_FEEDBACK = "Shortcut Key Quiz Set feedback";
	}

	@Override
	public void Initialize_Set(int set_number)
	{
		// An out-of-range number loads set 1 instead of throwing. For example, 12 or -1 both
		// select row 0, while 11 selects row 11, which is set 12.
		int[] set = sets[set_number >= 0 && set_number < sets.length ? set_number : 0];
		// The three arrays are parallel: entry k of num and ans belongs with options opt[4k] to
		// opt[4k+3].
		num = res.getStringArray(set[0]);
		opt = res.getStringArray(set[1]);
		ans = res.getStringArray(set[2]);

		numbering.setText(seq[i]);
		question.setText(num[i]);
		// The options are stored four to an entry, so entry i starts at i*4. For i = 2, the four
		// buttons show opt[8] through opt[11].
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}
}
