/*
 * Robolectric tests open PictureDetailActivity with a NewsListModel that holds three photo URLs
 * and a title. The first test checks the photo counter, the image ImageLoader requests, the
 * caption, a toast and the back button. The second reports no active network and waits for the
 * network error toast.
 */
package com.evnedor.quzhou.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.db.news.NewsListModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureDetailActivityTest {

	@Before
	public void setUp() throws Exception {
		AppHost.startPortal();
	}

	/**
	 * The model travels as the "newspicture" extra. setup() runs the whole lifecycle, so the views
	 * are filled in when this returns.
	 */
	private static PictureDetailActivity open() {
		NewsListModel news = new NewsListModel();
		news.setPhotos(new String[] { "http://img.portal.example/n/101-2a.jpg", "http://img.portal.example/n/101-2b.jpg",
				"http://img.portal.example/n/101-2c.jpg" });
		news.setTitle("衢州图集");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureDetailActivity.class)
				.putExtra("newspicture", news);
		return Robolectric.buildActivity(PictureDetailActivity.class, intent).setup().get();
	}

	@Test
	public void showsCountPhotoTitleFetchesAndBackCloses() {
		PictureDetailActivity a = open();
		// The counter is one-based and shows the current photo over the array length, here 1 of 3.
		assertEquals("1/3", ((TextView) a.findViewById(R.id.text_num)).getText().toString());
		// ImageLoader reports the cache key it is loading for the view, and that key adds a size
		// suffix after an underscore, so only the prefix is compared.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) a.findViewById(R.id.img_pic))
				.startsWith("http://img.portal.example/n/101-2a.jpg_"));
		assertEquals("衢州图集", ((TextView) a.findViewById(R.id.text_content)).getText().toString());
		// Besides showing the photos it was given, the screen makes a request, and with this
		// portal that request ends in this toast.
		assertTrue(AppHost.await(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast())));
		// The title bar's back area finishes the activity.
		a.findViewById(R.id.rl_titlebar_back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void offlineToastsNetworkText() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		open();
		assertTrue(AppHost.await(() -> "网络链接异常！请检查网络".equals(ShadowToast.getTextOfLatestToast())));
	}
}
