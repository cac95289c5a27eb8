/*
 * Binds the suburb dialog's header, suburb chips input, recent-suburbs list, dialog panel and done
 * button into the fragment, and wires the done button to doneClick. unbind nulls the fields and
 * removes the click listener. Every lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.solsalio.android.views.ChipsAutoCompleteTextview;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SuburbSelectFragment_ViewBinding implements Unbinder {
  private SuburbSelectFragment target;

  /**
   * Holds the done button so that unbind can detach its listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0a0201;

  public SuburbSelectFragment_ViewBinding(final SuburbSelectFragment target, View source) {
    this.target = target;

    View view;
    target.myHeaderText = Utils.findRequiredViewAsType(source, R.id.dialog_suburbselect_lblHeader, "field 'myHeaderText'", TextView.class);
    target.mySuburbsTxb = Utils.findRequiredViewAsType(source, R.id.filter_txbsuburbs, "field 'mySuburbsTxb'", ChipsAutoCompleteTextview.class);
    target.myRecentSuburbs = Utils.findRequiredViewAsType(source, R.id.refine_llRecentSurburbs, "field 'myRecentSuburbs'", LinearLayout.class);
    target.myDialogPanel = Utils.findRequiredViewAsType(source, R.id.dialog_suburbselect_rlDialogPanel, "field 'myDialogPanel'", ViewGroup.class);
    // The button is found first as a plain View so the same reference can receive the listener. It
    // is then cast and stored in the typed field, and the cast throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.dialog_suburbselect_btnDone, "field 'mSuburbSelectDone' and method 'doneClick'");
    target.mSuburbSelectDone = Utils.castView(view, R.id.dialog_suburbselect_btnDone, "field 'mSuburbSelectDone'", TextView.class);
    view7f0a0201 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // doneClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doneClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuburbSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHeaderText = null;
    target.mySuburbsTxb = null;
    target.myRecentSuburbs = null;
    target.myDialogPanel = null;
    target.mSuburbSelectDone = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps the fragment alive after unbind.
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
  }
}
