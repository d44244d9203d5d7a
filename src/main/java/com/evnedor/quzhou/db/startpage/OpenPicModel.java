/*
 * ORMLite row for one start-page picture entry, with its link, target channel and ad text.
 * StartPageHttpService parses request 100 answers into these by exact field name and replaces the
 * whole OpenPicModel table with each non-empty list.
 */
package com.evnedor.quzhou.db.startpage;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 启动图
 */
@DatabaseTable(tableName = "OpenPicModel")
public class OpenPicModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is not part of the JSON mapping: only String fields are set, so it keeps 0 until
	 * the database generates it.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String OpenPicName;
	@DatabaseField
	private String LinkTo;
	@DatabaseField
	private String LinkUrl;
	@DatabaseField
	private String ADFor;
	@DatabaseField
	private String ChID;
	@DatabaseField
	private String ImgUrl;
	@DatabaseField
	private String ADContent;

	public String getOpenPicName() {
		return OpenPicName;
	}

	public void setOpenPicName(String OpenPicName) {
		this.OpenPicName = OpenPicName;
	}

	public String getLinkTo() {
		return LinkTo;
	}

	public void setLinkTo(String LinkTo) {
		this.LinkTo = LinkTo;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}

	public void setLinkUrl(String LinkUrl) {
		this.LinkUrl = LinkUrl;
	}

	public String getADFor() {
		return ADFor;
	}

	public void setADFor(String ADFor) {
		this.ADFor = ADFor;
	}

	public String getChID() {
		return ChID;
	}

	public void setChID(String ChID) {
		this.ChID = ChID;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String ImgUrl) {
		this.ImgUrl = ImgUrl;
	}

	public String getADContent() {
		return ADContent;
	}

	public void setADContent(String ADContent) {
		this.ADContent = ADContent;
	}
}
