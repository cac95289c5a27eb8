/*
 * Typed holder for a collapsible disclaimer view. It exposes the content container and the toggle
 * button, and carries two bindable strings, content and title, whose setters a concrete subclass
 * implements to write them into the views. Static factories inflate the disclaimer layout or bind
 * an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that perform the inflation or binding.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.button.MaterialButton;

public abstract class ViewDhlCalculatorCollapsibleDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialButton toggler;

  /**
   * Body text that the subclass shows on rebind. It is null until setContent is called.
   */
  @Bindable
  protected String mContent;

  /**
   * Heading text that the subclass shows on rebind. It is null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * The container and the button are assigned once from views located by the subclass.
   */
  protected ViewDhlCalculatorCollapsibleDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentLayout, MaterialButton toggler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toggler = toggler;
  }

  /**
   * Implementations store each string and schedule a rebind. The getters only return the stored
   * fields.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. attachToRoot is passed through to the inflater together with the
    // disclaimer layout resource.
    return (ViewDhlCalculatorCollapsibleDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dhl_calculator_collapsible_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return (ViewDhlCalculatorCollapsibleDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dhl_calculator_collapsible_disclaimer, null, false, component);
  }

  @NonNull
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCalculatorCollapsibleDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the disclaimer layout, because the result is cast to
    // this type.
    return (ViewDhlCalculatorCollapsibleDisclaimerBinding) ViewDataBinding.bind(component, view, R.layout.view_dhl_calculator_collapsible_disclaimer);
  }
}
