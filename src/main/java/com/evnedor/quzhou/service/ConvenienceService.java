/*
 * One code with no row model; the reply obj is the raw answer text.
 */
package com.evnedor.quzhou.service;

/**
 * 便民接口：api -> 回复Messenger的键，都按默认回复
 */
public class ConvenienceService extends BaseHttpService {

	public ConvenienceService() {
		api(200, "com.evnedor.quzhou.convenience.carpark.message");
	}
}
