/*
 * Finds the two column TextViews in a row's inflated view by id and assigns them to a
 * FeaturesRowBinder. unbind clears those fields again.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class FeaturesRow$FeaturesRowBinder_ViewBinding<T extends com.valdavio.domain.lite.ui.FeaturesRow.FeaturesRowBinder> implements Unbinder {
  protected T target;

  public FeaturesRow$FeaturesRowBinder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id, or with a view that is not a TextView,
    // fails here rather than later.
    target.mFeaturesLeft = Utils.findRequiredViewAsType(source, R.id.features_left, "field 'mFeaturesLeft'", TextView.class);
    target.mFeaturesRight = Utils.findRequiredViewAsType(source, R.id.features_right, "field 'mFeaturesRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds, because target is set to null at the end of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFeaturesLeft = null;
    target.mFeaturesRight = null;

    this.target = null;
  }
}
