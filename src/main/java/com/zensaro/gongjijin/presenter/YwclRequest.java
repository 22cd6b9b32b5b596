/*
 * Sends the four form values through ApiClient.merge with a YwclResultCallback that holds this
 * request. When checkNetwork() is false nothing is sent, and this method makes no call on the
 * callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class YwclRequest
        extends BaseRequest<BasePresenter> {
    
    public YwclRequest(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadYwcl(String phone, String name, String idcard, String position, final SimpleResponseCallback<YWCLResult3> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().merge(context, phone, name, idcard, position, new YwclResultCallback(this, callback)));
        }
    }

}
