package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class NoInspectionRow$ViewBinder_ViewBinding<T extends NoInspectionRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * The contact view has no field on the target, so this reference is the only way unbind can
   * remove its listener.
   */
  private View contactAgent;

  public NoInspectionRow$ViewBinder_ViewBinding(T target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.contact_agent, "method 'scrollToEnquiryForm'");
    contactAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToEnquiryForm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMessage = null;

    contactAgent.setOnClickListener(null);
    contactAgent = null;

    this.target = null;
  }
}
