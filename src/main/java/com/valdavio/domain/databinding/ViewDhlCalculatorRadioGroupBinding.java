/*
 * Exposes the RadioGroup and the MaterialTextView label of the view_dhl_calculator_radio_group
 * layout as typed fields. It declares no bindable variables, so callers fill both views directly.
 * The inflate overloads route through ViewDataBinding.inflateInternal with this layout id. bind
 * wraps a view already inflated from that layout. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlCalculatorRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupView;

  @NonNull
  public final MaterialTextView labelView;

  /**
   * Both views arrive already resolved, so the final fields are set once here and never replaced.
   */
  protected ViewDhlCalculatorRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup groupView, MaterialTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.labelView = labelView;
  }

  @NonNull
  public static ViewDhlCalculatorRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; when attachToRoot is false the view is not yet a
    // child of root.
    return ViewDataBinding.<ViewDhlCalculatorRadioGroupBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCalculatorRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root element's layout attributes are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ViewDhlCalculatorRadioGroupBinding>inflateInternal(inflater, R.layout.view_dhl_calculator_radio_group, null, false, component);
  }

  public static ViewDhlCalculatorRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlCalculatorRadioGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of view_dhl_calculator_radio_group.
    return (ViewDhlCalculatorRadioGroupBinding)bind(component, view, R.layout.view_dhl_calculator_radio_group);
  }
}
