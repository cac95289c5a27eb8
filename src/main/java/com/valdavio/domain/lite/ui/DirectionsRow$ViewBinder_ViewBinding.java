/*
 * Binds the directions card's views to a DirectionsRow.ViewBinder and sends the action button's
 * clicks to onActionClick. The constructor resolves four required views and installs a debouncing
 * click listener. unbind nulls the target's fields, removes the listener and drops the target, so
 * a second unbind throws.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class DirectionsRow$ViewBinder_ViewBinding<T extends DirectionsRow.ViewBinder> implements Unbinder {
  protected T target;

  private View actionButtonView;

  public DirectionsRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mDirectionsContainer = Utils.findRequiredViewAsType(source, R.id.directions_container, "field 'mDirectionsContainer'", LinearLayout.class);
    target.mFormViewStub = Utils.findRequiredViewAsType(source, R.id.add_location_form_stub, "field 'mFormViewStub'", ViewStub.class);
    target.mActionButtonContainer = Utils.findRequiredView(source, R.id.action_button_container, "field 'mActionButtonContainer'");
    // The view is fetched untyped first, so the same instance can be cast into mActionButton and
    // also kept in actionButtonView, where unbind removes its listener.
    View view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onActionClick'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", TextView.class);
    actionButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onActionClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDirectionsContainer = null;
    target.mFormViewStub = null;
    target.mActionButtonContainer = null;
    target.mActionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    this.target = null;
  }
}
