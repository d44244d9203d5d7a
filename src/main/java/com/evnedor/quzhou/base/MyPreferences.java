/*
 * Stores one boolean per activity class name in the private "guide" preference file:
 * activityIsGuided reads it and defaults to false, while setIsGuided writes true with a
 * synchronous commit.
 */
package com.evnedor.quzhou.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录每个activity的指引页是否已经显示过，键为activity的类名
 */
public class MyPreferences {

	private static final String NAME = "guide";

	public static boolean activityIsGuided(Context context, String className) {
		SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		return sp.getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		sp.edit().putBoolean(className, true).commit();
	}
}
