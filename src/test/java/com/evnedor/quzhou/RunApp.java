/*
 * Launches the start page under Robolectric against a fresh portal and prints the visible screen.
 * It waits until the title view shows, then walks the window's view tree. After that it moves the
 * main looper's clock forward 5 s and reports which activity was started next. It asserts nothing;
 * the printed lines are its result.
 */
package com.evnedor.quzhou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.quzhou.activity.startpage.StartPageActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as the README says: the portal's replacement, the launcher activity, its services
 * and its 5 s timer, printing what the screen shows and the activity that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void start() throws Exception {
		System.out.println("portal's replacement on 127.0.0.1:" + AppHost.startPortal().port());
		StartPageActivity splash = Robolectric.buildActivity(StartPageActivity.class).setup().get();
		View caption = splash.findViewById(R.id.rlTitle);
		// The result of await is ignored, so if the title stays hidden for 10 s the tree is
		// printed anyway.
		AppHost.await(() -> caption.getVisibility() == View.VISIBLE);
		System.out.println("screen: " + splash.getClass().getSimpleName());
		print(splash.getWindow().getDecorView(), "  ");
		// idleFor advances the looper's clock, so the 5 s timer fires without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("after 5 s: " + (next == null ? "nothing" : next.getComponent().getClassName()));
	}

	/**
	 * Walks the view tree depth first with the same indent at every level.
	 */
	private static void print(View view, String indent) {
		// A hidden or gone view is skipped along with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Text takes precedence over a picture. A picture is listed by the URI the image loader
		// still holds for that view, and that URI stays set because AppHost pauses image loads.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + "text: " + ((TextView) view).getText());
		} else if (view instanceof ImageView && ImageLoader.getInstance().getLoadingUriForView((ImageView) view) != null) {
			System.out.println(indent + "picture: " + ImageLoader.getInstance().getLoadingUriForView((ImageView) view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
