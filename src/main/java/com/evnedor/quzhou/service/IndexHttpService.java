/*
 * Codes 10000 and 10001 share one reply key, so their receiver tells them apart only by
 * Message.what.
 */
package com.evnedor.quzhou.service;

/**
 * 首页接口：api -> 回复Messenger的键，都按默认回复
 */
public class IndexHttpService extends BaseHttpService {

	public IndexHttpService() {
		api(100, "com.evnedor.quzhou.index.list.message");
		api(10000, "com.evnedor.quzhou.index.new.news.list.message");
		api(10001, "com.evnedor.quzhou.index.new.news.list.message");
	}
}
