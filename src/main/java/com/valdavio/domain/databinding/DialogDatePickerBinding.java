/*
 * Exposes the two views of dialog_date_picker as final fields set once in the constructor; there
 * are no bindable values. The static inflate overloads pass the default component unless one is
 * given, and all of them reach ViewDataBinding.inflateInternal with this layout id. bind wraps a
 * view already inflated from that layout.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

/**
 * Binding for R.layout.dialog_date_picker: a date picker and the button that takes its date.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.DatePicker calendarView;

  @NonNull
  public final com.google.android.material.button.MaterialButton doneCTA;

  /**
   * _localFieldCount is passed to the base class unchanged; the picker and button are stored as
   * given and never replaced.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.DatePicker calendarView,
      com.google.android.material.button.MaterialButton doneCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.doneCTA = doneCTA;
  }

  /**
   * With attachToRoot true the dialog's views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  /**
   * Use only on a view inflated from dialog_date_picker, because the overload below casts the
   * result to this type.
   */
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
