/*
 * Concrete binding for the nearby-places row: it locates the layout's views, records which inputs
 * changed in a dirty-flag word, and in executeBindings copies the title, detail, icon, likes
 * visibility and powered-by logo from the view model into the views. Setting the model, directly
 * or through setVariable with id 34, sets bit 0 and requests a rebind, while invalidateAll sets
 * bit 1. Both bits lead into the same single refresh branch, so any change re-applies every view.
 * Reads and writes of the flags are guarded by the instance monitor.
 */
package com.valdavio.domain.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.nearbyplaces.NearbyPlace;
import com.valdavio.domain.ui.nearbyplaces.NearbyPlacesViewModel;
import com.valdavio.domain.util.DataBindingUtils;
import com.valdavio.domain.util.ImageViewBindingAdapters;

public class ListItemNearbyPlacesResultBindingImpl extends ListItemNearbyPlacesResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is located by its view id, and it lands in slot 6 of the bindings
        // array. The other slots hold views whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider_view, 6);
    }

    /**
     * Root view of the layout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: nearbyPlaceVM, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ListItemNearbyPlacesResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: indices 0 to 6, one for each view handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemNearbyPlacesResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view map: 3 detail, 6 divider, 5 icon, 4 likes, 1 powered-by logo, 2 title. A
        // count of 0 local fields means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0

                , (TextView) bindings[3]
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);

        // Clears the tags on the views found through mapBindings. dividerView is absent from this
        // list.
        this.detailTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.likesImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poweredByLogo.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if no model is ever
        // set. In that case null text, a null place and false are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending bit 0 is replaced by value 2.
            // Both values fall inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between a set or invalidate and the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the property id for nearbyPlaceVM here. Any other id returns false, telling the
        // caller that this binding has no such variable. A non-NearbyPlacesViewModel object throws
        // ClassCastException on the cast.
        if (34 == variableId) {
            setNearbyPlaceVM((com.valdavio.domain.ui.nearbyplaces.NearbyPlacesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNearbyPlaceVM(@Nullable NearbyPlacesViewModel NearbyPlaceVM) {
        this.mNearbyPlaceVM = NearbyPlaceVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields; the constructor
        // passes 0 as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a set that arrives during
            // binding marks the flags again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every default below stays in place: null texts, a null place passed to
        // loadImageForPlace, false for both visibility calls, and a null logo drawable.
        NearbyPlacesViewModel vm = mNearbyPlaceVM;
        String viewModelTitle = null;
        String viewModelDetail = null;
        int imageResId = 0;
        NearbyPlace locum = null;
        boolean hasLikes = false;
        boolean hasPoweredBy = false;
        Drawable poweredByLogoDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                viewModelTitle = vm.title();
                hasLikes = vm.hasLikes();
                imageResId = vm.poweredByLogo();
                // The detail text needs a Context, which is taken from the root view.
                final Context context = getRoot().getContext();
                viewModelDetail = vm.detail(context);
                locum = vm.getNearbyPlace();
                hasPoweredBy = vm.getHasPoweredBy();
            }
            // A resource id of 0 means no logo. For example, poweredByLogo() returning 0 leaves
            // the drawable null, so the logo image is cleared.
            if (imageResId != 0) {
                poweredByLogoDrawable = ContextCompat.getDrawable(getRoot().getContext(), imageResId);
            }
        }
        // Uses the same mask as above. Flags 1 (model set), 2 (invalidate) or 3 all pass, and
        // every view is re-applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailTextView, viewModelDetail);
            ImageViewBindingAdapters.loadImageForPlace(this.iconImageView, locum);
            DataBindingUtils.setVisibility(this.likesImageView, hasLikes);
            // The drawable is set before the visibility; both calls target the same logo view.
            ImageViewBindingAdapter.setImageDrawable(this.poweredByLogo, poweredByLogoDrawable);
            DataBindingUtils.setVisibility(this.poweredByLogo, hasPoweredBy);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
    }
}
