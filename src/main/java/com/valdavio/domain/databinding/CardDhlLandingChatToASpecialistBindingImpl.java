/*
 * Connects the chat-to-a-specialist card to a DHLLandingViewModel. The only binding is the
 * call-to-action button's click listener, which is attached on the first pass. Each tap reads the
 * view model currently set and, if there is one, calls navigateToBookAnAppointment. Setting the
 * view model marks a dirty bit and requests a rebind, but nothing here is observed for changes, so
 * onFieldChange returns false.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

import com.valdavio.domain.generated.callback.OnClickListener;

public class CardDhlLandingChatToASpecialistBindingImpl extends CardDhlLandingChatToASpecialistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and body paragraph have no binding expressions. They take slots 2 and 3, while
        // the root card is slot 0 and the button is slot 1.
        sViewsWithIds.put(butterknife.R.id.title, 2);
        sViewsWithIds.put(com.valdavio.domain.R.id.body_paragraph, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    // dirty bits: 0x1 fragmentViewModel, 0x2 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback3;

    public CardDhlLandingChatToASpecialistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-entry array of views indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardDhlLandingChatToASpecialistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable is registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cta.setTag(null);
        // The root card is not part of the abstract class, so it is kept in a private field here.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, and it is the only bit that executeBindings
                // checks.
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
        // BR.fragmentViewModel
        if (15 == variableId) {
            setFragmentViewModel((DHLLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable DHLLandingViewModel FragmentViewModel) {
        // Setting the view model does not register it for observation; clicks read the field
        // directly at tap time.
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // The mask is cleared under the lock so that bits set while this pass runs are kept
            // for the next pass.
            mDirtyFlags = 0;
        }

        // Attaching the listener only on the initial bind is enough, because mCallback3 is final
        // and the view model is looked up on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cta.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentViewModel
        DHLLandingViewModel FragmentViewModel = mFragmentViewModel;
        boolean fragmentViewModelJavaLangObjectNull = false;



        // fragmentViewModel != null
        fragmentViewModelJavaLangObjectNull = (FragmentViewModel) != (null);
        // While no view model is set, a tap does nothing.
        if (fragmentViewModelJavaLangObjectNull) {


            FragmentViewModel.navigateToBookAnAppointment();
        }
    }
}
