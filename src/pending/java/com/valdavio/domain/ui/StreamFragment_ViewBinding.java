/*
 * Butter Knife binder for StreamFragment. The constructor stores the recycler, progress, error,
 * empty and swipe-refresh views from the given root in the fragment's fields. It routes debounced
 * clicks on retry_btn to refresh(). unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.valdavio.domain.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class StreamFragment_ViewBinding<T extends StreamFragment> implements Unbinder {
  protected T target;

  private View retryBtnView;

  public StreamFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stream_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing, naming the field in its message.
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
    target.mErrorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The retry button is looked up only for its click handler; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'refresh'");
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mErrorLayout = null;
    target.mEmptyLayout = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;

    this.target = null;
  }
}
