/*
 * Maps a cost breakdown layout's twenty-three id'd views and fills nine value texts from one
 * UFCBreakdownState. setUfcbreakdownState stores the state, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * reads the nine strings from the state's upfront costs and remaining savings parts, and writes
 * them all in one step whenever either bit is on. The label texts, title and dividers are mapped
 * but not written here. The constructor ends with invalidateAll, so the first pass fills the
 * values.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.feature.dhlui.calculator.presentation.state.UFCBreakdownState;

import com.valdavio.domain.R;

public class ViewDhlUfcBreakdownBindingImpl extends ViewDhlUfcBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list is the tagged root at index 0; every label, value and divider is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breakdownTitleText, 1);
        sViewsWithIds.put(R.id.conveyancingText, 2);
        sViewsWithIds.put(R.id.conveyancingTextValue, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.estimatedUpfrontCostsText, 6);
        sViewsWithIds.put(R.id.firstHomeOwnerText, 7);
        sViewsWithIds.put(R.id.firstHomeOwnerTextValue, 8);
        sViewsWithIds.put(R.id.mortgageFeeText, 9);
        sViewsWithIds.put(R.id.mortgageFeeTextValue, 10);
        sViewsWithIds.put(R.id.savingsLeftText, 11);
        sViewsWithIds.put(R.id.stampDutyText, 12);
        sViewsWithIds.put(R.id.stampDutyValueText, 13);
        sViewsWithIds.put(R.id.subtractUpfrontCostsText, 14);
        sViewsWithIds.put(R.id.subtractUpfrontCostsTextValue, 15);
        sViewsWithIds.put(R.id.totalLeftText, 16);
        sViewsWithIds.put(R.id.totalLeftTextValue, 17);
        sViewsWithIds.put(R.id.totalText, 18);
        sViewsWithIds.put(R.id.totalTextValue, 19);
        sViewsWithIds.put(R.id.transferFeeText, 20);
        sViewsWithIds.put(R.id.transferFeeTextValue, 21);
        sViewsWithIds.put(R.id.yourSavingsText, 22);
        sViewsWithIds.put(R.id.yourSavingsTextValue, 23);
    }

    public ViewDhlUfcBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: slot 0 is the tagged LinearLayout root and slots 1 to 23 come from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewDhlUfcBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots 1 to 23 in order, matching the base class's parameter order; adding
        // or renumbering an id above means changing this list in step. Slots 4 and 5 are the
        // dividers, cast to plain View.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's lookup tag is cleared on the line above before setRootTag links the root to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; since both masks below are 0x3, it alone makes the
                // next pass rewrite all nine values.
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
        // Only id 47 is accepted; any other id returns false, and a non-UFCBreakdownState value
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 47: ufcbreakdownState
        if (47 == variableId) {
            setUfcbreakdownState((UFCBreakdownState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUfcbreakdownState(@Nullable UFCBreakdownState UfcbreakdownState) {
        // Stored before bit 0x1 is set, so the pass that sees the bit reads this state;
        // requestRebind schedules that pass.
        this.mUfcbreakdownState = UfcbreakdownState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Reading and zeroing together means a state set during the pass re-marks bit 0x1 for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UFCBreakdownState ufcbreakdownState = mUfcbreakdownState;
        // All nine strings start null, which is what each value view receives when the state is
        // null.
        java.lang.String upfrontCostsStampDuty = null;
        java.lang.String upfrontCostsMortgageFee = null;
        java.lang.String upfrontCostsTransferFee = null;
        java.lang.String upfrontCostsConveyancing = null;
        java.lang.String upfrontCostsTotal = null;
        java.lang.String remainingSavingsSavings = null;
        java.lang.String remainingSavingsFirstHomeOwnerGrant = null;
        java.lang.String remainingSavingsSubtractUpfrontCosts = null;
        java.lang.String remainingSavingsTotal = null;

        // A null state leaves every value text empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ufcbreakdownState != null) {
                // Both parts are fetched once and each supplies its strings: five from the upfront
                // costs, four from the remaining savings.
                UFCBreakdownState.UpfrontCosts upfrontCosts = ufcbreakdownState.getUpfrontCosts();
                UFCBreakdownState.RemainingSavings remainingSavings = ufcbreakdownState.getRemainingSavings();
                upfrontCostsStampDuty = upfrontCosts.getStampDuty();
                upfrontCostsMortgageFee = upfrontCosts.getMortgageFee();
                upfrontCostsTransferFee = upfrontCosts.getTransferFee();
                upfrontCostsConveyancing = upfrontCosts.getConveyancing();
                upfrontCostsTotal = upfrontCosts.getTotal();
                remainingSavingsSavings = remainingSavings.getSavings();
                remainingSavingsFirstHomeOwnerGrant = remainingSavings.getFirstHomeOwnerGrant();
                remainingSavingsSubtractUpfrontCosts = remainingSavings.getSubtractUpfrontCosts();
                remainingSavingsTotal = remainingSavings.getTotal();
            }
        }
        // Same 0x3 mask as the read step above, so values are only written after being refreshed;
        // all nine views are updated together, never one by one.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stampDutyValueText, upfrontCostsStampDuty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageFeeTextValue, upfrontCostsMortgageFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferFeeTextValue, upfrontCostsTransferFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conveyancingTextValue, upfrontCostsConveyancing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextValue, upfrontCostsTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourSavingsTextValue, remainingSavingsSavings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstHomeOwnerTextValue, remainingSavingsFirstHomeOwnerGrant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtractUpfrontCostsTextValue, remainingSavingsSubtractUpfrontCosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLeftTextValue, remainingSavingsTotal);
        }
    }
    /**
     * The all-ones start is replaced by 0x2 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ufcbreakdownState
        flag 1 (0x2L): null
    flag mapping end*/
}
