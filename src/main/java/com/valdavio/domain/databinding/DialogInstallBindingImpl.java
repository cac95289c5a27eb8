/*
 * Shows a string resource in the install dialog. setDescription stores the id, sets bit 0x1 and
 * schedules a rebind; executeBindings writes the string into installDescription when either bit is
 * set. invalidateAll sets bit 0x2, so the first pass applies whatever id is stored.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInstallBindingImpl extends DialogInstallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: description, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public DialogInstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout in 0 and the text view in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.installDescription.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 9 is BR.description.
    if (9 == variableId) {
      // Unboxing here means a null or non-Integer variable throws instead of returning false.
      setDescription((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDescription(int description) {
    this.mDescription = description;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int description = mDescription;
    // Resource id 0 is skipped, so the view keeps its layout text until a nonzero id arrives.
    // setText with a nonzero id looks up that string and replaces the text.
    if ((dirtyFlags & 0x3L) != 0 && description != 0) {
      this.installDescription.setText(description);
    }
  }
}
