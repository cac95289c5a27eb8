/*
 * Holds the gallery screen's views without binding any data: the root FrameLayout, plus the
 * toolbar, pager and circle indicator found by id. The dirty flags only drive ViewDataBinding's
 * rebind cycle, and executeBindings just clears them.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class LiteActivityGalleryBindingImpl extends LiteActivityGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 is left for the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.indicator, 3);
  }

  private long mDirtyFlags = -1L;

  public LiteActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three views listed in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LiteActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: indicator 3, root 0, pager 2,
    // toolbar 1.
    super(bindingComponent, root, 0
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.valdavio.domain.lite.gallery.GalleryViewPager) bindings[2]
        , (com.valdavio.domain.base.ui.DomainToolbar) bindings[1]
    );
    this.mainContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because nothing is bound; it only marks a pass as pending.
      mDirtyFlags = 0x1L;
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
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings report false after one pass.
      mDirtyFlags = 0;
    }
  }
}
