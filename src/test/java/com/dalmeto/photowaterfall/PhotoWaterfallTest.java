/*
 * Two Robolectric tests run the app through Start's helpers. The first runs with no images: it
 * checks the splash text, then checks that the waterfall it opens has no toasters. The second
 * saves one 192x144 photo, so the media store stub yields at least that image, then follows the
 * fifth toaster through a fall and a recycle.
 */
package com.dalmeto.photowaterfall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.Environment;
import android.widget.TextView;
import java.io.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhotoWaterfallTest {

	@Test
	public void splashShowsTheNameThenOpensAnEmptyWaterfall() throws Exception {
		Activity splash = Start.launch();
		TextView name = splash.findViewById(R.id.textView1);
		assertEquals("Dalmeto", name.getText().toString());
		assertEquals(Color.RED, name.getCurrentTextColor());
		assertSame(Typeface.SERIF, name.getTypeface());
		// Before next() waits and idles the looper, the splash has started nothing.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(((PhotoFrameActivity) Start.next(splash)).toasters.isEmpty());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void photosFallAndComeBackOnTopAsAnother() throws Exception {
		// The bitmap is saved into Pictures, the folder MediaStoreStub.files() lists when no
		// photos property is set.
		Bitmap.createBitmap(192, 144, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100,
				new FileOutputStream(new File(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png")));
		PhotoFrameActivity frame = (PhotoFrameActivity) Start.next(Start.launch());
		Toaster toaster = frame.toasters.get(4);
		assertTrue(toaster.getX() > 0);
		assertEquals(106, toaster.getImg().getWidth());
		assertEquals(Color.WHITE, toaster.getImg().getPixel(4, 4));
		// A new RGB_565 bitmap is all zeros, which is black. So the border colour covers (4,4) and
		// the photo shows at (5,5).
		assertEquals(Color.BLACK, toaster.getImg().getPixel(5, 5));
		int y = toaster.getY();
		ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
		// One 40 ms tick moves a toaster down by 2.
		assertEquals(y + 2, toaster.getY());
		PhotoFrameHelper.imageSize = 3;
		// Exactly at the height is not past it. The tick's move takes it to height+2, so it gets
		// recycled.
		toaster.setY(frame.view.getHeight());
		ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
		assertEquals(-toaster.getImg().getHeight(), toaster.getY());
		Bitmap photo = toaster.photo;
		assertEquals(192, photo.getWidth());
		// With reallydirty false and a new border colour, refreshImage keeps the same photo object
		// but redraws the border in red.
		PhotoFrameHelper.reallydirty = false;
		PhotoFrameHelper.borderColor = Color.RED;
		toaster.refreshImage();
		assertSame(photo, toaster.photo);
		assertEquals(Color.RED, toaster.getImg().getPixel(4, 4));
	}
}
