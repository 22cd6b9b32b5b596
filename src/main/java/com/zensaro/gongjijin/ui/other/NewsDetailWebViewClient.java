/*
 * Keeps link navigation inside the WebView: every URL the page navigates to is loaded into the
 * same view. Returning true tells the WebView that this client has handled the load.
 */
package com.zensaro.gongjijin.ui.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsDetailWebViewClient extends WebViewClient {
    final NewsDetailFragment fragment;

    NewsDetailWebViewClient(NewsDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
