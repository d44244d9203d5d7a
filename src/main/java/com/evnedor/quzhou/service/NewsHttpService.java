/*
 * Routes twenty codes: five get special replies here and the rest use the default path. Request 74
 * has a ":key" suffix on its url that is stripped before the request and reused to find the
 * comment array. Request 3 caches news rows per channel, while 60, 61 and 74 parse rows without
 * caching them.
 */
package com.evnedor.quzhou.service;

import android.content.Intent;
import android.os.Messenger;

import com.evnedor.quzhou.activity.live2.LiveCommentModel;
import com.evnedor.quzhou.activity.livevideo.LiveChannelModel;
import com.evnedor.quzhou.activity.livevideo.LiveProgramListModel;
import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.db.news.NewsListModel;

import java.util.ArrayList;

/**
 * 新闻、直播频道和节目单、直播评论、报纸等接口
 */
public class NewsHttpService extends BaseHttpService {

	public NewsHttpService() {
		api(1, "com.evnedor.quzhou.news.lanmu.message");
		api(2, "com.evnedor.quzhou.activity.news.NewsDetailActivity.message");
		api(3, "com.evnedor.quzhou.activity.news.news_activity.message");
		api(5, "com.evnedor.quzhou.channel.list.message");
		api(60, "com.evnedor.quzhou.activity.livevideo.message", LiveChannelModel.class);
		// Shares its reply key with 60; a reply from 61 has what 1000 or 0, while one from 60 has
		// what 60 or API.UNSUCCESS.
		api(61, "com.evnedor.quzhou.activity.livevideo.message");
		api(62, "com.evnedor.quzhou.activity.dianbo.message");
		api(74, "com.evnedor.chenzhou.GET_LIVE_COMMENT.message");
		api(78, "com.evnedor.chenzhou.GET_REDNUM_MESSENGER.message");
		api(333, "com.evnedor.quzhou.activity.newsPARENTRT.news_activity.message");
		api(703, "com.evnedor.quzhou.activity.zhibo.FragmentHUDONGList.message");
		api(852, "com.evnedor.quzhou.newspage");
		api(853, "com.evnedor.quzhou.newspagebanmian");
		api(854, "com.evnedor.quzhou.NEWSLIST");
		api(855, "com.evnedor.quzhou.NEWSDETAIL");
		api(856, "com.evnedor.quzhou.NEWSPAGERSINFO");
		api(1000, "com.evnedor.quzhou.activity.subscribe.message");
		api(1111, "zhucejiekou");
		api(5001, "com.evnedor.quzhou.setting.activity.subscribe.IndexMySubFragement.message");
		api(6001, "com.evnedor.quzhou.setting.ActivityMsgYanzheng.message");
	}

	/**
	 * api 74 的url以":键"结尾（ChatFragment），指出答复中评论数组所在的键；url里有这个后缀时返回键
	 */
	private static String listKey(String url) {
		int i = url == null ? -1 : url.lastIndexOf(':');
		return i < 0 || url.indexOf('/', i) >= 0 ? null : url.substring(i + 1);
	}

	@Override
	protected String url(int api, Intent intent) {
		String url = super.url(api, intent);
		// Only 74 is trimmed; other codes keep their url even if it ends in ":word".
		return api == 74 && listKey(url) != null ? url.substring(0, url.lastIndexOf(':')) : url;
	}

	@Override
	protected void answer(int api, Intent intent, String answer, Messenger messenger) {
		ArrayList<Object> rows;
		switch (api) {
		case 3:
			// 1111有数据，10首页为空，2333后页（state为"up"）为空，2222无答复，0读不懂
			rows = answer == null ? null : rows(answer, null, NewsListModel.class);
			// State "up" marks a later page: its rows are appended to the cache, while a first
			// page deletes that channel's rows first.
			boolean later = "up".equals(intent.getStringExtra("state"));
			if (answer == null) {
				send(messenger, 2222, null, null);
			} else if (rows == null) {
				send(messenger, 0, answer, null);
			} else if (rows.isEmpty()) {
				// send replaces obj with NO_MORE here because rows is empty.
				send(messenger, later ? 2333 : 10, answer, rows);
			} else {
				// 按栏目缓存，离线时NewsZhuantiLstFragment按ChID取；首页换掉该栏目的旧行
				String chid = intent.getStringExtra("chid");
				for (Object row : rows) {
					if (((NewsListModel) row).getChID() == null) {
						((NewsListModel) row).setChID(chid);
					}
				}
				// Example: chid "12" on a first page with 20 rows deletes the rows with ChID "12",
				// inserts the 20, then replies 1111. A null chid on a first page deletes nothing.
				keep(getHelper().get_news_list(), rows, "ChID", later ? null : chid);
				send(messenger, 1111, answer, rows);
			}
			break;
		case 61:
			// 1000带节目单，空或失败时0
			rows = answer == null ? null : rows(answer, null, LiveProgramListModel.class);
			send(messenger, rows == null || rows.isEmpty() ? 0 : 1000, answer, rows);
			break;
		case 74:
			// 200带评论（可以为空），失败404
			rows = answer == null ? null : rows(answer, listKey(intent.getStringExtra("url")), LiveCommentModel.class);
			// An empty comment list still gives 200, with obj NO_MORE; a missing key or a value
			// that is not an array gives 404.
			send(messenger, rows == null ? 404 : 200, answer, rows);
			break;
		case 78:
			// 阅读数：回1不回200，ActiveFragment把200当成一页直播
			send(messenger, answer == null ? API.UNSUCCESS : API.SUCCESS, answer, null);
			break;
		case 703:
			// Success sends 7001 with the raw answer; otherwise API.UNSUCCESS with the answer's
			// msg.
			result(messenger, answer, 7001);
			break;
		default:
			super.answer(api, intent, answer, messenger);
		}
	}
}
