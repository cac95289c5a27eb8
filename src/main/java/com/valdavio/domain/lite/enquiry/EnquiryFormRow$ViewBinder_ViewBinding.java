/*
 * Binds the enquiry row's starter text view into ViewBinder.mEnquiryStarterText and routes taps on
 * the send button to ViewBinder.onEnquiryClick; unbind undoes both.
 */
package com.valdavio.domain.lite.enquiry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

// Here be dragons. Editing this class may have unintended consequences.
public class EnquiryFormRow$ViewBinder_ViewBinding implements Unbinder {
  private EnquiryFormRow.ViewBinder target;

  private View view2131362133;

  @UiThread
  public EnquiryFormRow$ViewBinder_ViewBinding(final EnquiryFormRow.ViewBinder target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or is not a TextView.
    target.mEnquiryStarterText = Utils.findRequiredViewAsType(source, R.id.enquiry_starter_text, "field 'mEnquiryStarterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enquiry_form_send_btn, "method 'onEnquiryClick'");
    view2131362133 = view;
    // The debouncing listener ignores clicks that follow one immediately, so a double tap makes
    // one call to onEnquiryClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView
      ) {
        target.onEnquiryClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFormRow.ViewBinder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnquiryStarterText = null;

    view2131362133.setOnClickListener(null);
    view2131362133 = null;
  }
}
