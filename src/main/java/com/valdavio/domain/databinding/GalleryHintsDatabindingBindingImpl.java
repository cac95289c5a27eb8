/*
 * Shows or hides two hint images inside a constraint layout, driving each image's visibility from
 * one of the two observable booleans on the holder's hints state. Setting the state, or a change
 * notification from either boolean, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the values whose bits are set,
 * re-registers listeners on the current observables and applies visibility to the matching image.
 * Every read and write of the flags happens under the instance lock, so setters may run on any
 * thread while the rebind does the view work.
 */
package com.valdavio.domain.databinding;

import android.view.View;

public class GalleryHintsDatabindingBindingImpl extends GalleryHintsDatabindingBinding {

    /**
     * There are no included layouts and no views reached only by id, so every bound view is found
     * through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: isMapOnboardingNeeded, 0x2: isGalleryOnboardingNeeded, 0x4: hintsState, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public GalleryHintsDatabindingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for an array of three views taken from the tagged layout; the private
        // constructor casts slot 0 to the group, slot 1 to the left hint and slot 2 to the right
        // hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GalleryHintsDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // The binding tags are cleared once the views are mapped, and invalidateAll then schedules
        // the first full bind.
        this.hintsGroup.setTag(null);
        this.leftHint.setTag(null);
        this.rightHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because the full-rebind bit 0x8 lies inside every mask
            // executeBindings tests, so all views are refreshed.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22, the same id setHintsState notifies on, is accepted; any other id returns
        // false and leaves the binding unchanged, and a value of the wrong type fails the cast.
        if (22 == variableId) {
            setHintsState((com.valdavio.domain.efml.SearchResultListingHolder.HintsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintsState(@androidx.annotation.Nullable com.valdavio.domain.efml.SearchResultListingHolder.HintsState HintsState) {
        this.mHintsState = HintsState;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new state refreshes both hint images on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 holds the map flag and 1
        // the gallery flag; a true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHintsStateIsMapOnboardingNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHintsStateIsGalleryOnboardingNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintsStateIsMapOnboardingNeeded(androidx.databinding.ObservableBoolean HintsStateIsMapOnboardingNeeded, int fieldId) {
        // Only whole-object notifications mark the image dirty; any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintsStateIsGalleryOnboardingNeeded(androidx.databinding.ObservableBoolean HintsStateIsGalleryOnboardingNeeded, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableBoolean hintsStateIsMapOnboardingNeeded = null;
        boolean hintsStateIsMapOnboardingNeededGet = false;
        com.valdavio.domain.efml.SearchResultListingHolder.HintsState hintsState = mHintsState;
        androidx.databinding.ObservableBoolean hintsStateIsGalleryOnboardingNeeded = null;
        boolean hintsStateIsGalleryOnboardingNeededGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the map flag, the state and a full rebind. Example: if only the gallery
            // boolean changes, the flags are 0x2; 0x2 & 0xd is 0, so the left image is skipped,
            // while 0x2 & 0xe is 2, so the right image is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (hintsState != null) {
                        // read hintsState.isMapOnboardingNeeded
                        hintsStateIsMapOnboardingNeeded = hintsState.isMapOnboardingNeeded;
                    }
                    // Registering even a null observable moves slot 0's listener to the current
                    // state's boolean and drops the listener on any earlier one; with a null state
                    // or boolean the visibility value stays false.
                    updateRegistration(0, hintsStateIsMapOnboardingNeeded);

                    if (hintsStateIsMapOnboardingNeeded != null) {
                        // read hintsState.isMapOnboardingNeeded.get()
                        hintsStateIsMapOnboardingNeededGet = hintsStateIsMapOnboardingNeeded.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (hintsState != null) {
                        // read hintsState.isGalleryOnboardingNeeded
                        hintsStateIsGalleryOnboardingNeeded = hintsState.isGalleryOnboardingNeeded;
                    }
                    updateRegistration(1, hintsStateIsGalleryOnboardingNeeded);

                    if (hintsStateIsGalleryOnboardingNeeded != null) {
                        // read hintsState.isGalleryOnboardingNeeded.get()
                        hintsStateIsGalleryOnboardingNeededGet = hintsStateIsGalleryOnboardingNeeded.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.leftHint, hintsStateIsMapOnboardingNeededGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.rightHint, hintsStateIsGalleryOnboardingNeededGet);
        }
    }
}
