/*
 * Defines the index-screen codes, message strings and URLs. Codes 100 and 101 call IndexAPI.ashx
 * and NewsChildAPI.ashx, while 10000 and 10001 form a second pair in which only 10001 has a URL.
 */
package com.evnedor.quzhou.base;

/**
 * 新闻主页 loader常量接口
 */

public interface IndexAPI extends API{
    //轮播图片数据
    int INDEX_LIST_API = 100;
    String INDEX_LIST_MESSAGE = "com.evnedor.quzhou.index.list.message";
    String API_INDEX_LIST_URL = "http://www.portal.example/interface/IndexAPI.ashx?action=GetIndexListShangla";
    //列表数据
    int INDEX_NEWS_LIST_API = 101;
    String INDEX_NEWS_LIST_MESSAGE = "com.evnedor.quzhou.index.news.list.message";
    String API_INDEX_NEWS_LIST_URL = "http://www.portal.example/interface/NewsChildAPI.ashx?action=GetNewsChildUpList";

    //新轮播图片数据
    int CJ_INDEX_LIVE_API = 10000;
    /**
     * Same text as CJ_INDEX_NEWS_LIST_MESSAGE, so only the int code tells 10000 and 10001 apart.
     */
    String CJ_INDEX_LIVE_MESSAGE = "com.evnedor.quzhou.index.new.news.list.message";
    //长江新闻数据
    int CJ_INDEX_NEWS_LIST_API = 10001;
    String CJ_INDEX_NEWS_LIST_MESSAGE = "com.evnedor.quzhou.index.new.news.list.message";
    String CJ_API_INDEX_NEWS_LIST_URL = "http://www.portal.example//interface/AppCSIndexAPI.ashx?action=GetChangjiangAPI";


}
