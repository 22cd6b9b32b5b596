/*
 * Supplies LoanProgressFragment's view and binds its ViewPager and TabLayout through an
 * OnViewChangedNotifier. Around the parent's onCreate, which builds the presenter, onCreate
 * installs this instance's notifier, registers on it and then restores the previous one.
 * onViewCreated then fires the notifier, and onViewChanged binds both fields before calling
 * initViews.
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
 * Binds LoanProgressFragment's pager and tabs by id, then calls initViews to start loading.
 */
public final class LoanProgressFragmentImpl extends LoanProgressFragment 
    implements HasViews, OnViewChangedListener {

  /**
   * Root used by findViewById; it is null before onCreateView and after onDestroyView.
   */
  private View contentView_;
  private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public View findViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflates fragment_loan_progress only when the parent returns no view.
      contentView_ = inflater.inflate(R.layout.fragment_loan_progress, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    viewPager = (ViewPager) hasViews.findViewById(R.id.viewpager);
    tabLayout = (TabLayout) hasViews.findViewById(R.id.tabs);
    // initViews starts the load whose result fills viewPager and tabLayout, so both are bound
    // first.
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super, so binding and loading happen once per created view.
    notifier_.notifyViewChanged(this);
  }

}
