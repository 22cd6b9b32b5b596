/*
 * Collects a loan amount, term, float rate and repayment method, fetches the benchmark rate for
 * the chosen term, and on calculate opens a result screen with the values in a Bundle. The term,
 * float rate and method are picked in dialogs. Their callbacks set each TextView's text and store
 * the value passed on as a tag under R.id.timetag, and RateCallback does the same for the
 * benchmark rate. The calculate click checks the five fields in order and shows a toast for the
 * first empty one.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_loan_calc)
public class LoanCalcFragment
    extends BackHandledFragment
{

    @ViewById(R.id.et_fragment_loan_calc_amount)
    EditText amountInput;
    @ViewById(R.id.tv_fragment_loan_calc_term)
    TextView termText;
    @ViewById(R.id.tv_fragment_loan_calc_benchmark_rate)
    TextView benchmarkRateText;
    @ViewById(R.id.tv_fragment_loan_calc_rate)
    TextView floatRateText;
    @ViewById(R.id.tv_fragment_loan_calc_repay_method)
    TextView repayMethodText;
    @ViewById(R.id.btn_loan_criterion)
    Button calculateButton;
    /**
     * Last rate request. It stays null if none was sent, and each new term selection while
     * connected replaces it.
     */
    private Cancelable request;

    /**
     * i is the picked term in years, 1 to 30, sent as a decimal string, so 15 goes out as "15".
     * When offline nothing is sent and the benchmark rate keeps its value.
     */
    public void requestRate(int i)
    {
        if(!NetworkUtils.isNetworkConnected(activity))
        {
            showNoNetwork();
            return;
        } else
        {
            // Kept so onLoadingCancel can stop it.
            request = ApiClient.getInstance().queryLoanRate(activity, i + "", new RateCallback(this));
            return;
        }
    }

    @Override
    public boolean handleBackPressed()
    {
        return false;
    }

    @Click({
        R.id.tv_fragment_loan_calc_term, R.id.tv_fragment_loan_calc_rate, R.id.tv_fragment_loan_calc_repay_method, R.id.btn_loan_criterion
    })
    void handleClick(View view)
    {
        Bundle bundle;
        switch(view.getId())
        {
        default:
            return;

        case R.id.tv_fragment_loan_calc_term:
        {
            // The dialog content is inflated without a parent, and the picker's value is read only
            // when the positive button is pressed, in LoanTermPickerCallback.
            View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_loan_picker, null);
            NumberPicker numberpicker = (NumberPicker)view1.findViewById(R.id.picker);
            // Limited to 1 to 30 years without wrapping, so scrolling stops at either end.
            numberpicker.setMinValue(1);
            numberpicker.setMaxValue(30);
            numberpicker.setWrapSelectorWheel(false);
            numberpicker.setFocusable(false);
            // Stops the picker's inner field from taking focus.
            numberpicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            (new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)).title("\u9009\u62e9\u8d37\u6b3e\u5e74\u9650").customView(view1, false).positiveText("\u9009\u62e9").callback(new LoanTermPickerCallback(this, numberpicker)).show();
            return;
        }

        // Six fixed choices with the first preselected; RateSelectCallback turns the chosen index
        // into the tag value.
        case R.id.tv_fragment_loan_calc_rate:
        {
            (new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)).title("\u9009\u62e9\u4e0a\u6d6e\u5229\u7387").items(new String[] {
                "0%", "10%", "20%", "30%", "40%", "50%"
            }).itemsCallbackSingleChoice(0, new RateSelectCallback(this)).positiveText("\u9009\u62e9").show();
            return;
        }

        // Two fixed methods with the first preselected; RepayMethodCallback stores index + 1 as
        // the tag.
        case R.id.tv_fragment_loan_calc_repay_method:
        {
            (new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)).title("\u9009\u62e9\u8fd8\u6b3e\u65b9\u5f0f").items(new String[] {
                "\u7b49\u989d\u672c\u606f", "\u7b49\u989d\u672c\u91d1"
            }).itemsCallbackSingleChoice(0, new RepayMethodCallback(this)).positiveText("\u9009\u62e9").show();
            return;
        }

        // Only the calculate button falls through to the checks below.
        case R.id.btn_loan_criterion:
            break;
        }
        // Checks run in screen order and stop at the first empty field, so only one toast is
        // shown.
        if(TextUtils.isEmpty(amountInput.getText()))
        {
            showToast("\u8bf7\u586b\u5165\u8d37\u6b3e\u91d1\u989d", Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(termText.getText()))
        {
            showToast("\u8bf7\u9009\u62e9\u8d37\u6b3e\u671f\u9650", Toast.LENGTH_SHORT);
            return;
        }
        // The benchmark rate is filled only by a successful rate request after a term is picked,
        // so this case has its own longer toast.
        if(TextUtils.isEmpty(benchmarkRateText.getText()))
        {
            showToast("\u8bf7\u9009\u62e9\u8d37\u6b3e\u671f\u9650\uff0c\u5e76\u81ea\u52a8\u83b7\u53d6\u5f53\u524d\u5229\u7387", Toast.LENGTH_LONG);
            return;
        }
        if(TextUtils.isEmpty(floatRateText.getText()))
        {
            showToast("\u8bf7\u9009\u62e9\u4e0a\u6d6e\u5229\u7387", Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(repayMethodText.getText()))
        {
            showToast("\u8bf7\u9009\u62e9\u8fd8\u6b3e\u65b9\u5f0f", Toast.LENGTH_SHORT);
            return;
        } else
        {
            // the selected values are kept as view tags under this key
            bundle = new Bundle();
            bundle.putString("DKJE", amountInput.getText().toString());
            // The term and benchmark-rate tags are an Integer and a Float and become strings by
            // concatenation. The float-rate and method tags are already strings and are cast.
            bundle.putString("DKNX", termText.getTag(R.id.timetag) + "");
            bundle.putString("ZXLL", benchmarkRateText.getTag(R.id.timetag) + "");
            bundle.putString("SFLL", (String)floatRateText.getTag(R.id.timetag));
            bundle.putString("HKFS", (String)repayMethodText.getTag(R.id.timetag));
            bundle.putBoolean("IsNeedLogin", false);
            ((MainActivity)activity).startFragment("\u8d37\u6b3e\u8ba1\u7b97\u7ed3\u679c", 110, bundle);
            return;
        }
    }

    /**
     * Unlike HousesFragment, cancelling here only stops the request and stays on this screen.
     */
    @Override
    protected void onLoadingCancel()
    {
        if(request != null)
            request.cancel(true);
    }

    @Override
    protected void initViews()
    {
        onShownAgain();
        // A hint only, so the text stays empty until RateCallback sets the rate and its tag.
        benchmarkRateText.setHint("\u6700\u65b0\u57fa\u51c6\u5229\u7387");
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    /**
     * Also called from initViews, so the title bar is set on first display and again whenever the
     * fragment is shown again.
     */
    @Override
    public void onShownAgain()
    {
        // The activity must be a MainActivity.
        TitleBarView titlebarview = ((MainActivity)activity).getTitleBar();
        titlebarview.setTitle("\u8d37\u6b3e\u8ba1\u7b97\u5668");
        titlebarview.setRightButtonVisibility(View.VISIBLE);
        titlebarview.setLeftButtonVisibility(View.GONE);
    }
}
