/*
 * Declares the typed handle for the inspection planner screen. Each named view of
 * activity_inspection_planner is a public final field, set once in the constructor, and there are
 * two bindable values: the MapListFab model and the InspectionPlannerActivity listener. Instances
 * come from the static inflate and bind factories, which all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. Callers inflate or bind first, then
 * hand over the fab and the listener through the setters.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;
import com.valdavio.domain.base.databinding.EmptyStateLayoutBinding;
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity;
import com.valdavio.domain.inspectionplanner.MapListFab;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_inspection_planner: the planner's tabs with the schedule list and
 * map, the map/list toggle that the fab model drives, and the included empty state.
 */
public abstract class ActivityInspectionPlannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout buttonToggleMapList;

  @NonNull
  public final ImageView buttonToggleMapListImage;

  @NonNull
  public final TextView buttonToggleMapListText;

  /**
   * empty holds the included layout's own binding rather than a view, and it is nullable, so
   * callers must check it before use.
   */
  @Nullable
  public final EmptyStateLayoutBinding empty;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ViewPager listContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RecyclerView mapScheduleRecyclerView;

  @NonNull
  public final ProgressBar progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field that getFab reads; it stays null until something assigns it.
   */
  @Bindable
  protected MapListFab mFab;

  @Bindable
  protected InspectionPlannerActivity mListener;

  /**
   * _localFieldCount goes straight to the base class. Each view argument is stored as given and
   * never replaced afterwards.
   */
  protected ActivityInspectionPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RelativeLayout buttonToggleMapList,
      ImageView buttonToggleMapListImage, TextView buttonToggleMapListText,
      EmptyStateLayoutBinding empty, RelativeLayout layoutContainer, ViewPager listContainer,
      CoordinatorLayout mainContent, RelativeLayout mapContainer,
      RecyclerView mapScheduleRecyclerView, ProgressBar progressLayout, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonToggleMapList = buttonToggleMapList;
    this.buttonToggleMapListImage = buttonToggleMapListImage;
    this.buttonToggleMapListText = buttonToggleMapListText;
    this.empty = empty;
    this.layoutContainer = layoutContainer;
    this.listContainer = listContainer;
    this.mainContent = mainContent;
    this.mapContainer = mapContainer;
    this.mapScheduleRecyclerView = mapScheduleRecyclerView;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setFab(@Nullable MapListFab fab);

  @Nullable
  public MapListFab getFab() {
    return mFab;
  }

  public abstract void setListener(@Nullable InspectionPlannerActivity listener);

  @Nullable
  public InspectionPlannerActivity getListener() {
    return mListener;
  }

  /**
   * Passes the default DataBindingComponent. With attachToRoot true the new views are added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityInspectionPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. Both attach-capable overloads funnel
    // here with the layout id.
    return ViewDataBinding.<ActivityInspectionPlannerBinding>inflateInternal(inflater, R.layout.activity_inspection_planner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityInspectionPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionPlannerBinding>inflateInternal(inflater, R.layout.activity_inspection_planner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityInspectionPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionPlannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_inspection_planner.
    return (ActivityInspectionPlannerBinding)bind(component, view, R.layout.activity_inspection_planner);
  }
}
