/*
 * Binds the how-it-works card: three copies of one included item layout, a call-to-action button
 * and an optional landing view model. setFragmentViewModel and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock, applies fixed item numbers and titles only when the invalidate-all bit is set, and
 * flushes the three child bindings. A button click goes through mCallback1 to
 * _internalCallbackOnClick, which calls navigateToGetStarted on whatever model is current at the
 * moment of the click.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

import com.valdavio.domain.R;
import com.valdavio.domain.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardDhlLandingHowItWorksBindingImpl extends CardDhlLandingHowItWorksBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight view slots in all; slot 1, the LinearLayout, hosts three includes of the same item
    // layout, which land in slots 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"item_dhl_landing_how_it_works", "item_dhl_landing_how_it_works", "item_dhl_landing_how_it_works"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_dhl_landing_how_it_works,
                R.layout.item_dhl_landing_how_it_works,
                R.layout.item_dhl_landing_how_it_works});
    // These two views are found by id, and mapBindings puts them at indices 6 and 7, matching the
    // casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.body_paragraph, 7);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ItemDhlLandingHowItWorksBinding item1;
  @NonNull
  private final ItemDhlLandingHowItWorksBinding item2;
  @NonNull
  private final ItemDhlLandingHowItWorksBinding item3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public CardDhlLandingHowItWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 entries indexed as laid out in sIncludes
    // and sViewsWithIds; slots 3 to 5 hold the child bindings, not views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardDhlLandingHowItWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has no cases; indices 7, 2 and 6
    // become body, button and title.
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[7]
      , (MaterialButton) bindings[2]
      , (MaterialTextView) bindings[6]
      );
    this.cta.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.item1 = (ItemDhlLandingHowItWorksBinding) bindings[3];
    // Makes this binding the parent of each included binding before any rebind is requested.
    setContainedBinding(this.item1);
    this.item2 = (ItemDhlLandingHowItWorksBinding) bindings[4];
    setContainedBinding(this.item2);
    this.item3 = (ItemDhlLandingHowItWorksBinding) bindings[5];
    setContainedBinding(this.item3);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 is the invalidate-all bit, and on its own it drives every
        // step in executeBindings, while the model bit 0x1 is never tested there.
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated too so their own views are reapplied along with the numbers and
    // titles set here.
    item1.invalidateAll();
    item2.invalidateAll();
    item3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any one of the three children counts as pending for this card as well.
    if (item1.hasPendingBindings()) {
        return true;
    }
    if (item2.hasPendingBindings()) {
        return true;
    }
    if (item3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the BR id of fragmentViewModel
    if (15 == variableId) {
      setFragmentViewModel((DHLLandingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragmentViewModel(@Nullable DHLLandingViewModel FragmentViewModel) {
    // Only bit 0x1 is set, and executeBindings ignores it, because the click handler reads
    // mFragmentViewModel when the click happens, so swapping the model changes no view.
    this.mFragmentViewModel = FragmentViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner goes to all three children so their observations follow this card's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    item1.setLifecycleOwner(lifecycleOwner);
    item2.setLifecycleOwner(lifecycleOwner);
    item3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock so bits set by a concurrent setter after this point stay
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setFragmentViewModel alone the flags are 0x1, 0x1 & 0x2 is 0, and nothing in
    // this block runs.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cta.setOnClickListener(mCallback1);
      this.item1.setNum(1);
      // Each title is resolved from a string resource through the root view's Resources every time
      // this block runs.
      this.item1.setTitle(getRoot().getResources().getString(R.string.dhl_landing_card_how_it_works_item_1_title));
      this.item2.setNum(2);
      this.item2.setTitle(getRoot().getResources().getString(R.string.dhl_landing_card_how_it_works_item_2_title));
      this.item3.setNum(3);
      this.item3.setTitle(getRoot().getResources().getString(R.string.dhl_landing_card_how_it_works_item_3_title));
    }
    // The children are flushed on every pass, even when this card had no dirty bits of its own.
    executeBindingsOn(item1);
    executeBindingsOn(item2);
    executeBindingsOn(item3);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragmentViewModel != null
    boolean fragmentViewModelJavaLangObjectNull = false;
    // fragmentViewModel
    DHLLandingViewModel fragmentViewModel = mFragmentViewModel;

    // With no model set, or after it has been cleared, a click does nothing.
    fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
    if (fragmentViewModelJavaLangObjectNull) {
      fragmentViewModel.navigateToGetStarted();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragmentViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
