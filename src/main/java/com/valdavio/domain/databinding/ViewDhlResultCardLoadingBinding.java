/*
 * Holds typed references to the six views of the view_dhl_result_card_loading layout, including a
 * Lottie animation view. It also holds four bindable values: title, description, label and a
 * nullable Boolean for showing the label. Bindings come from the static inflate and bind methods,
 * which return the concrete subclass that ViewDataBinding chooses for this layout. Values are
 * written through the abstract setters and read back through the plain getters, which return the
 * protected fields as they stand.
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

public abstract class ViewDhlResultCardLoadingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView resultLoadingAnimView;

  @NonNull
  public final MaterialTextView resultLoadingByTextView;

  @NonNull
  public final MaterialTextView resultLoadingDescTextView;

  @NonNull
  public final MaterialTextView resultLoadingSignTextView;

  @NonNull
  public final MaterialTextView resultLoadingTitleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mLabel;

  /**
   * Boxed, so it can be null as well as true or false; this class does not read it.
   */
  @Bindable
  protected Boolean mShowLabel;

  /**
   * Six views arrive in a fixed order and each is assigned straight to its field. Five of them
   * share the MaterialTextView type, so a subclass passing them out of order would still compile.
   */
  protected ViewDhlResultCardLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LottieAnimationView resultLoadingAnimView,
      MaterialTextView resultLoadingByTextView, MaterialTextView resultLoadingDescTextView,
      MaterialTextView resultLoadingSignTextView, MaterialTextView resultLoadingTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.resultLoadingAnimView = resultLoadingAnimView;
    this.resultLoadingByTextView = resultLoadingByTextView;
    this.resultLoadingDescTextView = resultLoadingDescTextView;
    this.resultLoadingSignTextView = resultLoadingSignTextView;
    this.resultLoadingTitleTextView = resultLoadingTitleTextView;
  }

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

  /**
   * The label text and its show flag are separate bindable values, each with its own abstract
   * setter.
   */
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

  /**
   * root may be null; attachToRoot then has no parent to attach to.
   */
  @NonNull
  public static ViewDhlResultCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardLoadingBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_loading, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attach, so the caller adds the returned root view to a container
   * itself.
   */
  @NonNull
  public static ViewDhlResultCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardLoadingBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_loading, null, false, component);
  }

  /**
   * The view passed must already hold this layout, since the bind result is cast to this type.
   */
  public static ViewDhlResultCardLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlResultCardLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDhlResultCardLoadingBinding)bind(component, view, R.layout.view_dhl_result_card_loading);
  }
}
