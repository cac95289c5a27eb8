/*
 * Binds a KeywordsFragment's views from its layout, wires the done button, and clears those
 * references on unbind. The constructor looks up each required view by id, failing with the quoted
 * field or method name if one is missing or has the wrong type, and attaches a debouncing click
 * listener that calls doneClick. unbind may run only once: it nulls the target first, so a second
 * call throws, and then drops the view fields and detaches the listener.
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

public class KeywordsFragment_ViewBinding implements Unbinder {
  private KeywordsFragment target;

  /**
   * Done button held here so that unbind can remove its click listener.
   */
  private View view7f0a0201;

  public KeywordsFragment_ViewBinding(final KeywordsFragment target, View source) {
    this.target = target;

    View view;
    target.myKeywordsTxb = Utils.findRequiredViewAsType(source, R.id.filter_txbkeywords, "field 'myKeywordsTxb'", ChipsAutoCompleteTextview.class);
    target.myRecentKeywords = Utils.findRequiredViewAsType(source, R.id.refine_llRecentKeywords, "field 'myRecentKeywords'", LinearLayout.class);
    target.myDialogPanel = Utils.findRequiredViewAsType(source, R.id.dialog_suburbselect_rlDialogPanel, "field 'myDialogPanel'", ViewGroup.class);
    target.myHeaderText = Utils.findRequiredViewAsType(source, R.id.dialog_suburbselect_lblHeader, "field 'myHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_suburbselect_btnDone, "method 'doneClick'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doneClick();
      }
    });
  }

  @Override
  public void unbind() {
    KeywordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myKeywordsTxb = null;
    target.myRecentKeywords = null;
    target.myDialogPanel = null;
    target.myHeaderText = null;

    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
  }
}
