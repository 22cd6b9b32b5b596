/*
 * Handles the response to one page of the article list request for a NewsListFragment. A success
 * code causes the JSON data list to be parsed into NewsItems. Page 1 replaces the adapter contents
 * and later pages are appended. A page shorter than pageSize stops further bottom pulls. A
 * non-success code shows the server's message in an alert. onStart shows a loading message that
 * names the category, and onRetry hides it.
 */
package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.NewsItem;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class NewsListCallback extends SimpleResponseCallback<String> {
    final NewsListFragment fragment;
    /**
     * The page this request asked for; it decides whether the result replaces or extends the list.
     */
    final int pageNumber;
    final int pageSize;

    NewsListCallback(NewsListFragment fragment, int pageNumber, int pageSize) {
        super();
        this.fragment = fragment;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showLoading("正在获取" + fragment.categoryName);
    }

    @Override
    public void onSuccess(String response) {
        ApiResult apiResult = JSON.parseObject(response, ApiResult.class);

        if (RespState.CODE_SUCCESS.equals(apiResult.getRespState().getCode())) {
            List<NewsItem> newsItems = JSON.parseArray(apiResult.getDatalist(), NewsItem.class);
            // When parsing yields null, neither the adapter nor the refresh direction is changed.
            if (newsItems != null) {
                if (pageNumber == 1) {
                    fragment.newsAdapter.setItems(newsItems);
                } else {
                    fragment.newsAdapter.appendItems(newsItems);
                }

                // A short page means there is nothing more to load. With pageSize 20, a page of 13
                // items allows only top pulls, while a full 20 keeps bottom pulls enabled for the
                // next page.
                if (newsItems.size() < pageSize) {
                    fragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                } else {
                    fragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
            }
        } else {
            fragment.showAlert("提示", apiResult.getRespState().getMsg(), GravityEnum.START, true);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        fragment.hideLoading();
    }
}
