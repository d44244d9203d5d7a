/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the Umeng SDK is not served by any
 * package registry). Only the calls the app makes; they record nothing and send nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
