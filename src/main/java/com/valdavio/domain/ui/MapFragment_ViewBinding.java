/*
 * Looks up three views by id in the fragment's inflated view and stores them in its fields, then
 * clears those fields again in unbind. Utils.findRequiredViewAsType throws if an id is absent or
 * the view has another type, and the quoted field name appears in the error message.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.myScvVitals = Utils.findRequiredViewAsType(source, R.id.map_srvVitalsJrn, "field 'myScvVitals'", ScrollView.class);
    target.myllVitalsContainer = Utils.findRequiredViewAsType(source, R.id.map_llVitalsJrnContainer, "field 'myllVitalsContainer'", LinearLayout.class);
    target.myllVitals = Utils.findRequiredViewAsType(source, R.id.map_llVitalsJrn, "field 'myllVitals'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // Clearing target makes unbind a one-time call, so a second call throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScvVitals = null;
    target.myllVitalsContainer = null;
    target.myllVitals = null;
  }
}
