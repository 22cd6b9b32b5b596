/*
 * Handles one page of the organ list request for PagedOrganFragment. page and pageSize are fixed
 * when the callback is built. On a success code, the parsed Organ list replaces the adapter's data
 * for page 1 and is appended for any later page. The size of the list then sets the refresh
 * layout's pull direction. Other codes show the server's message, and start and retry show and
 * hide loading.
 */
package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class OrganListCallback extends SimpleResponseCallback<String> {

    final PagedOrganFragment fragment;
    /**
     * page 1 marks the first page; pageSize is the full page length used to spot the last page.
     */
    final int page, pageSize;

    OrganListCallback(PagedOrganFragment f, int page, int pageSize) {
        this.fragment = f;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showLoading("正在获取网点数据");
    }

    @Override
    public void onSuccess(String content) {
        ApiResult result = JSON.parseObject(content, ApiResult.class);
        if (RespState.CODE_SUCCESS.equals(result.getRespState().getCode())) {
            List<Organ> organs = JSON.parseArray(result.getDatalist(),Organ.class);

            // A null parse result leaves both the adapter and the pull direction unchanged.
            if (organs != null) {

                // Page 1 starts the list over, so a refresh drops the rows from earlier pages.
                if (page == 1) {
                    fragment.adapter.setOrgans(organs);
                } else {
                    fragment.adapter.appendOrgans(organs);
                }

                // A short page ends paging. With pageSize 20, a reply of 12 organs allows only a
                // top pull, while 20 allows both. If the last page holds exactly 20, the next
                // reply of 0 then switches to top only.
                if (organs.size() < pageSize) {
                    fragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                } else {
                    fragment.refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
            }
        } else {
            fragment.showAlert("提示", result.getRespState().getMsg(), GravityEnum.START, true);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        fragment.hideLoading();
    }
}
