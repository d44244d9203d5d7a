/*
 * Lets callers depend on this package's refresh type: it extends the library's IPullToRefresh and
 * adds its own two-way refresh listener that takes this package's view type.
 */
package com.evnedor.quzhou.activity.zhibo.refreash;

import android.view.View;

import com.handmark.pulltorefresh.library.IPullToRefresh;

/**
 * 专题列表下拉刷新控件的类型及其刷新监听，控件本身建立在handmark库上（见PullToRefreshListView）
 */
public interface PullToRefreshBase<T extends View> extends IPullToRefresh<T> {

	void setOnRefreshListener(OnRefreshListener2<T> listener);

	/**
	 * 下拉刷新、上拉加载
	 */
	interface OnRefreshListener2<V extends View> {

		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}
}
