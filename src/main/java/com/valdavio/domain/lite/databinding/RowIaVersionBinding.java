/*
 * Fills one TextView with the instant_app_version string resource, formatted with a stored version
 * string. setIaVersion, or setVariable with id 12, stores the string, sets dirty bit 0x1 and
 * requests a rebind. executeBindings formats the resource through the label's own Resources and
 * sets the result as its text. The label is the layout root, so mapBindings returns a single slot.
 * The static inflate and bind methods build the binding from row_ia_version after checking the
 * root tag.
 */
package com.valdavio.domain.lite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdavio.domain.lite.R;

public class RowIaVersionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped only by id, so there is no id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView iaVersionLabel;
    // variables
    private String mIaVersion;

    public RowIaVersionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, which is the label itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.iaVersionLabel = (android.widget.TextView) bindings[0];
        this.iaVersionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It forms the 0x3 mask with the setter's 0x1.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 12 is accepted. A non-String value fails the cast.
            case 12 :
                setIaVersion((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The string is kept without any listener, so the label changes only when this setter or
     * invalidateAll is called.
     */
    public void setIaVersion(String IaVersion) {
        this.mIaVersion = IaVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public String getIaVersion() {
        return mIaVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field callback ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The value is read once before formatting, so a concurrent setter call is picked up by
        // the next pass.
        java.lang.String iaVersion = mIaVersion;
        java.lang.String iaVersionLabelResourcesGetStringRInstantAppVersionIaVersion = null;

        // The format runs on every rebind, even when the version is null. A null version is still
        // passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {


                // read iaVersionLabel.getResources().getString(R.string.instant_app_version, iaVersion)
                iaVersionLabelResourcesGetStringRInstantAppVersionIaVersion = iaVersionLabel.getResources().getString(R.string.instant_app_version, iaVersion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iaVersionLabel, iaVersionLabelResourcesGetStringRInstantAppVersionIaVersion);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static RowIaVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowIaVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RowIaVersionBinding)DataBindingUtil.<RowIaVersionBinding>inflate(inflater, R.layout.row_ia_version, root, attachToRoot, bindingComponent);
    }
    public static RowIaVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowIaVersionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and delegates to bind, so the root tag is verified.
        return bind(inflater.inflate(R.layout.row_ia_version, null, false), bindingComponent);
    }
    public static RowIaVersionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowIaVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the row_ia_version root tag. Any other tag throws a RuntimeException.
        if (!"layout/row_ia_version_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new RowIaVersionBinding(bindingComponent, view);
    }
}
