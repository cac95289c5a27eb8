/*
 * Holds typed references to the views of the view_dhl_result_card_error layout and two bindable
 * strings, title and description, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Both factory paths go through ViewDataBinding, which
 * supplies the concrete subclass for the layout. Callers receive this abstract type and change the
 * text through setTitle and setDescription rather than writing to the text views directly.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlResultCardErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView resultDescErrorTextView;

  @NonNull
  public final AppCompatImageView resultErrorIcon;

  @NonNull
  public final MaterialTextView resultTitleErrorTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Each view parameter is assigned straight to its field, so a subclass must pass the views in
   * exactly this order; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ViewDhlResultCardErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView resultDescErrorTextView,
      AppCompatImageView resultErrorIcon, MaterialTextView resultTitleErrorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.resultDescErrorTextView = resultDescErrorTextView;
    this.resultErrorIcon = resultErrorIcon;
    this.resultTitleErrorTextView = resultTitleErrorTextView;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind is left to the subclass; the getter
   * below only returns the stored field.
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

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ViewDhlResultCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardErrorBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlResultCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardErrorBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_error, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the shared bind result is cast
   * straight to this type.
   */
  public static ViewDhlResultCardErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlResultCardErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDhlResultCardErrorBinding)bind(component, view, R.layout.view_dhl_result_card_error);
  }
}
