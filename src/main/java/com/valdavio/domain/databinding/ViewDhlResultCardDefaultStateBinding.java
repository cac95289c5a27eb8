/*
 * Declares the default-state result card binding: seven typed views of the
 * view_dhl_result_card_default_state layout and six bindable values. These are the same title,
 * description, label, showLabel, cta and showCta that the available-state card uses. The getters
 * return the stored fields, and each setter is abstract so that a subclass can mark its dirty bit
 * and request a rebind. The inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a view inflated from that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valdavio.domain.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlResultCardDefaultStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView defaultCTA;

  @NonNull
  public final MaterialTextView defaultDescriptionTextview;

  @NonNull
  public final MaterialTextView defaultTitleTextView;

  @NonNull
  public final MaterialTextView dollarSignTextView;

  @NonNull
  public final LottieAnimationView loadingAnimView;

  @NonNull
  public final MaterialTextView perMonthTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mLabel;

  /**
   * showLabel and showCta are boxed and may be null, so readers of the getters must handle null
   * instead of assuming false.
   */
  @Bindable
  protected Boolean mShowLabel;

  @Bindable
  protected String mCta;

  @Bindable
  protected Boolean mShowCta;

  /**
   * The seven views arrive already resolved and are assigned once to final fields.
   */
  protected ViewDhlResultCardDefaultStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, MaterialTextView defaultCTA,
      MaterialTextView defaultDescriptionTextview, MaterialTextView defaultTitleTextView,
      MaterialTextView dollarSignTextView, LottieAnimationView loadingAnimView,
      MaterialTextView perMonthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.defaultCTA = defaultCTA;
    this.defaultDescriptionTextview = defaultDescriptionTextview;
    this.defaultTitleTextView = defaultTitleTextView;
    this.dollarSignTextView = dollarSignTextView;
    this.loadingAnimView = loadingAnimView;
    this.perMonthTextView = perMonthTextView;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind; the
   * matching getter only reads the stored field.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowLabel(@Nullable Boolean ShowLabel);

  @Nullable
  public Boolean getShowLabel() {
    return mShowLabel;
  }

  public abstract void setCta(@Nullable String Cta);

  @Nullable
  public String getCta() {
    return mCta;
  }

  public abstract void setShowCta(@Nullable Boolean ShowCta);

  @Nullable
  public Boolean getShowCta() {
    return mShowCta;
  }

  @NonNull
  public static ViewDhlResultCardDefaultStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardDefaultStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardDefaultStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_default_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlResultCardDefaultStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardDefaultStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root element's layout attributes are not applied
    // until the view is added.
    return ViewDataBinding.<ViewDhlResultCardDefaultStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_default_state, null, false, component);
  }

  public static ViewDhlResultCardDefaultStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlResultCardDefaultStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_dhl_result_card_default_state for the cast to hold.
    return (ViewDhlResultCardDefaultStateBinding)bind(component, view, R.layout.view_dhl_result_card_default_state);
  }
}
