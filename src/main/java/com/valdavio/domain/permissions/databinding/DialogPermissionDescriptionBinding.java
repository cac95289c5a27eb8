/*
 * Binds a PermissionsManager.PermissionRequest to the dialog_permission_description layout,
 * filling the title, rationale text, image and confirm button label from it. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits and writes fresh values into the views only when the permission bit 0x1 or the
 * invalidate-all bit 0x4 is set. Instances come from the static inflate and bind methods, and bind
 * checks the root tag before the constructor runs.
 */
package com.valdavio.domain.permissions.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.permissions.R;

public class DialogPermissionDescriptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Only not_now is found by id, at slot 5, and
     * mapBindings fills the other slots from the layout's own tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.not_now, 5);
    }
    // views
    public final android.widget.TextView description;
    /**
     * Private handles on the root ScrollView (slot 0) and the ImageView (slot 1). executeBindings
     * writes the description drawable into the ImageView.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.Button notNow;
    public final android.widget.Button okGotIt;
    public final android.widget.TextView title;
    // variables
    private PermissionsManager.PermissionRequest mPermission;
    /**
     * Stored for callers only; executeBindings never reads it.
     */
    private PermissionsManager.DialogType mType;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls all six views out of the inflated tree in one mapBindings pass and keeps typed
     * references to them. It clears the tag of each view that carried a binding tag.
     */
    public DialogPermissionDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[3];
        this.description.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // notNow keeps its tag because it was located by id rather than by a tag.
        this.notNow = (android.widget.Button) bindings[5];
        this.okGotIt = (android.widget.Button) bindings[4];
        this.okGotIt.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules a rebind, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * 0x4 is checked in executeBindings through the mask 0x5 (0x4 & 0x5 = 4, non-zero), so after
     * this call all four views are refreshed even if no setter ran.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 routes to setPermission, id 25 to setType, and any other id changes nothing and
     * returns false. An object of the wrong type for a known id fails with ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setPermission((PermissionsManager.PermissionRequest) variable);
        }
        else if (25 == variableId) {
            setType((PermissionsManager.DialogType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 20 and schedules a rebind. A null request is
     * accepted, and executeBindings then uses zero ids and false.
     */
    public void setPermission(PermissionsManager.PermissionRequest Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public PermissionsManager.PermissionRequest getPermission() {
        return mPermission;
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so the views do not
     * change from this call.
     */
    public void setType(PermissionsManager.DialogType Type) {
        this.mType = Type;
    }
    public PermissionsManager.DialogType getType() {
        return mType;
    }

    /**
     * Returns false for every field change, so no field change here causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the same lock the setters use, so a bit set by a setter
     * during this pass is kept for the next pass. Example: after setPermission the copy is 0x1,
     * 0x1 & 0x5 is non-zero, so the request is read and all four views are updated. With a copy of
     * 0, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionsManager.PermissionRequest permission = mPermission;
        int permissionDescriptionDrawable = 0;
        boolean permissionDialogTypeContinue = false;
        int permissionGetRationale = 0;
        int permissionGetTitle = 0;
        Drawable androidGraphicsDrawableDrawablePermissionDescriptionDrawable = null;
        java.lang.String okGotItOkGotItAndroidStringOkGotItOrOkGotItAndroidStringPermissionSettings = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null permission every value keeps its default (zero ids and false), so
                // the button label falls to permission_settings.
                if (permission != null) {
                    // read permission.descriptionDrawable
                    permissionDescriptionDrawable = permission.getDescriptionDrawable();
                    // read permission.dialogTypeContinue
                    permissionDialogTypeContinue = permission.isDialogTypeContinue();
                    // read permission.rationale
                    permissionGetRationale = permission.getRationale();
                    // read permission.title
                    permissionGetTitle = permission.getTitle();
                }
                // The branch bits 0x10 (continue) and 0x8 (otherwise) go into the local copy only,
                // not into mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(permissionDialogTypeContinue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Resolves the drawable id against the root view's context. This runs whenever the
                // mask matches, including for a null permission, where the id is 0.
                androidGraphicsDrawableDrawablePermissionDescriptionDrawable = ContextCompat.getDrawable(getRoot().getContext(), permissionDescriptionDrawable);
                // read permission.dialogTypeContinue ? ok_got_it : permission_settings
                okGotItOkGotItAndroidStringOkGotItOrOkGotItAndroidStringPermissionSettings = ((permissionDialogTypeContinue) ? (okGotIt.getResources().getString(R.string.ok_got_it)) : (okGotIt.getResources().getString(R.string.permission_settings)));
        }
        // Uses the same mask as the block above, so views are written exactly when their values
        // were computed. description and title receive resource ids, not strings.
        if ((dirtyFlags & 0x5L) != 0) {
            // update views
            this.description.setText(permissionGetRationale);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidGraphicsDrawableDrawablePermissionDescriptionDrawable);
            TextViewBindingAdapter.setText(this.okGotIt, okGotItOkGotItAndroidStringOkGotItOrOkGotItAndroidStringPermissionSettings);
            this.title.setText(permissionGetTitle);
        }
    }
    public static DialogPermissionDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPermissionDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogPermissionDescriptionBinding)android.databinding.DataBindingUtil.<DialogPermissionDescriptionBinding>inflate(inflater, com.valdavio.domain.R.layout.dialog_permission_description, root, attachToRoot, bindingComponent);
    }
    public static DialogPermissionDescriptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, so the tag check also applies here.
     */
    public static DialogPermissionDescriptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valdavio.domain.R.layout.dialog_permission_description, null, false), bindingComponent);
    }
    public static DialogPermissionDescriptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPermissionDescriptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs from this layout's tag, and the message includes
        // the tag that was found.
        if (!"layout/dialog_permission_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPermissionDescriptionBinding(bindingComponent, view);
    }
}
