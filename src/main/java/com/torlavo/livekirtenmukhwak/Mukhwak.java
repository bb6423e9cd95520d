/*
 * Builds one screen whose WebView, with JavaScript and built-in zoom on, loads the page at
 * R.string.mukhwak_url as soon as the activity is created.
 */
package com.torlavo.livekirtenmukhwak;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the day's Mukhwak from the web page named by R.string.mukhwak_url, in one WebView set up
 * like the tabs of Tab_Activity.
 */
public class Mukhwak extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mukhwak);

		// Found only after setContentView has inflated activity_mukhwak; before that this lookup
		// gives null.
		WebView myWebView = (WebView) findViewById(R.id.mukhwakWebView);
		WebSettings ws = myWebView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setBuiltInZoomControls(true);

		myWebView.requestFocusFromTouch();
		// A plain WebViewClient keeps links the user follows inside this WebView instead of
		// handing them to an outside browser.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.setWebChromeClient(new WebChromeClient());
		myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		myWebView.loadUrl(getString(R.string.mukhwak_url));
	}
}
