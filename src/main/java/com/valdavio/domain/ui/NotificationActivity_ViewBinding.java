/*
 * Binds the flat navigation bar field on top of the bindings made by DrawerActivity_ViewBinding,
 * and clears that field again in unbind.
 */
package com.valdavio.domain.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class NotificationActivity_ViewBinding<T extends NotificationActivity> extends DrawerActivity_ViewBinding<T> {
  public NotificationActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no view with this id or if the view is not a FlatNavigationBar.
    target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.mFlatNavigationBar = null;
  }
}
