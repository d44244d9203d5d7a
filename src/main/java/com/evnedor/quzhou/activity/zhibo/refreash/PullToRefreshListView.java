/*
 * Extends the library's pull-to-refresh ListView in three ways. Refresh callbacks are adapted to
 * this package's listener and handed this view. Item clicks are renumbered to skip header rows.
 * Each scroll of the whole control is forwarded to an OnHeaderScrollListener.
 */
package com.evnedor.quzhou.activity.zhibo.refreash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * handmark的PullToRefreshListView，另外把头部（下拉/上拉）的位移通知给OnHeaderScrollListener
 */
public class PullToRefreshListView extends com.handmark.pulltorefresh.library.PullToRefreshListView
		implements PullToRefreshBase<ListView> {

	private OnHeaderScrollListener onHeaderScrollListener;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnRefreshListener(final PullToRefreshBase.OnRefreshListener2<ListView> listener) {
		super.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
				// Passes this view rather than the library's refreshView, so listeners receive
				// this package's PullToRefreshBase type.
				listener.onPullDownToRefresh(PullToRefreshListView.this);
			}

			@Override
			public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
				listener.onPullUpToRefresh(PullToRefreshListView.this);
			}
		});
	}

	/**
	 * 回调的行号不计列表头（下拉刷新头和调用者加的头），点在头上不回调
	 */
	@Override
	public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
		// A null listener is passed straight to the library instead of being wrapped.
		super.setOnItemClickListener(listener == null ? null : new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: with 2 header views, position 2 becomes row 0, and position 1 gives -1,
				// which is dropped.
				int row = position - getRefreshableView().getHeaderViewsCount();
				if (row >= 0) {
					listener.onItemClick(parent, view, row, id);
				}
			}
		});
	}

	public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
		this.onHeaderScrollListener = listener;
	}

	/**
	 * 库拉动时用scrollTo移动整个控件：t为负是下拉出头部，为正是上拉出底部
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onHeaderScrollListener != null) {
			// istop is true while t is at most 0, that is, at rest or pulling down. For example, t
			// = -40 reports a value of -40 with istop true.
			onHeaderScrollListener.onHeaderScroll(isRefreshing(), t <= 0, t);
		}
	}

	public interface OnHeaderScrollListener {

		void onHeaderScroll(boolean isRefreashing, boolean istop, int value);
	}
}
