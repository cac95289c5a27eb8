/*
 * Binds one onboarding page to the landscape layout, in the same way as the portrait binding. The
 * page object supplies image, title and text resource ids, and the handler object receives the
 * cancel and ok clicks. Setters mark dirty bits and request a rebind. executeBindings consumes
 * those bits and updates only the affected views. The landscape tree has one view fewer, so the
 * image view fills the slot the portrait layout gives to its illustration.
 */
package com.valdavio.domain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentOnboardingStandardBindingLandImpl extends FragmentOnboardingStandardBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider and the guideline are unbound views with ids here. They take slots 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.divider, 6);
        sViewsWithIds.put(com.valdavio.domain.R.id.guideline, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 2 (cancel) and mCallback3 carries source id 1 (ok). Both go to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentOnboardingStandardBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots here, because the highest used slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStandardBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout passes null for the illustration argument and maps slot 1 to the image view,
        // which executeBindings then fills with the page drawable.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.ImageView) null
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is the full-refresh bit. Both update masks include it, so it alone
                // rebinds every view and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock, so a bit set concurrently by a setter is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 11 (handlers) and 19 (page) are rejected with false and change nothing.
        if (11 == variableId) {
            setHandlers((com.valdavio.domain.onboarding.LocationPermissionFragment) variable);
        }
        else if (19 == variableId) {
            setPage((com.valdavio.domain.onboarding.LocationPermissionFragment.ParcelablePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.valdavio.domain.onboarding.LocationPermissionFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Handlers affect only click dispatch, which reads mHandlers directly, so bit 0x1
            // starts no view update of its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.valdavio.domain.onboarding.LocationPermissionFragment.ParcelablePage Page) {
        this.mPage = Page;
        synchronized(this) {
            // A page change sets 0x2, which the 0x6 mask catches, so only the image and texts are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset atomically, so updates that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageTitle = 0;
        int pageText = 0;
        android.graphics.drawable.Drawable pageImageDrawable = null;
        com.valdavio.domain.onboarding.LocationPermissionFragment handlers = mHandlers;
        int pageImage = 0;
        com.valdavio.domain.onboarding.LocationPermissionFragment.ParcelablePage page = mPage;

        // For a null page the ids stay 0, and getDrawable is called with id 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read page
            if (page != null) {
                // read page.title
                pageTitle = page.title;
                // read page.text
                pageText = page.text;
                // read page.image
                pageImage = page.image;
            }


            // read ContextCompat.getDrawable(getRoot().getContext(), page.image)
            pageImageDrawable = android.support.v4.content.ContextCompat.getDrawable(getRoot().getContext(), pageImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full invalidate. They are final and never need
            // re-attaching.
            this.cancel.setOnClickListener(mCallback4);
            this.ok.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image view is cast to ImageView so the drawable adapter can be applied.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((android.widget.ImageView) this.image, pageImageDrawable);
            // Title and text are string resource ids passed to the int overload of setText.
            this.text.setText(pageText);
            this.title.setText(pageTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.valdavio.domain.onboarding.LocationPermissionFragment handlers = mHandlers;


                // mHandlers is copied into a local, so a concurrent setHandlers cannot change it
                // between the null check and the call.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onCancel();
                }
                break;
            }
            // Source id 1 comes from the ok button listener.
            case 1: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.valdavio.domain.onboarding.LocationPermissionFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOkay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
