/*
 * ORMLite row for one goods area. BaseHttpService.model fills it from a JSON object whose keys
 * match AreaCode, AreaName and CityName exactly, and GoodsHttpService caches the parsed list for
 * request 210.
 */
package com.evnedor.quzhou.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 商品区域
 */
@DatabaseTable(tableName = "GoodsAreaListModel")
public class GoodsAreaListModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON parser sets only String fields, so this stays 0 until the database assigns it on
	 * insert.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String AreaCode;
	@DatabaseField
	private String AreaName;
	@DatabaseField
	private String CityName;

	public String getAreaCode() {
		return AreaCode;
	}

	public void setAreaCode(String AreaCode) {
		this.AreaCode = AreaCode;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String AreaName) {
		this.AreaName = AreaName;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String CityName) {
		this.CityName = CityName;
	}
}
