/*
 * Binds the UFC calculator result screen to a UFCCalculatorViewModel. The constructor maps the
 * layout's nine views and two included child bindings into fields. After that it observes six
 * LiveData values under the view model's uiState, and the ufcBreakdownView child binding as a
 * seventh field. Each observed change, or a new view model, sets a bit in mDirtyFlags.
 * executeBindings then snapshots those bits, re-reads only the properties whose masks match,
 * pushes the values into the result cards and breakdown layouts, and finally runs both child
 * bindings. Bits 7 and 8 are part of every property mask, so a new view model or invalidateAll
 * refreshes everything.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout;

public class FragmentUfcCalculatorResultBindingImpl extends FragmentUfcCalculatorResultBinding {

    /**
     * Describes the two layouts included under view slot 1, so that mapBindings builds child
     * bindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both included layouts sit inside the inner ConstraintLayout at slot 1 and receive
        // binding slots 4 and 5 in the same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"view_dhl_ufc_breakdown", "view_dhl_ufc_breakdown_definitions"},
            new int[] {4, 5},
            new int[] {com.valdavio.domain.R.layout.view_dhl_ufc_breakdown,
                com.valdavio.domain.R.layout.view_dhl_ufc_breakdown_definitions});
        // Views that are found by id rather than by binding tag get slots 6 to 8 of the nine-entry
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.appbar, 6);
        // This id comes from com.valdavio.domain.base.R, not from this module's R.
        sViewsWithIds.put(com.valdavio.domain.base.R.id.toolbar, 7);
        sViewsWithIds.put(com.valdavio.domain.R.id.scrollView, 8);
    }
    /**
     * Root ConstraintLayout at slot 0; only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the breakdown-definitions include at slot 5; its visibility follows the
     * same showBreakDown value as ufcBreakdownView.
     */
    @Nullable
    private final com.valdavio.domain.databinding.ViewDhlUfcBreakdownDefinitionsBinding mboundView11;

    /**
     * mapBindings walks the view tree and fills a nine-entry array indexed by the slot numbers in
     * sIncludes and sViewsWithIds and the layout's tags.
     */
    public FragmentUfcCalculatorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUfcCalculatorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven localFieldId cases handled in onFieldChange. The array slots map
        // to appbar 6, depositResultCardView 3, scrollView 8, toolbar 7, topResultCardView 2 and
        // ufcBreakdownView 4.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout) bindings[2]
            , (com.valdavio.domain.databinding.ViewDhlUfcBreakdownBinding) bindings[4]
            );
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are held in fields.
        this.depositResultCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valdavio.domain.databinding.ViewDhlUfcBreakdownDefinitionsBinding) bindings[5];
        // Registers the included bindings as children, so their lifecycle and rebinding follow
        // this binding.
        setContainedBinding(this.mboundView11);
        this.topResultCardView.setTag(null);
        setContainedBinding(this.ufcBreakdownView);
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would show layout defaults
        // until something marks the binding dirty.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100, which lies inside every property mask, so the next
     * pass re-reads all values. It also invalidates both child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        ufcBreakdownView.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty state; the
     * own flags are checked under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ufcBreakdownView.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the id that setViewModel also passes to notifyPropertyChanged. Any other id
     * returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for this id.
            setViewModel((au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x80 dirties every property mask, so the whole uiState tree and the card
     * listener are re-read on the next pass, even when the same model is set again.
     */
    public void setViewModel(@Nullable au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) marks the view model itself as changed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        // Posts a rebind instead of binding immediately, so several calls before the next frame
        // collapse into one executeBindings pass.
        super.requestRebind();
    }

    /**
     * Passes the owner down to both included bindings, so their LiveData observers share the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ufcBreakdownView.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateLiveDataRegistration, or 4 for the breakdown child binding. Unknown slots return false
     * and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateTotalUpfrontCosts((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateUfcBreakdownState((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateShowBreakDown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateDepositState((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus>) object, fieldId);
            case 4 :
                return onChangeUfcBreakdownView((com.valdavio.domain.databinding.ViewDhlUfcBreakdownBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUiStateShowDepositCardView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUiStateTopCardViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is bit 0 set and true returned,
     * which lets the base class schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelUiStateTotalUpfrontCosts(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelUiStateTotalUpfrontCosts, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other change handlers, but for slot 1; a breakdown state change sets bit
     * 0x2.
     */
    private boolean onChangeViewModelUiStateUfcBreakdownState(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState> ViewModelUiStateUfcBreakdownState, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; sets bit 0x4, which drives the visibility of both breakdown layouts.
     */
    private boolean onChangeViewModelUiStateShowBreakDown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateShowBreakDown, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; sets bit 0x8, which refreshes the deposit card's deposit status.
     */
    private boolean onChangeViewModelUiStateDepositState(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus> ViewModelUiStateDepositState, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the included ufcBreakdownView binding itself; a whole-object change sets bit 0x10.
     */
    private boolean onChangeUfcBreakdownView(com.valdavio.domain.databinding.ViewDhlUfcBreakdownBinding UfcBreakdownView, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; sets bit 0x20, which controls the deposit card's visibility.
     */
    private boolean onChangeViewModelUiStateShowDepositCardView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateShowDepositCardView, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; sets bit 0x40, which refreshes the top card's status.
     */
    private boolean onChangeViewModelUiStateTopCardViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateTopCardViewState, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property block runs when its own bit, bit 7 (new view model) or bit 8 (invalidateAll)
     * is set. For example, if only totalUpfrontCosts changes, the flags are 0x1. Then 0x1 & 0x1ef
     * and 0x1 & 0x181 are non-zero, while 0x1 & 0x182 is 0, so only the estimate block re-reads
     * its value and only setEstimate runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen atomically, so a change that arrives during this pass sets
        // fresh bits for a later pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts as null, false or 0, so a null view model or uiState flows
        // through as empty or hidden values.
        java.lang.Double viewModelUiStateTotalUpfrontCostsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelUiStateTotalUpfrontCosts = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowDepositCardViewGetValue = false;
        au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateTopCardViewStateGetValue = 0;
        au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout.UFCResultCardListener viewModelResultCardListener = null;
        int viewModelUiStateShowBreakDownGetValueViewVISIBLEViewGONE = 0;
        au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus viewModelUiStateDepositStateGetValue = null;
        androidx.lifecycle.LiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState> viewModelUiStateUfcBreakdownState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateTopCardViewState = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState viewModelUiStateUfcBreakdownStateGetValue = null;
        androidx.lifecycle.LiveData<au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus> viewModelUiStateDepositState = null;
        int viewModelUiStateShowDepositCardViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowBreakDown = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowDepositCardView = null;
        java.lang.Integer viewModelUiStateTopCardViewStateGetValue = null;
        java.lang.Boolean viewModelUiStateShowDepositCardViewGetValue = null;
        java.lang.Boolean viewModelUiStateShowBreakDownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowBreakDownGetValue = false;

        // 0x1ef covers bits 0–3 and 5–8, every bit that needs uiState, so uiState is fetched at
        // most once per pass.
        if ((dirtyFlags & 0x1efL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.totalUpfrontCosts
                        viewModelUiStateTotalUpfrontCosts = viewModelUiState.getTotalUpfrontCosts();
                    }
                    // Re-registers slot 0 on the current LiveData, or unregisters when it is null,
                    // so a replaced uiState stops notifying through its old LiveData.
                    updateLiveDataRegistration(0, viewModelUiStateTotalUpfrontCosts);


                    if (viewModelUiStateTotalUpfrontCosts != null) {
                        // read viewModel.uiState.totalUpfrontCosts.getValue()
                        viewModelUiStateTotalUpfrontCostsGetValue = viewModelUiStateTotalUpfrontCosts.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.ufcBreakdownState
                        viewModelUiStateUfcBreakdownState = viewModelUiState.getUfcBreakdownState();
                    }
                    // Observes the breakdown-state LiveData in slot 1; its value later feeds
                    // ufcBreakdownView.
                    updateLiveDataRegistration(1, viewModelUiStateUfcBreakdownState);


                    if (viewModelUiStateUfcBreakdownState != null) {
                        // read viewModel.uiState.ufcBreakdownState.getValue()
                        viewModelUiStateUfcBreakdownStateGetValue = viewModelUiStateUfcBreakdownState.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showBreakDown
                        viewModelUiStateShowBreakDown = viewModelUiState.getShowBreakDown();
                    }
                    // Registers slot 2; a missing showBreakDown value unboxes to false through
                    // safeUnbox and hides both breakdown layouts.
                    updateLiveDataRegistration(2, viewModelUiStateShowBreakDown);


                    if (viewModelUiStateShowBreakDown != null) {
                        // read viewModel.uiState.showBreakDown.getValue()
                        viewModelUiStateShowBreakDownGetValue = viewModelUiStateShowBreakDown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showBreakDown.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowBreakDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowBreakDownGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowBreakDownGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showBreakDown.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUiStateShowBreakDownGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowBreakDownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.depositState
                        viewModelUiStateDepositState = viewModelUiState.getDepositState();
                    }
                    // Registers slot 3; the deposit status is passed to setDeposit even when it is
                    // null.
                    updateLiveDataRegistration(3, viewModelUiStateDepositState);


                    if (viewModelUiStateDepositState != null) {
                        // read viewModel.uiState.depositState.getValue()
                        viewModelUiStateDepositStateGetValue = viewModelUiStateDepositState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showDepositCardView
                        viewModelUiStateShowDepositCardView = viewModelUiState.getShowDepositCardView();
                    }
                    // Registers slot 5; a null showDepositCardView also yields GONE.
                    updateLiveDataRegistration(5, viewModelUiStateShowDepositCardView);


                    if (viewModelUiStateShowDepositCardView != null) {
                        // read viewModel.uiState.showDepositCardView.getValue()
                        viewModelUiStateShowDepositCardViewGetValue = viewModelUiStateShowDepositCardView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showDepositCardView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowDepositCardViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowDepositCardViewGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowDepositCardViewGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showDepositCardView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUiStateShowDepositCardViewViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowDepositCardViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.topCardViewState
                        viewModelUiStateTopCardViewState = viewModelUiState.getTopCardViewState();
                    }
                    // Registers slot 6; safeUnbox turns a null top-card status into 0 before it
                    // reaches setStatus.
                    updateLiveDataRegistration(6, viewModelUiStateTopCardViewState);


                    if (viewModelUiStateTopCardViewState != null) {
                        // read viewModel.uiState.topCardViewState.getValue()
                        viewModelUiStateTopCardViewStateGetValue = viewModelUiStateTopCardViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.topCardViewState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateTopCardViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateTopCardViewStateGetValue);
            }
            // The listener is not LiveData, so it is read only when the view model is replaced or
            // everything is invalidated (bits 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCardListener
                        viewModelResultCardListener = viewModel.getResultCardListener();
                    }
            }
        }
        // The deposit card's visibility is applied only when showDepositCardView, the view model
        // or the whole binding changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.depositResultCardView.setVisibility(viewModelUiStateShowDepositCardViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The top card and the deposit card share the same listener instance from the view
            // model.
            UFCResultCardViewLayout.UFCResultCardViewAdapter.setListener(this.depositResultCardView, viewModelResultCardListener);
            UFCResultCardViewLayout.UFCResultCardViewAdapter.setListener(this.topResultCardView, viewModelResultCardListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            UFCResultCardViewLayout.UFCResultCardViewAdapter.setDeposit(this.depositResultCardView, viewModelUiStateDepositStateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The two included layouts always get the same visibility value.
            this.mboundView11.getRoot().setVisibility(viewModelUiStateShowBreakDownGetValueViewVISIBLEViewGONE);
            this.ufcBreakdownView.getRoot().setVisibility(viewModelUiStateShowBreakDownGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            UFCResultCardViewLayout.UFCResultCardViewAdapter.setStatus(topResultCardView, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateTopCardViewStateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Double may be null when the LiveData has no value yet; it is passed to
            // setEstimate as is.
            UFCResultCardViewLayout.UFCResultCardViewAdapter.setEstimate(topResultCardView, viewModelUiStateTotalUpfrontCostsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ufcBreakdownView.setUfcbreakdownState(viewModelUiStateUfcBreakdownStateGetValue);
        }
        // Child bindings run after this binding's values are pushed, so ufcBreakdownView sees the
        // state just set on it in the same pass.
        executeBindingsOn(ufcBreakdownView);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.totalUpfrontCosts
        flag 1 (0x2L): viewModel.uiState.ufcBreakdownState
        flag 2 (0x4L): viewModel.uiState.showBreakDown
        flag 3 (0x8L): viewModel.uiState.depositState
        flag 4 (0x10L): ufcBreakdownView
        flag 5 (0x20L): viewModel.uiState.showDepositCardView
        flag 6 (0x40L): viewModel.uiState.topCardViewState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.uiState.showDepositCardView.getValue()?false:true
        flag 10 (0x400L): viewModel.uiState.showDepositCardView.getValue()?true:false
        flag 11 (0x800L): viewModel.uiState.showBreakDown.getValue()?false:true
        flag 12 (0x1000L): viewModel.uiState.showBreakDown.getValue()?true:false
    flag mapping end*/
}
