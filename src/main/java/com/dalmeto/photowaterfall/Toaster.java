/*
 * Represents one moving picture tile: a randomly picked thumbnail from the shared PhotoFrameHelper
 * URI list, framed in a coloured border, plus a position and a per-step velocity. Callers advance
 * it with move and paint it with draw. newImage swaps in another random micro thumbnail, while
 * refreshImage reloads at the configured imageSize only when the helper's reallydirty flag is set.
 * Every picture choice indexes the helper's uris list, which must be non-empty.
 */
package com.dalmeto.photowaterfall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore.Images.Thumbnails;

public class Toaster  {

	BitmapFactory.Options options = new BitmapFactory.Options();
	Bitmap photo;
	private Bitmap img;
	private int x;
	private int y;
	private int dx;
	private int dy;
	private int origdy;
	private int id;
	private Context mContext;

	public Toaster(Context context, int id) {
		mContext = context;
		this.id = id;
		x = 0;
		y = 0;
		dx = 0;
		dy = 2;
		this.setOrigdy(dy);
		// The random index falls between 0 and size-1 because the cast to int truncates the
		// product toward zero.
		photo = PhotoFrameHelper.loadThumbnailImage(
				PhotoFrameHelper.uris.get((int) (Math.random() * PhotoFrameHelper.uris
						.size())), Thumbnails.MICRO_KIND, null, context);
		img = overlay(photo);
	}

	// Draws the bitmap on a 5px border of the configured border colour
	public static Bitmap overlay(Bitmap bmp1) {
		// Each side gains 5 pixels, so a 100x80 bitmap becomes 110x90, with the photo drawn at
		// (5,5).
		Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth() + 10,
				bmp1.getHeight() + 10, bmp1.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawColor(PhotoFrameHelper.borderColor);
		canvas.drawBitmap(bmp1, 5, 5, null);
		return bmOverlay;
	}

	public void refreshImage() {
		if (PhotoFrameHelper.reallydirty) {
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			// 0 keeps the micro thumbnail; 1 and 2 decode the mini thumbnail at a quarter and a
			// half scale; 3 decodes it at full scale; any other value keeps the current photo.
			switch (PhotoFrameHelper.imageSize) {
			case 0:
				photo = PhotoFrameHelper.loadThumbnailImage(PhotoFrameHelper.uris
						.get((int) (Math.random() * PhotoFrameHelper.uris.size())),
						Thumbnails.MICRO_KIND, null, mContext);
				break;
			case 1:
				options.inSampleSize = 4;
				photo = PhotoFrameHelper.loadThumbnailImage(PhotoFrameHelper.uris
						.get((int) (Math.random() * PhotoFrameHelper.uris.size())),
						Thumbnails.MINI_KIND, options, mContext);
				break;
			case 2:
				options.inSampleSize = 2;
				photo = PhotoFrameHelper.loadThumbnailImage(PhotoFrameHelper.uris
						.get((int) (Math.random() * PhotoFrameHelper.uris.size())),
						Thumbnails.MINI_KIND, options, mContext);
				break;
			case 3:
				photo = PhotoFrameHelper.loadThumbnailImage(PhotoFrameHelper.uris
						.get((int) (Math.random() * PhotoFrameHelper.uris.size())),
						Thumbnails.MINI_KIND, options, mContext);
				break;
			}
		}
		// This runs even when nothing was reloaded, so a changed border colour is still applied to
		// the existing photo.
		img = overlay(photo);
	}

	public Bitmap getImg() {
		return img;
	}

	public void setImg(Bitmap img) {
		this.img = img;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getDx() {
		return dx;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public int getDy() {
		return dy;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}

	protected int getId() {
		return id;
	}

	protected void setId(int id) {
		this.id = id;
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(img, x, y, null);
	}

	public void move() {
		// With the constructor's defaults, dx 0 and dy 2, each call moves the tile 2 pixels down.
		x += dx;
		y += dy;
	}

	public void newImage() {
		photo = PhotoFrameHelper.loadThumbnailImage(
				PhotoFrameHelper.uris.get((int) (Math.random() * PhotoFrameHelper.uris
						.size())), Thumbnails.MICRO_KIND, null, mContext);
		img = overlay(photo);
	}

	public void setOrigdy(int origdy) {
		this.origdy = origdy;
	}

	public int getOrigdy() {
		return origdy;
	}

}
