/*
 * Declares the typed binding for the refinance calculator layout. It holds final references to its
 * 13 views and the bindable RefiCalculatorViewModel, which an implementing subclass sets through
 * the abstract setViewModel. The static inflate and bind factories all resolve to
 * R.layout.fragment_refinance_calculator. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput;
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup;
import au.com.obtedex.feature.dhlui.calculator.presentation.component.RefiCollapsibleDisclaimer;
import au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRefinanceCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RefiCollapsibleDisclaimer aboutTheEstimateDisclaimer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final CalculatorNumericInput interestRateField;

  @NonNull
  public final CalculatorNumericInput loanAmountField;

  @NonNull
  public final CalculatorNumericInput loanTermField;

  @NonNull
  public final CalculatorRadioGroup properUseField;

  @NonNull
  public final CalculatorNumericInput propertyPriceField;

  @NonNull
  public final CalculatorRadioGroup repaymentTypeField;

  @NonNull
  public final RefinanceResultCardViewLayout resultCard;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected RefiCalculatorViewModel mViewModel;

  /**
   * The parameter order is not the field order: toolbar comes last. A subclass must pass its views
   * in exactly this sequence, or fields of the same type, such as the four numeric inputs, get
   * swapped without any error.
   */
  protected FragmentRefinanceCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefiCollapsibleDisclaimer aboutTheEstimateDisclaimer, AppBarLayout appbar,
      MaterialTextView disclaimer, LinearLayoutCompat formLayout, CalculatorNumericInput interestRateField,
      CalculatorNumericInput loanAmountField, CalculatorNumericInput loanTermField,
      CalculatorRadioGroup properUseField, CalculatorNumericInput propertyPriceField,
      CalculatorRadioGroup repaymentTypeField, RefinanceResultCardViewLayout resultCard,
      NestedScrollView scrollView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheEstimateDisclaimer = aboutTheEstimateDisclaimer;
    this.appbar = appbar;
    this.disclaimer = disclaimer;
    this.formLayout = formLayout;
    this.interestRateField = interestRateField;
    this.loanAmountField = loanAmountField;
    this.loanTermField = loanTermField;
    this.properUseField = properUseField;
    this.propertyPriceField = propertyPriceField;
    this.repaymentTypeField = repaymentTypeField;
    this.resultCard = resultCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Until a subclass implementation of this has been called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable RefiCalculatorViewModel viewModel);

  @Nullable
  public RefiCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRefinanceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root is used
   * only as the parent the layout is inflated against.
   */
  @NonNull
  @Deprecated
  public static FragmentRefinanceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefinanceCalculatorBinding>inflateInternal(inflater, R.layout.fragment_refinance_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRefinanceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefinanceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefinanceCalculatorBinding>inflateInternal(inflater, R.layout.fragment_refinance_calculator, null, false, component);
  }

  @NonNull
  public static FragmentRefinanceCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefinanceCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_refinance_calculator. The result of the superclass
    // bind is cast to this type.
    return (FragmentRefinanceCalculatorBinding)bind(component, view, R.layout.fragment_refinance_calculator);
  }
}
