/*
 * Binds a DescriptionRowBinder's description and headline TextViews and its More and overlay views
 * from the row layout, and sends clicks on either of the last two to onMoreClicked. It keeps its
 * own references to the two clickable views so unbind can remove their listeners before every
 * reference is dropped.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class DescriptionRow$DescriptionRowBinder_ViewBinding<T extends DescriptionRow.DescriptionRowBinder> implements Unbinder {
  protected T target;

  private View moreView;

  private View overlayView;

  public DescriptionRow$DescriptionRowBinder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'mHeadline'", TextView.class);
    View view;
    // Each lookup throws if the id is missing from the layout; the quoted string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onMoreClicked'");
    target.mMore = view;
    moreView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap starts the expand only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    // The overlay is clickable too and runs the same expand as the More button.
    view = Utils.findRequiredView(source, R.id.more_overlay, "field 'mOverlay' and method 'onMoreClicked'");
    target.mOverlay = view;
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDescription = null;
    target.mHeadline = null;
    target.mMore = null;
    target.mOverlay = null;

    // Listeners are cleared while the views are still referenced; once moreView and overlayView
    // are null, the views can no longer be reached to detach them.
    moreView.setOnClickListener(null);
    moreView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;

    this.target = null;
  }
}
