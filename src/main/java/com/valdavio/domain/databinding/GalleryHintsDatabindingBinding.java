/*
 * Holds the hint views of the gallery_hints_databinding layout and a slot for a
 * SearchResultListingHolder.HintsState. It also provides static factories that inflate or bind
 * that layout. A caller obtains an instance through inflate or bind, then passes the state through
 * setHintsState. A concrete subclass implements that setter and applies the state to the views.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.efml.SearchResultListingHolder;

public abstract class GalleryHintsDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hintsGroup;

  @NonNull
  public final ImageView leftHint;

  @NonNull
  public final ImageView rightHint;

  /**
   * Stores the last state given to setHintsState, or null; getHintsState returns it as is.
   */
  @Bindable
  protected SearchResultListingHolder.HintsState mHintsState;

  /**
   * Stores the views already located in the inflated layout in the public final fields;
   * _localFieldCount is passed through to the base binding.
   */
  protected GalleryHintsDatabindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hintsGroup, ImageView leftHint, ImageView rightHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintsGroup = hintsGroup;
    this.leftHint = leftHint;
    this.rightHint = rightHint;
  }

  /**
   * Implemented by the subclass, which records the state and marks the binding for refresh.
   */
  public abstract void setHintsState(@Nullable SearchResultListingHolder.HintsState hintsState);

  @Nullable
  public SearchResultListingHolder.HintsState getHintsState() {
    return mHintsState;
  }

  @NonNull
  public static GalleryHintsDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryHintsDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryHintsDatabindingBinding>inflateInternal(inflater, R.layout.gallery_hints_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryHintsDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryHintsDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached and carries no parent layout parameters.
    return ViewDataBinding.<GalleryHintsDatabindingBinding>inflateInternal(inflater, R.layout.gallery_hints_databinding, null, false, component);
  }

  /**
   * Expects a view that was inflated from gallery_hints_databinding.
   */
  public static GalleryHintsDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryHintsDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryHintsDatabindingBinding)bind(component, view, R.layout.gallery_hints_databinding);
  }
}
