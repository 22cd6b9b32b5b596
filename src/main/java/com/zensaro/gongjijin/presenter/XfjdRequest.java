/*
 * Sends aac002 through ApiClient.getPetition with an XfjdCallback that holds this request. The
 * request is registered through addRequest only when checkNetwork() passes.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.XFJD;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class XfjdRequest
        extends BaseRequest<BasePresenter> {
    
    public XfjdRequest(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadXfjd(String aac002, final SimpleResponseCallback<XFJD> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getPetition(context, aac002, new XfjdCallback(this, callback)));
        }
    }

}
