/*
 * Screen for applying for early repayment, in one of two modes set by the WhichExtraction
 * argument. In type 0 the user types a whole number; in any other type the amount is a settlement
 * figure from the server. The fragment handles views and input, EarlyRepaymentPresenter sends the
 * requests, and the presenter's callbacks call back into the LoanView methods here. In type 0,
 * submit first asks for a preview with prepay 0; showPreview then opens a confirm dialog whose
 * ConfirmAmountListener resubmits with prepay 1. In settlement mode, showPreviewItems fills and
 * locks the amount field, and submit confirms through ConfirmRepaymentListener.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_transfer_extraction2)
public class EarlyRepaymentFragment extends BaseWithdrawFragment implements LoanView {
	/**
	 * Created in onCreate. initViews, onShownAgain, submit and the click handler all dereference
	 * it, so none of them may run before onCreate.
	 */
	EarlyRepaymentPresenter presenter;

	@Click({ R.id.txt_page, R.id.btn_withdraw })
	void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btn_withdraw:
			// The withdraw button sends the field text as typed, with code dksq for type 0 and
			// dkzq for any other type. A RepayResultCallback receives the reply.
			if (presenter.getExtractionType() == 0)
				presenter.submitExtraction(
						App.getInstance().getLoginUser().getZjh(), "dksq",
						amountInput.getText().toString());
			else
				presenter.submitExtraction(
						App.getInstance().getLoginUser().getZjh(), "dkzq",
						amountInput.getText().toString());
			break;
		case R.id.txt_page:
			((MainActivity) activity).showFragment(new DisclaimerFragmentViews(), true);
			break;
		}
	}

	@Override
	public void showRepayResult(DKBGYHKEResult info) {
		// initViews hides contentContainer, and in this class it is shown only here, once a repay
		// result arrives.
		contentContainer.setVisibility(View.VISIBLE);
		this.tipText.setText(info.getYhkjeStr() + "元");
	}

	@Override
	public void showPreview(YWCLResult2 result) {
		// The field holds whole units of 10000 (the 万元 notice), so typing 3 gives 30000 here, the
		// same scaled value submit sent for the preview.
		int amount = Integer.valueOf(this.amountInput.getText().toString())
				.intValue() * 10000;
		// getTqhkje is divided back to the input unit and truncated, so 30000.0 shows as 3万元 and
		// 35000.0 also shows as 3.
		int preAmount = (int) (result.getTqhkje() / 10000.0D);

		ArrayList<InfoItem> items = new ArrayList();
		items.add(new InfoItem(this, "提前还款金额：", preAmount + "万元"));
		items.add(new InfoItem(this, "提前还款后的月还款额：\n（本金+利息）", result.getYhkjeStr()
				+ "元"));
		items.add(new InfoItem(this, "提前还款日期：", FormatUtils.reformatDate(this.presenter.getLoanInfo().getTqhkrq(), "yyyyMMdd", "yyyy-MM-dd")));
		items.add(new InfoItem(this, "备注：", "本申请提交后即时生效不可修改。"));
		
		// The listener keeps the number rather than the field, so edits made while the dialog is
		// open do not change what gets confirmed.
		showConfirmDialog(presenter.createItemsView(items),
				new ConfirmAmountListener(this, amount));
	}

	@Override
	public void showMessage(String msg) {
		scrollView.setVisibility(View.GONE);
		messageView.setText(msg);
		messageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showPreviewItems(List<View> items) {
		for (View item : items)
			this.infoContainer.addView(item);
		// Only settlement mode loads repaymentInfo, so in that mode this sets the field to the
		// server's amount and disables it. submit later parses the field for the dialog, and
		// ConfirmRepaymentListener reads it again.
		if (presenter.getRepaymentInfo() != null) {
			amountInput.setText("" + presenter.getRepaymentInfo().getTqhqje());
			amountInput.setEnabled(false);
		}
	}

	@Override
	public boolean handleBackPressed() {
		return false;
	}

	@Override
	protected void initViews() {
		super.initViews();
		onShownAgain();

		contentContainer.setVisibility(View.GONE);
		hintText.setText(R.string.gjj_withdraw_hint1);
		// Type 0 fetches loan info, which submit needs for its balance check. Any other type
		// fetches settlement info, and that callback fills the locked amount field.
		if (presenter.getExtractionType() == 0) {
			amountLabel.setText("提前还款金额：");
			// Digits only, so no decimal point can be typed.
			amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
			noticeText.setText("万元");
			presenter.loadLoanInfo(App.getInstance().getLoginUser().getZjh());
		} else {
			amountLabel.setText("结清金额：");
			presenter.loadRepaymentInfo(App.getInstance().getLoginUser().getZjh());
		}
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBar = ((MainActivity) activity).getTitleBar();

		if (presenter.getExtractionType() == 0)
			titleBar.setTitle("申请提前还款");
		else
			titleBar.setTitle("申请提前还清");

		titleBar.setRightButtonVisibility(View.VISIBLE);
		titleBar.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void onLoadingCancel() {
		// Cancelling a load drops the pending requests of both services before leaving the screen.
		presenter.initData();
		((MainActivity) activity).popFragment(false);
	}

	@Override
	protected void submit() {
		if (presenter.getExtractionType() == 0) {
			// isInteger guards the Long parse below. For non-integer text only a toast is shown
			// and nothing is sent.
			if (FormatUtils.isInteger(amountInput.getText().toString())) {
				long amount = Long
						.valueOf(amountInput.getText().toString()).longValue() * 10000;
				// The comparison is in the scaled unit: with getDkye at 50000, input 5 (50000)
				// passes and input 6 (60000) is refused. loanInfo is dereferenced here, so it must
				// already be set.
				if (amount <= presenter.getLoanInfo().getDkye()) {
					// prepay 0 only asks for a preview; RepaymentSubmitCallback answers by calling
					// showPreview.
					this.presenter.submitRepayment(App.getInstance().getLoginUser()
							.getZjh(), amount + "", "1", 0);
				} else
					showToast("还款金额不能大于贷款余额。", Toast.LENGTH_SHORT);
			} else {
				showToast("请输入整数", Toast.LENGTH_SHORT);
			}
		} else {
			// In settlement mode showPreviewItems has already set and disabled the field, so its
			// text is the server's number; it is parsed as a double only for display. The date row
			// dereferences repaymentInfo.
			ArrayList<InfoItem> items = new ArrayList();
			items.add(new InfoItem(this, "结清金额：",
					FormatUtils.formatMoney(Double.valueOf(amountInput.getText()
							.toString()).doubleValue()) + "元"));
			items.add(new InfoItem(this, "偿还日期：", FormatUtils.reformatDate(this.presenter
					.getRepaymentInfo().getTqhkrq(), "yyyyMMdd", "yyyy-MM-dd")));
			items.add(new InfoItem(this, "备注：", "本申请提交后即时生效不可修改。"));
			
			showConfirmDialog(presenter.createItemsView(items),
					new ConfirmRepaymentListener(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter is built before the type is set. Without arguments getExtractionType stays
		// -1, and every type check here treats -1 like settlement mode.
		presenter = new EarlyRepaymentPresenter(activity, this);

		Bundle args = getArguments();
		// Bundle.getInt returns 0 for a missing key, so arguments without WhichExtraction select
		// type 0.
		if (args != null)
			presenter.setExtractionType(args.getInt("WhichExtraction"));
	}
}
