/*
 * Wires the seven TextView fields of a BaseBedsBathsParkingRow.ViewBinder to views found by id in
 * the row layout, and clears them on unbind. The constructor must run against the row's root view
 * before any field is read, and unbind releases the holder.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class BaseBedsBathsParkingRow$ViewBinder_ViewBinding<T extends BaseBedsBathsParkingRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view is not a TextView, and the quoted string
   * names the field in that error; mSaleType is bound to R.id.sold_type.
   */
  public BaseBedsBathsParkingRow$ViewBinder_ViewBinding(T target, View source) {
    this.target = target;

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
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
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
