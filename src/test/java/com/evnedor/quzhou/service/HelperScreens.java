/*
 * Shared base for the request-helper tests. Before each test it starts a portal and builds a
 * PictureDetailActivity, an ActivityZhiboList and the BaseFragment held in fl_zhibo_list, so
 * subclasses can call helpers through each kind of screen. check() matches a reply's what code and
 * searches its text.
 */
package com.evnedor.quzhou.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Message;

import com.evnedor.quzhou.AppHost;
import com.evnedor.quzhou.R;
import com.evnedor.quzhou.activity.news.PictureDetailActivity;
import com.evnedor.quzhou.activity.zhibo.ActivityZhiboList;
import com.evnedor.quzhou.base.BaseFragment;
import com.evnedor.quzhou.db.news.NewsListModel;

import org.junit.Before;
import org.robolectric.Robolectric;

import portal.PortalServer;

/** 请求助手测试共用：新门户，和三种基类各一个真屏幕（BaseActivity、BaseFragmentActivity、BaseFragment） */
abstract class HelperScreens {

	/**
	 * P is the interface URL prefix that tests append actions to. OK is the JSON fragment found in
	 * successful replies.
	 */
	static final String P = "http://www.portal.example/Interface/", OK = "\"result\":\"1\"";
	PortalServer portal;
	PictureDetailActivity a;
	ActivityZhiboList fa;
	BaseFragment f;

	@Before
	public void setUp() throws Exception {
		portal = AppHost.startPortal();
		NewsListModel news = new NewsListModel();
		news.setPhotos(new String[] { "http://img.portal.example/n/1.jpg" });
		a = Robolectric.buildActivity(PictureDetailActivity.class, new Intent().putExtra("newspicture", news)).setup().get();
		fa = Robolectric.buildActivity(ActivityZhiboList.class).setup().get();
		// The fragment manager is read after setup(), so the fragment is already attached.
		f = (BaseFragment) fa.getSupportFragmentManager().findFragmentById(R.id.fl_zhibo_list);
	}

	/**
	 * Both assertions use the reply text as their failure message. String.valueOf turns a null obj
	 * into "null" instead of throwing.
	 */
	static void check(Message m, int what, String part) {
		assertEquals(String.valueOf(m.obj), what, m.what);
		assertTrue(String.valueOf(m.obj), String.valueOf(m.obj).contains(part));
	}
}
