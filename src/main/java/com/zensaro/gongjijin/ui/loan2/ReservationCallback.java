/*
 * Response callback for a withdrawal reservation submission. It shows a loading state when the
 * request starts and hides it again on retry. On success it opens the result screen with the
 * reservation details it was built with.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

class ReservationCallback extends SimpleResponseCallback<YWCLResult3> {
    /**
     * The presenter gives access to the view and the activity. The other fields are only echoed
     * into the result screen's arguments.
     */
    final ReservationPresenter presenter;
    final String name;
    final String gjjNumber;
    final Organ organ;
    final String date;
    final String timeSlot;
    
    ReservationCallback(ReservationPresenter presenter, String name, String gjjNumber, Organ organ, String date, String timeSlot) {
        this.presenter = presenter;
        this.name = name;
        this.gjjNumber = gjjNumber;
        this.organ = organ;
        this.date = date;
        this.timeSlot = timeSlot;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }
    
    @Override
    public void onSuccess(YWCLResult3 response) {
        final Bundle args = new Bundle();
        args.putString("XingMing", name);
        args.putString("GongJiJinHao", gjjNumber);
        // Only the organ's wdmc goes to the result screen, not the whole organ object.
        args.putString("WangDian", organ.getWdmc());
        args.putString("RiQi", date);
        args.putString("ShiJianDuan", timeSlot);
        // The whole response is passed as a Serializable under "YWCLResult3".
        args.putSerializable("YWCLResult3", response);
        ((MainActivity) presenter.activity).startFragment("前台提取预约受理结果", 101, args);
    }
    
    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
    
}
