/*
 * Robolectric tests of MainActivity: each test builds and resumes the activity, takes its static
 * WebView and that view's shadow, then drives the page, the JavaScript bridge, the prompt handler
 * and back-key handling. Results are checked through WebView state and through the log lines the
 * ad classes write, one per call, under the MobileCore and StartApp tags.
 */
package com.bralarix.ekh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String PAGE = "file:///android_asset/html/index.html";
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private WebView webView;
	private ShadowWebView web;

	@Before
	public void start() {
		// setup() runs create, start and resume, so every test starts after the init, showSplash
		// and onResume log lines.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The view comes from MainActivity's static field, which setup has filled.
		webView = MainActivity.webView;
		web = shadowOf(webView);
	}

	private static List<String> log(String tag) {
		// Keeps only message text, in logged order, so whole call sequences can be compared as
		// lists.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void startsAdsAndLoadsPage() throws Exception {
		assertEquals(List.of("init"), log("MobileCore"));
		assertEquals(List.of("init", "showSplash", "onResume"), log("StartApp"));
		assertSame(webView, shadowOf(activity).getContentView());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertSame(MainActivity.api, web.getJavascriptInterface("webapi"));
		assertEquals(PAGE, web.getLastLoadedUrl());
		// open throws IOException if the page asset is absent, failing the test.
		activity.getAssets().open("html/index.html").close();
	}

	@Test
	public void pageLoadCallsAndroidVersion() {
		web.getWebViewClient().onPageFinished(webView, PAGE);
		// Finishing the page loads a javascript: URL carrying the OS release, so it replaces the
		// page as last loaded URL.
		assertEquals("javascript:androidVersion('" + Build.VERSION.RELEASE + "')", web.getLastLoadedUrl());
	}

	@Test
	public void bridgeShowsOfferWall() {
		((WebApi) web.getJavascriptInterface("webapi")).showMessage("hi");
		assertEquals(List.of("init", "showOfferWall"), log("MobileCore"));
	}

	@Test
	public void promptAnswersOnlyShowMessage() {
		WebChromeClient client = web.getWebChromeClient();
		// The listener does nothing; the result object itself records what the prompt confirms.
		JsPromptResult result = new JsPromptResult(r -> {});
		assertTrue(client.onJsPrompt(webView, PAGE, "webapi.showMessage", "hi", result));
		assertTrue(result.getResult());
		assertEquals("", result.getStringResult());
		// Other message names and null are refused, so the log still holds a single showOfferWall.
		assertFalse(client.onJsPrompt(webView, PAGE, "webapi.other", "hi", result));
		assertFalse(client.onJsPrompt(webView, PAGE, null, "hi", result));
		assertEquals(List.of("init", "showOfferWall"), log("MobileCore"));
	}

	@Test
	public void backWithHistoryGoesBack() {
		// Two history entries make going back possible.
		web.pushEntryToHistory(PAGE);
		web.pushEntryToHistory(PAGE);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, web.getGoBackInvocations());
		assertEquals(List.of("init", "showStickee", "showOfferWall"), log("MobileCore"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backWithoutHistoryFinishes() {
		// Both down and up are sent, and the activity must end up finishing.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("init", "showOfferWall"), log("MobileCore"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void strAppShowsThenLoadsAndResumePassesOn() {
		activity.StrApp();
		// Pausing and resuming adds a second onResume after showAd and loadAd.
		controller.pause().resume();
		assertEquals(List.of("init", "showSplash", "onResume", "showAd", "loadAd", "onResume"), log("StartApp"));
	}
}
