/*
 * Holds the shared task table that ShowJiFen reads by TaskCode; it starts out empty.
 */
package com.evnedor.quzhou.activity.userscore;

import java.util.HashMap;
import java.util.Map;

public class UserScoreConstant {

	/**
	 * 积分任务表，键为任务编码（TaskCode）
	 */
	public static Map<String, UserScoreMode> ScoreMap = new HashMap<String, UserScoreMode>();
}
