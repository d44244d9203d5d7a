/*
 * Holds the app's shared request constants as interface fields, which are implicitly public static
 * final: base server addresses, endpoint URLs formed by appending a handler path and action query
 * to COMMON_URL, and result codes. Most requests are described by a pair, an int code and a
 * reverse-domain message string, and some groups add a URL as a third member. ADAPI, ActiveAPI,
 * AppUploadAPI and BaoLiaoAPI extend this interface, so its names resolve unqualified inside them.
 * Every value is a compile-time constant, so classes that read one get it inlined and must be
 * rebuilt when it changes.
 */
package com.evnedor.quzhou.base;

/**
 * The int values are plain literals with no uniqueness check, and some repeat; EXCEPTION and
 * HANDLER_GETDATA_ERROR are both 0.
 */
public interface API {

	// 常用URL
	String COMMON_URL = "http://www.newsapp.example/";
	/**
	 * 统计请求URL
	 */
	String COUNT_URL = "http://203.0.113.10:82/BIReport/appimpldb/";


	/**
	 * 公用URI
	 */
	String COMMON_URL_ = "http://www.newsapp.example/";


	/**
	 * 注册获取手机验证码
	 */
	String GET_TEL_CODE =  COMMON_URL + "Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";

	/**
	 * 注册
	 */
	String SEND_REGISTER = COMMON_URL + "Interface/PhoneRegisterAPI.ashx?action=PhoneInsertRegister";

	/**
	 * 忘记密码获取验证码
	 */
	String FORGET_GET_TEL_CODE =  COMMON_URL + "Interface/PhoneRegisterNewAPI.ashx?action=PhoneRegisterWdAd";

	/**
	 * 忘记密码设置新密码
	 */
	String FORGET_PASSWORD_SETNEW =  COMMON_URL + "Interface/PhoneRegisterAPI.ashx?action=PhoneUserUpdateWjPSW";
	/**
	 * 点赞和踩的URI
	 */
	String YUE_LI_URL = COMMON_URL + "Interface/ReadAndUserMTMAPI.ashx?action=GetDownList";
	/**
	 * 获取推荐内容URI
	 */
	String TUIJIAN = COMMON_URL + "interface/VersionsAPI.ashx?action=GetAbouts&StID=0&AboutsType=5&sign=1";
	/**
	 * 分享URL
	 */
	String SHARE_URL_PR = COMMON_URL;
	/**
	 * 图标URL
	 */
	String ICON_URL = COMMON_URL;
	/**
	 * 协议URL
	 */
	String PRTOCOL_URL = COMMON_URL;

    /**
     * 文章分享的URL
     */
    String SHARE_URL_GUID = COMMON_URL + "Share/Shares.aspx?guid=";


	/**
	 * These are bare direction tokens rather than URLs, and nothing in these interfaces
	 * concatenates them into a request.
	 */
	String UP = "UP";
	String DOWN = "DOWN";

	/**
	 * App类型
	 */
	String STID = "0";
	/**
	 * 默认图片URl
	 */
	String TEMP_URL = COMMON_URL;
	/**
	 * 文章和视频详情中主题索引图片URl
	 */
	String THEME_URL = COMMON_URL;
	/**
	 * 版本号 1
	 */
	String sign = "1";

	/**
	 * 成功 1
	 */
	int SUCCESS = 1;

	/**
	 * This is a separate success value from SUCCESS (1) and SUCCESS_2 (111), so a test against
	 * SUCCESS alone does not match 11.
	 */
	int SUCCESS_1 = 11;
	/**
	 * 成功 111
	 */
	int SUCCESS_2 = 111;

	/**
	 * 数据获取异常 0
	 */
	int EXCEPTION = 0;

	/**
	 * 失败 -1
	 */
	int UNSUCCESS = -1;

	/**
	 * 响应成功 2
	 */
	int RESPONSE_SUCCESS = 2;

	/**
	 * 无数据 5
	 */
	int NODATA = 5;

	/**
	 * 传多个参数用的arg0 3
	 */
	int ARG0 = 3;

	/**
	 * 传多个参数用的arg1 4
	 */
	int ARG1 = 4;

	/**
	 * At 10000 this code is far from the request codes in this interface, which run from 9 to 81.
	 */
	int HANDLER_GETDATA_SUCCESS = 10000;

	/**
	 * It shares the value 0 with EXCEPTION, so one switch cannot list both as case labels, and a
	 * received 0 cannot tell the two apart.
	 */
	int HANDLER_GETDATA_ERROR = 0;

	/**
	 * 上传视频/评论服务器IP地址及端口号
	 */
	String UPLOAD_FILE_IP_ADDRESS = "203.0.113.20";
	/**
	 * The port pairs with UPLOAD_FILE_IP_ADDRESS above; neither is derived from COMMON_URL, so
	 * changing the main server leaves this upload host unchanged.
	 */
	int UPLOAD_FILE_PORT = 8888;

	/**
	 * 天气预告 32
	 */
	int GET_WEATHER = 32;
	/**
	 * 天气预告
	 */
	String GET_WEATHER_MESSENGER = "com.evnedor.chenzhou.weather.GETWEATHER.message";

	/**
	 * 获取摇一摇规则摇一摇规则 33
	 */
	int SHAKE_RULE = 33;
	/**
	 * 获取摇一摇规则
	 */
	String SHAKE_RULE_MESSAGE = "com.evnedor.chenzhou.weather.SHAKERULE.message";

	/**
	 * 获取要兑换的奖品 发送兑换的奖品 31
	 */
	int SEND_EXCHANGE = 31;
	/**
	 * 发送兑换的奖品
	 */
	String SEND_EXCHANGE_MESSENGER = "com.evnedor.chenzhou.yaoyaole.SENDEXCHANGE.message";

	/**
	 * 获取摇一摇到的内容，金币还是奖品 29
	 */
	int SHAKE_GOLD = 29;
	/**
	 * 获取摇一摇到的内容，金币还是奖品
	 */
	String SHAKE_GOLD_MESSAGE = "com.evnedor.chenzhou.yaoyaole.SHAKEGOLD.message";

	/**
	 * 兑换奖品 30
	 */
	int SHAKE_PRIZE = 30;
	/**
	 * 兑换奖品
	 */
	String SHAKE_PRIZE_MESSAGE = "com.evnedor.chenzhou.yaoyaole.SHAKEPRIZE.message";

	/**
	 * 获取新闻列表的API值 34
	 */
	int GET_INDEX_MOKUAI = 34;
	/**
	 * 获取新闻列表
	 */
	String GET_INDEX_MOKUAI_MESSENGER = "com.evnedor.chenzhou.GET.INDEX_MOKUAI.message";

	/**
	 * 获取新闻列表的API值 35
	 */
	int GET_INDEX = 35;
	/**
	 * 获取新闻列表
	 */
	String GET_INDEX_MESSENGER = "com.evnedor.chenzhou.GET.INDEX.message";
	/**
	 * From here to GET_CHANNEL each request has only a code and a message string, with no URL
	 * constant beside it, and the codes run in steps of one from 36 to 53.
	 */
	int GET_POLITICSAREA = 36;
	String GET_POLITICSAREA_MESSENGER = "com.evnedor.chenzhou.GET.POLITICSAREA.MESSENGER.message";
	int GET_LEADER = 37;
	String GET_LEADER_MESSENGER = "com.evnedor.chenzhou.GET.LEADER.MESSENGER.message";
	int GET_LEADER_YEAR_BOOK = 38;
	String GET_LEADER_YEAR_BOOK_MESSENGER = "com.evnedor.chenzhou.GET.LEADER.YEAR.BOOK.MESSENGER.message";
	int GET_ACTIVE_LIST = 39;
	String GET_ACTIVE_LIST_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVE_LIST_MESSENGER.message";
	int GET_LIVECOMMENT_LIST = 40;
	String GET_LIVECOMMENT_MESSENGER = "com.evnedor.chenzhou.GET_LIVECOMMENT_MESSENGER.message";
	int INSERT_COMMENT = 41;
	String INSERT_COMMENT_MESSENGER = "com.evnedor.chenzhou.INSERT_COMMENT_MESSENGER.message";

	int GET_INDEX_NEWS = 42;
	String GET_INDEX_NEWS_MESSENGER = "com.evnedor.chenzhou.GET_INDEX_NEWS_MESSENGER.message";

	int GET_SEP_RANK = 43;
	String GET_SEP_RANK_MESSENGER = "com.evnedor.chenzhou.GET_SEP_RANK_MESSENGER.message";

	int INSERT_PRAISE = 44;
	String INSERT_PRAISE_MESSENGER = "com.evnedor.chenzhou.INSERT_PRAISE_MESSENGER.message";

	int INSERT_STEP = 45;
	String INSERT_STEP_MESSENGER = "com.evnedor.chenzhou.INSERT_STEP_MESSENGER.message";

	int GET_ACTIVITY_PEDOMETER = 46;
	String GET_ACTIVITY_PEDOMETER_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVITY_PEDOMETER_MESSENGER.message";

	int GET_ACTIVITY_DETAIL = 47;
	String GET_ACTIVITY_DETAIL_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVITY_DETAIL_MESSENGER.message";

	int JOIN_ACTIVITY = 48;
	String JOIN_ACTIVITY_MESSENGER = "com.evnedor.chenzhou.JOIN_ACTIVITY_MESSENGER.message";

	int GET_WEEK_STEP = 49;
	String GET_WEEK_STEP_MESSENGER = "com.evnedor.chenzhou.GET_WEEK_STEP_MESSENGER.message";

	int GET_TEL_PHONE = 50;
	String GET_TEL_PHONE_MESSENGER = "com.evnedor.chenzhou.GET_TEL_PHONE_MESSENGER.message";

	int GET_TEL_INDEXPHONE = 51;
	String GET_TEL_INDEXPHONE_MESSENGER = "com.evnedor.chenzhou.GET_TEL_INDEXPHONE_MESSENGER.message";

	int GET_TELDETAIL_PHONE = 52;
	String GET_TELDETAIL_PHONE_MESSENGER = "com.evnedor.chenzhou.GET_TELDETAIL_PHONE_MESSENGER.message";

	/**
	 * GET_CHANNEL closes the 36 to 53 run, and BIKE_STATION_SEARCH continues at 54 under the bus
	 * heading.
	 */
	int GET_CHANNEL = 53;
	String GET_CHANNEL_MESSENGER = "com.evnedor.chenzhou.GET_CHANNEL_MESSENGER.message";
	// 公共汽车
	int BIKE_STATION_SEARCH = 54;
	String BIKE_STATION_SEARCH_MESSENGER = "com.evnedor.chenzhou.BIKE_STATION_SEARCH_MESSENGER.message";

	/**
	 * SEARCH_BUS_LINE takes 55 and SEARCH_LINE_DETAIL takes 57, so no constant in this interface
	 * uses 56.
	 */
	int SEARCH_BUS_LINE =55;
	String SEARCH_BUS_LINEMESSENGER = "com.evnedor.chenzhou.SEARCH_BUS_LINEMESSENGER.message";

	int SEARCH_LINE_DETAIL =57;
	String SEARCH_LINE_DETAIL_MESSENGER = "com.evnedor.chenzhou.SEARCH_LINE_DETAIL_MESSENGER.message";

	//查找车站
    int SEARCH_BUS_STATION =58;
	String SEARCH_BUS_STATION_MESSENGER = "com.evnedor.chenzhou.SEARCH_BUS_STATION_MESSENGER.message";

	int SEARCH_BUS_STATION_BYNAME =59;
	String SEARCH_BUS_STATION_BYNAME_MESSENGER = "com.evnedor.chenzhou.SEARCH_BUS_STATION_BYNAME_MESSENGER.message";

	// 视屏类添加
	int SEARCH_VIDEO = 60;
	String SEARCH_VIDEO_MESSENGER = "com.evnedor.chenzhou.SEARCH_VIDEO_MESSENGER.message";

	// 车票类获取

	int SEARCH_BUSTICKET = 61;
	String SEARCH_BUSTICKET_MESSENGER = "com.evnedor.chenzhou.SEARCH_BUSTICKET_MESSENGER.message";

	//分享
    int SHARE_API = 62;
	/**
	 * SHARE_API at 62 ends the run that began at 54, and the live block below resumes at 72.
	 */
	String SHARE_API_MESSENGER = "com.evnedor.chenzhou.SHARE_API_MESSENGER.message";


	/*-----------获取直播内容-----------*/
	int GET_LIVE_LINE = 73;
	String GET_LIVE_LINE_MESSENGER = "com.evnedor.chenzhou.GET_LIVE_LINE_MESSENGER.message";

	int GET_LIVE_COMMENT = 74;
	String GET_LIVE_COMMENT_MESSENGER = "com.evnedor.chenzhou.GET_LIVE_COMMENT.message";

	int GET_LIVE_PIC_TEXT = 75;
	String GET_LIVE_PIC_TEXT_MESSENGER = "com.evnedor.chenzhou.GET_LIVE_PIC_TEXT_MESSENGER.message";
	/*直播为图文及文字 根据ID取类别*/
	int GET_ACTIVITY_LIST = 76;
	String GET_ACTIVITY_LIST_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVITY_LIST_MESSENGER.message";

	int GET_RELATIVE_NEWS = 77;
	String GET_RELATIVE_NEWS_MESSENGER = "com.evnedor.chenzhou.GET_RELATIVE_NEWS_MESSENGER.message";
	/*-----------获取直播内容-----------*/



	/*-----------获取红包相关-----------*/
	int GET_REDNUM = 78;
	String GET_REDNUM_MESSENGER = "com.evnedor.chenzhou.GET_REDNUM_MESSENGER.message";

	int GAME_NUM = 79;
	String GAME_NUM_MESSENGER = "com.evnedor.chenzhou.GAME_NUM_MESSENGER.message";
	/*阅读数插入接口*/
	int ADD_READNO = 81;
	String ADD_READNO_MESSENGER = "com.evnedor.chenzhou.ADD_READNO_MESSENGER.message";
	/*文件上传*/
	int INSERT_FILE = 80;
	/**
	 * INSERT_FILE takes 80 even though it is declared after ADD_READNO at 81.
	 */
	String INSERT_FILET_MESSENGER = "com.evnedor.chenzhou.INSERT_FILET_MESSENGER.message";
	/*-----------获取红包-----------*/
	/*-----------获取直播内容-----------*/
	int LIVE_GAME = 72;
	/**
	 * LIVE_GAME is 72, one below GET_LIVE_LINE, so the live and red-packet codes together fill 72
	 * to 81 with none repeated, though declaration order does not follow value order.
	 */
	String LIVE_GAME_MESSENGER = "com.evnedor.chenzhou.LIVE_GAME.message";
	/*-----------获取直播内容-----------*/

	/*-----------视频相关-----------*/
	int VIDEO_CHANNE_API = 9;
	/**
	 * Unlike the groups above, each video request has a code, a message string and a URL; its
	 * codes run from 9 to 28 with gaps and do not overlap the 29 to 81 range.
	 */
	String VIDEO_CHANNE_MESSAGE = "com.evnedor.chenzhou.setting.VideoChanne.message";
	/**
	 * The concatenation happens at compile time, and because COMMON_URL ends in a slash, a path
	 * appended here must not begin with one or the result would contain a double slash.
	 */
	String VIDEO_CHANNE_URL = COMMON_URL + "interface/MediaChannels.ashx?action=GetMediaChannelsList";

	int VIDEO_LIST_API = 10;
	String VIDEO_LIST_MESSAGE = "com.evnedor.chenzhou.setting.VideoList.message";
	/**
	 * Both list URLs share VIDEO_LIST_API and VIDEO_LIST_MESSAGE, so code 10 alone does not say
	 * which of the two was requested.
	 */
	String VIDEO_LIST_SHANGLA_URL = COMMON_URL + "interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
	String VIDEO_LIST_XIALA_URL = COMMON_URL + "interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";

	int VIDEO_DETAIL_API = 11;
	String VIDEO_DETAIL_MESSAGE = "com.evnedor.chenzhou.setting.VideoDetail.message";
	String VIDEO_DETAIL_URL = COMMON_URL + "interface/MediaAPI.ashx?action=GetVideoInfobyId";

	int VIDEO_CAI_API = 16;
	String VIDEO_CAI_MESSAGE = "com.evnedor.chenzhou.setting.VideocCai.message";
	String VIDEO_CAI_URL = COMMON_URL + "interface/MediaAPI.ashx?action=CaiMedia";

	int VIDEO_DING_API = 17;
	String VIDEO_DING_MESSAGE = "com.evnedor.chenzhou.setting.VideoDing.message";
	String VIDEO_DING_URL = COMMON_URL + "interface/MediaAPI.ashx?action=DingMedia";

	/**
	 * Unlike the video list, the two comment-list URLs get separate codes, 18 here and 19 below,
	 * and separate messages.
	 */
	int VIDEO_COMMENTS_SHANGLA_API = 18;
	String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.chenzhou.setting.VideoCommentsShangLa.message";
	String VIDEO_COMMENTS_SHANGLA_URL = COMMON_URL + "interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";

	int VIDEO_COMMENTS_XIALA_API = 19;
	String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.chenzhou.setting.VideoCommentsXiaLa.message";
	String VIDEO_COMMENTS_XIALA_URL = COMMON_URL + "interface/MediaCommentAPI.ashx?action=GetMediaCommentList";

	int VIDEO_INSERT_COMMENTS_API = 20;
	String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.chenzhou.setting.VideoiNSERTComments.message";
	String VIDEO_COMMENTS_INSERT_URL = COMMON_URL + "interface/MediaCommentAPI.ashx?action=InsertMediaComment";

	int VIDEO_MY_UPLOAD_API = 21;
	String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.chenzhou.setting.MYUPLOADVIDEO.message";
	String VIDEO_MY_UPLOAD_URL = COMMON_URL + "interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";

	/**
	 * Deletion has only a URL in this interface, with no code or message constant beside it.
	 */
	String VIDEO_DELETE_URL = COMMON_URL + "interface/MediaAPI.ashx?action=DelMedia";

	int VIDEO_INSERT_API = 26;
	String VIDEO_INSERT_MESSAGE = "com.evnedor.chenzhou.setting.VIDEOINSERT.message";
	String VIDEO_INSERT_URL = COMMON_URL + "interface/MediaAPI.ashx?action=InsertMediaInfo";

	int VIDEO_SEARCH_API = 28;
	String VIDEO_SEARCH_MESSAGE = "com.evnedor.chenzhou.setting.VIDEOSEARCH.message";
	String VIDEO_SEARCH_URL = COMMON_URL + "interface/MediaAPI.ashx?action=GetVideoListbySearch";
	/*-----------视频相关-----------*/

}
