/*
 * Supplies CreditInfoFragment's view and binds its fields. onCreate swaps in this instance's
 * notifier, registers the fragment on it through init_, and restores the previous notifier.
 * onCreateView keeps the root view in contentView_, inflating fragment_loan_credit_info when the
 * parent returns none. onViewCreated then fires the notifier, which calls onViewChanged to bind
 * fields and run initViews. findViewById reads only from contentView_, so lookups work only
 * between onCreateView and onDestroyView.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds CreditInfoFragment's fields by id once its layout exists, then calls initViews.
 */
public final class CreditInfoFragmentImpl extends CreditInfoFragment
    implements HasViews, OnViewChangedListener {

  private View contentView_;
  private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

  @Override
  public View findViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration in init_ goes to whichever notifier is current, so this instance's notifier is
    // installed first and the previous one is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment framework attaches the returned view.
      contentView_ = inflater.inflate(R.layout.fragment_loan_credit_info, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared before super so that findViewById returns null once the view is torn down.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Any id missing from the layout leaves its field null.
    recyclerView = (RecyclerView) hasViews.findViewById(R.id.recyclerView);
    container = (ViewGroup) hasViews.findViewById(R.id.info_container);
    refreshLayout = (SwipyRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
    nameText = (TextView) hasViews.findViewById(R.id.name_text);
    tipText = (TextView) hasViews.findViewById(R.id.tipText);
    idNumberText = (TextView) hasViews.findViewById(R.id.idNumberText);
    // Runs after every bind, so each newly created view triggers initViews again.
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    notifier_.notifyViewChanged(this);
  }

  // Registers this fragment to be told when its views are bound
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
}
