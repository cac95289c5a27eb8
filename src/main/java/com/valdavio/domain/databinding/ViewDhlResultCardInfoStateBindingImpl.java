/*
 * Holds an info card's title, description, cta text and showCta flag, and copies them onto the
 * card's three text views. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and writes only
 * the views whose bit, or the full-refresh bit 0x10 set by invalidateAll, is on. The constructor
 * maps the views and then calls invalidateAll, so the first pass fills all four view properties.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class ViewDhlResultCardInfoStateBindingImpl extends ViewDhlResultCardInfoStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card is the tagged root at index 0; the texts are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTitleTextView, 1);
        sViewsWithIds.put(R.id.infoDescriptionTextview, 2);
        sViewsWithIds.put(R.id.infoCTA, 3);
    }

    public ViewDhlResultCardInfoStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, slot 0 from the root's tag and slots 1 to 3 from
        // the ids above; the private constructor passes them to the base class in its parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDhlResultCardInfoStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The card's tag is no longer needed once the views are mapped, so it is cleared;
        // setRootTag then links the root back to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing 0x10 replaces any pending bits, and each mask in
                // executeBindings includes 0x10; for example 0x10 & 0x14 is 0x10, so the cta text
                // is rewritten.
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
        // An id not listed leaves everything unchanged and returns false; a value of the wrong
        // type for a listed id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 45: title, 9: description, 6: cta, 42: showCta
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCta((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setShowCta((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before its bit is set, so a pass that sees the bit also sees the
        // value; requestRebind schedules the pass rather than binding here.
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
    public void setCta(@Nullable String Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setShowCta(@Nullable Boolean ShowCta) {
        this.mShowCta = ShowCta;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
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
            // Copying and zeroing in one locked step means a setter running during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String cta = mCta;
        // A null showCta counts as false: the call to action stays hidden.
        boolean showCta = androidx.databinding.ViewDataBinding.safeUnbox(mShowCta);

        // setTitle alone (0x1) updates only the title view, while invalidateAll (0x10) reaches all
        // four branches.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitleTextView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDescriptionTextview, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoCTA, cta);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the card.
            this.infoCTA.setVisibility(showCta ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): cta
        flag 3 (0x8L): showCta
        flag 4 (0x10L): null
    flag mapping end*/
}
