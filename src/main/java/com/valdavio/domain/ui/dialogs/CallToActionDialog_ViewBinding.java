package com.valdavio.domain.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base of the call-to-action dialogs' view bindings: the dialog finds its own views, so this
 * holds only the target that the subclasses' bindings fill.
 */
public class CallToActionDialog_ViewBinding<T extends CallToActionDialog> implements Unbinder {
  protected T target;

  public CallToActionDialog_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
