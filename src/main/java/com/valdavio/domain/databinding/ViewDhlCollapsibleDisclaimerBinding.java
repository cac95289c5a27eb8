/*
 * Declares the binding for the collapsible disclaimer layout. It exposes the content container and
 * the toggle button, and it holds the bindable content and title strings. The setters are abstract
 * and come from a subclass that also pushes the values into the views, while the getters return
 * the last value set. Every static inflate and bind helper uses the same layout resource, so that
 * resource must contain the views this class expects.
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

public abstract class ViewDhlCollapsibleDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Written only by the subclass setters. Null is allowed and comes back unchanged from
   * getContent().
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  @NonNull
  public final MaterialButton toggler;

  protected ViewDhlCollapsibleDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentLayout, MaterialButton toggler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toggler = toggler;
  }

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
  public static ViewDhlCollapsibleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default binding component and hand off to the
    // form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCollapsibleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlCollapsibleDisclaimerBinding>inflateInternal(inflater, R.layout.view_dhl_collapsible_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlCollapsibleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlCollapsibleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewDhlCollapsibleDisclaimerBinding>inflateInternal(inflater, R.layout.view_dhl_collapsible_disclaimer, null, false, component);
  }

  public static ViewDhlCollapsibleDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlCollapsibleDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, and the cast assumes the view was inflated
    // from this layout.
    return (ViewDhlCollapsibleDisclaimerBinding)bind(component, view, R.layout.view_dhl_collapsible_disclaimer);
  }
}
