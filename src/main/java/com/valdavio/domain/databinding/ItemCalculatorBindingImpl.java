/*
 * Binds one calculator row by pushing the resource ids of a LocalCalculator item into a title
 * text, a description text and an icon. setItem, or setVariable with id 27, stores the item and
 * marks bit 0x1 dirty. invalidateAll marks bit 0x2. Both then ask the library for a rebind.
 * executeBindings later reads and clears the flags under the object's lock and sets the views.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator;

import com.valdavio.domain.R;

public class ItemCalculatorBindingImpl extends ItemCalculatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row is the tagged root at index 0; the icon and both texts are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public ItemCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged root at index 0 and the three id-mapped views at 1 to 3. The
        // casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag the view lookup relied on, so the root's tag is free again; setRootTag
        // then ties this binding to the root view.
        this.calculatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in: a full invalidation already
                // covers a pending item change, since executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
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
        // 27: item
        if (27 == variableId) {
            setItem((LocalCalculator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LocalCalculator Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // bit set while a bind runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
        LocalCalculator item = mItem;

        // The texts and the icon are resource ids of the calculator; with no item nothing is set.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.title.setText(item.getTitleResource());
            this.description.setText(item.getDescription());
            this.logo.setImageResource(item.getIconId());
        }
    }
    /**
     * Starts with every bit set and is overwritten with 0x2 by the constructor's invalidateAll.
     * Example: invalidateAll then setItem leaves 0x3, 0x3 & 0x3 is non-zero, and one bind sets all
     * three views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
