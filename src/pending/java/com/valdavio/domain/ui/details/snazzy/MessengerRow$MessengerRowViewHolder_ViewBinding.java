/*
 * Wires the messenger row's views to its view holder: the constructor finds the agent photo
 * ImageView and the message TextView, and makes the send button call onSend through a debouncing
 * click listener. unbind clears these references and the button's listener, and a second call
 * throws because the target is already gone.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MessengerRow$MessengerRowViewHolder_ViewBinding<T extends MessengerRow.MessengerRowViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the send button so unbind can detach its click listener.
   */
  private View view2131886493;

  public MessengerRow$MessengerRowViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the view or it has a different type, naming
    // the field in the message.
    target.mAgentPhoto = Utils.findRequiredViewAsType(source, R.id.agent_photo, "field 'mAgentPhoto'", ImageView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onSend'");
    view2131886493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAgentPhoto = null;
    target.mMessage = null;

    view2131886493.setOnClickListener(null);
    view2131886493 = null;

    this.target = null;
  }
}
