/*
 * Maps Calendar's Sunday-first day numbers to Monday-first strings, e.g. Wednesday (4) becomes
 * "3".
 */
package com.evnedor.quzhou.util;

import java.util.Calendar;

public class DateTool {

	/**
	 * 今天是星期几：周一为"1"，周日为"7"
	 */
	public static String getWeekday() {
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// Calendar中周日为1、周六为7
		return day == Calendar.SUNDAY ? "7" : String.valueOf(day - 1);
	}
}
