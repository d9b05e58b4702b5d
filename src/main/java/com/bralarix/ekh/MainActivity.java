/*
 * Hosts a full-screen WebView that loads a bundled HTML page and links it to native code, while
 * starting two ad libraries and showing ads around navigation. Page JavaScript reaches WebApi in
 * two ways: directly through the "webapi" interface object, and through prompt() calls that
 * onJsPrompt routes into api.textToCommand. After each page finishes loading, the Android release
 * string is pushed back into the page. webView, api and mActivity are static fields set in
 * onCreate, so the static helpers depend on onCreate having run first.
 */
package com.bralarix.ekh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity {
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	private final String strtDevID = "YOUR_STARTAPP_DEV_ID";
	private final String strtAppID = "YOUR_STARTAPP_APP_ID";

	public static WebApi api;
	public static Activity mActivity;
	
	public static void callJsCallbackAndroidVersion(String version) {
		try {
			// Calls a global androidVersion function that the loaded page has to define; any
			// exception is printed and swallowed.
			webView.loadUrl("javascript:androidVersion('" + version + "')");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")

	public static WebView webView;

	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;

		//Giving a configuration for your application
		MobileCore.init(this, DEV_HASH, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.ALL_UNITS);

		//hand over your Developer Id and Application ID
		StartAppAd.init(this, strtDevID, strtAppID);

		StartAppAd.showSplash(this, savedInstanceState);

		api = new WebApi(this, this);
		webView = new WebView(this);

		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
								callJsCallbackAndroidVersion(Build.VERSION.RELEASE);
							}
		});

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient() {
					public boolean onJsPrompt(WebView view, String url, String message,
							String defaultValue, JsPromptResult result) {

						// The prompt message is taken as the command name and the default value as
						// its parameter.
						WebApiResult wresult = api.textToCommand(message,defaultValue);
						if (wresult.find) {
							// Confirming and returning true consumes the prompt so no dialog
							// appears; returning false lets WebView show its normal prompt.
							result.confirm(wresult.result);
							return true;
						}

						return false;
					}
				});

		webView.addJavascriptInterface(api, "webapi");

		setContentView(webView);

		webView.loadUrl("file:///android_asset/html/index.html");
		}

	public static void onClick() {
			MobileCore.showStickee(mActivity);
			MobileCore.showOfferWall(mActivity, null, true);
		}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// With history available, Back shows ads and then steps back in the page; otherwise
			// the default key handling applies.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
					onClick();
	            		webView.goBack();
	            		return true;
	        	}
			return super.onKeyDown(keyCode, event);
}

	public void MCore (){
		MobileCore.showOfferWall(mActivity, null, true);

		 }

		public void StrApp(){
			startAppAd.showAd();
			startAppAd.loadAd();
		}

	@Override
	public void onBackPressed()
	{
        // Finishing waits for the offer wall's confirmation callback, because super.onBackPressed
        // is never called here.
        MobileCore.showOfferWall(mActivity, new CallbackResponse() {
            @Override
            public void onConfirmation(CallbackResponse.TYPE type) {
                // example how handle the callback when offerWall closed
                mActivity.finish();
            }
        });
    }
		@Override
		public void onResume() {
			super.onResume();
			// The StartApp ad object needs the activity's resume forwarded to it.
			startAppAd.onResume();
		}


	}
