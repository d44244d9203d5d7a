/*
 * Keeps barrage items in insertion order. getItems returns the live list, so LiveMainActivity's
 * loop sees later additions and flips Play flags in place.
 */
package com.evnedor.quzhou.activity.live2;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕队列
 */
public class TanmuBean {

	private List<BarrageModel> items = new ArrayList<BarrageModel>();

	public List<BarrageModel> getItems() {
		return items;
	}

	public void addItem(BarrageModel item) {
		items.add(item);
	}
}
