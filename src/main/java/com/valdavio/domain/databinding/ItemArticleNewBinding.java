/*
 * Declares the binding for the item_article_new layout. It keeps final references to the
 * ConstraintLayout container, the two image views and the title text view, and holds the bindable
 * DisplayableArticle in mItem. Instances come from inflate, which builds a new view tree, or from
 * bind, which wraps an existing one. Both resolve R.layout.item_article_new through
 * ViewDataBinding with a binding component. Callers then pass the article to setItem, which a
 * subclass implements to push its values into the views.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.models.DisplayableArticle;

import com.valdavio.domain.R;

public abstract class ItemArticleNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout article;

  @NonNull
  public final AppCompatImageView articleExternalUrlIcon;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Holds the article last passed to setItem. It stays null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected DisplayableArticle mItem;

  protected ItemArticleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout article, AppCompatImageView articleExternalUrlIcon,
      AppCompatImageView articleImage, TextView articleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.articleExternalUrlIcon = articleExternalUrlIcon;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  /**
   * Implementations store the article and schedule a refresh of the views. Null is accepted and
   * clears what the views show.
   */
  public abstract void setItem(@Nullable DisplayableArticle item);

  @Nullable
  public DisplayableArticle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_article_new under root and returns the binding tied to the new
    // tree's root view. attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<ItemArticleNewBinding>inflateInternal(inflater, R.layout.item_article_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a tree that is attached nowhere; the caller
    // adds it to a parent later.
    return ViewDataBinding.<ItemArticleNewBinding>inflateInternal(inflater, R.layout.item_article_new, null, false, component);
  }

  public static ItemArticleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_article_new layout. The binding found for it
    // is cast to this type.
    return (ItemArticleNewBinding)bind(component, view, R.layout.item_article_new);
  }
}
