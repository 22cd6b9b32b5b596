/*
 * Shows loan progress and a list of loan changes on two pager tabs. initViews runs after the pager
 * and tabs bind; it sets the title and asks the presenter to load progress for the logged-in
 * user's zjh. The presenter then fetches the change list and calls showProgress with both. Tapping
 * a change opens LoanChangeFragmentImpl with that summary. A successful login reloads, a failed
 * one pops this screen, and onDestroy cancels pending requests through initData.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.common.adapter.DKBGSimpleAdapter;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.adapter.QueryPagerAdapter;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 贷款进度查询
 */
@EFragment(R.layout.fragment_loan_progress)
public class LoanProgressFragment extends BackHandledFragment implements OnItemClickListener, LoanProgressView {
  @ViewById(R.id.viewpager)
  ViewPager viewPager;
  @ViewById(R.id.tabs)
  TabLayout tabLayout;

  private LoanProgressPresenter presenter;
  /**
   * Created only when the change list is non-empty, and replaced on each showProgress; onItemClick
   * reads its items from it.
   */
  private DKBGSimpleAdapter adapter;

  @Override
  public void onItemClick(View view, int position) {
    DKBGSimple summary = adapter.getItem(position);
    LoanChangeFragment fragment = new LoanChangeFragmentImpl();
    Bundle bundle = new Bundle();
    // LoanChangeFragment.onCreate reads the summary back under this key.
    bundle.putSerializable("DKBGSimple", summary);
    fragment.setArguments(bundle);
    ((MainActivity) activity).showFragment(fragment, true);
  }

  @Override
  public void showProgress(DKJD progress, ArrayList<DKBGSimple> changes) {
    // Loan info card
    ArrayList<View> pageViews = new ArrayList<View>();
    // Page order sets the tabs: the loan card comes first and the change list second.
    pageViews.add(presenter.createLoanView(progress));

    // Loan changed list
    View list = activity.getLayoutInflater().inflate(R.layout.fragment_record_list, null);
    SwipyRefreshLayout swipyRefreshLayout = (SwipyRefreshLayout) list.findViewById(R.id.swipeLayout);
    swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
    swipyRefreshLayout.setColorSchemeResources(R.color.color_primary);
    // Direction and colors are set, but the layout is disabled, so no pull refresh can start.
    swipyRefreshLayout.setEnabled(false);
    RecyclerView recyclerView = (RecyclerView) list.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
    ViewGroup emptyView = (ViewGroup) list.findViewById(R.id.emptyView);
    TextView textView = (TextView) emptyView.findViewById(R.id.emptyTip);
    // With zero changes no adapter is set, and the empty tip is shown instead.
    if (changes.size() == 0) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
      textView.setText("暂无变更历史记录");
    } else {
      adapter = new DKBGSimpleAdapter(activity);
      recyclerView.setAdapter(adapter);
      adapter.setListener(this);
      adapter.setData(changes);
    }
    pageViews.add(list);

    // Each call builds a fresh pager adapter, replacing any earlier pages.
    viewPager.setAdapter(new QueryPagerAdapter(pageViews));
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public boolean handleBackPressed() {
    return false;
  }

  @Override
  protected void initViews() {
    onShownAgain();
    presenter.loadProgress(App.getInstance().getLoginUser().getZjh());
  }

  @Override
  public void onShownAgain() {
    TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
    titleBarView.setTitle("贷款进度查询");
    titleBarView.setLeftButtonVisibility(View.GONE);
    titleBarView.setRightButtonVisibility(View.VISIBLE);
  }

  @Override
  protected void onLoadingCancel() {

  }

  @Override
  public void onLoginSuccess() {
    super.onLoginSuccess();
    // Reloads with the now logged-in user's zjh.
    presenter.loadProgress(App.getInstance().getLoginUser().getZjh());
  }

  @Override
  public void onLoginFailed() {
    super.onLoginFailed();
    ((MainActivity) activity).popFragment(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new LoanProgressPresenter(activity, this);
  }

  @Override
  public void onDestroy() {
    // initData cancels the presenter's requests before the fragment is destroyed.
    presenter.initData();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // checkLogin runs on every resume, not just at creation.
    checkLogin(false);
  }
}
