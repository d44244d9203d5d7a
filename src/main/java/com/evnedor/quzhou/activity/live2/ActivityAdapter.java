/*
 * Feeds a ListView with live channels, one row per LiveChannelModel showing the channel name,
 * begin date and image. setData swaps in the backing list, and getView fills a row layout. The
 * row's child views are cached in a ViewHolder kept in the row's tag, so recycled rows skip
 * findViewById. Images load through the Universal Image Loader singleton with the shared options
 * from MyImageLoader.
 */
package com.evnedor.quzhou.activity.live2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.livevideo.LiveChannelModel;
import com.evnedor.quzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表：名称、开始时间、图片
 */
public class ActivityAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private DisplayImageOptions option;
	private List<LiveChannelModel> list = new ArrayList<LiveChannelModel>();

	public ActivityAdapter(LayoutInflater inflater, Context context) {
		this.inflater = inflater;
		this.option = MyImageLoader.option();
	}

	/**
	 * Stores the caller's list reference without copying it or notifying the view, so the caller
	 * must call notifyDataSetChanged afterwards; a null list yields zero rows.
	 */
	public void setData(List<LiveChannelModel> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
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
		ViewHolder holder;
		// A null convertView means a brand-new row, so it is inflated and its holder stored in the
		// tag; otherwise the holder comes back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_activity_live, parent, false);
			holder = new ViewHolder();
			holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_live_image);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_live_name);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_live_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LiveChannelModel model = list.get(position);
		holder.tv_name.setText(model.getLiveChannelName());
		holder.tv_date.setText(model.getLiveBeginDate());
		ImageLoader.getInstance().displayImage(model.getLiveImageUrl(), holder.iv_image, option);
		return convertView;
	}

	class ViewHolder {
		ImageView iv_image;
		TextView tv_name;
		TextView tv_date;
	}
}
