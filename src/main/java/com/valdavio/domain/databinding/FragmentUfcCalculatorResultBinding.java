/*
 * Declares the typed view fields and view-model slot for the fragment_ufc_calculator_result
 * layout, plus static factories that inflate or bind that layout. Callers get an instance through
 * inflate or bind, then hand it a UFCCalculatorViewModel through setViewModel. The concrete
 * subclass does the actual wiring and updates.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout;
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentUfcCalculatorResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UFCResultCardViewLayout depositResultCardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UFCResultCardViewLayout topResultCardView;

  @NonNull
  public final ViewDhlUfcBreakdownBinding ufcBreakdownView;

  /**
   * Holds the view model that setViewModel last stored, or null; getViewModel returns it as is.
   */
  @Bindable
  protected UFCCalculatorViewModel mViewModel;

  /**
   * Takes the views already looked up from the inflated layout and keeps them in the public final
   * fields; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentUfcCalculatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, UFCResultCardViewLayout depositResultCardView,
      NestedScrollView scrollView, MaterialToolbar toolbar,
      UFCResultCardViewLayout topResultCardView, ViewDhlUfcBreakdownBinding ufcBreakdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.depositResultCardView = depositResultCardView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topResultCardView = topResultCardView;
    this.ufcBreakdownView = ufcBreakdownView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views are refreshed
   * from the new model.
   */
  public abstract void setViewModel(@Nullable UFCCalculatorViewModel viewModel);

  @Nullable
  public UFCCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default binding component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentUfcCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and returns the binding that the data-binding runtime
   * builds for it.
   */
  @NonNull
  @Deprecated
  public static FragmentUfcCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUfcCalculatorResultBinding>inflateInternal(inflater, R.layout.fragment_ufc_calculator_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUfcCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUfcCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUfcCalculatorResultBinding>inflateInternal(inflater, R.layout.fragment_ufc_calculator_result, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentUfcCalculatorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from fragment_ufc_calculator_result.
   */
  @Deprecated
  public static FragmentUfcCalculatorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUfcCalculatorResultBinding)bind(component, view, R.layout.fragment_ufc_calculator_result);
  }
}
