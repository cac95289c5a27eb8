/*
 * Binds the nine views of one saved-search list row into a
 * SavedSearchActivity.LSVAdapter.ViewHolder and releases them again. The constructor looks up each
 * view by id in the row's root view and stores it in the matching holder field. unbind nulls those
 * fields and drops the holder, so it may be called only once.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SavedSearchActivity$LSVAdapter$ViewHolder_ViewBinding<T extends SavedSearchActivity.LSVAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SavedSearchActivity$LSVAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw an exception naming the quoted field if the row layout lacks the
    // id. The typed variants also cast the found view to the given class.
    target.accent = Utils.findRequiredView(source, R.id.card_accent, "field 'accent'");
    target.overflow = Utils.findRequiredView(source, R.id.notification_overflow, "field 'overflow'");
    target.header = Utils.findRequiredViewAsType(source, R.id.savedSearch_lblHeading, "field 'header'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.savedSearch_lblPrice, "field 'price'", TextView.class);
    target.features = Utils.findRequiredViewAsType(source, R.id.savedSearch_lblFeatures, "field 'features'", TextView.class);
    target.suburbs = Utils.findRequiredViewAsType(source, R.id.savedSearch_lblSuburbs, "field 'suburbs'", TextView.class);
    target.rlSaveSearchLayout = Utils.findRequiredViewAsType(source, R.id.savedSearch_SaveSearchView, "field 'rlSaveSearchLayout'", RelativeLayout.class);
    target.notificationBtn = Utils.findRequiredViewAsType(source, R.id.enable_notification_btn, "field 'notificationBtn'", ImageButton.class);
    target.mOuterCard = Utils.findRequiredViewAsType(source, R.id.root_outer_card, "field 'mOuterCard'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accent = null;
    target.overflow = null;
    target.header = null;
    target.price = null;
    target.features = null;
    target.suburbs = null;
    target.rlSaveSearchLayout = null;
    target.notificationBtn = null;
    target.mOuterCard = null;

    this.target = null;
  }
}
