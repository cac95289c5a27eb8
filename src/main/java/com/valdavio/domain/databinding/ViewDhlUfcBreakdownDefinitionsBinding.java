/*
 * Declares the binding type for a definitions layout and the static ways to get one. Each inflate
 * overload ends in inflateInternal with R.layout.view_dhl_ufc_breakdown_definitions, and bind
 * attaches a binding to a view already inflated from that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent.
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

/**
 * Binding for R.layout.view_dhl_ufc_breakdown_definitions: fixed text, no bindables and no views
 * looked up by id.
 */
public abstract class ViewDhlUfcBreakdownDefinitionsBinding extends ViewDataBinding {

  protected ViewDhlUfcBreakdownDefinitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No observable fields are passed beyond the count given by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDhlUfcBreakdownDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlUfcBreakdownDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the parent is both the layout params source and, when
    // true, where the view is added.
    return ViewDataBinding.<ViewDhlUfcBreakdownDefinitionsBinding>inflateInternal(inflater, R.layout.view_dhl_ufc_breakdown_definitions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlUfcBreakdownDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlUfcBreakdownDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is built detached and must be added by the
    // caller.
    return ViewDataBinding.<ViewDhlUfcBreakdownDefinitionsBinding>inflateInternal(inflater, R.layout.view_dhl_ufc_breakdown_definitions, null, false, component);
  }

  public static ViewDhlUfcBreakdownDefinitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlUfcBreakdownDefinitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; ViewDataBinding.bind resolves the binding
    // by layout id.
    return (ViewDhlUfcBreakdownDefinitionsBinding)bind(component, view, R.layout.view_dhl_ufc_breakdown_definitions);
  }
}
