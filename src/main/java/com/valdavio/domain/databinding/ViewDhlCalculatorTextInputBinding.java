/*
 * Binds the view_dhl_calculator_text_input layout and exposes its TextInputLayout and its
 * CalculatorNumericEditText as typed fields. With no bindable variables, input is read and written
 * through these views directly. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal. bind wraps an existing view of that layout, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericEditText;

import com.valdavio.domain.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewDhlCalculatorTextInputBinding extends ViewDataBinding {
  /**
   * Typed as CalculatorNumericEditText, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final CalculatorNumericEditText editView;

  @NonNull
  public final TextInputLayout layout;

  /**
   * A subclass passes the edit view before the layout, matching the field order.
   */
  protected ViewDhlCalculatorTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalculatorNumericEditText editView, TextInputLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.layout = layout;
  }

  @NonNull
  public static ViewDhlCalculatorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDhlCalculatorTextInputBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCalculatorTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout attributes are not applied, so the view should
    // be added to a parent before it is measured.
    return ViewDataBinding.<ViewDhlCalculatorTextInputBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_text_input, null, false, component);
  }

  public static ViewDhlCalculatorTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlCalculatorTextInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_dhl_calculator_text_input for the cast to hold.
    return (ViewDhlCalculatorTextInputBinding)bind(component, view, R.layout.view_dhl_calculator_text_input);
  }
}
