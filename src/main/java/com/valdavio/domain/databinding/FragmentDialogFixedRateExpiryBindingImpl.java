/*
 * Connects a dialog's inflated views and its view model so that the continue button's enabled
 * state follows a LiveData inside the view model's UI state. The constructor collects views into
 * an array and hands them to the base binding. It then invalidates everything. A new view model, a
 * change in the observed LiveData or a change in the included component sets a bit in one
 * dirty-flag word and requests a rebind. executeBindings then snapshots and clears those bits and
 * re-applies only the affected views. The flags are always read and written while synchronized on
 * the binding itself.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryState;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel;

import com.valdavio.domain.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class FragmentDialogFixedRateExpiryBindingImpl extends FragmentDialogFixedRateExpiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size of 17 matches the count given to mapBindings; the include at index 1, the
        // inner ConstraintLayout, puts the about_this_estimate_component binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                1, new String[] {"about_this_estimate_component"},
                new int[] {3},
                new int[] {R.layout.about_this_estimate_component});
        // Each id maps a view to its slot in the bindings array; together with the include these
        // fill slots 3 to 16, and slots 0 to 2 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.freToolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.dhl_logo, 7);
        sViewsWithIds.put(R.id.rate_helper_description_text, 8);
        sViewsWithIds.put(R.id.item1, 9);
        sViewsWithIds.put(R.id.item2, 10);
        sViewsWithIds.put(R.id.item3, 11);
        sViewsWithIds.put(R.id.date_description_text, 12);
        sViewsWithIds.put(R.id.date_layout_view, 13);
        sViewsWithIds.put(R.id.date_input_layout, 14);
        sViewsWithIds.put(R.id.date_container_btn, 15);
        sViewsWithIds.put(R.id.disclaimer_text, 16);
    }

    /**
     * Bits: 0x1 the included binding changed, 0x2 the LiveData value changed, 0x4 the view model
     * was replaced, 0x8 full invalidation; -1 marks everything dirty until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout boundView1;

    public FragmentDialogFixedRateExpiryBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and returns the 17-slot array that the private
        // constructor casts and forwards.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentDialogFixedRateExpiryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of locally observed fields, the included binding as id 0 and the
        // LiveData as id 1, and it must match the cases in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AboutThisEstimateComponentBinding) bindings[3],
                (AppBarLayout) bindings[4],
                (MaterialButton) bindings[2],
                (TextInputEditText) bindings[15],
                (MaterialTextView) bindings[12],
                (TextInputLayout) bindings[14],
                (LinearLayout) bindings[13],
                (AppCompatImageView) bindings[7],
                (MaterialTextView) bindings[16],
                (MaterialToolbar) bindings[5],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[8],
                (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[6]);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.aboutEstimateBtn);
        this.continueBtn.setTag(null);
        this.boundView1 = (ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.root.setTag(null);
        // Links the root view back to this binding so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because both masks in executeBindings
            // include it, so the title and the button are both refreshed.
            mDirtyFlags = 8L;
        }
        aboutEstimateBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutEstimateBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id for viewModel; any other id returns false so the caller knows
        // nothing was set.
        if (49 == variableId) {
            setViewModel((FixedRateExpiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FixedRateExpiryViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a rebind triggered right after reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aboutEstimateBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutEstimateBtn((AboutThisEstimateComponentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateIsContinueCTAEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutEstimateBtn(AboutThisEstimateComponentBinding AboutEstimateBtn, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateIsContinueCTAEnabled(MutableLiveData<Boolean> ViewModelUiStateIsContinueCTAEnabled, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelUiStateIsContinueCTAEnabled = null;
        FixedRateExpiryState uiState = null;
        // Stays false when the view model, its UI state or the LiveData is null, which leaves the
        // button disabled.
        Boolean viewModelUiStateIsContinueCTAEnabledGetValue = false;
        FixedRateExpiryViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so only a change from the included component (0x1) skips
        // re-reading. For example, after setViewModel the flags are 0x4, and 0x4 & 0xe is 4, so
        // the chain is read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    uiState = ((FixedRateExpiryState) viewModel.getUiState());
                }

                if (uiState != null) {
                    // read viewModel.uiState.isContinueCTAEnabled
                    viewModelUiStateIsContinueCTAEnabled = uiState.isContinueCTAEnabled();
                }
                // Runs even when the LiveData is null, so the observer on a previous LiveData is
                // dropped; after registration, value changes report as local field 1 and set 0x2.
                updateLiveDataRegistration(1, viewModelUiStateIsContinueCTAEnabled);


                if (viewModelUiStateIsContinueCTAEnabled != null) {
                    // read viewModel.uiState.isContinueCTAEnabled.getValue()
                    viewModelUiStateIsContinueCTAEnabledGetValue = viewModelUiStateIsContinueCTAEnabled.getValue();
                }
        }
        // The title is a fixed string resource, so it is only set on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                this.aboutEstimateBtn.setTitleText(getRoot().getResources().getString(R.string.label_about_this_estimate));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // safeUnbox turns a null Boolean from getValue into false.
                this.continueBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsContinueCTAEnabledGetValue));
        }
        // Flushes the included binding's pending work in the same pass, after its title has been
        // set.
        executeBindingsOn(aboutEstimateBtn);
    }
}
