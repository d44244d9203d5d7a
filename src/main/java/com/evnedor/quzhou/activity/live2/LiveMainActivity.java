/*
 * Runs a video room: it plays the stream URL from the Intent in a VideoView, hosts a schedule
 * fragment and a comment fragment, and overlays barrage text on the video. One main-thread Handler
 * drives two repeating Runnables. progress is started on each onPrepared and lives only while
 * livestatus is "2", and barrage is started in onCreate. livestatus, the progress widgets and
 * tanmuBean are public for other classes to read and change. onDestroy removes both Runnables and
 * stops playback.
 */
package com.evnedor.quzhou.activity.live2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.base.BaseFragmentActivity;
import com.evnedor.quzhou.util.DateTool;

/**
 * 视频直播间：上方播放直播或回看，下方是节目单（LiveFragment）和评论（ChatFragment）
 */
public class LiveMainActivity extends BaseFragmentActivity {

	public TextView tv_live_state;
	/** "1" 直播，"2" 回看 */
	public String livestatus = "1";
	public TextView time_start;
	public TextView time_length;
	public SeekBar videoBar;
	/** 弹幕队列，ChatFragment把新评论加进来 */
	public TanmuBean tanmuBean = new TanmuBean();

	private VideoView videoView;
	private View loading;
	private TextView tv_barrage;
	private String videoUrl;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_main);
		initeTitle();
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("name"));
		videoUrl = intent.getStringExtra("VideoUrl");

		tv_live_state = (TextView) findViewById(R.id.tv_live_state);
		time_start = (TextView) findViewById(R.id.time_start);
		time_length = (TextView) findViewById(R.id.time_length);
		videoBar = (SeekBar) findViewById(R.id.video_bar);
		videoView = (VideoView) findViewById(R.id.vv_live);
		loading = findViewById(R.id.pb_loading);
		tv_barrage = (TextView) findViewById(R.id.tv_barrage);
		tv_live_state.setText("正在直播");

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				loading.setVisibility(View.GONE);
				videoBar.setMax(videoView.getDuration());
				time_length.setText(formatTime(videoView.getDuration()));
				// Removing before posting keeps a single progress loop when a new URL, such as a
				// replay, is prepared while an earlier loop is still scheduled.
				handler.removeCallbacks(progress);
				handler.post(progress);
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				loading.setVisibility(View.GONE);
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own; only the spinner is hidden.
				return true;
			}
		});
		videoBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The progress Runnable also moves the bar through setProgress, which fires this
				// callback with fromUser false. Seeking only on user drags keeps those updates
				// from seeking playback to where it already is.
				if (fromUser) {
					videoView.seekTo(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// 节目单第一页是今天
		String week = intent.getStringExtra("Week");
		LiveFragment liveFragment = new LiveFragment();
		// A null or empty Week falls back to today's weekday from DateTool. Both fragments get the
		// same ID extra, and liveType defaults to 1.
		liveFragment.setData(TextUtils.isEmpty(week) ? DateTool.getWeekday() : week, intent.getStringExtra("ID"));
		ChatFragment chatFragment = new ChatFragment();
		chatFragment.setData(intent.getStringExtra("ID"), intent.getIntExtra("liveType", 1),
				intent.getStringExtra("picUrl"), intent.getStringExtra("name"));
		getSupportFragmentManager().beginTransaction().add(R.id.fl_live, liveFragment)
				.add(R.id.fl_chat, chatFragment).commit();

		// The spinner is shown before playVideo because an empty URL makes playVideo hide it again
		// at once.
		showLoading();
		playVideo();
		handler.post(barrage);
	}

	/**
	 * 回看时每秒刷新进度
	 */
	private Runnable progress = new Runnable() {
		@Override
		public void run() {
			// When livestatus is not "2", the loop ends without reposting and starts again only on
			// the next onPrepared.
			if ("2".equals(livestatus)) {
				videoBar.setProgress(videoView.getCurrentPosition());
				time_start.setText(formatTime(videoView.getCurrentPosition()));
				handler.postDelayed(this, 1000);
			}
		}
	};

	/**
	 * 弹幕：每3秒在视频上显示队列中下一条未播放的评论，显示过的标记为已播放
	 */
	private Runnable barrage = new Runnable() {
		@Override
		public void run() {
			tv_barrage.setText("");
			// Each tick scans from the head, so the oldest unshown item wins. The text is cleared
			// first, which leaves the overlay blank when nothing is pending.
			for (BarrageModel item : tanmuBean.getItems()) {
				if (!item.isPlay()) {
					item.setPlay(true);
					tv_barrage.setText(item.getContent());
					break;
				}
			}
			handler.postDelayed(this, 3000);
		}
	};

	public void showLoading() {
		loading.setVisibility(View.VISIBLE);
	}

	/**
	 * 播放直播流
	 */
	public void playVideo() {
		playVideo(videoUrl);
	}

	/**
	 * 播放回看地址
	 */
	public void playVideo(String url) {
		if (TextUtils.isEmpty(url)) {
			loading.setVisibility(View.GONE);
			return;
		}
		videoView.setVideoPath(url);
		videoView.start();
	}

	private String formatTime(int ms) {
		int s = ms / 1000;
		// Example: 3725000 ms gives s = 3725, which is shown as 01:02:05.
		return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(progress);
		handler.removeCallbacks(barrage);
		videoView.stopPlayback();
		super.onDestroy();
	}
}
