/*
 * Codes are looked up only in this service's own table, so 1000 and 1001 do not clash with other
 * services that register them.
 */
package com.evnedor.quzhou.service;

/**
 * 活动、周边接口：api -> 回复Messenger的键，都按默认回复
 */
public class ActiveHttpService extends BaseHttpService {

	public ActiveHttpService() {
		api(100, "com.evnedor.quzhou.active.list.message");
		api(1000, "com.evnedor.quzhou.zhoubian.list.message");
		api(1001, "com.evnedor.quzhou.zhoubian.info.message");
	}
}
