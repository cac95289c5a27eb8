/*
 * Binds one clickable banner view to a MoreMenuHandlers object. setHandlers stores the handlers
 * and marks them dirty, and the next executeBindings installs or clears a click listener on the
 * root view. Two dirty bits drive this, 0x1 for a new handlers value and 0x2 for a full
 * invalidation, and either one makes the listener get rebound. The listener object is created once
 * and reused, with only its target swapped.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.ui.flatnav.MoreMenuFragment;

/**
 * A tap anywhere on the banner goes to the handlers' onDomainLabsTap.
 */
public class ViewMoreMenuDomainLabsBannerBindingImpl extends ViewMoreMenuDomainLabsBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final View mboundView0;
    private OnClickListenerImpl mHandlersOnDomainLabsTapAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x2, so
     * the first pass binds the listener.
     */
    private long mDirtyFlags = -1L;

    public ViewMoreMenuDomainLabsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMoreMenuDomainLabsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1; that is harmless
                // because the 0x3 mask in executeBindings covers both bits.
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
        // 21 is the id the handlers variable goes by here; any other id is left unset and reported
        // with false.
        if (21 == variableId) {
            setHandlers((MoreMenuFragment.MoreMenuHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MoreMenuFragment.MoreMenuHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setHandlers arriving during
            // the pass sets a fresh bit and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MoreMenuFragment.MoreMenuHandlers handlers = mHandlers;
        View.OnClickListener handlersOnDomainLabsTap = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null handlers nothing is built and the view's click listener is set to null, so
            // the view stops reacting to taps.
            if (handlers != null) {
                handlersOnDomainLabsTap = (((mHandlersOnDomainLabsTapAndroidViewViewOnClickListener == null)
                        ? (mHandlersOnDomainLabsTapAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mHandlersOnDomainLabsTapAndroidViewViewOnClickListener).setValue(handlers));
            }
            this.mboundView0.setOnClickListener(handlersOnDomainLabsTap);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDomainLabsTap(arg0);
        }
    }
}
