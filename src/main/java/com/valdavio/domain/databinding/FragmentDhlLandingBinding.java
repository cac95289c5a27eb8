/*
 * Declares typed access to the four buttons of fragment_dhl_landing, each a public final field set
 * once by the constructor. The static inflate overloads fill in the default DataBindingComponent
 * where none is given and end in ViewDataBinding.inflateInternal with this layout id. bind wraps a
 * view already inflated from that layout.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

import com.valdavio.domain.R;

/**
 * Binding for R.layout.fragment_dhl_landing: no bindables; it holds the landing's four buttons.
 */
public abstract class FragmentDhlLandingBinding extends ViewDataBinding {

  @NonNull
  public final Button dhlLandingBookAppointment;

  @NonNull
  public final Button dhlLandingBuy;

  @NonNull
  public final Button dhlLandingGetStarted;

  @NonNull
  public final Button dhlLandingRefinance;

  /**
   * Buttons are stored in the order given. Because all four share one type, a subclass that passes
   * them in the wrong order would still compile, so the order must match the parameter names.
   */
  protected FragmentDhlLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dhlLandingBookAppointment, Button dhlLandingBuy,
      Button dhlLandingGetStarted, Button dhlLandingRefinance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhlLandingBookAppointment = dhlLandingBookAppointment;
    this.dhlLandingBuy = dhlLandingBuy;
    this.dhlLandingGetStarted = dhlLandingGetStarted;
    this.dhlLandingRefinance = dhlLandingRefinance;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDhlLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDhlLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDhlLandingBinding>inflateInternal(inflater, R.layout.fragment_dhl_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static FragmentDhlLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDhlLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDhlLandingBinding>inflateInternal(inflater, R.layout.fragment_dhl_landing, null, false, component);
  }

  /**
   * The view must come from fragment_dhl_landing, because the overload below casts the result to
   * this type.
   */
  public static FragmentDhlLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDhlLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDhlLandingBinding)bind(component, view, R.layout.fragment_dhl_landing);
  }
}
