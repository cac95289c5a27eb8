/*
 * Binds one numbered step: an Integer step number and a String title fill two text views. Each
 * setter stores its value, sets its own dirty bit and requests a rebind: 0x1 for the number and
 * 0x2 for the title. invalidateAll sets 0x4. executeBindings takes and clears the flags under the
 * lock and updates only the texts whose bit, or the full-invalidation bit, is set.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDhlLandingHowItWorksBindingImpl extends ItemDhlLandingHowItWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both texts have bindings and are found through their tags.
        sViewsWithIds = null;
    }

    public ItemDhlLandingHowItWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at index 0, numberText at 1 and titleText at 2, all
        // found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDhlLandingHowItWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the lookup tags on both texts, so their tags are free for other use.
        this.numberText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the masks in executeBindings include it, so
                // both texts are rewritten.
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
        // 35: num, 45: title
        if (35 == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNum(@Nullable Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            // Only the number's bit is marked, so a title-only rebind leaves numberText untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks the title's bit under the same lock that executeBindings uses to take and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer num = mNum;
        java.lang.String title = mTitle;
        // The step number is shown as text; with no number the text is empty.
        java.lang.String numText = num == null ? null : java.lang.String.valueOf(num);

        // 0x5 means a number change or full invalidation. Example: after setTitle alone the flags
        // are 0x2, 0x2 & 0x5 is 0, and the number text is skipped. With num 3 the text becomes
        // "3".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numText);
        }
        // 0x6 means a title change or full invalidation; with the 0x2 example above this branch
        // runs and sets the title.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    /**
     * Starts with all bits set and is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
