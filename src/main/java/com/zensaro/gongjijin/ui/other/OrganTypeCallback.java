/*
 * Loads the list of organ types for OrganTypeFragment. onStart shows a loading message. On a
 * success code, the parsed OrganType list is stored on the fragment and handed to its adapter as a
 * whole; any other code shows the server's message. onRetry hides loading.
 */
package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class OrganTypeCallback extends SimpleResponseCallback<String> {

    final OrganTypeFragment fragment;

    OrganTypeCallback(OrganTypeFragment f) {
        this.fragment = f;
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
             // Each success replaces the whole list, since there is no paging here.
             fragment.organTypes = JSON.parseArray(result.getDatalist(),OrganType.class);
            fragment.adapter.setData(fragment.organTypes);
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
