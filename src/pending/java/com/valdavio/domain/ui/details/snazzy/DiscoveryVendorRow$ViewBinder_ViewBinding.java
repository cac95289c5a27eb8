/*
 * Connects a DiscoveryVendorRow.ViewBinder to its card layout. The constructor looks up the
 * headline, body, action and image views and stores them in the holder. Clicks on the action view
 * go through a debouncing listener to onAction. unbind clears those fields and the listener.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class DiscoveryVendorRow$ViewBinder_ViewBinding<T extends DiscoveryVendorRow.ViewBinder> implements Unbinder {
  protected T target;

  private View view7f1102d7;

  public DiscoveryVendorRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'mHeadline'", TextView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", TextView.class);
    // The action view is looked up once and used both as the mAction field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.action, "field 'mAction' and method 'onAction'");
    // castView throws if the action view is not a TextView, and the error names the field.
    target.mAction = Utils.castView(view, R.id.action, "field 'mAction'", TextView.class);
    view7f1102d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadline = null;
    target.mBody = null;
    target.mAction = null;
    target.mImage = null;

    // The anonymous listener holds the target, so clearing it keeps the view from holding onto the
    // holder.
    view7f1102d7.setOnClickListener(null);
    view7f1102d7 = null;

    this.target = null;
  }
}
