/*
 * Maps the landing layout, a scroll view holding four buttons, into a binding that exposes those
 * buttons and binds no data. The constructor maps the views, clears the root's layout tag and sets
 * the only dirty bit. invalidateAll, hasPendingBindings and executeBindings set, read and clear
 * that bit under the object's lock.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDhlLandingBindingImpl extends FragmentDhlLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // The buttons are found by id; only the root carries a tag.
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that id, and the constructor casts slots 1
        // to 4 by these same numbers.
        sViewsWithIds.put(com.valdavio.domain.R.id.dhl_landing_refinance, 1);
        sViewsWithIds.put(com.valdavio.domain.R.id.dhl_landing_buy, 2);
        sViewsWithIds.put(com.valdavio.domain.R.id.dhl_landing_book_appointment, 3);
        sViewsWithIds.put(com.valdavio.domain.R.id.dhl_landing_get_started, 4);
    }
    // The root is found through its tag.
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDhlLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDhlLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle. The slots go in as 3, 2,
        // 4, 1, that is book appointment, buy, get started, refinance.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; once executeBindings clears it, hasPendingBindings returns
                // false.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: the fragment sets the click listeners itself.
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
