/*
 * Activity that only runs the base onCreate; it sets no layout and loads nothing.
 */
package com.evnedor.quzhou.activity.news;

import android.app.Activity;
import android.os.Bundle;

public class NewsListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
