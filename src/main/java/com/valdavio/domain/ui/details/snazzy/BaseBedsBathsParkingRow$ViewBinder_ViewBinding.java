/*
 * Copies seven TextViews out of an inflated row view into the matching fields of a
 * beds/baths/parking view binder, and clears them again on unbind so the binder stops holding
 * those views. The constructor needs a view that contains every listed ID, and unbind may be
 * called only once.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class BaseBedsBathsParkingRow$ViewBinder_ViewBinding<T extends BaseBedsBathsParkingRow.ViewBinder> implements Unbinder {
  protected T target;

  public BaseBedsBathsParkingRow$ViewBinder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", TextView.class);
    target.mBeds = Utils.findRequiredViewAsType(source, R.id.beds, "field 'mBeds'", TextView.class);
    target.mBaths = Utils.findRequiredViewAsType(source, R.id.baths, "field 'mBaths'", TextView.class);
    target.mParking = Utils.findRequiredViewAsType(source, R.id.parking, "field 'mParking'", TextView.class);
    target.mAvailableFrom = Utils.findRequiredViewAsType(source, R.id.available_from, "field 'mAvailableFrom'", TextView.class);
    target.mSoldDate = Utils.findRequiredViewAsType(source, R.id.sold_date, "field 'mSoldDate'", TextView.class);
    target.mSaleType = Utils.findRequiredViewAsType(source, R.id.sold_type, "field 'mSaleType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSummary = null;
    target.mBeds = null;
    target.mBaths = null;
    target.mParking = null;
    target.mAvailableFrom = null;
    target.mSoldDate = null;
    target.mSaleType = null;

    this.target = null;
  }
}
