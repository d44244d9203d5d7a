/*
 * ORMLite table holding a single text flag, IsShow, beside a generated id; the id has no getter,
 * so callers only read and write the flag.
 */
package com.evnedor.quzhou.db.index;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 首次启动记录
 */
@DatabaseTable(tableName = "StartPageModel")
public class StartPageModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String IsShow;

	public String getIsShow() {
		return IsShow;
	}

	public void setIsShow(String IsShow) {
		this.IsShow = IsShow;
	}
}
