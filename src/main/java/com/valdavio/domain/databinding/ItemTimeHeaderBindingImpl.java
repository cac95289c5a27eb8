/*
 * Keeps the time header text in step with the bound ScheduleItem. setScheduleStep stores the item,
 * sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and rewrites the text when either bit is set. The item itself
 * is not observed, so only a new setScheduleStep call refreshes the text.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.BR;
import com.valdavio.domain.inspectionplanner.ScheduleItem;

public class ItemTimeHeaderBindingImpl extends ItemTimeHeaderBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1 scheduleStep, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public ItemTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by their layout tags: index 0 is the root FrameLayout and index 1
        // is the time header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeHeader.setTag(null);
        setRootTag(root);
        // Without this call the header would stay blank until the first setScheduleStep.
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
        // Only the scheduleStep id is accepted; any other id returns false and changes nothing.
        if (BR.scheduleStep == variableId) {
            setScheduleStep((ScheduleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleStep(@Nullable ScheduleItem ScheduleStep) {
        this.mScheduleStep = ScheduleStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleStep);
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
        ScheduleItem scheduleStep = mScheduleStep;
        String scheduleStepDisplayTime = null;

        // After the constructor dirtyFlags is 0x2, and after setScheduleStep it is 0x1; 0x3 covers
        // both, so either case rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item empties the header.
            if (scheduleStep != null) {
                scheduleStepDisplayTime = scheduleStep.getDisplayTime();
            }
            TextViewBindingAdapter.setText(this.timeHeader, scheduleStepDisplayTime);
        }
    }
}
