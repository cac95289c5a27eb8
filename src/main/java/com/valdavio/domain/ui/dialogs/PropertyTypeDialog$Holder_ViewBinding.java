/*
 * ButterKnife Unbinder for PropertyTypeDialog.Holder: the constructor looks up the row's three
 * views by id and assigns them to the holder's fields, failing if a view is missing or of the
 * wrong type, and unbind clears those fields.
 */
package com.valdavio.domain.ui.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class PropertyTypeDialog$Holder_ViewBinding<T extends PropertyTypeDialog.Holder> implements Unbinder {
  protected T target;

  public PropertyTypeDialog$Holder_ViewBinding(T target, View view) {
    this.target = target;

    target.myMainLayout = Utils.findRequiredViewAsType(view, R.id.filter_rlMain, "field 'myMainLayout'", ViewGroup.class);
    target.myLblText = Utils.findRequiredViewAsType(view, R.id.filter_lblText, "field 'myLblText'", TextView.class);
    target.myBtnSelect = Utils.findRequiredViewAsType(view, R.id.filter_cbtnSelect, "field 'myBtnSelect'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myMainLayout = null;
    target.myLblText = null;
    target.myBtnSelect = null;

    this.target = null;
  }
}
