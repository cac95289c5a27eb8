/*
 * Connects the three buttons of RateAppDialog to its click methods and undoes this on unbind. The
 * constructor looks up the dismiss, rate and send_feedback views as required views and keeps each
 * in a field. It then sets a debouncing listener that calls onDismissClick, rateClick or
 * feedbackClick.
 */
package com.valdavio.domain.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class RateAppDialog_ViewBinding implements Unbinder {
  private RateAppDialog target;

  private View view2131952000;

  private View view2131952040;

  private View view2131952038;

  public RateAppDialog_ViewBinding(final RateAppDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'onDismissClick'");
    view2131952000 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls the target method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "method 'rateClick'");
    view2131952040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_feedback, "method 'feedbackClick'");
    view2131952038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing target first marks the binding as spent, and then each
    // listener and view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131952000.setOnClickListener(null);
    view2131952000 = null;
    view2131952040.setOnClickListener(null);
    view2131952040 = null;
    view2131952038.setOnClickListener(null);
    view2131952038 = null;
  }
}
