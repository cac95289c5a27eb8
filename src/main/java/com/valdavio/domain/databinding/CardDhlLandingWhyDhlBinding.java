/*
 * Gives typed access to a card layout that shows an icon and a title, with a title text view and
 * two bindable values, an icon drawable and a title string. The inflate overloads build the view
 * tree from the layout resource, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component. A subclass implements
 * setIcon and setTitle, and the getters return the protected fields those setters write.
 */
package com.valdavio.domain.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class CardDhlLandingWhyDhlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  /**
   * Null until setIcon runs; getIcon returns it as stored.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Null until setTitle runs; getTitle returns it as stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * The title view is handed in after the subclass has mapped the view tree.
   */
  protected CardDhlLandingWhyDhlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CardDhlLandingWhyDhlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDhlLandingWhyDhlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters but leaves the view
    // unattached.
    return ViewDataBinding.<CardDhlLandingWhyDhlBinding>inflateInternal(inflater, R.layout.card_dhl_landing_why_dhl, root, attachToRoot, component);
  }

  @NonNull
  public static CardDhlLandingWhyDhlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDhlLandingWhyDhlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CardDhlLandingWhyDhlBinding>inflateInternal(inflater, R.layout.card_dhl_landing_why_dhl, null, false, component);
  }

  public static CardDhlLandingWhyDhlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDhlLandingWhyDhlBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type, so the view must have
    // been inflated from this layout.
    return (CardDhlLandingWhyDhlBinding)bind(component, view, R.layout.card_dhl_landing_why_dhl);
  }
}
