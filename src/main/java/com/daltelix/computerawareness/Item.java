package com.daltelix.computerawareness;

import android.graphics.Bitmap;

/**
 * One grid cell: its picture and title.
 */
public class Item {
	private Bitmap image;
	private String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
