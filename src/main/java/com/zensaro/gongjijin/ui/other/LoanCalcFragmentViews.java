/*
 * Wires LoanCalcFragment to its layout at runtime. onCreate makes this fragment's own
 * OnViewChangedNotifier current while the fragment registers itself. onCreateView keeps the root
 * view that findViewById searches. onViewCreated fires the notifier, so onViewChanged assigns the
 * six view fields, attaches the click listeners and calls initViews. onDestroyView drops the root,
 * so the next view creation binds everything again against the new hierarchy.
 */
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
import com.zensaro.gongjijin.R;

/**
 * Binds the views of LoanCalcFragment once the view exists and routes clicks on four views to
 * handleClick.
 */
public final class LoanCalcFragmentViews extends LoanCalcFragment implements HasViews, OnViewChangedListener {
  /**
   * Root of the current view hierarchy. It is set in onCreateView, cleared in onDestroyView, and
   * is the only place findViewById looks.
   */
  private View contentView_;

  /**
   * Each instance has its own notifier, so notifications reach only listeners registered during
   * this fragment's onCreate.
   */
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
    // super.onCreate also runs while this notifier is current, so any listener registered during
    // the parent's onCreate attaches to this fragment's notifier as well.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass wins; the layout is inflated only when it returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_detail, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared before the parent's teardown, so no lookup reaches the destroyed hierarchy.
    contentView_ = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A field is null if the layout lacks its id, so listeners are attached only to non-null
    // views.
    benchmarkRateText = (TextView) hasViews.findViewById(R.id.tv_fragment_loan_calc_benchmark_rate);
    termText = (TextView) hasViews.findViewById(R.id.tv_fragment_loan_calc_term);
    repayMethodText = (TextView) hasViews.findViewById(R.id.tv_fragment_loan_calc_repay_method);
    calculateButton = (Button) hasViews.findViewById(R.id.btn_loan_criterion);
    // amountInput and benchmarkRateText get no click listener; only the other four views are wired
    // to handlers.
    amountInput = (EditText) hasViews.findViewById(R.id.et_fragment_loan_calc_amount);
    floatRateText = (TextView) hasViews.findViewById(R.id.tv_fragment_loan_calc_rate);
    if (termText != null) {
      // New listener objects are created on every view change, each holding this fragment, so
      // fresh views never share listeners with a destroyed hierarchy.
      termText.setOnClickListener(new LoanTermClickListener(this));
    }
    if (floatRateText != null) {
      floatRateText.setOnClickListener(new FloatRateClickListener(this));
    }
    if (repayMethodText != null) {
      repayMethodText.setOnClickListener(new RepayMethodClickListener(this));
    }
    if (calculateButton != null) {
      calculateButton.setOnClickListener(new CalculateClickListener(this));
    }
    // Runs after every field is assigned, so initViews can use them.
    initViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds the fields to this view instance each time a view is created.
    onViewChangedNotifier_.notifyViewChanged(this);
  }
}
