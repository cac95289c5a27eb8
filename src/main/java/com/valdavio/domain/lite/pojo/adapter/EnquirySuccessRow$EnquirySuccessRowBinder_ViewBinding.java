/*
 * Connects an EnquirySuccessRowBinder to its inflated views: the constructor looks up the
 * send-another view and the message TextView by id and attaches a click listener, and unbind
 * undoes all of it once.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class EnquirySuccessRow$EnquirySuccessRowBinder_ViewBinding implements Unbinder {
  private EnquirySuccessRow.EnquirySuccessRowBinder target;

  private View view7f0a0270;

  public EnquirySuccessRow$EnquirySuccessRowBinder_ViewBinding(final EnquirySuccessRow.EnquirySuccessRowBinder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if source has no view with this id, Butterknife raises an error that
    // quotes this description.
    view = Utils.findRequiredView(source, R.id.enquiry_send_another, "field 'mSendAnother' and method 'onSendAnotherEnquiry'");
    target.mSendAnother = view;
    view7f0a0270 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
    // rapid taps call onSendAnotherEnquiry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAnotherEnquiry();
      }
    });
    target.mSentMessage = Utils.findRequiredViewAsType(source, R.id.enquiry_sent_message, "field 'mSentMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EnquirySuccessRow.EnquirySuccessRowBinder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendAnother = null;
    target.mSentMessage = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the target.
    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
  }
}
