/*
 * Holds typed references to the four views of the view_dhl_result_card_info_state layout and four
 * bindable values: title, description, cta text and a nullable Boolean flag for the cta. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding, which
 * supplies the concrete subclass. The abstract setters leave storing values and refreshing views
 * to that subclass.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlResultCardInfoStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView infoCTA;

  @NonNull
  public final MaterialTextView infoDescriptionTextview;

  @NonNull
  public final MaterialTextView infoTitleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mCta;

  /**
   * A boxed Boolean, so null is a possible value as well as true and false; nothing in this class
   * reads it.
   */
  @Bindable
  protected Boolean mShowCta;

  /**
   * Stores the view references in the order they are passed, so a subclass must match this order
   * exactly.
   */
  protected ViewDhlResultCardInfoStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, MaterialTextView infoCTA,
      MaterialTextView infoDescriptionTextview, MaterialTextView infoTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.infoCTA = infoCTA;
    this.infoDescriptionTextview = infoDescriptionTextview;
    this.infoTitleTextView = infoTitleTextView;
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
   * Abstract, like every setter here; the matching getter only reads the protected field a
   * subclass writes.
   */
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

  /**
   * Delegates to the deprecated form, passing the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ViewDhlResultCardInfoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardInfoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardInfoStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_info_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlResultCardInfoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * card is added to a container.
   */
  @NonNull
  @Deprecated
  public static ViewDhlResultCardInfoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlResultCardInfoStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_info_state, null, false, component);
  }

  /**
   * Expects a view inflated from the info state layout, because the shared bind result is cast to
   * this type.
   */
  public static ViewDhlResultCardInfoStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlResultCardInfoStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDhlResultCardInfoStateBinding)bind(component, view, R.layout.view_dhl_result_card_info_state);
  }
}
