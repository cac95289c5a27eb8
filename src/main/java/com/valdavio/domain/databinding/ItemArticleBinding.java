package com.valdavio.domain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_article. No code looks up its views or sets a variable, so it holds only the root.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
