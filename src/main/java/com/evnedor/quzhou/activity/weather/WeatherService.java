/*
 * Registers only api 505 with its key; replies go through the inherited answer handling.
 */
package com.evnedor.quzhou.activity.weather;

import com.evnedor.quzhou.service.BaseHttpService;

/**
 * 天气接口：api -> 回复Messenger的键，都按默认回复
 */
public class WeatherService extends BaseHttpService {

	public WeatherService() {
		api(505, "com.evnedor.quzhou.activity.weather");
	}
}
