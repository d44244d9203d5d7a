/*
 * Nineteen codes use the default reply. Only 210 has a row model, so only its answer is parsed
 * into GoodsAreaListModel rows and cached.
 */
package com.evnedor.quzhou.service;

import android.content.Intent;

import com.evnedor.quzhou.db.goods.GoodsAreaListModel;

import java.util.ArrayList;

/**
 * 二手商品接口；210的区域列表存进GoodsAreaListModel表（BaseActivity.get_AreaList_Cache读它）
 */
public class GoodsHttpService extends BaseHttpService {

	public GoodsHttpService() {
		api(101, "com.evnedor.quzhou.goods.goodslist.message");
		api(102, "com.evnedor.quzhou.goods.goodsdetail.message");
		api(103, "com.evnedor.quzhou.goods.goodssubmit.message");
		api(104, "com.evnedor.quzhou.goods.goodstype.message");
		api(105, "com.evnedor.quzhou.goods.goodsorders.message");
		// Shares its reply key with 103, so both results reach the same Messenger and are told
		// apart by Message.what.
		api(107, "com.evnedor.quzhou.goods.goodssubmit.message");
		api(109, "com.evnedor.quzhou.goods.goodstype_goodslist.message");
		api(110, "com.evnedor.quzhou.goods.search_goodslist.message");
		api(111, "com.evnedor.quzhou.goods.contacts_address.message");
		api(112, "com.evnedor.quzhou.goods.del_contacts_address.message");
		api(113, "com.evnedor.quzhou.goods.default_contacts_address.message");
		api(114, "com.evnedor.quzhou.goods.add_contacts_address.message");
		api(115, "com.evnedor.quzhou.goods.update_contacts_address.message");
		api(116, "com.evnedor.quzhou.goods.goodsindex.message");
		api(210, "com.evnedor.quzhou.baoliao.goodstop_baoliao.message", GoodsAreaListModel.class);
		api(408, "com.evnedor.quzhou.goods.comment.message");
		api(409, "com.evnedor.quzhou.goodstype.compare.message");
		api(410, "com.evnedor.quzhou.goodsmore.goodsindex.message");
		api(411, "com.evnedor.quzhou.goodsmore.goodsindex_up.message");
	}

	/**
	 * Clears the whole area table before inserting, so it holds only the latest list; an empty
	 * list never reaches here, which leaves the previous cache in place.
	 */
	@Override
	protected void cache(int api, Intent intent, ArrayList<Object> rows) {
		// 只有210解析出行
		keep(getHelper().get_goods_area_list(), rows, null, null);
	}
}
