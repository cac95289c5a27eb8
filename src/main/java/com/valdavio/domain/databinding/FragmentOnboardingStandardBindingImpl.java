/*
 * Binds one onboarding page to a portrait layout: a page object supplies an image, a title and a
 * body text, and a handler object receives the two button clicks. Setters store a variable, set
 * its dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views those bits affect. Clicks reach _internalCallbackOnClick
 * through two listener objects, which read the current handler at click time.
 */
package com.valdavio.domain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentOnboardingStandardBindingImpl extends FragmentOnboardingStandardBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 6 to 8 of the bindings array. Slot
     * 0 is the root layout and slots 1 to 5 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.image, 6);
        sViewsWithIds.put(com.valdavio.domain.R.id.divider, 7);
        sViewsWithIds.put(com.valdavio.domain.R.id.guideline, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners forward to _internalCallbackOnClick, with source id 2 for the cancel button
     * and 1 for the ok button.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOnboardingStandardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array. Its size must match the highest
        // slot used, here 8 for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStandardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The slots follow the
        // sViewsWithIds mapping: 1 is the illustration, 2 and 3 the two text views, 4 and 5 the
        // buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.illustration.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit is enough, because both update masks in executeBindings
                // (0x6 and 0x4) include it. A full invalidate therefore rebinds the page views and
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use. Any bit that has been set
            // but not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 19 are the variable ids for handlers and page. Any other id leaves the binding
        // unchanged and returns false.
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
            // No view update tests bit 0x1 on its own. A new handler takes effect only through the
            // click callbacks, which read mHandlers when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.valdavio.domain.onboarding.LocationPermissionFragment.ParcelablePage Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so a new page refreshes the image and both texts
            // but does not re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs during this
            // pass then marks a fresh bit for the next pass instead of losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageTitle = 0;
        android.graphics.drawable.Drawable pageImageDrawable = null;
        int pageText = 0;
        com.valdavio.domain.onboarding.LocationPermissionFragment handlers = mHandlers;
        int pageImage = 0;
        com.valdavio.domain.onboarding.LocationPermissionFragment.ParcelablePage page = mPage;

        // Example: setPage alone gives dirtyFlags 0x2, and 0x2 & 0x6 is nonzero, so this block
        // runs. If page is null, all three ids stay 0 and the drawable lookup is still made with
        // id 0.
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

            // Listeners are attached only on a full invalidate, because the listener objects never
            // change after construction.
            this.cancel.setOnClickListener(mCallback2);
            this.ok.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.illustration, pageImageDrawable);
            // These ints go to TextView.setText(int), which treats them as string resource ids,
            // not as literal numbers.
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


                // The handler is read once into a local, so the null check and the call use the
                // same reference even if setHandlers runs in between.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onCancel();
                }
                break;
            }
            // Source id 1 is the ok button, as set up when the listeners were created.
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
