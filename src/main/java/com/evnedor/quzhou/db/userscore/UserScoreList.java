/*
 * ORMLite row for one points task. UserCenterHttpService parses request 22 answers into these by
 * exact field name and replaces the whole table with each non-empty list. TaskScore and
 * TaskWorkCount are kept as text, so a JSON value of 5 is stored as "5".
 */
package com.evnedor.quzhou.db.userscore;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 积分任务
 */
@DatabaseTable(tableName = "UserScoreList")
public class UserScoreList implements Serializable {

	private static final long serialVersionUID = 1L;

	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String TaskCode;
	@DatabaseField
	private String TaskName;
	@DatabaseField
	private String TaskScore;
	@DatabaseField
	private String TaskWorkCount;

	public String getTaskCode() {
		return TaskCode;
	}

	public void setTaskCode(String TaskCode) {
		this.TaskCode = TaskCode;
	}

	public String getTaskName() {
		return TaskName;
	}

	public void setTaskName(String TaskName) {
		this.TaskName = TaskName;
	}

	public String getTaskScore() {
		return TaskScore;
	}

	public void setTaskScore(String TaskScore) {
		this.TaskScore = TaskScore;
	}

	public String getTaskWorkCount() {
		return TaskWorkCount;
	}

	public void setTaskWorkCount(String TaskWorkCount) {
		this.TaskWorkCount = TaskWorkCount;
	}
}
