/*
 * Eight codes, none with a row model. A reply carries the raw answer text, or NO_MORE when that
 * text is "[]", and API.UNSUCCESS with a null obj when no answer came back.
 */
package com.evnedor.quzhou.service;

/**
 * 爆料接口：api -> 回复Messenger的键，都按默认回复
 */
public class BaoLiaoHttpService extends BaseHttpService {

	public BaoLiaoHttpService() {
		api(201, "com.evnedor.quzhou.baoliao.all_baoliao.message");
		api(202, "com.evnedor.quzhou.baoliao.my_baoliao.message");
		api(204, "com.evnedor.quzhou.baoliao.detail_baoliao.message");
		api(205, "com.evnedor.quzhou.baoliao.comm_baoliao.message");
		api(206, "com.evnedor.quzhou.baoliao.addcomm_baoliao.message");
		api(208, "com.evnedor.quzhou.baoliao.insert_baoliao.message");
		api(210, "com.evnedor.quzhou.baoliao.all_baoliao_down.message");
		api(311, "com.evnedor.quzhou.baoliao.class.message");
	}
}
