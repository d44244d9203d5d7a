/*
 * Holds the constants for user accounts, collections, scores, subscriptions and visit counting.
 * Many features get a dotted message name, an int id and a full endpoint URL, while some have only
 * a name and id, and a few have only an id or only a URL. Being an interface that extends API, its
 * fields are implicitly public static final, and any implementing class sees them next to API's
 * own. All values are compile-time constants, so callers inline them and pick up a change only
 * when recompiled. Every URL here already contains ?action=..., so any further query parameter
 * must be joined with &.
 */
package com.evnedor.quzhou.base;

/**
 * 类的作用： 接口地址
 */
public interface UsercenterAPI extends API {
	
	/**
	 * YUE_LI has no message name or URL. Its value 305 is also WenZhengAPI.WENZHENG_LIST_UP_API,
	 * so wherever ids from both interfaces meet in one comparison, 305 alone does not tell them
	 * apart.
	 */
	public static final int YUE_LI = 305;
	
	/**
	 * This message name sits under com.evnedor.test rather than com.evnedor.quzhou, so matching by
	 * the com.evnedor.quzhou prefix would leave it out; id 10086 lies far outside the other ranges
	 * used here.
	 */
	public static final String NEW_DIANZAN_MESSENGER = "com.evnedor.test.dianzan.message";
	public static final int NEW_DIANZAN_API = 10086;

	/**
	 * The user-center, register and modify entries (ids 5, 4 and 6) carry only a message name and
	 * an id, with no URL constant beside them.
	 */
	public static final String USER_CENTER_MESSAGE = "com.evnedor.quzhou.setting.UserCenterModel.message";
	public static final int USER_CENTER_API = 5;

	public static final String USER_REGIST_MESSAGE = "com.evnedor.quzhou.setting.RegisterActivity.message";
	public static final int USER_REGIST_API = 4;

	public static final String USER_MODIFY_MESSAGE = "com.evnedor.quzhou.setting.UserModify.message";
	public static final int USER_MODIFY_API = 6;

	/**
	 * Login and password change (ids 7 and 8) go to separate handlers, RegisterUserLoginAPI.ashx
	 * and RegisterUserupdateAPI.ashx.
	 */
	public static final String USER_LOGIN_URL = "http://www.citynews.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
	public static final String USER_LOGIN_MESSAGE = "com.evnedor.quzhou.setting.UserLogin.message";
	public static final int USER_LOGIN_API = 7;

	public static final String USER_MODIFY_PWD_URL = "http://www.citynews.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
	public static final String USER_MODIFY_PWD_MESSAGE = "com.evnedor.quzhou.setting.UserModifyPwd.message";
	public static final int USER_MODIFY_PWD_API = 8;

	/**
	 * Adding, deleting and listing collections (ids 12, 13, 14) all use
	 * RegisterUserCollectAPI.ashx and differ only in the action value: InsertUserCollect,
	 * DelUserCollect, GetCollectByUserGUID.
	 */
	public static final String ADD_COLLECTS_URL = "http://www.citynews.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";
	public static final String ADD_COLLECTS_MESSAGE = "com.evnedor.quzhou.userCollects.message";
	public static final int ADD_COLLECTS_API = 12;

	public static final String DEL_COLLECTS_URL = "http://www.citynews.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";
	public static final String DEL_COLLECTS_MESSAGE = "com.evnedor.quzhou.userDelCollects.message";
	public static final int DEL_COLLECTS_API = 13;

	public static final String GET_COLLECTS_LIST_URL = "http://www.citynews.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
	public static final String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.quzhou.GetCollectsList.message";
	public static final int GET_COLLECTS_LIST_API = 14;

	public static final String PHOTOS_TUJI_URL = "http://www.citynews.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";
	public static final String PHOTOS_TUJI_MESSAGE = "com.evnedor.quzhou.PhotosTuji.message";
	public static final int PHOTOS_TUJI_API = 15;

	/**
	 * Unlike the dotted message names around them, REPORT_BROADCAST, ADD_BROADCAST and
	 * DEL_BROADCAST are short bare strings, so sender and receiver must use exactly these values.
	 */
	public static final String REPORT_BROADCAST = "report_broadcast";

	public static final String ADD_BROADCAST = "add_dingyue";

	public static final String DEL_BROADCAST = "del_dingyue";

	/** 增加积分的明细 */
	public static final String USER_SCORE_ADD_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	/**
	 * The four score entries share RegisterUserScoreAPI.ashx and differ by action, but their ids
	 * do not follow declaration order: task list 22, add 23, history 24, task count 25.
	 */
	public static final String USER_SCORE_ADD_MESSAGE = "com.evnedor.quzhou.setting.USERSCOREADD.message";
	public static final int USER_SCORE_ADD = 23;

	public static final String USER_SCORE_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";
	public static final String USER_SCORE_MESSAGE = "com.evnedor.quzhou.setting.USERSCORE.message";
	public static final int USER_SCORE_API = 22;

	// 积分任务次数
	public static final String USER_SCORE_COUNT_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";
	public static final String USER_SCORE_COUNT_MESSAGE = "com.evnedor.quzhou.setting.USERSCORECOUNT.message";
	public static final int USER_SCORE_COUNT = 25;

	/** 获取获得的积分历史记录 */
	public static final String USER_SCORE_HISTORY_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
	public static final String USER_SCORE_HISTORY_MESSAGE = "com.evnedor.quzhou.setting.USERSCOREHISTORY.message";
	public static final int USER_SCORE_HISTORY = 24;

	// 反馈
	public static final String USER_SUGRESS_URL = "http://www.citynews.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";

	/** 处理用第三方第一次登录向服务器后的信息存储 */
	public static final String USER_THERAD_LOGIN_URL = "http://www.citynews.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
	/** 获取获取登录数据的广播 */
	public static final String USER_THREAD_LOGIN_MESSAGE = "com.evnedor.quzhou.setting.USERTHREADMESSAGE.message";
	/**
	 * First third-party login goes to RegisterAPI.ashx with action InsertThirdRegister and reports
	 * under id 27.
	 */
	public static final int USER_THREAD_LOGIN_API = 27;

	/**
	 * 获取主题列表
	 */
	public static final String GET_THEME_LIST_URL = "http://www.citynews.example/Interface/ThemeAPI.ashx?action=GetNewByThemeIDAndUserGuid&UserGUID";

	/** 获取最新的活动列表 */
	public static final String ACTIVE_LIST_URL = "http://www.citynews.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	/**
	 * Ids 100 to 104 cover the activity list, follow, subscribe, the theme-subscription check and
	 * comment sending, in that order.
	 */
	public static final String ACTIVE_LIST_MESSAGE = "com.evnedor.quzhou.active.list.message";
	public static final int ACTIVE_LIST_API = 100;

	/** 订阅和关注是否成功的广播 */
	public static final String ADD_USER_GENZONG_MESSAGE = "com.evnedor.quzhou.addgenzong.message";
	public static final int ADD_USER_GENZONG_API = 101;
	// 关注是否成功
	public static final String ADD_USER_GENZONG_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";

	public static final String ADD_USER_DINGYUE__MESSAGE = "com.evnedor.quzhou.adddingyue.message";
	public static final int ADD_USER_DINGYUE__API = 102;
	/**
	 * ADD_USER_GENZONG_URL, ADD_USER_DINGYUE_URL and USER_SCORE_ADD_URL are the same string with
	 * action InsertUserScore, so all three calls reach one endpoint while keeping separate ids
	 * (101, 102, 23) and message names.
	 */
	public static final String ADD_USER_DINGYUE_URL = "http://www.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";

	// ///////////////////////////////////////////////////////
	/** 判断用户是否订阅了主题 */
	public static final String USER_EXIST_THEME_API_MESSAGE = "com.evnedor.quzhou.user.exist.theme.message";
	public static final int USER_EXIST_THEME_API = 103;
	/**
	 * The theme-subscription check is the only call in this interface on NewsChildAPI.ashx.
	 */
	public static final String USER_EXIST_THEME_API_URL = "http://www.citynews.example/Interface/NewsChildAPI.ashx?action=ExistUserSubscribeChannelAndTheme";

	// 评论添加 SEND_USER_PINGLUN_
	public static final String SEND_USER_PINGLUN_MESSAGE = "com.evnedor.test.TestNewsDetailActivity.message";
	/**
	 * Comment sending has id 104 and a message name under com.evnedor.test, with no URL constant
	 * beside it.
	 */
	public static final int SEND_USER_PINGLUN_API = 104;

	/** 返回一个系统标记，用于传递参数的时候使用 */
	public static final String SYSTEM_ID_API = "1";

	// //////////////////////////////////////////////////////
	public static final int USER_ACTION = 200;
	
	//用于判断是否是订阅记者
	public static final String GET_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.GetJournaList.message";
	/**
	 * Journalist entries use ids 41 to 46. The message names for 41 to 45 sit under
	 * com.evnedor.stabdard, while 46 uses a com.evnedor.quzhou activity name.
	 */
	public static final int GET_JOURNALISTINFO_API = 41;
	
	//用于得到所有记者信息的
	public static final String GET_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.GetSubscribeList.message";
	public static final int GET_SUBSCRIBE_API = 42;
	
	//用来在订阅我的记者时返回信息
	public static final String ADD_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.GetJournabeList.message";
	public static final int ADD_JOURNALISTINFO_API = 43;
	//用来在删除订阅我的记者时返回信息
	public static final String DEL_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.DelJournaList.message";
	public static final int DEL_JOURNALISTINFO_API = 44;
	
	//用于取消订阅时返回
	public static final String DEL_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.DELSubscribeList.message";
	public static final int DEL_SUBSCRIBE_API = 45;
	
	//获取记者的文章列表时返回
	public static final String GET_UPARTICLELIST_MESSAGE = "com.evnedor.quzhou.activity.reporter.ReporterDetailsInfoActivity.message";
	public static final int GET_UPARTICLELIST_API = 46;
	
	//判断是否订阅了该记者
	public static final String IS_USER_SUB_MESSAGE= "com.evnedor.quzhou.activity.ReporterDetailsInfoActivity.message";
	/**
	 * The journalist subscription check pairs IS_USER_SUB_MESSAGE with id 998. Its message name
	 * differs from GET_UPARTICLELIST_MESSAGE only by the missing reporter segment, so the two must
	 * not be swapped.
	 */
	public static final int IS_JOURNALISTINFO_API = 998;
	
	//获取主题的Api 和信息Messgae
	public static final String GET_MYTHEME_MESSAGE = "com.evnedor.stabdard.GetThemeList.message";
	/**
	 * Theme list and theme unsubscription use ids 31 and 32, again with message names under
	 * com.evnedor.stabdard.
	 */
	public static final int GET_MYTHEME_API = 31;
	//用于取消订阅主题时返回
	public static final String DEL_MYTHEME_MESSAGE = "com.evnedor.stabdard.DelThemeList.message";
	public static final int DEL_MYTHEME_API = 32;

	/**
	 * DEVICE_TYPE is a bare key=value pair with no leading ? or &, so the caller adds the
	 * separator; appended to one of the URLs above, it needs &.
	 */
	public static final String DEVICE_TYPE = "deviceType=1";

	/**
	 * 获取用户信息的广播
	 */
	public static final String USER_GROUPS = "com.evnedor.quzhou.service.UserReadTimeService";

	//获取token
	public static final int GET_TOKEN_API = 500;
	//登陆回去信息
	public static final int LOGIN_TOKEN_API = 501;
	
	//计算频道访问次数
	public static final int APP_VISIT_API = 502;
	//计算文章访问次数
	public static final int REPORT_VISIT_API = 503;
	//计算版面访问次数
	public static final int SECTION_VISIT_API = 505;
	//计算稿件访问次数
	public static final int MANUSCRIPT_VISIT_API = 504;
	//计算专题访问次数
	public static final int BROKE_VISIT_API = 506;
	
	
	
}
