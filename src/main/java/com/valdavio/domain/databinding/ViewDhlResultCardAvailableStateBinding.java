/*
 * Declares the savings-available result card: seven views handed in by a subclass constructor, and
 * six bindable values (cta, label, showCta, title, showLabel, description) whose setters are left
 * to the subclass. Each getter returns the value last stored by its setter, which may be null,
 * including the two Boolean flags. The static inflate and bind methods all resolve through
 * ViewDataBinding with this card's layout, and differ in parent, attach flag and binding
 * component.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.view_dhl_result_card_available_state: the card that shows the savings
 * available, with a title, a per-month label, a description and a CTA.
 */
public abstract class ViewDhlResultCardAvailableStateBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, so code holding the binding can keep
   * these references for the binding's life.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView savingsAvailableDescriptionTextview;

  @NonNull
  public final MaterialTextView savingsAvailablePerMonthTextView;

  @NonNull
  public final MaterialTextView savingsAvailableTitleTextView;

  @NonNull
  public final MaterialTextView savingsAvailabletCTA;

  @NonNull
  public final ConstraintLayout savingsValueLayout;

  @NonNull
  public final MaterialTextView savingsValueTextView;

  /**
   * Protected so subclass setters can store each value; the getters below read them back
   * unchanged.
   */
  @Bindable
  protected String mCta;

  @Bindable
  protected String mLabel;

  /**
   * Boxed rather than primitive, so null is a legal state distinct from false.
   */
  @Bindable
  protected Boolean mShowCta;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mShowLabel;

  @Bindable
  protected String mDescription;

  /**
   * The local field count is passed straight to ViewDataBinding, which uses it to size its
   * observer slots.
   */
  protected ViewDhlResultCardAvailableStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView,
      MaterialTextView savingsAvailableDescriptionTextview,
      MaterialTextView savingsAvailablePerMonthTextView,
      MaterialTextView savingsAvailableTitleTextView, MaterialTextView savingsAvailabletCTA,
      ConstraintLayout savingsValueLayout, MaterialTextView savingsValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.savingsAvailableDescriptionTextview = savingsAvailableDescriptionTextview;
    this.savingsAvailablePerMonthTextView = savingsAvailablePerMonthTextView;
    this.savingsAvailableTitleTextView = savingsAvailableTitleTextView;
    this.savingsAvailabletCTA = savingsAvailabletCTA;
    this.savingsValueLayout = savingsValueLayout;
    this.savingsValueTextView = savingsValueTextView;
  }

  /**
   * Abstract: the subclass decides which views each value reaches and when they refresh.
   */
  public abstract void setCta(@Nullable String Cta);

  @Nullable
  public String getCta() {
    return mCta;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowCta(@Nullable Boolean ShowCta);

  @Nullable
  public Boolean getShowCta() {
    return mShowCta;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowLabel(@Nullable Boolean ShowLabel);

  @Nullable
  public Boolean getShowLabel() {
    return mShowLabel;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ViewDhlResultCardAvailableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardAvailableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root, and this binding is still returned.
    return ViewDataBinding.<ViewDhlResultCardAvailableStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_available_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlResultCardAvailableStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDhlResultCardAvailableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ViewDhlResultCardAvailableStateBinding>inflateInternal(inflater, R.layout.view_dhl_result_card_available_state, null, false, component);
  }

  public static ViewDhlResultCardAvailableStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDhlResultCardAvailableStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewDhlResultCardAvailableStateBinding)bind(component, view, R.layout.view_dhl_result_card_available_state);
  }
}
