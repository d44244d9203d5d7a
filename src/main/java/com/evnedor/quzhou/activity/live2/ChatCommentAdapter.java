/*
 * Lists live comments, showing a nickname, content and creation time per row. Rows are recycled
 * through a ViewHolder stored in the view tag, and setData swaps in the list supplied by the
 * caller.
 */
package com.evnedor.quzhou.activity.live2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.quzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播评论列表：昵称、内容、时间
 */
public class ChatCommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<LiveCommentModel> list = new ArrayList<LiveCommentModel>();

	public ChatCommentAdapter(LayoutInflater inflater, Context context) {
		this.inflater = inflater;
	}

	/**
	 * Keeps the caller's list itself, so call notifyDataSetChanged after setting or changing it; a
	 * null list shows no rows because getCount returns 0.
	 */
	public void setData(List<LiveCommentModel> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// The list is indexed directly, so the position must be below getCount.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_chat_comment, parent, false);
			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_comment_name);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// All three texts are set on every call, so a recycled row never keeps the previous
		// comment's values.
		LiveCommentModel model = list.get(position);
		holder.tv_name.setText(model.getUserNickName());
		holder.tv_content.setText(model.getCommentContent());
		holder.tv_time.setText(model.getCreateTime());
		return convertView;
	}

	class ViewHolder {
		TextView tv_name;
		TextView tv_content;
		TextView tv_time;
	}
}
