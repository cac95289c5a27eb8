/*
 * Binds the interactive floorplan fragment's layout to an immersive-floorplan view model, a
 * gallery adapter and a handler fragment, and keeps the views in sync through one long of dirty
 * bits. Setters and observable-change callbacks set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads only the observables whose bits are set,
 * and pushes the results into the views. The included fullscreen gallery binding is invalidated,
 * given the lifecycle owner, and executed together with this one. Page selections on the card
 * pager come back through mCallback8 and go on to the handler's pageSelected.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.generated.callback.OnPageSelected;
import com.valdavio.domain.util.ViewPagerBindingAdapter;

/**
 * Implements the OnPageSelected listener so that the pager callback built in the constructor can
 * route page changes back into _internalCallbackOnPageSelected.
 */
public class FragmentInteractiveFloorplanBindingImpl extends FragmentInteractiveFloorplanBinding implements OnPageSelected.Listener {

    /**
     * Layout map for mapBindings, sized for 22 bound views, in which the root at index 0 includes
     * one layout whose binding lands at index 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"interactive_floorplan_fullscreen"},
            new int[] {6},
            new int[] {com.valdavio.domain.R.layout.interactive_floorplan_fullscreen});
        // Views that have ids but no binding expressions, mapped to binding indices 7 to 21 so
        // mapBindings can find them by id and hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.toolbar_bottom, 7);
        sViewsWithIds.put(com.valdavio.domain.R.id.image_subsampling, 8);
        sViewsWithIds.put(com.valdavio.domain.R.id.add_pin_container, 9);
        sViewsWithIds.put(com.valdavio.domain.R.id.add_pin_text, 10);
        sViewsWithIds.put(com.valdavio.domain.R.id.add_pin_image, 11);
        sViewsWithIds.put(com.valdavio.domain.R.id.thanks_for_feedback_container, 12);
        sViewsWithIds.put(com.valdavio.domain.R.id.feedback_image, 13);
        sViewsWithIds.put(com.valdavio.domain.R.id.feedback_text, 14);
        sViewsWithIds.put(com.valdavio.domain.R.id.onboarding_title, 15);
        sViewsWithIds.put(com.valdavio.domain.R.id.animation_view, 16);
        sViewsWithIds.put(com.valdavio.domain.R.id.lottie_animation_view, 17);
        sViewsWithIds.put(com.valdavio.domain.R.id.description_text, 18);
        sViewsWithIds.put(com.valdavio.domain.R.id.lets_go_btn, 19);
        sViewsWithIds.put(com.valdavio.domain.R.id.settings, 20);
        sViewsWithIds.put(com.valdavio.domain.R.id.collectionHome, 21);
    }
    /**
     * Single page-selected callback with source id 1, created once and handed to the pager only
     * during the initial binding pass.
     */
    @Nullable
    private final ViewPagerBindingAdapter.OnPageSelected mCallback8;

    /**
     * Walks the inflated view tree once into a 22-slot array of views and included bindings, then
     * hands that array to the private constructor.
     */
    public FragmentInteractiveFloorplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots, ids 0 to 7, that onFieldChange and
     * updateRegistration use. Each cast must match the view type at that array index.
     */
    private FragmentInteractiveFloorplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.github.piasy.biv.view.BigImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valdavio.domain.base.ui.DomainToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing the tags the layout put on bound views keeps them from being mistaken for
        // binding roots later.
        this.bigImageViewer.setTag(null);
        this.cardPager.setTag(null);
        // Registers the included gallery binding as a child so that it is rebound and given the
        // lifecycle owner together with this binding.
        setContainedBinding(this.fullscreenGallery);
        this.guideline.setTag(null);
        this.immersiveGalleryLayout.setTag(null);
        this.onboardingCard.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so that bind() on the same view finds it instead of
        // mapping it again.
        setRootTag(root);
        // listeners
        mCallback8 = new OnPageSelected(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with just the initial-binding bit 0x2000. Every mask tested in
     * executeBindings contains that bit, so the next pass refreshes every view. The included
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        fullscreenGallery.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included gallery binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fullscreenGallery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id. The ids match the ones the setters pass to notifyPropertyChanged,
     * for example 21 for handlers and 49 for the view model. Any unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setMedia((Media) variable);
        }
        else if (21 == variableId) {
            setHandlers((com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment) variable);
        }
        else if (25 == variableId) {
            setInlineGalleryAdapter((com.valdavio.domain.ui.interactivefloorplan.InlineGalleryAdapter) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.valdavio.domain.ui.immersive.ImmersiveFloorplanFragmentViewModel) variable);
        }
        else if (16 == variableId) {
            setFullScreenGalleryViewModel((com.valdavio.domain.ui.interactivefloorplan.FullScreenGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
    }
    /**
     * Marks bit 0x200 and asks for a rebind. No view mask in executeBindings tests this bit, but
     * the pager callback reads mHandlers each time it fires, so a new handler takes effect on the
     * next page selection.
     */
    @Override
    public void setHandlers(@Nullable com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is picked up by the 0x2400 mask, so the next pass hands the new adapter, which may
     * be null, to the card pager.
     */
    @Override
    public void setInlineGalleryAdapter(@Nullable com.valdavio.domain.ui.interactivefloorplan.InlineGalleryAdapter InlineGalleryAdapter) {
        this.mInlineGalleryAdapter = InlineGalleryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model mask, so swapping the view model makes the next pass
     * re-read and re-subscribe all of its observables, or reset them to defaults when it is null.
     */
    @Override
    public void setViewModel(@Nullable com.valdavio.domain.ui.immersive.ImmersiveFloorplanFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFullScreenGalleryViewModel(@Nullable com.valdavio.domain.ui.interactivefloorplan.FullScreenGalleryViewModel FullScreenGalleryViewModel) {
        this.mFullScreenGalleryViewModel = FullScreenGalleryViewModel;
    }

    /**
     * The lifecycle owner also goes to the included gallery binding so that both react to the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fullscreenGallery.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by its slot id, the same id that was passed to
     * updateRegistration. Slot ids outside 0 to 7 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFloorplanVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFullscreenGallery((com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullscreenGalleryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInlineGalleryHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsInlineGalleryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsOnboardingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the slot's dirty bit and returns true so that a rebind follows. Changes
     * reported under any other property id are ignored.
     */
    private boolean onChangeViewModelFloorplanVisibility(androidx.databinding.ObservableBoolean ViewModelFloorplanVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarIcon(androidx.databinding.ObservableInt ViewModelToolbarIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 when the included gallery binding reports a change under fieldId 0.
     */
    private boolean onChangeFullscreenGallery(com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBinding FullscreenGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullscreenGalleryVisible(androidx.databinding.ObservableBoolean ViewModelIsFullscreenGalleryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInlineGalleryHeight(androidx.databinding.ObservableFloat ViewModelInlineGalleryHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarBackground(androidx.databinding.ObservableInt ViewModelToolbarBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInlineGalleryVisible(androidx.databinding.ObservableBoolean ViewModelIsInlineGalleryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnboardingVisible(androidx.databinding.ObservableBoolean ViewModelIsOnboardingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It reads every dirty value into locals, then applies them to the views,
     * so each view is touched only when its own bit, the view model bit or the initial bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and resetting them under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false, 0, 0.0f and null, are what reaches the views when the view model
        // or one of its observables is null.
        float viewModelInlineGalleryHeightGet = 0.0f;
        boolean viewModelFloorplanVisibilityGet = false;
        int viewModelToolbarIconGet = 0;
        androidx.databinding.ObservableFloat viewModelInlineGalleryHeight = null;
        com.valdavio.domain.ui.interactivefloorplan.InlineGalleryAdapter inlineGalleryAdapter = mInlineGalleryAdapter;
        androidx.databinding.ObservableBoolean viewModelFloorplanVisibility = null;
        android.graphics.drawable.Drawable viewModelToolbarIconViewModelToolbarIconGetContextGetRootGetContextViewModelToolbarIconGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarIconGet = null;
        boolean viewModelIsFullscreenGalleryVisibleGet = false;
        com.valdavio.domain.ui.immersive.ImmersiveFloorplanFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelToolbarIcon = null;
        android.graphics.drawable.Drawable viewModelToolbarBackgroundViewModelToolbarBackgroundGetContextGetRootGetContextViewModelToolbarBackgroundGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelIsFullscreenGalleryVisible = null;
        int viewModelToolbarBackgroundGet = 0;
        boolean viewModelIsInlineGalleryVisibleGet = false;
        androidx.databinding.ObservableInt viewModelToolbarBackground = null;
        android.view.View.OnTouchListener viewModelCardPagerTouchListener = null;
        androidx.databinding.ObservableBoolean viewModelIsInlineGalleryVisible = null;
        boolean viewModelIsOnboardingVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOnboardingVisible = null;

        // 0x28fb covers the initial bit, the view model bit and every observable bit except 0x4.
        // If none of these is set, no view model value is read at all.
        if ((dirtyFlags & 0x28fbL) != 0) {


            // For example, a change reported on slot 0 leaves dirtyFlags at 0x1. Then 0x1 & 0x2801
            // is nonzero, so only the floorplan visibility is re-read, and only bigImageViewer is
            // updated below.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.floorplanVisibility
                        viewModelFloorplanVisibility = viewModel.getFloorplanVisibility();
                    }
                    // Subscribes slot 0 to the current observable so that later changes come back
                    // through onFieldChange. Passing null drops the earlier subscription.
                    updateRegistration(0, viewModelFloorplanVisibility);


                    if (viewModelFloorplanVisibility != null) {
                        // read viewModel.floorplanVisibility.get()
                        viewModelFloorplanVisibilityGet = viewModelFloorplanVisibility.get();
                    }
            }
            // The icon is stored as a drawable resource id, which is resolved through the root
            // view's context into the drawable set on the toolbar below.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarIcon
                        viewModelToolbarIcon = viewModel.getToolbarIcon();
                    }
                    updateRegistration(1, viewModelToolbarIcon);


                    if (viewModelToolbarIcon != null) {
                        // read viewModel.toolbarIcon.get()
                        viewModelToolbarIconGet = viewModelToolbarIcon.get();
                    }


                    // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.toolbarIcon.get())
                    viewModelToolbarIconViewModelToolbarIconGetContextGetRootGetContextViewModelToolbarIconGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarIconGet = ContextCompat.getDrawable(getRoot().getContext(), viewModelToolbarIconGet);
            }
            // Reads the fullscreen gallery flag on slot 3, which is later passed to the included
            // binding's setter.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullscreenGalleryVisible
                        viewModelIsFullscreenGalleryVisible = viewModel.isFullscreenGalleryVisible();
                    }
                    updateRegistration(3, viewModelIsFullscreenGalleryVisible);


                    if (viewModelIsFullscreenGalleryVisible != null) {
                        // read viewModel.fullscreenGalleryVisible.get()
                        viewModelIsFullscreenGalleryVisibleGet = viewModelIsFullscreenGalleryVisible.get();
                    }
            }
            // Reads the inline gallery height on slot 4, which later positions the guideline.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inlineGalleryHeight
                        viewModelInlineGalleryHeight = viewModel.getInlineGalleryHeight();
                    }
                    updateRegistration(4, viewModelInlineGalleryHeight);


                    if (viewModelInlineGalleryHeight != null) {
                        // read viewModel.inlineGalleryHeight.get()
                        viewModelInlineGalleryHeightGet = viewModelInlineGalleryHeight.get();
                    }
            }
            // The touch listener is not observable, so it is re-read only on the initial pass or
            // when the view model itself changes.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardPagerTouchListener()
                        viewModelCardPagerTouchListener = viewModel.getCardPagerTouchListener();
                    }
            }
            // Reads the toolbar background on slot 5 and, like the icon, resolves its resource id
            // to a drawable through the root's context.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarBackground
                        viewModelToolbarBackground = viewModel.getToolbarBackground();
                    }
                    updateRegistration(5, viewModelToolbarBackground);


                    if (viewModelToolbarBackground != null) {
                        // read viewModel.toolbarBackground.get()
                        viewModelToolbarBackgroundGet = viewModelToolbarBackground.get();
                    }


                    // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.toolbarBackground.get())
                    viewModelToolbarBackgroundViewModelToolbarBackgroundGetContextGetRootGetContextViewModelToolbarBackgroundGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarBackgroundGet = ContextCompat.getDrawable(getRoot().getContext(), viewModelToolbarBackgroundGet);
            }
            // Reads the inline gallery flag on slot 6, which is later applied to the card pager's
            // visibility.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inlineGalleryVisible
                        viewModelIsInlineGalleryVisible = viewModel.isInlineGalleryVisible();
                    }
                    updateRegistration(6, viewModelIsInlineGalleryVisible);


                    if (viewModelIsInlineGalleryVisible != null) {
                        // read viewModel.inlineGalleryVisible.get()
                        viewModelIsInlineGalleryVisibleGet = viewModelIsInlineGalleryVisible.get();
                    }
            }
            // Reads the onboarding flag on slot 7, which is later applied to the onboarding card's
            // visibility.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardingVisible
                        viewModelIsOnboardingVisible = viewModel.isOnboardingVisible();
                    }
                    updateRegistration(7, viewModelIsOnboardingVisible);


                    if (viewModelIsOnboardingVisible != null) {
                        // read viewModel.onboardingVisible.get()
                        viewModelIsOnboardingVisibleGet = viewModelIsOnboardingVisible.get();
                    }
            }
        }
        // Apply phase, in which each block repeats the mask of the read block that produced its
        // value.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.bigImageViewer, viewModelFloorplanVisibilityGet);
        }
        // 0x2400 fires on the initial pass or when setInlineGalleryAdapter was called.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.cardPager.setAdapter(inlineGalleryAdapter);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setOnTouchListener(this.cardPager, viewModelCardPagerTouchListener);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.cardPager, viewModelIsInlineGalleryVisibleGet);
        }
        // Only the initial pass installs the page-selected callback. The null arguments leave the
        // adapter setter's other hooks unset.
        if ((dirtyFlags & 0x2000L) != 0) {

            ViewPagerBindingAdapter.onSetAdapter(this.cardPager, null, mCallback8, null, null);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // The fullscreen visibility goes through the included binding's own variable setter,
            // which schedules that binding's rebind.
            this.fullscreenGallery.setIsVisible(viewModelIsFullscreenGalleryVisibleGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // The guideline's end is moved by the inline gallery height, so a height of 0.0f from
            // a null view model pulls the guideline end to zero.
            ViewPagerBindingAdapter.updateConstraintGuideEnd(this.guideline, viewModelInlineGalleryHeightGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.onboardingCard, viewModelIsOnboardingVisibleGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // The background drawable resolved in the read phase is applied through the standard
            // view background adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, viewModelToolbarBackgroundViewModelToolbarBackgroundGetContextGetRootGetContextViewModelToolbarBackgroundGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarBackgroundGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.toolbar.setNavigationIcon(viewModelToolbarIconViewModelToolbarIconGetContextGetRootGetContextViewModelToolbarIconGetAndroidxDatabindingViewAdaptersActivesrcMainResDrawableViewModelToolbarIconGet);
        }
        // Runs the included gallery binding's pending work within this pass, after its visibility
        // variable has been set above.
        executeBindingsOn(fullscreenGallery);
    }
    /**
     * sourceId is not checked, because mCallback8 is the only callback and has source id 1. The
     * selected position goes straight to the handler.
     */
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment handlers = mHandlers;

        // mHandlers is read once into a local, so the null check and the call both use the same
        // reference. With no handler set, the page change is dropped.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

            handlers.pageSelected(position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.floorplanVisibility
        flag 1 (0x2L): viewModel.toolbarIcon
        flag 2 (0x4L): fullscreenGallery
        flag 3 (0x8L): viewModel.fullscreenGalleryVisible
        flag 4 (0x10L): viewModel.inlineGalleryHeight
        flag 5 (0x20L): viewModel.toolbarBackground
        flag 6 (0x40L): viewModel.inlineGalleryVisible
        flag 7 (0x80L): viewModel.onboardingVisible
        flag 9 (0x200L): handlers
        flag 10 (0x400L): inlineGalleryAdapter
        flag 11 (0x800L): viewModel
        flag 13 (0x2000L): initial binding
    flag mapping end*/
}
