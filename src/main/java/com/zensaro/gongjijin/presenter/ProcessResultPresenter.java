/*
 * Sends ApiClient.firstExtraction with six String values when checkNetwork() returns true and
 * registers the request with addRequest; Ywcl3Handler converts the reply into a YWCLResult3 for
 * the callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class ProcessResultPresenter extends BaseRequest<BasePresenter> {

    public ProcessResultPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadProcessDetail(String jkrzjhm, String djh, String jkfse, String hkyh, String fsyh, String hkzh,
                                  SimpleResponseCallback<YWCLResult3> callback){
        if (checkNetwork()) {
            // If checkNetwork() returns false no request is made and the callback gets no events
            // at all.
            addRequest(ApiClient.getInstance().firstExtraction(context,jkrzjhm,djh, jkfse,
                    hkyh,fsyh,hkzh,new Ywcl3Handler(this,callback)));
        }
    }
}
