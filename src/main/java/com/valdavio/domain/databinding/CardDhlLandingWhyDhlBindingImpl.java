/*
 * Binds the icon-and-title card: setIcon and setTitle each record one dirty bit and request a
 * rebind, and executeBindings updates only the views whose bits are set. The icon reaches the
 * image view through ImageViewBindingAdapter and the title reaches the text view through
 * TextViewBindingAdapter. No observable fields are tracked, so a change inside a drawable or
 * string object is not seen until a setter is called again.
 */
package com.valdavio.domain.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardDhlLandingWhyDhlBindingImpl extends CardDhlLandingWhyDhlBinding {

  /**
   * Both are null: there are no includes and no view looked up by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;

  public CardDhlLandingWhyDhlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the card root, 1 the image view and 2 the title text, matching the casts
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardDhlLandingWhyDhlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[2]
      );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, and the masks 0x6 and 0x5 in executeBindings both contain
        // it, so one call reapplies icon and title.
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
    // 45 and 23 are the BR ids of title and icon
    if (45 == variableId) {
      setTitle((String) variable);
    }
    else if (23 == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        // Bit 0x2 is the icon and 0x1 the title, so each setter only marks its own view for the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the flags are cleared, so a setter that runs after this point sets its
    // bit again and gets another pass.
    String title = mTitle;
    Drawable icon = mIcon;
    // Example: after setTitle alone the flags are 0x1, 0x1 & 0x6 is 0 so the image is left alone,
    // and 0x1 & 0x5 is 1 so the text is set.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): icon
    flag mapping end*/
}
