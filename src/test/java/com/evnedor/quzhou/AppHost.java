package com.evnedor.quzhou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.evnedor.quzhou.base.DataHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Plays the system's part for the app under Robolectric: a fresh portal's replacement that the app
 * reaches through the JVM proxy properties, every service the app starts, and the main looper.
 */
public final class AppHost {

	private AppHost() {
	}

	/**
	 * A new portal with the data file's content; the app's requests go to it from now on. The app's
	 * database helper is dropped too, so each test opens a new database, and image loads wait, so a
	 * view keeps the address of the picture it shows. Earlier portals keep running: a request still
	 * under way from an earlier test must find a proxy, or the JVM would try the host directly.
	 */
	public static PortalServer startPortal() throws java.io.IOException {
		OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class).close();
		OpenHelperManager.setHelper(null);
		ImageLoader.getInstance().pause();
		PortalServer portal = PortalServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(portal.port()));
		return portal;
	}

	/** Starts each service the app asked for and idles the main looper until done holds (10 s at most). */
	public static boolean await(BooleanSupplier done) {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			runServices(app);
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private static void runServices(ShadowApplication app) {
		Intent intent;
		while ((intent = app.getNextStartedService()) != null) {
			try {
				Class<? extends Service> type = (Class<? extends Service>) Class
						.forName(intent.getComponent().getClassName());
				Robolectric.buildService(type, intent).create().startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
