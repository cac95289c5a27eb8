/*
 * Declares the binding for the item_calculator layout. It exposes the container, the title and
 * description text views and the logo image, and holds a bindable LocalCalculator in mItem. The
 * four inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.item_calculator,
 * and both bind overloads end in ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil's default one. A subclass implements setItem to store the calculator and refresh
 * the views from it.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator;

import com.valdavio.domain.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calculatorView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialTextView title;

  /**
   * The calculator shown by this row. It is null until setItem stores one, and getItem simply
   * returns it.
   */
  @Bindable
  protected LocalCalculator mItem;

  /**
   * The four views arrive already resolved from the inflated tree. The constructor only keeps them
   * in the final fields.
   */
  protected ItemCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calculatorView, MaterialTextView description, AppCompatImageView logo,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorView = calculatorView;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Implementations store the calculator and schedule a refresh. Null is accepted.
   */
  public abstract void setItem(@Nullable LocalCalculator item);

  @Nullable
  public LocalCalculator getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_calculator under root and returns the binding for the new tree. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCalculatorBinding>inflateInternal(inflater, R.layout.item_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached, and any layout parameters must be set by
    // whoever adds it.
    return ViewDataBinding.<ItemCalculatorBinding>inflateInternal(inflater, R.layout.item_calculator, null, false, component);
  }

  public static ItemCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_calculator layout. The binding found for it is cast to
    // this type.
    return (ItemCalculatorBinding)bind(component, view, R.layout.item_calculator);
  }
}
