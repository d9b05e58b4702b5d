/*
 * Exposes native actions to page JavaScript, both as @JavascriptInterface methods and through
 * textToCommand, which maps prompt text to those same methods and wraps the outcome in a
 * WebApiResult.
 */
package com.bralarix.ekh;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebApi {

	private Context context;
	private MainActivity activity;
	public Activity mActivity;
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	private MainActivity mAct = new MainActivity();


	public WebApi(Context context, MainActivity activity) {
		this.context = context;
		this.activity = activity;
	}


	@JavascriptInterface
	public void showMessage(String text) {
		mAct.MCore();
	}

	/**
	 * Unknown commands and any exception both return find set to false.
	 */
	public WebApiResult textToCommand(String command, String params) {
		try {
			if (command.equals("webapi.showMessage")) {
				this.showMessage(params);
				return new WebApiResult(true,"");
			} 
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return new WebApiResult(false,"");
	}
}
