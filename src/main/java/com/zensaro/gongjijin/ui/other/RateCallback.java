/*
 * Handles the benchmark-rate reply for LoanCalcFragment and shows a loading message on start. On a
 * success code it parses the first entry of the returned data list as CurrLL, shows its rate
 * formatted as a percent and tags the field with the raw float. Any other code shows the server's
 * message in an alert and leaves the previous rate as it was.
 */
package com.zensaro.gongjijin.ui.other;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.CurrLL;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class RateCallback
    extends SimpleResponseCallback<String>
{

    final LoanCalcFragment outer;

    RateCallback(LoanCalcFragment loancalcfragment){
        outer = loancalcfragment;
    }

    @Override
    public void onStart(){
        super.onStart();
        outer.showLoading("\u6B63\u5728\u83B7\u53D6\u5229\u7387");
    }

    @Override
    public void onSuccess(String s){
        ApiResult apiresult = JSON.parseObject(s, ApiResult.class);
        if(RespState.CODE_SUCCESS.equals(apiresult.getRespState().getCode())){
            // Expects at least one entry; the first element is read back as a string and parsed
            // into CurrLL.
            CurrLL currll = JSON.parseObject(JSON.parseArray(apiresult.getDatalist()).getString(0), CurrLL.class);
            outer.benchmarkRateText.setText(FormatUtils.formatPercent(currll.getDkll(), true));
            outer.benchmarkRateText.setTag(R.id.timetag, Float.valueOf(currll.getDkll()));
        } else{
            outer.showAlert("\u63D0\u793A", apiresult.getRespState().getMsg(), GravityEnum.START, false);
        }
    }

    @Override
    public void onRetry(){
        super.onRetry();
        // A retry hides the loading message.
        outer.hideLoading();
    }
}
