/*
 * Shows the deposit and loan rate page inside MainActivity. initViews sets the title bar, hides
 * contentView, gives the recycler view a vertical layout and then starts the request.
 * InterestRateCallback later fills rateLabel, rates and adapter and reveals contentView. The
 * Cancelable returned by the request is kept so that onLoadingCancel can stop it.
 */
package com.zensaro.gongjijin.ui.other;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CDKLL;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.adapter.CDKLLAdapter;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_interest_rate)
public class InterestRateFragment extends BackHandledFragment {

	@ViewById(R.id.rate_label)
	TextView rateLabel;
	@ViewById(R.id.recyclerview)
	RecyclerView recyclerView;
	/**
	 * With no id given, AndroidAnnotations binds this by the field name, so the layout needs a
	 * view with the id contentView.
	 */
	@ViewById
	View contentView;

	/**
	 * Set only by InterestRateCallback on a successful response, and null until then.
	 */
	List<CDKLL> rates;
	CDKLLAdapter adapter;
	/**
	 * Stays null when loadRates finds no network, because no request is sent.
	 */
	private Cancelable requestHandle;

	private void loadRates() {
		// With no network nothing is sent. Otherwise the handle is kept for onLoadingCancel.
		if (!NetworkUtils.isNetworkConnected(activity)) {
			showNoNetwork();
		} else {
			requestHandle = ApiClient.getInstance().getRate(activity, new InterestRateCallback(this));
		}
	}

	@Override
	public boolean handleBackPressed() {
		return false;
	}

	@Override
	protected void initViews() {
		// The same title-bar setup runs on first display as when the page is shown again.
		onShownAgain();
		// Stays hidden until a successful response, so a failed or pending load shows no table.
		contentView.setVisibility(View.GONE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Runs after the layout manager is set, because the callback attaches its adapter to this
		// recycler view.
		loadRates();
	}

	@Override
	public void onShownAgain() {
		TitleBarView titleBarView = ((MainActivity)activity).getTitleBar();
		titleBarView.setTitle("存贷款利率");
		titleBarView.setRightButtonVisibility(View.VISIBLE);
		titleBarView.setLeftButtonVisibility(View.GONE);
	}

	@Override
	protected void onLoadingCancel() {
		// The null check covers the no-network path, where nothing was sent to cancel.
		if (requestHandle != null) {
			requestHandle.cancel(true);
		}
	}
}
