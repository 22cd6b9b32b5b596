/*
 * Runs loadTab(0) on the given fragment; RepaymentQueryFragment posts it with a 200 ms delay.
 */
package com.zensaro.gongjijin.ui.loan;

class TabLoadRunnable implements Runnable {
    final RepaymentQueryFragment fragment;

    TabLoadRunnable(RepaymentQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadTab(0);
    }
}
