/*
 * Seventeen codes, none with a row model, so each reply is the raw answer text, or NO_MORE for
 * "[]". The codes are resolved only within this service, so 31, 32 and 62 do not clash with the
 * same numbers in UserCenterHttpService or NewsHttpService.
 */
package com.evnedor.quzhou.service;

/**
 * 视频、摇一摇、天气、分享接口：api -> 回复Messenger的键，都按默认回复
 */
public class HttpService extends BaseHttpService {

	public HttpService() {
		api(9, "com.evnedor.chenzhou.setting.VideoChanne.message");
		api(10, "com.evnedor.chenzhou.setting.VideoList.message");
		api(11, "com.evnedor.chenzhou.setting.VideoDetail.message");
		api(16, "com.evnedor.chenzhou.setting.VideocCai.message");
		api(17, "com.evnedor.chenzhou.setting.VideoDing.message");
		api(18, "com.evnedor.chenzhou.setting.VideoCommentsShangLa.message");
		api(19, "com.evnedor.chenzhou.setting.VideoCommentsXiaLa.message");
		api(20, "com.evnedor.chenzhou.setting.VideoiNSERTComments.message");
		api(21, "com.evnedor.chenzhou.setting.MYUPLOADVIDEO.message");
		api(26, "com.evnedor.chenzhou.setting.VIDEOINSERT.message");
		api(28, "com.evnedor.chenzhou.setting.VIDEOSEARCH.message");
		api(29, "com.evnedor.chenzhou.yaoyaole.SHAKEGOLD.message");
		api(30, "com.evnedor.chenzhou.yaoyaole.SHAKEPRIZE.message");
		api(31, "com.evnedor.chenzhou.yaoyaole.SENDEXCHANGE.message");
		api(32, "com.evnedor.chenzhou.weather.GETWEATHER.message");
		api(33, "com.evnedor.chenzhou.weather.SHAKERULE.message");
		api(62, "com.evnedor.chenzhou.SHARE_API_MESSENGER.message");
	}
}
