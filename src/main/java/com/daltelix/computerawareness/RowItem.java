package com.daltelix.computerawareness;

/**
 * One row of a set list: its icon, title and description.
 */
public class RowItem {
	private int imageId;
	private String title;
	private String desc;

	public RowItem(int imageId, String title, String desc) {
		this.imageId = imageId;
		this.title = title;
		this.desc = desc;
	}

	public int getImageId() {
		return imageId;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}
}
