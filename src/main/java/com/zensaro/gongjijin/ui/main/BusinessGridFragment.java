/*
 * Shows the business menu as a three-column grid and turns taps into page openings through
 * MainPageSwitcher. onItemClick records the tap and opens it at once when checkLogin(false) and
 * checkPhoneBound both pass. Otherwise the tap waits for onLoginSuccess, which reruns the phone
 * check, or for onVisible, which opens it with no check. onLoginFailed discards it. pageSwitcher
 * is created in onCreate, and every opening path uses it.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.adapter.GridMenuAdapter;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.log.AppLogger;
import com.zensaro.gongjijin.ui.base.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

/**
 * Grid of service menu entries. A tap is held in selectedPosition until login and the phone-bound
 * check pass, then opened through pageSwitcher.
 */
@EFragment(R.layout.fragment_service_grid)
public class BusinessGridFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Used as the log tag in onItemClick.
     */
    public static final String TAG = BusinessGridFragment.class.getSimpleName();

    @ViewById(R.id.recycler_view)
    RecyclerView gridView;


    /**
     * Menu labels, paired by index with iconResIds, so the array's order must match the seven
     * icons.
     */
    @StringArrayRes(R.array.business_menu)
    String[] titles;

    /**
     * Seven icon entries, handed to the adapter together with titles.
     */
    private int[] iconResIds = new int[]{
            R.drawable.selector_zhanghaohebing,
            R.drawable.selector_shoucitiquyuyue,
            R.drawable.selector_ercitiquyuyue,
            R.drawable.selector_changhuanyuqidaikuan,
            R.drawable.selector_shenqingtiqianhuankuan,
            R.drawable.selector_shenqingtiqianhuanqing,
            R.drawable.selector_kedaiedujisuan
    };


    private GridMenuAdapter gridAdapter;
    /**
     * -1 means no tap is pending. Any other value is a position still waiting to be opened.
     */
    private int selectedPosition = -1;
    private MainPageSwitcher pageSwitcher;


    @Override
    public void onReceiveArguments(Bundle bundle) {
        super.onReceiveArguments(bundle);
        // A null bundle skips this step. A bundle without IsSetPhoneNum reads false through
        // getBoolean's default, so nothing opens then.
        if (bundle != null) {
            // When IsSetPhoneNum is true, a pending position opens at once through onVisible.
            boolean setPhone = bundle.getBoolean("IsSetPhoneNum");
            if (setPhone) onVisible();
        }
    }


    @Override
    public void onShownAgain() {
    }

    @Override
    protected void onLoadingCancel() {

    }

    @Override
    protected void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        // Three columns, vertical scrolling, not reversed.
        gridView.setLayoutManager(layoutManager);
        gridView.setHasFixedSize(true);
        gridAdapter = new GridMenuAdapter(activity, gridView);
        gridAdapter.setData(titles, iconResIds);
        // The fragment itself receives item clicks, which arrive in onItemClick with the adapter
        // position.
        gridAdapter.setListener(this);
        gridView.setAdapter(gridAdapter);
    }


    /**
     * 菜单点击事件处理
     */

    @Override
    public void onItemClick(View view, int position) {
        AppLogger.verbose(true, TAG, "" + position);

        // Example: tapping position 2 while logged out leaves selectedPosition at 2. After a login
        // whose phone check passes, onLoginSuccess opens page 2 and resets it to -1.
        selectedPosition = position;
        // Opens only when both checks pass, and the opened tap is cleared. Otherwise
        // selectedPosition stays set, so onLoginSuccess or onVisible can open it later.
        if (checkLogin(false))
            if (checkPhoneBound()) {
                pageSwitcher.openPage(position);
                selectedPosition = -1;
            }
    }


    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();

        // If the phone check fails, the pending position stays set until a later onVisible opens
        // it.
        if (checkPhoneBound())
            if (selectedPosition != -1) {
                pageSwitcher.openPage(selectedPosition);
                // Reset so the same tap is not opened a second time.
                selectedPosition = -1;
            }
    }

    /**
     * A tap whose login was given up is dropped, so onVisible does not open it unchecked.
     */
    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        selectedPosition = -1;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // No login or phone check here: a pending position is one that waits only for the phone
        // number, and it opens as soon as this runs.
        if (selectedPosition != -1) {
            // Also reached from onReceiveArguments when IsSetPhoneNum is true.
            pageSwitcher.openPage(selectedPosition);
            selectedPosition = -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openPage calls depend on this: pageSwitcher is null until onCreate has run.
        pageSwitcher = new MainPageSwitcher(activity, this);
    }

}
