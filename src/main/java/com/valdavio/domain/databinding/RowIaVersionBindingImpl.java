/*
 * Implements the version-row binding with a two-bit mask: setIaVersion sets 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock, then formats
 * R.string.instant_app_version with the current string and writes it to the label when either bit
 * is set. The constructor marks everything dirty, so the label is filled on the first pass even if
 * no version is ever set.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;

public class RowIaVersionBindingImpl extends RowIaVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RowIaVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers a single view; no id map is needed because the label is the root
        // itself, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowIaVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.iaVersionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the id setIaVersion reports to notifyPropertyChanged; any other id returns false
        // and is ignored.
        if (21 == variableId) {
            setIaVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIaVersion(@Nullable String IaVersion) {
        this.mIaVersion = IaVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setIaVersion or invalidateAll refreshes the label.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iaVersionLabelAndroidStringInstantAppVersionIaVersion = null;
        java.lang.String iaVersion = mIaVersion;

        // 0x3 covers both bits. Example: after setIaVersion alone the mask is 0x1, which is
        // nonzero against 0x3, so the string is reformatted; a null version is passed to getString
        // unchanged as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/instant_app_version formatted with iaVersion
                iaVersionLabelAndroidStringInstantAppVersionIaVersion = this.iaVersionLabel.getResources().getString(R.string.instant_app_version, iaVersion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iaVersionLabel, iaVersionLabelAndroidStringInstantAppVersionIaVersion);
        }
    }
}
