/*
 * Checks behaviour shared by the screen base classes through two real screens: ActivityZhiboList,
 * which hosts a fragment, and PictureDetailActivity. It checks that the theme follows
 * SettingActivityNew.IS_NIGHT, and that each screen appears in ExitApplication's private
 * activityList, read by reflection. It also covers the title bar and back button, the font set by
 * getAllChildViews, and the guide image recorded in MyPreferences. tearDown resets IS_NIGHT
 * because two tests set it to true.
 */
package com.evnedor.quzhou.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.news.PictureDetailActivity;
import com.evnedor.quzhou.activity.zhibo.ActivityZhiboList;
import com.evnedor.quzhou.application.ExitApplication;
import com.evnedor.quzhou.db.news.NewsListModel;
import com.evnedor.quzhou.setting.SettingActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

	@Before
	public void setUp() throws Exception {
		AppHost.startPortal();
	}

	@After
	public void tearDown() {
		SettingActivityNew.IS_NIGHT = false;
	}

	@Test
	public void fragmentActivityTitleBackAndTheme() throws Exception {
		ActivityZhiboList day = Robolectric.buildActivity(ActivityZhiboList.class).setup().get();
		assertEquals(R.style.AppTheme, day.getThemeResId());
		// Registration happens during setup, so the new instance is already listed.
		assertTrue(registered(day));
		assertEquals("直播列表", ((TextView) day.findViewById(R.id.title_bar_center)).getText().toString());
		day.findViewById(R.id.title_bar_back).performClick();
		assertTrue(day.isFinishing());
		// The theme is picked when an activity is created, so only the newly built instance gets
		// NightTheme.
		SettingActivityNew.IS_NIGHT = true;
		assertEquals(R.style.NightTheme, Robolectric.buildActivity(ActivityZhiboList.class).setup().get().getThemeResId());
	}

	@Test
	public void activityThemeHelperAndFontOnEveryTextView() throws Exception {
		NewsListModel news = new NewsListModel();
		news.setPhotos(new String[] { "http://img.portal.example/n/1.jpg" });
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class)
				.putExtra("newspicture", news);
		PictureDetailActivity day = Robolectric.buildActivity(PictureDetailActivity.class, intent).setup().get();
		assertEquals(R.style.AppTheme, day.getThemeResId());
		// dataHelper is set by the base class during creation.
		assertNotNull(day.dataHelper);
		assertTrue(registered(day));

		// getAllChildViews applies the font file at this path, and the shadow typeface records the
		// file name as its family name.
		String font = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
		List<View> views = day.getAllChildViews(font);
		View content = day.findViewById(android.R.id.content);
		// The walk starts at android.R.id.content and includes containers as well as leaves, such
		// as the root of the layout.
		assertTrue(views.contains(content) && views.contains(((ViewGroup) content).getChildAt(0)));
		assertTrue(views.contains(day.findViewById(R.id.text_num)));
		int texts = 0;
		for (View v : views) {
			if (v instanceof TextView) {
				texts++;
				ShadowLegacyTypeface face = (ShadowLegacyTypeface) shadowOf(((TextView) v).getTypeface());
				assertEquals("DejaVuSans.ttf", face.getFontDescription().getFamilyName());
			}
		}
		// More than three text views must carry the font, so the font reaches every TextView in
		// the layout, not just one.
		assertTrue(texts > 3);
		SettingActivityNew.IS_NIGHT = true;
		assertEquals(R.style.NightTheme,
				Robolectric.buildActivity(PictureDetailActivity.class, intent).setup().get().getThemeResId());
	}

	@Test
	public void guideCoversScreenUntilTappedThenNeverAgain() {
		// The first build shows the full-screen guide. A tap removes it from its parent and marks
		// the class as guided, after which a new build shows no guide.
		ImageView guide = guide();
		assertNotNull(guide);
		assertEquals(R.drawable.dt_standard_live_play1, shadowOf(guide.getDrawable()).getCreatedFromResId());
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, guide.getLayoutParams().width);
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, guide.getLayoutParams().height);
		guide.performClick();
		assertNull(guide.getParent());
		assertTrue(MyPreferences.activityIsGuided(RuntimeEnvironment.getApplication(), ActivityZhiboList.class.getName()));
		assertNull(guide());
	}

	/** 设了指引图的直播列表：内容区最上面的 ImageView，没有时为 null */
	private static ImageView guide() {
		// The guide id is set between create() and the later lifecycle steps, so the controller is
		// stepped by hand instead of with setup().
		ActivityController<ActivityZhiboList> c = Robolectric.buildActivity(ActivityZhiboList.class).create();
		c.get().setGuideResId(R.drawable.dt_standard_live_play1);
		c.start().postCreate(null).resume().visible();
		FrameLayout content = c.get().findViewById(android.R.id.content);
		// The guide is the last child added to the content FrameLayout. Any other type on top
		// means no guide.
		View top = content.getChildAt(content.getChildCount() - 1);
		return top instanceof ImageView ? (ImageView) top : null;
	}

	private static boolean registered(Activity activity) throws Exception {
		// activityList is private, so it is read by reflection from the ExitApplication instance.
		Field list = ExitApplication.class.getDeclaredField("activityList");
		list.setAccessible(true);
		return ((List<?>) list.get(ExitApplication.getInstance())).contains(activity);
	}
}
