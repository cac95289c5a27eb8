package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.interactivefloorplan.InlineGalleryViewModel;

/**
 * Binding for the card_inline_gallery layout: a title, an add-pin control and a ViewPager, all
 * driven by InlineGalleryViewModel.
 */
public abstract class CardInlineGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPin;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout categoryGallery;

  @NonNull
  public final CardView categoryGalleryCardview;

  @NonNull
  public final ViewPager categoryGalleryPager;

  /**
   * Nullable. When null, the pager adapter and add-pin listener are bound as null and page
   * selections are ignored.
   */
  @Bindable
  protected InlineGalleryViewModel mViewModel;

  protected CardInlineGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPin, TextView cardTitle, ConstraintLayout categoryGallery,
      CardView categoryGalleryCardview, ViewPager categoryGalleryPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPin = addPin;
    this.cardTitle = cardTitle;
    this.categoryGallery = categoryGallery;
    this.categoryGalleryCardview = categoryGalleryCardview;
    this.categoryGalleryPager = categoryGalleryPager;
  }

  /**
   * Implementations mark every model-derived value dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable InlineGalleryViewModel viewModel);

  @Nullable
  public InlineGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardInlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The card is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CardInlineGalleryBinding>inflateInternal(inflater, R.layout.card_inline_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CardInlineGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so no parent layout params apply.
    return ViewDataBinding.<CardInlineGalleryBinding>inflateInternal(inflater, R.layout.card_inline_gallery, null, false, component);
  }

  public static CardInlineGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInlineGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_inline_gallery layout.
    return (CardInlineGalleryBinding)bind(component, view, R.layout.card_inline_gallery);
  }
}
