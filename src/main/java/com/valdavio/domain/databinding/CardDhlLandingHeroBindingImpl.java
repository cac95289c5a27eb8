/*
 * Connects the hero card's two call-to-action buttons to a DHLLandingViewModel. The first pass
 * attaches one click listener to each button. Each listener carries its own source id, and
 * _internalCallbackOnClick uses that id to choose navigateToRefinance or navigateToBuy on whatever
 * view model is set at tap time. Setting the view model marks a dirty bit and requests a rebind;
 * no observable is registered, so onFieldChange returns false.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

import com.valdavio.domain.generated.callback.OnClickListener;

public class CardDhlLandingHeroBindingImpl extends CardDhlLandingHeroBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Logo, title, both bodies and the image have no binding expressions. They take slots 3 to
        // 7, after the root card (0) and the two buttons (1 and 2).
        sViewsWithIds.put(com.valdavio.domain.R.id.logo, 3);
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(com.valdavio.domain.R.id.body_1, 5);
        sViewsWithIds.put(com.valdavio.domain.R.id.body_2, 6);
        sViewsWithIds.put(com.facebook.R.id.image, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    // dirty bits: 0x1 fragmentViewModel, 0x2 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public CardDhlLandingHeroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-entry array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardDhlLandingHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast from their slots in the order the abstract constructor's parameters
        // expect. For example, slot 1 is ctaOne and slot 2 is ctaTwo.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.ctaOne.setTag(null);
        this.ctaTwo.setTag(null);
        // The root card is not exposed by the abstract class, so it is kept privately here.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, and it is the only bit that executeBindings
                // tests.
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
        // No observation is registered for the view model; the click handlers read the field
        // directly.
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
            // The mask is cleared under the lock so that bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }

        // Both listeners are final and look up the view model per tap, so attaching them on the
        // initial bind is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ctaOne.setOnClickListener(mCallback4);
            this.ctaTwo.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // fragmentViewModel
                DHLLandingViewModel FragmentViewModel = mFragmentViewModel;
                boolean fragmentViewModelJavaLangObjectNull = false;



                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (FragmentViewModel) != (null);
                // A tap on ctaOne does nothing while no view model is set.
                if (fragmentViewModelJavaLangObjectNull) {


                    FragmentViewModel.navigateToRefinance();
                }
                break;
            }
            case 2: {
                // fragmentViewModel
                DHLLandingViewModel FragmentViewModel = mFragmentViewModel;
                boolean fragmentViewModelJavaLangObjectNull = false;



                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (FragmentViewModel) != (null);
                // A tap on ctaTwo does nothing while no view model is set.
                if (fragmentViewModelJavaLangObjectNull) {


                    FragmentViewModel.navigateToBuy();
                }
                break;
            }
        }
    }
}
