/*
 * Declares the typed binding for the UFC calculator form layout. It holds final references to ten
 * views, among them the calculate button, the learn-more link and the privacy-consent switch, plus
 * a bindable UFCCalculatorViewModel set through the abstract setViewModel. The inflate and bind
 * factories all target R.layout.fragment_ufc_calculator_form, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentUfcCalculatorFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton calculateCta;

  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final MaterialTextView learnMoreLink;

  @NonNull
  public final SwitchMaterial privacyConsent;

  @NonNull
  public final ConstraintLayout reformLayoutHolder;

  @NonNull
  public final MaterialTextView reformMessage;

  @NonNull
  public final MaterialTextView reformTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected UFCCalculatorViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order. Swapping two arguments of the same
   * type, such as the three MaterialTextViews, would compile and bind the wrong views.
   */
  protected FragmentUfcCalculatorFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton calculateCta,
      AppCompatImageView informationIcon, MaterialTextView learnMoreLink,
      SwitchMaterial privacyConsent, ConstraintLayout reformLayoutHolder,
      MaterialTextView reformMessage, MaterialTextView reformTitle, NestedScrollView scrollView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.calculateCta = calculateCta;
    this.informationIcon = informationIcon;
    this.learnMoreLink = learnMoreLink;
    this.privacyConsent = privacyConsent;
    this.reformLayoutHolder = reformLayoutHolder;
    this.reformMessage = reformMessage;
    this.reformTitle = reformTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * getViewModel returns null until an implementation of this has been called.
   */
  public abstract void setViewModel(@Nullable UFCCalculatorViewModel viewModel);

  @Nullable
  public UFCCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUfcCalculatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only serves as the parent
   * the layout is inflated against.
   */
  @NonNull
  @Deprecated
  public static FragmentUfcCalculatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUfcCalculatorFormBinding>inflateInternal(inflater, R.layout.fragment_ufc_calculator_form, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentUfcCalculatorFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUfcCalculatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUfcCalculatorFormBinding>inflateInternal(inflater, R.layout.fragment_ufc_calculator_form, null, false, component);
  }

  @NonNull
  public static FragmentUfcCalculatorFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUfcCalculatorFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ufc_calculator_form, and the superclass result is cast
    // to this type.
    return (FragmentUfcCalculatorFormBinding)bind(component, view, R.layout.fragment_ufc_calculator_form);
  }
}
