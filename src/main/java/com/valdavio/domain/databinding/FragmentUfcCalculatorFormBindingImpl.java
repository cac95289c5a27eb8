/*
 * Connects a calculator form layout to a view model. It finds the form's views, copies six
 * LiveData fields of the view model's uiState into two radio groups, two numeric inputs, a select
 * input and a switch, and writes user edits back into those same LiveData fields. The mDirtyFlags
 * bit mask tracks changes: onFieldChange, setViewModel and invalidateAll set bits, requestRebind
 * schedules a pass, and executeBindings consumes the bits and updates only the views whose bits
 * are set. Inverse listeners installed on the first pass read each widget and call setValue on the
 * matching LiveData, which sets that field's bit and rebinds the widget. An included disclaimer
 * binding is owned as a child: it receives the lifecycle owner, invalidation and pending-binding
 * checks, and its bindings run at the end of each pass.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

/**
 * Views that have ids reach the superclass constructor and live there as fields, privacyConsent
 * among them. Views that only binding expressions touch are kept here as rootLayout, contentLayout
 * and the mboundView fields.
 */
public class FragmentUfcCalculatorFormBindingImpl extends FragmentUfcCalculatorFormBinding  {

    /**
     * Static tables shared by every instance; mapBindings reads both when the public constructor
     * fills the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 17. Those views only go to the superclass, and
     * executeBindings never writes view-model values to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 must equal the slot count passed to mapBindings. Slots 0 to 7 are bound views,
        // slot 8 is the included layout's binding, and slots 9 to 17 are the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1 (contentLayout), and its binding object goes
        // into slot 8, which the constructor stores as mboundView1.
        sIncludes.setIncludes(1,
                new String[] {"view_dhl_calculator_collapsible_disclaimer"},
                new int[] {8},
                new int[] {R.layout.view_dhl_calculator_collapsible_disclaimer});
        // Each put pairs one view id with its slot. The toolbar id comes from another module's R
        // class, so that resource must exist there for this to compile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(com.valdavio.domain.base.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.conditionsMetContainer, 12);
        sViewsWithIds.put(R.id.informationIcon, 13);
        sViewsWithIds.put(R.id.reformTitle, 14);
        sViewsWithIds.put(R.id.reformMessage, 15);
        sViewsWithIds.put(R.id.learnMoreLink, 16);
        sViewsWithIds.put(R.id.calculateCta, 17);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    /**
     * This field holds a binding object, not a View. It is registered as a contained binding, so
     * invalidation, the lifecycle owner and pending checks all reach it through this class.
     */
    @Nullable
    private final com.valdavio.domain.databinding.ViewDhlCalculatorCollapsibleDisclaimerBinding mboundView1;
    /**
     * Radio group bound to uiState.propertyUse for its selection and to propertyUseOptions for its
     * choices; propertyUseandroidSelectedOptionAttrChanged reads it back.
     */
    @Nullable
    private final au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup mboundView2;
    /**
     * Radio group bound to uiState.propertyCategory and propertyCategoryOptions; edits return
     * through propertyCategoryandroidSelectedOptionAttrChanged.
     */
    @Nullable
    private final au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup mboundView3;
    /**
     * Numeric input of type PRICE holding uiState.propertyValue as a String;
     * priceInputvalueAttrChanged copies edits back.
     */
    @Nullable
    private final au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput mboundView4;
    /**
     * Second PRICE numeric input, bound to uiState.savings and read back by
     * savingsInputvalueAttrChanged.
     */
    @Nullable
    private final au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput mboundView5;
    /**
     * Select input bound to uiState.state and stateOptions; stateandroidSelectedOptionAttrChanged
     * copies the chosen option back.
     */
    @Nullable
    private final au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener propertyUseandroidSelectedOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first radio group reports a new selection. It reads the selected
        // OptionState from mboundView2 and stores it in uiState.propertyUse.
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.propertyUse.getValue()
            au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState propertyUseandroidSelectedOptionGet = au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.getSelectedOption(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each link of the chain (viewModel, uiState, the LiveData) is null-checked. If any
            // link is null, the user's selection is dropped without being stored, and nothing
            // rebinds.
            if (viewModelJavaLangObjectNull) {
                // The result of getUiState is cast to UFCState, so a uiState of any other type
                // throws ClassCastException here.
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUse = viewModelUiState.getPropertyUse();

                    if ((viewModelUiStatePropertyUse) != (null)) {
                        // MutableLiveData.setValue must run on the main thread. The new value
                        // returns through onFieldChange case 4, sets bit 0x10, and rebinds
                        // mboundView2 with the option just read from it.
                        viewModelUiStatePropertyUse.setValue(propertyUseandroidSelectedOptionGet);
                    }
                }
            }
        }
    };
    /**
     * Same path as the property-use listener, but it reads mboundView3 and writes
     * uiState.propertyCategory. The change returns through local field 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener propertyCategoryandroidSelectedOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.propertyCategory.getValue()
            au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState propertyCategoryandroidSelectedOptionGet = au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.getSelectedOption(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyCategory = viewModelUiState.getPropertyCategory();

                    if ((viewModelUiStatePropertyCategory) != (null)) {
                        viewModelUiStatePropertyCategory.setValue(propertyCategoryandroidSelectedOptionGet);
                    }
                }
            }
        }
    };
    /**
     * Reads the price input's value as a String, not a number, and stores it in
     * uiState.propertyValue. The change returns through local field 0 and bit 0x1, which rebinds
     * mboundView4.
     */
    private androidx.databinding.InverseBindingListener priceInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.propertyValue.getValue()
            java.lang.String priceInputvalueGet = au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStatePropertyValue = viewModelUiState.getPropertyValue();

                    if ((viewModelUiStatePropertyValue) != (null)) {
                        viewModelUiStatePropertyValue.setValue(priceInputvalueGet);
                    }
                }
            }
        }
    };
    /**
     * Copies the savings input's String into uiState.savings. The change returns through local
     * field 2 and bit 0x4, which rebinds mboundView5.
     */
    private androidx.databinding.InverseBindingListener savingsInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.savings.getValue()
            java.lang.String savingsInputvalueGet = au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateSavings = viewModelUiState.getSavings();

                    if ((viewModelUiStateSavings) != (null)) {
                        viewModelUiStateSavings.setValue(savingsInputvalueGet);
                    }
                }
            }
        }
    };
    /**
     * Copies the select input's chosen OptionState into uiState.state. The change returns through
     * local field 5 and bit 0x20, which rebinds mboundView6.
     */
    private androidx.databinding.InverseBindingListener stateandroidSelectedOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.state.getValue()
            au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState stateandroidSelectedOptionGet = au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput.CalculatorSelectInputAdapter.getSelectedOption(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateState = viewModelUiState.getState();

                    if ((viewModelUiStateState) != (null)) {
                        viewModelUiStateState.setValue(stateandroidSelectedOptionGet);
                    }
                }
            }
        }
    };
    /**
     * Reads the switch's checked state and writes it into uiState.isFirstHomeBuyer, autoboxed for
     * the MutableLiveData of Boolean. The change returns through local field 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener privacyConsentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.isFirstHomeBuyer.getValue()
            boolean privacyConsentandroidCheckedGet = privacyConsent.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();

                if ((viewModelUiState) != (null)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUiStateIsFirstHomeBuyer = viewModelUiState.isFirstHomeBuyer();

                    if ((viewModelUiStateIsFirstHomeBuyer) != (null)) {
                        viewModelUiStateIsFirstHomeBuyer.setValue(privacyConsentandroidCheckedGet);
                    }
                }
            }
        }
    };
    // state
    // bits 0x1-0x20: uiState live data fields, 0x40: viewModel, 0x80: one-time bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills an 18-slot array from the two static
     * tables; the private constructor then casts each slot to its view type. mDirtyFlags starts at
     * -1L, but the invalidateAll call at the end of construction overwrites it with 0x80.
     */
    public FragmentUfcCalculatorFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUfcCalculatorFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, matching local field ids 0 to 5 used
        // by updateLiveDataRegistration and onFieldChange. The casts that follow must match the
        // superclass constructor's parameter order: the id-mapped views, plus privacyConsent from
        // slot 7.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Each bound view has the tag mapBindings used to locate it cleared once the view is
        // stored in a field.
        this.privacyConsent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 8 holds the included layout's binding rather than a View; setContainedBinding makes
        // it a child of this binding.
        this.mboundView1 = (com.valdavio.domain.databinding.ViewDhlCalculatorCollapsibleDisclaimerBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass finds all views in place. It
        // leaves only 0x80 set, and because every mask in executeBindings includes 0x80, that pass
        // reads all fields and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding pending bits. Nothing is lost, because 0x80
                // alone makes every block in executeBindings run, including the one-time label and
                // listener setup.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its title and content are reapplied when
        // executeBindingsOn runs at the end of the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the writers hold. Any set bit, or pending work in
            // the included binding, makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id this layout accepts for the view model, the same id setViewModel
        // passes to notifyPropertyChanged. A null variable passes the cast and clears the view
        // model; any other id returns false and changes nothing.
        if (49 == variableId) {
            setViewModel((au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel ViewModel) {
        // The field is stored before 0x40 is raised, so a pass already scheduled reads the new
        // view model. Bit 0x40 is in every mask except the 0x80-only one. A new view model
        // therefore re-reads all six LiveData, re-registers their observers and refreshes the
        // option lists, without reinstalling labels or listeners. Passing null pushes null or
        // false into every widget.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation through updateLiveDataRegistration needs a lifecycle owner; the
        // same owner is passed to the included binding so both observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns an observed LiveData's local id into its dirty bit: 0 is propertyValue (0x1), 1
        // propertyCategory (0x2), 2 savings (0x4), 3 isFirstHomeBuyer (0x8), 4 propertyUse (0x10)
        // and 5 state (0x20). A true result makes the base class request a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStatePropertyValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatePropertyCategory((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateSavings((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateIsFirstHomeBuyer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStatePropertyUse((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState>) object, fieldId);
            case 5 :
                return onChangeViewModelUiStateState((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStatePropertyValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStatePropertyValue, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id returns false, so no pass is scheduled
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the propertyValue handler, marking bit 0x2 for the property category.
     */
    private boolean onChangeViewModelUiStatePropertyCategory(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> ViewModelUiStatePropertyCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSavings(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateSavings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which later drives privacyConsent through the 0xc8 blocks.
     */
    private boolean onChangeViewModelUiStateIsFirstHomeBuyer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateIsFirstHomeBuyer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatePropertyUse(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> ViewModelUiStatePropertyUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which refreshes only the select input's chosen option, not its option list.
     */
    private boolean onChangeViewModelUiStateState(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> ViewModelUiStateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false. A skipped read block leaves its local unused, because
        // the matching view update below is guarded by the same mask.
        java.lang.String viewModelUiStatePropertyValueGet = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStatePropertyCategoryGet = null;
        java.lang.String viewModelUiStateSavingsGet = null;
        boolean viewModelUiStateIsFirstHomeBuyerGet = false;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStatePropertyUseGet = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStateStateGet = null;
        au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel viewModel = mViewModel;
        au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState viewModelUiState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStatePropertyValue = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiSavings = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUiStateIsFirstHomeBuyer = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUse = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateState = null;
        java.lang.String viewModelUiStatePropertyValueGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStatePropertyCategoryGetValue = null;
        java.lang.String viewModelUiSavingsGetValue = null;
        java.lang.Boolean viewModelUiStateIsFirstHomeBuyerGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStatePropertyUseGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStateStateGetValue = null;
        java.util.List<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUseOptionsGet = null;
        java.util.List<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyCategoryOptionsGet = null;
        java.util.List<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateStateOptionsGet = null;

        // 0xff covers every bit, so uiState is fetched whenever anything is dirty; the blocks
        // below narrow the work to each field.
        if ((dirtyFlags & 0xffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = (au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCState) viewModel.getUiState();
                }
            // Each field's mask is its own bit plus 0x40 and 0x80. For example, if only savings
            // changed, dirtyFlags is 0x4: 0x4 & 0xc1 is 0, so this block is skipped, while 0x4 &
            // 0xc4 is 0x4, so only the savings block reads, and only mboundView5 is updated later.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.propertyValue
                        viewModelUiStatePropertyValue = viewModelUiState.getPropertyValue();
                    }
                    // Registering on each pass moves observer id 0 to whatever LiveData uiState
                    // returns now, so a replaced or null LiveData no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelUiStatePropertyValue);


                    if (viewModelUiStatePropertyValue != null) {
                        // read viewModel.uiState.propertyValue.getValue()
                        viewModelUiStatePropertyValueGetValue = viewModelUiStatePropertyValue.getValue();
                    }


                    // read viewModel.uiState.propertyValue.getValue()
                    viewModelUiStatePropertyValueGet = viewModelUiStatePropertyValueGetValue;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.propertyCategory
                        viewModelUiStatePropertyCategory = viewModelUiState.getPropertyCategory();
                    }
                    updateLiveDataRegistration(1, viewModelUiStatePropertyCategory);


                    if (viewModelUiStatePropertyCategory != null) {
                        // read viewModel.uiState.propertyCategory.getValue()
                        viewModelUiStatePropertyCategoryGetValue = viewModelUiStatePropertyCategory.getValue();
                    }


                    // read viewModel.uiState.propertyCategory.getValue()
                    viewModelUiStatePropertyCategoryGet = viewModelUiStatePropertyCategoryGetValue;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.savings
                        viewModelUiSavings = viewModelUiState.getSavings();
                    }
                    updateLiveDataRegistration(2, viewModelUiSavings);


                    if (viewModelUiSavings != null) {
                        // read viewModel.uiState.savings.getValue()
                        viewModelUiSavingsGetValue = viewModelUiSavings.getValue();
                    }


                    // read viewModel.uiState.savings.getValue()
                    viewModelUiStateSavingsGet = viewModelUiSavingsGetValue;
            }
            // A missing LiveData or a null Boolean becomes false through safeUnbox, so the switch
            // is left unchecked instead of failing on unboxing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.isFirstHomeBuyer
                        viewModelUiStateIsFirstHomeBuyer = viewModelUiState.isFirstHomeBuyer();
                    }
                    updateLiveDataRegistration(3, viewModelUiStateIsFirstHomeBuyer);


                    if (viewModelUiStateIsFirstHomeBuyer != null) {
                        // read viewModel.uiState.isFirstHomeBuyer.getValue()
                        viewModelUiStateIsFirstHomeBuyerGetValue = viewModelUiStateIsFirstHomeBuyer.getValue();
                    }


                    // read viewModel.uiState.isFirstHomeBuyer.getValue()
                    viewModelUiStateIsFirstHomeBuyerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsFirstHomeBuyerGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.propertyUse
                        viewModelUiStatePropertyUse = viewModelUiState.getPropertyUse();
                    }
                    updateLiveDataRegistration(4, viewModelUiStatePropertyUse);


                    if (viewModelUiStatePropertyUse != null) {
                        // read viewModel.uiState.propertyUse.getValue()
                        viewModelUiStatePropertyUseGetValue = viewModelUiStatePropertyUse.getValue();
                    }


                    // read viewModel.uiState.propertyUse.getValue()
                    viewModelUiStatePropertyUseGet = viewModelUiStatePropertyUseGetValue;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.state
                        viewModelUiStateState = viewModelUiState.getState();
                    }
                    updateLiveDataRegistration(5, viewModelUiStateState);


                    if (viewModelUiStateState != null) {
                        // read viewModel.uiState.state.getValue()
                        viewModelUiStateStateGetValue = viewModelUiStateState.getValue();
                    }


                    // read viewModel.uiState.state.getValue()
                    viewModelUiStateStateGet = viewModelUiStateStateGetValue;
            }
            // The option lists come from plain getters, not LiveData, so they are read only on the
            // first pass, after invalidateAll or after setViewModel. Changing a list later does
            // not reach the widgets on its own.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.propertyUseOptions
                        viewModelUiStatePropertyUseOptionsGet = viewModelUiState.getPropertyUseOptions();
                        // read viewModel.uiState.propertyCategoryOptions
                        viewModelUiStatePropertyCategoryOptionsGet = viewModelUiState.getPropertyCategoryOptions();
                        // read viewModel.uiState.stateOptions
                        viewModelUiStateStateOptionsGet = viewModelUiState.getStateOptions();
                    }
            }
        }

        // One-time setup: resource labels, the PRICE type on both numeric inputs, and every
        // inverse listener. It runs only when 0x80 is set, which happens on the first pass and
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

                // Title and content go to the included binding here, and executeBindingsOn applies
                // them at the end of this method.
                this.mboundView1.setTitle(getRoot().getResources().getString(R.string.dhl_ufc_disclaimer_title));
                this.mboundView1.setContent(getRoot().getResources().getString(R.string.dhl_ufc_disclaimer_content));
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setLabel(this.mboundView2, mboundView2.getResources().getString(R.string.dhl_ufc_property_use_label));
                // The listener is installed before any selection is pushed in this pass, so the
                // widget is wired to uiState.propertyUse before its first value arrives.
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOptionListeners(this.mboundView2, propertyUseandroidSelectedOptionAttrChanged, null);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setLabel(this.mboundView3, mboundView3.getResources().getString(R.string.dhl_ufc_property_category_label));
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOptionListeners(this.mboundView3, propertyCategoryandroidSelectedOptionAttrChanged, null);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.mboundView4, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.mboundView4, mboundView4.getResources().getString(R.string.dhl_ufc_property_price_label));
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.mboundView4, priceInputvalueAttrChanged);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.mboundView5, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.mboundView5, mboundView5.getResources().getString(R.string.dhl_ufc_your_savings_label));
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.mboundView5, savingsInputvalueAttrChanged);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput.CalculatorSelectInputAdapter.setLabel(this.mboundView6, mboundView6.getResources().getString(R.string.dhl_ufc_state_label));
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput.CalculatorSelectInputAdapter.setSelectedOptionListeners(this.mboundView6, stateandroidSelectedOptionAttrChanged);
                // No OnCheckedChangeListener is passed, only the inverse listener that copies the
                // checked state into uiState.isFirstHomeBuyer.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyConsent, null, privacyConsentandroidCheckedAttrChanged);
        }
        // The option lists are set before the selections below, so within one pass each widget
        // receives its list before its chosen option.
        if ((dirtyFlags & 0xc0L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setOptions(this.mboundView2, viewModelUiStatePropertyUseOptionsGet);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setOptions(this.mboundView3, viewModelUiStatePropertyCategoryOptionsGet);
                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput.CalculatorSelectInputAdapter.setOptions(this.mboundView6, viewModelUiStateStateOptionsGet);
        }
        // From here on, each widget update uses the same mask as the block that read its value, so
        // a widget is never written from a local that this pass did not read.
        if ((dirtyFlags & 0xd0L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOption(this.mboundView2, viewModelUiStatePropertyUseGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOption(this.mboundView3, viewModelUiStatePropertyCategoryGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.mboundView4, viewModelUiStatePropertyValueGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.mboundView5, viewModelUiStateSavingsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorSelectInput.CalculatorSelectInputAdapter.setSelectedOption(this.mboundView6, viewModelUiStateStateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // Writes the unboxed isFirstHomeBuyer value to the switch; a null view model or
                // missing LiveData gives false here.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyConsent, viewModelUiStateIsFirstHomeBuyerGet);
        }
        // Runs the included binding's pending work last, after its title and content were set
        // above.
        executeBindingsOn(mboundView1);
    }
}
