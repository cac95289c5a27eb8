package com.valdavio.domain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_school_row. No code looks up its views or sets a variable, so it holds only the root.
 */
public abstract class ItemSchoolRowBinding extends ViewDataBinding {
  protected ItemSchoolRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
