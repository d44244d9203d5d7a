/*
 * Activity with no layout of its own; its static name field is shared across the whole app.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.app.Activity;
import android.os.Bundle;

public class LivesBroadCastActivity extends Activity {

	/**
	 * 当前播放的节目名，LiveBroadCastAdapter据此高亮该行
	 */
	public static String name = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
