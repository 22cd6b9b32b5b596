package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of LoanCalcFragment once the view exists and routes clicks on four views to
 * handleClick.
 */
public final class DetailFragment extends LoanCalcFragment implements HasViews, OnViewChangedListener {
  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Registers with whichever notifier is current; onCreate makes that this fragment's own
   * notifier.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public View findViewById(int id) {
    // Lookups resolve only inside this fragment's content view, so they return null before
    // onCreateView and after onDestroyView.
    return contentView_ == null ? null : contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapped in so init_ registers on this fragment's notifier, then the previous one is
    // restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass wins; the layout is inflated only when it returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(2130968625, container, false);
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
    // A field is null if the layout lacks its id, so listeners are attached only to non-null
    // views.
    benchmarkRateText = (TextView) hasViews.findViewById(2131558603);
    termText = (TextView) hasViews.findViewById(2131558602);
    repayMethodText = (TextView) hasViews.findViewById(2131558605);
    calculateButton = (Button) hasViews.findViewById(2131558568);
    amountInput = (EditText) hasViews.findViewById(2131558414);
    floatRateText = (TextView) hasViews.findViewById(2131558604);
    if (termText != null) {
      termText.setOnClickListener(new DetailClickListenerA(this));
    }
    if (floatRateText != null) {
      floatRateText.setOnClickListener(new DetailClickListenerB(this));
    }
    if (repayMethodText != null) {
      repayMethodText.setOnClickListener(new DetailClickListenerC(this));
    }
    if (calculateButton != null) {
      calculateButton.setOnClickListener(new DetailClickListenerD(this));
    }
    // Runs after every field is assigned, so showLogin2 can use them.
    showLogin2();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds the fields to this view instance each time a view is created.
    onViewChangedNotifier_.notifyViewChanged(this);
  }
}
