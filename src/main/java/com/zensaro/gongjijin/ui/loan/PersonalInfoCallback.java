/*
 * Renders a GRJCXX response as twelve label-value rows and hands them to owner.view.showList, or
 * shows an error message when the response is null. onStart shows the loading state and onRetry
 * hides it.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.GRJCXX;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class PersonalInfoCallback extends SimpleResponseCallback<GRJCXX> {
    final LoanPresenter owner;

    PersonalInfoCallback(LoanPresenter loanPresenter) {
        owner = loanPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(GRJCXX grjcxx) {
        if (grjcxx != null) {
            List viewList = new ArrayList();
            // getXm() is passed to maskString with 1 and getGjjzh() with 4. The remaining text
            // fields are shown as returned, and the amount fields carry a 元 suffix.
            viewList.add(owner.createInfoRow(R.string.grjcxx_khm, FormatUtils.maskString(grjcxx.getXm(), 1)));
            viewList.add(owner.createInfoRow(R.string.grjcxx_gjjzh, FormatUtils.maskString(grjcxx.getGjjzh(), 4)));
            viewList.add(owner.createInfoRow(R.string.grjcxx_dwdjh, grjcxx.getDwdjh()));
            viewList.add(owner.createInfoRow(R.string.grjcxx_dwmc, grjcxx.getDwmc()));
            viewList.add(owner.createInfoRow(R.string.grjcxx_grbh, grjcxx.getGrbh()));
            viewList.add(owner.createInfoRow(R.string.grjcxx_gjjye, grjcxx.getYeStr() + "元"));
            viewList.add(owner.createInfoRow(R.string.grjcxx_ygzgjjztzs, grjcxx.getZhztms()));
            viewList.add(owner.createInfoRow(R.string.grjcxx_ygzyjce, grjcxx.getGrjcjsStr() + "元"));
            // getDwjcbl and getGrjcbl both go through formatPercent with the same true flag, so
            // the two ratio rows are formatted identically. The amount row after each ratio adds
            // 元.
            viewList.add(owner.createInfoRow(R.string.grjcxx_dwjcbl, FormatUtils.formatPercent(grjcxx.getDwjcbl(), true)));
            viewList.add(owner.createInfoRow(R.string.grjcxx_dwjcce, grjcxx.getDwjceStr() + "元"));
            viewList.add(owner.createInfoRow(R.string.grjcxx_grjcbl, FormatUtils.formatPercent(grjcxx.getGrjcbl(), true)));
            viewList.add(owner.createInfoRow(R.string.grjcxx_grjcce, grjcxx.getGrjceStr() + "元"));
            owner.view.showList(viewList);
        } else
            owner.view.showError("暂无缴存信息");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
