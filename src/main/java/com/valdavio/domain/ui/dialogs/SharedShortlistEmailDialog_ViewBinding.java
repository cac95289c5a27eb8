/*
 * Looks up the dialog's sender name, sender email and recipient fields in the inflated view after
 * the parent binding runs, and routes focus changes on the recipient field to onToEmailFocus.
 * unbind undoes both, clearing the three fields and removing the focus listener.
 */
package com.valdavio.domain.ui.dialogs;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SharedShortlistEmailDialog_ViewBinding<T extends SharedShortlistEmailDialog> extends CallToActionDialog_ViewBinding<T> {

  private View toEmailView;

  public SharedShortlistEmailDialog_ViewBinding(T target, View source) {
    super(target, source);

    target.mFromEditText = Utils.findRequiredViewAsType(source, R.id.dialog_from_edittext, "field 'mFromEditText'", EditText.class);
    target.mFromEmailEditText = Utils.findRequiredViewAsType(source, R.id.dialog_from_email_edittext, "field 'mFromEmailEditText'", EditText.class);
    // The recipient view is fetched untyped first because it serves both the field and the
    // listener, then cast for the field.
    View view = Utils.findRequiredView(source, R.id.dialog_to_email_edittext, "field 'mToEmailAddressEditText' and method 'onToEmailFocus'");
    target.mToEmailAddressEditText = Utils.castView(view, R.id.dialog_to_email_edittext, "field 'mToEmailAddressEditText'", AutoCompleteTextView.class);
    toEmailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

      @Override
      public void onFocusChange(android.view.View view, boolean focused) {
        target.onToEmailFocus(focused);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mFromEditText = null;
    target.mFromEmailEditText = null;
    target.mToEmailAddressEditText = null;

    // Removing the listener keeps the view from calling back into a dialog whose fields are now
    // null.
    toEmailView.setOnFocusChangeListener(null);
    toEmailView = null;
  }
}
