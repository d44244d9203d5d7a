/*
 * Describes one schedule entry as strings: LChID, weekday, programme name, start and end time, and
 * a URL. Nothing here parses them, so ordering or comparing times is left to callers.
 */
package com.evnedor.quzhou.activity.livevideo;

import java.io.Serializable;

/**
 * 节目单中的一个节目，Week为"1"~"7"（周一~周日）
 */
public class LiveProgramListModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String LChID;
	/**
	 * Week is a string, so matching it against a weekday number needs a string comparison.
	 */
	private String Week;
	private String ProgramName;
	private String PlayTime;
	private String EndTime;
	private String Url;

	public String getLChID() {
		return LChID;
	}

	public void setLChID(String LChID) {
		this.LChID = LChID;
	}

	public String getWeek() {
		return Week;
	}

	public void setWeek(String Week) {
		this.Week = Week;
	}

	public String getProgramName() {
		return ProgramName;
	}

	public void setProgramName(String ProgramName) {
		this.ProgramName = ProgramName;
	}

	public String getPlayTime() {
		return PlayTime;
	}

	public void setPlayTime(String PlayTime) {
		this.PlayTime = PlayTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String Url) {
		this.Url = Url;
	}
}
