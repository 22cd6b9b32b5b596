/*
 * Sends aac002 through ApiClient.getAmount with a KdedCallback that holds this request. The
 * request is registered through addRequest only when checkNetwork() passes.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.KDED;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class KdedRequest
        extends BaseRequest<BasePresenter> {
    
    public KdedRequest(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadKded(String aac002, final SimpleResponseCallback<KDED> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getAmount(context, aac002, new KdedCallback(this, callback)));
        }
    }

}
