/*
 * ORMLite row for one news item. NewsHttpService parses request 3 answers into these by exact
 * field name, fills in a missing ChID from the request, and caches the rows per ChID.
 */
package com.evnedor.quzhou.db.news;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 新闻列表中的一条新闻，按栏目（ChID）缓存
 */
@DatabaseTable(tableName = "NewsListModel")
public class NewsListModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String ResourceGUID;
	@DatabaseField
	private String ResourceType;
	/**
	 * "ChID" is also the column NewsHttpService deletes by, so renaming this field changes both
	 * the JSON key that is read and the cache filter.
	 */
	@DatabaseField
	private String ChID;
	@DatabaseField
	private String Title;
	/**
	 * Stored as a serialized blob; the parser fills it only from a JSON array of strings, and any
	 * other value leaves it null.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String[] Photos;

	public String getResourceGUID() {
		return ResourceGUID;
	}

	public void setResourceGUID(String ResourceGUID) {
		this.ResourceGUID = ResourceGUID;
	}

	public String getResourceType() {
		return ResourceType;
	}

	public void setResourceType(String ResourceType) {
		this.ResourceType = ResourceType;
	}

	public String getChID() {
		return ChID;
	}

	public void setChID(String ChID) {
		this.ChID = ChID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String[] getPhotos() {
		return Photos;
	}

	public void setPhotos(String[] Photos) {
		this.Photos = Photos;
	}
}
