/*
 * An Activity whose onCreate only calls the base class and sets no layout.
 */
package com.evnedor.test;

import android.app.Activity;
import android.os.Bundle;

public class TestNewsDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
