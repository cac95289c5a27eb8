/*
 * Binding for the filter_footer_view layout that holds one FilterFooter variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component pass DataBindingUtil's default component. setFooter is left to the
 * concrete binding, which pushes the footer into the views.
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
import com.valdavio.domain.ui.filter.FilterFooter;

public abstract class FilterFooterViewBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding when it rebinds; getFooter returns it as last set, and it is null
   * before any set.
   */
  @Bindable
  protected FilterFooter mFooter;

  protected FilterFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFooter(@Nullable FilterFooter footer);

  @Nullable
  public FilterFooter getFooter() {
    return mFooter;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root.
   */
  @NonNull
  public static FilterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FilterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterFooterViewBinding>inflateInternal(inflater, R.layout.filter_footer_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FilterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FilterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterFooterViewBinding>inflateInternal(inflater, R.layout.filter_footer_view, null, false, component);
  }

  /**
   * Binds a view already inflated from filter_footer_view; the cast in the overload below relies
   * on that layout.
   */
  public static FilterFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FilterFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterFooterViewBinding)bind(component, view, R.layout.filter_footer_view);
  }
}
