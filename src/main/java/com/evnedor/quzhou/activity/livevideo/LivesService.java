/*
 * Handles replies for live-list and comment calls on top of BaseHttpService. The constructor pairs
 * each api number with a reply key, and answer chooses the reply for each api. Any api not listed
 * in the switch, including 104 and 105, falls through to the inherited handling.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.content.Intent;
import android.os.Messenger;

import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.service.BaseHttpService;

import java.util.ArrayList;

/**
 * 直播列表和直播评论：76回200带LiveChannelModel的行（失败404和提示），104/105回LivePinglun的行，
 * 发评论成功时106回2、108回6
 */
public class LivesService extends BaseHttpService {

	public LivesService() {
		api(76, "com.evnedor.chenzhou.GET_ACTIVITY_LIST_MESSENGER.message");
		api(104, "com.evnedor.quzhou.live.comm.message", LivePinglun.class);
		api(105, "com.evnedor.quzhou.live.comm_live.message", LivePinglun.class);
		api(106, "com.evnedor.quzhou.live.add_comm_live.message");
		api(108, "com.evnedor.standrd.live.add.message");
	}

	@Override
	protected void answer(int api, Intent intent, String answer, Messenger messenger) {
		switch (api) {
		case 76:
			// Example: a null answer skips parsing and sends 404 with the network hint. A non-null
			// answer that rows cannot parse sends 404 with the load-failure text. Otherwise 200
			// carries both the raw answer and the parsed rows.
			ArrayList<Object> rows = answer == null ? null : rows(answer, null, LiveChannelModel.class);
			if (rows == null) {
				send(messenger, 404, answer == null ? "请检查网络连接" : "数据加载失败", null);
			} else {
				send(messenger, 200, answer, rows);
			}
			break;
		case 106:
			result(messenger, answer, API.RESPONSE_SUCCESS);
			break;
		case 108:
			result(messenger, answer, 6);
			break;
		default:
			super.answer(api, intent, answer, messenger);
		}
	}
}
