/*
 * None of these three codes has a row model, so every reply carries the raw answer text as obj.
 */
package com.evnedor.quzhou.service;

/**
 * 广告接口：api -> 回复Messenger的键，都按默认回复
 */
public class ADHttpService extends BaseHttpService {

	public ADHttpService() {
		api(1000, "com.evnedor.quzhou.ad.list.message");
		api(1001, "com.evnedor.quzhou.ad.compare.message");
		api(1002, "com.evnedor.quzhou.ad.click.message");
	}
}
