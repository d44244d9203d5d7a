/*
 * Shows a topic's news list under a header image that moves with the list. onCreate loads the
 * header from the ChannelLogo extra, finds or adds NewsZhuantiLstFragment, and passes it the
 * LanMuId. It also registers itself as the fragment's ScrollTabHolder. The fragment then reports
 * list scrolls and pull offsets, and both set the header's translationY.
 */
package com.evnedor.quzhou.activity.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.zhibo.ScrollTabHolder;
import com.evnedor.quzhou.base.BaseFragmentActivity;
import com.evnedor.quzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 专题：LanMuId栏目的新闻列表，列表上方的专题图随列表滚动
 */
public class NewsTheme extends BaseFragmentActivity implements ScrollTabHolder {

	private ImageView header;
	private int headerHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_theme);
		initeTitle();
		setTitle(getIntent().getStringExtra("TitleName"));
		header = (ImageView) findViewById(R.id.iv_theme_header);
		// onScroll never moves the header higher than minus this height.
		headerHeight = getResources().getDimensionPixelSize(R.dimen.zhuanti_header_height);
		String logo = getIntent().getStringExtra("ChannelLogo");
		if (!TextUtils.isEmpty(logo)) {
			ImageLoader.getInstance().displayImage(logo, header, MyImageLoader.option());
		}

		// 重建时系统已恢复列表页，只补上栏目和滚动回调
		NewsZhuantiLstFragment fragment = (NewsZhuantiLstFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fl_news_theme);
		if (fragment == null) {
			fragment = new NewsZhuantiLstFragment(0);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_news_theme, fragment).commit();
		}
		fragment.setLanmuID(getIntent().getStringExtra("LanMuId"));
		fragment.setScrollTabHolder(this);
	}

	/**
	 * 列表第2行是与专题图等高的占位行（第1行是下拉刷新的头），占位行上移多少专题图就上移多少
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
		// The placeholder's child index is 1 - firstVisibleItem: child 1 while the refresh header
		// is on screen, and child 0 once the placeholder is the top row. Above 1 the index is
		// negative, and getChildAt returns null.
		View placeHolder = view.getChildAt(1 - firstVisibleItem);
		if (firstVisibleItem > 1 || placeHolder == null) {
			header.setTranslationY(-headerHeight);
		} else {
			// Example with headerHeight 200: a placeholder top of -80 gives -80, and a top of -250
			// is clamped to -200.
			header.setTranslationY(Math.max(placeHolder.getTop(), -headerHeight));
		}
	}

	/**
	 * 下拉时整个列表下移-value，专题图跟着下移
	 */
	@Override
	public void onHeaderScroll(boolean isRefreashing, int value, int pagePosition) {
		// Example: a 60 px pull gives a value of -60 and moves the header 60 px down.
		header.setTranslationY(-value);
	}
}
