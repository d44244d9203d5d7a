/*
 * Base for list pages that report scrolls. The host sets itself as scrollTabHolder and assigns an
 * id. Subclasses read the protected holder, which stays null until setScrollTabHolder is called.
 */
package com.evnedor.quzhou.activity.zhibo;

import com.evnedor.quzhou.base.BaseFragment;

/**
 * 可把滚动通知给ScrollTabHolder的列表页
 */
public abstract class ScrollTabHolderFragment extends BaseFragment {

	protected ScrollTabHolder scrollTabHolder;
	private int fragmentId;

	public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
		this.scrollTabHolder = scrollTabHolder;
	}

	public void setFragmentId(int fragmentId) {
		this.fragmentId = fragmentId;
	}

	public int getFragmentId() {
		return fragmentId;
	}

	/**
	 * 让列表滚动到与头部高度一致的位置
	 */
	public abstract void adjustScroll(int scrollHeight);
}
