/*
 * Declares the view fields and the view model slot for the fixed-rate expiry form layout, plus the
 * static ways to obtain a binding. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling calls the
 * inherited ViewDataBinding entry points, which build the concrete subclass. The subclass supplies
 * setViewModel, and getViewModel reads mViewModel back.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_dialog_fixed_rate_expiry: the fixed-rate expiry form. The view
 * model is applied by a subclass through setViewModel.
 */
public abstract class FragmentDialogFixedRateExpiryBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view, so the included layout's own views are
   * reached through this field.
   */
  @NonNull
  public final AboutThisEstimateComponentBinding aboutEstimateBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextInputEditText dateContainerBtn;

  @NonNull
  public final MaterialTextView dateDescriptionText;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final LinearLayout dateLayoutView;

  @NonNull
  public final AppCompatImageView dhlLogo;

  @NonNull
  public final MaterialTextView disclaimerText;

  @NonNull
  public final MaterialToolbar freToolbar;

  @NonNull
  public final MaterialTextView item1;

  @NonNull
  public final MaterialTextView item2;

  @NonNull
  public final MaterialTextView item3;

  @NonNull
  public final MaterialTextView rateHelperDescriptionText;

  /**
   * A view in the layout whose id is root; the binding's own root is the _root passed to the
   * constructor, which the superclass keeps.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until an implementation of setViewModel assigns it.
   */
  @Bindable
  protected FixedRateExpiryViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
   * tells the superclass how many observables the subclass registers.
   */
  protected FragmentDialogFixedRateExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutThisEstimateComponentBinding aboutEstimateBtn,
      AppBarLayout appbar,
      MaterialButton continueBtn,
      TextInputEditText dateContainerBtn,
      MaterialTextView dateDescriptionText,
      TextInputLayout dateInputLayout,
      LinearLayout dateLayoutView,
      AppCompatImageView dhlLogo,
      MaterialTextView disclaimerText,
      MaterialToolbar freToolbar,
      MaterialTextView item1,
      MaterialTextView item2,
      MaterialTextView item3,
      MaterialTextView rateHelperDescriptionText,
      ConstraintLayout root,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutEstimateBtn = aboutEstimateBtn;
    this.appbar = appbar;
    this.continueBtn = continueBtn;
    this.dateContainerBtn = dateContainerBtn;
    this.dateDescriptionText = dateDescriptionText;
    this.dateInputLayout = dateInputLayout;
    this.dateLayoutView = dateLayoutView;
    this.dhlLogo = dhlLogo;
    this.disclaimerText = disclaimerText;
    this.freToolbar = freToolbar;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.rateHelperDescriptionText = rateHelperDescriptionText;
    this.root = root;
    this.scrollView = scrollView;
  }

  /**
   * Nothing in this class writes mViewModel, so getViewModel returns only what an implementation
   * of this method stores.
   */
  public abstract void setViewModel(@Nullable FixedRateExpiryViewModel viewModel);

  @Nullable
  public FixedRateExpiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentDialogFixedRateExpiryBinding>inflateInternal(inflater, R.layout.fragment_dialog_fixed_rate_expiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFixedRateExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFixedRateExpiryBinding>inflateInternal(inflater, R.layout.fragment_dialog_fixed_rate_expiry, null, false, component);
  }

  /**
   * Returns the binding for a view that is already inflated from this layout, such as a fragment's
   * view.
   */
  public static FragmentDialogFixedRateExpiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFixedRateExpiryBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is the inherited ViewDataBinding.bind, since this class has no
    // (Object, View, int) overload. The cast assumes the view was inflated from
    // fragment_dialog_fixed_rate_expiry.
    return (FragmentDialogFixedRateExpiryBinding)bind(component, view, R.layout.fragment_dialog_fixed_rate_expiry);
  }
}
