/*
 * Tests of StartPageActivity against a portal in which picture() leaves exactly one start picture
 * before each launch. shows() waits for the caption bar and checks which URL ImageLoader is
 * loading. next() takes the next activity started on the application and checks its class. The
 * first test walks through a fresh picture, a changed comparison number, a portal outage and the
 * entry from settings. The second seeds a stored user and a score task to check login points,
 * night settings and a news link.
 */
package com.evnedor.quzhou.activity.startpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.news.NewsListActivity;
import com.evnedor.quzhou.activity.userscore.UserScoreConstant;
import com.evnedor.quzhou.base.DataHelper;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.db.userscore.UserScoreList;
import com.evnedor.quzhou.index.LeadActivity;
import com.evnedor.quzhou.index.MyHomeActivity;
import com.evnedor.quzhou.setting.SettingActivityNew;
import com.evnedor.test.TestNewsDetailActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

	/**
	 * Tests read this portal's Token and score records, and change its comparison number and
	 * availability.
	 */
	private PortalServer portal;

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
	}

	/** 本测试改过的设置静态量复原 */
	@After
	public void resetSettings() {
		// The second test makes the screen load night mode and font size 3 into these statics.
		// They are put back to day values after each test.
		SettingActivityNew.IS_NIGHT = false;
		SettingActivityNew.FONTSIZE = 1;
		SettingActivityNew.WEBVIEW_TEXT_TITLE = "#333333";
		SettingActivityNew.WEBVIEW_TEXT_TIME = "#ADADAD";
	}

	/** 门户上只有这一张启动图（StID 0，ForApp 9：Robolectric 屏幕尺寸之外的都取 9） */
	private void picture(String img, String content, String adFor, String linkTo, String linkUrl, String chId) {
		// Clearing first leaves a single start picture. LinkTo, LinkUrl and ChID decide where a
		// tap on the caption leads. With LinkTo "2" and ChID "77", NewsListActivity gets lanmuChID
		// 77. With LinkTo "1" and LinkUrl "5=abc", the detail screen gets ResourceType 5 and ID
		// abc.
		portal.records("OpenPicAPI").clear();
		portal.add("OpenPicAPI", Map.of("StID", "0", "ForApp", "9", "OpenPicName", content, "ImgUrl", img,
				"ADContent", content, "ADFor", adFor, "LinkTo", linkTo, "LinkUrl", linkUrl, "ChID", chId));
	}

	private static StartPageActivity launch(Intent intent) {
		// A null intent is allowed here, and Robolectric then builds a default one.
		return Robolectric.buildActivity(StartPageActivity.class, intent).setup().get();
	}

	/** 等到说明栏显示 caption，且 imgBig 正在加载 img */
	private static void shows(StartPageActivity a, String caption, String img) {
		TextView text = a.findViewById(R.id.txtSubTitle);
		// Passes only once the caption bar is shown and holds the expected text. The image key
		// carries a suffix after "_", so only the prefix is checked.
		assertTrue(AppHost.await(() -> a.findViewById(R.id.rlTitle).isShown() && caption.equals(text.getText().toString())));
		assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) a.findViewById(R.id.imgBig)).startsWith(img + "_"));
	}

	private static Intent next(String target) {
		// Reads from the application's shadow, so starts made by any of the launched screens
		// appear in order. Each call consumes one entry.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(target, intent.getComponent().getClassName());
		return intent;
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void currentPictureThenCacheWhenDownAndExits() {
		picture("http://img.portal.example/a.jpg", "甲图说明", "1", "3", "1=x", "1");
		StartPageActivity a = launch(null);
		shows(a, "甲图说明", "http://img.portal.example/a.jpg");
		// RANDOMNUM stores the comparison number the screen last saw. It is "1" before setCompare
		// is used.
		assertEquals("1", prefs("SPStartPage").getString("RANDOMNUM", ""));
		// 没有 token 时向统计服务器要一个；动作接口的答复也存下
		assertTrue(AppHost.await(() -> !prefs("UserInfo").getString("token", "").isEmpty()
				&& prefs("UserInfo").contains("action_detail")));
		// The stored token must equal the one in the portal's first Token record.
		assertEquals(portal.records("Token").get(0).get("token"), prefs("UserInfo").getString("token", ""));
		// 首次启动：5 秒后进引导页
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		next(LeadActivity.class.getName());

		// 编号与图片都换了：显示新图，点说明栏进新闻列表（首页在下面）
		portal.setCompare("CompareAPI", "2");
		picture("http://img.portal.example/b.jpg", "乙图说明", "4", "2", "", "77");
		StartPageActivity b = launch(null);
		shows(b, "乙图说明", "http://img.portal.example/b.jpg");
		assertEquals("2", prefs("SPStartPage").getString("RANDOMNUM", ""));
		// One tap starts two screens in a fixed order, the news list and then MyHomeActivity, so
		// next() is called twice in that order.
		b.findViewById(R.id.rlTitle).performClick();
		assertEquals("77", next(NewsListActivity.class.getName()).getStringExtra("lanmuChID"));
		next(MyHomeActivity.class.getName());

		// 门户不可达：显示缓存的乙图；再次启动跳过进首页
		portal.setDown(true);
		// With the portal down, the picture and caption saved at the previous launch are shown.
		StartPageActivity c = launch(null);
		shows(c, "乙图说明", "http://img.portal.example/b.jpg");
		c.findViewById(R.id.imgGoTo).performClick();
		// The skip button opens the home screen with isAnimation "True".
		assertEquals("True", next(MyHomeActivity.class.getName()).getStringExtra("isAnimation"));

		// 从设置打开时跳过只关闭
		StartPageActivity d = launch(new Intent().putExtra("setting", "1"));
		d.findViewById(R.id.imgGoTo).performClick();
		assertTrue(d.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void storedUserGetsLoginPointsAndNightSettings() {
		// commit() writes at once, so night mode and font size are stored before the launch reads
		// them.
		prefs("SETTING").edit().putBoolean("IS_Night", true).putInt("FONTSIZE", 3).commit();
		// This helper is released at the end of the test, matching this getHelper call.
		DataHelper helper = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class);
		UserInfoModel user = new UserInfoModel();
		user.setUserGUID("guid-1");
		user.setUserName("tester");
		helper.get_userInfo().create(user);
		UserScoreList task = new UserScoreList();
		task.setTaskCode("100105");
		task.setTaskName("每日登录");
		task.setTaskScore("7");
		task.setTaskWorkCount("1");
		// Task 100105 is worth 7 points, and the user must already be stored for the screen to
		// register them.
		helper.get_userScore().create(task);
		picture("http://img.portal.example/c.jpg", "丙图说明", "1", "1", "5=abc", "0");

		StartPageActivity a = launch(null);
		// These statics are set during setup itself, since they are checked without waiting. Night
		// mode also turns the title colour to "#999999".
		assertTrue(SettingActivityNew.IS_NIGHT);
		assertEquals(3, SettingActivityNew.FONTSIZE);
		assertEquals("#999999", SettingActivityNew.WEBVIEW_TEXT_TITLE);
		// 登录任务积分记到门户，并告诉用户；积分任务表重新取回存下
		List<Map<String, String>> scores = portal.records("RegisterUserScoreAPI");
		// Exactly one score record reaches the portal. The toast is built from the task name and
		// score: "每日登录" plus " +7积分".
		assertTrue(AppHost.await(() -> scores.size() == 1 && "每日登录 +7积分".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("guid-1", scores.get(0).get("UserGUID"));
		assertEquals("100105", scores.get(0).get("TaskCode"));
		assertEquals(7, UserScoreConstant.ScoreMap.get("100105").getScore());
		// Re-fetching the score task list replaces the local table, which then holds the portal's
		// two tasks.
		assertTrue(AppHost.await(() -> helper.get_userScore().queryForAll().size() == 2));

		shows(a, "丙图说明", "http://img.portal.example/c.jpg");
		a.findViewById(R.id.rlTitle).performClick();
		// LinkUrl "5=abc" is split at "=" into ResourceType 5 and ID abc, and then the home screen
		// follows.
		Intent news = next(TestNewsDetailActivity.class.getName());
		assertEquals("abc", news.getStringExtra("ID"));
		assertEquals("5", news.getStringExtra("ResourceType"));
		next(MyHomeActivity.class.getName());
		OpenHelperManager.releaseHelper();
	}
}
