/*
 * Holds the views and the two bindable variables of the onboarding segment layout, and offers
 * static inflate and bind entry points for it. A subclass hands the located views to the
 * constructor once and implements the two setters; the getters only read the stored fields. Every
 * static overload ends in DataBindingUtil with the fragment_onboarding_segment layout, using the
 * default binding component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.onboarding.UserSegmentFragment;

public abstract class FragmentOnboardingSegmentBinding extends ViewDataBinding {
  /**
   * Image the user taps to choose buying; the subclasses attach a click listener to it.
   */
  @NonNull
  public final ImageView buy;

  @NonNull
  public final View buyRentDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * One subclass binds the page drawable here; the other passes null for this slot.
   */
  @NonNull
  public final ImageView illustration;

  /**
   * Typed as View so a subclass can bind a drawable into it after casting to ImageView.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView rent;

  @NonNull
  public final View rentSellDivider;

  @NonNull
  public final ImageView sell;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Receives the segment choice from the subclasses' click callbacks; while null, taps do nothing.
   */
  @Bindable
  protected UserSegmentFragment mHandlers;

  /**
   * Supplies the title, text and image resource ids that the subclasses bind into the views.
   */
  @Bindable
  protected UserSegmentFragment.ParcelablePage mPage;

  /**
   * Views arrive already located by the subclass and are stored in this parameter order;
   * _localFieldCount is the number of observed fields, zero in both subclasses.
   */
  protected FragmentOnboardingSegmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView buy, View buyRentDivider, View divider, Guideline guideline,
      ImageView illustration, View image, ImageView rent, View rentSellDivider, ImageView sell,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.buyRentDivider = buyRentDivider;
    this.divider = divider;
    this.guideline = guideline;
    this.illustration = illustration;
    this.image = image;
    this.rent = rent;
    this.rentSellDivider = rentSellDivider;
    this.sell = sell;
    this.text = text;
    this.title = title;
  }

  /**
   * Left to the concrete binding, which stores the value, marks it dirty and requests a rebind, so
   * views change on the next binding pass rather than at once.
   */
  public abstract void setHandlers(@Nullable UserSegmentFragment handlers);

  @Nullable
  public UserSegmentFragment getHandlers() {
    return mHandlers;
  }

  public abstract void setPage(@Nullable UserSegmentFragment.ParcelablePage page);

  @Nullable
  public UserSegmentFragment.ParcelablePage getPage() {
    return mPage;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentOnboardingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the layout and chooses which concrete binding class to build for it.
   */
  @NonNull
  public static FragmentOnboardingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOnboardingSegmentBinding>inflate(inflater, R.layout.fragment_onboarding_segment, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent the root comes back detached, and no parent layout params are applied to it.
   */
  @NonNull
  public static FragmentOnboardingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOnboardingSegmentBinding>inflate(inflater, R.layout.fragment_onboarding_segment, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the cast holds because the layout id ties the
   * view to this binding type.
   */
  @NonNull
  public static FragmentOnboardingSegmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnboardingSegmentBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_segment);
  }
}
