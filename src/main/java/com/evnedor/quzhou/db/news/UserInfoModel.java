/*
 * ORMLite row for the logged-in user. UserCenterHttpService parses a successful login answer into
 * one instance, matching JSON keys to field names exactly, and replaces the whole table with it.
 */
package com.evnedor.quzhou.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 登录用户
 */
@DatabaseTable(tableName = "UserInfoModel")
public class UserInfoModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The parser sets only String fields, so this stays 0 until the database assigns it on insert.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String UserGUID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String UserNickName;
	@DatabaseField
	private String UserPhone;

	public String getUserGUID() {
		return UserGUID;
	}

	public void setUserGUID(String UserGUID) {
		this.UserGUID = UserGUID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public void setUserNickName(String UserNickName) {
		this.UserNickName = UserNickName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String UserPhone) {
		this.UserPhone = UserPhone;
	}
}
