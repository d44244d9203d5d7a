/*
 * Collects the constants for the politics features served by PoliticsAPI.ashx and
 * PoliticsCommentAPI.ashx. Every feature except the error code has a dotted message name, an int
 * id and a full endpoint URL. The ids run from 301 to 325 with no gaps or repeats, though not in
 * declaration order, plus 0 for WENZHENG_GET_ERROR. Each URL already carries ?action=..., so
 * further parameters join with &. As an interface extending API, its fields are implicit constants
 * that callers inline at compile time.
 */
package com.evnedor.quzhou.base;

/**
 * 类的作用：新闻模块接口地址
 * {@link WenZhengAPI}
 * {@link WenZhengAPI#WENZHENG_ADD_API} 政府问政百人接口
 */
public interface WenZhengAPI extends API {

	/**
	 * WENZHENG_GET_ERROR, 0, is the only entry without a message name or URL, and it sits outside
	 * the 301 to 325 range of the others.
	 */
	final public static int WENZHENG_GET_ERROR = 0;

	final public static String WENZHENG_PROVINCE_AREA_MESSAGE = "com.evnedor.quzhou.wenzheng.all_wenzheng.message";
	/**
	 * The province/area list reports under id 301 but calls action GetLeaderInfo.
	 */
	final public static int WENZHENG_PROVINCE_AREA_LIST_API = 301;
	final public static String WENZHENG_PROVINCE_AREA_LIST_API_URL = "http://www.citynews.example//Interface/PoliticsAPI.ashx?action=GetLeaderInfo";

	/** 政府问政我的 */
	final public static String WENZHENG_MY_MESSAGE = "com.evnedor.quzhou.wenzheng.my_wenzheng.message";
	final public static int WENZHENG_MY_API = 303;
	/**
	 * This URL is the same string as POLITICS_MINE_URL, so ids 303 and 316 reach one endpoint
	 * under different message names.
	 */
	final public static String WENZHENG_MY_API_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";

	// 问政提诉
	final public static String WENZHENG_ADD_MESSAGE = "com.evnedor.quzhou.wenzheng.add_wenzheng.message";
	/**
	 * Adding a politics item (302) uses InsertPolitics on PoliticsAPI.ashx, whereas adding a
	 * comment (311) uses InsertContent on PoliticsCommentAPI.ashx.
	 */
	final public static int WENZHENG_ADD_API = 302;
	final public static String WENZHENG_ADD_API_URL = "http://www.citynews.example/interface/PoliticsAPI.ashx?action=InsertPolitics";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_LIST_DOWN_MESSAGE = "com.evnedor.quzhou.wenzheng.list_down_wenzheng.message";
	/**
	 * The list pairs follow one pattern: DOWN calls an action ending in XiaLa and UP one ending in
	 * ShangLa. That gives ids 304 and 305 here, and 308 and 307 for the area lists.
	 */
	final public static int WENZHENG_LIST_DOWN_API = 304;
	final public static String WENZHENG_LIST_DOWN_API_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListXiaLa";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_LIST_UP_MESSAGE = "com.evnedor.quzhou.wenzheng.list_up_wenzheng.message";
	final public static int WENZHENG_LIST_UP_API = 305;
	final public static String WENZHENG_LIST_UP_API_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListShangLa";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_DETAIL_MESSAGE = "com.evnedor.quzhou.wenzheng.detail_wenzheng.message";
	final public static int WENZHENG_DETAIL_API = 306;
	/**
	 * Detail (306) fetches one item through action GetPoliticsInfoByID.
	 */
	final public static String WENZHENG_DETAIL_API_URL = "http://www.citynews.example/interface/PoliticsAPI.ashx?action=GetPoliticsInfoByID";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_AREA_UP_LIST_MESSAGE = "com.evnedor.quzhou.wenzheng.area.up.message";
	final public static int WENZHENG_AREA_UP_LIST_API = 307;
	final public static String WENZHENG_AREA_UP_LIST_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaShangLa";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_AREA_DOWN_LIST_MESSAGE = "com.evnedor.quzhou.wenzheng.area.down.message";
	final public static int WENZHENG_AREA_DOWN_LIST_API = 308;
	final public static String WENZHENG_AREA_DOWN_LIST_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaXiaLa";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_COMMENT_DOWN_LIST_MESSAGE = "com.evnedor.quzhou.wenzheng.comment.down.message";
	/**
	 * The comment calls 309 to 312 are the only ones on PoliticsCommentAPI.ashx: the down list
	 * uses GetCommentList, the up list GetUp, adding InsertContent and ZAN DingPoliticsComment.
	 */
	final public static int WENZHENG_COMMENT_DOWN_LIST_API = 309;
	final public static String WENZHENG_COMMENT_DOWN_LIST_URL = "http://www.citynews.example/Interface/PoliticsCommentAPI.ashx?action=GetCommentList";

	/** 政府问政百人接口 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_COMMENT_UP_LIST_MESSAGE = "com.evnedor.quzhou.wenzheng.comment.up.message";
	final public static int WENZHENG_COMMENT_UP_LIST_API = 310;
	final public static String WENZHENG_COMMENT_UP_LIST_URL = "http://www.citynews.example/Interface/PoliticsCommentAPI.ashx?action=GetUp";

	/** 政府问政添加评论 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_COMMENT_ADD_MESSAGE = "com.evnedor.quzhou.wenzheng.comment.add.message";
	final public static int WENZHENG_COMMENT_ADD_API = 311;
	final public static String WENZHENG_COMMENT_ADD_URL = "http://www.citynews.example/Interface/PoliticsCommentAPI.ashx?action=InsertContent";

	/** 政府问政顶评论 {@link WenZhengAPI#WENZHENG_ADD_API} */
	final public static String WENZHENG_COMMENT_ZAN_MESSAGE = "com.evnedor.quzhou.wenzheng.comment.zan.message";
	final public static int WENZHENG_COMMENT_ZAN_API = 312;
	final public static String WENZHENG_COMMENT_ZAN_URL = "http://www.citynews.example/Interface/PoliticsCommentAPI.ashx?action=DingPoliticsComment";
	/**
	 * 政务问政地区新闻列表 {@link WenZhengAPI#POLITICS_AREA_MESSAGE }
	 */
	public static final int POLITICS_AREA_API = 314;
	/**
	 * POLITICS_AREA_MESSAGE and POLITICS_LEADER_MESSAGE hold the same string, so a listener
	 * registered for that name receives both results, and the ids 314 and 315 are what differ.
	 */
	public static final String POLITICS_AREA_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.area.message";
	public static final String POLITICS_AREA_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsInfoNewsArea";

	/**
	 * 政务问政部门和领导动态列表 {@link WenZhengAPI#POLITICS_LEADER_MESSAGE}
	 */
	public static final int POLITICS_LEADER_API = 315;
	public static final String POLITICS_LEADER_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.area.message";
	/**
	 * The leader index (315) calls GetLeaderIndex, which is a different action from the
	 * GetLeaderInfo used by 301.
	 */
	public static final String POLITICS_LEADER_URL = "http://www.citynews.example//Interface/PoliticsAPI.ashx?action=GetLeaderIndex";

	/**
	 * 政务问政我的主页面列表 {@link WenZhengAPI#POLITICS_MINE_MESSAGE}
	 */
	public static final int POLITICS_MINE_API = 316;
	public static final String POLITICS_MINE_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.mine.message";
	public static final String POLITICS_MINE_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";

	/**
	 * 政务问政首部信息列表 {@link WenZhengAPI#POLITICS_INDEX_MESSAGE}
	 */
	public static final int POLITICS_INDEX_API = 313;
	/**
	 * The index entry has the lowest POLITICS_ id, 313, though it is declared after 314 to 316.
	 */
	public static final String POLITICS_INDEX_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.HallFragment.message";
	public static final String POLITICS_INDEX_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsIndex";
	/**
	 * 政务问政关注列表 {@link WenZhengAPI#POLITICS_FOLLOW_MESSAGE}
	 */
	public static final int POLITICS_FOLLOW_API = 317;
	/**
	 * FOLLOW (317) calls MyfollowDown and FOLLOWUP (321) calls MyfollowUp, the same down/up
	 * pairing as the lists above.
	 */
	public static final String POLITICS_FOLLOW_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.follow.message";
	public static final String POLITICS_FOLLOW_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=MyfollowDown";

	/**
	 * 政务问政关注帖子 {@link WenZhengAPI#POLITICS_GUANZHU_MESSAGE}
	 */
	public static final int POLITICS_GUANZHU_API = 318;
	/**
	 * Ids 318 to 320 check, add and delete a follow on a post through ExistMyfollow, InserMyfollow
	 * and DeleteMyfollow, all on PoliticsAPI.ashx.
	 */
	public static final String POLITICS_GUANZHU_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.guanzhu.message";
	public static final String POLITICS_GUANZHU_URL = "http://www.citynews.example/interface/PoliticsAPI.ashx?action=ExistMyfollow";

	/**
	 * 政务问政关注/取消关注帖子 {@link WenZhengAPI#POLITICS_ADDGUANZHU_MESSAGE}
	 */
	public static final int POLITICS_ADDGUANZHU_API = 319;
	public static final String POLITICS_ADDGUANZHU_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.addguanzhu.message";
	public static final String POLITICS_ADDGUANZHU_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=InserMyfollow";

	/**
	 * 政务问政删除关注帖子 {@link WenZhengAPI#POLITICS_DELETEGUANZHU_MESSAGE}
	 */
	public static final int POLITICS_DELETEGUANZHU_API = 320;
	public static final String POLITICS_DELETEGUANZHU_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.deleteguanzhu.message";
	public static final String POLITICS_DELETEGUANZHU_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=DeleteMyfollow";

	/**
	 * 政务问政我的跟帖 {@link WenZhengAPI#POLITICS_FOLLOWUP_MESSAGE}
	 */
	public static final int POLITICS_FOLLOWUP_API = 321;
	public static final String POLITICS_FOLLOWUP_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.followup.message";
	public static final String POLITICS_FOLLOWUP_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=MyfollowUp";
	// /////////////////////////机构监管///////////////////////
	/**
	 * 政务问政我下级的反馈 {@link WenZhengAPI#POLITICS_INSITITUTION_QUESTION_DOWN_MESSAGE }
	 */
	public static final String POLITICS_INSITITUTION_QUESTION_DOWN_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.institutionqdown.message";
	/**
	 * In the institution group, each down entry is declared before its up partner yet has the
	 * higher id: questions 323 and 322, news 325 and 324.
	 */
	public static final int POLITICS_INSITITUTION_QUESTION_DOWN_API = 323;
	//我的下级
	public static final String POLITICS_INSITITUTION_QUESTION_DOWN_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetDownQuestionList";

	/**
	 * 政务问政我上级的反馈 {@link WenZhengAPI#POLITICS_INSITITUTION_QUESTION_UP_MESSAGE}
	 */
	public static final String POLITICS_INSITITUTION_QUESTION_UP_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.institutionqup.message";
	public static final int POLITICS_INSITITUTION_QUESTION_UP_API = 322;
	//我的上级
	public static final String POLITICS_INSITITUTION_QUESTION_UPURL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetUpQuestionList";

	/**
	 * 政务问政我下级的新闻 {@link WenZhengAPI#POLITICS_INSITITUTION_NEWS_DOWN_MESSAGE }
	 */
	public static final String POLITICS_INSITITUTION_NEWS_DOWN_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.institutionndown.message";
	public static final int POLITICS_INSITITUTION_NEWS_DOWNAPI = 325;
	/**
	 * Question lists use GetDownQuestionList/GetUpQuestionList and news lists
	 * GetDownNewsByDeptID/GetUpNewsByDeptID, so the up/down choice lives in the action name rather
	 * than in a parameter.
	 */
	public static final String POLITICS_INSITITUTION_NEWS_DOWNURL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetDownNewsByDeptID";


	/**
	 * 政务问政我上级的新闻 {@link WenZhengAPI#POLITICS_INSITITUTION_NEWS_UP_MESSAGE }
	 */
	public static final String POLITICS_INSITITUTION_NEWS_UP_MESSAGE = "com.evnedor.quzhou.activity.wenzheng.institutionnup.message";
	public static final int POLITICS_INSITITUTION_NEWS_UP_API = 324;
	public static final String POLITICS_INSITITUTION_NEWS_UP_URL = "http://www.citynews.example/Interface/PoliticsAPI.ashx?action=GetUpNewsByDeptID";
}
