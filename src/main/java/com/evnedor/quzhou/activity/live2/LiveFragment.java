/*
 * Shows one channel's programme schedule under seven day tabs and switches the player in the
 * hosting LiveMainActivity between live and replay. setData supplies the day code and channel ID
 * before onCreateView binds the views and requests the first day's list. Each tab click sends a
 * new request through NewsHttpService, whose reply reaches mHandler through a Messenger and
 * replaces tempList for ChannelAdapter. Clicking a row compares its times with the current time of
 * day to start a replay, while clickTemp, playTemp and position record which tab and row are
 * replaying so the adapter can label that row. The return button clears that state and restarts
 * live play.
 */
package com.evnedor.quzhou.activity.live2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.livevideo.LiveProgramListModel;
import com.evnedor.quzhou.base.BaseFragment;
import com.evnedor.quzhou.service.NewsHttpService;
import com.evnedor.quzhou.util.DateTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The return button and the live-restart branch of the row click cast getActivity() to
 * LiveMainActivity without a check, so the host activity has to be of that type.
 */
public class LiveFragment extends BaseFragment implements View.OnClickListener {

	private View mMainView;
	private TextView tv_one;
	private TextView tv_two;
	private TextView tv_three;
	private TextView tv_four;
	private TextView tv_five;
	private TextView tv_six;
	private TextView tv_seven;
	private RelativeLayout rl_one;
	private RelativeLayout rl_two;
	private RelativeLayout rl_three;
	private RelativeLayout rl_four;
	private RelativeLayout rl_five;
	private RelativeLayout rl_six;
	private RelativeLayout rl_seven;
	private RelativeLayout rl_return;
	private ChannelAdapter mAdapter;
	private ListView mListView;
	/**
	 * Highlight color read from common_color, used for the on-air row's text and for the replay
	 * badge text.
	 */
	private int color;
	/**
	 * Badge background for the row that is on air now.
	 */
	private Drawable livebg;
	/**
	 * Badge background for rows that can be replayed; getView reloads it from the resource for
	 * rows of other days.
	 */
	private Drawable livebg0;
    /**
     * Default text color for rows that are not on air.
     */
    private int textColor = Color.parseColor("#444444");
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private View line6;
    private View line7;

	/**
	 * Day code of the first tab as given to setData; it is also the first value of clickTemp and
	 * the first day requested.
	 */
	private String Week;

	/**
	 * Channel ID given to setData and sent with each list request from getDate.
	 */
	private String LChID;

	/**
	 * Rows shown by ChannelAdapter, changed only by mHandler; the click handler and getView both
	 * index it by list position.
	 */
	private ArrayList<LiveProgramListModel> tempList;
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.fragment_live, container, false);
		// inite creates tempList and mAdapter, which mHandler uses when the reply arrives, so it
		// runs before getDate sends the request.
		inite();
		// Marks tab one as the viewed day, so a replay started from it can be matched against
		// playTemp in getView.
		clickTemp = Week;
		getDate(Week);
		isInite = true;
		return mMainView;
	}
	
	/**
	 * Repeats the setup done in onCreateView, but only while isInite is still false, so the views
	 * and list are not built twice.
	 */
	private void initeData() {
		if(!isInite){
			inite();
			clickTemp = Week;
			getDate(Week);
			isInite = true;
		}
	}

	@SuppressWarnings("deprecation")
	private void inite() {
		color = getActivity().getResources().getColor(R.color.common_color);
		livebg = getActivity().getResources().getDrawable(R.drawable.live_bg);
		livebg0 = getActivity().getResources().getDrawable(R.drawable.shake_item_shape);
		mListView = (ListView) mMainView.findViewById(R.id.lv_channel);
		rl_return = (RelativeLayout) mMainView.findViewById(R.id.rl_return);
		tv_one = (TextView) mMainView.findViewById(R.id.tv_one);
		tv_two = (TextView) mMainView.findViewById(R.id.tv_two);
		tv_three = (TextView) mMainView.findViewById(R.id.tv_three);
		tv_four = (TextView) mMainView.findViewById(R.id.tv_four);
		tv_five = (TextView) mMainView.findViewById(R.id.tv_five);
		tv_six = (TextView) mMainView.findViewById(R.id.tv_six);
		tv_seven = (TextView) mMainView.findViewById(R.id.tv_seven);
		rl_one = (RelativeLayout) mMainView.findViewById(R.id.rl_one);
		rl_two = (RelativeLayout) mMainView.findViewById(R.id.rl_two);
		rl_three = (RelativeLayout) mMainView.findViewById(R.id.rl_three);
		rl_four = (RelativeLayout) mMainView.findViewById(R.id.rl_four);
		rl_five = (RelativeLayout) mMainView.findViewById(R.id.rl_five);
		rl_six = (RelativeLayout) mMainView.findViewById(R.id.rl_six);
		rl_seven = (RelativeLayout) mMainView.findViewById(R.id.rl_seven);
		
		line1 = mMainView.findViewById(R.id.line1);
		line2 = mMainView.findViewById(R.id.line2);
		line3 = mMainView.findViewById(R.id.line3);
		line4 = mMainView.findViewById(R.id.line4);
		line5 = mMainView.findViewById(R.id.line5);
		line6 = mMainView.findViewById(R.id.line6);
		line7 = mMainView.findViewById(R.id.line7);
		
		rl_one.setOnClickListener(this);
		rl_two.setOnClickListener(this);
		rl_three.setOnClickListener(this);
		rl_four.setOnClickListener(this);
		rl_five.setOnClickListener(this);
		rl_six.setOnClickListener(this);
		rl_seven.setOnClickListener(this);
		rl_return.setOnClickListener(this);

		// A fresh list is made on every call to inite; mAdapter reads it through the fragment
		// field, not a copy.
		tempList = new ArrayList<LiveProgramListModel>();
		mAdapter = new ChannelAdapter();
		mListView.setAdapter(mAdapter);
		// Tabs three to seven are labelled with the weekday 2 to 6 days back; tabs one and two
		// keep the text from the layout.
		tv_three.setText(getWeek(2));
		tv_four.setText(getWeek(3));
		tv_five.setText(getWeek(4));
		tv_six.setText(getWeek(5));
		tv_seven.setText(getWeek(6));
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String url = "";
				// For a day other than today, any row with a URL is played as a replay. For today,
				// only a programme that has already ended gets a URL; the live row restarts live
				// while no replay is marked, and upcoming rows are ignored.
				if (!DateTool.getWeekday().equals(tempList.get(position).getWeek())){
					url = tempList.get(position).getUrl();
				}else{
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
					try {
						long endTime = sdf.parse(tempList.get(position).getEndTime() + ":00").getTime();
						long startTime = sdf.parse(tempList.get(position).getPlayTime() + ":00").getTime();
						// Formatting now as HH:mm:ss and parsing it back puts it on the same epoch
						// day as the programme times, so only time of day is compared; e.g. a row
						// 08:00–09:00 clicked at 14:30 gives nowTime > endTime and takes the
						// replay URL.
						long nowTime  = sdf.parse(sdf.format(new Date())).getTime();
						if(nowTime > endTime){
							url = tempList.get(position).getUrl();
						}else if(nowTime <= endTime && nowTime >= startTime && LiveFragment.this.position == -1 && TextUtils.isEmpty(playTemp)){//当前时间在节目时间段内且没有回看状态时，切回直播
							LiveMainActivity mainActivity = (LiveMainActivity) getActivity();
							mainActivity.showLoading();
							mainActivity.playVideo();
							rl_return.setVisibility(View.GONE);
							clickTemp = "";
							LiveFragment.this.position = -1;
							playTemp = "";
							return;
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				FragmentActivity activity = getActivity();
				if(activity instanceof LiveMainActivity && !TextUtils.isEmpty(url)){
					// playTemp keeps the day tab the replay came from; together with position set
					// by updateData, getView labels the row only while that same tab is viewed.
					playTemp = clickTemp;
					LiveMainActivity mainActivity = (LiveMainActivity) activity;
					mainActivity.tv_live_state.setText("正在回看");
					// "2" is the replay state on the activity; the return button sets it back to
					// "1" and hides the time bar again.
					mainActivity.livestatus = "2";
					mainActivity.time_start.setVisibility(View.VISIBLE);
					mainActivity.time_length.setVisibility(View.VISIBLE);
					mainActivity.videoBar.setVisibility(View.VISIBLE);
					mainActivity.showLoading();
					mainActivity.playVideo(url);
					mAdapter.updateData(position);
					rl_return.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
    /**
     * Must be called before the view is created, because onCreateView sends Week and LChID in its
     * first request.
     */
    public void setData(String Week, String LChID) {
    	this.LChID = LChID;
    	this.Week = Week;
    }

    /**
     * Day code of the tab being viewed; set by each tab click and emptied when returning to live.
     */
    private String clickTemp = "";
    /**
     * Row index of the replay being played, -1 when none; set through updateData.
     */
    private int position = -1;
    /**
     * Shared parser for row times in getView; the click handler builds its own.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Day code captured from clickTemp when a replay starts; empty while live, which lets a click
     * on the on-air row restart live.
     */
    private String playTemp = "";
	/**
	 * Set once setup has run, so initeData does not repeat it.
	 */
	private boolean isInite = false;

	/**
	 * Requests the programme list for one day code of the current channel; the result arrives
	 * later in mHandler, not as a return value.
	 */
	private void getDate(String week) {
		String dtop = "";
		String url = "http://www.livenews.example/Interface/LiveAPI.ashx?action=GetProgramList";
		get_today_list(getActivity(), url, week, LChID, dtop, new Messenger(mHandler));
	}

	/**
	 * Created without a Looper, so it handles messages on the looper of the thread that constructs
	 * the fragment; the service's replies arrive here through the Messenger built in getDate.
	 */
	Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// what 0 empties the list and redraws, so the view shows no rows rather than the
				// previous day's.
				tempList.clear();
				mAdapter.notifyDataSetChanged();
				break;
			case 1000:
				tempList.clear();

				// The bundle's "list" holds the programmes as its first element, itself an
				// ArrayList, hence the unchecked cast; the old rows are replaced, not merged.
				ArrayList<LiveProgramListModel> temp_list = (ArrayList<LiveProgramListModel>) msg.getData().getParcelableArrayList("list").get(0);
				tempList.addAll(temp_list);
				mAdapter.notifyDataSetChanged();
				break;
			}
		}
	};

	@Override
	public void get_today_list(Context context, String url, String Week, String LChID, String dtop, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", 61);
		intent.putExtra("com.evnedor.quzhou.activity.livevideo.message", messenger);
		intent.putExtra("url", url);
        intent.putExtra("dtop", dtop);
        intent.putExtra("week", Week);
        intent.putExtra("LChID", LChID);
		context.startService(intent);
	}

	/**
	 * Adapter over tempList; how a row is labelled also depends on the fragment's position,
	 * clickTemp and playTemp.
	 */
	class ChannelAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reports no rows while tempList is unset, that is before inite has run.
			return tempList == null ? 0 : tempList.size();
		}

		@Override
		public Object getItem(int position) {
			return tempList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates and caches the three text views only for a new row; a recycled view reuses
			// its holder from the tag.
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.item_live_channel, parent, false);
				holder = new ViewHolder();
				holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			LiveProgramListModel model = tempList.get(position);
			
        	// Times arrive as HH:mm and get ":00" to fit HH:mm:ss; each branch sets tv_state's
        	// visibility and the time and name colors, because a recycled view may carry another
        	// row's state.
        	try {
				long playTime = sdf.parse(model.getPlayTime() + ":00").getTime();
				long endTime = sdf.parse(model.getEndTime() + ":00").getTime();
				long nowTime  = sdf.parse(sdf.format(new Date())).getTime();
				
				String week1 = model.getWeek();
				String weekday = DateTool.getWeekday();
				// Only rows of today's weekday can be on air or upcoming; rows of any other day
				// are all treated as past.
				if (weekday.equals(week1)) {
					if (nowTime >= playTime && nowTime <= endTime) {//直播中
						holder.tv_state.setVisibility(View.VISIBLE);
						holder.tv_time.setTextColor(color);
						holder.tv_state.setTextColor(Color.WHITE);
						holder.tv_state.setBackground(livebg);
						holder.tv_time.setText(model.getPlayTime());
						holder.tv_state.setText("直播中");
						holder.tv_name.setTextColor(color);
					} else if(nowTime > endTime){//回看
						holder.tv_state.setVisibility(View.VISIBLE);
						holder.tv_time.setTextColor(textColor);
						holder.tv_state.setTextColor(color);
						holder.tv_state.setBackground(livebg0);
						holder.tv_name.setTextColor(textColor);
						
						// The row shows "正在回看" only if it is the clicked row and the visible day
						// is the one the replay started from.
						if(LiveFragment.this.position == position && clickTemp.equals(playTemp)){//点击回看完成
							holder.tv_state.setText("正在回看");
						}else{
							// A past row without a URL shows no badge, matching the click handler,
							// which ignores rows whose URL is empty.
							if(model.getUrl().equals("")){
								holder.tv_state.setBackground(null);
								holder.tv_state.setText("");
							}else{
								holder.tv_state.setText("回看");
							}
						}
						// If the play time has text before a space, only the part from the space
						// on is shown, leading space included; e.g. "x 08:00" shows " 08:00".
						if(model.getPlayTime().indexOf( " ") > 0){
						    holder.tv_time.setText(model.getPlayTime().substring(model.getPlayTime().indexOf(" ")));
						}else{
						    holder.tv_time.setText(model.getPlayTime());
						}
					}else{//预约直播
							// Upcoming row: normal colors and the badge hidden, since it can be
							// neither watched live nor replayed yet.
							holder.tv_time.setTextColor(textColor);
							holder.tv_name.setTextColor(textColor);
							holder.tv_state.setVisibility(View.GONE);
							if(model.getPlayTime().indexOf( " ") > 0){
							    holder.tv_time.setText(model.getPlayTime().substring(model.getPlayTime().indexOf(" ")));
							}else{
							    holder.tv_time.setText(model.getPlayTime());
							}
					}
				}else{//回看
					// Rows of other days get the same labelling as today's past rows, with the
					// replaying row marked by position and tab.
					holder.tv_state.setVisibility(View.VISIBLE);
					holder.tv_time.setTextColor(textColor);
					holder.tv_state.setTextColor(color);
					holder.tv_state.setBackground(livebg0);
					holder.tv_name.setTextColor(textColor);
					
					if(LiveFragment.this.position == position && clickTemp.equals(playTemp)){//点击回看完成
						holder.tv_state.setText("正在回看");
					}else{
						if(model.getUrl().equals("")){
							holder.tv_state.setBackground(null);
							holder.tv_state.setText("");
						}else{
							// Reloads the replay badge from the resource and keeps it in livebg0,
							// so rows drawn after this one use this instance.
							livebg0 = getActivity().getResources().getDrawable(R.drawable.shake_item_shape);
							holder.tv_state.setBackground(livebg0);
							holder.tv_state.setText("回看");
						}
					}
					if(model.getPlayTime().indexOf( " ") > 0){
					    holder.tv_time.setText(model.getPlayTime().substring(model.getPlayTime().indexOf(" ")));
					}else{
					    holder.tv_time.setText(model.getPlayTime());
					}
				}
				
				holder.tv_name.setText(model.getProgramName());
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return convertView;
		}

		class ViewHolder {
			TextView tv_name;
			TextView tv_time;
			TextView tv_state;
		}
		
		/**
		 * Records the row being replayed and redraws, so the "正在回看" label moves to it.
		 */
		public void updateData(int position){
			LiveFragment.this.position = position;
			notifyDataSetChanged();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_one:
			// Tab one uses the day code from setData; tabs two to seven use getWeekDay, the code
			// for 1 to 6 days back. clickTemp is set so getView can tell whether the replayed row
			// belongs to the viewed tab.
			clickTemp = Week;
			checkItem(1);
			getDate(Week);
			break;
		case R.id.rl_two:
			checkItem(2);
			clickTemp = getWeekDay(1);
			getDate(getWeekDay(1));
			break;
		case R.id.rl_three:
			checkItem(3);
			clickTemp = getWeekDay(2);
			getDate(getWeekDay(2));
			break;
		case R.id.rl_four:
			checkItem(4);
			clickTemp = getWeekDay(3);
			getDate(getWeekDay(3));
			break;
		case R.id.rl_five:
			checkItem(5);
			clickTemp = getWeekDay(4);
			getDate(getWeekDay(4));
			break;
		case R.id.rl_six:
			checkItem(6);
			clickTemp = getWeekDay(5);
			getDate(getWeekDay(5));
			break;
		case R.id.rl_seven:
			checkItem(7);
			clickTemp = getWeekDay(6);
			getDate(getWeekDay(6));
			break;
		case R.id.rl_return:
			// Back to live: clears the replay state so no row matches position and playTemp, then
			// hides the replay controls on the activity.
			LiveMainActivity mainActivity = (LiveMainActivity) getActivity();
			mainActivity.showLoading();
			mainActivity.playVideo();
			clickTemp = "";
			position = -1;
			playTemp = "";
			rl_return.setVisibility(View.GONE);
			mainActivity.livestatus = "1";
			mainActivity.time_start.setVisibility(View.GONE);
			mainActivity.time_length.setVisibility(View.GONE);
			mainActivity.videoBar.setVisibility(View.GONE);
			mainActivity.tv_live_state.setText("正在直播");
			break;
		default:
			break;
		}
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void checkItem(int i){
		tv_one.setTextColor(Color.BLACK);
		tv_three.setTextColor(Color.BLACK);
		tv_two.setTextColor(Color.BLACK);
		tv_four.setTextColor(Color.BLACK);
		tv_five.setTextColor(Color.BLACK);
		tv_six.setTextColor(Color.BLACK);
		tv_seven.setTextColor(Color.BLACK);
    	
    	mMainView.findViewById(R.id.iv_arrow1).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow2).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow3).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow4).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow5).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow6).setVisibility(View.INVISIBLE);
    	mMainView.findViewById(R.id.iv_arrow7).setVisibility(View.INVISIBLE);
    	
    	line1.setBackgroundColor(Color.WHITE);
    	line2.setBackgroundColor(Color.WHITE);
    	line3.setBackgroundColor(Color.WHITE);
    	line4.setBackgroundColor(Color.WHITE);
    	line5.setBackgroundColor(Color.WHITE);
    	line6.setBackgroundColor(Color.WHITE);
    	line7.setBackgroundColor(Color.WHITE);
    	
    	rl_one.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_two.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_three.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_four.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_five.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_six.setBackgroundColor(Color.parseColor("#ebebeb"));
    	rl_seven.setBackgroundColor(Color.parseColor("#ebebeb"));
    	
    	switch (i) {
		case 1:
			tv_one.setTextColor(getActivity().getResources().getColor(R.color.common_color));
			rl_one.setBackgroundColor(Color.WHITE);
			line1.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			mMainView.findViewById(R.id.iv_arrow1).setVisibility(View.VISIBLE);
			break;
		case 2:
	    	mMainView.findViewById(R.id.iv_arrow2).setVisibility(View.VISIBLE);
			tv_two.setTextColor(getActivity().getResources().getColor(R.color.common_color));
			rl_two.setBackgroundColor(Color.WHITE);
			line2.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			break;
		case 3:
	    	mMainView.findViewById(R.id.iv_arrow3).setVisibility(View.VISIBLE);
			tv_three.setTextColor(getActivity().getResources().getColor(R.color.common_color));
			rl_three.setBackgroundColor(Color.WHITE);
			line3.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			break;
		case 4:
	    	mMainView.findViewById(R.id.iv_arrow4).setVisibility(View.VISIBLE);
	    	tv_four.setTextColor(getActivity().getResources().getColor(R.color.common_color));
	    	line4.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
	    	rl_four.setBackgroundColor(Color.WHITE);
			break;
		case 5:
	    	mMainView.findViewById(R.id.iv_arrow5).setVisibility(View.VISIBLE);
	    	tv_five.setTextColor(getActivity().getResources().getColor(R.color.common_color));
	    	rl_five.setBackgroundColor(Color.WHITE);
	    	line5.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			break;
		case 6:
			mMainView.findViewById(R.id.iv_arrow6).setVisibility(View.VISIBLE);
			tv_six.setTextColor(getActivity().getResources().getColor(R.color.common_color));
			rl_six.setBackgroundColor(Color.WHITE);
			line6.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			break;
		case 7:
			mMainView.findViewById(R.id.iv_arrow7).setVisibility(View.VISIBLE);
			tv_seven.setTextColor(getActivity().getResources().getColor(R.color.common_color));
			rl_seven.setBackgroundColor(Color.WHITE);
	    	line7.setBackgroundColor(getActivity().getResources().getColor(R.color.common_color));
			break;
		default:
			break;
		}
	}

    /**
     * Returns "星期" plus the Chinese weekday of the date n days before now, with Sunday written as
     * "天".
     */
    private String getWeek(int n) {
        String Week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The product is int arithmetic: n = 6 gives 518,400,000 ms, and it stays within int range
        // for n up to 24.
        Date curDate = new Date(System.currentTimeMillis() - n * 24 * 60 * 60 * 1000);//获取n天前的日期
        String pTime = format.format(curDate);
        Calendar c = Calendar.getInstance();
        try {
            // Formatting and parsing back drops the time of day, so c holds local midnight of that
            // date before its weekday is read.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                Week += "天";
                break;
            case Calendar.MONDAY:
                Week += "一";
                break;
            case Calendar.TUESDAY:
                Week += "二";
                break;
            case Calendar.WEDNESDAY:
                Week += "三";
                break;
            case Calendar.THURSDAY:
                Week += "四";
                break;
            case Calendar.FRIDAY:
                Week += "五";
                break;
            case Calendar.SATURDAY:
                Week += "六";
                break;
            default:
                break;
        }
        return Week;
    }

    /**
     * Same date arithmetic as getWeek, but returns the day code "1" for Monday through "7" for
     * Sunday; e.g. on a Wednesday, n = 1 gives "2" and n = 3 gives "7".
     */
    private String getWeekDay(int n) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis() - n * 24 * 60 * 60 * 1000);//获取n天前的日期
        String pTime = format.format(curDate);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar counts Sunday as its first day; here it maps to "7" so that the codes run from
        // Monday.
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                Week += "7";
                break;
            case Calendar.MONDAY:
                Week += "1";
                break;
            case Calendar.TUESDAY:
                Week += "2";
                break;
            case Calendar.WEDNESDAY:
                Week += "3";
                break;
            case Calendar.THURSDAY:
                Week += "4";
                break;
            case Calendar.FRIDAY:
                Week += "5";
                break;
            case Calendar.SATURDAY:
                Week += "6";
                break;
            default:
                break;
        }
        return Week;
    }
}
