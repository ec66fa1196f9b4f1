/*
 * Lists the content URIs of every image in the external media store into a static list and loads
 * thumbnails for them. The static fields are process-wide and shared with the classes that read
 * them; the list stays empty until a helper has been built.
 */
package com.dalmeto.photowaterfall;

import java.util.ArrayList;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore.Images;

public class PhotoFrameHelper {

	static Typeface tf;
	static ArrayList<Uri> uris = new ArrayList<>();
	static int borderColor = Color.WHITE;
	static int imageSize = 0;
	static boolean reallydirty = true;

	public PhotoFrameHelper(Context context) {
		tf = Typeface.SERIF;
		// Clearing first means building another helper replaces the list instead of adding
		// duplicates.
		uris.clear();
		Cursor cursor = context.getContentResolver().query(Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { Images.Media._ID }, null, null, null);
		// Only _ID was requested, so column 0 holds each image's id.
		while (cursor.moveToNext()) {
			uris.add(ContentUris.withAppendedId(Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
		}
		cursor.close();
	}

	public static Bitmap loadThumbnailImage(Uri uri, int kind, BitmapFactory.Options options,
			Context context) {
		// parseId reads the trailing numeric id, which matches the URIs built with withAppendedId
		// in the constructor.
		return Images.Thumbnails.getThumbnail(context.getContentResolver(), ContentUris.parseId(uri),
				kind, options);
	}
}
