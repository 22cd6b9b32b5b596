/*
 * Form screen for an account-merge reservation, built on ReservationFormFragment. The logged-in
 * user's name and gjjzh are shown masked and read-only. The branch (Organ) is picked in
 * OrganListViewFragment and comes back through onReceiveArguments, which keeps it as the areaView
 * tag; the date comes from the date picker. submit checks both, then hands the unmasked user
 * values to AccountMergePresenter, whose callback opens the result screen. Cancelling the loading
 * dialog cancels pending requests and pops this fragment.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.DisclaimerFragmentViews;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

/**
 * 账户合并预约fragment
 */
@EFragment(R.layout.fragment_account_merge_reservation)
public class AccountMergeFragment extends ReservationFormFragment implements AccountMergeView{

    public static final String TAG = AccountMergeFragment.class.getSimpleName();


    private AccountMergePresenter presenter;

    /**
     * One handler serves four views: branch picker, date picker, disclaimer screen and agreement
     * text.
     */
    @Click({R.id.areaView,R.id.dataView, R.id.home_btn,R.id.tv_read_agreement})
    void handleClick(View v) {
        switch (v.getId()) {
            case R.id.areaView:
                // At runtime getClass() is the concrete subclass, so StartFragmentName is
                // "AccountMergeViewsFragment", not "AccountMergeFragment". The chosen Organ comes
                // back under the key "Organ".
                Bundle bundle = new Bundle();
                bundle.putString("ywlx", "2");
                bundle.putString("yylx", "zhhbyy");
                bundle.putString("StartFragmentName", this.getClass().getSimpleName());
                OrganListViewFragment frgViewFargment = new OrganListViewFragment();
                frgViewFargment.setArguments(bundle);
                ((MainActivity)activity).showFragment(frgViewFargment,true);
                break;
            case R.id.dataView:
                showDatePicker();
                break;
            case R.id.home_btn:
                ((MainActivity)activity).showFragment(new DisclaimerFragmentViews(),true);
                break;
            case R.id.tv_read_agreement:
                // Shows the agreement text resource through the error dialog.
                showErrorDialog(R.string.ym_zhhbyy);
                break;
        }
    }

    @Override
    public void onReceiveArguments(Bundle arguments) {
        super.onReceiveArguments(arguments);
        // The areaView tag under R.id.organTag is the only record of the chosen branch. submit
        // reads it back, so without this tag submit keeps asking for a branch.
        if (arguments.containsKey("Organ")) {
            Organ organ = (Organ) arguments.getSerializable("Organ");
            areaView.setText(organ.getWdmc());
            areaView.setTag(R.id.organTag, organ);
            addressView.setText(organ.getDz());
        }
    }


    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    protected void initViews() {
        // Sets the title bar first, the same way as when the screen is shown again.
        onShownAgain();
        // Only the displayed text is masked (1 and 4 as maskString's second argument). submit
        // reads the raw values from the login user again.
        nameView.setText(FormatUtils.maskString(App.getInstance().getLoginUser().getXm(),1));
        nameView.setEnabled(false);
        accountView.setText(FormatUtils.maskString(App.getInstance().getLoginUser().getGjjzh(),4));
        accountView.setEnabled(false);
        contactNameView.setText("办理地址：");
        // The address is filled only from the selected Organ, so it is never editable.
        addressView.setEnabled(false);
        infoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShownAgain() {
        TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
        titleBar.setTitle("账户合并预约");
        titleBar.setRightButtonVisibility(View.VISIBLE);
        titleBar.setLeftButtonVisibility(View.GONE);
    }

    @Override
    protected void onLoadingCancel() {
        presenter.initData();
        ((MainActivity)activity).popFragment(false);
    }


    @Override
    protected void submit() {
        // Checks the branch before the date, so only the first missing field is reported.
        if (areaView.getTag(R.id.organTag) == null) {
            showToast("请设置网点区域", Toast.LENGTH_SHORT);
        }  else if (TextUtils.isEmpty(dateView.getText())) {
            showToast("请设置日期", Toast.LENGTH_SHORT);
        } else {
            // Sends the unmasked gjjzh and xm, not the masked text in the views.
            presenter.submitAccountMerge(App.getInstance().getLoginUser().getGjjzh(),
                    App.getInstance().getLoginUser().getXm(), (Organ) areaView.getTag(R.id.organTag),
                    dateView.getText().toString());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before onLoadingCancel and submit use it.
        presenter = new AccountMergePresenter(activity,this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared reservation layout has bank, organ, time-slot and period rows that this form
        // does not use.
        view.findViewById(R.id.bankLayout).setVisibility(View.GONE);
        view.findViewById(R.id.organLayout).setVisibility(View.GONE);
        view.findViewById(R.id.timeSlotLayout).setVisibility(View.GONE);
        view.findViewById(R.id.periodLayout).setVisibility(View.GONE);
    }
}
