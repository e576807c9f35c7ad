/*
 * Carries out UI requests that the game activity posts as message codes, on the thread whose
 * Looper it was created with. Of the codes it lists, only the rate request acts. Hide-banner and
 * settings messages are accepted and change nothing.
 */
package com.belnolor.mazhutkingdom;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

final class ActivityHandler extends Handler {
	final ZFQAppActivityBlast activity;
	ActivityHandler(ZFQAppActivityBlast activity_) {
		activity = activity_;
	}

	static final int msgHideBanner = 6;
	static final int msgShowSettings =7;
	static final int msgRate = 12;
	static final int msgShowExtra = 81;
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case msgHideBanner: {
			break;
		}
		case msgRate: {
			Intent intent = new Intent(Intent.ACTION_VIEW);
        	intent.setData(Uri.parse("market://details?id=" + "com.belnolor.mazhutkingdom"));
        	activity.startActivity(intent);
			break;
		}
		case msgShowSettings:{
			break;
		}
		}
	}
}
