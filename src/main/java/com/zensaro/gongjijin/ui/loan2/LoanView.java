/*
 * Screen contract adding display of a repayment change result, a preview reply and its preview
 * rows.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.bean.YWCLResult2;

import java.util.List;

public interface LoanView extends MessageView {
    void showRepayResult(DKBGYHKEResult body);

    void showPreview(YWCLResult2 body);

    void showPreviewItems(List<View> infoViews);
}
