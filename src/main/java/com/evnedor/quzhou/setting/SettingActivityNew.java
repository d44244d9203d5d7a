/*
 * Holds app-wide settings in mutable public static fields, each with its own default. Any class
 * can read or overwrite them. The Activity itself sets none of them and only calls the base
 * onCreate.
 */
package com.evnedor.quzhou.setting;

import android.app.Activity;
import android.os.Bundle;

/**
 * 设置页。静态字段保存启动页读出的设置，其他页面直接读取
 */
public class SettingActivityNew extends Activity {

	public static boolean IS_NIGHT = false;
	public static boolean IS_PUSH = true;
	public static int FONTSIZE = 1;
	public static String WEBVIEW_BACK = "";
	public static String WEBVIEW_TEXT_TITLE = "#333333";
	public static String WEBVIEW_TEXT_TIME = "#ADADAD";
	public static String WEBVIEW_TEXT_CONTEXT = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
