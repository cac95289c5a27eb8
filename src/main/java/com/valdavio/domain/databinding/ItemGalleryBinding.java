/*
 * Declares the binding for the item_gallery layout. It exposes the SubsamplingScaleImageView and
 * holds a bindable Media in mMedia. inflate creates the tree and bind wraps an existing one, both
 * through ViewDataBinding with R.layout.item_gallery. The short forms fill in DataBindingUtil's
 * default component. A subclass implements setMedia to store the media and update the views.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Media;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageSubsampling;

  /**
   * The media item bound to this page. It is null until setMedia stores one, and getMedia returns
   * it as is.
   */
  @Bindable
  protected Media mMedia;

  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView imageSubsampling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSubsampling = imageSubsampling;
  }

  /**
   * Implementations store the media and schedule a rebind. A null media is accepted.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gallery under root and returns the binding for its root view. The view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_gallery layout. The binding found for it is cast to this
    // type.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
