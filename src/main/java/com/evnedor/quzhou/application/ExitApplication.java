/*
 * Application subclass that keeps a static reference to itself and initialises the image loader
 * with its default configuration. It also collects the activities passed to addActivity in a list.
 */
package com.evnedor.quzhou.application;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口：初始化图片加载器，并记录打开过的activity
 */
public class ExitApplication extends Application {

	private static ExitApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	public static ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set here, so after the system creates the application, getInstance returns the running
		// instance.
		instance = this;
		// This must run before any ImageLoader.getInstance().displayImage call in the adapters and
		// activities, because they need an initialised loader.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}
}
