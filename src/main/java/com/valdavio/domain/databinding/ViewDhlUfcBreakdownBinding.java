/*
 * Exposes every text view and divider of the view_dhl_ufc_breakdown layout as final fields. It
 * carries a single bindable value, a UFCBreakdownState, so the whole breakdown is supplied as one
 * object rather than through one setter per row. Instances come only from the static inflate and
 * bind methods, which go through ViewDataBinding to the concrete subclass for this layout. That
 * subclass implements setUfcbreakdownState, and this class only keeps the reference that the
 * getter returns.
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

import au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState;

import com.valdavio.domain.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDhlUfcBreakdownBinding extends ViewDataBinding {
  /**
   * Most field names come in label and value pairs, such as conveyancingText with
   * conveyancingTextValue, so a row's label and its value are separate views.
   */
  @NonNull
  public final MaterialTextView breakdownTitleText;

  @NonNull
  public final MaterialTextView conveyancingText;

  @NonNull
  public final MaterialTextView conveyancingTextValue;

  /**
   * Typed as plain View, so only base View methods are available on the two dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialTextView estimatedUpfrontCostsText;

  @NonNull
  public final MaterialTextView firstHomeOwnerText;

  @NonNull
  public final MaterialTextView firstHomeOwnerTextValue;

  @NonNull
  public final MaterialTextView mortgageFeeText;

  @NonNull
  public final MaterialTextView mortgageFeeTextValue;

  @NonNull
  public final MaterialTextView savingsLeftText;

  @NonNull
  public final MaterialTextView stampDutyText;

  @NonNull
  public final MaterialTextView stampDutyValueText;

  @NonNull
  public final MaterialTextView subtractUpfrontCostsText;

  @NonNull
  public final MaterialTextView subtractUpfrontCostsTextValue;

  @NonNull
  public final MaterialTextView totalLeftText;

  @NonNull
  public final MaterialTextView totalLeftTextValue;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final MaterialTextView totalTextValue;

  @NonNull
  public final MaterialTextView transferFeeText;

  @NonNull
  public final MaterialTextView transferFeeTextValue;

  @NonNull
  public final MaterialTextView yourSavingsText;

  @NonNull
  public final MaterialTextView yourSavingsTextValue;

  /**
   * The only bindable value in this layout; nothing in this class looks inside it.
   */
  @Bindable
  protected UFCBreakdownState mUfcbreakdownState;

  /**
   * The twenty-three views arrive sorted alphabetically by field name and are assigned one to one.
   * Every view except the two dividers is a MaterialTextView, so passing them in another order
   * would still compile but would bind the wrong view to a field.
   */
  protected ViewDhlUfcBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView breakdownTitleText, MaterialTextView conveyancingText,
      MaterialTextView conveyancingTextValue, View divider1, View divider2,
      MaterialTextView estimatedUpfrontCostsText, MaterialTextView firstHomeOwnerText,
      MaterialTextView firstHomeOwnerTextValue, MaterialTextView mortgageFeeText,
      MaterialTextView mortgageFeeTextValue, MaterialTextView savingsLeftText,
      MaterialTextView stampDutyText, MaterialTextView stampDutyValueText,
      MaterialTextView subtractUpfrontCostsText, MaterialTextView subtractUpfrontCostsTextValue,
      MaterialTextView totalLeftText, MaterialTextView totalLeftTextValue,
      MaterialTextView totalText, MaterialTextView totalTextValue,
      MaterialTextView transferFeeText, MaterialTextView transferFeeTextValue,
      MaterialTextView yourSavingsText, MaterialTextView yourSavingsTextValue) {
    // The base class takes the binding component, the root and the observable field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownTitleText = breakdownTitleText;
    this.conveyancingText = conveyancingText;
    this.conveyancingTextValue = conveyancingTextValue;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.estimatedUpfrontCostsText = estimatedUpfrontCostsText;
    this.firstHomeOwnerText = firstHomeOwnerText;
    this.firstHomeOwnerTextValue = firstHomeOwnerTextValue;
    this.mortgageFeeText = mortgageFeeText;
    this.mortgageFeeTextValue = mortgageFeeTextValue;
    this.savingsLeftText = savingsLeftText;
    this.stampDutyText = stampDutyText;
    this.stampDutyValueText = stampDutyValueText;
    this.subtractUpfrontCostsText = subtractUpfrontCostsText;
    this.subtractUpfrontCostsTextValue = subtractUpfrontCostsTextValue;
    this.totalLeftText = totalLeftText;
    this.totalLeftTextValue = totalLeftTextValue;
    this.totalText = totalText;
    this.totalTextValue = totalTextValue;
    this.transferFeeText = transferFeeText;
    this.transferFeeTextValue = transferFeeTextValue;
    this.yourSavingsText = yourSavingsText;
    this.yourSavingsTextValue = yourSavingsTextValue;
  }

  /**
   * Abstract, so how a new state reaches the text views is decided by the subclass; the getter
   * below returns the protected field as it stands.
   */
  public abstract void setUfcbreakdownState(@Nullable UFCBreakdownState UfcbreakdownState);

  @Nullable
  public UFCBreakdownState getUfcbreakdownState() {
    return mUfcbreakdownState;
  }

  /**
   * The usual entry point: it delegates to the deprecated form with the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ViewDhlUfcBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and builds the binding. With attachToRoot false, the
   * returned root is not yet inside root.
   */
  @NonNull
  @Deprecated
  public static ViewDhlUfcBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDhlUfcBreakdownBinding>inflateInternal(inflater, R.layout.view_dhl_ufc_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDhlUfcBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root element's layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  @Deprecated
  public static ViewDhlUfcBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDhlUfcBreakdownBinding>inflateInternal(inflater, R.layout.view_dhl_ufc_breakdown, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewDhlUfcBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared bind result is cast to this type, so a view from another layout cannot yield a
   * binding of this class.
   */
  @Deprecated
  public static ViewDhlUfcBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDhlUfcBreakdownBinding)bind(component, view, R.layout.view_dhl_ufc_breakdown);
  }
}
