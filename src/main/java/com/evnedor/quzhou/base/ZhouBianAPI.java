/*
 * Defines two surround-service calls, a channel list under id 1000 and channel info under id 1001,
 * each given as a message name, an id and a URL on the same SurroundAPI.ashx.ashx handler.
 */
package com.evnedor.quzhou.base;

/**
 * 周边接口
 * 
 */
public interface ZhouBianAPI extends API {

	/** 获取服务列表 */
	public static final String ZHOUBIAN_LIST_MESSAGE="com.evnedor.quzhou.zhoubian.list.message";
	public static final int ZHOUBIAN_LIST_API=1000;
	public static final String ZHOUBIAN_LIST_URL="http://www.citynews.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundChannelsInfo";
	
	/** 获取服务信息列表服务列表 */
	public static final String ZHOUBIAN_INFO_MESSAGE="com.evnedor.quzhou.zhoubian.info.message";
	public static final int ZHOUBIAN_INFO_API=1001;
	public static final String ZHOUBIAN_INFO_URL="http://www.citynews.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundInfoBySCID";
}
