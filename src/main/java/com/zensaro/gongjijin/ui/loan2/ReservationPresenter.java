/*
 * Presenter for the withdrawal reservation form. It sends the reservation through a
 * ProcessResultPresenter and hands the response to a ReservationCallback that holds the same
 * values for the result screen.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.presenter.ProcessResultPresenter;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;

public class ReservationPresenter extends FragmentPresenter<ReservationView> {
    /**
     * Created with this presenter, and used both for sending and for cancelling requests.
     */
    private ProcessResultPresenter service;
    
    public ReservationPresenter(FragmentActivity activity, ReservationView view) {
        super(activity, view);
        service = new ProcessResultPresenter(activity, this);
    }
    
    public void submit(String gjjzh, String name, String qy, Organ organ, String date, String timeSlot) {
        // The request carries only the organ's wdbh, while the callback keeps the whole organ so
        // it can show its name.
        service.loadProcessDetail(gjjzh, name, qy, organ.getWdbh(), date, timeSlot,
                new ReservationCallback(this, name, gjjzh, organ, date, timeSlot));
    }
    
    @Override
    protected void initData() {
        // Resetting data means cancelling any requests still pending on the service.
        service.cancelRequests();
    }
}
