/*
 * Binds the six view fields of PropertyDetailsAgentCardCallToActionViewHolder from the inflated
 * source and wires four debounced click listeners. call_agent, message and email go to
 * onButtonClick, and agent_card goes to onAgentCardClick. The required lookups throw if an id is
 * missing or has the wrong view type. unbind nulls the fields, detaches every listener and can run
 * only once.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class PropertyDetailsAgentCardCallToActionViewHolder_ViewBinding<T extends PropertyDetailsAgentCardCallToActionViewHolder> implements Unbinder {
  protected T target;

  /**
   * The clicked views are held here so unbind can detach their listeners. For email and agent_card
   * these are the only references, since the holder has no field for them.
   */
  private View view2131886645;

  private View view2131886646;

  private View view2131886202;

  private View view2131886641;

  public PropertyDetailsAgentCardCallToActionViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mActionsContainer = Utils.findRequiredViewAsType(source, R.id.actions_container, "field 'mActionsContainer'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.call_agent, "field 'mCallAgent' and method 'onButtonClick'");
    target.mCallAgent = view;
    view2131886645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Message taps also go to onButtonClick, so a chat tap and a call tap reach the same fragment
    // handler and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onButtonClick'");
    target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", TextView.class);
    view2131886646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mAgentPhoto = Utils.findRequiredViewAsType(source, R.id.agent_photo, "field 'mAgentPhoto'", ImageView.class);
    target.mAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mAgentName'", TextView.class);
    target.mAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyName'", TextView.class);
    // email gets only a listener; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.email, "method 'onButtonClick'");
    view2131886202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_card, "method 'onAgentCardClick'");
    view2131886641 = view;
    // The tapped view is dropped here because onAgentCardClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgentCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call fails here instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionsContainer = null;
    target.mCallAgent = null;
    target.mMessage = null;
    target.mAgentPhoto = null;
    target.mAgentName = null;
    target.mAgencyName = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into a holder that has been unbound.
    view2131886645.setOnClickListener(null);
    view2131886645 = null;
    view2131886646.setOnClickListener(null);
    view2131886646 = null;
    view2131886202.setOnClickListener(null);
    view2131886202 = null;
    view2131886641.setOnClickListener(null);
    view2131886641 = null;

    this.target = null;
  }
}
