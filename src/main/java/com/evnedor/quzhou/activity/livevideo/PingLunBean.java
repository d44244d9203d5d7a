/*
 * Carries one reply to a comment as four strings (ID, nickname, content and creation time) through
 * plain getters and setters. It has the same shape as LiveCommentModel but is a separate
 * Serializable type with its own fixed version id.
 */
package com.evnedor.quzhou.activity.livevideo;

import java.io.Serializable;

/**
 * 评论的回复
 */
public class PingLunBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private String UserNickName;
	private String CommentContent;
	private String CreateTime;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public void setUserNickName(String UserNickName) {
		this.UserNickName = UserNickName;
	}

	public String getCommentContent() {
		return CommentContent;
	}

	public void setCommentContent(String CommentContent) {
		this.CommentContent = CommentContent;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}
}
