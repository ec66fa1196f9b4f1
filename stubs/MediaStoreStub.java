// Stand-in for the device's media store: the images in -Dphotos=DIR, else in Pictures.
package com.dalmeto.photowaterfall;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import java.io.*;

public class MediaStoreStub extends ContentProvider {

	static File[] files() {
		return new File(System.getProperty("photos", Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()))
				.listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png)"));
	}

	/**
	 * Ignores selection, arguments and sort order, unlike Android's media store; each id is just
	 * the file's position in files().
	 */
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (int i = 0, count = files().length; i < count; i++) {
			cursor.addRow(new Object[] { i });
		}
		return cursor;
	}

	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(files()[(int) ContentUris.parseId(uri)],
				ParcelFileDescriptor.MODE_READ_ONLY);
	}

	public String getType(Uri uri) {
		return "image/*";
	}

	public boolean onCreate() {
		return true;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
