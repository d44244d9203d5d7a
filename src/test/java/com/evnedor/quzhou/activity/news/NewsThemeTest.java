/*
 * Robolectric tests drive the NewsTheme topic screen against the PortalServer that
 * AppHost.startPortal returns before each test. The helpers open the screen for a topic id, count
 * only the data rows of its pull-to-refresh list, and send synthetic MotionEvents. Each gesture is
 * a drag() that leaves the finger down, followed by a release() that sends ACTION_UP, advances the
 * main looper and then waits on a condition. The first test covers paging, the header image, item
 * clicks and recreation. The second covers the rows shown for a topic when no network is reported.
 */
package com.evnedor.quzhou.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.zhibo.refreash.PullToRefreshListView;
import com.evnedor.test.TestNewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class NewsThemeTest {

	/**
	 * Tests seed records into this portal and edit them, so a later reload shows whether the
	 * screen fetched again.
	 */
	private PortalServer portal;

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
	}

	/**
	 * setup() runs the whole start-up lifecycle, so the list exists when this returns. Only
	 * LanMuId, the topic id, varies between calls.
	 */
	private NewsTheme open(String lanMuId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsTheme.class)
				.putExtra("LanMuId", lanMuId).putExtra("TitleName", "专题列表").putExtra("ChannelLogo", "");
		return Robolectric.buildActivity(NewsTheme.class, intent).setup().get();
	}

	private static PullToRefreshListView ptr(NewsTheme a) {
		return a.findViewById(R.id.zhuanti_pulllistview);
	}

	/**
	 * getCount includes header and footer views. For example, a count of 12 with one header and
	 * one footer gives 10 rows.
	 */
	private static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/**
	 * Adapter positions include the headers, so the header count is added. A row view is built
	 * fresh with a null convertView, so the check works whether or not the row is on screen.
	 */
	private static String title(ListView list, int row) {
		int p = row + list.getHeaderViewsCount();
		return ((TextView) list.getAdapter().getView(p, null, list).findViewById(R.id.tv_news_title)).getText().toString();
	}

	/** 手指从from拖到to（不抬起） */
	private static void drag(View v, float from, float to) {
		// Every event shares one down time and event time t, and x stays at 100 so only y moves.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		// The five MOVE steps split the distance evenly: from 100 to 400 gives 160, 220, 280, 340
		// and 400.
		for (int i = 1; i <= 5; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 5, 0));
		}
	}

	/** 抬起手指，等刷新监听延迟500ms后发出请求并处理答复 */
	private static boolean release(View v, float at, BooleanSupplier done) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, at, 0));
		// The refresh request runs only once the main looper is advanced, and 600 ms is past the
		// listener's delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		return AppHost.await(done);
	}

	@Test
	public void topicPagesPullDownUpAndOpen() {
		// Adds nine records, news-101-4 to news-101-12. The assertions below imply that topic 101
		// already holds three rows (rows 0 to 2), so the topic has 12 rows in all.
		for (int i = 4; i <= 12; i++) {
			portal.add("newsApi", Map.of("ResourceGUID", "news-101-" + i, "ResourceType", "1", "ChID", "101", "Title", "专题新闻" + i));
		}
		NewsTheme a = open("101");
		PullToRefreshListView ptr = ptr(a);
		ListView list = ptr.getRefreshableView();
		// The first page holds 10 rows. Row 9 is the seventh added record, "专题新闻10", because the
		// three existing rows come first.
		assertTrue(AppHost.await(() -> rows(list) == 10));
		assertEquals("衢州城区新增三条公交线路", title(list, 0));
		assertEquals("专题新闻10", title(list, 9));

		// 下拉：拉动时专题图随头部下移，松手后重新取第一页
		portal.records("newsApi").get(0).put("Title", "公交线路调整");
		drag(ptr, 100, 400);
		// While the finger is still down, a positive translationY shows that the header image has
		// moved down with the pull.
		assertTrue(a.findViewById(R.id.iv_theme_header).getTranslationY() > 0);
		assertTrue(release(ptr, 400, () -> title(list, 0).equals("公交线路调整")));
		assertEquals(10, rows(list));

		// 上拉：滚到底（专题图随列表移走），再追加下一页；没有更多时提示
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(-a.getResources().getDimension(R.dimen.zhuanti_header_height), a.findViewById(R.id.iv_theme_header).getTranslationY(), 0);
		drag(ptr, 400, 100);
		// Pulling up from y 400 to 100 loads the next page, and its two remaining records bring
		// the total to 12.
		assertTrue(release(ptr, 100, () -> rows(list) == 12));
		assertEquals("专题新闻12", title(list, 11));
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		drag(ptr, 400, 100);
		// A further pull-up finds nothing more, so only the toast appears and the row count stays
		// at 12.
		assertTrue(release(ptr, 100, () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(12, rows(list));

		// performItemClick takes a list position, so the headers are added. Row 1 is news-101-2,
		// and its ResourceType "2" is passed on as an extra.
		list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(TestNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("news-101-2", detail.getStringExtra("ID"));
		assertEquals("2", detail.getStringExtra("ResourceType"));

		// 系统重建专题页：恢复的列表页仍取这个栏目，且只有一页
		NewsTheme again = Robolectric.buildActivity(NewsTheme.class, a.getIntent()).setup().recreate().get();
		ListView restored = ptr(again).getRefreshableView();
		assertTrue(AppHost.await(() -> rows(restored) == 10));
		assertEquals("公交线路调整", title(restored, 0));
		assertEquals(1, again.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void offlineShowsCachedRowsOfThatTopic() {
		// These online loads come first, and the offline step below relies on them. Topic 102 has
		// 2 rows, 101 has 3 and 999 has none, which ends in the empty toast.
		ListView other = ptr(open("102")).getRefreshableView();
		assertTrue(AppHost.await(() -> rows(other) == 2));
		ListView list = ptr(open("101")).getRefreshableView();
		assertTrue(AppHost.await(() -> rows(list) == 3));
		open("999");
		assertTrue(AppHost.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection. Topic 101 then shows its own 3
		// rows right after setup, with no await, rather than the 2 rows of topic 102.
		shadowOf(cm).setActiveNetworkInfo(null);
		NewsTheme a = open("101");
		ListView cached = ptr(a).getRefreshableView();
		assertEquals(3, rows(cached));
		assertEquals("衢州城区新增三条公交线路", title(cached, 0));
		// A pull-down while offline only produces the network toast and leaves the 3 rows in
		// place.
		drag(ptr(a), 100, 400);
		assertTrue(release(ptr(a), 400, () -> "请检查网络连接".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(3, rows(cached));
	}
}
