/*
 * Binding for the filter_option_view layout, giving direct access to its switch, icon, selection
 * text and title views, and holding one FilterOptionViewModel variable. The inflate and bind
 * overloads all pass R.layout.filter_option_view to ViewDataBinding, using DataBindingUtil's
 * default component when none is given. Writing the variable is left to the concrete binding
 * through setFilterOption.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.filter.FilterOptionViewModel;

public abstract class FilterOptionViewBinding extends ViewDataBinding {
  /**
   * These view references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final SwitchCompat checkbox;

  @NonNull
  public final ImageView filterOptionIcon;

  @NonNull
  public final TextView filterOptionSelection;

  @NonNull
  public final TextView filterOptionTitle;

  /**
   * Last value passed to setFilterOption; it is null until one is set, and getFilterOption returns
   * it unchanged.
   */
  @Bindable
  protected FilterOptionViewModel mFilterOption;

  protected FilterOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat checkbox, ImageView filterOptionIcon, TextView filterOptionSelection,
      TextView filterOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.filterOptionIcon = filterOptionIcon;
    this.filterOptionSelection = filterOptionSelection;
    this.filterOptionTitle = filterOptionTitle;
  }

  public abstract void setFilterOption(@Nullable FilterOptionViewModel filterOption);

  @Nullable
  public FilterOptionViewModel getFilterOption() {
    return mFilterOption;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root.
   */
  @NonNull
  public static FilterOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FilterOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterOptionViewBinding>inflateInternal(inflater, R.layout.filter_option_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FilterOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FilterOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterOptionViewBinding>inflateInternal(inflater, R.layout.filter_option_view, null, false, component);
  }

  /**
   * Binds an existing view that came from filter_option_view; the cast in the overload below
   * depends on that.
   */
  public static FilterOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FilterOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterOptionViewBinding)bind(component, view, R.layout.filter_option_view);
  }
}
