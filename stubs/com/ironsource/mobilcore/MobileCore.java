// Stand-in for the mobileCore ad SDK: no ads, no network; each call writes one log line.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { ALL_UNITS }

	private static final String TAG = "MobileCore";

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		Log.i(TAG, "init");
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "showStickee");
	}

	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		showOfferWall(activity, callback, false);
	}

	/** Reports back at once, as closed, to a callback that is given. */
	public static void showOfferWall(Activity activity, CallbackResponse callback, boolean showIfReady) {
		Log.i(TAG, "showOfferWall");
		if (callback != null) {
			callback.onConfirmation(CallbackResponse.TYPE.CLOSED);
		}
	}
}
