/*
 * Request 100 uses the default path, and its non-empty rows replace the whole OpenPicModel table.
 * Request 101 is answered here instead.
 */
package com.evnedor.quzhou.service;

import android.content.Intent;
import android.os.Messenger;

import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.db.startpage.OpenPicModel;

import java.util.ArrayList;

/**
 * 启动图：100回OpenPicModel的行并缓存；101回装着比较编号的列表
 */
public class StartPageHttpService extends BaseHttpService {

	public StartPageHttpService() {
		api(100, "com.evnedor.quzhou.openpic.list.message", OpenPicModel.class);
		api(101, "com.evnedor.quzhou.openpic.compare.message");
	}

	@Override
	protected void answer(int api, Intent intent, String answer, Messenger messenger) {
		if (api == 101) {
			// 比较接口答复 {"result":"<当前编号>"}
			String number = field(answer, "result");
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(number);
			// Example: the answer {"result":"7"} sends what 101 with a one-item list holding "7";
			// an unreadable answer or a missing result sends API.UNSUCCESS with no list.
			send(messenger, number == null ? API.UNSUCCESS : 101, answer, number == null ? null : list);
		} else {
			super.answer(api, intent, answer, messenger);
		}
	}

	@Override
	protected void cache(int api, Intent intent, ArrayList<Object> rows) {
		keep(getHelper().get_openpic_list(), rows, null, null);
	}
}
