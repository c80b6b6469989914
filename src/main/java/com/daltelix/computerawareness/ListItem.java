/*
 * Holds the data for one list row: a title, an image resource id, a description string, a
 * last-update string, and a separate term title, term description and alphabet. Each field has a
 * plain getter and setter pair with no checks, so any field stays null, or 0 for the image id,
 * until it is set.
 */
package com.daltelix.computerawareness;

public class ListItem {
	
	//  TITLE = TOPIC TITLE , TOTALQUESTION = DESCRIPTION WRITTEN IN TOPIC_DESCRIPTION IN SIDE SCREEN , IMAGEID = IMAGE OF THE TOPIC  
	private String title;
	private  int imageId;
	private String total_question;
	private String last_update;
	private String term_description;
	private String term_title;
	private String alphabet;
	
	 public int getImageId() {
			return imageId;
		}

		public void setImageId(int imageId) {
			this.imageId = imageId;
		}
	
	
	public String getTerm_Title() {
		return term_title;
	}

	public void setTerm_Title(String term_title) {
		this.term_title = term_title;
	}
	
	public String getTerm_Description() {
		return term_description;
	}
	public void setTerm_Description(String term_description) {
		this.term_description = term_description;
	}
	
	public String getAlphabet() {
		return alphabet;
	}

	public void setAlphabet(String alphabet ) {
		this.alphabet= alphabet;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTotalQuestion() {
		return total_question;
	}
	public void setTotalQuestion(String total_question) {
		this.total_question= total_question;
	}
	
	public String getLastUpdate() {
		return last_update;
	}
	public void setLastUpdate(String last_update) {
		this.last_update= last_update;
	}
	
	
	/**
	 * The text covers only title, total_question and last_update; the image id, both term fields
	 * and alphabet are left out.
	 */
	@Override
	public String toString() {
		
		return "[ title=" + title + ", total question=" + total_question +" , Last Update =" + last_update + "]" ;
	}
}
