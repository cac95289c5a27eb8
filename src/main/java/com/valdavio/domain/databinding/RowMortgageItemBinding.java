/*
 * Declares the typed data-binding handle for the row_mortgage_item layout. It exposes the title
 * and body TextViews and holds the bound MortgageRowItemViewModel. Its static inflate and bind
 * helpers route through ViewDataBinding with that layout id. Subclasses supply setViewModel and
 * the actual binding logic.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.homeloans.MortgageRow;

public abstract class RowMortgageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView slotBody;

  @NonNull
  public final TextView slotTitle;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected MortgageRow.MortgageRowItemViewModel mViewModel;

  protected RowMortgageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slotBody, TextView slotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotBody = slotBody;
    this.slotTitle = slotTitle;
  }

  public abstract void setViewModel(@Nullable MortgageRow.MortgageRowItemViewModel viewModel);

  @Nullable
  public MortgageRow.MortgageRowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowMortgageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMortgageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_mortgage_item and returns its binding; attachToRoot decides
    // whether the new row is added to root.
    return ViewDataBinding.<RowMortgageItemBinding>inflateInternal(inflater, R.layout.row_mortgage_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowMortgageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMortgageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and has no parent layout
    // params.
    return ViewDataBinding.<RowMortgageItemBinding>inflateInternal(inflater, R.layout.row_mortgage_item, null, false, component);
  }

  public static RowMortgageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMortgageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes the view came
    // from row_mortgage_item.
    return (RowMortgageItemBinding)bind(component, view, R.layout.row_mortgage_item);
  }
}
