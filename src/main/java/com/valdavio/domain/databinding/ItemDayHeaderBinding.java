/*
 * Declares the binding for the item_day_header layout. It references three text views, for the day
 * heading and two numbers, and holds a bindable ScheduleDayHeader in mDayHeader. Instances are
 * created with inflate or bind, which resolve R.layout.item_day_header through ViewDataBinding
 * and, in the simpler forms, DataBindingUtil's default component. A subclass implements
 * setDayHeader so that a stored header reaches the text views.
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
import com.valdavio.domain.inspectionplanner.ScheduleDayHeader;

public abstract class ItemDayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView auctionNumber;

  @NonNull
  public final TextView dayHeading;

  @NonNull
  public final TextView inspectionNumber;

  /**
   * The header currently bound. It stays null until setDayHeader runs, and getDayHeader returns it
   * unchanged.
   */
  @Bindable
  protected ScheduleDayHeader mDayHeader;

  /**
   * Stores the three resolved text views. The base constructor receives the component, root and
   * local field count.
   */
  protected ItemDayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auctionNumber, TextView dayHeading, TextView inspectionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionNumber = auctionNumber;
    this.dayHeading = dayHeading;
    this.inspectionNumber = inspectionNumber;
  }

  /**
   * Implementations keep the header and request a rebind of the text views. Null is allowed.
   */
  public abstract void setDayHeader(@Nullable ScheduleDayHeader dayHeader);

  @Nullable
  public ScheduleDayHeader getDayHeader() {
    return mDayHeader;
  }

  @NonNull
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form for callers without a component: it passes the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_day_header and ties the binding to the new root. attachToRoot
    // decides whether root receives the view.
    return ViewDataBinding.<ItemDayHeaderBinding>inflateInternal(inflater, R.layout.item_day_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<ItemDayHeaderBinding>inflateInternal(inflater, R.layout.item_day_header, null, false, component);
  }

  public static ItemDayHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_day_header layout and casts the binding found for it.
    return (ItemDayHeaderBinding)bind(component, view, R.layout.item_day_header);
  }
}
