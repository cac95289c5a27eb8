/*
 * Holds a TextInputLayout root and the numeric edit text inside it, with no data bound. The edit
 * text is found by id, while the root is found by its tag and exposed as layout. The one pass
 * scheduled by the constructor only clears the dirty flag.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class ViewDhlCalculatorTextInputBindingImpl extends ViewDhlCalculatorTextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text field is found by id at index 1; its layout is the tagged root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editView, 1);
    }

    public ViewDhlCalculatorTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the edit text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDhlCalculatorTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text comes first in the base constructor, so slot 1 is passed before slot 0.
        super(bindingComponent, root, 0
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit, cleared by executeBindings.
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
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: CalculatorNumericInput sets the hint, prefix and text itself.
    }
    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
