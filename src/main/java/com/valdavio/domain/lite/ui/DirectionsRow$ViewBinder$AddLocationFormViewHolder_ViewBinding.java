/*
 * Binds the add-location form's views to an AddLocationFormViewHolder. The constructor looks up
 * four required views in the given source view by id and assigns them to the holder's fields, and
 * unbind clears those fields again. One binding instance serves one target and can be unbound only
 * once.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class DirectionsRow$ViewBinder$AddLocationFormViewHolder_ViewBinding<T extends DirectionsRow.ViewBinder.AddLocationFormViewHolder> implements Unbinder {
  protected T target;

  public DirectionsRow$ViewBinder$AddLocationFormViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // expected class; the quoted text names the field in that error message.
    target.mOriginTextView = Utils.findRequiredViewAsType(source, R.id.direction_origin, "field 'mOriginTextView'", TextView.class);
    target.mDestinationAutocomplete = Utils.findRequiredViewAsType(source, R.id.direction_destination, "field 'mDestinationAutocomplete'", AutoCompleteTextView.class);
    target.mTransitModeSelector = Utils.findRequiredViewAsType(source, R.id.transit_mode_selector, "field 'mTransitModeSelector'", SelectableViewGroup.class);
    target.mDestinationLabel = Utils.findRequiredViewAsType(source, R.id.destination_label, "field 'mDestinationLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOriginTextView = null;
    target.mDestinationAutocomplete = null;
    target.mTransitModeSelector = null;
    target.mDestinationLabel = null;

    this.target = null;
  }
}
