/*
 * Binds the dialog_install layout to one int variable, a string resource id for the description
 * text. The setter records a change as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock. If a description change or a full invalidation
 * is pending, it resolves the id through the context and sets the text view. The inflate and bind
 * factories check the root's layout tag before building an instance.
 */
package com.valdavio.domain.lite.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

public class DialogInstallBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null: the layout includes no other layouts and no view is looked up by id, so views are
     * found through their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView installDescription;
    // variables
    private int mDescription;

    // runtime
    // status bit flag to represent when dirty.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInstallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the description
        // text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.installDescription = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the binding markers once the views are resolved.
        this.installDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; executeBindings handles it like a description
                // change, so the text is applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 4 is the description variable's id; any other id returns false, telling the caller
            // that this layout has no such variable.
            case 4 :
                // The cast unboxes, so a non-Integer value throws ClassCastException and null
                // throws NullPointerException.
                setDescription((int) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDescription(int Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x1 marks the description as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public int getDescription() {
        return mDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running in the meantime
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int descriptionJavaLangInt0 = 0;
        java.lang.String stringValueOfDescription = null;

        descriptionJavaLangInt0 = mDescription;
        if ((dirtyFlags & 0x3L) != 0) {

                // The int is used as a string resource id. For example, after setDescription with
                // a string id, flag 0x1 passes the 0x3 mask and that string is looked up and
                // shown.
                stringValueOfDescription = getRoot().getContext().getString(descriptionJavaLangInt0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.installDescription, stringValueOfDescription);
        }
    }
    public static DialogInstallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInstallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogInstallBinding)DataBindingUtil.inflate(inflater, com.valdavio.domain.lite.R.layout.dialog_install, root, attachToRoot, bindingComponent);
    }
    public static DialogInstallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInstallBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valdavio.domain.lite.R.layout.dialog_install, null, false), bindingComponent);
    }
    public static DialogInstallBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInstallBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected, so a binding is never built over
        // a different layout.
        if (!"layout/dialog_install_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInstallBinding(bindingComponent, view);
    }

}
