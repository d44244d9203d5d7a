/*
 * Shares through the system chooser with a plain-text ACTION_SEND intent. The constructor stores
 * the activity, title, text and URL, and oneShare turns them into the intent.
 */
package com.evnedor.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享：调起系统的分享面板
 */
public class BaseShare {

	private Activity activity;
	private String title;
	private String text;
	private String url;

	public BaseShare(Activity activity, String title, String text, String url,
			String imageUrl, String type, String id) {
		this.activity = activity;
		this.title = title;
		this.text = text;
		this.url = url;
	}

	public void oneShare() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		activity.startActivity(Intent.createChooser(intent, "分享到"));
	}
}
