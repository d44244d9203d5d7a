/*
 * Drives LiveMainActivity's comment features against a new portal in each test. The helpers build
 * list rows through the adapter, read the newest record a store received, and list the barrage
 * model. They also step the main looper 3 s at a time to see which barrage lines appear. The first
 * test is one ordered flow: load, refuse while logged out, log in, post, share, reply, then leave
 * while a request is still under way. The second test checks that a failed picture-live load is
 * retried after 30 s.
 */
package com.evnedor.quzhou.activity.live2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.userscore.UserScoreConstant;
import com.evnedor.quzhou.activity.userscore.UserScoreMode;
import com.evnedor.quzhou.base.UsercenterAPI;
import com.evnedor.quzhou.setting.LoginActivity;
import com.evnedor.quzhou.util.Assistant;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import portal.PortalServer;

/** 评论：列表、登录、评论与回复、分享、弹幕、图文直播的轮询 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityCommentsTest {

	/**
	 * Replaced in setUp before every test; its records show what the app sent during that test.
	 */
	private PortalServer portal;
	/**
	 * Each test must set this before calling content.
	 */
	private ListView list;

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
	}

	/**
	 * Builds a fresh row view through the adapter instead of reading a laid-out child, so rows
	 * need not be on screen, e.g. content(0) is the newest comment.
	 */
	private String content(int i) {
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_comment_content)).getText().toString();
	}

	/**
	 * Throws IndexOutOfBoundsException if the store has received nothing yet.
	 */
	private Map<String, String> last(String store) {
		List<Map<String, String>> rows = portal.records(store);
		return rows.get(rows.size() - 1);
	}

	/**
	 * Reads the activity's barrage model directly, so every item is listed whether it has been
	 * played or not.
	 */
	private static List<String> barrage(LiveMainActivity activity) {
		List<String> out = new ArrayList<String>();
		for (BarrageModel m : activity.tanmuBean.getItems()) out.add(m.getContent());
		return out;
	}

	/** 每3秒显示一条未播放的弹幕，直到没有可显示的 */
	private static List<String> shownBarrage(LiveMainActivity activity) {
		TextView view = activity.findViewById(R.id.tv_barrage);
		List<String> out = new ArrayList<String>();
		do {
			// Each pass advances the clock by one barrage interval before reading the view.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			out.add(view.getText().toString());
		} while (!out.get(out.size() - 1).isEmpty());
		// Drops the final empty read, e.g. reads "a", "b", "" return ["a", "b"].
		out.remove(out.size() - 1);
		return out;
	}

	@SuppressWarnings("unchecked")
	private static void pullUp(LiveMainActivity activity) throws Exception {
		PullToRefreshBase<ScrollView> ptr = activity.findViewById(R.id.pull_refresh_scrollview);
		// The listener is a private field of PullToRefreshBase, so it is fetched by reflection and
		// onPullUpToRefresh is called on it directly.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		// setRefreshing(false) enters the refreshing state without scrolling, so the await below
		// passes only once the activity ends that state after its load.
		ptr.setRefreshing(false);
		((PullToRefreshBase.OnRefreshListener2<ScrollView>) f.get(ptr)).onPullUpToRefresh(ptr);
		assertTrue(AppHost.await(() -> !ptr.isRefreshing()));
	}

	/**
	 * Fills in and submits the most recently created popup, so a click that opens it must come
	 * first.
	 */
	private static void send(LiveMainActivity activity, String text) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) popup.getContentView().findViewById(R.id.et_edit_content)).setText(text);
		popup.getContentView().findViewById(R.id.btn_ok).performClick();
	}

	@Test
	public void listCommentReplyShareAndBarrage() throws Exception {
		// Registers score task 100302 before launch; the score request checked further down must
		// carry this code.
		UserScoreConstant.ScoreMap.put("100302", new UserScoreMode("发表评论", 2, 10, "100302"));
		// Seeds one comment for live 901 and keeps the returned id, which the reply must later
		// send as ParentID.
		String first = portal.add("LiveComment", Map.of("LiveID", "901", "CommentContent", "第一条"));
		// liveType 2 is the value ActiveFragmentTest sees passed for a video channel.
		ActivityController<LiveMainActivity> controller = LiveMainActivityTest.launch("901", 2);
		LiveMainActivity activity = controller.get();
		list = activity.findViewById(R.id.lv_comment);
		View spinner = activity.findViewById(R.id.rela_anren);
		// The loading overlay is shown right after setup and must be gone once the first load
		// fills the list.
		assertEquals(View.VISIBLE, spinner.getVisibility());
		assertTrue(AppHost.await(() -> list.getCount() == 1));
		assertEquals(View.GONE, spinner.getVisibility());
		assertEquals("第一条", content(0));
		// The seeded comment is also played as barrage, after which the view empties.
		assertEquals(List.of("第一条"), shownBarrage(activity));
		// A pull-up with no further comments must still end the refreshing state.
		pullUp(activity);

		// While logged out, tapping the comment bar toasts and opens LoginActivity instead of the
		// popup.
		activity.findViewById(R.id.ll_comment).performClick();
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Logs in through the activity's own login method against the portal; the Messenger's
		// handler has no callback, and the await waits for the user row in the ORM database.
		activity.user_login(activity, UsercenterAPI.USER_LOGIN_URL, "0", "tester", "123456", new Messenger(new Handler(Looper.getMainLooper())));
		assertTrue(AppHost.await(() -> Assistant.getUserInfoByOrm(activity) != null));
		// Pausing and resuming runs the lifecycle callbacks again, now with a stored user.
		controller.pause().resume();

		activity.findViewById(R.id.ll_comment).performClick();
		// An empty text is refused with a toast.
		send(activity, "");
		assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
		// The space and the ampersand check that the text reaches the portal and comes back
		// unchanged.
		send(activity, "直播 真好&棒");
		// Waits for both the new row and the score record, so neither assertion below races the
		// other.
		assertTrue(AppHost.await(() -> list.getCount() == 2 && !portal.records("RegisterUserScoreAPI").isEmpty()));
		assertTrue(ShadowToast.showedToast("评论成功"));
		Map<String, String> comment = last("LiveComment");
		assertEquals("901", comment.get("LiveID"));
		// The comment must carry the GUID of the user stored by the login.
		assertEquals(Assistant.getUserInfoByOrm(activity).getUserGUID(), comment.get("UserGUID"));
		assertEquals("100302", portal.records("RegisterUserScoreAPI").get(0).get("TaskCode"));
		// Newest first: the new comment is row 0 and the seed moves to row 1.
		assertEquals("直播 真好&棒", content(0));
		assertEquals("第一条", content(1));
		// checkedPerformClick throws if the share icon is not visible or not enabled.
		shadowOf((View) activity.findViewById(R.id.iv_share)).checkedPerformClick();
		// The started activity is the chooser, and the ACTION_SEND intent travels inside it as
		// EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The expected text is a fixed prefix, the channel name from the launch intent, a space,
		// and a share link ending in the live id; the double slash is part of it.
		assertEquals("无线衢州直播：测试频道 http://www.news-portal.example//Share2/dtzb.aspx?id=901", share.getStringExtra(Intent.EXTRA_TEXT));

		// Tapping row 1, the seeded comment, makes the next send a reply to it.
		list.performItemClick(null, 1, 1);
		send(activity, "回复第一条");
		assertTrue(AppHost.await(() -> list.getCount() == 3));
		assertTrue(ShadowToast.showedToast("回复成功"));
		// The reply's ParentID is the id that add returned for the seed.
		assertEquals(first, last("LiveComment").get("ParentID"));
		assertEquals("回复第一条", content(0));
		// A successful send closes the popup.
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		// The barrage model holds all three comments in posting order, oldest first.
		assertEquals(List.of("第一条", "直播 真好&棒", "回复第一条"), barrage(activity));
		// Only the two comments not yet played appear; the seed was played earlier.
		assertEquals(List.of("直播 真好&棒", "回复第一条"), shownBarrage(activity));

		// 评论发出后离开：答复在页面销毁之后才到
		int[] after = { portal.records("LiveComment").size(), 0 };
		activity.findViewById(R.id.ll_comment).performClick();
		send(activity, "离开前的评论");
		// The activity is destroyed while the request is still under way; the test fails if
		// handling the late answer throws.
		controller.pause().stop().destroy();
		// Because && short-circuits, after[1] counts only once the new comment is stored, and the
		// await passes on the 21st poll after that. This keeps the looper running so the late
		// answer is handled after destroy.
		assertTrue(AppHost.await(() -> portal.records("LiveComment").size() > after[0] && ++after[1] > 20));
	}

	@Test
	public void pictureLiveReloadsEvery30sAfterFailedLoad() {
		// With the portal down, the first load fails, yet the overlay must still hide and the list
		// stay empty.
		portal.setDown(true);
		// liveType 3 reads its comments from the NewsLiveComment store, as the seeding below
		// shows.
		LiveMainActivity activity = LiveMainActivityTest.launch("902", 3).get();
		list = activity.findViewById(R.id.lv_comment);
		View spinner = activity.findViewById(R.id.rela_anren);
		assertTrue(AppHost.await(() -> spinner.getVisibility() == View.GONE));
		assertEquals(0, list.getCount());

		portal.setDown(false);
		portal.add("NewsLiveComment", Map.of("LiveID", "902", "CommentContent", "图文评论"));
		// Advancing the clock 30 s fires the reload timer, and the await then runs the request it
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(AppHost.await(() -> list.getCount() == 1));
		assertEquals("图文评论", content(0));
		// The reloaded comment is also fed into the barrage model.
		assertEquals(List.of("图文评论"), barrage(activity));
	}
}
