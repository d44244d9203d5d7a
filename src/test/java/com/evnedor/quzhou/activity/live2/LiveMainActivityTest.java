/*
 * Checks LiveMainActivity's schedule for channel 901 against LiveProgram rows seeded for today and
 * yesterday. Weekday strings use the same numbering as DateTool.getWeekday. The single test moves
 * through the day tabs and between replay and live. For each row it reads the name or time plus
 * the state label when that label is visible. The today check is skipped near midnight because
 * each row's state depends on the current minute.
 */
package com.evnedor.quzhou.activity.live2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import portal.PortalServer;

/** 节目单：今天与昨天的节目、回看与返回直播 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityTest {

	private PortalServer portal;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
	}

	/** ActiveFragment.onItemClick 为视频直播放的附加项（频道记录没有 Week） */
	static ActivityController<LiveMainActivity> launch(String id, int liveType) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.putExtra("VideoUrl", "http://video.portal.example/live/" + id + ".m3u8");
		intent.putExtra("RTMPUrl", "rtmp://video.portal.example/live/" + id);
		intent.putExtra("ID", id);
		intent.putExtra("name", "测试频道");
		intent.putExtra("picUrl", "http://img.portal.example/live/" + id + ".jpg");
		intent.putExtra("liveType", liveType);
		return Robolectric.buildActivity(LiveMainActivity.class, intent).setup();
	}

	private void program(String week, String play, String end, String name, String url) {
		// Every program goes to channel 901, the id the test launches; a program seeded with an
		// empty Url is expected to get an empty state label.
		portal.add("LiveProgram", Map.of("LChID", "901", "Week", week, "PlayTime", play, "EndTime", end, "ProgramName", name, "Url", url));
	}

	/** n 天前是星期几：周一"1"…周日"7" */
	private static String week(int n) {
		// (DAY_OF_WEEK + 5) % 7 + 1 turns Sunday 1 into 7 and Monday 2 into 1. Calendar.add wraps
		// across weeks, e.g. yesterday on a Monday gives "7".
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -n);
		return String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
	}

	private String row(int i, int id) {
		// Returns the chosen text, then "|" and the state label only when the label is visible,
		// e.g. a time with a visible but empty label gives "08:00|".
		View v = list.getAdapter().getView(i, null, list);
		TextView state = v.findViewById(R.id.tv_state);
		return ((TextView) v.findViewById(id)).getText() + (state.getVisibility() == View.VISIBLE ? "|" + state.getText() : "");
	}

	@Test
	public void scheduleOfTwoDaysReplayAndBackToLive() {
		String today = week(0), yesterday = week(1);
		// The three programs for today cover almost the whole day, so at most times one is past,
		// one is on and one is still ahead.
		program(today, "00:00", "00:01", "早间", "http://video.portal.example/replay/t1.m3u8");
		program(today, "00:01", "23:58", "全天", "http://video.portal.example/replay/t2.m3u8");
		program(today, "23:58", "23:59", "午夜", "");
		// Yesterday has one program with a replay URL and one without.
		program(yesterday, "08:00", "09:00", "昨日早间", "http://video.portal.example/replay/y1.m3u8");
		program(yesterday, "09:00", "10:00", "昨日无回看", "");
		LiveMainActivity activity = launch("901", 2).get();
		list = activity.findViewById(R.id.lv_channel);
		VideoView video = activity.findViewById(R.id.vv_live);
		// Today's tab is shown first, with its three programs.
		assertTrue(AppHost.await(() -> list.getCount() == 3));

		activity.findViewById(R.id.rl_two).performClick();
		AppHost.await(() -> list.getCount() == 2);
		// A past program with a URL gets the replay label.
		assertEquals("08:00|回看", row(0, R.id.tv_time));
		// The program with an empty Url keeps a visible but empty label.
		assertEquals("昨日无回看|", row(1, R.id.tv_name));

		// Tapping the program with no replay URL must leave livestatus at "1".
		list.performItemClick(null, 1, 1);
		assertEquals("1", activity.livestatus);
		// Tapping the program with a URL switches to replay: status "2", the player bar and start
		// time shown, and the replay URL loaded into the video view.
		list.performItemClick(null, 0, 0);
		assertEquals("正在回看", activity.tv_live_state.getText().toString());
		assertEquals("2", activity.livestatus);
		assertEquals(View.VISIBLE, activity.videoBar.getVisibility());
		assertEquals(View.VISIBLE, activity.time_start.getVisibility());
		assertEquals("http://video.portal.example/replay/y1.m3u8", shadowOf(video).getVideoPath());
		// The replaying row's label changes to the now-replaying text.
		assertEquals("08:00|正在回看", row(0, R.id.tv_time));

		View back = activity.findViewById(R.id.rl_return);
		// Going back to live restores status "1", hides the bar and the back button, reloads the
		// launch intent's live URL and returns the row to the replay label.
		back.performClick();
		assertEquals("正在直播", activity.tv_live_state.getText().toString());
		assertEquals("1", activity.livestatus);
		assertEquals(View.GONE, activity.videoBar.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
		assertEquals("http://video.portal.example/live/901.m3u8", shadowOf(video).getVideoPath());
		assertEquals("08:00|回看", row(0, R.id.tv_time));

		// 前天没有节目：列表清空
		activity.findViewById(R.id.rl_three).performClick();
		// The await's result is ignored; the assertion below fails with the actual count instead.
		AppHost.await(() -> list.getCount() == 0);
		assertEquals(0, list.getCount());

		// 今天按此刻分直播中/回看/未开始，避开午夜前后几分钟
		String now = new SimpleDateFormat("HH:mm").format(new Date());
		// Zero-padded HH:mm strings compare in time order, e.g. "09:05" < "10:00".
		if (now.compareTo("00:02") > 0 && now.compareTo("23:56") < 0) {
			activity.findViewById(R.id.rl_one).performClick();
			AppHost.await(() -> list.getCount() == 3);
			// At noon, for example, the first program ended at 00:01, the second runs until 23:58,
			// and the third has not started, so it gets no label.
			assertEquals("早间|回看", row(0, R.id.tv_name));
			assertEquals("全天|直播中", row(1, R.id.tv_name));
			assertEquals("午夜", row(2, R.id.tv_name));
		}
	}
}
