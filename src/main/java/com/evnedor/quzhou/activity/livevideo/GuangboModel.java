/*
 * Holds one radio programme's play time and name as strings through plain accessors. It is
 * Serializable, so instances can travel in Intents or Bundles.
 */
package com.evnedor.quzhou.activity.livevideo;

import java.io.Serializable;

/**
 * 广播节目
 */
public class GuangboModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String PlayTime;
	private String ProgramName;

	public String getPlayTime() {
		return PlayTime;
	}

	public void setPlayTime(String PlayTime) {
		this.PlayTime = PlayTime;
	}

	public String getProgramName() {
		return ProgramName;
	}

	public void setProgramName(String ProgramName) {
		this.ProgramName = ProgramName;
	}
}
