package com.valdavio.domain.ui.dialogs.lollipop;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class PropertyTypeDialogSnazzy_ViewBinding implements Unbinder {
  private PropertyTypeDialogSnazzy target;

  /**
   * Looks up the list when the binding is built, so a missing id or a view of the wrong type
   * throws here rather than at first use.
   */
  public PropertyTypeDialogSnazzy_ViewBinding(PropertyTypeDialogSnazzy target, View source) {
    this.target = target;

    target.mPropertyTypeList = Utils.findRequiredViewAsType(source, R.id.propertyTypeList, "field 'mPropertyTypeList'", ListView.class);
  }

  @Override
  public void unbind() {
    PropertyTypeDialogSnazzy target = this.target;
    // Calling unbind a second time is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyTypeList = null;
  }
}
