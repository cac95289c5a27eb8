/*
 * Binds six variables onto a card's text views: the call-to-action's text and visibility, the
 * label's text and visibility, the title and the description. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x40 passes every check there,
 * so a full invalidation rewrites every view. Variables arrive by id through setVariable or
 * directly through the setters.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.util.DataBindingUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ViewDhlResultCardDefaultStateBindingImpl extends ViewDhlResultCardDefaultStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the dollar sign and the loading animation are looked up by id; mapBindings puts them at
   * slots 5 and 6 of the seven-slot array, and the other views fill slots 0 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dollarSignTextView, 5);
    sViewsWithIds.put(R.id.loadingAnimView, 6);
  }

  /**
   * One bit per variable: 0x1 cta, 0x2 label, 0x4 showCta, 0x8 title, 0x10 showLabel, 0x20
   * description, plus 0x40 for everything; the constructor's invalidateAll replaces the initial -1
   * with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ViewDhlResultCardDefaultStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewDhlResultCardDefaultStateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (MaterialTextView) bindings[3]
    );
    this.cardView.setTag(null);
    this.defaultDescriptionTextview.setTag(null);
    this.perMonthTextView.setTag(null);
    this.defaultTitleTextView.setTag(null);
    this.defaultCTA.setTag(null);
    setRootTag(root);

    // The first pass therefore writes every view, including those whose variable was never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x40 alone already satisfies every check in
      // executeBindings.
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a known id casts without checking, so a value of the wrong type
    // throws ClassCastException.
    boolean variableSet = true;
    if (6 == variableId) {
      setCta((String) variable);
    }
    else if (28 == variableId) {
      setLabel((String) variable);
    }
    else if (42 == variableId) {
      setShowCta((Boolean) variable);
    }
    else if (45 == variableId) {
      setTitle((String) variable);
    }
    else if (43 == variableId) {
      setShowLabel((Boolean) variable);
    }
    else if (9 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCta(@Nullable String Cta) {
    this.mCta = Cta;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable maps to this setter.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setShowCta(@Nullable Boolean ShowCta) {
    this.mShowCta = ShowCta;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setShowLabel(@Nullable Boolean ShowLabel) {
    this.mShowLabel = ShowLabel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter called during this pass marks its bit
      // again and gets another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cta = mCta;
    String label = mLabel;
    Boolean showCta = mShowCta;
    String title = mTitle;
    Boolean showLabel = mShowLabel;
    String description = mDescription;
    boolean showCtaValue = false;
    boolean showLabelValue = false;

    // Example: after only setShowCta(true), dirtyFlags is 0x4; 0x4 & 0x44 is nonzero, so the
    // button's visibility updates, while 0x4 & 0x41 is zero, so its text is left alone.
    if ((dirtyFlags & 0x44L) != 0) {
      // safeUnbox turns a null flag into false.
      showCtaValue = ViewDataBinding.safeUnbox(showCta);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      showLabelValue = ViewDataBinding.safeUnbox(showLabel);
    }
      if ((dirtyFlags & 0x60L) != 0) {
          TextViewBindingAdapter.setText(this.defaultDescriptionTextview, description);
      }
      if ((dirtyFlags & 0x42L) != 0) {
          TextViewBindingAdapter.setText(this.perMonthTextView, label);
      }
    // The label's text and visibility use separate bits, so setting only the label leaves its
    // visibility untouched.
    if ((dirtyFlags & 0x50L) != 0) {
      DataBindingUtils.setVisibility(this.perMonthTextView, showLabelValue);
    }
      if ((dirtyFlags & 0x48L) != 0) {
          TextViewBindingAdapter.setText(this.defaultTitleTextView, title);
      }
      if ((dirtyFlags & 0x41L) != 0) {
          TextViewBindingAdapter.setText(this.defaultCTA, cta);
      }
      if ((dirtyFlags & 0x44L) != 0) {
          DataBindingUtils.setVisibility(this.defaultCTA, showCtaValue);
      }
  }

}
