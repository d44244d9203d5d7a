/*
 * Adds the activity-list and my-activity-deletion request constants to those inherited from API.
 */
package com.evnedor.quzhou.base;

/**
 * 活动相关
 */
public interface ActiveAPI extends API {

    /**
     * 活动列表
     */
    int ACTIVE_LIST_API = 100;

    /**
     * 活动列表请求URL
     */
    String ACTIVE_LIST_URL = COMMON_URL + "Interface/ActiveAPI.ashx?action=GetActiveListShangla";

    /**
     * 活动列表消息标识
     */
    String ACTIVE_LIST_MESSAGE = "com.evnedor.quzhou.active.list.message";

    /**
     * 我的活动删除
     */
    int DEL_MYACTIVITY = 101;
    /**
     * Pairs with code 101; no deletion URL is declared here.
     */
    String DEL_MYACTIVITY_MESSENGER = "com.evnedor.quzhou.DEL_MYACTIVITY.message";
}
