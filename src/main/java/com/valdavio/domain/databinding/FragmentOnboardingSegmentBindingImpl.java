/*
 * Binds the onboarding segment layout: it maps the layout's views into the base fields, pushes the
 * page's title, text and image into the views, and turns taps on the sell, rent and buy images
 * into seller, renter and buyer choices on the handlers. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, then updates only the views tied to the bits that were set.
 */
package com.valdavio.domain.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.valdavio.domain.R;
import com.valdavio.domain.onboarding.UserSegmentFragment;

public class FragmentOnboardingSegmentBindingImpl extends FragmentOnboardingSegmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Views without binding expressions are found by id and placed at slots 7 to 11; slots 0
        // to 6 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.rent_sell_divider, 8);
        sViewsWithIds.put(R.id.buy_rent_divider, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flags: 0x1L handlers, 0x2L page, 0x4L everything else
    private long mDirtyFlags = -1L;

    /**
     * The bindings array is sized 12 to cover slots 0 to 11.
     */
    public FragmentOnboardingSegmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot goes to the base constructor in its parameter order; for example slot 6 becomes
     * buy and slot 1 becomes illustration.
     */
    private FragmentOnboardingSegmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.buy.setTag(null);
        this.illustration.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rent.setTag(null);
        this.sell.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        // Each listener forwards a click with its id to _internalCallbackOnClick: 1 for sell, 2
        // for rent, 3 for buy, matching where executeBindings attaches them.
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        // Schedules the first binding pass, which sets both the click listeners and the page
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit; since
                // executeBindings tests 0x6 for the page views, this bit refreshes them as well as
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a setter, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 19 are the same ids passed to notifyPropertyChanged for handlers and page; any
        // other id leaves both variables untouched and returns false.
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
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.mHandlers = Handlers;
        synchronized(this) {
            // No branch in executeBindings tests this bit; the click callbacks read mHandlers at
            // tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable UserSegmentFragment.ParcelablePage Page) {
        this.mPage = Page;
        synchronized(this) {
            // With only this bit set the next pass refreshes illustration, text and title but not
            // the listeners: 0x2 & 0x6 is 0x2, while 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass raises
        // its bit again for the next pass instead of losing it.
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

        // 0x6 covers both a page change and a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            // With page null the three resource ids stay 0.
            if (page != null) {
                // read page.text
                pageText = page.text;
                // read page.image
                pageImage = page.image;
                // read page.title
                pageTitle = page.title;
            }
            // The drawable is resolved with the root's context before any view is touched.
            pageImageDrawable = ContextCompat.getDrawable(getRoot().getContext(), pageImage);
        }

        // The callback objects never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buy.setOnClickListener(mCallback10);
            this.rent.setOnClickListener(mCallback9);
            this.sell.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Title and text hold string resource ids, so setText(int) looks up the strings.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.illustration, pageImageDrawable);
            this.text.setText(pageText);
            this.title.setText(pageTitle);
        }
    }

    /**
     * Receives the id a listener was built with; taps while handlers is null are ignored.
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



                // For example a tap on sell arrives as id 1 and becomes a SELLER choice.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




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




                    // Id 2 comes from the rent image's listener.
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




                    // Id 3 comes from the buy image's listener.
                    handlers.onSegmentSelected(com.valdavio.domain.onboarding.UserIntentChoice.BUYER);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Built once in the constructor and reused by every binding pass.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
}
