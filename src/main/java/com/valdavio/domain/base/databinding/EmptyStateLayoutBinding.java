/*
 * Declares the typed view fields and the two bindable variables of the empty state layout. The
 * setters are left to the subclass, which flags changes and schedules rebinds. The static inflate
 * and bind methods go through ViewDataBinding, which resolves the layout through the data binder
 * mapper and returns the matching subclass.
 */
package com.valdavio.domain.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.base.ui.emptystate.EmptyStateViewModel;

/**
 * Binding for R.layout.empty_state_layout: a picture, a title, a message and one action button.
 * The empty state gives the texts; the handler takes the button's clicks.
 */
public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button emptyStateAction;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * Write it only through setEmptyState: the subclass sets the dirty bit there, and a direct write
   * here would not be rebound.
   */
  @Bindable
  protected EmptyStateViewModel mEmptyState;

  @Bindable
  protected View.OnClickListener mHandler;

  protected EmptyStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emptyStateAction, ImageView emptyStateImage, TextView emptyStateMessage,
      TextView emptyStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateAction = emptyStateAction;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  /**
   * Null is accepted; the subclass then leaves the picture and texts as they were.
   */
  public abstract void setEmptyState(@Nullable EmptyStateViewModel emptyState);

  @Nullable
  public EmptyStateViewModel getEmptyState() {
    return mEmptyState;
  }

  /**
   * Null clears the button's click listener on the next rebind.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to anything.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, null, false, component);
  }

  public static EmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout as inflated and still carry its layout tag, since the
    // binding is chosen by the layout id and checked against that tag.
    return (EmptyStateLayoutBinding)bind(component, view, R.layout.empty_state_layout);
  }
}
