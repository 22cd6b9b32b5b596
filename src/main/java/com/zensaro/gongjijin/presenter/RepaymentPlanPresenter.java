/*
 * Sends ApiClient.changeLoan with jkrzjhm, bglx, jkfse and hkqx when checkNetwork() returns true
 * and registers the request with addRequest; DkbgyhkeHandler converts the reply into a
 * DKBGYHKEResult for the callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class RepaymentPlanPresenter extends BaseRequest<BasePresenter> {
    public RepaymentPlanPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadRepaymentPlan(String jkrzjhm,String bglx,String jkfse,String hkqx,
                                  SimpleResponseCallback<DKBGYHKEResult> callback){
        // When checkNetwork() returns false no request is made and the callback receives nothing.
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().changeLoan(context,jkrzjhm,
                    bglx,jkfse, hkqx,new DkbgyhkeHandler(this,callback)));
        }
    }
}
