/*
 * Shows one news item's page in a WebView. The item arrives serialized under "NewsItem" in the
 * arguments and is read in onCreate. initViews then enables JavaScript, installs a client that
 * keeps link navigation inside the view, adds a download listener, and loads the item's URL.
 * onCreate has to run before initViews, because initViews dereferences newsItem.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.NewsItem;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_news_detail)
public class NewsDetailFragment extends BackHandledFragment implements FragmentView {

    @ViewById(R.id.web_view)
    WebView webView;

    /**
     * Set only in onCreate; it stays null when the fragment has no arguments.
     */
    private NewsItem newsItem;


    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    protected void onLoadingCancel() {
    }

    @Override
    protected void initViews() {
        onShownAgain();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new NewsDetailWebViewClient(this));
        webView.setDownloadListener(new NewsDetailDownloadListener(this));

        // TextUtils.isEmpty is true for null as well as "", so the view stays blank instead of
        // loading a missing URL.
        if (!TextUtils.isEmpty(newsItem.getUrl())) {
            webView.loadUrl(newsItem.getUrl());
        }
    }


    @Override
    public void onShownAgain() {
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        // The title is set to an empty string; the page content itself carries the headline.
        titleBarView.setTitle("");
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            newsItem = (NewsItem) data.getSerializable("NewsItem");
        }
    }

}
