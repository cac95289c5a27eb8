/*
 * Gives typed access to the single MaterialRadioButton of the view_dhl_calculator_radio layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ViewDhlCalculatorRadioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * Receives the radio button after a subclass has located it. The local field count tells the
   * base class how many observable fields it may track.
   */
  protected ViewDhlCalculatorRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ViewDhlCalculatorRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlCalculatorRadioBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCalculatorRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlCalculatorRadioBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_radio, null, false, component);
  }

  public static ViewDhlCalculatorRadioBinding bind(@NonNull View view) {
    // The view must be the root of view_dhl_calculator_radio, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlCalculatorRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDhlCalculatorRadioBinding)bind(component, view, R.layout.view_dhl_calculator_radio);
  }
}
