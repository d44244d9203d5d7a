/*
 * Defines the start-page picture codes 100 and 101, each paired with a message string and a URL
 * whose action selects either the fetch or the compare call.
 */
package com.evnedor.quzhou.base;

public interface StartPageAPI extends API{
    int OPENPIC_LIST_API = 100;
    String OPENPIC_LIST_MESSAGE = "com.evnedor.quzhou.openpic.list.message";
    String OPENPIC_LIST_API_URL = "http://www.portal.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";


    int OPENPIC_COMPARE_API = 101;
    String OPENPIC_COMPARE_MESSAGE = "com.evnedor.quzhou.openpic.compare.message";
    String OPENPIC_COMPARE_API_URL = "http://www.portal.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
}
