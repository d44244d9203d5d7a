/*
 * Callback contract for a host that moves a shared header as a list page scrolls or is pulled.
 */
package com.evnedor.quzhou.activity.zhibo;

import android.widget.AbsListView;

/**
 * 接收列表页的滚动和下拉头部位移，pagePosition为页面的FragmentId
 */
public interface ScrollTabHolder {

	void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);

	void onHeaderScroll(boolean isRefreashing, int value, int pagePosition);
}
