/*
 * Declares the typed fields and factory methods of the refinance result card's binding: five
 * included state cards and the flipper that holds them. The inflate and bind methods all route to
 * the data-binding library with this layout's id, which creates the concrete binding and fills
 * these fields through the constructor. Each included card is registered as a contained binding so
 * that it is rebound along with this one.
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

/**
 * Binding for R.layout.view_refinance_calculator_result_card. The flipper's children, by index: 0
 * loading, 1 default, 2 savings available, 3 good rates, 4 no suitable rates, 5 error.
 */
public abstract class ViewRefinanceCalculatorResultCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewDhlResultCardDefaultStateBinding defaultStateView;

  @NonNull
  public final ViewDhlResultCardErrorBinding errorStateView;

  /**
   * Two fields share the info-state binding type because the same included layout is used for both
   * states; only their place in the layout tells them apart.
   */
  @NonNull
  public final ViewDhlResultCardInfoStateBinding goodRatesStateView;

  @NonNull
  public final ViewDhlResultCardInfoStateBinding noSuitableRatesStateView;

  @NonNull
  public final ViewDhlResultCardAvailableStateBinding savingsAvailableStateView;

  @NonNull
  public final ViewFlipper viewFlipper;

  protected ViewRefinanceCalculatorResultCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDhlResultCardDefaultStateBinding defaultStateView,
      ViewDhlResultCardErrorBinding errorStateView,
      ViewDhlResultCardInfoStateBinding goodRatesStateView,
      ViewDhlResultCardInfoStateBinding noSuitableRatesStateView,
      ViewDhlResultCardAvailableStateBinding savingsAvailableStateView, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultStateView = defaultStateView;
    // Registering each included binding ties it to this parent, so the parent's rebinds also drive
    // it; the flipper is a plain view and is not registered.
    setContainedBinding(this.defaultStateView);
    this.errorStateView = errorStateView;
    setContainedBinding(this.errorStateView);
    this.goodRatesStateView = goodRatesStateView;
    setContainedBinding(this.goodRatesStateView);
    this.noSuitableRatesStateView = noSuitableRatesStateView;
    setContainedBinding(this.noSuitableRatesStateView);
    this.savingsAvailableStateView = savingsAvailableStateView;
    setContainedBinding(this.savingsAvailableStateView);
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ViewRefinanceCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the card to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefinanceCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRefinanceCalculatorResultCardBinding>inflateInternal(inflater, R.layout.view_refinance_calculator_result_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefinanceCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefinanceCalculatorResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated card gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ViewRefinanceCalculatorResultCardBinding>inflateInternal(inflater, R.layout.view_refinance_calculator_result_card, null, false, component);
  }

  public static ViewRefinanceCalculatorResultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefinanceCalculatorResultCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one; the cast
    // assumes the view came from this layout.
    return (ViewRefinanceCalculatorResultCardBinding)bind(component, view, R.layout.view_refinance_calculator_result_card);
  }
}
