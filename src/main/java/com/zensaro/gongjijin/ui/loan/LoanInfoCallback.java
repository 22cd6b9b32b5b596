/*
 * Renders a GRDKXX response as twelve label-value rows built by owner.createInfoRow and passes
 * them to owner.view.showList, or shows an error when the response is null. Several values go
 * through FormatUtils or get a 元, 期 or 日 suffix before display. onStart shows the loading state
 * and onRetry hides it.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.GRDKXX;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class LoanInfoCallback extends SimpleResponseCallback<GRDKXX> {
    final LoanPresenter owner;

    LoanInfoCallback(LoanPresenter loanPresenter) {
        owner = loanPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(GRDKXX grdkxx) {
        if (grdkxx != null) {
            List viewList = new ArrayList();
            viewList.add(owner.createInfoRow(R.string.grdkxx_htbh, grdkxx.getHtbh()));
            // getHkzh() goes through maskString with argument 4, as getGjjzh() does in
            // PersonalInfoCallback. The other fields are shown as returned, through another
            // FormatUtils call, or with a unit suffix.
            viewList.add(owner.createInfoRow(R.string.grdkxx_hkzh, FormatUtils.maskString(grdkxx.getHkzh(), 4)));
            viewList.add(owner.createInfoRow(R.string.grdkxx_jkje, grdkxx.getZjdkedStr() + "元"));
            // getDknx() is multiplied by 12 before the 期 suffix is added, so a value of 20
            // displays as 240期.
            viewList.add(owner.createInfoRow(R.string.grdkxx_dknx, (grdkxx.getDknx() * 12) + "期"));
            viewList.add(owner.createInfoRow(R.string.grdkxx_hkfs, grdkxx.getHkfs()));
            viewList.add(owner.createInfoRow(R.string.grdkxx_lilv, FormatUtils.formatNumber(grdkxx.getLlfdbl())));
            viewList.add(owner.createInfoRow(R.string.grdkxx_fkrq, FormatUtils.reformatDate(grdkxx.getDkkssj(), "yyyyMMdd", "yyyy-MM-dd")));
            viewList.add(owner.createInfoRow(R.string.grdkxx_hkr, grdkxx.getYdhkr() + "日"));
            viewList.add(owner.createInfoRow(R.string.grdkxx_ysjbjqs, grdkxx.getYsjbjqs() + "期"));
            viewList.add(owner.createInfoRow(R.string.grdkxx_sydkqs, grdkxx.getSyqs() + "期"));
            viewList.add(owner.createInfoRow(R.string.grdkxx_ysjbjje, grdkxx.getYsjbjjeStr() + "元"));
            viewList.add(owner.createInfoRow(R.string.grdkxx_ysjlxje, grdkxx.getYsjlxjeStr() + "元"));
            owner.view.showList(viewList);
        } else
            owner.view.showError("暂无贷款信息");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
