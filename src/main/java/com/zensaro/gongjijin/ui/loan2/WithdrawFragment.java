/*
 * Drives the withdrawal application screen. On setup it labels the form, sets the title bar and
 * asks WithdrawPresenter to load the user's withdraw info. The loaded rows arrive through
 * showInfo, or, when there is no info, a message arrives through showMessage. Submitting checks
 * the entered amount locally before handing it to the presenter together with the loaded record's
 * tqjldbh. Cancelling the loading cancels pending requests and pops the fragment.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

/**
 * 公积金提取申请
 */
@EFragment(R.layout.fragment_withdraw2)
public class WithdrawFragment extends BaseWithdrawFragment implements WithdrawView {

    /**
     * Keeps the loaded withdraw info between the info query and submit; submit reads its jgts,
     * ktqje and tqjldbh.
     */
    private WithdrawPresenter presenter;

    /**
     * The records link opens a DisclaimerFragmentViews through MainActivity. The detail link only
     * shows a dialog. The view id picks the branch.
     */
    @Click({R.id.text_action_records, R.id.text_action_detail})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_action_records:
                ((MainActivity) activity).showFragment(new DisclaimerFragmentViews(), true);
                break;
            case R.id.text_action_detail:
                showMessageDialog(R.string.dialog_message_withdraw);
                break;
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Reports the back press as not handled by this fragment.
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Applies the same title bar settings during setup that are used when the fragment is
        // shown again.
        onShownAgain();
        amountLabel.setText("本次提取金额：");
        hintText.setText(R.string.prompt_can_withdraw);
        detailLink.setVisibility(View.VISIBLE);

        // Starts the info query; its callback fills the info rows and stores the record that
        // submit checks against.
        presenter.loadWithdrawInfo(App.getInstance().getLoginUser().getGjjzh());
    }


    @Override
    public void onShownAgain() {
        TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        titleBar.setTitle("公积金提取申请");
        titleBar.setRightButtonVisibility(View.VISIBLE);
        titleBar.setLeftButtonVisibility(View.GONE);
    }

    @Override
    protected void onLoadingCancel() {
        // Cancels pending requests through the presenter before this fragment is popped.
        presenter.initData();
        ((MainActivity) activity).popFragment(false);
    }

    @Override
    protected void submit() {// 提交申请
        // A text is empty when it has no characters, and a lone "." is no number. "12.345" is
        // refused because three digits follow the dot. "12.3" and "12." pass this check.
        String num = amountInput.getText().toString();
        if (TextUtils.isEmpty(amountInput.getText()) || ".".equals(num)) {
            showToast("提交金额不能为空，或为最多只有两位小数的数字！", Toast.LENGTH_SHORT);
        } else {
            // 最多只允许两位小数
            int dotIndex = num.indexOf(".");
            if (dotIndex != -1) {
                dotIndex++;
                if (num.substring(dotIndex).length() > 2) {
                    showToast("提交金额不能为空，或为最多只有两位小数的数字！", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // An interval of 180 or less is refused: jgts 180 is blocked, while 181 goes on to the
            // amount check.
            if (presenter.getWithdrawInfo().getJgts() <= 180) {
                showToast("距离上次提取时间间隔小于180天，暂不能提取！", Toast.LENGTH_SHORT);
            } else if (Double.valueOf(num) > 0 && Double.valueOf(num) <= presenter.getWithdrawInfo().getKtqje()) {
                presenter.submitWithdraw(App.getInstance().getLoginUser().getGjjzh(), amountInput.getText().toString(), presenter.getWithdrawInfo()
                        .getTqjldbh());
            } else {
                showToast("提取金额必须大于0，且不能大于可提取余额！", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists. initViews and onLoadingCancel depend
        // on it being set.
        presenter = new WithdrawPresenter(activity, this);
    }

    @Override
    public void showInfo(List<View> views) {
        for (View view : views) {
            // Appends rows, so any existing children of infoContainer stay in place.
            infoContainer.addView(view);
        }
    }

    @Override
    public void showMessage(String message) {
        // Hides the whole form and shows only the message text.
        scrollView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

}
