/*
 * Holds the views and the bindable handlers and page of the onboarding standard layout, with ok
 * and cancel buttons where the segment layout has its choice images, and offers static inflate and
 * bind entry points. A subclass supplies the views to the constructor and implements the two
 * setters; the getters only return the stored fields. Every static overload ends in
 * DataBindingUtil with fragment_onboarding_standard, falling back to the default binding
 * component.
 */
package com.valdavio.domain.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.onboarding.LocationPermissionFragment;

public abstract class FragmentOnboardingStandardBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final View image;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Read by a subclass when binding, and changed only through setHandlers.
   */
  @Bindable
  protected LocationPermissionFragment mHandlers;

  /**
   * Page whose content a subclass binds into these views.
   */
  @Bindable
  protected LocationPermissionFragment.ParcelablePage mPage;

  /**
   * View arguments are stored in parameter order, so the subclass must pass each view in its
   * matching slot.
   */
  protected FragmentOnboardingStandardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancel, View divider, Guideline guideline,
      ImageView illustration, View image, Button ok, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider = divider;
    this.guideline = guideline;
    this.illustration = illustration;
    this.image = image;
    this.ok = ok;
    this.text = text;
    this.title = title;
  }

  /**
   * Left to the concrete binding, which decides when the views pick up the new value.
   */
  public abstract void setHandlers(@Nullable LocationPermissionFragment handlers);

  @Nullable
  public LocationPermissionFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setPage(@Nullable LocationPermissionFragment.ParcelablePage page);

  @Nullable
  public LocationPermissionFragment.ParcelablePage getPage() {
    return mPage;
  }

  /**
   * Uses the default component; see the four-argument form.
   */
  @NonNull
  public static FragmentOnboardingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding type DataBindingUtil creates.
   */
  @NonNull
  public static FragmentOnboardingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOnboardingStandardBinding>inflate(inflater, R.layout.fragment_onboarding_standard, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent the root comes back detached, and no parent layout params are applied.
   */
  @NonNull
  public static FragmentOnboardingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOnboardingStandardBinding>inflate(inflater, R.layout.fragment_onboarding_standard, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_onboarding_standard; the cast follows from that layout
   * id.
   */
  @NonNull
  public static FragmentOnboardingStandardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnboardingStandardBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_standard);
  }
}
