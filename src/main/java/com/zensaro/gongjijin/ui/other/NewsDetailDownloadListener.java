/*
 * Turns every WebView download request into an ACTION_VIEW intent on the URL, started from the
 * fragment. The user agent, content disposition, MIME type and length are ignored, so the
 * receiving app sees only the address.
 */
package com.zensaro.gongjijin.ui.other;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A link the WebView can't show (an attached file) is handed to the system, which opens it with
 * whatever app handles the address.
 */
class NewsDetailDownloadListener implements DownloadListener {
    final NewsDetailFragment fragment;

    NewsDetailDownloadListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
