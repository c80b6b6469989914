package com.daltelix.computerawareness;

/**
 * Score labels for the quiz screens: entry k of a table reads "Score: k/N" for k correct out of N.
 */
public interface JSONCONSTANTS {
	String[] correctedScore_10 = scoreLabels(10);
	String[] correctedScore_15 = scoreLabels(15);
	String[] correctedScore_20 = scoreLabels(20);
	String[] correctedScore_25 = scoreLabels(25);
	String[] correctedScore_30 = scoreLabels(30);
	String[] correctedScore_35 = scoreLabels(35);
	String[] correctedScore_40 = scoreLabels(40);
	String[] quiz_correctedScore_20 = scoreLabels(20);
	String[] quiz_correctedScore_25 = scoreLabels(25);

	private static String[] scoreLabels(int fullMarks) {
		String[] labels = new String[fullMarks + 1];
		for (int k = 0; k <= fullMarks; k++) {
			labels[k] = "Score: " + k + "/" + fullMarks;
		}
		return labels;
	}
}
