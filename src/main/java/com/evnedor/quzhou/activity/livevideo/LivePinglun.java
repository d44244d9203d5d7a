/*
 * Maps a live comment to an ORMLite table named LivePinglun, one column per annotated public
 * field, and is Serializable so it can be passed whole. Every stored value, including times and
 * like counts, is kept as a String.
 */
package com.evnedor.quzhou.activity.livevideo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "LivePinglun")
public class LivePinglun implements Serializable {

    /**
     * Fixed serialization id, so serialized instances stay readable while the class shape is kept.
     */
    private static final long serialVersionUID = 6307766398564496549L;

    @DatabaseField
    public String ID; // 评论ID
    @DatabaseField
    public String UserName; // 用户名
    @DatabaseField
    public String CreateTime; // 创建时间
    @DatabaseField
    public String CommentContent; // 评论内容
    @DatabaseField
    public String CommentTime; // 评论时间字符串
    @DatabaseField
    public String UserGUID; // 用户id
    @DatabaseField
    public String UserIP; // IP地址
    @DatabaseField
    public String UserNickName; // 用户昵称
    @DatabaseField
    public String UserIcon; // 用户头像
    @DatabaseField
    public String GetGoodPoint; // 点赞
    /**
     * Not annotated, so ORMLite does not store this list; it is only present on in-memory or
     * serialized instances.
     */
    public List<PingLunBean> SubCommentList;
}
