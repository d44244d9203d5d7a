/*
 * Binds a list of program entries to rows showing a play time and a title, with a state icon. It
 * reuses row views through a tag-held Holder and reads the shared static
 * LivesBroadCastActivity.name to pick a highlighted icon for matching entries.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.R;

import java.util.List;

public class LiveBroadCastAdapter extends BaseAdapter {

    private List<LiveProgramListModel> list;
    private Context context;

    public LiveBroadCastAdapter(List<LiveProgramListModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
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
        Holder vh;
        // Inflates and caches child views only for a new row; a recycled row reuses the Holder
        // stored in its tag.
        if (convertView == null) {
            vh = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_list, null);
            vh.tv_show_time = (TextView) convertView.findViewById(R.id.tv_show_time);
            vh.tv_show_title = (TextView) convertView.findViewById(R.id.tv_show_title);
            vh.iv_pale = (ImageView) convertView.findViewById(R.id.iv_pale);
            convertView.setTag(vh);
        } else {
            vh = (Holder) convertView.getTag();
        }
        // The icon check below calls equals on LivesBroadCastActivity.name, so that field must be
        // non-null while rows are bound; every row whose program name matches it exactly gets the
        // highlighted icon.
        vh.tv_show_time.setText(list.get(position).getPlayTime());
        vh.tv_show_title.setText(list.get(position).getProgramName());
        // 当前播放的节目使用高亮图标
        if (LivesBroadCastActivity.name.equals(list.get(position).getProgramName())) {
            vh.iv_pale.setImageDrawable(context.getResources().getDrawable(R.drawable.dt_standard_live_play2));
        } else {
            vh.iv_pale.setImageDrawable(context.getResources().getDrawable(R.drawable.dt_standard_live_play1));
        }

        return convertView;
    }

    public class Holder {
        private TextView tv_show_time;
        private TextView tv_show_title;
        private ImageView iv_pale;
    }

}
