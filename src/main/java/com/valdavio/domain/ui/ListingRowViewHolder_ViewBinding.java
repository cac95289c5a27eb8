package com.valdavio.domain.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * Fills a history row's date, price and label from the row view by id; each may be absent from
 * the row's layout and then stays null.
 */
public class ListingRowViewHolder_ViewBinding implements Unbinder {
  private ListingRowViewHolder target;

  public ListingRowViewHolder_ViewBinding(ListingRowViewHolder target, View source) {
    this.target = target;

    target.mDate = Utils.findOptionalViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mPrice = Utils.findOptionalViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mLabel = Utils.findOptionalViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mPrice = null;
    target.mLabel = null;
  }
}
