/*
 * Connects the pre-approval layout to a PreApprovalViewModel. The constructor finds 16 views,
 * passes them to the superclass and creates two click callbacks with source ids 1 and 2.
 * invalidateAll and setViewModel set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings copies and clears those bits, and when bit 0x2 is set it attaches the
 * callbacks to the link text and the get-started button. Clicks arrive in _internalCallbackOnClick
 * with the callback's source id and call a navigation method on whatever view model is set at that
 * moment.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavio.domain.base.R;

public class FragmentPnsPreApprovalBindingImpl extends FragmentPnsPreApprovalBinding implements com.valdavio.domain.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its index in the bindings array the private constructor
        // receives. The toolbar id comes from a different R class than the other twelve.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.valdavio.domain.R.id.step1ImageView, 4);
        sViewsWithIds.put(com.valdavio.domain.R.id.step2ImageView, 5);
        sViewsWithIds.put(com.valdavio.domain.R.id.step3ImageView, 6);
        sViewsWithIds.put(com.valdavio.domain.R.id.step4ImageView, 7);
        sViewsWithIds.put(com.valdavio.domain.R.id.stepProgressImageView, 8);
        sViewsWithIds.put(com.valdavio.domain.R.id.dhlLogoImageView, 9);
        sViewsWithIds.put(com.valdavio.domain.R.id.descTextView, 10);
        sViewsWithIds.put(com.valdavio.domain.R.id.step1TextView, 11);
        sViewsWithIds.put(com.valdavio.domain.R.id.step2TextView, 12);
        sViewsWithIds.put(com.valdavio.domain.R.id.step3TextView, 13);
        sViewsWithIds.put(com.valdavio.domain.R.id.step4TextView, 14);
        sViewsWithIds.put(com.valdavio.domain.R.id.tncTextview, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.valdavio.domain.generated.callback.OnClickListener mCallback16;
    private final com.valdavio.domain.generated.callback.OnClickListener mCallback17;

    public FragmentPnsPreApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: index 0 is the root LinearLayout, 1 and 2 are the link text and
        // the button, and 3 to 15 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPnsPreApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. The arguments must follow the superclass constructor's parameter order, and
        // each cast must match the view's type in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.getStartedButton.setTag(null);
        this.linkTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source id picks the branch in _internalCallbackOnClick: executeBindings gives id 1
        // to the link text and id 2 to the button.
        mCallback16 = new com.valdavio.domain.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.valdavio.domain.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x2 is left set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value that is in
            // place before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id this binding accepts, and it is the same id setViewModel
        // notifies. Any other id is ignored and reported with false.
        if (49 == variableId) {
            setViewModel((au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel ViewModel) {
        // Setting bit 0x1 changes no view, because executeBindings acts only on 0x2. A new view
        // model changes which object later clicks reach; the listeners stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only after invalidateAll. They read mViewModel when a click
        // happens, so they do not need reattaching when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedButton.setOnClickListener(mCallback17);
            this.linkTextview.setOnClickListener(mCallback16);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field once into a local lets the null check and the call use the
                // same reference, even if setViewModel runs in between.
                au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A click on the link text before any view model is set does nothing.
                    viewModel.navigateDHLWeb();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A click on the button does nothing while no view model is set.
                    viewModel.navigateEvalFunnelWeb();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
