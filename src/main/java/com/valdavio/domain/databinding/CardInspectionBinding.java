/*
 * Declares typed access for the inspection card: five text views fixed at construction, plus two
 * bindable values. These are the ScheduleItem being shown and the PropertyStatusListener that
 * receives taps. Callers get an instance through inflate or bind, which pass the card_inspection
 * layout id to the base class, and then call setScheduleStep and setListener. The getters only
 * return the stored fields.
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
import com.valdavio.domain.inspectionplanner.PropertyStatusListener;
import com.valdavio.domain.inspectionplanner.ScheduleItem;

/**
 * Typed access to the views of R.layout.card_inspection, one property of the inspection planner,
 * plus its ScheduleItem and the listener that takes the card's directions and reactions.
 */
public abstract class CardInspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionPropertyAddress;

  @NonNull
  public final TextView inspectionPropertyFeatures;

  @NonNull
  public final TextView scheduleCardDirections;

  @NonNull
  public final TextView scheduleCardDislike;

  @NonNull
  public final TextView scheduleCardLike;

  /**
   * Null until a setter assigns it; getScheduleStep returns it unchanged.
   */
  @Bindable
  protected ScheduleItem mScheduleStep;

  /**
   * Null until assigned; getListener returns it unchanged.
   */
  @Bindable
  protected PropertyStatusListener mListener;

  /**
   * The five views are stored in the given order and never replaced; _localFieldCount goes
   * straight to the base class.
   */
  protected CardInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inspectionPropertyAddress, TextView inspectionPropertyFeatures,
      TextView scheduleCardDirections, TextView scheduleCardDislike, TextView scheduleCardLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionPropertyAddress = inspectionPropertyAddress;
    this.inspectionPropertyFeatures = inspectionPropertyFeatures;
    this.scheduleCardDirections = scheduleCardDirections;
    this.scheduleCardDislike = scheduleCardDislike;
    this.scheduleCardLike = scheduleCardLike;
  }

  public abstract void setScheduleStep(@Nullable ScheduleItem scheduleStep);

  @Nullable
  public ScheduleItem getScheduleStep() {
    return mScheduleStep;
  }

  public abstract void setListener(@Nullable PropertyStatusListener listener);

  @Nullable
  public PropertyStatusListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false the card is not added to root, which suits list adapters because the
   * list attaches item views itself.
   */
  @NonNull
  public static CardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInspectionBinding>inflateInternal(inflater, R.layout.card_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static CardInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it inflates with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static CardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardInspectionBinding>inflateInternal(inflater, R.layout.card_inspection, null, false, component);
  }

  /**
   * Expects a view already inflated from card_inspection, because the overload below casts the
   * result to this type.
   */
  public static CardInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardInspectionBinding)bind(component, view, R.layout.card_inspection);
  }
}
