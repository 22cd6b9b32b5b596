/*
 * Shows a paged article list for one category and opens a detail page when an item is tapped.
 * Category type, code and name arrive as arguments in onCreate. initViews sets up swipe refresh
 * and the adapter, then loads page 1. onRefresh reloads page 1 on a top pull and requests the next
 * page on a bottom pull. Each load goes through ApiClient with a NewsListCallback. That callback
 * fills newsAdapter and sets which refresh directions are allowed, which is why those fields are
 * package-visible.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.NewsItem;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.NewsAdapter;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_news_list)
public class NewsListFragment extends BackHandledFragment
        implements SwipyRefreshLayout.OnRefreshListener, OnItemClickListener, FragmentView {

    @ViewById(R.id.refresh_layout)
    SwipyRefreshLayout refreshLayout;
    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Package-visible so NewsListCallback can put it in its loading message; it is also used as
     * the title.
     */
    String categoryName;
    NewsAdapter newsAdapter;

    /**
     * The last page requested, counted from 1; onRefresh sets or advances it before each load.
     */
    private int pageNum = 1;
    private String categoryCode;
    /**
     * Handle for the most recent request, replaced by every load and cancelled when loading is
     * cancelled.
     */
    private Cancelable request;
    private String categoryType;

    @Override
    public boolean handleBackPressed() {
        return false;
    }


    @Override
    public void showLoading(String message) {
        // Skips the base loading indicator while refreshLayout.isRefreshing() is true, so the swipe
        // indicator is not doubled.
        if (!refreshLayout.isRefreshing()) {
            super.showLoading(message);
        }
    }

    @Override
    protected void onLoadingCancel() {
        // Cancels the request in flight before leaving, so the callback is not left running for a
        // page that is gone.
        if (request != null) request.cancel(true);

        ((MainActivity) activity).popFragment(false);
    }

    @Override
    protected void initViews() {
        onShownAgain();

        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme);
        // Only top pulls are allowed until the callback sees a full page and enables BOTH.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        newsAdapter = new NewsAdapter(activity);
        newsAdapter.setListener(this);
        recyclerView.setAdapter(newsAdapter);


        // The new adapter starts empty, so the list is loaded again from page 1. Page size 20 here
        // and in onRefresh() must match, because the callback compares the item count against it.
        pageNum = 1;
        loadNews(categoryType, categoryCode, null, null, pageNum, 20);
    }


    @Override
    public void onShownAgain() {
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        titleBarView.setTitle(categoryName);
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            this.categoryCode = data.getString("zxfl");
            this.categoryType = data.getString("zxlx");
            this.categoryName = data.getString("zxName");
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // The clicked row's view carries its NewsItem as a tag under R.id.timetag, so the item is
        // taken from the view and not from the position.
        NewsItem newsItem = (NewsItem) view.getTag(R.id.timetag);

        Bundle bundle = new Bundle();
        bundle.putSerializable("NewsItem", newsItem);

        // The Views subclass is used because it binds webView and calls initViews; the detail page
        // relies on that.
        NewsDetailFragment fragmentView = new NewsDetailFragmentViews();
        fragmentView.setArguments(bundle);
        ((MainActivity) activity).showFragment(fragmentView, true);
    }


    private void loadNews(String categoryType, String categoryCode, String creation, String name, int page,
                          int pageSize) {
        // With no connection, the method shows the no-network state and makes no request, so
        // request keeps its previous value.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
            return;
        }
        // creation and name are passed as null by both callers; only type, code, page and size
        // vary.
        request = ApiClient.getInstance().getArticleList(activity, categoryType, categoryCode, creation,
                name, page, pageSize, new NewsListCallback(this, page, pageSize));
    }


    /**
     * Pull-to-refresh: top reloads the first page, bottom loads the next one.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNum = 1;
        } else {
            // A bottom pull moves to the next page, for example from 1 to 2, and the callback then
            // appends the results.
            pageNum++;
        }

        loadNews(categoryType, categoryCode, null, null, pageNum, 20);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Also stops the swipe indicator, since a pull-started load shows that indicator instead
        // of the base loading view.
        refreshLayout.setRefreshing(false);
    }
}
