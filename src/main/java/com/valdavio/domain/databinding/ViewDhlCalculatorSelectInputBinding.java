/*
 * Holds typed references to the four views of the view_dhl_calculator_select_input layout: a
 * ConstraintLayout content area, an indicator image, and two text views for the label and the
 * value. No variables are declared, so callers set the shown values through these fields. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. Each falls back to DataBindingUtil.getDefaultComponent().
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlCalculatorSelectInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView indicatorView;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final MaterialTextView valueView;

  /**
   * A subclass must pass the four mapped views in the same order as the fields: content layout,
   * indicator, label, value. Swapping the two MaterialTextView arguments would still compile but
   * would cross the label and value fields.
   */
  protected ViewDhlCalculatorSelectInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, AppCompatImageView indicatorView,
      MaterialTextView labelView, MaterialTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.indicatorView = indicatorView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  public static ViewDhlCalculatorSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the view should go into root right away; it supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlCalculatorSelectInputBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_select_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCalculatorSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and the root element's layout attributes are dropped until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlCalculatorSelectInputBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_select_input, null, false, component);
  }

  public static ViewDhlCalculatorSelectInputBinding bind(@NonNull View view) {
    // The view passed must be the root of view_dhl_calculator_select_input for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlCalculatorSelectInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDhlCalculatorSelectInputBinding)bind(component, view, R.layout.view_dhl_calculator_select_input);
  }
}
