/*
 * Replies carry parsed GiftBean rows under "list", and nothing is cached because cache is not
 * overridden.
 */
package com.evnedor.quzhou.service;

import com.evnedor.quzhou.base.GiftBean;

/**
 * 我的礼品：555回GiftBean的行
 */
public class MyGiftService extends BaseHttpService {

	public MyGiftService() {
		api(555, "com.evnedor.quzhou.gift.messeger", GiftBean.class);
	}
}
