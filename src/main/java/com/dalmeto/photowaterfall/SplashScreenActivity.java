/*
 * Shows a landscape, title-less splash screen that keeps the display on and shows the business
 * name in red with the helper's typeface, then after about two seconds opens PhotoFrameActivity
 * and finishes itself.
 */
package com.dalmeto.photowaterfall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SplashScreenActivity extends Activity {
	
	TextView businessName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		   this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	       this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main);
		businessName = findViewById(R.id.textView1);
		// The helper is built here, before its static typeface is read on the next line.
		new PhotoFrameHelper(this);
		businessName.setTypeface(PhotoFrameHelper.tf);
		businessName.setTextColor(Color.RED);
		// Here we create the actual Thread to handle the splash screen
		new Thread() {
			public void run() {
				try {
					sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The handler was created on the main thread, so this message makes the activity
				// switch run there rather than on this worker thread.
				doneLoading.sendEmptyMessage(0);
			}
		}.start();
	}
	// The handler used to launch the main display
	private Handler doneLoading = new Handler() {
		public void handleMessage(Message msg) {
			// If the user left during the two-second wait, no new activity is started.
			if (isFinishing()) return;
			try {
				startActivity(new Intent(SplashScreenActivity.this,
						PhotoFrameActivity.class));
				SplashScreenActivity.this.finish();
			} catch (Exception e) {

			}
		}
	};
}
