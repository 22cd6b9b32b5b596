/*
 * Sends the logout request through a YwclPresenter built with this presenter, passing a
 * LogoutCallback; initData cancels that service's outstanding requests.
 */
package com.zensaro.gongjijin.ui.main;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.presenter.YwclPresenter;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;

public class UserCenterPresenter extends FragmentPresenter<UserCenterView> {

    private YwclPresenter loginService;

    public UserCenterPresenter(FragmentActivity activity, UserCenterView userCenterFragment) {
        super(activity, userCenterFragment);
        loginService = new YwclPresenter(activity, this);
    }

    @Override
    protected void initData() {
        loginService.cancelRequests();
    }

    /**
     * 安全退出
     */
    public void logout(String username, String dllx) {
        // The account value and dllx go to loadYwclResult1 unchanged; the callback keeps this
        // presenter.
        loginService.loadYwclResult1(username, dllx, new LogoutCallback(this));
    }



}
