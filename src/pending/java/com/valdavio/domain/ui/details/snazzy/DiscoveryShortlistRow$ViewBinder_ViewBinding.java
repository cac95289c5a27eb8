/*
 * Binds the shortlist row's views to its binder's fields and routes clicks on the action and hide
 * views to onAction and onClick. Lookups fail with a message naming the field or method when a
 * view is missing. unbind clears the fields and listeners and may be called only once.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class DiscoveryShortlistRow$ViewBinder_ViewBinding<T extends DiscoveryShortlistRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131362090;

  private View view2131361973;

  public DiscoveryShortlistRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'mHeadline'", TextView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action, "field 'mAction' and method 'onAction'");
    target.mAction = Utils.castView(view, R.id.action, "field 'mAction'", TextView.class);
    view2131362090 = view;
    // Debouncing drops a second click that arrives in quick succession, so a double tap does not
    // call onAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // The hide view gets a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.hide, "method 'onClick'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadline = null;
    target.mBody = null;
    target.mAction = null;
    target.mImage = null;

    view2131362090.setOnClickListener(null);
    view2131362090 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;

    this.target = null;
  }
}
