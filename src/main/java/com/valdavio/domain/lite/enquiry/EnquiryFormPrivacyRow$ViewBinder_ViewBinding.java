/*
 * Wires the privacy row's clickable view to ViewBinder.onPrivacyClick and removes that wiring on
 * unbind.
 */
package com.valdavio.domain.lite.enquiry;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

// Here be dragons. Editing this class may have unintended consequences.
public class EnquiryFormPrivacyRow$ViewBinder_ViewBinding implements Unbinder {
  private EnquiryFormPrivacyRow.ViewBinder target;

  private View view2131363146;

  @UiThread
  public EnquiryFormPrivacyRow$ViewBinder_ViewBinding(final EnquiryFormPrivacyRow.ViewBinder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks privacy_click; the view is kept so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.privacy_click, "method 'onPrivacyClick'");
    view2131363146 = view;
    // The debouncing listener drops clicks that come right after one, so a double tap opens a
    // single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView
      ) {
        target.onPrivacyClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFormPrivacyRow.ViewBinder target = this.target;
    // unbind works once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131363146.setOnClickListener(null);
    view2131363146 = null;
  }
}
