/*
 * Connects the inspection planner screen's views to a MapListFab model and an
 * InspectionPlannerActivity click listener, and runs an included empty-state layout as a child
 * binding. Setters record what changed in a dirty-bit mask and request a rebind. executeBindings
 * later takes and clears that mask under a lock, reads the fab's showFab, icon, text and state,
 * and pushes them into the toggle button and the list and map containers. Taps on the toggle
 * button reach _internalCallbackOnClick, which passes the current fab to the listener. The
 * constructor ends with invalidateAll, so the first pass applies every binding, including
 * attaching the click listener.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.valdavio.domain.generated.callback.OnClickListener;
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity;
import com.valdavio.domain.inspectionplanner.MapListFab;
import com.valdavio.domain.util.DataBindingUtils;

public class ActivityInspectionPlannerBindingImpl extends ActivityInspectionPlannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots in all. The empty_state_layout include is placed in slot 6
        // and sits under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"empty_state_layout"},
            new int[] {6},
            new int[] {com.valdavio.domain.R.layout.empty_state_layout});
        // Views that have ids but no binding expressions take slots 7 to 12, so that mapBindings
        // can find them and the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.appbar, 7);
        sViewsWithIds.put(com.valdavio.domain.base.R.id.toolbar, 8);
        sViewsWithIds.put(com.valdavio.domain.R.id.tabLayout, 9);
        sViewsWithIds.put(com.valdavio.domain.R.id.progress_layout, 10);
        sViewsWithIds.put(com.valdavio.domain.R.id.layout_container, 11);
        sViewsWithIds.put(com.valdavio.domain.R.id.map_schedule_recycler_view, 12);
    }
    // dirty bits: 0x1 fab, 0x2 empty, 0x4 listener, 0x8 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;

    public ActivityInspectionPlannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 13 entries, indexed by
        // the slots set up in the static block; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionPlannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the fab and slot 1 holds the
        // empty binding, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.valdavio.domain.base.databinding.EmptyStateLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.buttonToggleMapList.setTag(null);
        this.buttonToggleMapListImage.setTag(null);
        this.buttonToggleMapListText.setTag(null);
        // Registers the included empty-state binding as contained in this one.
        setContainedBinding(this.empty);
        this.listContainer.setTag(null);
        this.mainContent.setTag(null);
        this.mapContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to refresh everything, because the 0x9 checks in
                // executeBindings also match 0x8. That pass reapplies the fab values and the click
                // listener. The child keeps its own state, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included layout still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        // BR.fab
        if (13 == variableId) {
            setFab((MapListFab) variable);
        }
        // BR.listener
        else if (29 == variableId) {
            setListener((InspectionPlannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFab(@Nullable MapListFab Fab) {
        // Slot 0 observes the new fab and drops the previous one. Later property changes therefore
        // arrive through onFieldChange case 0 without another setFab call.
        updateRegistration(0, Fab);
        this.mFab = Fab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable InspectionPlannerActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on the listener. _internalCallbackOnClick reads it fresh at each
            // tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe with the same owner.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. The method returns true only when
        // the change marked something dirty; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFab((MapListFab) object, fieldId);
            case 1 :
                return onChangeEmpty((com.valdavio.domain.base.databinding.EmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFab(MapListFab Fab, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.valdavio.domain.base.databinding.EmptyStateLayoutBinding Empty, int fieldId) {
        // BR._all
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fab
        MapListFab Fab = mFab;
        // fab.showFab
        boolean FabShowFab = false;
        // fab.icon
        android.graphics.drawable.Drawable FabIcon = null;
        // fab.state
        MapListFab.FAB_STATE FabState = null;
        // fab.text
        String FabContent = null;
        // fab.state == MAP
        boolean FabStateMAP = false;
        // fab.state == LIST
        boolean FabStateLIST = false;

        // 0x9 matches the fab bit 0x1 or the initial-bind bit 0x8. For example, a mask of 0x4
        // (only the listener set) gives 0x4 & 0x9 = 0, and no fab view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null fab the defaults stay in place: showFab false, icon and text null, state
            // null. Both state comparisons are then false, so both containers get false
            // visibility.
            if (Fab != null) {
                // read fab.showFab
                FabShowFab = Fab.getShowFab();
                // read fab.icon
                FabIcon = Fab.getIcon();
                // read fab.state
                FabState = Fab.getState();
                // read fab.text
                FabContent = Fab.getText();
            }


            // read fab.state == LIST
            FabStateLIST = (FabState) == (MapListFab.FAB_STATE.LIST);
            // read fab.state == MAP
            FabStateMAP = (FabState) == (MapListFab.FAB_STATE.MAP);
        }
        // mCallback2 is final, so it is attached only on the initial bind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonToggleMapList.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.setVisibility(this.buttonToggleMapList, FabShowFab);
            ImageViewBindingAdapter.setImageDrawable(this.buttonToggleMapListImage, FabIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToggleMapListText, FabContent);
            // the list shows while the fab offers the map, and the map while it offers the list
            DataBindingUtils.setVisibility(this.listContainer, FabStateMAP);
            DataBindingUtils.setVisibility(this.mapContainer, FabStateLIST);
        }
        // Runs the included layout's pending bindings in the same pass as this one.
        executeBindingsOn(empty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        InspectionPlannerActivity Listener = mListener;
        // fab
        MapListFab Fab = mFab;
        // Both fields are read at tap time, so a tap uses whatever was set last.
        boolean listenerJavaLangObjectNull = false;



        // listener != null
        listenerJavaLangObjectNull = (Listener) != (null);
        // A tap does nothing while no listener is set. A null fab is passed on as it is.
        if (listenerJavaLangObjectNull) {




            Listener.onFabClick(Fab);
        }
    }
}
