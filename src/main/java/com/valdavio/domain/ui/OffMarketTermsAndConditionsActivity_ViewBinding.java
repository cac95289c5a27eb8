/*
 * Connects the terms screen's text view and its accept and reject buttons to the activity. The
 * constructor looks up the required views and installs debouncing click listeners that call
 * onReject or onAccept. unbind removes the listeners and clears every reference, and it may run
 * only once.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketTermsAndConditionsActivity_ViewBinding<T extends OffMarketTermsAndConditionsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View rejectView;

  private View acceptView;

  public OffMarketTermsAndConditionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reject, "method 'onReject'");
    rejectView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // post, so a quick double tap does not call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAccept'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;

    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;

    // Clearing the target is what marks the bindings as released.
    this.target = null;
  }
}
