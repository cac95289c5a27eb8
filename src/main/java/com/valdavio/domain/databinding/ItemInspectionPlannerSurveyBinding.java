/*
 * Declares the binding for the item_inspection_planner_survey layout, holding a call-to-action
 * button, its title text view and the LinearLayout around them. It declares no bindable variable,
 * so its role is typed access to these three views. Instances come from inflate or bind, which
 * resolve R.layout.item_inspection_planner_survey through ViewDataBinding, with DataBindingUtil's
 * default component in the simpler forms.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public abstract class ItemInspectionPlannerSurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView ctaTitle;

  @NonNull
  public final LinearLayout feedbackSurvey;

  /**
   * Keeps the three views resolved from the inflated tree. The base class gets the component, root
   * and local field count.
   */
  protected ItemInspectionPlannerSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ctaButton, TextView ctaTitle, LinearLayout feedbackSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.ctaTitle = ctaTitle;
    this.feedbackSurvey = feedbackSurvey;
  }

  @NonNull
  public static ItemInspectionPlannerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectionPlannerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the survey layout under root and returns its binding. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemInspectionPlannerSurveyBinding>inflateInternal(inflater, R.layout.item_inspection_planner_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectionPlannerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, routed through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectionPlannerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached until a caller adds it.
    return ViewDataBinding.<ItemInspectionPlannerSurveyBinding>inflateInternal(inflater, R.layout.item_inspection_planner_survey, null, false, component);
  }

  public static ItemInspectionPlannerSurveyBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectionPlannerSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an item_inspection_planner_survey layout. The binding
    // found for it is cast to this type.
    return (ItemInspectionPlannerSurveyBinding)bind(component, view, R.layout.item_inspection_planner_survey);
  }
}
