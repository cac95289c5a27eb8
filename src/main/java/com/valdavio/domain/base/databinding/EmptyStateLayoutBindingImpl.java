/*
 * Binds the empty state layout through dirty flags. Each setter stores its value, sets its bit and
 * asks for a rebind. executeBindings later takes and clears all the bits at once under the lock,
 * then updates only the views whose inputs changed. invalidateAll sets the initial-bind bit, which
 * counts as both inputs changing, so the first pass writes the texts and the listener.
 */
package com.valdavio.domain.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valdavio.domain.base.ui.emptystate.EmptyStateViewModel;

public class EmptyStateLayoutBindingImpl extends EmptyStateLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // dirty bits: 0x1 emptyState, 0x2 handler, 0x4 initial bind
  private long mDirtyFlags = -1L;

  public EmptyStateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 5 views: index 0 is the root, and 1 to 4 are the image, title, message
    // and button, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmptyStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // Clears the lookup tags from the bound views; setRootTag then ties the root to this binding.
    this.emptyStateAction.setTag(null);
    this.emptyStateImage.setTag(null);
    this.emptyStateMessage.setTag(null);
    this.emptyStateTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than or-ed: 0x4 alone stands for everything, since executeBindings tests
      // it in both masks.
      mDirtyFlags = 0x4L;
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
    // Any id other than 12 or 20 returns false and leaves both values untouched.
    boolean variableSet = true;
    // BR.emptyState
    if (12 == variableId) {
      setEmptyState((EmptyStateViewModel) variable);
    }
    // BR.handler
    else if (20 == variableId) {
      setHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyState(@Nullable EmptyStateViewModel EmptyState) {
    this.mEmptyState = EmptyState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 12 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed here, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are taken and cleared together under the lock. A setter that runs during this
      // pass sets a fresh bit and asks for another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmptyStateViewModel emptyState = mEmptyState;
    View.OnClickListener handler = mHandler;

    // With no empty state set, the views keep whatever they show.
    if ((dirtyFlags & 0x5L) != 0 && emptyState != null) {
      this.emptyStateImage.setImageResource(emptyState.getImage());
      this.emptyStateTitle.setText(emptyState.getTitle());
      this.emptyStateMessage.setText(emptyState.getMessage());
      this.emptyStateAction.setText(emptyState.getActionLabel());
    }
    // Example: only setHandler since the last pass gives dirtyFlags 0x2, which matches 0x6 but not
    // 0x5, so only the listener is updated. After invalidateAll, 0x4 matches both masks.
    if ((dirtyFlags & 0x6L) != 0) {
      this.emptyStateAction.setOnClickListener(handler);
    }
  }
}
