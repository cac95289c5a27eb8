/*
 * Extends DrawerActivity's view binding with the flat navigation bar. The constructor finds it by
 * id as a FlatNavigationBar, and unbind clears the field after the parent's cleanup.
 */
package com.valdavio.domain.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class FavouriteActivity_ViewBinding<T extends FavouriteActivity> extends DrawerActivity_ViewBinding<T> {
  public FavouriteActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mFlatNavigationBar = null;
  }
}
