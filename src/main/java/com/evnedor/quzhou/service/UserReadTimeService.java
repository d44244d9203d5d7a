/*
 * Only 304 is parsed, into GuangboModel rows that are not cached; the other four codes reply with
 * raw answer text.
 */
package com.evnedor.quzhou.service;

import com.evnedor.quzhou.activity.livevideo.GuangboModel;

/**
 * 阅历分组、电台节目、设置信息；304回GuangboModel的行
 */
public class UserReadTimeService extends BaseHttpService {

	public UserReadTimeService() {
		api(301, "com.evnedor.quzhou.yueli.allchild.messeger");
		api(302, "com.evnedor.quzhou.yueli.group.messeger");
		api(303, "com.evnedor.quzhou.yueli.groups.messeger");
		api(304, "com.evnedor.guangbo.messager", GuangboModel.class);
		api(879, "setting_info");
	}
}
