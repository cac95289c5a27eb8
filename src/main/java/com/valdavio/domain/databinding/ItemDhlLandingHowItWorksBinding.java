/*
 * Base data binding for one numbered step row: it holds the row's number and title text views and
 * two bindable values, a number and a title. The setters are abstract, so a subclass decides how
 * values reach the views, while the getters read the fields back. Every inflate and bind overload
 * ends in ViewDataBinding with the item_dhl_landing_how_it_works layout id; those without a
 * component argument pass DataBindingUtil's default component.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_dhl_landing_how_it_works: one numbered step of the DHL landing "how it works" card.
 */
public abstract class ItemDhlLandingHowItWorksBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView numberText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Starts null and stays so until a subclass setter stores a value; getNum returns it unchanged.
   */
  @Bindable
  protected Integer mNum;

  @Bindable
  protected String mTitle;

  /**
   * Takes views already found in the inflated layout; the fields are final, so they never change
   * after this.
   */
  protected ItemDhlLandingHowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView numberText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.titleText = titleText;
  }

  public abstract void setNum(@Nullable Integer Num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDhlLandingHowItWorksBinding>inflateInternal(inflater, R.layout.item_dhl_landing_how_it_works, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDhlLandingHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ItemDhlLandingHowItWorksBinding>inflateInternal(inflater, R.layout.item_dhl_landing_how_it_works, null, false, component);
  }

  public static ItemDhlLandingHowItWorksBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDhlLandingHowItWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_dhl_landing_how_it_works.
    return (ItemDhlLandingHowItWorksBinding)bind(component, view, R.layout.item_dhl_landing_how_it_works);
  }
}
