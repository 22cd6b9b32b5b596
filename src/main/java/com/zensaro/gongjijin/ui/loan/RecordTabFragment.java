/*
 * Connects AndroidAnnotations' view hooks to RepaymentQueryFragment. onCreate installs this
 * fragment's notifier around init_, which registers the fragment as a listener and loads
 * tabTitles. onCreateView falls back to inflating fragment_repayment_query. After onViewCreated,
 * the notifier calls onViewChanged, which looks up the pager and tabs and then calls initViews.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds RepaymentQueryFragment's pager, tabs and tab titles, then calls initViews.
 */
public final class RecordTabFragment extends RepaymentQueryFragment
    implements HasViews, OnViewChangedListener {

  private View contentView_;
  private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Runs in onCreate, before any view exists, so tabTitles is ready by the time initViews runs.
    tabTitles = getActivity().getResources().getStringArray(R.array.repayment_tabs);
  }

  @Override
  public View findViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups at those times return null
    // instead of throwing.
    if (contentView_ == null) {
      return null;
    }
    return contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was in place, and it is restored after
    // super.onCreate, so only the registration made in init_ goes to notifier_.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass wins; the inflation below runs only when it returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_repayment_query, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared so the fragment no longer holds the destroyed view tree, and findViewById returns
    // null until a new view is created.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    viewPager = (ViewPager) hasViews.findViewById(R.id.viewPager);
    tabLayout = (TabLayout) hasViews.findViewById(R.id.tabLayout);
    // Called after both lookups so initViews sees viewPager and tabLayout set; an id missing from
    // the layout leaves its field null.
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged after super.onViewCreated, on every view creation; contentView_ is
    // already set by onCreateView at this point.
    notifier_.notifyViewChanged(this);
  }
}
