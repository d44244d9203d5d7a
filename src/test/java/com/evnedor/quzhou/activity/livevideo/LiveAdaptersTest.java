/*
 * Builds three live-list adapters directly, outside any activity, and checks each row's texts and
 * the drawables chosen for its icons. Each test also passes a used row back to getView, to check
 * that state left by the earlier position is replaced.
 */
package com.evnedor.quzhou.activity.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveAdaptersTest {

	private Application app;

	@Before
	public void setUp() throws Exception {
		// Called for its side effects: a new database helper and paused image loads, which keep
		// the channel image's URI readable.
		AppHost.startPortal();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void broadCastHighlightsTheProgrammeNamedByTheActivity() {
		// Static and shared, so it must be set before getView runs.
		LivesBroadCastActivity.name = "晚间新闻";
		LiveBroadCastAdapter adapter = new LiveBroadCastAdapter(
				Arrays.asList(program("19:00", "衢州新闻"), program("21:00", "晚间新闻")), app);
		View row = adapter.getView(1, null, null);
		assertEquals("21:00", text(row, R.id.tv_show_time));
		assertEquals("晚间新闻", text(row, R.id.tv_show_title));
		// The title equal to the name gets the play2 icon.
		assertEquals(R.drawable.dt_standard_live_play2, res(((ImageView) row.findViewById(R.id.iv_pale)).getDrawable()));
		// 复用的行换回普通图标
		assertSame(row, adapter.getView(0, row, null));
		assertEquals("衢州新闻", text(row, R.id.tv_show_title));
		assertEquals(R.drawable.dt_standard_live_play1, res(((ImageView) row.findViewById(R.id.iv_pale)).getDrawable()));
	}

	@Test
	public void channelRowsShowTypeIconAndImage() {
		LiveChannelListAdapter adapter = new LiveChannelListAdapter(
				Arrays.asList(channel("1", "交通广播"), channel("3", "新闻综合")), app);
		View row = adapter.getView(0, null, null);
		assertEquals("交通广播", text(row, R.id.tv_live_title));
		// The time text is the model's program date.
		assertEquals("2024-05-06", text(row, R.id.tv_live_time));
		// The corner label is the program name.
		assertEquals("节目交通广播", text(row, R.id.tv_live_jiaobiao));
		// LiveType "1" gets the demand_stop icon, and after the row is reused for type "3" it gets
		// live_radio.
		assertEquals(R.drawable.dt_standard_demand_stop, res(((ImageView) row.findViewById(R.id.department_item_arror)).getDrawable()));
		adapter.getView(1, row, null);
		assertEquals(R.drawable.dt_standard_live_radio, res(((ImageView) row.findViewById(R.id.department_item_arror)).getDrawable()));
		ImageView image = row.findViewById(R.id.department_item_image);
		// The reused row now requests the image of its new model, built from type 3.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(image).startsWith("http://img.portal.example/c/3.jpg"));
	}

	@Test
	public void playerButtonsTogglePauseAndPlayEachRowOnItsOwn() {
		LivePlayerAdapter adapter = new LivePlayerAdapter(app);
		adapter.setData(Arrays.asList(show("07:00", "交通早高峰"), show("08:00", "音乐早餐")));
		View row = adapter.getView(0, null, null);
		assertEquals("07:00", text(row, R.id.tv_count));
		assertEquals("交通早高峰", text(row, R.id.tv_name));
		View button = row.findViewById(R.id.btn_play);
		// The first click turns the first row's button to pause.
		button.performClick();
		assertEquals(R.drawable.dt_standard_live_radio_pause, res(button.getBackground()));
		View second = adapter.getView(1, null, null).findViewById(R.id.btn_play);
		// The second row toggles on its own; pressing the first again then shows play, so the
		// first row kept its own paused state.
		second.performClick();
		assertEquals(R.drawable.dt_standard_live_radio_pause, res(second.getBackground()));
		button.performClick();
		assertEquals(R.drawable.dt_standard_live_radio_play, res(button.getBackground()));
		// 第一行的视图复用来显示第二行：按钮是第二行的暂停
		assertEquals(R.drawable.dt_standard_live_radio_pause, res(adapter.getView(1, row, null).findViewById(R.id.btn_play).getBackground()));
	}

	private static GuangboModel show(String time, String name) {
		GuangboModel show = new GuangboModel();
		show.setPlayTime(time);
		show.setProgramName(name);
		return show;
	}

	private static LiveProgramListModel program(String time, String name) {
		LiveProgramListModel p = new LiveProgramListModel();
		p.setPlayTime(time);
		p.setProgramName(name);
		return p;
	}

	private static LiveChannelModel channel(String type, String name) {
		LiveChannelModel c = new LiveChannelModel();
		c.setLiveType(type);
		c.setLiveChannelName(name);
		c.setLiveProgramDate("2024-05-06");
		c.setLiveProgramName("节目" + name);
		c.setLiveImageUrl("http://img.portal.example/c/" + type + ".jpg");
		return c;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Drawables are identified by the resource id Robolectric recorded when creating them.
	 */
	private static int res(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}
}
