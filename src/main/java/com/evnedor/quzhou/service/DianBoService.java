/*
 * Nine codes, none with a row model, so every reply carries raw answer text. Several keys end in
 * "messeger", and the reply only arrives if the caller put its Messenger under exactly that
 * spelling.
 */
package com.evnedor.quzhou.service;

/**
 * 点播、公交收藏接口：api -> 回复Messenger的键，都按默认回复
 */
public class DianBoService extends BaseHttpService {

	public DianBoService() {
		api(101, "com.evnedor.quzhou.dianbo.allchannel.messeger");
		api(102, "com.evnedor.quzhou.dianbo.tuijian.messeger");
		api(103, "com.evnedor.quzhou.dianbo.video.messeger");
		api(104, "com.evnedor.quzhou.dianbo.ALLCOMMENT.message");
		api(105, "com.evnedor.quzhou.dianbo.REPLAY.message");
		api(107, "com.evnedor.quzhou.bus.SENDBUS.message");
		api(108, "com.evnedor.quzhou.bus.DELETEBUSLINE.message");
		api(109, "com.evnedor.quzhou.bus.GETBUSLINE.message");
		api(110, "com.evnedor.quzhou.bus.ISCOLLECTION.message");
	}
}
