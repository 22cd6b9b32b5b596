/*
 * Handles the credit-info request for a CreditInfoFragment. onStart shows a loading message, and
 * onSuccess parses the raw JSON string into an ApiResult and branches on its response code. A
 * success code parses datalist into UnHealthy records and writes them straight into the fragment's
 * container, tipText and adapter, so those fields must already be bound when the response arrives.
 * A session-timeout code asks the fragment to show login, and any other code shows the server
 * message in an alert.
 */
package com.zensaro.gongjijin.ui.loan;

import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.UnHealthy;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

/**
 * 信用信息查询回调
 */
class CreditInfoCallback extends SimpleResponseCallback<String> {
    /**
     * Every UI change made by this callback goes through this fragment.
     */
    final CreditInfoFragment fragment;

    CreditInfoCallback(CreditInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showLoading("正在获取数据");
    }

    @Override
    public void onSuccess(String data) {
        ApiResult apiResult = JSON.parseObject(data, ApiResult.class);
        RespState respState = apiResult.getRespState();
        if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
            List<UnHealthy> unHealthyList = JSON.parseArray(apiResult.getDatalist(), UnHealthy.class);
            // An empty list hides the container and shows the tip; a filled one shows the
            // container and hides the tip.
            if (unHealthyList.isEmpty()) {
                fragment.container.setVisibility(View.GONE);
                fragment.tipText.setText("暂无信用信息");
                fragment.tipText.setVisibility(View.VISIBLE);
            } else {
                fragment.container.setVisibility(View.VISIBLE);
                fragment.adapter.setData(unHealthyList);
                fragment.tipText.setVisibility(View.GONE);
            }
        } else if (RespState.CODE_SESSION_TIMEOUT.equals(respState.getCode())) {
            fragment.showLogin();
        } else {
            fragment.showAlert("提示", apiResult.getRespState().getMsg(), GravityEnum.START, true);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry clears the loading indicator that onStart showed.
        fragment.hideLoading();
    }
}
