// Stand-in for the Baidu Mobile Ads SDK (no registry serves it): the banner view, with no network; it keeps the ids it was given.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public static String appSid, appSec;
	public final String placeId;

	public AdView(Context context, String placeId) {
		super(context);
		this.placeId = placeId;
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
		appSec = sec;
	}
}
