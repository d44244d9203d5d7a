/*
 * Shows news titles in a list, one NewsListModel title per row. It reads the caller's list
 * directly and looks up the title view on every getView call, without a holder.
 */
package com.evnedor.quzhou.adapter.news;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.db.news.NewsListModel;

import java.util.List;

/**
 * 新闻列表，每行显示标题
 */
public class NewsAdapter extends BaseAdapter {

	private Context context;
	private List<NewsListModel> list;

	/**
	 * list由调用者持有，改动后调用notifyDataSetChanged
	 */
	public NewsAdapter(Context context, List<NewsListModel> list, FragmentManager fragmentManager) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows. getItem and getView index the list directly, so positions
		// must be below this count.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates with the parent for layout params but with attachToRoot false, because the
			// ListView adds the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(R.id.tv_news_title);
		title.setText(list.get(position).getTitle());
		return convertView;
	}
}
