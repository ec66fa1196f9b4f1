/*
 * Shows a black full-screen view in which up to five Toaster images fall side by side. A tick that
 * re-posts itself every 40 ms on the main thread moves each one, recycles any that have left the
 * bottom, and redraws.
 */
package com.dalmeto.photowaterfall;

import java.util.ArrayList;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class PhotoFrameActivity extends Activity implements Runnable {

	ArrayList<Toaster> toasters = new ArrayList<>();
	View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new View(this) {
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				toasters.clear();
				// The list is rebuilt on every size change. If no photo URIs were found it stays
				// empty, so nothing is drawn or moved.
				for (int i = 0; i < 5 && !PhotoFrameHelper.uris.isEmpty(); i++) {
					Toaster toaster = new Toaster(PhotoFrameActivity.this, i);
					toaster.setX(i * w / 5);
					// Each column starts above the top, a further fifth of the height higher per
					// column. With h=1000, column 2 starts at -imgHeight-400, so the images enter
					// one after another.
					toaster.setY(-toaster.getImg().getHeight() - i * h / 5);
					toasters.add(toaster);
				}
			}

			protected void onDraw(Canvas canvas) {
				for (Toaster toaster : toasters) {
					toaster.draw(canvas);
				}
			}
		};
		view.setBackgroundColor(Color.BLACK);
		setContentView(view);
		// Queues the first tick. run then keeps itself going through postDelayed.
		view.post(this);
	}

	// The tick: each Toaster falls; one past the bottom comes back on top as another photo.
	public void run() {
		for (Toaster toaster : toasters) {
			toaster.move();
			if (toaster.getY() > view.getHeight()) {
				toaster.refreshImage();
				// Uses the height of the new image, so the recycled image starts just out of sight
				// above the top.
				toaster.setY(-toaster.getImg().getHeight());
			}
		}
		view.invalidate();
		view.postDelayed(this, 40);
	}
}
