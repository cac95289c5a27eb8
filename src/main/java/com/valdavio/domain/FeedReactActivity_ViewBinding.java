/*
 * Binds FeedReactActivity's feed container and navigation bar from a source view in the
 * constructor, and clears them in unbind.
 */
package com.valdavio.domain;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class FeedReactActivity_ViewBinding<T extends FeedReactActivity> implements Unbinder {
  protected T target;

  public FeedReactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    target.mFeedContainer = Utils.findRequiredViewAsType(source, R.id.feed_container, "field 'mFeedContainer'", FrameLayout.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'navigationBar'", FlatNavigationBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFeedContainer = null;
    target.navigationBar = null;

    this.target = null;
  }
}
