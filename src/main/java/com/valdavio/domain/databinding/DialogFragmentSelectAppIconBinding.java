package com.valdavio.domain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_fragment_select_app_icon. No code looks up its views or sets a variable, so it holds only the root.
 */
public abstract class DialogFragmentSelectAppIconBinding extends ViewDataBinding {
  protected DialogFragmentSelectAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
