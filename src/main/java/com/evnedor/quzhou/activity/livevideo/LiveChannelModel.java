/*
 * Holds one live channel entry as eighteen string fields with plain getters and setters, including
 * values that look numeric or boolean, such as CommentsNum and IsLive. LivesService has rows parse
 * the api 76 answer into this class. ActivityAdapter reads the channel name, begin date and image
 * URL for each row.
 */
package com.evnedor.quzhou.activity.livevideo;

import java.io.Serializable;

/**
 * 直播（频道）列表中的一条
 */
public class LiveChannelModel implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized copies readable after compatible changes such as
	 * adding a field; changing it breaks reading older copies.
	 */
	private static final long serialVersionUID = 1L;

	private String ID;
	private String LiveType;
	private String LiveChannelName;
	private String LiveProgramName;
	private String LiveProgramDate;
	private String LiveImageUrl;
	private String VideoUrl;
	private String LiveRTMPUrl;
	private String Week;
	/**
	 * Kept as a string, so any arithmetic must parse it first and handle null or non-numeric text.
	 */
	private String CommentsNum;
	/**
	 * IsLive and LiveBeginStatus are strings too, so compare them with equals rather than ==, as
	 * LiveMainActivity does with livestatus.
	 */
	private String IsLive;
	private String PicPath;
	private String LiveBeginDate;
	private String LiveBeginLogo;
	private String LiveEventID;
	private String LiveNewChID;
	private String LiveBeginStatus;
	private String LiveLink;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getLiveType() {
		return LiveType;
	}

	public void setLiveType(String LiveType) {
		this.LiveType = LiveType;
	}

	public String getLiveChannelName() {
		return LiveChannelName;
	}

	public void setLiveChannelName(String LiveChannelName) {
		this.LiveChannelName = LiveChannelName;
	}

	public String getLiveProgramName() {
		return LiveProgramName;
	}

	public void setLiveProgramName(String LiveProgramName) {
		this.LiveProgramName = LiveProgramName;
	}

	public String getLiveProgramDate() {
		return LiveProgramDate;
	}

	public void setLiveProgramDate(String LiveProgramDate) {
		this.LiveProgramDate = LiveProgramDate;
	}

	/**
	 * ActivityAdapter hands this value straight to ImageLoader.displayImage for the row image.
	 */
	public String getLiveImageUrl() {
		return LiveImageUrl;
	}

	public void setLiveImageUrl(String LiveImageUrl) {
		this.LiveImageUrl = LiveImageUrl;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public void setVideoUrl(String VideoUrl) {
		this.VideoUrl = VideoUrl;
	}

	public String getLiveRTMPUrl() {
		return LiveRTMPUrl;
	}

	public void setLiveRTMPUrl(String LiveRTMPUrl) {
		this.LiveRTMPUrl = LiveRTMPUrl;
	}

	public String getWeek() {
		return Week;
	}

	public void setWeek(String Week) {
		this.Week = Week;
	}

	public String getCommentsNum() {
		return CommentsNum;
	}

	public void setCommentsNum(String CommentsNum) {
		this.CommentsNum = CommentsNum;
	}

	public String getIsLive() {
		return IsLive;
	}

	public void setIsLive(String IsLive) {
		this.IsLive = IsLive;
	}

	public String getPicPath() {
		return PicPath;
	}

	public void setPicPath(String PicPath) {
		this.PicPath = PicPath;
	}

	/**
	 * ActivityAdapter shows this value verbatim, so whatever format the server sends appears as-is
	 * in the list.
	 */
	public String getLiveBeginDate() {
		return LiveBeginDate;
	}

	public void setLiveBeginDate(String LiveBeginDate) {
		this.LiveBeginDate = LiveBeginDate;
	}

	public String getLiveBeginLogo() {
		return LiveBeginLogo;
	}

	public void setLiveBeginLogo(String LiveBeginLogo) {
		this.LiveBeginLogo = LiveBeginLogo;
	}

	public String getLiveEventID() {
		return LiveEventID;
	}

	public void setLiveEventID(String LiveEventID) {
		this.LiveEventID = LiveEventID;
	}

	public String getLiveNewChID() {
		return LiveNewChID;
	}

	public void setLiveNewChID(String LiveNewChID) {
		this.LiveNewChID = LiveNewChID;
	}

	public String getLiveBeginStatus() {
		return LiveBeginStatus;
	}

	public void setLiveBeginStatus(String LiveBeginStatus) {
		this.LiveBeginStatus = LiveBeginStatus;
	}

	public String getLiveLink() {
		return LiveLink;
	}

	public void setLiveLink(String LiveLink) {
		this.LiveLink = LiveLink;
	}
}
