/*
 * Butter Knife binding of a history row holder. The constructor finds the image and address views
 * in the row and stores them on the holder, throwing if either is missing or of the wrong type.
 * unbind clears both fields.
 */
package com.valdavio.domain.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class BaseHistoryViewHolder_ViewBinding<T extends BaseHistoryViewHolder> implements Unbinder {
  protected T target;

  public BaseHistoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.address = null;

    this.target = null;
  }
}
