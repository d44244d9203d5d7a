/*
 * Declares tip-off (爆料) requests, most as a code, an endpoint URL built on the inherited
 * COMMON_URL, and a message string. The codes run from 201 to 210 without 207, the value that
 * AppUploadAPI gives UPDATE_VERSION_API; both interfaces extend API, so a class implementing both
 * sees the two sets together. The ShangLa and XiaLa all-list URLs each get their own code, 201 and
 * 210, and their own message.
 */
package com.evnedor.quzhou.base;

/**
 * 爆料
 */
public interface BaoLiaoAPI extends API {

    /**
     * 获取所有爆料
     */
    int BAOLIAO_ALL_BAOLIAO__API = 201;

    /**
     * 已上传URL
     */
    String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";

    /**
     * 已爆料消息通知
     */
    String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.all_baoliao.message";

    /**
     * 获取我的爆料
     */
    int BAOLIAO_MY_BAOLIAO__API = 202;

    /**
     * 我的爆料URL
     */
    String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";

    /**
     * 我的爆料消息通知
     */
    String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.my_baoliao.message";

    /**
     * 删除爆料
     */
    int BAOLIAO_DEL_BAOLIAO__API = 203;

    /**
     * 删除爆料URL
     */
    String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=DelRevelation";

    /**
     * 删除爆料消息通知
     */
    String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.del_baoliao.message";

    /**
     * 获取爆料详情
     */
    int BAOLIAO_DETAIL_BAOLIAO__API = 204;

    /**
     * 获取爆料详情URL
     */
    String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";

    /**
     * 爆料详情消息通知
     */
    String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.detail_baoliao.message";
    
    /**
     * 爆料评论列表
     */
    int BAOLIAO_COMM_BAOLIAO__API = 205;
    
    /**
     * 爆料评论列表URL
     */
    String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL + "interface/RevelationCommentAPI.ashx?action=GetUp";

    /**
     * 爆料评论列表
     */
    String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.comm_baoliao.message";

    /**
     * 添加爆料评论
     */
    int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;

    /**
     * 添加爆料评论URL
     */
    String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = COMMON_URL + "interface/RevelationCommentAPI.ashx?action=InsertContent";

    /**
     * 添加爆料评论消息通知
     */
    String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.addcomm_baoliao.message";

    /**
     * 插入爆料
     */
    int BAOLIAO_INSERT_BAOLIAO__API = 208;

    /**
     * 插入爆料URL
     */
    String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL + "interface/RevelationManagementAPI.ashx?action=InsertRevelation";

    /**
     * 插入爆料消息通知
     */
    String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.insert_baoliao.message";

    /**
     * 点爆评论
     */
    int BAOLIAO_GOODTOP_BAOLIAO__API = 209;

    /**
     * 点爆评论URL
     */
    String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL + "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";

    /**
     * 点爆消息通知
     */
    String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.quzhou.baoliao.goodstop_baoliao.message";

    /**
     * 获取未上爆料列表
     */
    int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;

    /**
     * 获取未上爆料列表URL
     */
    String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";

    /**
     * 未上爆料列表消息通知
     */
    String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.quzhou.baoliao.all_baoliao_down.message";

    /**
     * 获取分类列表
     */
    int BAOLIAO_CLASS_API = 311;

    /**
     * Pairs with BAOLIAO_CLASS_API (311), which stands outside the 201 to 210 run; no category URL
     * is declared in this interface, so the request address is not among these constants.
     */
    String BAOLIAO_CLASS_MESSAGE = "com.evnedor.quzhou.baoliao.class.message";
}
