/*
 * Drives the video, revelation, goods, ad, activity, VOD, bus and car-park request helpers against
 * a local portal that each test seeds with portal.add. Each request goes through ask, which hands
 * back the reply Message. The test then looks at the reply's JSON text in m.obj, or reads back the
 * record the request stored through records and last. NO is the text the tests expect when filters
 * or paging leave no rows. Several requests are repeated through a, f and fa with the same
 * arguments and expect the same reply code and text.
 */
package com.evnedor.quzhou.service;

import static com.evnedor.quzhou.service.Replies.ask;
import static com.evnedor.quzhou.service.Replies.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.evnedor.quzhou.base.ADAPI;
import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.base.ActiveAPI;
import com.evnedor.quzhou.base.BaoLiaoAPI;
import com.evnedor.quzhou.base.DianBoAPI;
import com.evnedor.quzhou.base.GoodsAPI;
import com.evnedor.quzhou.base.ZhouBianAPI;
import com.evnedor.quzhou.db.goods.GoodsAreaListModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;


/** 视频、爆料、商品、广告、活动、点播、便民的请求助手经服务向门户请求，答复经Messenger回来 */
@RunWith(RobolectricTestRunner.class)
public class VideoGoodsAndLocalRequestHelpersTest extends HelperScreens {

	/**
	 * Reply text the tests expect when a list request matches no rows. It is taken from
	 * BaseHttpService, so these tests and the service use the same marker.
	 */
	private static final String NO = BaseHttpService.NO_MORE;

	/**
	 * Reads the ID from a reply's JSON, such as the generated order or address ID, so later
	 * requests can address that record. org.json throws if the reply has no ID field.
	 */
	private static String id(Message m) throws Exception {
		return new JSONObject((String) m.obj).getString("ID");
	}

	/** 调用方自己编码参数值 */
	private static String enc(String s) {
		// Encodes as UTF-8 form data. The stored records hold the decoded text, which is why the
		// assertions compare against the plain Chinese strings.
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	/**
	 * Returns the newest record of a store. Records are kept in insertion order, so index size-1
	 * is the one the latest request added. An empty store makes get(-1) throw
	 * IndexOutOfBoundsException.
	 */
	private Map<String, String> last(String store) {
		List<Map<String, String>> list = portal.records(store);
		return list.get(list.size() - 1);
	}

	@Test
	public void videoChannelsListsAndDetail() {
		portal.add("MediaChannels", Map.of("StID", "0", "ParentID", "0", "ChannelName", "衢州视界"));
		check(ask(x -> a.get_video_channe(a, API.VIDEO_CHANNE_URL, "0", "0", x)), 9, "衢州视界");
		// The only seeded channel has ParentID 0, so asking for ParentID 5 matches nothing and
		// yields NO.
		check(ask(x -> f.get_video_channe(fa, API.VIDEO_CHANNE_URL, "0", "5", x)), 9, NO);
		check(ask(x -> fa.get_video_channe(fa, API.VIDEO_CHANNE_URL, "0", "0", x)), 9, "衢州视界");
		String v1 = portal.add("MediaAPI", Map.of("StID", "0", "ChannelID", "c1", "Name", "廿八都古镇"));
		portal.add("MediaAPI", Map.of("StID", "0", "ChannelID", "c1", "Name", "龙游石窟"));
		portal.add("MediaAPI", Map.of("StID", "0", "ChannelID", "c2", "Name", "江山夜景"));
		// With type "up" the helper also sends dtop. The first c1 video, 廿八都古镇, is skipped and
		// only 龙游石窟 comes back, while 江山夜景 is excluded because it belongs to channel c2.
		Message m = ask(x -> a.get_video(a, API.VIDEO_LIST_SHANGLA_URL, "0", "1", "1", "c1", "up", x));
		check(m, 10, "龙游石窟");
		assertFalse(((String) m.obj).contains("廿八都"));
		// type不是"up"时不发dtop：从头取
		m = ask(x -> f.get_video_list(fa, API.VIDEO_LIST_XIALA_URL, "0", "10", "5", "c1", "down", x));
		// Without dtop the list starts at the first c1 video. 江山夜景 is still filtered out by
		// ChannelID.
		check(m, 10, "廿八都古镇");
		assertFalse(((String) m.obj).contains("江山"));
		// The detail request carries the ID returned by add, so only that one video is in the
		// reply.
		m = ask(x -> fa.get_video_detail(fa, API.VIDEO_DETAIL_URL, v1, x));
		check(m, 11, "廿八都古镇");
		assertFalse(((String) m.obj).contains("龙游"));
		check(ask(x -> a.get_video_detail(a, API.VIDEO_DETAIL_URL, v1, x)), 11, "廿八都古镇");
	}

	@Test
	public void videoDingCaiAndComments() throws Exception {
		// The ID generated by add becomes the video ID for the ding and cai requests.
		String v = portal.add("MediaAPI", Map.of("Name", "衢州有礼"));
		// Each ding adds one to the record's DingNum, starting from 0 when the field is absent, so
		// the first call answers 1. Cai works the same way on CaiNum.
		check(ask(x -> a.video_ding(a, API.VIDEO_DING_URL, v, x)), 17, "\"DingNum\":\"1\"");
		check(ask(x -> a.video_cai(a, API.VIDEO_CAI_URL, v, x)), 16, "\"CaiNum\":\"1\"");
		// The count is written back into the stored video record, not only echoed in the reply.
		assertEquals("1", last("MediaAPI").get("DingNum"));
		portal.add("MediaCommentAPI", Map.of("MID", v, "userGUID", "u-2", "commentContent", "拍得真好"));
		check(ask(x -> a.insert_video_comments(a, API.VIDEO_COMMENTS_INSERT_URL, enc("想去看看"), "u-1", v, x)), 20, OK);
		assertEquals("想去看看", last("MediaCommentAPI").get("commentContent"));
		// Pull-up paging skips one row. The seeded comment 拍得真好 is first in the store, so only the
		// comment inserted above remains.
		Message m = ask(x -> a.get_video_comments_shangla(a, API.VIDEO_COMMENTS_SHANGLA_URL, "10", "1", v, "1", x));
		check(m, 18, "想去看看");
		assertFalse(((String) m.obj).contains("拍得真好"));
		// Pull-down starts from the top, so the seeded comment is included. The unknown video ID
		// v-0 matches nothing and gives NO.
		check(ask(x -> a.get_video_comments_xiala(a, API.VIDEO_COMMENTS_XIALA_URL, "10", v, "1", x)), 19, "拍得真好");
		check(ask(x -> a.get_video_comments_xiala(a, API.VIDEO_COMMENTS_XIALA_URL, "10", "v-0", "1", x)), 19, NO);
	}

	@Test
	public void videoUploadRecordAndSearch() {
		check(ask(x -> a.insert_video(a, API.VIDEO_INSERT_URL, "c1", "tester", enc("航拍衢州"), "http://img.portal.example/v.jpg",
				enc("无人机"), "1", "2024-05-06", "u-1", "0", "1", "v1", "mp4", x)), 26, OK);
		// The encoded name arrives decoded, and FileExt takes the "mp4" argument.
		Map<String, String> r = last("MediaAPI");
		assertEquals("航拍衢州", r.get("Name"));
		assertEquals("mp4", r.get("FileExt"));
		check(ask(x -> a.get_myupload_video(a, API.VIDEO_MY_UPLOAD_URL, "u-1", "1", x)), 21, "航拍衢州");
		// Uploads are filtered by user, and u-2 has none.
		check(ask(x -> a.get_myupload_video(a, API.VIDEO_MY_UPLOAD_URL, "u-2", "1", x)), 21, NO);
		check(ask(x -> a.video_search(a, API.VIDEO_SEARCH_URL, enc("航拍"), "1", "0", x)), 28, "航拍衢州");
	}

	@Test
	public void shakeExchangeAndWeather() {
		portal.add("ShakeAPI", Map.of("UserGUID", "u-1", "Gold", "20", "PrizeName", "雨伞"));
		portal.add("ShakeRuleAPI", Map.of("Rule", "每天三次"));
		// These helpers take a complete URL, so the query parameters are written into it by hand
		// after the P prefix.
		check(ask(x -> f.get_shake_gold(fa, P + "ShakeAPI.ashx?action=GetShakeGold&UserGUID=u-1", x)), 29, "\"Gold\":\"20\"");
		check(ask(x -> f.get_shake_prize(fa, P + "ShakeAPI.ashx?action=GetShakePrize&UserGUID=u-1", x)), 30, "雨伞");
		check(ask(x -> f.get_shake_rule(fa, P + "ShakeRuleAPI.ashx?action=GetShakeRule", x)), 33, "每天三次");
		// PrizeName is encoded inside the URL and stored decoded.
		check(ask(x -> a.send_exchange(a, P + "ExchangeAPI.ashx?action=InsertExchange&UserGUID=u-1&PrizeName=" + enc("雨伞"), x)), 31, OK);
		assertEquals("雨伞", last("ExchangeAPI").get("PrizeName"));
		portal.add("WeatherAPI", Map.of("City", "衢州", "Weather", "小雨"));
		check(ask(x -> a.get_weather(a, P + "WeatherAPI.ashx?action=GetWeather", x)), 32, "小雨");
	}

	@Test
	public void shareRecord() {
		// Empty strings fill the trailing arguments. Only ResourceGUID and ShareType are checked
		// in the stored record.
		check(ask(x -> a.getShare(a, P + "ShareAPI.ashx?action=InsertShare", "u-1", "1", "news-101-1", "", "", "", "", "", x)), 62, OK);
		Map<String, String> r = last("ShareAPI");
		assertEquals("news-101-1", r.get("ResourceGUID"));
		assertEquals("1", r.get("ShareType"));
	}

	@Test
	public void revelationInsertListsAndMine() {
		check(ask(x -> a.insert_Baoliao(a, BaoLiaoAPI.API_BAOLIAO_INSERT_BAOLIAO_URL, "0", enc("桥下积水"), "13800000000", "1",
				"http://img.portal.example/b.jpg", null, "118.87", "28.94", "1", "u-1", "2024-05-06", "2", null, null, x)), 208, OK);
		// The content is stored decoded, and ClassID takes the "2" argument.
		Map<String, String> r = last("RevelationManagementAPI");
		assertEquals("桥下积水", r.get("RevelationContent"));
		assertEquals("2", r.get("ClassID"));
		assertFalse(r.containsKey("VideoUrl")); // null的参数不发
		String up = BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, down = BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_DOWN_URL;
		// The up list with the base arguments finds the new report. The variant that adds a "3"
		// argument gets NO, while the down variant that adds "2" still finds it.
		check(ask(x -> a.get_all_baoliao(a, up, "10", "0", "0", "1", x)), 201, "桥下积水");
		check(ask(x -> f.get_all_baoliao(fa, up, "10", "0", "0", "1", "3", x)), 201, NO);
		check(ask(x -> a.get_all_baoliao_down(a, down, "10", "0", "1", x)), 210, "桥下积水");
		check(ask(x -> f.get_all_baoliao_down(fa, down, "10", "0", "1", "2", x)), 210, "桥下积水");
		String mine = BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL;
		check(ask(x -> a.get_my_baoliao(a, mine, "u-1", "1", x)), 202, "桥下积水");
		// Reports are listed per user, so u-2 sees none.
		check(ask(x -> f.get_my_baoliao(fa, mine, "u-2", "1", x)), 202, NO);
	}

	@Test
	public void revelationDetailCommentsAndClasses() throws Exception {
		String id = portal.add("RevelationManagementAPI", Map.of("StID", "0", "RevelationContent", "路灯不亮"));
		portal.add("RevelationManagementAPI", Map.of("StID", "0", "RevelationContent", "井盖缺失"));
		// Two reports share StID 0, but the detail request by ID returns only the first.
		Message m = ask(x -> a.get_BaoliaoDetail(a, BaoLiaoAPI.API_BAOLIAO_DETAIL_BAOLIAO_URL, id, "1", x));
		check(m, 204, "路灯不亮");
		assertFalse(((String) m.obj).contains("井盖"));
		check(ask(x -> f.get_BaoliaoDetail(fa, BaoLiaoAPI.API_BAOLIAO_DETAIL_BAOLIAO_URL, id, "1", x)), 204, "路灯不亮");
		// The comment is stored with rid set to the report's ID, which the next assertion checks.
		check(ask(x -> a.add_BaoliaoComm(a, BaoLiaoAPI.API_BAOLIAO_ADDCOMM_BAOLIAO_URL, id, enc("已报修"), "0", "0", "u-1", "1", x)), 206, OK);
		assertEquals(id, last("RevelationCommentAPI").get("rid"));
		// With the first argument at 0 the only comment is listed. Changing it to 1 turns the same
		// request into NO.
		check(ask(x -> a.get_BaoliaoComm(a, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, "0", "10", id, "1", x)), 205, "已报修");
		check(ask(x -> a.get_BaoliaoComm(a, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, "1", "10", id, "1", x)), 205, NO);
		portal.add("RevelationClassAPI", Map.of("StID", "0", "ClassName", "交通"));
		String c = P + "RevelationClassAPI.ashx?action=GetRevelationClassList";
		// The class list for StID 0 contains 交通, and asking with "1" finds no class.
		check(ask(x -> a.getRevelationClass(a, c, "0", x)), 311, "交通");
		check(ask(x -> fa.getRevelationClass(fa, c, "1", x)), 311, NO);
	}

	@Test
	public void goodsListsDetailSearchAndCompare() {
		String g = "GoodsIndexAPI";
		portal.add(g, Map.of("GID", "g1", "StID", "0", "GoodsType", "t1", "AreaCode", "330802", "ShowOrder", "1", "GoodsName", "旧自行车"));
		portal.add(g, Map.of("GID", "g2", "StID", "0", "GoodsType", "t2", "AreaCode", "330803", "ShowOrder", "1", "GoodsName", "二手书桌"));
		// Filtering by type t1 and area 330802 keeps the bicycle and leaves out the desk.
		Message m = ask(x -> a.get_GoodsList(a, GoodsAPI.API_GOODS_GOODSLIST_DOWN_URL, "10", "0", "t1", "0", "330802", "1", "1", "0", x));
		check(m, 101, "旧自行车");
		assertFalse(((String) m.obj).contains("书桌"));
		// Only one good has type t1, so this up request with "1" as its second argument returns
		// NO.
		check(ask(x -> a.get_GoodsList_Shangla(a, GoodsAPI.API_GOODS_GOODSLIST_UP_URL, "10", "1", "0", "t1", "0", "", "1", "1", "0", x)), 101, NO);
		check(ask(x -> a.get_GoodsIndex(a, GoodsAPI.API_GOODS_GOODSINDEX_URL, "1", "0", "1", x)), 116, "旧自行车");
		check(ask(x -> a.get_GoodsIndexMore(a, GoodsAPI.API_GOODSMORE_GOODSINDEX_URL, "10", "0", "330803", "1", "1", x)), 410, "二手书桌");
		// With the area left empty both goods match, and skipping one row leaves 二手书桌, the second
		// record.
		check(ask(x -> a.get_GoodsIndexMore_UP(a, GoodsAPI.API_GOODSMORE_GOODSINDEX_UP_URL, "10", "1", "0", "", "1", "1", x)), 411, "二手书桌");
		check(ask(x -> a.get_GoodsDetail(a, GoodsAPI.API_GOODS_GOODSDETAIL_URL, "g2", "1", x)), 102, "二手书桌");
		portal.add("GoodsListAPI", Map.of("StID", "0", "GoodsType", "t3", "AreaCode", "330802", "GoodsName", "婴儿车"));
		// Type t3 finds the stroller, and t4 in the up variant finds nothing.
		check(ask(x -> a.get_GoodsType_GoodsList(a, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_URL, "10", "330802", "t3", "0", "1", "0", "1", "0", x)), 109, "婴儿车");
		check(ask(x -> a.get_GoodsType_GoodsList_UP(a, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_UP_URL, "10", "0", "330802", "t4", "0", "1", "0", "1", "0", x)), 109, NO);
		portal.add("GoodsSearchAPI", Map.of("StID", "0", "GoodsName", "电饭煲"));
		check(ask(x -> a.get_Search_GoodsList(a, GoodsAPI.API_GOODS_SEARCH_GOODSLIST_URL, enc("电饭"), "0", "1", x)), 110, "电饭煲");
		// The compare reply carries the number set for the CompareAPI handler, here 7, whatever
		// the other arguments are.
		portal.setCompare("CompareAPI", "7");
		check(ask(x -> a.get_GoodsCompare(a, GoodsAPI.GOODSTYPE_COMPARE_API_URL, "0", "1", "1", x)), 409, "\"result\":\"7\"");
	}

	@Test
	public void goodsTypesOrdersAndComments() throws Exception {
		portal.add("GoodsTypeAPI", Map.of("ParentID", "0", "StID", "0", "TypeName", "家具"));
		portal.add("GoodsTypeAPI", Map.of("ParentID", "5", "StID", "0", "TypeName", "桌椅"));
		// Only 桌椅 has ParentID 5, so the type list leaves out the top-level 家具.
		Message m = ask(x -> a.get_GoodsAllType(a, GoodsAPI.API_GOODS_GOODSTYPE_URL, new String[] { "5", "1" }, "0", x));
		check(m, 104, "桌椅");
		assertFalse(((String) m.obj).contains("家具"));
		// The array positions follow the field order the helper sends. The first 12 entries line
		// up with keys below, and the 13th ("1") is not compared.
		String[] order = { "u-1", "2", enc("张三"), "13900000001", "1", enc("府山街道"), "2024-05-07", "g1", "25", "50", "0", enc("下午送"), "1" };
		m = ask(x -> f.submit_order(fa, GoodsAPI.API_GOODS_GOODSORER_INSERT_URL, order, x));
		check(m, 103, OK);
		String id = id(m);
		Map<String, String> r = last("GoodsOrdersAPI");
		String[] keys = { "userGUID", "BuyNum", "ContactsPerson", "ContactsPhone", "IsRealObject", "DispatchingAddress", "DispatchingTime",
				"GoodsID", "SinglePrice", "TotalPrice", "StID", "ReMark" };
		for (int i = 0; i < keys.length; i++) {
			// Each stored field must equal its decoded argument. The key is passed as the
			// assertion message, so a failure names the field.
			assertEquals(keys[i], URLDecoder.decode(order[i], StandardCharsets.UTF_8), r.get(keys[i]));
		}
		check(ask(x -> f.get_order_list(fa, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u-1", "0", "1", x)), 105, "张三");
		// Deleting by the ID from the insert reply removes the only order, which leaves the store
		// empty.
		check(ask(x -> a.del_GoodsOrder(a, GoodsAPI.API_GOODS_GOODSORDERDEL_URL, new String[] { id, "0", "1" }, x)), 107, OK);
		assertTrue(portal.records("GoodsOrdersAPI").isEmpty());
		portal.add("GoodsCommentAPI", Map.of("GID", "g1", "Content", "车况很好"));
		// Comments are filtered by GID, so g2 gets NO.
		check(ask(x -> a.get_goodscomm(a, GoodsAPI.GOODS_COMMENT_URL, "10", "0", "g1", "1", x)), 408, "车况很好");
		check(ask(x -> a.get_goodscomm(a, GoodsAPI.GOODS_COMMENT_URL, "10", "0", "g2", "1", x)), 408, NO);
	}

	@Test
	public void goodsAddressesAndAreaCache() throws Exception {
		Message m = ask(x -> a.add_goods_address(a, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, "0", enc("荷花街道1号"), "330802",
				"li@mail.example", enc("李丽"), "13900000001", "324000", "u-1", "0", "1", x));
		check(m, 114, OK);
		String id = id(m);
		check(ask(x -> a.get_Contacts_AddressList(a, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "0", "u-1", x)), 111, "荷花街道1号");
		// The modify request addresses the record by the ID returned from add and changes the
		// street to 2号.
		check(ask(x -> a.modify_address(a, GoodsAPI.API_GOODS_UPDATE_CONTACTSADDRESS_URL, id, enc("荷花街道2号"), "330802",
				"li@mail.example", enc("李丽"), "13900000001", "324000", "1", "u-1", "1", x)), 115, OK);
		assertEquals("荷花街道2号", last("RegisterUserContactsAPI").get("ContactsAddress"));
		// IsDefault takes the "1" argument of the modify call.
		assertEquals("1", last("RegisterUserContactsAPI").get("IsDefault"));
		check(ask(x -> a.defalt_address(a, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, id, "u-1", x)), 113, OK);
		check(ask(x -> f.get_Contacts_AddressList(fa, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "0", "u-1", x)), 111, "荷花街道2号");
		// Deleting by ID empties the contacts store.
		check(ask(x -> a.del_address(a, GoodsAPI.API_GOODS_DELCONTACTSADDRESS_URL, id, "u-1", x)), 112, OK);
		assertTrue(portal.records("RegisterUserContactsAPI").isEmpty());

		portal.add("AreaAPI", Map.of("CityName", "衢州市", "AreaCode", "330802", "AreaName", "柯城区"));
		portal.add("AreaAPI", Map.of("CityName", "衢州市", "AreaCode", "330803", "AreaName", "衢江区"));
		portal.add("AreaAPI", Map.of("CityName", "杭州市", "AreaCode", "330102", "AreaName", "上城区"));
		String url = GoodsAPI.API_GOODS_CITY_AREA_URL, city = enc("衢州市");
		// One-element array that lets the lambda hand back the cached list returned by
		// get_AreaList_Cache.
		List<?>[] cached = new List<?>[1];
		m = ask(x -> cached[0] = a.get_AreaList_Cache(a, url, city, "1", x));
		// The first call starts with an empty cache, so the returned list is empty and the fresh
		// rows arrive in the reply with code 210. The reply holds the two 衢州市 areas, and 杭州市 is
		// excluded by CityName.
		assertTrue(cached[0].isEmpty());
		assertEquals(210, m.what);
		assertEquals("柯城区", ((GoodsAreaListModel) rows(m).get(0)).getAreaName());
		assertEquals(2, rows(m).size());
		// From here on the portal answers every request with 503.
		portal.setDown(true);
		// The failed request still returns the two areas cached by the first call, while the reply
		// code is API.UNSUCCESS.
		m = ask(x -> cached[0] = a.get_AreaList_Cache(a, url, city, "1", x));
		assertEquals(2, cached[0].size());
		assertEquals("衢江区", ((GoodsAreaListModel) cached[0].get(1)).getAreaName());
		assertEquals(API.UNSUCCESS, m.what);
		assertEquals(2, a.getHelper().get_goods_area_list().countOf()); // 无答复时缓存不变
	}

	@Test
	public void ads() throws Exception {
		portal.add("ADsAPI", Map.of("StID", "0", "Chid", "101", "ADType", "1", "ADFor", "1", "IsIndexAD", "1", "ADName", "柑橘节广告"));
		check(ask(x -> a.get_ad_list(a, ADAPI.AD_LIST_API_URL, "0", "101", "1", "1", "1", "1", x)), 1000, "柑橘节广告");
		// Ads are filtered by Chid, so 102 gives NO while 101 finds the ad.
		check(ask(x -> f.get_ad_list(fa, ADAPI.AD_LIST_API_URL, "0", "102", "1", "1", "1", "1", x)), 1000, NO);
		check(ask(x -> fa.get_ad_list(fa, ADAPI.AD_LIST_API_URL, "0", "101", "1", "1", "1", "1", x)), 1000, "柑橘节广告");
		portal.setCompare("CompareAPI", "3");
		// All three compare calls answer with the number set for CompareAPI, here 3.
		check(ask(x -> a.get_ad_compare(a, ADAPI.AD_COMPARE_API_URL, "0", "101", "1", "1", x)), 1001, "\"result\":\"3\"");
		check(ask(x -> f.get_ad_compare(fa, ADAPI.AD_COMPARE_API_URL, "0", "101", "1", "1", x)), 1001, "\"result\":\"3\"");
		check(ask(x -> fa.get_ad_compare(fa, ADAPI.AD_COMPARE_API_URL, "0", "101", "1", "1", x)), 1001, "\"result\":\"3\"");
		check(ask(x -> a.get_ad_click(a, ADAPI.AD_CLICK_COUNT_URL, "1", "ad-7", enc("柑橘节广告"), "u-1", "phone", "android",
				"1080x1920", "wifi", "cmcc", "0", "1", x)), 1002, OK);
		check(ask(x -> f.get_ad_click(fa, ADAPI.AD_CLICK_COUNT_URL, "1", "ad-8", "b", "u-1", "", "", "", "", "", "0", "1", x)), 1002, OK);
		check(ask(x -> fa.get_ad_click(fa, ADAPI.AD_CLICK_COUNT_URL, "1", "ad-9", "c", "u-1", "", "", "", "", "", "0", "1", x)), 1002, OK);
		// The first click record keeps the decoded OPName and the Resolution argument. Each of the
		// three click calls adds one record.
		Map<String, String> r = portal.records("StatisticsAPI").get(0);
		assertEquals("柑橘节广告", r.get("OPName"));
		assertEquals("1080x1920", r.get("Resolution"));
		assertEquals(3, portal.records("StatisticsAPI").size());
	}

	@Test
	public void activitiesAndSurroundings() {
		portal.add("ActiveAPI", Map.of("StID", "0", "ActiveName", "柑橘采摘节"));
		check(ask(x -> a.get_active_list(a, ActiveAPI.ACTIVE_LIST_URL, "1", "10", "10", "0", "0", "1", x)), 100, "柑橘采摘节");
		// Changing one argument of the same request from "0" to "1" turns the result into NO.
		check(ask(x -> a.get_active_list(a, ActiveAPI.ACTIVE_LIST_URL, "1", "10", "10", "1", "0", "1", x)), 100, NO);
		portal.add("SurroundAPI", Map.of("StID", "0", "ChannelName", "美食"));
		portal.add("SurroundAPI", Map.of("StID", "0", "SCID", "s1", "Title", "水亭门小吃"));
		check(ask(x -> a.getZhouBianList(a, ZhouBianAPI.ZHOUBIAN_LIST_URL, "0", x)), 1000, "美食");
		// Only the second SurroundAPI record has an SCID field, so filtering by s1 returns the
		// snack entry and not the 美食 channel record.
		Message m = ask(x -> a.getZhouBianInfo(a, ZhouBianAPI.ZHOUBIAN_INFO_URL, "s1", "0", x));
		check(m, 1001, "水亭门小吃");
		assertFalse(((String) m.obj).contains("美食"));
	}

	@Test
	public void vodChannelsCommentsAndBusLines() throws Exception {
		portal.add("VodAPI", Map.of("ID", "1", "ProgramName", "衢州有礼"));
		portal.add("VodAPI", Map.of("ID", "2", "ProgramName", "南孔圣地"));
		// The full channel list contains 衢州有礼 but not 南孔圣地.
		Message m = ask(x -> f.get_all_channel_list(fa, DianBoAPI.DIANBO_ALL_URL, x));
		check(m, 101, "衢州有礼");
		assertFalse(((String) m.obj).contains("南孔"));
		check(ask(x -> f.get_tuijian_programs(fa, P + "VodAPI.ashx?action=GetRecommendProgramList", x)), 102, "南孔圣地");
		check(ask(x -> a.get_video_list(a, P + "VodAPI.ashx?action=GetVideoList", "2", x)), 103, "南孔圣地");
		String c = P + "VodCommentAPI.ashx?action=";
		// The reply is stored under VodID 1, so the comment list for VodID 2 is NO.
		check(ask(x -> a.insert_dianbo_replay(a, c + "InsertReply&VodID=1&Content=" + enc("好看"), x)), 105, OK);
		check(ask(x -> a.get_dianbo_comment(a, c + "GetCommentList&VodID=1", x)), 104, "好看");
		check(ask(x -> a.get_dianbo_comment(a, c + "GetCommentList&VodID=2", x)), 104, NO);

		String b = P + "BusCollectionAPI.ashx?action=";
		// The three array items are sent as separate array parameters and stored joined by commas,
		// as the assertion below shows.
		m = ask(x -> a.send_busline_collection(a, b + "InsertBusLine&UserGUID=u-1", new String[] { "K1", enc("火车站"), enc("汽车站") }, x));
		check(m, 107, OK);
		String id = id(m);
		assertEquals("K1,火车站,汽车站", last("BusCollectionAPI").get("array")); // 每项都以array为键送到
		check(ask(x -> a.isCollection(a, b + "ExistBusLine&UserGUID=u-1", x)), 110, OK);
		check(ask(x -> a.get_bus_collection(a, b + "GetBusLineList&UserGUID=u-1", x)), 109, "火车站");
		check(ask(x -> f.get_bus_collection(fa, b + "GetBusLineList&UserGUID=u-2", x)), 109, NO);
		// The delete uses the ID from the insert reply. Afterwards the exist check answers result
		// 0 instead of OK.
		check(ask(x -> a.delete_bus_collection(a, b + "DelBusLine&ID=" + id, x)), 108, OK);
		check(ask(x -> a.isCollection(a, b + "ExistBusLine&UserGUID=u-1", x)), 110, "\"result\":\"0\"");
	}

	@Test
	public void carParks() {
		portal.add("ConvenienceAPI", Map.of("Name", "府山停车场", "Spaces", "120"));
		// The car-park list reply includes the seeded car park's name.
		check(ask(x -> a.requestCarParkInfo(a, P + "ConvenienceAPI.ashx?action=GetCarParkList", x)), 200, "府山停车场");
	}
}
