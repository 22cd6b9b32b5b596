/*
 * Groups four ApiClient calls, each taking aac002 first and each paired with its own adapter that
 * holds this request. The adapters are SddkqxQzsjCallback, SddkqxResultCallback,
 * YcdkqxResultCallback and YcdkqxQzsjCallback. Every method sends only when checkNetwork() passes,
 * and it passes the returned request to addRequest.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.SDDKQXQZSJ;
import com.zensaro.gongjijin.bean.SDDKQXResult;
import com.zensaro.gongjijin.bean.YCDKQXQZSJ;
import com.zensaro.gongjijin.bean.YCDKQXResult;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class DkqxRequest
        extends BaseRequest<BasePresenter> {
    
    public DkqxRequest(Context context, BasePresenter screen) {
        super(context, screen);
    }
    
    public void loadSddkqxQzsj(String aac002, SimpleResponseCallback<SDDKQXQZSJ> callback) {
        if (checkNetwork()) {
            // On an empty datalist this adapter forwards null to onSuccess.
            addRequest(ApiClient.getInstance().shortenLoan(context, aac002, new SddkqxQzsjCallback(this, callback)));
        }
    }

    /**
     * The result callback reads only the first list element; an empty list reaches the caller as
     * no onSuccess at all.
     */
    public void loadSddkqxResult(String aac002, String state, int loanTerm, SimpleResponseCallback<SDDKQXResult> callback) {
        if (checkNetwork()) {
            // state and loanTerm go to ApiClient unchanged.
            addRequest(ApiClient.getInstance().getLoanAmount(context, aac002, state, loanTerm, new SddkqxResultCallback(this, callback)));
        }
    }


    public void loadYcdkqxResult(String aac002, String ext_idcard, SimpleResponseCallback<YCDKQXResult> callback) {
        if (checkNetwork()) {
            // This adapter parses element 0 of the datalist with no separate branch for an empty
            // list.
            addRequest(ApiClient.getInstance().extendLoan(context, aac002, ext_idcard, new YcdkqxResultCallback(this, callback)));
        }
    }

    public void loadYcdkqxQzsj(String aac002, SimpleResponseCallback<YCDKQXQZSJ> callback) {
        if (checkNetwork()) {
            // Like the SDDKQX query adapter, this one forwards null on an empty datalist.
            addRequest(ApiClient.getInstance().getExtensionQuery(context, aac002, new YcdkqxQzsjCallback(this, callback)));
        }
    }

}
