/*
 * Supplies LoanChangeFragment's content view and binds its fields through an
 * OnViewChangedNotifier. The fragment lifecycle fixes the order. onCreate registers this instance
 * on its own notifier while the parent's onCreate builds the presenter. onCreateView stores or
 * inflates the fragment_loan_change root, and onViewCreated fires the notifier so onViewChanged
 * can bind and start loading.
 */
package com.zensaro.gongjijin.ui.loan;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds LoanChangeFragment's fields by id. Once they are bound, it calls initViews to load the
 * detail.
 */
public final class LoanChangeFragmentImpl extends LoanChangeFragment
    implements HasViews, OnViewChangedListener {

  /**
   * Holds the root view between onCreateView and onDestroyView and is null otherwise, which makes
   * findViewById return null.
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
    // The previous notifier is restored after super, so registration stays scoped to this
    // instance.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Fallback for when the parent supplies no view; it is not attached here because the
      // framework adds it.
      contentView_ = inflater.inflate(R.layout.fragment_loan_change, container, false);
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
    rowsContainer = (ViewGroup) hasViews.findViewById(R.id.rows_container);
    emptyText = (TextView) hasViews.findViewById(R.id.tipText);
    infoContainer = (ViewGroup) hasViews.findViewById(R.id.info_container);
    headerCard = (CardView) hasViews.findViewById(R.id.info_card);
    contentContainer = (ViewGroup) hasViews.findViewById(R.id.content_container);
    rowsCard = (CardView) hasViews.findViewById(R.id.rows_card);
    // Called only after every field is set, because initViews uses them.
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super, so the base class finishes its own onViewCreated before the fields bind.
    notifier_.notifyViewChanged(this);
  }

}
