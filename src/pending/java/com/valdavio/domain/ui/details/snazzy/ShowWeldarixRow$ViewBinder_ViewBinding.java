/*
 * Binds ShowWeldarixRow.ViewBinder's two TextViews from the inflated row layout and routes
 * show_pass clicks to onShowPass. unbind clears the fields and the click listener, and can run
 * only once.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ShowWeldarixRow$ViewBinder_ViewBinding<T extends ShowWeldarixRow.ViewBinder> implements Unbinder {
  protected T target;

  private View showPassView;

  public ShowWeldarixRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout.
    target.mPassStatusTextView = Utils.findRequiredViewAsType(source, R.id.pass_status, "field 'mPassStatusTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.show_pass, "field 'mActionButton' and method 'onShowPass'");
    target.mActionButton = Utils.castView(view, R.id.show_pass, "field 'mActionButton'", TextView.class);
    // The view is kept so unbind can detach the listener.
    showPassView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onShowPass only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPass();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPassStatusTextView = null;
    target.mActionButton = null;

    showPassView.setOnClickListener(null);
    showPassView = null;

    this.target = null;
  }
}
