/*
 * Connects BaseHistoryFragment's list, info container, error text and progress views to an
 * inflated layout, and clears them again on unbind. The constructor fails through Utils if any
 * required id is missing. unbind sets the four fields and the stored target to null, so a second
 * call throws IllegalStateException.
 */
package com.valdavio.domain.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class BaseHistoryFragment_ViewBinding<T extends BaseHistoryFragment> implements Unbinder {
  protected T target;

  public BaseHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The "field '...'" text names the field in the error raised when the view is missing.
    target.mViewHistoryList = Utils.findRequiredViewAsType(source, R.id.list_view_history, "field 'mViewHistoryList'", RecyclerView.class);
    target.mInfoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewHistoryList = null;
    target.mInfoContainer = null;
    target.mErrorMessage = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
