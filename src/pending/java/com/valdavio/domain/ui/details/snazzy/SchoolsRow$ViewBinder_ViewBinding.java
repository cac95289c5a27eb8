/*
 * Connects the view R.id.action inside a row to the ViewBinder's onActionClick through a
 * debouncing listener; unbind removes that listener and drops both references.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SchoolsRow$ViewBinder_ViewBinding<T extends SchoolsRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131887036;

  public SchoolsRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names the bound method.
    view = Utils.findRequiredView(source, R.id.action, "method 'onActionClick'");
    view2131887036 = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131887036.setOnClickListener(null);
    view2131887036 = null;

    this.target = null;
  }
}
