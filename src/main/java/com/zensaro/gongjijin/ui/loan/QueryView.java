/*
 * Declares the loading toggle, error message and view-list display that a query screen implements.
 */
package com.zensaro.gongjijin.ui.loan;

import android.view.View;

import com.zensaro.gongjijin.ui.base.FragmentView;

import java.util.List;

public interface QueryView extends FragmentView {

    void setLoading(boolean b);

    void showError(String message);

    void showList(List<View> viewList);
}
