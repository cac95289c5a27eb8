/*
 * Declares typed access to the one TextView of the time header layout and the ScheduleItem bound
 * to it. The setter is left to a subclass, which stores the item and schedules a rebind. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_time_header, and differ only in parent, attach flag and binding component.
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
import com.valdavio.domain.inspectionplanner.ScheduleItem;

/**
 * Typed access to the text view of R.layout.item_time_header plus the ScheduleItem whose time it
 * shows.
 */
public abstract class ItemTimeHeaderBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final TextView timeHeader;

  /**
   * Protected so the subclass setter can store the item; getScheduleStep returns whatever was last
   * set, including null.
   */
  @Bindable
  protected ScheduleItem mScheduleStep;

  protected ItemTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeHeader = timeHeader;
  }

  public abstract void setScheduleStep(@Nullable ScheduleItem scheduleStep);

  @Nullable
  public ScheduleItem getScheduleStep() {
    return mScheduleStep;
  }

  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeHeaderBinding>inflateInternal(inflater, R.layout.item_time_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTimeHeaderBinding>inflateInternal(inflater, R.layout.item_time_header, null, false, component);
  }

  public static ItemTimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeHeaderBinding)bind(component, view, R.layout.item_time_header);
  }
}
