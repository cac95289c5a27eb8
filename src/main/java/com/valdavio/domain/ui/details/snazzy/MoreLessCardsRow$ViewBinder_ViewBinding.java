/*
 * Binds views from the inflated row to a MoreLessCardsRow.ViewBinder with Butter Knife: it stores
 * the label TextView in mButton and routes clicks on both the label and its container to
 * onShowMoreClick through debouncing listeners. unbind undoes this once, and a second call throws.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MoreLessCardsRow$ViewBinder_ViewBinding<T extends MoreLessCardsRow.ViewBinder> implements Unbinder {
  protected T target;

  private View view2131887331;

  private View view2131887330;

  public MoreLessCardsRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.show_more_cards_label, "field 'mButton' and method 'onShowMoreClick'");
    target.mButton = Utils.castView(view, R.id.show_more_cards_label, "field 'mButton'", TextView.class);
    view2131887331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreClick(p0);
      }
    });
    // This view only gets a click listener and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.show_more_cards, "method 'onShowMoreClick'");
    view2131887330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButton = null;

    // Removing the listeners drops the views' references to the target.
    view2131887331.setOnClickListener(null);
    view2131887331 = null;
    view2131887330.setOnClickListener(null);
    view2131887330 = null;

    this.target = null;
  }
}
