/*
 * Binds one search-result list item's views to a SearchResultEntryViewModel, to a
 * SearchResultListingHolder that receives click and pager events, and to a HintsState that is
 * passed on to an included hints binding. Each setter records its change as a bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the groups of views whose bits are set. View events come back through
 * numbered callback objects into the _internalCallback methods, which read the current handlers
 * and view model at the moment the event fires. The included hints binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavio.domain.R;

    /**
     * Implements the three Listener interfaces so that the callback objects built in the
     * constructor, each given this instance and a source id, can route view events back here.
     */
    public class ItemSearchResultEfmlBindingImpl extends ItemSearchResultEfmlBinding implements com.valdavio.domain.generated.callback.OnClickListener.Listener, com.valdavio.domain.generated.callback.OnPageSelectedListener.Listener, com.valdavio.domain.generated.callback.OnPageScrollStateChangedListener.Listener {

    /**
     * sIncludes describes a 36-slot binding array: slot 5, a container, hosts the included
     * gallery_hints_databinding layout, and that layout's binding lands in slot 31.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(5, 
            new String[] {"gallery_hints_databinding"},
            new int[] {31},
            new int[] {com.valdavio.domain.R.layout.gallery_hints_databinding});
        // Views that are found by id rather than by binding tag are placed at slots 32 to 35, so
        // the parent constructor can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdavio.domain.R.id.overlay_container, 32);
        sViewsWithIds.put(com.valdavio.domain.R.id.partial_vitals_barrier, 33);
        sViewsWithIds.put(com.valdavio.domain.R.id.vitals_barrier, 34);
        sViewsWithIds.put(com.valdavio.domain.R.id.guideline_layer_3, 35);
    }
    /**
     * Bit meanings used below: 0x1 the included hints binding reported a change, 0x2 view model
     * set, 0x8 handlers set, 0x10 hints state set, 0x20 full rebind. The starting value -1 sets
     * every bit, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener field is final, built once in the constructor with a fixed source id, and
     * attached to its view only in the full-rebind pass. The views therefore keep the same
     * listener objects for the binding's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * These two pager listeners use the ViewPagerBindingAdapters interfaces and are handed to
     * updateCurrentItem rather than set directly on the pager.
     */
    @Nullable
    private final com.valdavio.domain.search.util.ViewPagerBindingAdapters.OnPageSelectedListener mCallback21;
    @Nullable
    private final com.valdavio.domain.search.util.ViewPagerBindingAdapters.OnPageScrollStateChangedListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills a 36-element array, using the layout tags together
     * with sIncludes and sViewsWithIds. The private constructor then takes each view from that
     * array.
     */
    public ItemSearchResultEfmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultEfmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange shows that field 0 is the
        // included hints binding. Each cast index must match the slot mapBindings filled for that
        // view, and the argument order must match the parent constructor's parameters. A wrong
        // index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (com.valdavio.domain.search.ui.AspectRatioViewPager) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (com.valdavio.domain.databinding.GalleryHintsDatabindingBinding) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            );
        // Clears the layout tags that mapBindings used to locate each view, which frees each
        // view's tag slot after mapping.
        this.agencyColourBox.setTag(null);
        this.agencyLogo.setTag(null);
        this.agentName.setTag(null);
        this.agentPhoto.setTag(null);
        this.auctionTime.setTag(null);
        this.baths.setTag(null);
        this.beds.setTag(null);
        this.collapsedLayer2.setTag(null);
        this.collapsedListingAddress.setTag(null);
        this.ctaCallBtn.setTag(null);
        this.ctaEmailBtn.setTag(null);
        this.divider.setTag(null);
        this.featuredPropertyLabel.setTag(null);
        this.galleryPager.setTag(null);
        // Registers the included hints binding as contained in this one, so that its changes and
        // rebinds are tied to this binding.
        setContainedBinding(this.includedHints);
        this.inspectionTime.setTag(null);
        this.ivCollapse.setTag(null);
        this.ivShortList.setTag(null);
        this.landArea.setTag(null);
        this.layer1.setTag(null);
        this.layer3.setTag(null);
        this.listItemRoot.setTag(null);
        this.listingAddress.setTag(null);
        this.listingPrice.setTag(null);
        this.listingStatus.setTag(null);
        this.noAgencyDivider.setTag(null);
        this.parking.setTag(null);
        this.reaction.setTag(null);
        this.topspotAgencyLogo.setTag(null);
        this.topspotContainer.setTag(null);
        this.topspotText.setTag(null);
        this.viewedStatus.setTag(null);
        // Stores this binding on the root view's tag, so DataBindingUtil can return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.valdavio.domain.generated.callback.OnClickListener(this, 8);
        // Each number is the sourceId that _internalCallbackOnClick switches on: 6 for the call
        // button, 7 for email, 5 for the shortlist icon, 1 for the whole item, 2 for the topspot
        // container and 8 for the collapse icon.
        mCallback23 = new com.valdavio.domain.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.valdavio.domain.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.valdavio.domain.generated.callback.OnClickListener(this, 7);
        // Ids 4 and 3 go to the page-selected and scroll-state callbacks, which ignore the id.
        mCallback21 = new com.valdavio.domain.generated.callback.OnPageSelectedListener(this, 4);
        mCallback20 = new com.valdavio.domain.generated.callback.OnPageScrollStateChangedListener(this, 3);
        mCallback22 = new com.valdavio.domain.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.valdavio.domain.generated.callback.OnClickListener(this, 1);
        // Runs last, so that by the time the rebind it requests executes, every view field and
        // listener is already assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Any pending bits are replaced, but 0x20 alone passes
     * every test in executeBindings: 0x20 & 0x22, 0x20 & 0x20 and 0x20 & 0x30 are all non-zero. So
     * one full pass redraws the view-model views, reattaches the listeners and pushes the hints
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includedHints.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included hints binding
     * has pending work of its own. The lock is held only for the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false, setting nothing, for any id not
     * listed. The cast throws ClassCastException if the object is not of the setter's type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setSearchResultEntryViewModel((com.valdavio.domain.efml.SearchResultEntryViewModel) variable);
        }
        else if (17 == variableId) {
            setGalleryState((com.valdavio.domain.efml.SearchResultListingHolder.GalleryPagerState) variable);
        }
        else if (21 == variableId) {
            setHandlers((com.valdavio.domain.efml.SearchResultListingHolder) variable);
        }
        else if (22 == variableId) {
            setHintsState((com.valdavio.domain.efml.SearchResultListingHolder.HintsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind. On the next pass, 0x2 & 0x22 is non-zero, so all
     * view-model views refresh. Because 0x2 & 0x20 and 0x2 & 0x30 are both zero, listeners are not
     * reattached and the hints state is not pushed again.
     */
    @Override
    public void setSearchResultEntryViewModel(@Nullable com.valdavio.domain.efml.SearchResultEntryViewModel SearchResultEntryViewModel) {
        this.mSearchResultEntryViewModel = SearchResultEntryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setGalleryState(@Nullable com.valdavio.domain.efml.SearchResultListingHolder.GalleryPagerState GalleryState) {
        this.mGalleryState = GalleryState;
    }
    /**
     * Marks bit 0x8, but no block in executeBindings tests 0x8. The callbacks read mHandlers when
     * an event fires, so a new handler object takes effect at the next click or page event without
     * rebinding any view.
     */
    @Override
    public void setHandlers(@Nullable com.valdavio.domain.efml.SearchResultListingHolder Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which only the 0x30 mask in executeBindings matches. A new hints state is
     * therefore forwarded to the included binding without redrawing this item's own views.
     */
    @Override
    public void setHintsState(@Nullable com.valdavio.domain.efml.SearchResultListingHolder.HintsState HintsState) {
        this.mHintsState = HintsState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included hints binding as well, so that both bindings observe with
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHints.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included hints binding, is observed. Any other id returns false,
     * which tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHints((com.valdavio.domain.databinding.GalleryHintsDatabindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x1 and returns true so that a rebind is
     * requested. No mask in executeBindings includes 0x1, but that pass still ends with
     * executeBindingsOn(includedHints).
     */
    private boolean onChangeIncludedHints(com.valdavio.domain.databinding.GalleryHintsDatabindingBinding IncludedHints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the bound expressions in three groups chosen by the dirty bits: view-model views on 0x2
     * or 0x20, listeners and pager setup on 0x20, and the hints state on 0x10 or 0x20. It then
     * executes the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a setter running during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valdavio.domain.efml.SearchResultEntryViewModel viewModel = mSearchResultEntryViewModel;
        // The fields are read once into locals, so every view in this pass is bound from the same
        // view model and hints state, even if a setter swaps them mid-pass.
        com.valdavio.domain.efml.SearchResultListingHolder.HintsState hintsState = mHintsState;
        java.lang.String viewModelPrice = null;
        int viewModelAgencyLogoSize = 0;
        boolean viewModelShowAgentPhoto = false;
        int viewModelAgencyPreferredColour = 0;
        java.lang.String viewModelAuctionText = null;
        java.lang.String viewModelAgentPhotoUrl = null;
        int viewModelUnselectedShortlistIcon = 0;
        boolean viewModelShowAgentName = false;
        boolean viewModelCollapsed = false;
        boolean viewModelBedBathParkingVisibility = false;
        com.valdavio.domain.pojo.ReactionMode viewModelReaction = null;
        java.lang.String viewModelLandArea = null;
        int viewModelWidthRatio = 0;
        boolean viewModelHasMoreProperties = false;
        boolean viewModelShouldEnableCollapsingFunctionality = false;
        java.lang.Double viewModelBathrooms = null;
        boolean viewModelShouldEnableCTAexperiment = false;
        boolean viewModelLandAreaVisibility = false;
        int viewModelAgentPhotoBorderSize = 0;
        java.lang.String viewModelInspectionTime = null;
        int viewModelHeightRatio = 0;
        java.lang.String viewModelListingAddress = null;
        int viewModelAgentPhotoSize = 0;
        java.lang.String viewModelLifecycleLabel = null;
        boolean viewModelEntryVisited = false;
        boolean viewModelShortlisted = false;
        int viewModelCollapseButtonShadow = 0;
        java.lang.String viewModelAgentName = null;
        java.lang.Double viewModelCarspaces = null;
        boolean viewModelFeatured = false;
        int viewModelLifecycleLabelColor = 0;
        java.lang.Double viewModelBedrooms = null;
        java.lang.String viewModelAgencyLogoUrl = null;
        boolean viewModelShowAgencyBranding = false;
        boolean viewModelCollapsed1 = false;
        int viewModelAgentNameTextColour = 0;
        int viewModelAgencyBrandingSize = 0;
        boolean viewModelReactionShow = false;
        boolean viewModelHasAgencyLogo = false;
        boolean viewModelAgencyPreferredColourIsColorDark = false;
        boolean notViewModelCollapsed = false;
        boolean notViewModelCollapsed1 = false;
        android.graphics.drawable.Drawable topspotTextDrawableRight = null;
        boolean noAgencyDividerVisible = false;
        boolean topspotContainerVisible = false;

        // 0x2: view model changed, 0x20: full rebind
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null view model, every local keeps its default of null, 0 or false, and
                // the views below are bound with those defaults. For example,
                // notViewModelCollapsed becomes true and topspotContainerVisible stays false.
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                    viewModelAgencyLogoSize = viewModel.getAgencyLogoSize();
                    viewModelShowAgentPhoto = viewModel.showAgentPhoto();
                    viewModelAgencyPreferredColour = viewModel.getAgencyPreferredColour(getRoot().getContext());
                    viewModelAuctionText = viewModel.getAuctionText(getRoot().getContext());
                    viewModelAgentPhotoUrl = viewModel.getAgentPhotoUrl();
                    viewModelUnselectedShortlistIcon = viewModel.getUnselectedShortlistIcon();
                    viewModelShowAgentName = viewModel.showAgentName();
                    // isCollapsed is read twice here, once into viewModelCollapsed and once into
                    // viewModelCollapsed1, and the two values feed different views below.
                    viewModelCollapsed = viewModel.isCollapsed();
                    viewModelBedBathParkingVisibility = viewModel.getBedBathParkingVisibility();
                    viewModelReaction = viewModel.getReaction();
                    viewModelLandArea = viewModel.getLandArea();
                    viewModelWidthRatio = viewModel.getWidthRatio();
                    viewModelHasMoreProperties = viewModel.hasMoreProperties();
                    viewModelShouldEnableCollapsingFunctionality = viewModel.shouldEnableCollapsingFunctionality();
                    viewModelBathrooms = viewModel.getBathrooms();
                    viewModelShouldEnableCTAexperiment = viewModel.shouldEnableCTAexperiment();
                    viewModelLandAreaVisibility = viewModel.getLandAreaVisibility();
                    viewModelAgentPhotoBorderSize = viewModel.getAgentPhotoBorderSize(getRoot().getContext());
                    viewModelInspectionTime = viewModel.getInspectionTime(getRoot().getContext());
                    viewModelHeightRatio = viewModel.getHeightRatio();
                    viewModelListingAddress = viewModel.getListingAddress();
                    viewModelAgentPhotoSize = viewModel.getAgentPhotoSize();
                    viewModelLifecycleLabel = viewModel.getLifecycleLabel(getRoot().getContext());
                    viewModelEntryVisited = viewModel.isEntryVisited();
                    viewModelShortlisted = viewModel.isShortlisted();
                    viewModelCollapseButtonShadow = viewModel.getCollapseButtonShadow();
                    viewModelAgentName = viewModel.getAgentName();
                    viewModelCarspaces = viewModel.getCarspaces();
                    viewModelFeatured = viewModel.isFeatured();
                    viewModelLifecycleLabelColor = viewModel.getLifecycleLabelColor(getRoot().getContext());
                    viewModelBedrooms = viewModel.getBedrooms();
                    viewModelAgencyLogoUrl = viewModel.getAgencyLogoUrl();
                    viewModelShowAgencyBranding = viewModel.showAgencyBranding();
                    viewModelCollapsed1 = viewModel.isCollapsed();
                    viewModelAgentNameTextColour = viewModel.getAgentNameTextColour(getRoot().getContext());
                    viewModelAgencyBrandingSize = viewModel.getAgencyBrandingSize();
                    viewModelReactionShow = viewModel.isReactionShow();
                    viewModelHasAgencyLogo = viewModel.hasAgencyLogo();
                }
            if((dirtyFlags & 0x22L) != 0) {
                // Records in the local copy which branch the featured flag selects: 0x800 when
                // featured, 0x400 when not. These bits stay in this method's copy and never reach
                // mDirtyFlags.
                if(viewModelFeatured) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                // In the same way, records 0x80 when the agency has a logo and 0x40 when it does
                // not, in the local copy only.
                if(viewModelHasAgencyLogo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // These three values are derived outside the null check. With no view model, the
                // colour is 0 and both negated collapse flags are true.
                viewModelAgencyPreferredColourIsColorDark = com.valdavio.domain.util.ColorUtils.isColorDark(viewModelAgencyPreferredColour);
                notViewModelCollapsed = !viewModelCollapsed;
                notViewModelCollapsed1 = !viewModelCollapsed1;
            if((dirtyFlags & 0x22L) != 0) {
                // Records 0x200 when the agency colour is dark and 0x100 otherwise, in the local
                // copy only.
                if(viewModelAgencyPreferredColourIsColorDark) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // arrow contrasting with the agency colour
                if (viewModelAgencyPreferredColourIsColorDark) {
                    // Loads the drawable from topspotText's own context, so the arrow resolves
                    // against that view's theme.
                    topspotTextDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(topspotText.getContext(), com.valdavio.domain.R.drawable.icon_arrommore_white);
                }
                else {
                    topspotTextDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(topspotText.getContext(), com.valdavio.domain.R.drawable.icon_arrommore_black);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The divider shows when either a logo exists or branding is shown. For example,
                // hasAgencyLogo false with showAgencyBranding true gives true, and both false
                // gives false.
                noAgencyDividerVisible = viewModelHasAgencyLogo ? true : viewModelShowAgencyBranding;
                // The topspot container shows only for a featured listing that is not collapsed.
                // Featured true with collapsed false gives true; featured true with collapsed true
                // gives false; not featured always gives false.
                topspotContainerVisible = viewModelFeatured ? notViewModelCollapsed1 : false;
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The colour box takes both its height and its background colour from the view
                // model, so it matches the agency colour also used on topspotContainer.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setAgencyBrandingHeight(this.agencyColourBox, viewModelAgencyBrandingSize);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.agencyColourBox, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelAgencyPreferredColour));
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.agencyColourBox, viewModelShowAgencyBranding);

                com.valdavio.domain.efml.SearchResultEntryViewModel.setAgencyBrandingHeight(this.agencyLogo, viewModelAgencyLogoSize);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.agencyLogo, viewModelShowAgencyBranding);
                com.valdavio.domain.util.DataBindingUtils.setImageUrl(this.agencyLogo, viewModelAgencyLogoUrl, (android.graphics.drawable.Drawable)null);

                this.agentName.setTextColor(viewModelAgentNameTextColour);
                // Two adapter calls act on the same view, the String overload first and the
                // boolean one second. If both change visibility, the later boolean call decides
                // it, so keep this order.
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.agentName, viewModelAgentName);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.agentName, viewModelShowAgentName);

                // Width and height both come from viewModelAgentPhotoSize, which makes the photo
                // square.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setAgentPhotoWidth(this.agentPhoto, viewModelAgentPhotoSize);
                com.valdavio.domain.efml.SearchResultEntryViewModel.setAgencyBrandingHeight(this.agentPhoto, viewModelAgentPhotoSize);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.agentPhoto, viewModelShowAgentPhoto);
                // The fallback avatar drawable is loaded on every pass and given to setAvatar
                // together with the URL and border size.
                com.valdavio.domain.util.DataBindingUtils.setAvatar(this.agentPhoto, viewModelAgentPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.agentPhoto.getContext(), com.valdavio.domain.R.drawable.user_default_border), viewModelAgentPhotoBorderSize);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTime, viewModelAuctionText);
                // Receives the whole view model rather than one value, and that view model can be
                // null here.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setDateVisibility(this.auctionTime, viewModel);

                // Bathrooms, bedrooms and car spaces are boxed Doubles that stay null when there
                // is no view model, and setVitalText is handed them as they are.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setVitalText(this.baths, viewModelBathrooms);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.baths, viewModelBedBathParkingVisibility);

                com.valdavio.domain.efml.SearchResultEntryViewModel.setVitalText(this.beds, viewModelBedrooms);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.beds, viewModelBedBathParkingVisibility);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.collapsedLayer2, viewModelShouldEnableCollapsingFunctionality);
                // The collapse constraints also receive layer3 and listItemRoot, so this one call
                // can reposition views beyond collapsedLayer2.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setCollapseConstraints(this.collapsedLayer2, viewModelCollapsed, layer3, listItemRoot);
                // The shadow is driven by the negated collapse flag: it is given true when the
                // item is expanded.
                com.valdavio.domain.efml.SearchResultEntryViewModel.shadowBackground(this.collapsedLayer2, notViewModelCollapsed, viewModelCollapseButtonShadow);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.collapsedListingAddress, viewModelListingAddress);
                // The collapsed address row uses the second isCollapsed read, the same value that
                // hides layer1, layer3 and the topspot container.
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.collapsedListingAddress, viewModelCollapsed1);

                // The call button, the email button and the divider all share the CTA experiment
                // flag, so they appear and disappear together.
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.ctaCallBtn, viewModelShouldEnableCTAexperiment);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.ctaEmailBtn, viewModelShouldEnableCTAexperiment);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.divider, viewModelShouldEnableCTAexperiment);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.featuredPropertyLabel, viewModelFeatured);

                // With no view model, both ratios are 0 and are passed to setAspectRatio as they
                // are.
                com.valdavio.domain.search.ui.AspectRatioViewPager.setAspectRatio(this.galleryPager, viewModelWidthRatio, viewModelHeightRatio);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionTime, viewModelInspectionTime);
                com.valdavio.domain.efml.SearchResultEntryViewModel.setDateVisibility(this.inspectionTime, viewModel);

                // The collapse icon and the constraints above use the first isCollapsed read.
                com.valdavio.domain.efml.SearchResultEntryViewModel.setCollapseIcon(this.ivCollapse, viewModelCollapsed);
                com.valdavio.domain.efml.SearchResultEntryViewModel.setShortlistIcon(this.ivShortList, viewModelShortlisted, viewModelUnselectedShortlistIcon);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landArea, viewModelLandArea);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.landArea, viewModelLandAreaVisibility);

                // layer1 and layer3 show only while the item is not collapsed.
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.layer1, notViewModelCollapsed1);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.layer3, notViewModelCollapsed1);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.listingAddress, viewModelListingAddress);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.listingPrice, viewModelPrice);

                // The status label's background is built from a colour int, in the same way as the
                // agency colour box and the topspot container.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listingStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLifecycleLabelColor));
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.listingStatus, viewModelLifecycleLabel);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.noAgencyDivider, noAgencyDividerVisible);

                com.valdavio.domain.efml.SearchResultEntryViewModel.setVitalText(this.parking, viewModelCarspaces);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.parking, viewModelBedBathParkingVisibility);

                com.valdavio.domain.efml.SearchResultEntryViewModel.setReaction(this.reaction, viewModelReaction);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.reaction, viewModelReactionShow);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.topspotAgencyLogo, viewModelFeatured);
                // The topspot logo loads the same agency logo URL as agencyLogo, but its
                // visibility follows the featured flag.
                com.valdavio.domain.util.DataBindingUtils.setImageUrl(this.topspotAgencyLogo, viewModelAgencyLogoUrl, (android.graphics.drawable.Drawable)null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topspotContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelAgencyPreferredColour));
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.topspotContainer, topspotContainerVisible);

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.topspotText, topspotTextDrawableRight);
                // topspotText is both enabled and shown only when the agent has more properties,
                // and it takes the agent name's text colour.
                this.topspotText.setEnabled(viewModelHasMoreProperties);
                this.topspotText.setTextColor(viewModelAgentNameTextColour);
                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.topspotText, viewModelHasMoreProperties);

                com.valdavio.domain.util.DataBindingUtils.setVisibility(this.viewedStatus, viewModelEntryVisited);
        }
        // Runs only on a full rebind. The listeners and pager settings never change after
        // construction, so there is no need to reapply them when only the view model or hints
        // state changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ctaCallBtn.setOnClickListener(mCallback23);
            this.ctaEmailBtn.setOnClickListener(mCallback24);
            this.galleryPager.setOffscreenPageLimit(1);
            // getDimension returns a float and the cast truncates it; for example, a margin of 7.9
            // pixels becomes 7.
            this.galleryPager.setPageMargin((int) galleryPager.getResources().getDimension(R.dimen.listing_gallery_margin));
            this.galleryPager.setPageMarginDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(galleryPager.getContext(), R.drawable.image_placeholder));
            // The two nulls are passed in place of a current item and a fifth argument. Only the
            // page-selected and scroll-state listeners are supplied.
            com.valdavio.domain.search.util.ViewPagerBindingAdapters.updateCurrentItem(this.galleryPager, null, mCallback21, mCallback20, null);
            this.ivCollapse.setOnClickListener(mCallback25);
            this.ivShortList.setOnClickListener(mCallback22);
            this.listItemRoot.setOnClickListener(mCallback18);
            this.topspotContainer.setOnClickListener(mCallback19);
        }
        // 0x30 matches either a new hints state (0x10) or a full rebind (0x20). On a
        // view-model-only change, 0x2 & 0x30 is 0, and the hints state is left as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedHints.setHintsState(hintsState);
        }
        // Runs on every pass whatever the bits, so pending work in the included hints binding,
        // including changes flagged by 0x1, is executed here.
        executeBindingsOn(includedHints);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id with no
        // case here does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultEntryViewModel viewModel = mSearchResultEntryViewModel;
                // The whole-item click needs both a handler object and a view model. If either is
                // null, the click is dropped.
                com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        handlers.onClick(viewModel.getSearchResultEntry());
                    }
                }
                break;
            }
            // The topspot container click needs only the handlers, because onMoreFromAgent takes
            // no entry.
            case 2: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.onMoreFromAgent();
                }
                break;
            }
            // The shortlist click goes to the view model rather than to the handlers, and passes
            // it the clicked view.
            case 5: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultEntryViewModel viewModel = mSearchResultEntryViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shortlistIconClicked(callbackArg_0);
                }
                break;
            }
            // The call button needs both objects, and passes the view model's entry to the
            // handler.
            case 6: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultEntryViewModel viewModel = mSearchResultEntryViewModel;
                com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        handlers.onCallCtaButtonClicked(viewModel.getSearchResultEntry());
                    }
                }
                break;
            }
            // The email button follows the same rule as the call button: nothing happens unless
            // both the handlers and the view model are set.
            case 7: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultEntryViewModel viewModel = mSearchResultEntryViewModel;
                com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        handlers.onEmailCtaButtonClicked(viewModel.getSearchResultEntry());
                    }
                }
                break;
            }
            // The collapse click needs only the handlers, and passes the clicked icon view.
            case 8: {
                // localize variables for thread safety
                com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
                boolean handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.collapseIconClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only one page-selected listener exists. The selected page index
     * is passed to the handlers when they are set.
     */
    @Override
    public final void _internalCallbackOnPageSelected1(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onPageSelected(callbackArg_0);
        }
    }

    /**
     * The same rule applies here: sourceId is ignored, and the new scroll state is forwarded only
     * when handlers are set.
     */
    @Override
    public final void _internalCallbackOnPageScrollStateChanged(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        com.valdavio.domain.efml.SearchResultListingHolder handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onPageScrollStateChanged(callbackArg_0);
        }
    }
}
