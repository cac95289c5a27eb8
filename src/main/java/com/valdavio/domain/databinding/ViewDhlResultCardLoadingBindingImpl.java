/*
 * Keeps a loading card's title, description, label and showLabel flag and writes them onto three
 * tagged text views, setting the label view's visibility from the flag. Setters record a bit per
 * variable in mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits
 * under the lock, then updates only the views whose bit or the full-refresh bit 0x10 is set. The
 * animation view and the "by" text are only handed to the base class and never written here. The
 * constructor calls invalidateAll last, so the first pass sets every bound property.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.util.DataBindingUtils;

public class ViewDhlResultCardLoadingBindingImpl extends ViewDhlResultCardLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The animation and the "by" text are found by id; the card and the three bound texts
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultLoadingAnimView, 4);
        sViewsWithIds.put(R.id.resultLoadingByTextView, 5);
    }

    public ViewDhlResultCardLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are resolved from tags, 4 and 5 from the ids above; a change to these
        // indices must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDhlResultCardLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the title, 2 the description, 3 the label (sign) text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.cardView.setTag(null);
        // Each of the four tagged views had its tag only for the lookup in mapBindings, so all are
        // cleared before setRootTag links the root to this binding.
        this.resultLoadingDescTextView.setTag(null);
        this.resultLoadingSignTextView.setTag(null);
        this.resultLoadingTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four variable bits and is part of every mask below.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false with nothing changed; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 45: title, 9: description, 28: label, 43: showLabel
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setShowLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Storing before setting the bit ensures a pass that sees bit 0x1 reads this title;
        // notifyPropertyChanged reports id 45 and requestRebind schedules the pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setShowLabel(@Nullable Boolean ShowLabel) {
        this.mShowLabel = ShowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs mid-pass re-marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String label = mLabel;
        // Stays false unless the showLabel or full-refresh bit is set; it is read only by the
        // visibility branch, which uses the same 0x18 mask.
        boolean showLabelValue = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false.
            showLabelValue = ViewDataBinding.safeUnbox(mShowLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.resultLoadingTitleTextView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.resultLoadingDescTextView, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Text and visibility of the label view use separate bits, so setLabel alone (0x4)
            // changes the text without touching visibility, and setShowLabel alone (0x8) the
            // reverse.
            TextViewBindingAdapter.setText(this.resultLoadingSignTextView, label);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null showLabel reaches DataBindingUtils.setVisibility as false.
            DataBindingUtils.setVisibility(this.resultLoadingSignTextView, showLabelValue);
        }
    }
    /**
     * The all-ones start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): label
        flag 3 (0x8L): showLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
