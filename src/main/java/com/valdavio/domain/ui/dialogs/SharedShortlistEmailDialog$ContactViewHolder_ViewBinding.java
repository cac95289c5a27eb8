/*
 * Puts a contact suggestion row's name and email TextViews into a ContactViewHolder when
 * constructed, and nulls them on unbind. findRequiredViewAsType fails if either view is missing or
 * of another type, and a second unbind throws because target is already null.
 */
package com.valdavio.domain.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SharedShortlistEmailDialog$ContactViewHolder_ViewBinding<T extends SharedShortlistEmailDialog.ContactViewHolder> implements Unbinder {

  protected T target;

  public SharedShortlistEmailDialog$ContactViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", TextView.class);
    target.mContactEmail = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'mContactEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContactName = null;
    target.mContactEmail = null;

    this.target = null;
  }
}
