/*
 * A bare Activity: onCreate only calls the superclass and sets no layout or state.
 */
package com.evnedor.quzhou.index;

import android.app.Activity;
import android.os.Bundle;

public class MyHomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
