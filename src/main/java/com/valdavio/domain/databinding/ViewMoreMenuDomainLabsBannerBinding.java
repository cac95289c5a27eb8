/*
 * Declares the binding type for the labs banner layout of the more menu, holding one @Bindable
 * handlers value. The concrete subclass supplies setHandlers, while getHandlers reads the stored
 * field. The static inflate and bind methods obtain the binding through ViewDataBinding for
 * R.layout.view_more_menu_domain_labs_banner, using the default component when none is given.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;

/**
 * Binding for the view_more_menu_domain_labs_banner layout, included in the more menu. Its one
 * bound variable is the menu's handlers, which the banner's tap goes to.
 */
public abstract class ViewMoreMenuDomainLabsBannerBinding extends ViewDataBinding {

  @Bindable
  protected MoreMenuFragment.MoreMenuHandlers mHandlers;

  protected ViewMoreMenuDomainLabsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can record a dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setHandlers(@Nullable MoreMenuFragment.MoreMenuHandlers handlers);

  @Nullable
  public MoreMenuFragment.MoreMenuHandlers getHandlers() {
    // Returns the stored value only; it does not force a pending bind.
    return mHandlers;
  }

  @NonNull
  public static ViewMoreMenuDomainLabsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreMenuDomainLabsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Funnels into inflateInternal with the banner layout id; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ViewMoreMenuDomainLabsBannerBinding>inflateInternal(inflater, R.layout.view_more_menu_domain_labs_banner, root, attachToRoot, component);
  }

  public static ViewMoreMenuDomainLabsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreMenuDomainLabsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the banner layout, since the binding is resolved
    // by that layout id.
    return (ViewMoreMenuDomainLabsBannerBinding) ViewDataBinding.bind(component, view, R.layout.view_more_menu_domain_labs_banner);
  }
}
