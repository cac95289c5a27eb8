/*
 * Keeps the footer layout in step with a FilterFooter: the root LinearLayout gets the footer's tap
 * handler, and the TextView shows the state's title with its icon drawn on the right. setFooter
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock before pushing values to the views. Flag reads and writes are
 * synchronised on the instance, so a change made while bindings run is kept for the next pass.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.ui.filter.FilterFooter;

public class FilterFooterViewBindingImpl extends FilterFooterViewBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mFooterOnTapAndroidViewViewOnClickListener;

    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's views, with the root at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding a bit, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike.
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
        // 13 is the id this class also notifies for footer; any other id is reported as not
        // handled.
        if (13 == variableId) {
            setFooter((FilterFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable FilterFooter Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags inside the same locked step means a setFooter that lands during this
        // pass sets a bit the next pass will see.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable footerStateIconDrawable = null;
        com.valdavio.domain.ui.filter.FilterFooter.State footerState = null;
        android.view.View.OnClickListener footerOnTapListener = null;
        int footerStateIcon = 0;
        int footerStateTitle = 0;
        com.valdavio.domain.ui.filter.FilterFooter footer = mFooter;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null footer the click listener, state, icon id and title id keep their
                // defaults of null and 0.
                if (footer != null) {
                    // read footer::onTap
                    footerOnTapListener = (((mFooterOnTapAndroidViewViewOnClickListener == null) ? (mFooterOnTapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFooterOnTapAndroidViewViewOnClickListener).setValue(footer));
                    // read footer.getState()
                    footerState = footer.getState();
                }

                if (footerState != null) {
                    // read footer.getState().getIconId(), footer.getState().getTitleId()
                    footerStateIcon = footerState.getIconId();
                    footerStateTitle = footerState.getTitleId();
                }

                footerStateIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), footerStateIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either flag is set; there is no per-field check.
            this.mboundView0.setOnClickListener(footerOnTapListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, footerStateIconDrawable);
            this.mboundView1.setText(footerStateTitle);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdavio.domain.ui.filter.FilterFooter value;
        public OnClickListenerImpl setValue(com.valdavio.domain.ui.filter.FilterFooter value) {
            this.value = value;
            // Returning null for a null value lets the binding clear the click listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTap(arg0); 
        }
    }
}
