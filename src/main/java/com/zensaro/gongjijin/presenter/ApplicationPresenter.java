/*
 * Sends four loan-related requests through the ApiClient singleton, each only when checkNetwork()
 * returns true, and hands each returned request to addRequest. Every call is paired with a handler
 * from this package. The handler turns the raw String reply into one typed model, or null for an
 * empty datalist, and passes it to the caller's SimpleResponseCallback. When checkNetwork()
 * returns false nothing is sent and the callback gets no events.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.DKSQXX;
import com.zensaro.gongjijin.bean.DKSQXX2;
import com.zensaro.gongjijin.bean.SQTQHQResult;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

/**
 * The handlers call showLogin or showAlert on the screen given here when a response carries a
 * failure code.
 */
public class ApplicationPresenter extends BaseRequest<BasePresenter> {
    public ApplicationPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    /**
     * 获取贷款申请信息
     */
    public void loadApplication(String certNo, SimpleResponseCallback<DKSQXX> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getLoanApplication(context, certNo,
                    new DksqxxHandler(this, callback)));
        }
    }

    public void loadTransferInfo(String id,String accNo, int transferType, SimpleResponseCallback<SQTQHQResult> callback){
        if(checkNetwork()){
            addRequest(ApiClient.getInstance().advanceRepayment(context,id,accNo,transferType,new SqtqhqHandler(this,callback)));
        }
    }

    public void loadProcessResult(String resumeNo,String BizType,String certNo,int id,SimpleResponseCallback<YWCLResult2> callback){
        if(checkNetwork()){
            addRequest(ApiClient.getInstance().submitRepayment(context,resumeNo,BizType,
                    certNo,id,new YwclResultHandler(this,callback)));
        }
    }

    public void loadApplicationDetail(String certNo,SimpleResponseCallback<DKSQXX2> callback){
        if(checkNetwork()){
            addRequest(ApiClient.getInstance().getLoanApplicationPayoff(context, certNo,
                    new Dksqxx2Handler(this, callback))
            );
        }
    }
}
