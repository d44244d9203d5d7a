/*
 * Tests the live list screen against LiveAPI rows: paging, both pull directions, the failure
 * toast, and what a tap opens for each LiveType. setUp seeds eleven type-3 rows, the first with
 * every field that is copied into launch extras, and waits for the first page. The tests compare
 * extras with the seeded map and read the portal's LiveAPI records to see read counts rise.
 */
package com.evnedor.quzhou.activity.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.live2.LiveMainActivity;
import com.evnedor.quzhou.activity.live2.PictureAndTextLive;
import com.evnedor.quzhou.activity.zhibo.ActivityZhiboList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class ActiveFragmentTest {

	// extra -> LiveChannelModel field, as ActiveFragment puts them for LiveType "3"
	private static final String[] EXTRAS = { "VideoUrl", "VideoUrl", "RTMPUrl", "LiveRTMPUrl", "PicPath",
			"LiveImageUrl", "ID", "ID", "Week", "Week", "CommentsNum", "CommentsNum", "name", "LiveProgramName",
			"livename", "LiveChannelName", "nowtime", "LiveProgramDate", "isLive", "IsLive", "picUrl", "PicPath",
			"startTime", "LiveBeginDate", "logo", "LiveBeginLogo", "liveEvent", "LiveEventID", "newsID",
			"LiveNewChID", "status", "LiveBeginStatus", "livelink", "LiveLink" };

	private PortalServer portal;
	private ActivityZhiboList activity;
	private ListView list;
	/**
	 * The first seeded row; the tap test reads its values back as the expected extras.
	 */
	private final Map<String, String> video = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
		// 数据文件里有 301、302 两条 type 3；再加 11 条：901 视频（LiveType 3）、902 图文（4）、其余广播（1）
		for (int i = 1; i <= 11; i++) {
			// Row 1 fills the shared video map so its values stay available after seeding.
			Map<String, String> r = i == 1 ? video : new HashMap<String, String>();
			if (i == 1) {
				// Odd indexes are model field names, and each gets "my" plus its own name, e.g.
				// LiveRTMPUrl gets "myLiveRTMPUrl". The puts below overwrite ID, LiveChannelName,
				// LiveBeginDate and LiveImageUrl, while putIfAbsent keeps the loop's logo.
				for (int f = 1; f < EXTRAS.length; f += 2) {
					r.put(EXTRAS[f], "my" + EXTRAS[f]);
				}
			}
			r.put("ID", String.valueOf(900 + i));
			r.put("Type", "3");
			r.put("LiveType", i == 1 ? "3" : i == 2 ? "4" : "1");
			r.put("LiveChannelName", "直播" + i);
			// i % 9 + 1 keeps the day to one digit, e.g. i = 2 gives 2024-06-03 and i = 9 gives
			// 2024-06-01.
			r.put("LiveBeginDate", "2024-06-0" + (i % 9 + 1));
			r.put("LiveImageUrl", "http://img.portal.example/live/" + (900 + i) + ".jpg");
			r.putIfAbsent("LiveBeginLogo", "http://img.portal.example/live/logo" + i + ".png");
			r.put("ReadNum", "0");
			portal.add("LiveAPI", r);
		}
		activity = Robolectric.buildActivity(ActivityZhiboList.class).setup().get();
		list = activity.findViewById(R.id.lv_activity);
		// The first page holds ten rows: the data file's 301 and 302, then seeded 901 to 908.
		assertTrue(AppHost.await(() -> list.getCount() == 10));
	}

	@Test
	public void pagesOfType3PullUpAppendsPullDownReloads404Toasts() throws Exception {
		// Position 3 is the second seeded row, after 301, 302 and 901.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("直播2", ((TextView) row.findViewById(R.id.tv_live_name)).getText().toString());
		assertEquals("2024-06-03", ((TextView) row.findViewById(R.id.tv_live_date)).getText().toString());
		ImageView image = row.findViewById(R.id.iv_live_image);
		// startsWith is used because the value the loader keeps for a view can carry more than the
		// URL.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(image).startsWith("http://img.portal.example/live/902.jpg"));

		PullToRefreshBase<ScrollView> ptr = activity.findViewById(R.id.pull_refresh_scrollview);
		// The listener is private, so reflection fetches it to call the pull callbacks directly.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		PullToRefreshBase.OnRefreshListener2<ScrollView> pull = (PullToRefreshBase.OnRefreshListener2<ScrollView>) f.get(ptr);
		// A pull-up appends the next page, 10 + 3 = 13 rows, ending with 911.
		pull.onPullUpToRefresh(ptr);
		// 301、302 和我们的 11 条，303（type 1）不在其中
		assertTrue(AppHost.await(() -> list.getCount() == 13));
		assertEquals("911", ((LiveChannelModel) list.getItemAtPosition(12)).getID());
		// A pull-down reloads page one and replaces the list, back to ten rows.
		pull.onPullDownToRefresh(ptr);
		assertTrue(AppHost.await(() -> list.getCount() == 10));

		// With the portal down, a reload shows the network toast and keeps the ten rows.
		portal.setDown(true);
		pull.onPullDownToRefresh(ptr);
		assertTrue(AppHost.await(() -> "请检查网络连接".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(10, list.getCount());
	}

	@Test
	public void tapCountsReadAndOpensByLiveType() {
		// Position 2 is 901 with LiveType "3", which opens LiveMainActivity.
		list.performItemClick(null, 2, 2);
		Intent live = shadowOf(activity).getNextStartedActivity();
		assertEquals(LiveMainActivity.class.getName(), live.getComponent().getClassName());
		// Even indexes are extra names, each compared with the seeded value of the field that
		// follows it.
		for (int i = 0; i < EXTRAS.length; i += 2) {
			assertEquals(EXTRAS[i], video.get(EXTRAS[i + 1]), live.getStringExtra(EXTRAS[i]));
		}
		// LiveType "3" arrives as liveType 2.
		assertEquals(2, live.getIntExtra("liveType", 0));
		// The tap also raises 901's ReadNum from 0 to 1 on the portal.
		assertTrue(AppHost.await(() -> "1".equals(readNum("901"))));

		// Position 3 is 902 with LiveType "4", which opens PictureAndTextLive with its id, logo
		// and name.
		list.performItemClick(null, 3, 3);
		Intent pictures = shadowOf(activity).getNextStartedActivity();
		assertEquals(PictureAndTextLive.class.getName(), pictures.getComponent().getClassName());
		assertEquals("902", pictures.getStringExtra("zhiboid"));
		assertEquals("http://img.portal.example/live/logo2.png", pictures.getStringExtra("imglogin"));
		assertEquals("直播2", pictures.getStringExtra("EventName"));

		// Position 4 is 903 with LiveType "1": it opens nothing but still counts a read. The await
		// also waits for 902's count from the previous tap.
		list.performItemClick(null, 4, 4);
		assertTrue(AppHost.await(() -> "1".equals(readNum("903")) && "1".equals(readNum("902"))));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * Returns the ReadNum of the row with this id, or null when no row matches.
	 */
	private String readNum(String id) {
		for (Map<String, String> r : portal.records("LiveAPI")) {
			if (id.equals(r.get("ID"))) {
				return r.get("ReadNum");
			}
		}
		return null;
	}
}
