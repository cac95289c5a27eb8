/*
 * Declares the fields and factory methods of the UFC calculator result card's binding: two
 * included state cards, a plain card and two text views for the other states, and the flipper that
 * holds them. The inflate and bind methods route to the data-binding library with this layout's
 * id, which builds the concrete binding and passes the views in through the constructor. Only the
 * two included bindings are registered as contained bindings; the other views have no binding
 * logic of their own here.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.view_ufc_calculator_result_card. The flipper's children, by index: 0
 * loading, 1 enough deposit, 2 not enough deposit, 3 estimate, 4 error.
 */
public abstract class ViewUfcCalculatorResultCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewDhlResultCardAvailableStateBinding enoughDepositStateView;

  @NonNull
  public final ViewDhlResultCardErrorBinding errorStateView;

  /**
   * A plain card, not an included binding, so nothing in this binding rebinds it.
   */
  @NonNull
  public final MaterialCardView notEnoughDepositStateView;

  @NonNull
  public final MaterialTextView resultEstimateValueTextView;

  @NonNull
  public final MaterialTextView resultNEDValueTextView;

  @NonNull
  public final ViewFlipper viewFlipper;

  protected ViewUfcCalculatorResultCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDhlResultCardAvailableStateBinding enoughDepositStateView,
      ViewDhlResultCardErrorBinding errorStateView, MaterialCardView notEnoughDepositStateView,
      MaterialTextView resultEstimateValueTextView, MaterialTextView resultNEDValueTextView,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enoughDepositStateView = enoughDepositStateView;
    // Only the two included cards are registered, so only they rebind with this binding; the card
    // and text views stay plain views.
    setContainedBinding(this.enoughDepositStateView);
    this.errorStateView = errorStateView;
    setContainedBinding(this.errorStateView);
    this.notEnoughDepositStateView = notEnoughDepositStateView;
    this.resultEstimateValueTextView = resultEstimateValueTextView;
    this.resultNEDValueTextView = resultNEDValueTextView;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ViewUfcCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the card to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUfcCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUfcCalculatorResultCardBinding>inflateInternal(inflater, R.layout.view_ufc_calculator_result_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUfcCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUfcCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated card gets no container layout parameters.
    return ViewDataBinding.<ViewUfcCalculatorResultCardBinding>inflateInternal(inflater, R.layout.view_ufc_calculator_result_card, null, false, component);
  }

  public static ViewUfcCalculatorResultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUfcCalculatorResultCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from this
    // layout.
    return (ViewUfcCalculatorResultCardBinding)bind(component, view, R.layout.view_ufc_calculator_result_card);
  }
}
