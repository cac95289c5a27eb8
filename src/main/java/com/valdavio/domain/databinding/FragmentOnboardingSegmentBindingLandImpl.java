/*
 * Binds the same segment layout for a variant with one fewer mapped view: the illustration slot
 * receives null, and the page drawable goes into image, cast to ImageView. Otherwise it works like
 * its sibling. Setters and invalidateAll set dirty bits and request a rebind, and executeBindings
 * snapshots and clears them under the lock. That pass refreshes the page views, and on full
 * invalidation the click listeners; taps on sell, rent and buy reach the handlers as seller,
 * renter and buyer.
 */
package com.valdavio.domain.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.valdavio.domain.R;
import com.valdavio.domain.onboarding.UserSegmentFragment;

public class FragmentOnboardingSegmentBindingLandImpl extends FragmentOnboardingSegmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Plain views sit at slots 7 to 10; slot 1 here is image, which is tagged because the
        // drawable is bound to it.
        sViewsWithIds.put(R.id.rent_sell_divider, 7);
        sViewsWithIds.put(R.id.buy_rent_divider, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flags: 0x1L handlers, 0x2L page, 0x4L everything else
    private long mDirtyFlags = -1L;

    public FragmentOnboardingSegmentBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers slots 0 to 10, one fewer than the sibling layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSegmentBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // illustration receives null since this layout maps no view for it; image takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , null
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buy.setTag(null);
        // Here image, not illustration, is the tagged view, so its tag is the one cleared.
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rent.setTag(null);
        this.sell.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Lets a later bind on this root return this same instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        // Ids 1, 2 and 3 pair with sell, rent and buy in both executeBindings and
        // _internalCallbackOnClick.
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Starts with the full-invalidation bit so the first pass sets both listeners and page
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; pending setter bits are still covered, because 0x4
                // also passes the 0x6 page test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave both variables untouched.
        switch (variableId) {
            case 11 :
                setHandlers((com.valdavio.domain.onboarding.UserSegmentFragment) variable);
                break;
            case 19 :
                setPage((UserSegmentFragment.ParcelablePage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.valdavio.domain.onboarding.UserSegmentFragment Handlers) {
        // Stored before the dirty bit is raised so the scheduled pass sees the new value.
        this.mHandlers = Handlers;
        synchronized(this) {
            // No branch in executeBindings reads this bit; the callbacks pick up mHandlers when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable UserSegmentFragment.ParcelablePage Page) {
        this.mPage = Page;
        synchronized(this) {
            // Triggers only the page branch: 0x2 & 0x6 is 0x2, but 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set during this pass survive to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageText = 0;
        int pageImage = 0;
        android.graphics.drawable.Drawable pageImageDrawable = null;
        com.valdavio.domain.onboarding.UserSegmentFragment handlers = mHandlers;
        int pageTitle = 0;
        com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage page = mPage;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null page leaves the text, title and image ids at 0.
            if (page != null) {
                // read page.text
                pageText = page.text;
                // read page.image
                pageImage = page.image;
                // read page.title
                pageTitle = page.title;
            }
            // Resolved through the root's context before any view is updated.
            pageImageDrawable = ContextCompat.getDrawable(getRoot().getContext(), pageImage);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks are fixed objects, so they are attached only on full invalidation.
            this.buy.setOnClickListener(mCallback7);
            this.rent.setOnClickListener(mCallback6);
            this.sell.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cast relies on the view at slot 1 being an ImageView in this layout.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.image, pageImageDrawable);
            this.text.setText(pageText);
            this.title.setText(pageTitle);
        }
    }

    /**
     * Dispatches by listener id; a null handlers field turns the tap into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.valdavio.domain.onboarding.UserSegmentFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // Id 1 belongs to the sell image.
                    handlers.onSegmentSelected(com.valdavio.domain.onboarding.UserIntentChoice.SELLER);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.valdavio.domain.onboarding.UserSegmentFragment handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // Id 2 belongs to the rent image.
                    handlers.onSegmentSelected(com.valdavio.domain.onboarding.UserIntentChoice.RENTER);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.valdavio.domain.onboarding.UserSegmentFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // Id 3 belongs to the buy image.
                    handlers.onSegmentSelected(com.valdavio.domain.onboarding.UserIntentChoice.BUYER);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created once in the constructor; executeBindings reattaches these same objects.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
}
