/*
 * Shows a DateTab's date and day in two text views. setDateTab stores the tab, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock and rewrites both texts if either bit was set. The tab itself is not observed, so
 * changes inside it show only after setDateTab is called again.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.BR;
import com.valdavio.domain.inspectionplanner.DateTab;

public class TabInspectionDateBindingImpl extends TabInspectionDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 dateTab, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public TabInspectionDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by layout tags: the root LinearLayout at 0, date at 1 and day at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabInspectionDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Mapping relies on these tags; once the views are stored, the tags are cleared.
        this.date.setTag(null);
        this.day.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.dateTab == variableId) {
            setDateTab((DateTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTab(@Nullable DateTab DateTab) {
        // The tab is stored without registering an observer on it.
        this.mDateTab = DateTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateTab);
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
            // Reading and clearing together under the lock means a setDateTab arriving mid-pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTab DateTab = mDateTab;
        String dateTabDate = null;
        String dateTabDay = null;

        // Example: the first pass sees 0x2 and a later setDateTab pass sees 0x1; 0x3 matches both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tab empties both texts.
            if (DateTab != null) {
                dateTabDate = DateTab.getDate();
                dateTabDay = DateTab.getDay();
            }
            // Date and day are written together, so a change in one getter still rewrites both
            // views.
            TextViewBindingAdapter.setText(this.date, dateTabDate);
            TextViewBindingAdapter.setText(this.day, dateTabDay);
        }
    }
}
