/*
 * Fills the inspection card from its ScheduleItem and routes its three taps to the
 * PropertyStatusListener. Setters record the value, set a dirty bit and request a rebind.
 * executeBindings later takes the bits under the lock. When the item bit or the initial bit is
 * set, it writes the address, the features and the like or dislike state; it attaches the click
 * callbacks only on the initial pass. Each callback carries a source id, and
 * _internalCallbackOnClick reads the current item and listener at tap time, so later setter calls
 * take effect without rewiring.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.BR;
import com.valdavio.domain.R;
import com.valdavio.domain.inspectionplanner.PropertyStatusListener;
import com.valdavio.domain.inspectionplanner.ScheduleItem;
import com.valdavio.domain.pojo.ReactionMode;

public class CardInspectionBindingImpl extends CardInspectionBinding implements com.valdavio.domain.generated.callback.OnClickListener.Listener {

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
    // dirty bits: 0x1 scheduleStep, 0x2 listener, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CardInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout in 0 and the five text views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's argument order: slot 5 is the dislike view and slot
        // 4 the like view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.inspectionPropertyAddress.setTag(null);
        this.inspectionPropertyFeatures.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleCardDirections.setTag(null);
        this.scheduleCardDislike.setTag(null);
        this.scheduleCardLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdavio.domain.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdavio.domain.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valdavio.domain.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, but executeBindings treats 0x4 as covering the item
                // too, so one pass both fills the texts and attaches the listeners.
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
        // Returns false for any id other than scheduleStep or listener, so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.scheduleStep == variableId) {
            setScheduleStep((ScheduleItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((PropertyStatusListener) variable);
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
        // Observers of this binding hear of the change first; then the rebind is scheduled.
        notifyPropertyChanged(BR.scheduleStep);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PropertyStatusListener Listener) {
        // Read only when a click fires; no view shows it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleItem scheduleStep = mScheduleStep;
        String scheduleStepAddress = null;
        String inspectionPropertyFeaturesText = null;
        boolean scheduleStepReactionLike = false;
        boolean scheduleStepReactionDislike = false;

        // 0x1: item changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item empties the texts and clears both reactions.
            if (scheduleStep != null) {
                scheduleStepAddress = scheduleStep.getAddress();
                // Counts below zero show as 0. For example, bedrooms -2, bathrooms 1 and carspaces
                // -1 format as 0, 1 and 0. Bedrooms and bathrooms pass through an int cast first,
                // while carspaces is compared as a long.
                inspectionPropertyFeaturesText = inspectionPropertyFeatures.getResources().getString(R.string.inspection_property_features,
                        Math.max((int) scheduleStep.getBedrooms(), 0), Math.max((int) scheduleStep.getBathrooms(), 0), Math.max(scheduleStep.getCarspaces(), 0L));
                // The reaction drives the selected state: EMPTY, or any value other than LIKE and
                // DISLIKE, leaves both views unselected.
                scheduleStepReactionLike = scheduleStep.getReaction() == ReactionMode.LIKE;
                scheduleStepReactionDislike = scheduleStep.getReaction() == ReactionMode.DISLIKE;
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the view.
            TextViewBindingAdapter.setText(this.inspectionPropertyAddress, scheduleStepAddress);
            TextViewBindingAdapter.setText(this.inspectionPropertyFeatures, inspectionPropertyFeaturesText);
            this.scheduleCardLike.setSelected(scheduleStepReactionLike);
            this.scheduleCardDislike.setSelected(scheduleStepReactionDislike);
        }
        // Listeners are attached only on full rebinds; changing only the item or the listener does
        // not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scheduleCardDirections.setOnClickListener(mCallback1);
            this.scheduleCardLike.setOnClickListener(mCallback2);
            this.scheduleCardDislike.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ScheduleItem scheduleStep = mScheduleStep;
        PropertyStatusListener listener = mListener;
        // A click with no listener or no item is dropped.
        if (listener == null || scheduleStep == null) {
            return;
        }
        // The source id comes from the callback built in the constructor: 1 directions, 2 like, 3
        // dislike. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                listener.openDirection(scheduleStep);
                break;
            }
            case 2: {
                // A second tap on the chosen reaction takes it back.
                listener.updateReaction(scheduleStep, scheduleStep.getReaction() == ReactionMode.LIKE ? ReactionMode.EMPTY : ReactionMode.LIKE);
                break;
            }
            case 3: {
                // Same toggle for dislike: from LIKE or EMPTY a tap sends DISLIKE, and from
                // DISLIKE it sends EMPTY. The card's selected state changes only when the item is
                // rebound, not here.
                listener.updateReaction(scheduleStep, scheduleStep.getReaction() == ReactionMode.DISLIKE ? ReactionMode.EMPTY : ReactionMode.DISLIKE);
                break;
            }
        }
    }
}
