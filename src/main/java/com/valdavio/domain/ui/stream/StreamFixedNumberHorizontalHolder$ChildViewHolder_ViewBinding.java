/*
 * Wires the four views of one child card in a fixed-number stream row into the holder's fields,
 * and clears them again on unbind. The constructor looks up each view by id under the given source
 * view and casts it to the field's type, so a layout without one of these ids fails at bind time
 * rather than later. Unbinding works once only: the target reference is dropped first, so a second
 * call throws.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.AspectRatioImageView;

public class StreamFixedNumberHorizontalHolder$ChildViewHolder_ViewBinding implements Unbinder {
  private StreamFixedNumberHorizontalHolder.ChildViewHolder target;

  public StreamFixedNumberHorizontalHolder$ChildViewHolder_ViewBinding(StreamFixedNumberHorizontalHolder.ChildViewHolder target,
      View source) {
    this.target = target;

    target.mChildImage = Utils.findRequiredViewAsType(source, R.id.childImage, "field 'mChildImage'", AspectRatioImageView.class);
    target.mChildTitle = Utils.findRequiredViewAsType(source, R.id.childTitle, "field 'mChildTitle'", TextView.class);
    target.mChildSubtitle = Utils.findRequiredViewAsType(source, R.id.childSubtitle, "field 'mChildSubtitle'", TextView.class);
    target.mChildContent = Utils.findRequiredViewAsType(source, R.id.childContent, "field 'mChildContent'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamFixedNumberHorizontalHolder.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildImage = null;
    target.mChildTitle = null;
    target.mChildSubtitle = null;
    target.mChildContent = null;
  }
}
