/*
 * Fills EnquiryHistoryFragment's four view fields from its inflated layout and nulls them again on
 * unbind, so the fragment holds no views after unbinding.
 */
package com.valdavio.domain.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class EnquiryHistoryFragment_ViewBinding<T extends EnquiryHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnquiryHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or has the wrong type, naming the field
    // in the message; mInfoContainer and mProgressBar are checked only for presence.
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view_history, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHistoryRecyclerView = null;
    target.mInfoContainer = null;
    target.mErrorMessage = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
