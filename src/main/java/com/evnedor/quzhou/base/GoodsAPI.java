/*
 * Gathers goods, order, comment, contact-address, area and compare constants; as interface fields
 * they are implicitly public static final and reach any type that implements this interface
 * alongside API's members. Most features pair an int code with a dotted message string and an
 * endpoint URL whose action parameter picks the server operation. All values are compile-time
 * constants, so Java inlines them into callers and a change takes effect only where callers are
 * recompiled.
 */
package com.evnedor.quzhou.base;

public interface GoodsAPI extends API{
    /**
     * Codes are distinct within this interface, but values such as 101 and 102 recur in IndexAPI,
     * MutualAPI and StartPageAPI, so the number alone does not identify a feature across
     * interfaces.
     */
    int GOODS_GOODSLIST_API = 101;
    String GOODS_GOODSLIST_MESSAGE = "com.evnedor.quzhou.goods.goodslist.message";
    /**
     * Code 101 has two URLs: this ShangLa action and the plain GetGoodsIndexList action on the
     * next line. API_GOODS_GOODSINDEX_URL repeats the plain one.
     */
    String API_GOODS_GOODSLIST_UP_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
    String API_GOODS_GOODSLIST_DOWN_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
    int GOODS_GOODSDETAIL_API = 102;
    String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.quzhou.goods.goodsdetail.message";
    String API_GOODS_GOODSDETAIL_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";
    int GOODS_GOODSORDER_INSERT_API = 103;
    /**
     * GOODS_GOODSORDERDEL_MESSAGE holds this same string, so matching on the message alone cannot
     * separate an order insert (103) from an order delete (107).
     */
    String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.quzhou.goods.goodssubmit.message";
    /**
     * Goes with code 108 and API_GOODS_GOODSCOMM_INSERT_URL, which are declared further down.
     */
    String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.quzhou.goods.goodscomm_insert.message";
    String API_GOODS_GOODSORER_INSERT_URL = "http://www.portal.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
    int GOODS_GOODSTYPE_API = 104;
    String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.quzhou.goods.goodstype.message";
    String API_GOODS_GOODSTYPE_URL = "http://www.portal.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
    /**
     * Codes are not in numeric order, since 106 comes before 105, so check the whole file before
     * choosing a new code.
     */
    int GOODS_GOODSCOMMLIST_API = 106;
    String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.quzhou.goods.goodscommlist.message";
    String API_GOODS_GOODSCOMMLIST_URL = "http://www.portal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";

    int GOODS_GOODSORDERS_API = 105;
    String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.quzhou.goods.goodsorders.message";
    String API_GOODS_GOODSORDERS_URL = "http://www.portal.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
    int GOODS_GOODSORDERDEL_API = 107;
    String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.quzhou.goods.goodssubmit.message";
    String API_GOODS_GOODSORDERDEL_URL = "http://www.portal.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
    int GOODS_GOODSCOMM_INSERT__API = 108;
    String API_GOODS_GOODSCOMM_INSERT_URL = "http://www.portal.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
    int GOODS_GOODSTYEP_GOODSLIST__API = 109;
    String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.quzhou.goods.goodstype_goodslist.message";
    /**
     * This and the next line give code 109 a GetGoodsList and GetGoodsListShangla pair, like the
     * 101 pair above.
     */
    String API_GOODS_GOODSTYEP_GOODSLIST_URL = "http://www.portal.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
    String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL = "http://www.portal.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
    int GOODS_SEARCH_GOODSLIST__API = 110;
    String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.quzhou.goods.search_goodslist.message";
    String API_GOODS_SEARCH_GOODSLIST_URL = "http://www.portal.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
    int GOODS_CONTACTS_ADDRESS__API = 111;
    String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.quzhou.goods.contacts_address.message";
    String API_GOODS_CONTACTSADDRESS_URL = "http://www.portal.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
    int GOODS_DEL_CONTACTSADDRESS__API = 112;
    String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.quzhou.goods.del_contacts_address.message";
    String API_GOODS_DELCONTACTSADDRESS_URL = "http://www.portal.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
    int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
    String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.quzhou.goods.default_contacts_address.message";
    String API_GOODS_DEFAULT_CONTACTSADDRESS_URL = "http://www.portal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
    int GOODS_ADD_CONTACTSADDRESS__API = 114;
    String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.quzhou.goods.add_contacts_address.message";
    String API_GOODS_ADD_CONTACTSADDRESS_URL = "http://www.portal.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
    int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
    String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.quzhou.goods.update_contacts_address.message";
    String API_GOODS_UPDATE_CONTACTSADDRESS_URL = "http://www.portal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
    int GOODS_GOODSINDEX_API = 116;
    String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.quzhou.goods.goodsindex.message";
    String API_GOODS_GOODSINDEX_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
    /**
     * 210 lies outside the 101 to 116 run above, and its message uses a baoliao segment instead of
     * goods.
     */
    int GOODS_CITY_AREA__API = 210;
    String GOODS_CITY_AREA_MESSAGE = "com.evnedor.quzhou.baoliao.goodstop_baoliao.message";
    String API_GOODS_CITY_AREA_URL = "http://www.portal.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";
    int GOODS_COMMENT_API = 408;
    String GOODS_COMMENT_MESSAGE = "com.evnedor.quzhou.goods.comment.message";
    /**
     * Unlike its neighbours, this constant has no API_ prefix; it calls the Shangla counterpart of
     * the comment list action used by code 106.
     */
    String GOODS_COMMENT_URL = "http://www.portal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";
    int GOODSTYPE_COMPARE_API = 409;
    String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.quzhou.goodstype.compare.message";
    /**
     * CompareAPI.ashx also serves StartPageAPI.OPENPIC_COMPARE_API_URL. Only the action differs:
     * CompareChannelData here and CompareOpenPicData there.
     */
    String GOODSTYPE_COMPARE_API_URL = "http://www.portal.example/interface/CompareAPI.ashx?action=CompareChannelData";
    int GOODSMORE_GOODSINDEX_API = 410;
    String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.quzhou.goodsmore.goodsindex.message";
    /**
     * Unlike the 101 pair, this plain list action and its ShangLa counterpart each get their own
     * code and message, 410 and 411.
     */
    String API_GOODSMORE_GOODSINDEX_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";
    int GOODSMORE_GOODSINDEX_UP_API = 411;
    String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.quzhou.goodsmore.goodsindex_up.message";
    String API_GOODSMORE_GOODSINDEX_UP_URL = "http://www.portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";
}
