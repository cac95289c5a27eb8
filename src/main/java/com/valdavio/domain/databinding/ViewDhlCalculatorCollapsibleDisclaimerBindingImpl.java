/*
 * Renders the collapsible disclaimer: the title goes on the toggle button, and the content goes
 * into a text view under the expansion panel root. Three dirty bits track pending work: bit 0 for
 * content, bit 1 for title, and bit 2 for a full refresh from invalidateAll. executeBindings
 * copies and clears the flags under the lock, then updates only the views whose bits are set, so
 * setting just the title leaves the content text untouched.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.ExpansionPanelLayout;

import com.valdavio.domain.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ViewDhlCalculatorCollapsibleDisclaimerBindingImpl extends
    ViewDhlCalculatorCollapsibleDisclaimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // contentLayout is the only view located by id, in slot 3. Slots 0 to 2 hold the root, the
    // toggler and the content text.
    sViewsWithIds.put(R.id.contentLayout, 3);
  }

  @NonNull
  private final ExpansionPanelLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView2;

  // bit 0: content, bit 1: title, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public ViewDhlCalculatorCollapsibleDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the length of the bindings array, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewDhlCalculatorCollapsibleDisclaimerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (LinearLayoutCompat) bindings[3]
    , (MaterialButton) bindings[1]
    );
    this.mboundView0 = (ExpansionPanelLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is the text view that receives the content string.
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toggler.setTag(null);
    setRootTag(root);
    // Sets bit 2 so the first pass writes both texts. Each text is null if its string was never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 is bit 2, which both masks in executeBindings include.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the content property id and 45 is the title id; any other id returns false. A
    // non-String object throws ClassCastException on the cast.
    if (5 == variableId) {
      setContent((String) variable);
    }
    else if (45 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified under id 5 before the rebind is requested; setTitle does the same
    // with id 45.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the constructor passes 0 as the
    // local field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing under the lock means a setter that runs during binding
      // marks the flags again for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    String title = mTitle;
    // The mask 0x5 combines content bit 1 and full-refresh bit 4. For example, flags of 2 (title
    // only) give 2 & 5 = 0, so the content text is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, content);
    }
    // The mask 0x6 combines title bit 2 and full-refresh bit 4. Flags of 4 after invalidateAll
    // pass this check and the one above.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.toggler, title);
    }
  }

}
