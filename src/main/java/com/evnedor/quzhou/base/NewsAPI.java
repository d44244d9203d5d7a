/*
 * Collects the news-side constants: channel, detail and list codes, live and interaction codes,
 * verification, registration and password codes, search URLs, and the newspaper URLs with their
 * codes 852 to 856. Many URLs here are declared apart from any code, and several end at action= or
 * ?, so callers must append the rest of the query. Codes are unique within this interface.
 */
package com.evnedor.quzhou.base;

public interface NewsAPI extends API{

    //栏目标题

    String API_NEW_GET_LANMU_URL = "http://www.portal.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
    int NEW_LANMU_API = 1;
    String NEW_LANMU_MESSAGE = "com.evnedor.quzhou.news.lanmu.message";
    /**
     * The station id and parent id are strings, not ints, so they can be concatenated into a query
     * string unchanged.
     */
    String API_NEW_STID = "0";
    String API_PARENTID_LANMU = "0";

    String NEWS_PARENTER = "";
    String API_NEW_DOWN_URL = "";
    String API_NEW_UP_URL = "";
    int NEW_DETAIL_API = 2;
    String NEW_DETAIL_MESSAGE = "com.evnedor.quzhou.activity.news.NewsDetailActivity.message";
    int NEW_LIST_API = 3;
    String NEW_LIST_MESSAGE = "com.evnedor.quzhou.activity.news.news_activity.message";
    int Channel_LIST_API = 5;
    String Channel_LIST_MESSAGE = "com.evnedor.quzhou.channel.list.message";
    /**
     * Same NewsChannelAPI.ashx handler as the channel-title URL, with a different action.
     */
    String Channel_LIST_API_URL = "http://www.portal.example/interface/NewsChannelAPI.ashx?action=GetNewChannelTypeList";
    //直播的信息
    int ZHIBO_LIST_API = 700;
    String ZHIBO_LIST_MESSAGE = "com.evnedor.quzhou.activity.zhibo.ActivityZhiboList.message";
    //直播的订阅和取消订阅
    int INDEX_MYSUB_NEW_API = 1000;
    String INDEX_MYSUB_NEW_MESSAGE = "com.evnedor.quzhou.activity.subscribe.message";
    //  正在直播的信息
    int ZHIBODETAIL_LIST_API = 701;
    String ZHIBODETAIL_LIST_MESSAGE = "com.evnedor.quzhou.activity.zhibo.FragmentZhiboList.message";
    //直播互动的信息
    String ZHIBOHUDONG_HUDONG = "http://www.portal.example/Interface/NewsLiveCommentSubAPI.ashx?action=";

    /**
     * Identical to ZHIBOHUDONG_HUDONG. Both stop at action=, so an action name must be appended
     * before the request is made.
     */
    String ZHIBOHUDONG_HUDONG_TEST = "http://www.portal.example/Interface/NewsLiveCommentSubAPI.ashx?action=";
    int ZHIBOHUDONG_LIST_API = 702;
    String ZHIBOHUDONG_LIST_MESSAGE = "com.evnedor.quzhou.activity.zhibo.FragmentHUDONGList.message";
    //添加评论的信息
    int ZHIBOHUDONG_ADDPINGLUN_API = 703;
    /**
     * Codes 703 and 704 have no message string or URL of their own here.
     */
    int ZHIBOHUDONG_AddGoodPoint_API = 704;
    //搜索的接口
    int SEARCH_LIST_API = 705;
    String SEARCH_LIST_MESSAGE = "com.evnedor.quzhou.setting.activitySearch.FragmentHUDONGList.message";
    //视屏直播信息

    int LIVE_VIDEO_LIST_API = 60;
    String LIVE_VIDEO_LIST_MESSAGE = "com.evnedor.quzhou.activity.livevideo.message";
    //直播信息
    int LIVE_TODAY_LIST_API = 61;
    /**
     * Equal to LIVE_VIDEO_LIST_MESSAGE, so codes 60 and 61 share one message string.
     */
    String LIVE_TODAY_LIST_MESSAGE = "com.evnedor.quzhou.activity.livevideo.message";
    //调播精品信息
    int DIAOBO_JINGPIN = 62;
    String DIAOBO_JINGPIN_MESSAGE = "com.evnedor.quzhou.activity.dianbo.message";
    //获取验证码
    int GET_TEL_CODE_API = 6001;
    String GET_TEL_CODE = "com.evnedor.quzhou.setting.ActivityMsgYanzheng.message";

    //发送注册
    int SEND_REGISTER_API = 6002;
    /**
     * 6002 has no message constant of its own; the string declared after it is SETTING_TUIJIAN.
     */
    String SETTING_TUIJIAN = "com.evnedor.quzhou.setting.SettingActivityNew.message";

    //推荐
    int TUIJIAN = 5002;
    /**
     * Like API_INDEX_MYREP_NEW_URL below, this ends at action= and needs an action name appended.
     */
    String API_INDEX_MYSUB_NEW_URL = "http://www.portal.example/Interface/UserAndChannelMTMAPI.ashx?action=";
    //我的回复列表
    int INDEX_MYREP_NEW_API = 5001;
    String INDEX_MYREP_NEW_MESSAGE = "com.evnedor.quzhou.setting.activity.subscribe.IndexMySubFragement.message";
    String API_INDEX_MYREP_NEW_URL = "http://www.portal.example/Interface/JournalistAndUserCommentAPI.ashx?action=";
    //忘记密码

    int FORGET_PASSWORD_API = 6003;
    String FORGET_PASSWORD = "com.evnedor.quzhou.setting.ActivityForgetPwd.message";
    //忘记密码验证码
    int FORGET_GET_TEL_CODE_API = 6005;
    /**
     * Search goes to a separate host on port 82. Both URLs end in ?, so parameters are appended
     * without a leading &.
     */
    String SEARCH_API_XIALA = "http://api.search.example:82/BIReport/solrweb/querysolrnews?";
    String SEARCH_API_SHANGLA = "http://api.search.example:82/BIReport/solrweb/querysolrnewsla?";

    //报份URL：

    //报纸信息
    String  NEWSPAPERS_XIALA_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoXiaLa";
    /**
     * The paper and news-list queries each have XiaLa and ShangLa URLs, while pages, detail and
     * kind info have one URL each.
     */
    String  NEWSPAPERS_SHANGLA_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoShangLa";
    //新闻版面信息
    String NEWSPAPERS_BANMIAN_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperPagesInfo";
    //新闻列表信息
    String  NEWSPAPERS_NEWSLIST_XIALA_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoXiaLa";
    String  NEWSPAPERS_NEWSLIST_SHANGLA_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoShangLa";
    //新闻列表具体信息
    String  NEWSPAPERS_NEWSDETAIL_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfo";
    //报纸信息
    int NEWSPAPERS_API = 852;
    String NEWSPAPERS_MESSAGE = "com.evnedor.quzhou.newspage";
    //新闻版面信息

    int NEWSPAGERS_BANMIAN_API = 853;
    String NEWSPAPERS_BANMIAN_MESSAGE = "com.evnedor.quzhou.newspagebanmian";
    //新闻列表信息

    int NEWSPAGERS_NEWSLIST_API = 854;
    String NEWSPAPERS_NEWSLIST_MESSAGE = "com.evnedor.quzhou.NEWSLIST";
    //新闻列表内容信息

    int NEWSPAGERS_NEWSDETAIL_API = 855;

    String NEWSPAPERS_NEWSDETAIL_MESSAGE = "com.evnedor.quzhou.NEWSDETAIL";


    //报纸种类信息
    String NEWSPAGERSINFO_URL = "http://www.portal.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperKindInfo&StID=0";

    int NEWSPAGERSINFO_API = 856;

    String NEWSPAGERSINFO_MESSAGE = "com.evnedor.quzhou.NEWSPAGERSINFO";

    //新闻列表父ID
    int NEW_LANMU_PARENT_API = 333;
    String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.quzhou.activity.newsPARENTRT.news_activity.message";
}
