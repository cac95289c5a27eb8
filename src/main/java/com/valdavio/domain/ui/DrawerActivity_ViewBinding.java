/*
 * ButterKnife binding for DrawerActivity. The constructor looks up the drawer layout, both drawers
 * and the toolbar in the source view and stores them in the activity's fields. unbind clears those
 * fields again.
 */
package com.valdavio.domain.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout;
import com.valdavio.domain.R;
import com.valdavio.domain.ui.widget.MainMenu;

public class DrawerActivity_ViewBinding<T extends DrawerActivity> implements Unbinder {
  protected T target;

  public DrawerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLeftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mLeftDrawer'", MainMenu.class);
    target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'mRightDrawer'", ScrimInsetsFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", DomainToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mLeftDrawer = null;
    target.mRightDrawer = null;
    target.mToolbar = null;

    this.target = null;
  }
}
