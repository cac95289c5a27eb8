/*
 * Declares the binding for the fixed-rate expiry activity layout, exposing its fragment container
 * view. It offers static methods that inflate that layout or bind to a view already inflated from
 * it. Each inflate overload reaches inflateInternal with the layout id, the parent, the attach
 * flag and a binding component. Overloads without a component use the app-wide default one.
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
 * Binding for R.layout.activity_fixed_rate_expiry: the host of the fixed-rate expiry screens.
 */
public abstract class ActivityFixedRateExpiryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; marked NonNull.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView freHostFragment;

  protected ActivityFixedRateExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView freHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freHostFragment = freHostFragment;
  }

  @NonNull
  public static ActivityFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent's layout params are applied but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedRateExpiryBinding>inflateInternal(inflater, R.layout.activity_fixed_rate_expiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated on its own for the caller to place,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityFixedRateExpiryBinding>inflateInternal(inflater, R.layout.activity_fixed_rate_expiry, null, false, component);
  }

  public static ActivityFixedRateExpiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixedRateExpiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class bind the view with this layout's binding; the result is
    // cast to this type.
    return (ActivityFixedRateExpiryBinding)bind(component, view, R.layout.activity_fixed_rate_expiry);
  }
}
