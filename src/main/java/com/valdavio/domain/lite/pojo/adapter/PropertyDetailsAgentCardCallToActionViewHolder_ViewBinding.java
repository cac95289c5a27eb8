/*
 * Connects the holder's fields to views in the inflated layout and attaches debounced click
 * listeners: call_agent and email go to onButtonClick, and agent_card goes to onAgentCardClick.
 * The clickable views are kept here so unbind can detach their listeners; unbind clears everything
 * and can run only once.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class PropertyDetailsAgentCardCallToActionViewHolder_ViewBinding<T extends PropertyDetailsAgentCardCallToActionViewHolder> implements Unbinder {
  protected T target;

  private View callAgentView;

  private View emailView;

  private View agentCardView;

  public PropertyDetailsAgentCardCallToActionViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mActionsContainer = Utils.findRequiredViewAsType(source, R.id.actions_container, "field 'mActionsContainer'", ViewAnimator.class);
    View view;
    // The description string appears in the error raised when this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.call_agent, "field 'mCallAgent' and method 'onButtonClick'");
    target.mCallAgent = view;
    callAgentView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mAgentPhoto = Utils.findRequiredViewAsType(source, R.id.agent_photo, "field 'mAgentPhoto'", ImageView.class);
    target.mAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mAgentName'", TextView.class);
    target.mAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyName'", TextView.class);
    // email has no field on the holder; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.email, "method 'onButtonClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_card, "method 'onAgentCardClick'");
    agentCardView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionsContainer = null;
    target.mCallAgent = null;
    target.mAgentPhoto = null;
    target.mAgentName = null;
    target.mAgencyName = null;

    // Removing the listeners releases the anonymous listener objects, which capture target.
    callAgentView.setOnClickListener(null);
    callAgentView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    agentCardView.setOnClickListener(null);
    agentCardView = null;

    this.target = null;
  }
}
