/*
 * Builds the UFC result card's binding by locating the root, the flipper, the two included cards
 * and three views found by id. It then passes invalidation, pending checks and the lifecycle owner
 * down to the two included cards. No values are bound here: each pass only clears the dirty flags
 * and runs the included cards' own bindings.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class ViewUfcCalculatorResultCardBindingImpl extends ViewUfcCalculatorResultCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the flipper; it hosts the enough-deposit and error layouts in slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"view_dhl_result_card_available_state", "view_dhl_result_card_error"},
        new int[] {2, 3},
        new int[] {R.layout.view_dhl_result_card_available_state, R.layout.view_dhl_result_card_error});
    // These three views are found by their ids and placed in slots 4 to 6, after the root, the
    // flipper and the included cards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notEnoughDepositStateView, 4);
    sViewsWithIds.put(R.id.resultNEDValueTextView, 5);
    sViewsWithIds.put(R.id.resultEstimateValueTextView, 6);
  }

  private long mDirtyFlags = -1L;

  public ViewUfcCalculatorResultCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 6 goes to the estimate text view and slot 5 to resultNEDValueTextView, matching
   * sViewsWithIds; the constructor's argument order differs from the slot order.
   */
  private ViewUfcCalculatorResultCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: the included bindings, local field ids 0 and 1.
    super(bindingComponent, root, 2
        , (ViewDhlResultCardAvailableStateBinding) bindings[2]
        , (ViewDhlResultCardErrorBinding) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.widget.ViewFlipper) bindings[1]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.viewFlipper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, above the two change bits 0x1 and 0x2.
      mDirtyFlags = 0x4L;
    }
    enoughDepositStateView.invalidateAll();
    errorStateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return enoughDepositStateView.hasPendingBindings() || errorStateView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    enoughDepositStateView.setLifecycleOwner(lifecycleOwner);
    errorStateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      case 1:
        if (fieldId == 0) { // BR._all
          synchronized (this) {
            // Example: a change notice from field 1 sets 0x2. executeBindings clears every bit
            // without testing any, since the only work is in the included cards.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing here depends on which bit was set, so the flags are simply cleared before the
      // included cards run their pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(enoughDepositStateView);
    executeBindingsOn(errorStateView);
  }
}
