/*
 * Binds a label and a switch to a NearbyPlaceTypeViewModel in both directions. setPlaceType moves
 * the observer in slot 0 to the new view model, sets bit 0x1 and requests a rebind. Later property
 * changes on that model reach onFieldChange and set the same bit. executeBindings copies the label
 * and the selected state to the views. On the first pass it also attaches the inverse listener,
 * which writes switch toggles back through setSelected.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.ui.nearbyplaces.NearbyPlaceTypeViewModel;

public class NearbyCheckboxSnazzyBindingImpl extends NearbyCheckboxSnazzyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    // Writes the switch state back into placeType.isSelected.
    private InverseBindingListener tickandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the switch; the new checked state is read from the view
            // itself.
            boolean callbackArg_0 = tick.isChecked();
            NearbyPlaceTypeViewModel placeType = mPlaceType;
            // With no view model bound, the toggle is shown but not stored.
            if (placeType != null) {
                placeType.setSelected(callbackArg_0);
            }
        }
    };

    // bit 0: placeType, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public NearbyCheckboxSnazzyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by layout tags: the root at 0, the label at 1 and the switch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NearbyCheckboxSnazzyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used by updateRegistration with id 0 for the view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (SwitchCompat) bindings[2]);
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.valdavio.domain.BR.placeType == variableId) {
            setPlaceType((NearbyPlaceTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceType(@Nullable NearbyPlaceTypeViewModel PlaceType) {
        updateRegistration(0, PlaceType);
        this.mPlaceType = PlaceType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdavio.domain.BR.placeType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the observed view model marks bit 0x1, whichever field id
        // changed; returning true lets the base class request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyPlaceTypeViewModel placeType = mPlaceType;
        String placeTypeLabel = null;
        // False by default, so a null view model clears the label and unchecks the switch.
        boolean placeTypeSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (placeType != null) {
                placeTypeLabel = placeType.getLabel();
                placeTypeSelected = placeType.isSelected();
            }
            TextViewBindingAdapter.setText(this.label, placeTypeLabel);
            CompoundButtonBindingAdapter.setChecked(this.tick, placeTypeSelected);
        }
        // Only the initial bind sets 0x2, so the listener is attached once; a later setPlaceType
        // (0x1) leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.tick, null, tickandroidCheckedAttrChanged);
        }
    }
}
