/*
 * Keeps every clicked link inside the same WebView: returning true tells the WebView the client
 * handled the URL, and loadUrl loads it there.
 */
package com.ixlaren.emailguide;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient Android默认情况下会调用外部浏览器打开（此时我们就无法设置进度条）。
 * 我们要显示在当前WebView上重诉override方法即可
 */
final class LinkWebViewClient extends WebViewClient {
	private MainView activity;

	LinkWebViewClient(MainView activity) {
		this.activity = activity;
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
