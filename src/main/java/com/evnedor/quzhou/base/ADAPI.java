package com.evnedor.quzhou.base;

/**
 * 广告相关的API
 * 1. 创建API常量
 * 2. 创建Message常量
 */
public interface ADAPI extends API {

    /**
     * 广告列表请求
     */
    int AD_LIST_API = 1000;

    /**
     * 广告列表请求URL路径
     */
    String AD_LIST_API_URL = COMMON_URL + "interface/ADsAPI.ashx?action=ListAd";

    /**
     * 广告列表信息标识
     */
    String AD_LIST_MESSAGE = "com.evnedor.quzhou.ad.list.message";

    /**
     * 广告比较
     */
    int AD_COMPARE_API = 1001;

    /**
     * 广告比较URL路径
     */
    String AD_COMPARE_API_URL = COMMON_URL + "interface/CompareAPI.ashx?action=CompareData";

    /**
     * 广告比较标识
     */
    String AD_COMPARE_MESSAGE = "com.evnedor.quzhou.ad.compare.message";

    /**
     * 广告次数统计
     */
    int AD_CLICK_COUNT_API = 1002;

    /**
     * 广告次数统计
     */
    String AD_CLICK_COUNT_URL = COMMON_URL + "interface/StatisticsAPI.ashx?action=InsertADStatistics";

    /**
     * 广告点击统计
     */
    String AD_CLICK_COUNT_MESSAGE = "com.evnedor.quzhou.ad.click.message";

    /**
     * 广告获取错误
     */
    int AD_GET_ERROR = 1003;
}
