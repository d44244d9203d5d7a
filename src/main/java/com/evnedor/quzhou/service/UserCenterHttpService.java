/*
 * Twenty-eight codes are registered: 7 stores the logged-in user and 22 caches points tasks. Codes
 * 200, 500, 501, 502, 503, 505 and 506 build their own url from API.COUNT_URL and have no reply
 * key, so they never reply. 200, 500 and 501 save their results into the "UserInfo" preferences,
 * and the others fall through to the default path with no Messenger.
 */
package com.evnedor.quzhou.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Messenger;
import android.text.TextUtils;

import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.base.UserInfo;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.db.userscore.UserScoreList;

import java.util.ArrayList;

/**
 * 用户中心接口。7登录成功时保存用户；22的积分任务存进UserScoreList表；
 * 200、500-506不带url，发往API.COUNT_URL，不回复
 */
public class UserCenterHttpService extends BaseHttpService {

	public UserCenterHttpService() {
		api(4, "com.evnedor.quzhou.setting.RegisterActivity.message");
		api(5, "com.evnedor.quzhou.setting.UserCenterModel.message");
		api(6, "com.evnedor.quzhou.setting.UserModify.message");
		api(7, "com.evnedor.quzhou.setting.UserLogin.message");
		api(8, "com.evnedor.quzhou.setting.UserModifyPwd.message");
		api(12, "com.evnedor.quzhou.userCollects.message");
		api(13, "com.evnedor.quzhou.userDelCollects.message");
		api(14, "com.evnedor.quzhou.GetCollectsList.message");
		api(15, "com.evnedor.quzhou.PhotosTuji.message");
		api(22, "com.evnedor.quzhou.setting.USERSCORE.message", UserScoreList.class);
		api(23, "com.evnedor.quzhou.setting.USERSCOREADD.message");
		// Shares its reply key with 23.
		api(24, "com.evnedor.quzhou.setting.USERSCOREADD.message");
		api(25, "com.evnedor.quzhou.setting.USERSCORECOUNT.message");
		api(27, "com.evnedor.quzhou.setting.USERTHREADMESSAGE.message");
		api(31, "com.evnedor.stabdard.GetThemeList.message");
		api(32, "com.evnedor.stabdard.DelThemeList.message");
		api(41, "com.evnedor.stabdard.GetJournaList.message");
		api(42, "com.evnedor.stabdard.GetSubscribeList.message");
		api(43, "com.evnedor.stabdard.GetJournabeList.message");
		api(44, "com.evnedor.stabdard.DelJournaList.message");
		api(45, "com.evnedor.stabdard.DELSubscribeList.message");
		api(46, "com.evnedor.quzhou.activity.reporter.ReporterDetailsInfoActivity.message");
		api(101, "com.evnedor.quzhou.addgenzong.message");
		api(102, "com.evnedor.quzhou.adddingyue.message");
		api(103, "com.evnedor.quzhou.user.exist.theme.message");
		api(104, "com.evnedor.test.TestNewsDetailActivity.message");
		// Shares its reply key with 44.
		api(998, "com.evnedor.stabdard.DelJournaList.message");
		api(10086, "com.evnedor.test.dianzan.message");
	}

	/**
	 * All user state read or written in this service lives in the private "UserInfo" preference
	 * file.
	 */
	private SharedPreferences userInfo() {
		return getSharedPreferences("UserInfo", MODE_PRIVATE);
	}

	@Override
	protected String url(int api, Intent intent) {
		switch (api) {
		case 200:
			return API.COUNT_URL + "ActionDetail.ashx?action=GetActionDetail";
		case 500:
			return API.COUNT_URL + "Token.ashx?action=GetToken";
		case 501:
			// Sends the stored token; with none stored, the url ends in "token=" with an empty
			// value.
			return API.COUNT_URL + "Token.ashx?action=UpdateToken&token=" + userInfo().getString("token", "");
		case 502:
			return API.COUNT_URL + "Visit.ashx?action=AddVisitApp";
		case 503:
			return API.COUNT_URL + "Visit.ashx?action=AddVisitReport";
		case 505:
			return API.COUNT_URL + "Visit.ashx?action=AddVisitSection";
		case 506:
			return API.COUNT_URL + "Visit.ashx?action=AddVisitBroke";
		// Codes without a case here take the url extra from the intent.
		default:
			return super.url(api, intent);
		}
	}

	@Override
	protected void answer(int api, Intent intent, String answer, Messenger messenger) {
		switch (api) {
		case 7:
			login(answer, messenger);
			break;
		case 200:
			if (answer != null) {
				// Stored only when an answer arrived, and nothing is sent back for 200.
				userInfo().edit().putString("action_detail", answer).commit();
			}
			break;
		case 500:
		case 501:
			// A missing or empty token leaves the stored one unchanged, so a failed refresh keeps
			// the previous token.
			String token = field(answer, "token");
			if (!TextUtils.isEmpty(token)) {
				userInfo().edit().putString("token", token).commit();
			}
			break;
		default:
			super.answer(api, intent, answer, messenger);
		}
	}

	/**
	 * 登录成功时把用户存进表和UserInfo偏好、静态量（与StartPageActivity读的一致），回7和用户；被拒回-1和原因
	 */
	private void login(String answer, Messenger messenger) {
		// Requires result "1" and an object that parses. For example {"result":"1","UserGUID":"g"}
		// yields a user, while {"result":"0","msg":"m"} sends API.UNSUCCESS with "m".
		UserInfoModel user = "1".equals(field(answer, "result")) ? row(answer, UserInfoModel.class) : null;
		if (user == null) {
			send(messenger, API.UNSUCCESS, answer == null ? null : field(answer, "msg"), null);
			return;
		}
		ArrayList<Object> rows = new ArrayList<Object>();
		rows.add(user);
		// Clears the user table and inserts this one row, so the cache holds only the latest
		// login.
		keep(getHelper().get_userInfo(), rows, null, null);
		userInfo().edit().putString("userguid", user.getUserGUID())
				.putString("UserNickName", user.getUserNickName())
				.putString("userphone", user.getUserPhone()).commit();
		// Brings the in-memory statics in line with what was just written to the preferences.
		UserInfo.USER_LOGINED_GUID = user.getUserGUID();
		UserInfo.USER_LOGINED_USERNAME = user.getUserNickName();
		UserInfo.USER_LOGINED_UserNickName = user.getUserNickName();
		UserInfo.USER_LOGINED_PHONE = user.getUserPhone();
		// Reply 7 carries the one-user list under "list".
		send(messenger, 7, answer, rows);
	}

	/**
	 * Clears the whole points-task table before inserting; an empty list is never cached, so the
	 * old tasks remain.
	 */
	@Override
	protected void cache(int api, Intent intent, ArrayList<Object> rows) {
		// 只有22解析出行
		keep(getHelper().get_userScore(), rows, null, null);
	}
}
