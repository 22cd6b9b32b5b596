/*
 * Shows the logged-in user's credit information records in a pull-to-refresh list, with the masked
 * name and ID number above it. Loads start from initViews, from a pull at the top and from a login
 * success. All of them go through loadRecords, which keeps at most one request open. The fragment
 * also sets up the host MainActivity's title bar, and it merges the loading overlay with the
 * refresh spinner so only one of them shows.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.UnHealthyAdapter;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_credit_info)
public class CreditInfoFragment extends BackHandledFragment implements
		SwipyRefreshLayout.OnRefreshListener {

	@ViewById(R.id.refresh_layout)
	SwipyRefreshLayout refreshLayout;

	@ViewById(R.id.container)
	ViewGroup container;

	@ViewById(R.id.records)
	RecyclerView recyclerView;

	@ViewById(R.id.tip_text)
	TextView tipText;

	@ViewById(R.id.name_text)
	TextView nameText;

	@ViewById(R.id.id_number_text)
	TextView idNumberText;

	UnHealthyAdapter adapter;

	/**
	 * Loads records as soon as the views are bound, using the logged-in user's getZjh(). Pull-down
	 * refresh and login success reload with the same value.
	 */
	@Override
	protected void initViews() {
		
		// Sets up the title bar first; this needs the host activity to be a MainActivity.
		onShownAgain();
		refreshLayout.setEnabled(true);
		refreshLayout.setColorSchemeResources(R.color.text_green);
		// Refresh is pulled from the top only, so onRefresh ignores its direction argument.
		refreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
		refreshLayout.setOnRefreshListener(this);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
				LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		adapter = new UnHealthyAdapter(activity);
		recyclerView.setAdapter(adapter);
		nameText.setText("姓名：" + FormatUtils.maskString(App.getInstance().getLoginUser().getXm(), 1));
		idNumberText.setText("证件号：" + FormatUtils.maskString(App.getInstance().getLoginUser().getZjh(), 4));
		// The request uses the raw ID number; only the text shown is masked.
		loadRecords(App.getInstance().getLoginUser().getZjh());
	}

	/**
	 * Holds only the latest request; each load cancels the one before and replaces the reference.
	 */
	private Cancelable request;

	private void loadRecords(String idNumber) {
		// When offline, the previous request, if any, is left running.
		if (!NetworkUtils.isNetworkConnected(activity)) {
			showNoNetwork();
		} else {
			if (request != null) {
				request.cancel(true);
			}
			request = ApiClient.getInstance().getUnhealthy(activity, idNumber,
					new CreditInfoCallback(this));
		}
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBar = ((MainActivity) activity).getTitleBar();
		titleBar.setTitle ("信用信息查询");
		titleBar.setRightButtonVisibility(View.VISIBLE);
		titleBar.setLeftButtonVisibility(View.GONE);
	}

	/**
	 * Does nothing, so the open request is not cancelled here.
	 */
	@Override
	protected void onLoadingCancel() {
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		loadRecords(App.getInstance().getLoginUser().getZjh());
	}

	@Override
	public boolean handleBackPressed() {
		// Never consumes back presses.
		return false;
	}

	@Override
	public void onLoginSuccess() {
		super.onLoginSuccess();
		// A load may already be open from initViews; loadRecords cancels it before starting this
		// one.
		loadRecords(App.getInstance().getLoginUser().getZjh());
	}

	@Override
	public void onLoginFailed() {
		super.onLoginFailed();
		((MainActivity)activity).popFragment(true);
	}

	@Override
	public void showLoading(String message) {
		// During a pull refresh the spinner is already visible, so the overlay is skipped.
		if (!refreshLayout.isRefreshing()) {
			super.showLoading(message);
		}
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Stops the spinner too, since a pull refresh may have shown it instead of the overlay.
		refreshLayout.setRefreshing(false);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * A reply still on its way no longer reaches this fragment once it is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (request != null) {
			request.cancel(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Login is checked again on every resume, not only the first.
		checkLogin(false);
	}
}
