/*
 * Keeps one filter option row in step with a FilterOptionViewModel. setFilterOption or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock and reads the model's icon, display text, checked state, title and
 * checkbox flag. It writes these to the views together with a click handler on the row. The
 * switch's visibility and the title's visibility are driven by the one checkbox flag in opposite
 * directions.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.ui.filter.FilterOptionViewModel;

public class FilterOptionViewBindingImpl extends FilterOptionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFilterOptionOnTapAndroidViewViewOnClickListener;

    /* flag mapping
        flag 0 (0x1L): filterOption
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0, the icon at 1, the title at 2, the
        // selection text at 3 and the switch at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterOptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes switch, icon, selection, title in that order, so the indexes 4, 1,
        // 3, 2 must stay paired with those parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.checkbox.setTag(null);
        this.filterOptionIcon.setTag(null);
        this.filterOptionSelection.setTag(null);
        this.filterOptionTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit; executeBindings treats it the same as a changed
                // model.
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
        boolean variableSet = true;
        // 12 is the id this class also notifies for filterOption; other ids return false so the
        // caller knows the variable was not taken.
        if (12 == variableId) {
            setFilterOption((FilterOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterOption(@Nullable FilterOptionViewModel FilterOption) {
        this.mFilterOption = FilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setFilterOption that lands
        // during this pass is left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringFilterOptionSelection0 = null;
        int filterOptionTitle3 = 0;
        com.valdavio.domain.ui.filter.FilterOptionViewModel filterOption = mFilterOption;
        android.graphics.drawable.Drawable androidStringFilterOptionIcon1 = null;
        boolean androidBooleanFilterOptionHasCheckbox2 = false;
        boolean filterOptionHasNoCheckbox = false;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        boolean filterOptionIsChecked = false;
        int filterOptionIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: icon id 0, null text, unchecked,
                // no click listener, title id 0 and checkbox flag false.
                if (filterOption != null) {
                    // read filterOption.getIcon()
                    filterOptionIcon = filterOption.getIcon();
                    // read filterOption.displayText(getRoot().getContext())
                    androidStringFilterOptionSelection0 = filterOption.displayText(getRoot().getContext());
                    // read filterOption.isChecked()
                    filterOptionIsChecked = filterOption.isChecked();
                    // read filterOption::onTap
                    androidViewViewOnClickListener = (((mFilterOptionOnTapAndroidViewViewOnClickListener == null) ? (mFilterOptionOnTapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFilterOptionOnTapAndroidViewViewOnClickListener).setValue(filterOption));
                    // read filterOption.getTitle()
                    filterOptionTitle3 = filterOption.getTitle();
                    // read filterOption.getHasCheckbox()
                    androidBooleanFilterOptionHasCheckbox2 = filterOption.getHasCheckbox();
                }


                // Resolved from the row's own context on each pass, so a changed icon id is picked
                // up on the next rebind.
                androidStringFilterOptionIcon1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), filterOptionIcon);


            // the title is shown only when there is no checkbox
            filterOptionHasNoCheckbox = !androidBooleanFilterOptionHasCheckbox2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever either dirty bit is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, filterOptionIsChecked);
            // The switch gets the checkbox flag as is, and the title below gets its negation; for
            // a null model the flag is false.
            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.checkbox, androidBooleanFilterOptionHasCheckbox2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterOptionIcon, androidStringFilterOptionIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOptionSelection, androidStringFilterOptionSelection0);
            this.filterOptionTitle.setText(filterOptionTitle3);
            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.filterOptionTitle, filterOptionHasNoCheckbox);
            // A null listener here replaces any click handler left from an earlier model.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdavio.domain.ui.filter.FilterOptionViewModel value;
        public OnClickListenerImpl setValue(com.valdavio.domain.ui.filter.FilterOptionViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTap(arg0); 
        }
    }
}
