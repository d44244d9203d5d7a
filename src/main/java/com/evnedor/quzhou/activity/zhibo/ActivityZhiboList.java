/*
 * Opens the live list page: it sets the layout and the title, then adds an ActiveFragment into the
 * fl_zhibo_list container in a single transaction.
 */
package com.evnedor.quzhou.activity.zhibo;

import android.os.Bundle;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.livevideo.ActiveFragment;
import com.evnedor.quzhou.base.BaseFragmentActivity;

/**
 * 直播列表
 */
public class ActivityZhiboList extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhibo_list);
		initeTitle();
		setTitle("直播列表");
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_zhibo_list, new ActiveFragment()).commit();
	}
}
