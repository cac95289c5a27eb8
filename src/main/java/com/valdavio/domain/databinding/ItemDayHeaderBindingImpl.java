/*
 * Binds a schedule day header to a row of three texts: the day heading, the inspection number and
 * the auction number. setDayHeader stores the header, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's lock,
 * then reads the three strings from the header and writes them to the views.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.BR;
import com.valdavio.domain.inspectionplanner.ScheduleDayHeader;

public class ItemDayHeaderBindingImpl extends ItemDayHeaderBinding  {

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
    // dirty bits: 0x1 dayHeader, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public ItemDayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all four views are found through their binding tags: the LinearLayout
        // root at index 0 and the texts at 1 to 3. These indexes match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.auctionNumber.setTag(null);
        this.dayHeading.setTag(null);
        this.inspectionNumber.setTag(null);
        // The root gets no public field in the base binding, so it is kept here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled first bind sees complete views.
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
        // Only the dayHeader id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.dayHeader == variableId) {
            setDayHeader((ScheduleDayHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayHeader(@Nullable ScheduleDayHeader DayHeader) {
        this.mDayHeader = DayHeader;
        synchronized(this) {
            // Marks the header bit under the lock shared with executeBindings, so a change made
            // during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayHeader);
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
            // Clearing before reading the header means a later setDayHeader sets the bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        ScheduleDayHeader DayHeader = mDayHeader;
        String dayHeaderDayHeading = null;
        String dayHeaderInspectionNumber = null;
        String dayHeaderAuctionNumber = null;

        // Either bit triggers the update. Example: the first bind has flags 0x2, and 0x2 & 0x3 is
        // non-zero, so the texts are written even if no header was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null header empties the three texts.
            if (DayHeader != null) {
                dayHeaderDayHeading = DayHeader.getDayHeading();
                dayHeaderInspectionNumber = DayHeader.getInspectionNumber();
                dayHeaderAuctionNumber = DayHeader.getAuctionNumber();
            }
            // The library adapter skips the set when the text is unchanged, which avoids needless
            // relayouts on rebinds.
            TextViewBindingAdapter.setText(this.dayHeading, dayHeaderDayHeading);
            TextViewBindingAdapter.setText(this.inspectionNumber, dayHeaderInspectionNumber);
            TextViewBindingAdapter.setText(this.auctionNumber, dayHeaderAuctionNumber);
        }
    }
}
