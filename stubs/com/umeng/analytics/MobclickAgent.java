// Stand-in for the Umeng analytics SDK (no registry serves it): session reports, counted here instead of sent over the network.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static int resumes, pauses;
	public static Context lastContext;

	public static void onResume(Context context) {
		resumes++;
		lastContext = context;
	}

	public static void onPause(Context context) {
		pauses++;
		lastContext = context;
	}
}
