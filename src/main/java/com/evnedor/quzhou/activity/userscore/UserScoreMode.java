/*
 * One score task whose fields are set once in the constructor. Only name and score have getters,
 * and ShowJiFen uses both to build its toast.
 */
package com.evnedor.quzhou.activity.userscore;

/**
 * 一个积分任务：名称、每次积分、可完成次数、任务编码
 */
public class UserScoreMode {

	private String name;
	private int score;
	private int count;
	private String code;

	public UserScoreMode(String name, int score, int count, String code) {
		this.name = name;
		this.score = score;
		this.count = count;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}
}
