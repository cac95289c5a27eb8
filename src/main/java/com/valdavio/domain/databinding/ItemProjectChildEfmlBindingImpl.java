/*
 * Binds a project child listing row to an observable ProjectChildViewModel: price, beds, baths,
 * parking and a status label. setViewModel registers this binding as an observer of the model at
 * local field 0, stores it, sets dirty bit 0x1 and requests a rebind. A property change on the
 * model reaches onFieldChange, which sets the same bit. executeBindings takes and clears the flags
 * under the lock, reads every value from the model and pushes them all to the views.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.efml.SearchResultEntryViewModel;
import com.valdavio.domain.efml.projects.ProjectChildViewModel;
import com.valdavio.domain.util.DataBindingUtils;

public class ItemProjectChildEfmlBindingImpl extends ItemProjectChildEfmlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The reaction and shortlist views are found by id; nothing is bound to them here.
        sViewsWithIds.put(R.id.reaction, 6);
        sViewsWithIds.put(R.id.shortlist, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ItemProjectChildEfmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five tagged texts at 1 to 5, and the two id-mapped views at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProjectChildEfmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 price, 2 beds, 3 baths, 4 parking, 5 status label, 6 reaction, 7 shortlist.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]);
        this.baths.setTag(null);
        this.beds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parking.setTag(null);
        this.price.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // Run after the views' tags are cleared, so the first scheduled bind uses the final view
        // setup.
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
        if (com.valdavio.domain.BR.viewModel == variableId) {
            setViewModel((ProjectChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectChildViewModel ViewModel) {
        // Swaps the observer registration from any previous model to this one. The 1 passed as the
        // local field count in the constructor reserves this slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdavio.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the model, whatever its fieldId, marks the whole row dirty, so every
        // view is rewritten on the next pass.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change matters, which leads it to schedule a
            // rebind.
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
        ProjectChildViewModel viewModel = mViewModel;
        String viewModelPrice = null;
        Double viewModelBedrooms = null;
        Double viewModelBathrooms = null;
        Double viewModelParking = null;
        String viewModelStatusLabel = null;
        boolean viewModelHasStatusLabel = false;
        // With a null model the values stay null and false, and those defaults are still pushed to
        // the views. Example: clearing the model sets the price and label texts to null and passes
        // false to setVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPrice = viewModel.getPrice();
                viewModelBedrooms = viewModel.getBedrooms();
                viewModelBathrooms = viewModel.getBathrooms();
                viewModelParking = viewModel.getParking();
                viewModelStatusLabel = viewModel.getStatusLabel();
                viewModelHasStatusLabel = viewModel.hasStatusLabel();
            }
            TextViewBindingAdapter.setText(this.price, viewModelPrice);
            // Beds, baths and parking are Double values passed unchanged to the
            // SearchResultEntryViewModel adapter, which turns them into text.
            SearchResultEntryViewModel.setVitalText(this.beds, viewModelBedrooms);
            SearchResultEntryViewModel.setVitalText(this.baths, viewModelBathrooms);
            SearchResultEntryViewModel.setVitalText(this.parking, viewModelParking);
            TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusLabel);
            // Passes the model's hasStatusLabel result, or false without a model, to the shared
            // visibility helper for the label.
            DataBindingUtils.setVisibility(this.statusLabel, viewModelHasStatusLabel);
        }
    }
}
