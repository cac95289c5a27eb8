/*
 * Binds the full-screen floor plan gallery layout to a FullScreenGalleryViewModel and a visibility
 * flag. Setters and observable-field callbacks OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears the bits, re-reads only the expressions
 * whose mask matches, and pushes the adapter, label text and visibility to the views. Page changes
 * come back through mCallback1 to _internalCallbackOnPageSelected, which forwards them to the
 * current view model.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdavio.domain.R;
import com.valdavio.domain.generated.callback.OnPageSelected;
import com.valdavio.domain.ui.interactivefloorplan.FullScreenGalleryViewModel;
import com.valdavio.domain.ui.interactivefloorplan.FullscreenAdapter;
import com.valdavio.domain.util.ViewPagerBindingAdapter;

/**
 * Binds the full-screen gallery: the root shows only while isVisible is true, the pager takes
 * viewModel.adapter and reports page changes to viewModel.pageSelected, and the label follows
 * viewModel.imageLabel.
 */
public class InteractiveFloorplanFullscreenBindingImpl extends InteractiveFloorplanFullscreenBinding implements OnPageSelected.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 3 to 7 are found by id and have no binding. Indices 0 to 2 are tagged
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fullscreen_gallery_indicator, 3);
        sViewsWithIds.put(R.id.image_list, 4);
        sViewsWithIds.put(R.id.image_subsampling, 5);
        sViewsWithIds.put(R.id.labels_conaitner, 6);
        sViewsWithIds.put(R.id.minimap_container, 7);
    }
    /**
     * Built with source id 1 and this binding as its listener, so pager page selections reach
     * _internalCallbackOnPageSelected.
     */
    @androidx.annotation.Nullable
    private final ViewPagerBindingAdapter.OnPageSelected mCallback1;

    // 0x1: viewModel.adapter, 0x2: viewModel.imageLabel, 0x4: viewModel, 0x8: isVisible,
    // 0x10: full rebind
    private long mDirtyFlags = -1L;

    public InteractiveFloorplanFullscreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InteractiveFloorplanFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched: id 0 is viewModel.adapter and id 1 is viewModel.imageLabel.
        super(bindingComponent, root, 2
                , (com.valdavio.domain.ui.CurrentTotalIndicator) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanView) bindings[5]
                , (androidx.legacy.widget.Space) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.fullscreenGalleryPager.setTag(null);
        this.imageLabel.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root so that a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnPageSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so this rebinds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the two known ids, so the caller can tell whether the variable was
        // taken.
        boolean variableSet = true;
        // 49 is the id of viewModel and 26 the id of isVisible. Other ids return false.
        if (49 == variableId) {
            setViewModel((FullScreenGalleryViewModel) variable);
        }
        else if (26 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FullScreenGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0x15 and 0x16, so a new view model re-reads both the adapter and
            // the label and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its viewModel property changed, using the same id
        // 49 that setVariable checks.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@androidx.annotation.Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // 0x8 lies only in mask 0x18, so only the root's visibility is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids executeBindings passes to updateRegistration: 0 for the
        // adapter field and 1 for the label field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<FullscreenAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelImageLabel((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<FullscreenAdapter> ViewModelAdapter, int fieldId) {
        // ObservableField.set reports its change as BR._all; any other fieldId returns false, and
        // nothing is rebound.
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLabel(androidx.databinding.ObservableField<String> ViewModelImageLabel, int fieldId) {
        if (fieldId == com.valdavio.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullScreenGalleryViewModel viewModel = mViewModel;
        Boolean isVisible = mIsVisible;
        androidx.databinding.ObservableField<FullscreenAdapter> viewModelAdapter = null;
        FullscreenAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<String> viewModelImageLabel = null;
        String viewModelImageLabelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = false;

        // 0x17 covers adapter, label, viewModel and full rebind, which are the cases that need the
        // view model's fields read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Registering null when there is no view model stops watching the previous
                    // adapter field; registering a different field replaces the one held in slot
                    // 0.
                    updateRegistration(0, viewModelAdapter);


                    // With no view model or no field, viewModelAdapterGet stays null and the pager
                    // receives a null adapter.
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLabel
                        viewModelImageLabel = viewModel.getImageLabel();
                    }
                    // As with slot 0: a missing view model registers null here and leaves the
                    // label text null.
                    updateRegistration(1, viewModelImageLabel);


                    if (viewModelImageLabel != null) {
                        // read viewModel.imageLabel.get()
                        viewModelImageLabelGet = viewModelImageLabel.get();
                    }
            }
        }
        // safeUnbox turns a null isVisible into false, so an unset flag is passed on as false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.fullscreenGalleryPager.setAdapter(viewModelAdapterGet);
        }
        // mCallback1 goes to ViewPagerBindingAdapter.onSetAdapter only on a full rebind. It reads
        // mViewModel when a page is selected, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            ViewPagerBindingAdapter.onSetAdapter(this.fullscreenGalleryPager, null, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLabel, viewModelImageLabelGet);
        }
        // For example, setIsVisible(null) sets 0x8, which passes 0x18 but not 0x17, so false goes
        // to setVisibility without the view model being re-read.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.parent, androidxDatabindingViewDataBindingSafeUnboxIsVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads the view model at call time, and the selection is dropped if none is set. sourceId
        // is not checked because mCallback1 is the only callback.
        FullScreenGalleryViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.pageSelected(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.imageLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isVisible
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
