// Stand-in for the ad-id agent bundled in the Umeng package (no registry serves it): with no server it delivers no id of its own.
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;

public class MobclickAgentlnterface {
	static final int msgInit = 0;
	private final Handler handler;

	public MobclickAgentlnterface(Context context, Handler handler) {
		this.handler = handler;
	}

	// reports ready on the handler's own looper, so the activity builds the banner from the id it has stored
	public void start() {
		handler.sendEmptyMessage(msgInit);
	}
}
