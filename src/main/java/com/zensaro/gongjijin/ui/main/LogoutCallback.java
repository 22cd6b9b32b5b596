/*
 * Response callback given to the logout request, typed to YWCLResult1 and holding the
 * UserCenterPresenter that sent it; its start, success and retry hooks leave the screen unchanged.
 */
package com.zensaro.gongjijin.ui.main;

import com.zensaro.gongjijin.bean.YWCLResult1;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class LogoutCallback extends SimpleResponseCallback<YWCLResult1> {

    final UserCenterPresenter presenter;

    LogoutCallback(UserCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(YWCLResult1 response) {

    }

    @Override
    public void onRetry() {

    }
}
