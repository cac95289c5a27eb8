/*
 * Connects a SaveSearchDialogFragmentHelper to views under a given root view. The constructor
 * finds the search-name text field and the email-alert toggle by id and stores both on the helper,
 * and unbind later clears both references.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SaveSearchDialogFragmentHelper_ViewBinding implements Unbinder {
  private SaveSearchDialogFragmentHelper target;

  public SaveSearchDialogFragmentHelper_ViewBinding(SaveSearchDialogFragmentHelper target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has the wrong
    // class, and the quoted field name goes into the message.
    target.mytxbSearchName = Utils.findRequiredViewAsType(source, R.id.saved_search_name, "field 'mytxbSearchName'", EditText.class);
    target.mychkUsingEmail = Utils.findRequiredViewAsType(source, R.id.saved_search_email_alert, "field 'mychkUsingEmail'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    SaveSearchDialogFragmentHelper target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytxbSearchName = null;
    target.mychkUsingEmail = null;
  }
}
