/*
 * Helpers that launch the app against MediaStoreStub, plus a test that captures the running
 * waterfall. launch registers the stub and starts the package's launcher activity. open builds
 * whatever activity an intent names and runs it through setup. next waits, lets the splash start
 * its follow-on activity and opens that. start lets images fall, then saves the screen to
 * target/screen.png.
 */
package com.dalmeto.photowaterfall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.provider.MediaStore;
import android.view.View;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

// The README's start
@RunWith(RobolectricTestRunner.class)
public class Start {

	static Activity launch() throws Exception {
		// This must happen before the activity starts, so media store queries reach the stub and
		// not an empty provider.
		Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
		return open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalmeto.photowaterfall"));
	}

	static Activity open(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	static Activity next(Activity splash) throws Exception {
		// Waits 2.5 s of real time, then runs the pending main-looper tasks. Only after this does
		// the splash report a started activity.
		Thread.sleep(2500);
		ShadowLooper.idleMainLooper();
		return open(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		View screen = next(launch()).getWindow().getDecorView();
		// Ten seconds at 40 ms per tick is 250 ticks before the capture.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
		System.out.println(PhotoFrameHelper.uris.size() + " photos");
	}
}
