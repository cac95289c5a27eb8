/*
 * Binds a refinance calculator form to a RefiCalculatorViewModel. It pushes values from the view
 * model's uiState LiveData into numeric inputs, radio groups, a result card and a collapsible
 * disclaimer, and writes user edits back into that LiveData. Each observed LiveData and the view
 * model itself own one bit in mDirtyFlags: change notifications set bits and request a rebind, and
 * executeBindings later reads and clears the bits and updates only the views whose masks match.
 * Inverse listeners copy widget values into the matching MutableLiveData, while focus-loss and
 * radio-check callbacks ask the view model to loadResult.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput;
import au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup;

import com.valdavio.domain.R;

/**
 * Implements both listener interfaces so the focus and checked-change wrapper objects built in the
 * constructor call back into this instance with an integer source id, which
 * _internalCallbackOnFocusChange and _internalCallbackOnCheckedChanged switch on. The
 * unchecked-cast suppression covers the LiveData casts in onFieldChange, where the observed object
 * arrives as a plain Object.
 */
@SuppressWarnings("unchecked")
public class FragmentRefinanceCalculatorBindingImpl extends FragmentRefinanceCalculatorBinding implements com.valdavio.domain.generated.callback.OnFocusChangeListener.Listener, com.valdavio.domain.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id but never
     * fed data; these take slots 9 to 13, after the nine bound views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must agree with the casts in the private constructor: slot 9 is
        // cast to AppBarLayout, 10 to MaterialToolbar, 11 to NestedScrollView, 12 to
        // LinearLayoutCompat and 13 to MaterialTextView.
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(com.valdavio.domain.base.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.formLayout, 12);
        sViewsWithIds.put(R.id.requiredFieldLabel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback9;
    /**
     * Each focus listener forwards to _internalCallbackOnFocusChange with a fixed source id:
     * mCallback9 uses 1 on the interest rate field, mCallback10 uses 2 on the property price
     * field, mCallback11 uses 3 on the loan amount field and mCallback12 uses 4 on the loan term
     * field.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback10;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback11;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback12;
    /**
     * The two checked-change listeners are handed to the radio groups together with their inverse
     * listeners; mCallback13 carries source id 5 for the property-use group and mCallback14
     * carries id 6 for the repayment-type group.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback13;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener interestRateFieldvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the interest rate input reports a new value. It reads the current text through
        // the adapter and stores it in viewModel.uiState.interestRate, checking each link of that
        // chain for null one at a time, so a missing view model, uiState or LiveData drops the
        // edit without an error. Once stored, the observer registered in slot 2 can report the
        // change, which sets bit 0x4 and later pushes the same string back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.interestRate.getValue()
            //         is viewModel.uiState.interestRate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(interestRateField);
            // localize variables for thread safety
            // viewModel.uiState.interestRate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateInterestRate = null;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel.uiState.interestRate != null
            boolean viewModelUiStateInterestRateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStateInterestRate = viewModelUiState.getInterestRate();

                    viewModelUiStateInterestRateJavaLangObjectNull = (viewModelUiStateInterestRate) != (null);
                    if (viewModelUiStateInterestRateJavaLangObjectNull) {




                        // MutableLiveData.setValue throws when called off the main thread, so this
                        // handler must only be triggered from the UI thread.
                        viewModelUiStateInterestRate.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the interest rate handler, but for the loan amount input; the value goes into
     * uiState.loanAmount, whose LiveData sits in observation slot 3 with dirty bit 0x8, so a
     * stored value returns to loanAmountField on the next pass.
     */
    private androidx.databinding.InverseBindingListener loanAmountFieldvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.loanAmount.getValue()
            //         is viewModel.uiState.loanAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(loanAmountField);
            // localize variables for thread safety
            // viewModel.uiState.loanAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateLoanAmount = null;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel.uiState.loanAmount != null
            boolean viewModelUiStateLoanAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStateLoanAmount = viewModelUiState.getLoanAmount();

                    viewModelUiStateLoanAmountJavaLangObjectNull = (viewModelUiStateLoanAmount) != (null);
                    if (viewModelUiStateLoanAmountJavaLangObjectNull) {




                        viewModelUiStateLoanAmount.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Loan term edits go into uiState.loanTerm, which is observed in slot 1 and marks bit 0x2,
     * driving the 0x602 blocks in executeBindings.
     */
    private androidx.databinding.InverseBindingListener loanTermFieldvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.loanTerm.getValue()
            //         is viewModel.uiState.loanTerm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(loanTermField);
            // localize variables for thread safety
            // viewModel.uiState.loanTerm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateLoanTerm = null;
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel.uiState.loanTerm != null
            boolean viewModelUiStateLoanTermJavaLangObjectNull = false;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStateLoanTerm = viewModelUiState.getLoanTerm();

                    viewModelUiStateLoanTermJavaLangObjectNull = (viewModelUiStateLoanTerm) != (null);
                    if (viewModelUiStateLoanTermJavaLangObjectNull) {




                        viewModelUiStateLoanTerm.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * For the property-use radio group the value is an OptionState rather than text.
     * getSelectedOption reads the chosen option, and whatever it returns, null included, is stored
     * unchanged in uiState.propertyUse, which is observed in slot 4 and marks bit 0x10.
     */
    private androidx.databinding.InverseBindingListener properUseFieldselectedOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.propertyUse.getValue()
            //         is viewModel.uiState.propertyUse.setValue((au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState) callbackArg_0)
            au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState callbackArg_0 = CalculatorRadioGroup.CalculatorRadioGroupAdapter.getSelectedOption(properUseField);
            // localize variables for thread safety
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel.uiState.propertyUse
            androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUse = null;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState.propertyUse != null
            boolean viewModelUiStatePropertyUseJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStatePropertyUse = viewModelUiState.getPropertyUse();

                    viewModelUiStatePropertyUseJavaLangObjectNull = (viewModelUiStatePropertyUse) != (null);
                    if (viewModelUiStatePropertyUseJavaLangObjectNull) {




                        viewModelUiStatePropertyUse.setValue(((au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Property price edits go into uiState.propertyPrice, observed in slot 5 with bit 0x20; both
     * this field and loan amount use the PRICE input type, but each keeps its own LiveData.
     */
    private androidx.databinding.InverseBindingListener propertyPriceFieldvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.propertyPrice.getValue()
            //         is viewModel.uiState.propertyPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CalculatorNumericInput.CalculatorNumericInputAdapter.getValue(propertyPriceField);
            // localize variables for thread safety
            // viewModel.uiState.propertyPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStatePropertyPrice = null;
            // viewModel.uiState.propertyPrice != null
            boolean viewModelUiStatePropertyPriceJavaLangObjectNull = false;
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStatePropertyPrice = viewModelUiState.getPropertyPrice();

                    viewModelUiStatePropertyPriceJavaLangObjectNull = (viewModelUiStatePropertyPrice) != (null);
                    if (viewModelUiStatePropertyPriceJavaLangObjectNull) {




                        viewModelUiStatePropertyPrice.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The repayment-type group stores its selected OptionState in uiState.repaymentType, observed
     * in slot 7 with bit 0x80. Any null link in the chain again drops the selection silently.
     */
    private androidx.databinding.InverseBindingListener repaymentTypeFieldselectedOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.repaymentType.getValue()
            //         is viewModel.uiState.repaymentType.setValue((au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState) callbackArg_0)
            au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState callbackArg_0 = CalculatorRadioGroup.CalculatorRadioGroupAdapter.getSelectedOption(repaymentTypeField);
            // localize variables for thread safety
            // viewModel.uiState
            au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
            // viewModel.uiState.repaymentType
            androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateRepaymentType = null;
            // viewModel
            au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uiState.repaymentType != null
            boolean viewModelUiStateRepaymentTypeJavaLangObjectNull = false;
            // viewModel.uiState != null
            boolean viewModelUiStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiState = viewModel.getUiState();

                viewModelUiStateJavaLangObjectNull = (viewModelUiState) != (null);
                if (viewModelUiStateJavaLangObjectNull) {


                    viewModelUiStateRepaymentType = viewModelUiState.getRepaymentType();

                    viewModelUiStateRepaymentTypeJavaLangObjectNull = (viewModelUiStateRepaymentType) != (null);
                    if (viewModelUiStateRepaymentTypeJavaLangObjectNull) {




                        viewModelUiStateRepaymentType.setValue(((au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 savingsResult, 0x2 loanTerm, 0x4 interestRate, 0x8 loanAmount, 0x10
     * propertyUse, 0x20 propertyPrice, 0x40 status, 0x80 repaymentType, 0x100 disclaimerVisible,
     * 0x200 the view model itself, and 0x400 a full rebind. Starting at -1 sets every bit, and the
     * constructor then narrows the value to 0x400 through invalidateAll. All reads and writes of
     * this field happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree below root and fills a 14-slot array, putting the tagged views in
     * slots 0 to 8 and the id-only views listed in sViewsWithIds in slots 9 to 13.
     */
    public FragmentRefinanceCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the number of local fields the base class tracks, one for each observed LiveData
     * slot from 0 to 8. The array slots are then handed to the base class fields by position, so
     * the order of these casts must match the base constructor's parameter order.
     */
    private FragmentRefinanceCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.RefiCollapsibleDisclaimer) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[2]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[4]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[5]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup) bindings[6]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput) bindings[3]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup) bindings[7]
            , (au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, and setRootTag then
        // stores this binding on the root so it can later be recovered from that view.
        this.aboutTheEstimateDisclaimer.setTag(null);
        this.interestRateField.setTag(null);
        this.loanAmountField.setTag(null);
        this.loanTermField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.properUseField.setTag(null);
        this.propertyPriceField.setTag(null);
        this.repaymentTypeField.setTag(null);
        this.resultCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.valdavio.domain.generated.callback.OnFocusChangeListener(this, 3);
        // The source id given to each wrapper must equal a case in the matching _internalCallback
        // method; an id with no case makes the event do nothing.
        mCallback12 = new com.valdavio.domain.generated.callback.OnFocusChangeListener(this, 4);
        mCallback9 = new com.valdavio.domain.generated.callback.OnFocusChangeListener(this, 1);
        mCallback13 = new com.valdavio.domain.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback14 = new com.valdavio.domain.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback10 = new com.valdavio.domain.generated.callback.OnFocusChangeListener(this, 2);
        // Sets the 0x400 bit and requests a rebind, so labels, listeners and the first values are
        // applied on the next binding pass without waiting for a data change.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x400 alone is enough because every mask tested in
     * executeBindings includes it, for example 0x400 & 0x601 is non-zero, so each read block and
     * every view update runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, the 0x400 full-rebind bit included, until executeBindings
     * copies and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 49, which this class treats as the view model, is accepted. Any other id
     * leaves the binding unchanged and returns false so the caller can tell it was not handled. A
     * non-null object of another type passed for id 49 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then sets bit 0x200, which every read block
     * includes, so all LiveData of the new uiState are read and re-registered. The setup guarded
     * by 0x400 alone (labels, types, listeners) is not repeated. The view model object is not
     * observed itself; only its LiveData are.
     */
    @Override
    public void setViewModel(@Nullable au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any LiveData bits already pending, so changes reported before the view
            // model swap are not lost.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own properties that variable 49 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Dispatches change notifications from the LiveData observers. localFieldId is the slot number
     * given to updateLiveDataRegistration in executeBindings, so slot 0 is savingsResult through
     * slot 8 for disclaimerVisible. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateSavingsResult((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateLoanTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateInterestRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateLoanAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStatePropertyUse((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState>) object, fieldId);
            case 5 :
                return onChangeViewModelUiStatePropertyPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUiStateStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelUiStateRepaymentType((androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState>) object, fieldId);
            case 8 :
                return onChangeViewModelUiStateDisclaimerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * A LiveData notification arrives with fieldId 0, meaning the whole value changed; any other
     * field id is ignored and returns false. Bit 0x1 later selects the 0x601 blocks, which refresh
     * both the disclaimer content and the result card savings.
     */
    private boolean onChangeViewModelUiStateSavingsResult(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState> ViewModelUiStateSavingsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining slot follows the same rule: fieldId 0 sets that slot's bit, here 0x2 for
     * loanTerm. The ORed bits accumulate until executeBindings clears them, so several changes
     * before one pass are applied together.
     */
    private boolean onChangeViewModelUiStateLoanTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateLoanTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateInterestRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateInterestRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateLoanAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateLoanAmount, int fieldId) {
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
    private boolean onChangeViewModelUiStatePropertyPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStatePropertyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status bit 0x40 drives only the result card's status update in executeBindings.
     */
    private boolean onChangeViewModelUiStateStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateRepaymentType(androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> ViewModelUiStateRepaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the highest per-LiveData bit and selects only the disclaimer visibility update.
     */
    private boolean onChangeViewModelUiStateDisclaimerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateDisclaimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads the view-model values needed by the
     * set bits, re-registering each observed LiveData; then it pushes those values into the views.
     * Each block is guarded by its own bit plus 0x200 and 0x400. Example: with only loanAmount
     * changed, dirtyFlags is 0x8, so the 0x608 read block and the 0x608 view block run, while
     * 0x604 & 0x8 is 0 and the interest rate field is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change reported while this pass
        // runs sets a fresh bit and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. Each read block's mask equals the mask of the view block that
        // uses its result, so a default only reaches a view when the chain itself held a null.
        java.util.List<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUseOptions = null;
        int viewModelUiStateDisclaimerVisibleGet = 0;
        java.util.List<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateRepaymentTypeOptions = null;
        int viewModelUiStateStatusGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUiStateDisclaimerVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUiStateStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateInterestRate = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStateRepaymentType = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStatePropertyPrice = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState> viewModelUiStatePropertyUse = null;
        androidx.lifecycle.MutableLiveData<au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState> viewModelUiStateSavingsResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateLoanTerm = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout.RefiResultCardListener viewModelResultCardListener = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiCalculatorState viewModelUiState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiStateLoanAmount = null;
        java.lang.String viewModelUiStateInterestRateGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStateRepaymentTypeGetValue = null;
        java.lang.String viewModelUiStateLoanTermGetValue = null;
        java.lang.Integer viewModelUiStateDisclaimerVisibleGetValue = null;
        java.lang.String viewModelUiStateLoanAmountGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.RefiSavingsState viewModelUiStateSavingsResultGetValue = null;
        java.lang.String viewModelUiStatePropertyPriceGetValue = null;
        java.lang.Integer viewModelUiStateStatusGetValue = null;
        au.com.obtedex.feature.dhlui.calculator.presentation.state.OptionState viewModelUiStatePropertyUseGetValue = null;
        boolean viewModelUiStateSavingsResultJavaLangObjectNull = false;
        boolean viewModelUiStateLoanTermJavaLangObjectNull = false;
        boolean viewModelUiStateInterestRateJavaLangObjectNull = false;
        boolean viewModelUiStateLoanAmountJavaLangObjectNull = false;
        boolean viewModelUiStatePropertyUseJavaLangObjectNull = false;
        boolean viewModelUiStatePropertyPriceJavaLangObjectNull = false;
        boolean viewModelUiStateStatusJavaLangObjectNull = false;
        boolean viewModelUiStateRepaymentTypeJavaLangObjectNull = false;
        boolean viewModelUiStateDisclaimerVisibleJavaLangObjectNull = false;

        // 0x7ff covers all eleven bits; with no bit set nothing is read, though the view blocks
        // below are still tested against their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // With no view model set, uiState stays null and every read below yields null or
                // 0, so the views receive those defaults and each LiveData slot is re-registered
                // with null, which drops its old observer.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                // The option lists and the result-card listener are plain values, not LiveData, so
                // nothing observes them. They are refreshed only when the view model is set
                // (0x200) or everything is invalidated (0x400).
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.propertyUseOptions
                            viewModelUiStatePropertyUseOptions = viewModelUiState.getPropertyUseOptions();
                            // read viewModel.uiState.repaymentTypeOptions
                            viewModelUiStateRepaymentTypeOptions = viewModelUiState.getRepaymentTypeOptions();
                        }


                        if (viewModel != null) {
                            // read viewModel.resultCardListener
                            viewModelResultCardListener = viewModel.getResultCardListener();
                        }
                }
                // Each LiveData block reads the holder, re-registers it in its slot and then reads
                // its current value. Re-registering is what moves the observer to a new LiveData
                // when uiState or the view model has been replaced.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.savingsResult
                            viewModelUiStateSavingsResult = viewModelUiState.getSavingsResult();
                        }
                        updateLiveDataRegistration(0, viewModelUiStateSavingsResult);

                        // read viewModel.uiState.savingsResult != null
                        viewModelUiStateSavingsResultJavaLangObjectNull = (viewModelUiStateSavingsResult) != (null);

                    // getValue is called only when the holder exists; otherwise a null savings
                    // state goes to both the disclaimer and the result card.
                    if (viewModelUiStateSavingsResultJavaLangObjectNull) {

                            // read viewModel.uiState.savingsResult.getValue()
                            viewModelUiStateSavingsResultGetValue = viewModelUiStateSavingsResult.getValue();

                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.loanTerm
                            viewModelUiStateLoanTerm = viewModelUiState.getLoanTerm();
                        }
                        // Slot 1 here must agree with case 1 in onFieldChange and bit 0x2, so a
                        // loan term change marks exactly the 0x602 blocks dirty.
                        updateLiveDataRegistration(1, viewModelUiStateLoanTerm);

                        // read viewModel.uiState.loanTerm != null
                        viewModelUiStateLoanTermJavaLangObjectNull = (viewModelUiStateLoanTerm) != (null);

                    if (viewModelUiStateLoanTermJavaLangObjectNull) {

                            // read viewModel.uiState.loanTerm.getValue()
                            viewModelUiStateLoanTermGetValue = viewModelUiStateLoanTerm.getValue();

                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.interestRate
                            viewModelUiStateInterestRate = viewModelUiState.getInterestRate();
                        }
                        // Slot 2 pairs with case 2 and bit 0x4, the interest rate blocks.
                        updateLiveDataRegistration(2, viewModelUiStateInterestRate);

                        // read viewModel.uiState.interestRate != null
                        viewModelUiStateInterestRateJavaLangObjectNull = (viewModelUiStateInterestRate) != (null);

                    if (viewModelUiStateInterestRateJavaLangObjectNull) {

                            // read viewModel.uiState.interestRate.getValue()
                            viewModelUiStateInterestRateGetValue = viewModelUiStateInterestRate.getValue();

                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.loanAmount
                            viewModelUiStateLoanAmount = viewModelUiState.getLoanAmount();
                        }
                        // Slot 3 pairs with case 3 and bit 0x8, the loan amount blocks.
                        updateLiveDataRegistration(3, viewModelUiStateLoanAmount);

                        // read viewModel.uiState.loanAmount != null
                        viewModelUiStateLoanAmountJavaLangObjectNull = (viewModelUiStateLoanAmount) != (null);

                    if (viewModelUiStateLoanAmountJavaLangObjectNull) {

                            // read viewModel.uiState.loanAmount.getValue()
                            viewModelUiStateLoanAmountGetValue = viewModelUiStateLoanAmount.getValue();

                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.propertyUse
                            viewModelUiStatePropertyUse = viewModelUiState.getPropertyUse();
                        }
                        // Slot 4 pairs with case 4 and bit 0x10. Only the selected property-use
                        // option is observed; its option list is read in the 0x600 block above.
                        updateLiveDataRegistration(4, viewModelUiStatePropertyUse);

                        // read viewModel.uiState.propertyUse != null
                        viewModelUiStatePropertyUseJavaLangObjectNull = (viewModelUiStatePropertyUse) != (null);

                    if (viewModelUiStatePropertyUseJavaLangObjectNull) {

                            // read viewModel.uiState.propertyUse.getValue()
                            viewModelUiStatePropertyUseGetValue = viewModelUiStatePropertyUse.getValue();

                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.propertyPrice
                            viewModelUiStatePropertyPrice = viewModelUiState.getPropertyPrice();
                        }
                        // Slot 5 pairs with case 5 and bit 0x20, the property price blocks.
                        updateLiveDataRegistration(5, viewModelUiStatePropertyPrice);

                        // read viewModel.uiState.propertyPrice != null
                        viewModelUiStatePropertyPriceJavaLangObjectNull = (viewModelUiStatePropertyPrice) != (null);

                    if (viewModelUiStatePropertyPriceJavaLangObjectNull) {

                            // read viewModel.uiState.propertyPrice.getValue()
                            viewModelUiStatePropertyPriceGetValue = viewModelUiStatePropertyPrice.getValue();

                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.status
                            viewModelUiStateStatus = viewModelUiState.getStatus();
                        }
                        updateLiveDataRegistration(6, viewModelUiStateStatus);

                        // read viewModel.uiState.status != null
                        viewModelUiStateStatusJavaLangObjectNull = (viewModelUiStateStatus) != (null);
                    // The status value is read only when the holder exists; the null-safe unboxing
                    // that follows turns a missing value into 0.
                    if (viewModelUiStateStatusJavaLangObjectNull) {

                        // read viewModel.uiState.status.getValue()
                        viewModelUiStateStatusGetValue = viewModelUiStateStatus.getValue();
                    }


                        // read safeUnbox(viewModel.uiState.status.getValue())
                        viewModelUiStateStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateStatusGetValue);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.repaymentType
                            viewModelUiStateRepaymentType = viewModelUiState.getRepaymentType();
                        }
                        // Slot 7 pairs with case 7 and bit 0x80, the repayment-type selection.
                        updateLiveDataRegistration(7, viewModelUiStateRepaymentType);

                        // read viewModel.uiState.repaymentType != null
                        viewModelUiStateRepaymentTypeJavaLangObjectNull = (viewModelUiStateRepaymentType) != (null);

                    if (viewModelUiStateRepaymentTypeJavaLangObjectNull) {

                            // read viewModel.uiState.repaymentType.getValue()
                            viewModelUiStateRepaymentTypeGetValue = viewModelUiStateRepaymentType.getValue();

                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.disclaimerVisible
                            viewModelUiStateDisclaimerVisible = viewModelUiState.getDisclaimerVisible();
                        }
                        // Slot 8 pairs with case 8 and bit 0x100; its Integer is unboxed next,
                        // with null becoming 0.
                        updateLiveDataRegistration(8, viewModelUiStateDisclaimerVisible);

                        // read viewModel.uiState.disclaimerVisible != null
                        viewModelUiStateDisclaimerVisibleJavaLangObjectNull = (viewModelUiStateDisclaimerVisible) != (null);
                    if (viewModelUiStateDisclaimerVisibleJavaLangObjectNull) {

                        // read viewModel.uiState.disclaimerVisible.getValue()
                        viewModelUiStateDisclaimerVisibleGetValue = viewModelUiStateDisclaimerVisible.getValue();
                    }


                        // read safeUnbox(viewModel.uiState.disclaimerVisible.getValue())
                        viewModelUiStateDisclaimerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateDisclaimerVisibleGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // The visibility comes from the unboxed Integer. A null value becomes 0, which is
            // View.VISIBLE, so the disclaimer shows until the view model supplies a value; a
            // stored View.GONE (8) hides it.
            this.aboutTheEstimateDisclaimer.setVisibility(viewModelUiStateDisclaimerVisibleGet);
        }
        // Runs only on a pass that carries 0x400. It sets each field's label from string resources
        // and its numeric input type, and installs the focus, inverse and checked listeners.
        // Setting the view model alone does not repeat this, which works because every listener
        // reads mViewModel when its event fires rather than holding an earlier instance.
        if ((dirtyFlags & 0x400L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.RefiCollapsibleDisclaimer.CalculatorCollapsibleDisclaimerAdapter.setTitle(this.aboutTheEstimateDisclaimer, aboutTheEstimateDisclaimer.getResources().getString(R.string.dhl_refi_disclaimer_two_title));
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setOnFocusChange(this.interestRateField, mCallback9);
            // Interest rate uses the INTEREST_RATE input type; loan amount and property price both
            // use PRICE, and loan term uses TERM.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.interestRateField, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.INTEREST_RATE);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.interestRateField, interestRateField.getResources().getString(R.string.dhl_refi_interest_rate_label));
            // Installing the inverse listener lets the field report edits, which land in
            // uiState.interestRate through the handler defined near the top of the class.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.interestRateField,
                interestRateFieldvalueAttrChanged);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setOnFocusChange(this.loanAmountField, mCallback11);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.loanAmountField, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.loanAmountField, loanAmountField.getResources().getString(R.string.dhl_refi_loan_amount_label));
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.loanAmountField,
                loanAmountFieldvalueAttrChanged);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setOnFocusChange(this.loanTermField, mCallback12);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.loanTermField, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.TERM);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.loanTermField, loanTermField.getResources().getString(R.string.dhl_refi_loan_term_label));
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.loanTermField,
                loanTermFieldvalueAttrChanged);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setLabel(this.properUseField, properUseField.getResources().getString(R.string.dhl_refi_property_use_label));
            // Each radio group receives two listeners at once: the inverse listener stores the
            // selected OptionState in uiState.propertyUse, and mCallback13 asks the view model to
            // reload the result.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOptionListeners(this.properUseField,
                properUseFieldselectedOptionAttrChanged,
                mCallback13);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setOnFocusChange(this.propertyPriceField, mCallback10);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setType(this.propertyPriceField, au.com.obtedex.feature.dhlui.calculator.model.NumericInputType.PRICE);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setLabel(this.propertyPriceField, propertyPriceField.getResources().getString(R.string.dhl_refi_property_price_label));
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValueListeners(this.propertyPriceField,
                propertyPriceFieldvalueAttrChanged);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setLabel(this.repaymentTypeField, repaymentTypeField.getResources().getString(R.string.dhl_refi_repayment_type_label));
            // Same pairing for the repayment-type group, with mCallback14 (source id 6) triggering
            // the reload.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOptionListeners(this.repaymentTypeField,
                repaymentTypeFieldselectedOptionAttrChanged,
                mCallback14);
        }
        // One savings state feeds both the disclaimer content and the result card, so the two
        // always change together under bit 0x1, 0x200 or 0x400.
        if ((dirtyFlags & 0x601L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.RefiCollapsibleDisclaimer.CalculatorCollapsibleDisclaimerAdapter.setContent(this.aboutTheEstimateDisclaimer, viewModelUiStateSavingsResultGetValue);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout.RefinanceResultCardViewAdapter.setSavings(this.resultCard, viewModelUiStateSavingsResultGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Pushes the stored interest rate text into the field; a missing LiveData or an unset
            // value reaches the adapter as null.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.interestRateField, viewModelUiStateInterestRateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.loanAmountField, viewModelUiStateLoanAmountGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.loanTermField, viewModelUiStateLoanTermGetValue);
        }
        // Options are applied here, ahead of the selection blocks below, so that on a full pass
        // each group has its choices in place before an option is selected.
        if ((dirtyFlags & 0x600L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setOptions(this.properUseField, viewModelUiStatePropertyUseOptions);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setOptions(this.repaymentTypeField, viewModelUiStateRepaymentTypeOptions);
            au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout.RefinanceResultCardViewAdapter.setListener(this.resultCard, viewModelResultCardListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Under bit 0x10 alone only the selection changes; the options list set above is left
            // as it was.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOption(this.properUseField, viewModelUiStatePropertyUseGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorNumericInput.CalculatorNumericInputAdapter.setValue(this.propertyPriceField, viewModelUiStatePropertyPriceGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The repayment-type selection follows bit 0x80, independent of the property-use
            // group.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.CalculatorRadioGroup.CalculatorRadioGroupAdapter.setSelectedOption(this.repaymentTypeField, viewModelUiStateRepaymentTypeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Under bit 0x40 the result card gets the unboxed status, 0 when the LiveData is
            // missing or empty.
            au.com.obtedex.feature.dhlui.calculator.presentation.component.RefinanceResultCardViewLayout.RefinanceResultCardViewAdapter.setStatus(this.resultCard, viewModelUiStateStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // the result is reloaded only when a field loses focus
        switch(sourceId) {
            // Focus ids 1 to 4 all take the same action. When a field loses focus (the boolean is
            // false) and a view model is set, the view model reloads the result; gaining focus
            // does nothing. For example, moving from loan amount to loan term fires id 3 with
            // false and then id 4 with true, giving a single loadResult.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (!callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (!callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (!callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (!callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
        }
    }
    /**
     * Unlike the focus handler, any checked change in either radio group reloads the result at
     * once, with no condition on the checked id. Id 5 is the property-use group and id 6 the
     * repayment-type group.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel viewModel = mViewModel;



        // An event that arrives while no view model is set does nothing, and ids other than 5 and
        // 6 fall through the switch with no effect.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadResult();
                }
                break;
            }
        }
    }
}
