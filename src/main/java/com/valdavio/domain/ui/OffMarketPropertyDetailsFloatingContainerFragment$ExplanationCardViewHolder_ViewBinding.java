/*
 * Binds the explanation TextView and the close button of an ExplanationCardViewHolder, and
 * forwards each debounced close click, with the clicked view, to hideCard. unbind() clears the
 * field and the listener, and it throws if called twice.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketPropertyDetailsFloatingContainerFragment$ExplanationCardViewHolder_ViewBinding implements Unbinder {
  private OffMarketPropertyDetailsFloatingContainerFragment.ExplanationCardViewHolder target;

  private View closeView;

  public OffMarketPropertyDetailsFloatingContainerFragment$ExplanationCardViewHolder_ViewBinding(final OffMarketPropertyDetailsFloatingContainerFragment.ExplanationCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mOffMarketExplanation = Utils.findRequiredViewAsType(source, R.id.off_market_explanation, "field 'mOffMarketExplanation'", TextView.class);
    // The close view is kept in closeView only so that unbind() can detach its listener later.
    view = Utils.findRequiredView(source, R.id.close, "method 'hideCard'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideCard(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OffMarketPropertyDetailsFloatingContainerFragment.ExplanationCardViewHolder target = this.target;
    // Repeat calls fail here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOffMarketExplanation = null;

    // Clearing the listener lets the holder be collected even while the close view is still alive.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
