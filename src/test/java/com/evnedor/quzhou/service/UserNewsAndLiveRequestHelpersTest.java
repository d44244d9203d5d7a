/*
 * Calls request helpers through the three screens from HelperScreens. Each call goes through
 * Replies.ask, which hands the helper a fresh reply Messenger and returns its first answer. Each
 * check pairs the expected what code with text that must appear in the reply. Several steps then
 * inspect portal records, the local database or SharedPreferences. Later steps reuse values from
 * earlier replies, such as a new user's GUID or a collection ID, so each test's steps must stay in
 * order. The last test calls statistics helpers without a Messenger and waits on portal records
 * instead.
 */
package com.evnedor.quzhou.service;

import static com.evnedor.quzhou.service.Replies.ask;
import static com.evnedor.quzhou.service.Replies.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Message;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.activity.livevideo.GuangboModel;
import com.evnedor.quzhou.activity.livevideo.LiveChannelModel;
import com.evnedor.quzhou.activity.livevideo.LivePinglun;
import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.base.GiftBean;
import com.evnedor.quzhou.base.IndexAPI;
import com.evnedor.quzhou.base.NewsAPI;
import com.evnedor.quzhou.base.UserInfo;
import com.evnedor.quzhou.base.UsercenterAPI;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.db.userscore.UserScoreList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;


/** 账号、收藏、积分、新闻、直播、首页、礼品、天气和统计的请求助手经服务向门户请求，答复经Messenger回来 */
@RunWith(RobolectricTestRunner.class)
public class UserNewsAndLiveRequestHelpersTest extends HelperScreens {

	/**
	 * The reply obj is a JSON string, and getString throws if the key is absent, which fails the
	 * test.
	 */
	private static String field(Message m, String key) throws Exception {
		return new JSONObject((String) m.obj).getString(key);
	}

	/**
	 * Returns the first portal user with this user name, or null if there is none.
	 */
	private Map<String, String> user(String name) {
		return portal.records("user").stream().filter(u -> name.equals(u.get("UserName"))).findFirst().orElse(null);
	}

	@Test
	public void accountRegisterLoginModifyPassword() throws Exception {
		// Sending and verifying the phone code answer with 6001 and 1111.
		check(ask(x -> a.get_tel_code(a, "13900000001", x)), 6001, OK);
		check(ask(x -> a.get_code_tel(a, API.GET_TEL_CODE + "&Phone=13900000001", x)), 1111, OK);
		Message m = ask(x -> fa.user_register(fa, API.SEND_REGISTER, "pw1", "324000", "xiaoli", "李丽", "小李", "0",
				"li@mail.example", "kecheng", "13900000001", x));
		check(m, 4, OK);
		// The GUID from the registration reply must match the new portal record, and the later
		// login, edit and password steps reuse it.
		String guid = field(m, "UserGUID");
		assertEquals(guid, user("xiaoli").get("UserGUID"));
		// A wrong password still gets an answer, with API.UNSUCCESS and the error text in the
		// body.
		check(ask(x -> a.user_login(a, UsercenterAPI.USER_LOGIN_URL, "0", "xiaoli", "wrong", x)), API.UNSUCCESS, "用户名或密码错误");
		m = ask(x -> a.user_login(a, UsercenterAPI.USER_LOGIN_URL, "0", "xiaoli", "pw1", x));
		// A successful login does more than reply: it saves the user row, stores the phone in
		// UserInfo preferences and sets UserInfo.USER_LOGINED_GUID.
		check(m, 7, guid);
		assertEquals("小李", ((UserInfoModel) rows(m).get(0)).getUserNickName());
		assertEquals(guid, a.getHelper().get_userInfo().queryForAll().get(0).getUserGUID());
		assertEquals("13900000001", a.getSharedPreferences("UserInfo", 0).getString("userphone", null));
		assertEquals(guid, UserInfo.USER_LOGINED_GUID);
		check(ask(x -> fa.user_modify(fa, guid, P + "RegisterUserupdateAPI.ashx?action=RegisterUserUpdate", guid, "kecheng", "li@mail.example",
				"324000", "13900000002", "李老师", "李丽", x)), 6, OK);
		// The user-info reply shows the name sent by the edit above, so the edit reached the
		// portal.
		check(ask(x -> a.user_center(a, guid, P + "RegisterAPI.ashx?action=GetUserInfo", x)), 5, "李老师");
		// Both password attempts return what 8, so success and failure are told apart only by the
		// body.
		check(ask(x -> a.user_modify_pwd(a, UsercenterAPI.USER_MODIFY_PWD_URL, guid, "pw0", "pw2", x)), 8, "原密码错误");
		check(ask(x -> fa.user_modify_pwd(fa, UsercenterAPI.USER_MODIFY_PWD_URL, guid, "pw1", "pw2", x)), 8, OK);
		assertEquals("pw2", user("xiaoli").get("UserPassWord"));
		// Third-party login answers 27 and stores the given source on the new portal user.
		check(ask(x -> a.user_thread_login(a, UsercenterAPI.USER_THERAD_LOGIN_URL, "0", "qq_7", "QQ网友", "", "1", "qq", "1", x)), 27, OK);
		assertEquals("qq", user("qq_7").get("UserSource"));
	}

	@Test
	public void collectionsAndSubscriptions() throws Exception {
		String g = "u-1";
		// The fragment helper takes the activity as its context. The reply's ID is needed later to
		// delete this entry.
		Message m = ask(x -> f.add_user_collects(fa, UsercenterAPI.ADD_COLLECTS_URL, "1", "0", "news-101-1", g, "tester", x));
		check(m, 12, OK);
		check(ask(x -> a.get_collects_list(a, UsercenterAPI.GET_COLLECTS_LIST_URL, "1", "0", g, x)), 14, "news-101-1");
		String id = field(m, "ID");
		check(ask(x -> fa.del_user_collects(fa, UsercenterAPI.DEL_COLLECTS_URL, id, x)), 13, OK);
		// Once the only entry is deleted, the list reply keeps what 14 but carries
		// BaseHttpService.NO_MORE.
		check(ask(x -> f.get_collects_list(fa, UsercenterAPI.GET_COLLECTS_LIST_URL, "1", "0", g, x)), 14, BaseHttpService.NO_MORE);
		portal.add("ThemeAPI", Map.of("UserGUID", g, "ThemeID", "t1", "ThemeName", "五水共治"));
		check(ask(x -> a.get_myTheme_list(a, UsercenterAPI.GET_THEME_LIST_URL, g, x)), 31, "五水共治");
		check(ask(x -> a.del_user_theme(a, P + "ThemeAPI.ashx?action=DelUserTheme", "t1", g, x)), 32, OK);
		assertTrue(portal.records("ThemeAPI").isEmpty());
		check(ask(x -> a.AddUserGenZong(a, UsercenterAPI.ADD_USER_GENZONG_URL, "1", g, "t2", "0", x)), 101, OK);
		check(ask(x -> a.AddUserDingYue(a, UsercenterAPI.ADD_USER_DINGYUE_URL, "1", g, "101", "0", x)), 102, OK);
		// The subscription also leaves a score record, and the second score record carries channel
		// 101.
		assertEquals("101", portal.records("RegisterUserScoreAPI").get(1).get("ChannelID"));
		portal.add("NewsChildAPI", Map.of("UserGUID", g, "ChID", "101", "ThemeID", "t2"));
		check(ask(x -> a.get_user_exist_theme(a, UsercenterAPI.USER_EXIST_THEME_API_URL, g, "101", "t2", x)), 103, OK);
		// Journalist actions share one prefix: add (43), list (41), exists (998) and delete (44).
		// The store is empty afterwards.
		String j = P + "JournalistAndUserAPI.ashx?action=";
		check(ask(x -> a.add_journalistInfo(a, j + "AddUserJournalist", "j1", g, x)), 43, OK);
		check(ask(x -> a.get_journalistInfo(a, j + "GetUserJournalistList", g, x)), 41, "j1");
		check(ask(x -> a.isSubReporter(a, j + "ExistUserJournalist", "j1", g, x)), 998, OK);
		check(ask(x -> a.del_journalistInfo(a, j + "DelUserJournalist", "j1", g, x)), 44, OK);
		assertTrue(portal.records("JournalistAndUserAPI").isEmpty());
		// s and r are URL prefixes that end in "action=", so each call appends an action name.
		String s = NewsAPI.API_INDEX_MYSUB_NEW_URL, r = NewsAPI.API_INDEX_MYREP_NEW_URL;
		portal.add("UserAndChannelMTMAPI", Map.of("UserGUID", g, "Chid", "101", "StID", "0", "Title", "公交新线"));
		check(ask(x -> a.get_subscribe_list(a, s + "GetUserChannelList&UserGUID=" + g, x)), 42, "公交新线");
		check(ask(x -> f.get_my_sub_new_list(fa, s + "GetUserChannelNewsList", g, "10", "0", x)), 1000, "公交新线");
		check(ask(x -> a.del_subscribe_list(a, s + "DelUserChannel", g, "101", "0", x)), 45, OK);
		assertTrue(portal.records("UserAndChannelMTMAPI").isEmpty());
		portal.add("JournalistAndUserCommentAPI", Map.of("JournalistGUID", "j1", "UserGUID", g, "Title", "记者手记"));
		check(ask(x -> a.get_upArticleList(a, r + "GetJournalistArticleList", "j1", "10", "0", x)), 46, "记者手记");
		check(ask(x -> f.get_my_rep_new_list(fa, r + "GetUserJournalistList", g, "10", "0", x)), 5001, "记者手记");
	}

	@Test
	public void scores() throws Exception {
		// what is checked on its own here because the reply body is parsed into UserScoreList
		// rows, which are also saved locally.
		Message m = ask(x -> a.get_userscore_list(a, UsercenterAPI.USER_SCORE_URL, "0", "u-1", x));
		assertEquals(22, m.what);
		assertEquals("每日登录", ((UserScoreList) rows(m).get(0)).getTaskName());
		assertEquals(2, a.getHelper().get_userScore().countOf());
		check(ask(x -> a.add_userscore(a, UsercenterAPI.USER_SCORE_ADD_URL, "u-1", "tester", "1", "100105", "", "0", x)), 23, OK);
		check(ask(x -> a.get_user_score_count(a, UsercenterAPI.USER_SCORE_COUNT_URL, "0", "u-1", "100105", x)), 25, "100105");
		check(ask(x -> a.get_userscore_history(a, UsercenterAPI.USER_SCORE_HISTORY_URL, "0", "u-1", "1", x)), 24, "100105");
	}

	@Test
	public void newsListsChannelsAndNewspapers() throws Exception {
		// Channel 111 is a child of 101. Asking for parent 0 finds 101, and asking for parent 101
		// finds 111.
		portal.add("NewsChannelAPI", Map.of("ID", "101", "ParentID", "0", "StID", "0", "ChName", "衢州要闻"));
		portal.add("NewsChannelAPI", Map.of("ID", "111", "ParentID", "101", "StID", "0", "ChName", "县市区"));
		check(ask(x -> a.get_news_lanmu(a, NewsAPI.API_NEW_GET_LANMU_URL, "0", "0", "1", x)), 1, "衢州要闻");
		check(ask(x -> fa.get_news_parent_lanmu(fa, NewsAPI.API_NEW_GET_LANMU_URL, "0", "101", "1", x)), 333, "县市区");
		check(ask(x -> a.get_channel_list(a, NewsAPI.Channel_LIST_API_URL, "101", "0", x)), 5, "县市区");
		portal.add("NewsDetailAPI", Map.of("guid", "news-101-1", "Content", "新增三条公交线路"));
		check(ask(x -> fa.get_new_detail(fa, P + "NewsDetailAPI.ashx?action=GetNewsDetail", "news-101-1", "1", x)), 2, "三条");
		portal.add("D5MTImgsApi", Map.of("PhotosID", "12", "ImgUrl", "http://img.portal.example/p/12-1.jpg"));
		check(ask(x -> fa.get_photos_tuji(fa, UsercenterAPI.PHOTOS_TUJI_URL, "12", "1", x)), 15, "12-1.jpg");
		// Live channels are not seeded here, so the first row comes from the portal's own data.
		Message m = ask(x -> f.get_live_channels(fa, P + "LiveAPI.ashx?action=GetLiveChannelList", "1", x));
		assertEquals(60, m.what);
		assertEquals("衢州新闻综合", ((LiveChannelModel) rows(m).get(0)).getLiveChannelName());
		portal.add("MediaAPI", Map.of("Name", "精品纪录片"));
		check(ask(x -> f.get_jingpin(fa, P + "MediaAPI.ashx?action=GetJingpinList", x)), 62, "精品纪录片");
		String np = "NewspaperInfoAPI";
		portal.add(np, Map.of("KindsId", "1", "KindName", "衢州日报"));
		portal.add(np, Map.of("KindsId", "1", "NewspaperID", "n1", "PaperDate", "2024-05-06"));
		portal.add(np, Map.of("NewspaperID", "n1", "PagesID", "p1", "PageName", "第一版"));
		portal.add(np, Map.of("PagesID", "p1", "NewsGUID", "g1", "Title", "头版头条"));
		check(ask(x -> a.GetNewspaperKindInfo(a, NewsAPI.NEWSPAGERSINFO_URL, x)), 856, "衢州日报");
		check(ask(x -> a.getNewsPagerByPull(a, NewsAPI.NEWSPAPERS_XIALA_URL, "10", "", "", "1", x)), 852, "2024-05-06");
		check(ask(x -> a.getNewsPagerBanMian(a, NewsAPI.NEWSPAPERS_BANMIAN_URL, "n1", x)), 853, "第一版");
		check(ask(x -> f.getNewspaperInfo(fa, NewsAPI.NEWSPAPERS_NEWSLIST_XIALA_URL, "10", "p1", "", "", x)), 854, "头版头条");
		check(ask(x -> a.getNewspaperDetail(a, NewsAPI.NEWSPAPERS_NEWSDETAIL_URL, "g1", x)), 855, "头版头条");
		// The comment text is percent-encoded UTF-8 inside the URL, and the portal stores it
		// decoded as a single character.
		check(ask(x -> fa.send_user_pinglun(fa, P + "NewsCommentAPI.ashx?action=InsertNewsComment&ResourceGUID=news-101-1"
				+ "&CommentContent=%E5%A5%BD", x)), 104, OK);
		assertEquals("好", portal.records("NewsCommentAPI").get(0).get("CommentContent"));
		// The first like on item 11 makes its DingNum "1".
		check(ask(x -> a.news_dianzan(a, P + "newsApi.ashx?action=DingNews&ID=11", x)), 10086, "\"DingNum\":\"1\"");
	}

	@Test
	public void liveCommentsWithReplies() throws Exception {
		String live = P + "LiveAPI.ashx?action=";
		// The comment text is sent percent-encoded. The reply's ID is the parent for the
		// sub-comment that follows.
		Message m = ask(x -> a.add_LiveComms(a, live + "AddNewComment", "303", "%E8%B7%AF%E5%86%B5", "u-1", "0", x));
		check(m, 6, OK);
		String id = field(m, "ID");
		check(ask(x -> a.add_LivesComm(a, live + "AddNewSubComment", id, "%E7%95%85%E9%80%9A", "u-2", x)), API.RESPONSE_SUCCESS, OK);
		m = ask(x -> a.get_all_lives_comm(a, live + "GetLiveCommentList", "303", x));
		assertEquals(104, m.what);
		// The comment is picked by ID rather than position, and its SubCommentList must hold the
		// decoded reply.
		LivePinglun c = (LivePinglun) rows(m).stream().filter(p -> id.equals(((LivePinglun) p).ID)).findFirst().get();
		assertEquals("路况", c.CommentContent);
		assertEquals("畅通", c.SubCommentList.get(0).getCommentContent());
		// Channel 301 is not seeded here, so its first comment comes from the portal's own data.
		m = ask(x -> a.get_LivesComm(a, live + "GetLiveCommentList", "1", "0", "301", x));
		assertEquals(105, m.what);
		assertEquals("欢迎收看衢州新闻", ((LivePinglun) rows(m).get(0)).CommentContent);
	}

	@Test
	public void indexLists() throws Exception {
		portal.add("IndexAPI", Map.of("StID", "0", "Title", "首页头条"));
		// Index lists pass their paging and direction arguments, such as "up", as strings.
		check(ask(x -> f.get_index_list(fa, IndexAPI.API_INDEX_LIST_URL, "0", "10", "10", "0", "1", "up", "", x)), 100, "首页头条");
		portal.add("AppCSIndexAPI", Map.of("stid", "0", "Title", "长江新闻"));
		check(ask(x -> f.get_cj_index_news_list(fa, IndexAPI.CJ_API_INDEX_NEWS_LIST_URL, "10", "0", "up", "0", x)), 10001, "长江新闻");
		check(ask(x -> f.get_Live_Data(fa, P + "LiveAPI.ashx?action=GetIndexLiveList", x)), 10000, "衢州交通广播");
	}

	@Test
	public void readingTimeGroupsAndRadioList() throws Exception {
		String y = P + "ReadAndUserMTMAPI.ashx?action=";
		portal.add("ReadAndUserMTMAPI", Map.of("groupid", "g1", "userid", "u-1", "GroupName", "收藏夹"));
		check(ask(x -> a.insert_yueli(a, y + "InsertUserRead", "u-1", "g1", "good", x)), 303, OK);
		check(ask(x -> a.get_all_groupsList(a, y + "GetUserGroupList", "u-1", x)), 301, "\"remark\":\"good\"");
		check(ask(x -> a.del_groups(a, y + "DelUserGroup", "g1", "u-1", x)), 302, OK);
		// After the group is deleted, the store's first record still carries the remark written by
		// insert_yueli.
		assertEquals("good", portal.records("ReadAndUserMTMAPI").get(0).get("remark"));
		portal.add("VersionsAPI", Map.of("StID", "0", "AboutsType", "5", "Content", "推荐下载"));
		// API.TUIJIAN reads the VersionsAPI entry seeded with AboutsType 5.
		check(ask(x -> f.get_all_settinginfo(fa, API.TUIJIAN, x)), 879, "推荐下载");
		portal.add("LiveProgram", Map.of("LChID", "303", "Week", "1", "PlayTime", "07:00", "ProgramName", "交通早高峰"));
		Message m = ask(x -> a.get_guangbo_list(a, P + "LiveAPI.ashx?action=GetLiveProgramList", "303", "1", x));
		assertEquals(304, m.what);
		// Programs are selected by channel 303 and week 1, giving exactly the one seeded row.
		assertEquals(1, rows(m).size());
		assertEquals("交通早高峰", ((GuangboModel) rows(m).get(0)).getProgramName());
	}

	@Test
	public void gifts() {
		portal.add("GiftAPI", Map.of("userid", "u-1", "ExchangeName", "保温杯", "ExchangeScore", "100"));
		portal.add("GiftAPI", Map.of("userid", "u-2", "ExchangeName", "雨伞", "ExchangeScore", "50"));
		Message m = ask(x -> a.get_all_myGift(a, P + "GiftAPI.ashx?action=GetUserGiftList", "u-1", x));
		assertEquals(555, m.what);
		// Gifts are filtered by userid, so only the first of the two seeded gifts comes back.
		assertEquals(1, rows(m).size());
		assertEquals("保温杯", ((GiftBean) rows(m).get(0)).ExchangeName);
	}

	@Test
	public void weatherAndNoAnswer() {
		portal.add("WeatherAPI", Map.of("CityCode", "101211001", "Weather", "多云转晴"));
		String url = P + "WeatherAPI.ashx?action=GetWeather&CityCode=101211001";
		check(ask(x -> a.getAllWeather(a, url, x)), 505, "多云转晴");
		// With the portal down, the helper still answers, with API.UNSUCCESS. A missing answer
		// would make ask return null and fail here.
		portal.setDown(true);
		assertEquals(API.UNSUCCESS, ask(x -> a.getAllWeather(a, url, x)).what);
	}

	@Test
	public void visitsAndTokenReachStatistics() {
		SharedPreferences sp = a.getSharedPreferences("UserInfo", 0);
		// These statistics helpers take no Messenger, so the test waits on SharedPreferences and
		// portal records instead.
		a.get_app_token(a);
		assertTrue(AppHost.await(() -> !sp.getString("token", "").isEmpty()));
		String first = sp.getString("token", "");
		// modify_app_token must store a token different from the first one, and the portal then
		// holds two Token records.
		a.modify_app_token(a);
		a.get_action_detail(a);
		a.visit_app(a, "1");
		a.visit_report(a, "2", "r1", "topic");
		a.visit_section(a, "3", "101", "0", "news", "1");
		a.visit_broke(a, "4", "b1", "broke", "m1");
		assertTrue(AppHost.await(() -> !first.equals(sp.getString("token", "")) && sp.contains("action_detail")
				&& portal.records("Visit").size() == 4));
		assertEquals(2, portal.records("Token").size());
		// A TreeMap keyed by visit type sorts the keys, so the key list reads "[1, 2, 3, 4]"
		// whatever order the four visits arrived in.
		Map<String, Map<String, String>> visits = new java.util.TreeMap<>();
		portal.records("Visit").forEach(v -> visits.put(v.get("type"), v));
		assertEquals("[1, 2, 3, 4]", visits.keySet().toString());
		assertEquals("topic", visits.get("2").get("rname"));
		assertEquals("news", visits.get("3").get("cname"));
		assertEquals("m1", visits.get("4").get("mid"));
	}
}
