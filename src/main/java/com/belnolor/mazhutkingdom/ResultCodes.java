package com.belnolor.mazhutkingdom;

import android.app.Activity;

// codes of a sign-in failure as text: Android's activity results by name, the rest by number
final class ResultCodes {
	/**
	 * Only 0 gets a name; for example, 7 gives "SERVICE_ERROR_7".
	 */
	static String serviceErrorToString(int errorCode) {
		return errorCode == 0 ? "SUCCESS" : "SERVICE_ERROR_" + errorCode;
	}

	/**
	 * On Android, RESULT_OK is -1 and RESULT_CANCELED is 0. Other codes come out as, for example,
	 * "RESULT_2".
	 */
	static String activityResultToString(int resultCode) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			return "RESULT_OK";
		case Activity.RESULT_CANCELED:
			return "RESULT_CANCELED";
		default:
			return "RESULT_" + resultCode;
		}
	}
}
