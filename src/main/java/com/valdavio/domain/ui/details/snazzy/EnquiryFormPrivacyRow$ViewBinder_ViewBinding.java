/*
 * Connects the privacy view in an EnquiryFormPrivacyRow holder's layout to its onPrivacyClick
 * method through a debouncing listener that drops rapid repeat taps; unbind removes the listener
 * and releases the target.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class EnquiryFormPrivacyRow$ViewBinder_ViewBinding<T extends EnquiryFormPrivacyRow.ViewBinder> implements Unbinder {
  protected T target;

  private View view7f1102cf;

  public EnquiryFormPrivacyRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout has no R.id.privacy view.
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onPrivacyClick'");
    view7f1102cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view7f1102cf.setOnClickListener(null);
    view7f1102cf = null;

    this.target = null;
  }
}
