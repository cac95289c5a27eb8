/*
 * Assigns MoreActivity's navigation bar field from the layout and clears it again on unbind.
 */
package com.valdavio.domain.ui.flatnav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if flat_navigation_bar is missing from source or is not a FlatNavigationBar.
    target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlatNavigationBar = null;

    this.target = null;
  }
}
