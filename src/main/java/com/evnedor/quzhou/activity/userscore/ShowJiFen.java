/*
 * Submits a finished score task for a user and shows a toast with the reward once the server
 * confirms. The constructor looks the task up in UserScoreConstant.ScoreMap. It then starts
 * UserCenterHttpService with the request fields and a Messenger wrapping a main-looper Handler,
 * and the service's reply arrives in that Handler.
 */
package com.evnedor.quzhou.activity.userscore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.Toast;

import com.evnedor.quzhou.base.UsercenterAPI;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.service.UserCenterHttpService;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * 完成积分任务：向服务器提交任务积分，成功后提示用户获得的积分
 */
public class ShowJiFen {

	public ShowJiFen(final Context context, String TaskCode, String ExchangeID,
			String ScoreType, UserInfoModel user) {
		final UserScoreMode mode = UserScoreConstant.ScoreMap.get(TaskCode);
		// 可能在子线程中调用，回复交给主线程处理
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Nothing is shown for other message codes, an empty reply, or a TaskCode missing
				// from ScoreMap; the request is still sent in that last case.
				if (msg.what != UsercenterAPI.USER_SCORE_ADD || msg.obj == null || mode == null) {
					return;
				}
				try {
					JSONObject jo = new JSONObject(msg.obj.toString());
					// Example: a reply with result "1" for a task named X worth 5 shows "X +5积分".
					// Malformed JSON is caught and shows nothing.
					if ("1".equals(jo.optString("result"))) {
						Toast.makeText(context, mode.getName() + " +" + mode.getScore() + "积分",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
				}
			}
		};

		// user must not be null. A null name is sent as empty, and URL encoding turns, for
		// example, a space into "+"; if encoding fails, the raw name is kept.
		String userName = user.getUserName() == null ? "" : user.getUserName();
		try {
			userName = URLEncoder.encode(userName, "UTF-8");
		} catch (Exception e) {
		}
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		intent.putExtra(UsercenterAPI.USER_SCORE_ADD_MESSAGE, new Messenger(handler));
		intent.putExtra("url", UsercenterAPI.USER_SCORE_ADD_URL);
		intent.putExtra("UserGUID", user.getUserGUID());
		intent.putExtra("UserName", userName);
		intent.putExtra("ScoreType", ScoreType);
		intent.putExtra("TaskCode", TaskCode);
		intent.putExtra("ExchangeID", ExchangeID);
		intent.putExtra("StID", "0");
		context.startService(intent);
	}
}
