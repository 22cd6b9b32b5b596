/*
 * Shows one step of a picker driven by the bundle arguments ywlx, qy and yh, which fill
 * businessType, areaCode and bankCode. onCreate reads the arguments. Once the views are bound,
 * initViews sets the title, configures the pull-down list and calls loadOrganTypes, whose response
 * goes to an OrganTypeCallback built with this fragment. For type "1" with no area, a tap pushes
 * another OrganTypeFragmentViews carrying the chosen area. Otherwise a tap pushes
 * PagedOrganFragmentViews with the chosen flbh as yh and the whole OrganType. The request handle
 * is kept so cancelling the loading dialog can abort the request.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.OrganType;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.adapter.OrganTypeAdapter;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Picker list of OrganType entries. What it lists depends on businessType and on whether an area
 * ("qy") was already passed in. A tap opens either another picker or the organ list.
 */
@EFragment(R.layout.fragment_list)
public class OrganTypeFragment extends BackHandledFragment implements SwipyRefreshLayout.OnRefreshListener, OnItemClickListener, FragmentView {

    /**
     * Assigned by OrganTypeFragmentViews.onViewChanged before initViews runs; null until the view
     * exists.
     */
    @ViewById(R.id.recyclerview)
    RecyclerView recyclerView;
    @ViewById(R.id.refresh_layout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Created fresh in initViews, so it belongs to the current view, and this fragment receives
     * its item clicks.
     */
    OrganTypeAdapter adapter;
    /**
     * Handle of the last request sent. Each load overwrites it, so onLoadingCancel can only cancel
     * the most recent one.
     */
    private Cancelable requestHandle;

    //业务类型
    private String businessType;
    /**
     * 区域
     */
    private String areaCode;
    private String bankCode;
    /**
     * Never assigned inside this class. onItemClick reads it by position, so it must be set before
     * any tap is handled.
     */
    List<OrganType> organTypes;

    /**
     * With no network nothing is sent. Otherwise the handle is kept for onLoadingCancel.
     */
    private void loadOrgans(String businessType, String oneAreaCode, String twoAreaCode, String threeAreaCode) {
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showNoNetwork();
        } else {
            requestHandle = ApiClient.getInstance().getOrganClasses(activity, businessType, oneAreaCode, twoAreaCode, threeAreaCode, new OrganTypeCallback(this));
        }
    }
    /**
     * Type "0" always requests "4" with no area. Type "1" requests "3" until an area is chosen,
     * then "4" within that area. Any other type, including null, sends no request.
     */
    private void loadOrganTypes() {
        if ("0".equals(businessType)) {
            loadOrgans("4", null, null, null);
        }else if ("1".equals(businessType)){
            // Example: ywlx "1" with an empty qy requests class "3". After a tap, the next picker
            // gets qy set to the tapped flbh and requests "4" with that value as the first area
            // code.
            if (TextUtils.isEmpty(areaCode)){
                loadOrgans("3", null, null, null);
            }else {
                loadOrgans("4", areaCode, null, null);
            }
        }
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void showLoading(String message) {
        // Only one loading indicator shows: the dialog is skipped while the swipe spinner is
        // visible.
        if (refreshLayout.isRefreshing()) {
            // 刷新时不显示加载菊花
            return;
        }
        super.showLoading(message);
    }


    @Override
    protected void initViews() {
        // Reuses onShownAgain, so the first display and a return to this screen set the same title
        // and buttons.
        onShownAgain();
        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Only pull-down is enabled, since this list is loaded in one piece.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is made each time the view is created; nothing carries over, so every new
        // view fetches again.
        adapter = new OrganTypeAdapter(activity);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        loadOrganTypes();
    }

    @Override
    public void onShownAgain() {
        // Casts the host to MainActivity, so this fragment must be hosted there.
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        // The titles follow the same branches as loadOrganTypes. Any type other than "0" with an
        // empty area gets the area title.
        if ("0".equals(businessType)) {
            titleBarView.setTitle("选择银行");
        } else {
            if (!TextUtils.isEmpty(areaCode)) {
                titleBarView.setTitle("选择银行");
            }else {
                titleBarView.setTitle("选择区域");
            }
        }
        // The right button is shown and the left one hidden on every display, including a return
        // from a pushed picker.
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }


    @Override
    protected void onLoadingCancel() {
        // Besides aborting the request, this always leaves the screen.
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
        ((MainActivity) activity).popFragment(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-down spinner, so one call ends either loading indicator.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments businessType stays null, so nothing loads.
        if (bundle != null) {
            // A missing key leaves its field null, which loadOrganTypes and onShownAgain treat as
            // no type and no area.
            businessType = bundle.getString("ywlx");
            areaCode = bundle.getString("qy");
            bankCode = bundle.getString("yh");
        }
    }

    /**
     * position indexes organTypes, so OrganTypeCallback must have filled it first. For type "1",
     * the first tap picks an area and opens another picker; the second tap picks a bank. Other
     * types ignore taps.
     */
    @Override
    public void onItemClick(View view, int position) {
        // ywlx is forwarded on every path, so the next screen keeps the same business type.
        Bundle bundle = new Bundle();
        bundle.putString("ywlx", businessType);

        if ("0".equals(businessType)) {
            // The tapped entry's flbh becomes yh. The whole OrganType is passed as well, and
            // PagedOrganFragment uses it for its title and, for type "0", its area.
            bundle.putString("yh", organTypes.get(position).getFlbh());
            bundle.putSerializable("OrganType", organTypes.get(position));
            PagedOrganFragment fragment = new PagedOrganFragmentViews();
            fragment.setArguments(bundle);
            ((MainActivity) activity).showFragment(fragment, true);
        } else if ("1".equals(businessType)) {
            if (TextUtils.isEmpty(areaCode)) {
                // The chosen entry's flbh becomes the area for the next picker.
                bundle.putString("qy", organTypes.get(position).getFlbh());
                // Pushes another instance of this same picker. With qy now set, it requests class
                // "4" within that area and shows the bank title.
                OrganTypeFragment fragment = new OrganTypeFragmentViews();
                fragment.setArguments(bundle);
                ((MainActivity) activity).showFragment(fragment, true);
            }else {
                // The area already chosen is carried forward, together with the tapped entry's
                // flbh as yh.
                bundle.putString("qy", areaCode);
                bundle.putString("yh", organTypes.get(position).getFlbh());
                bundle.putSerializable("OrganType", organTypes.get(position));
                PagedOrganFragment fragment = new PagedOrganFragmentViews();
                fragment.setArguments(bundle);
                ((MainActivity) activity).showFragment(fragment, true);
            }
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling down reloads the whole list. Other directions are ignored.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
           loadOrganTypes();
        }
    }
}
