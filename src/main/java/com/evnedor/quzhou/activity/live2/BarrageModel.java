/*
 * Holds one barrage line: its text and whether it has already been shown. LiveMainActivity's timer
 * sets Play to true right after displaying it.
 */
package com.evnedor.quzhou.activity.live2;

import java.io.Serializable;

/**
 * 弹幕，Play表示是否已播放过
 */
public class BarrageModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String Content;
	private boolean Play;

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public boolean isPlay() {
		return Play;
	}

	public void setPlay(boolean Play) {
		this.Play = Play;
	}
}
