/*
 * Two static helpers. One reads the stored user through the shared ORMLite database helper; the
 * other checks connectivity and can warn the user with a toast when offline.
 */
package com.evnedor.quzhou.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evnedor.quzhou.base.DataHelper;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

public class Assistant {

	/**
	 * 取本地保存的登录用户，没有登录时返回null
	 */
	public static UserInfoModel getUserInfoByOrm(Context context) {
		// Each getHelper is paired with releaseHelper in the finally block, so the helper's use
		// count drops back even when the query throws.
		DataHelper helper = OpenHelperManager.getHelper(context, DataHelper.class);
		try {
			List<UserInfoModel> users = helper.get_userInfo().queryForAll();
			// Only the first stored row counts, and an empty table yields null.
			return users.size() > 0 ? users.get(0) : null;
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * 判断网络是否连接，showToast为true时在无网络时提示用户
	 */
	public static boolean IsContectInterNet(Context context, boolean showToast) {
		boolean connected = IsContectInterNet2(context);
		if (!connected && showToast) {
			Toast.makeText(context, "网络链接异常！请检查网络", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}

	public static boolean IsContectInterNet2(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a null active network both report offline rather than
		// throwing.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
