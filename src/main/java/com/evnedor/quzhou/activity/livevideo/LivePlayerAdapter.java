/*
 * Binds program entries to rows holding a time, a name and a play/pause button, and keeps each
 * row's button state in a SparseBooleanArray keyed by position. Because the state is keyed by
 * position rather than by view, a recycled view shows the right icon when it is bound again.
 * setData must be called before the adapter is queried, since getCount reads the list directly.
 */
package com.evnedor.quzhou.activity.livevideo;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evnedor.quzhou.R;

import java.util.List;

public class LivePlayerAdapter extends BaseAdapter {

	private List<GuangboModel> list;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Per row: true (the default) while its button shows play. Each row keeps its own state.
	 */
	private SparseBooleanArray isStart = new SparseBooleanArray();
	/**
	 * Overwritten on each getView call and read only within that call; it holds no per-row state.
	 */
	private ViewHolder holder = null;
	private String VODType;

	public LivePlayerAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Stores the caller's list reference; the caller should call notifyDataSetChanged after
	 * changing it.
	 */
	public void setData(List<GuangboModel> list) {
		this.list = list;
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_guangbo_list, null);
			holder.time = (TextView) convertView.findViewById(R.id.tv_count);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.btn = (Button) convertView.findViewById(R.id.btn_play);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GuangboModel listModel = list.get(position); 
		holder.time.setText(listModel.getPlayTime());
		holder.name.setText(listModel.getProgramName());

		// A missing entry defaults to true, so rows never clicked show play; for example, row 3
		// shows pause only after its button has been pressed once.
		holder.btn.setBackgroundResource(isStart.get(position, true) ? R.drawable.dt_standard_live_radio_play
				: R.drawable.dt_standard_live_radio_pause);
		// Copied into a final local so the click listener toggles the state of the row it was
		// bound for.
		final int row = position;
		// A new listener is attached on every bind. Only the pressed button's background is
		// changed, based on its row's state.
		holder.btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isStart.get(row, true)) {
					v.setBackgroundResource(R.drawable.dt_standard_live_radio_pause);
					isStart.put(row, false);
				} else {
					v.setBackgroundResource(R.drawable.dt_standard_live_radio_play);
					isStart.put(row, true);
				}

			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView time, name;
		Button btn;
	}

}
