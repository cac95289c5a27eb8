/*
 * Looks up the feedback fragment's views in a root view, stores them in the fragment's fields and
 * attaches click listeners that forward taps to the fragment's handler methods. The constructor
 * does all the binding in one pass. unbind reverses it: it nulls every fragment field and detaches
 * each listener. The five private View fields keep the clickable views so unbind can still reach
 * them after the fragment fields are cleared. A second call to unbind throws, because the first
 * call sets target to null at its end.
 */
package com.valdavio.domain.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the view wired to neutralFeedbackClicked. The other four private View fields do the same
   * for the positive, negative, continue and dismiss views, in that order.
   */
  private View view2131886803;

  private View view2131886805;

  private View view2131886806;

  private View view2131886808;

  private View view2131886809;

  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ic_neutral_feedback, "field 'mNeutralIcon' and method 'neutralFeedbackClicked'");
    target.mNeutralIcon = Utils.castView(view, R.id.ic_neutral_feedback, "field 'mNeutralIcon'", ImageView.class);
    view2131886803 = view;
    // DebouncingOnClickListener keeps rapid repeated taps from each reaching the handler, so a
    // double tap does not run neutralFeedbackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neutralFeedbackClicked();
      }
    });
    // The dialog container gets no listener, so it needs no private View field; the two message
    // TextViews below are the same.
    target.mFeedbackDialog = Utils.findRequiredViewAsType(source, R.id.feedback_dialog, "field 'mFeedbackDialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_positive_feedback, "field 'mPositiveIcon' and method 'positiveFeedbackClicked'");
    target.mPositiveIcon = Utils.castView(view, R.id.ic_positive_feedback, "field 'mPositiveIcon'", ImageView.class);
    view2131886805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positiveFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_negative_feedback, "field 'mNegativeIcon' and method 'negativeFeedbackClicked'");
    target.mNegativeIcon = Utils.castView(view, R.id.ic_negative_feedback, "field 'mNegativeIcon'", ImageView.class);
    view2131886806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negativeFeedbackClicked();
      }
    });
    target.mTopMessage = Utils.findRequiredViewAsType(source, R.id.top_message, "field 'mTopMessage'", TextView.class);
    target.mBottomMessage = Utils.findRequiredViewAsType(source, R.id.bottom_feedback_message, "field 'mBottomMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mContinue' and method 'continueClicked'");
    target.mContinue = Utils.castView(view, R.id.btn_continue, "field 'mContinue'", Button.class);
    view2131886808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'mDismiss' and method 'dismissClicked'");
    target.mDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'mDismiss'", Button.class);
    view2131886809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeat call, because the views and target were already nulled on the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNeutralIcon = null;
    target.mFeedbackDialog = null;
    target.mPositiveIcon = null;
    target.mNegativeIcon = null;
    target.mTopMessage = null;
    target.mBottomMessage = null;
    target.mContinue = null;
    target.mDismiss = null;

    // Listeners are removed through the stored views rather than the fragment fields, since those
    // fields were just nulled above; this drops the anonymous listeners' references to target.
    view2131886803.setOnClickListener(null);
    view2131886803 = null;
    view2131886805.setOnClickListener(null);
    view2131886805 = null;
    view2131886806.setOnClickListener(null);
    view2131886806 = null;
    view2131886808.setOnClickListener(null);
    view2131886808 = null;
    view2131886809.setOnClickListener(null);
    view2131886809 = null;

    this.target = null;
  }
}
