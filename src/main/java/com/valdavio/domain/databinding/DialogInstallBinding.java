package com.valdavio.domain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text view of dialog_install; the one variable is the string resource id of its text.
 */
public abstract class DialogInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView installDescription;

  @Bindable
  protected int mDescription;

  protected DialogInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView installDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installDescription = installDescription;
  }

  public abstract void setDescription(int description);

  public int getDescription() {
    return mDescription;
  }
}
