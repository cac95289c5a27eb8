/*
 * Declares the binding for the about-this-estimate layout. It holds the title text as a bindable
 * value and offers static methods that inflate the layout or attach to a view already inflated
 * from it. The concrete subclass stores the title and pushes it to the text view; this class only
 * reads it back through getTitleText. Every inflate overload ends in inflateInternal with this
 * layout id, and every bind ends in the base class bind, whose result is cast to this type.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

/**
 * Binding for R.layout.about_this_estimate_component: the "about this estimate" link of the
 * fixed-rate expiry screen, showing its title text; the screen listens for taps on its root.
 */
public abstract class AboutThisEstimateComponentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitleText; null until that is called.
   */
  @Bindable
  protected String mTitleText;

  protected AboutThisEstimateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this and also marks the title dirty and schedules a rebind, so the
   * view updates after the next binding pass, not at once.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static AboutThisEstimateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutThisEstimateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutThisEstimateComponentBinding>inflateInternal(inflater, R.layout.about_this_estimate_component, root, attachToRoot, component);
  }

  @NonNull
  public static AboutThisEstimateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutThisEstimateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<AboutThisEstimateComponentBinding>inflateInternal(inflater, R.layout.about_this_estimate_component, null, false, component);
  }

  public static AboutThisEstimateComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutThisEstimateComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutThisEstimateComponentBinding)bind(component, view, R.layout.about_this_estimate_component);
  }
}
