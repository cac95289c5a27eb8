/*
 * Gives typed access to the views of the fullscreen floorplan gallery layout: a ViewPager with a
 * CurrentTotalIndicator, an image label, a RecyclerView, an ImmersiveFloorplanView, a Space, a
 * minimap CardView and the ConstraintLayout parent. It also holds two nullable variables, the
 * gallery view model and a visibility Boolean. Both setters are abstract, so the concrete subclass
 * decides how a new value is recorded and rebound. The static inflate and bind methods create the
 * binding from this layout through the library's inflateInternal or bind.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavio.domain.ui.interactivefloorplan.FullScreenGalleryViewModel;

/**
* This class holds all {@link android.view.View} that are placed inside
* {@code R.layout.interactive_floorplan_fullscreen} layout file:
* <br/>
* /res/layout/interactive_floorplan_fullscreen.xml
*/
public abstract class InteractiveFloorplanFullscreenBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final com.valdavio.domain.ui.CurrentTotalIndicator fullscreenGalleryIndicator;
    public final androidx.viewpager.widget.ViewPager fullscreenGalleryPager;
    public final android.widget.TextView imageLabel;
    public final androidx.recyclerview.widget.RecyclerView imageList;
    public final com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanView imageSubsampling;
    public final androidx.legacy.widget.Space labelsConaitner;
    public final androidx.cardview.widget.CardView minimapContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    // variables
    @androidx.annotation.Nullable
    protected FullScreenGalleryViewModel mViewModel;

    /**
     * Returns the last view model given to the setter, or null before one is set.
     */
    public FullScreenGalleryViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable FullScreenGalleryViewModel viewModel);
    /**
     * A boxed Boolean, so besides true and false it can hold null, which is its value until the
     * setter is called.
     */
    @androidx.annotation.Nullable
    protected Boolean mIsVisible;

    public Boolean getIsVisible() {
        return mIsVisible;
    }
    public abstract void setIsVisible(@androidx.annotation.Nullable Boolean isVisible);

    protected InteractiveFloorplanFullscreenBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , com.valdavio.domain.ui.CurrentTotalIndicator fullscreenGalleryIndicator
        , androidx.viewpager.widget.ViewPager fullscreenGalleryPager
        , android.widget.TextView imageLabel
        , androidx.recyclerview.widget.RecyclerView imageList
        , com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanView imageSubsampling
        , androidx.legacy.widget.Space labelsConaitner
        , androidx.cardview.widget.CardView minimapContainer
        , androidx.constraintlayout.widget.ConstraintLayout parent
    ) {
        // The subclass supplies localFieldCount, the number of observable slots the base class
        // tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.fullscreenGalleryIndicator = fullscreenGalleryIndicator;
        this.fullscreenGalleryPager = fullscreenGalleryPager;
        this.imageLabel = imageLabel;
        this.imageList = imageList;
        this.imageSubsampling = imageSubsampling;
        this.labelsConaitner = labelsConaitner;
        this.minimapContainer = minimapContainer;
        this.parent = parent;
    }

    @NonNull
    public static InteractiveFloorplanFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false the root supplies only layout
        // parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteractiveFloorplanFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Both deprecated forms take the component explicitly and pass this layout id, so the
        // library creates the binding registered for that layout.
        return androidx.databinding.ViewDataBinding.<InteractiveFloorplanFullscreenBinding>inflateInternal(inflater, com.valdavio.domain.R.layout.interactive_floorplan_fullscreen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractiveFloorplanFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static InteractiveFloorplanFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated root gets no parent layout parameters and is
        // attached nowhere.
        return androidx.databinding.ViewDataBinding.<InteractiveFloorplanFullscreenBinding>inflateInternal(inflater, com.valdavio.domain.R.layout.interactive_floorplan_fullscreen, null, false, bindingComponent);
    }

    @NonNull
    public static InteractiveFloorplanFullscreenBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree, expected to be the root inflated from this layout, using
        // the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static InteractiveFloorplanFullscreenBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (InteractiveFloorplanFullscreenBinding) bind(bindingComponent, view, com.valdavio.domain.R.layout.interactive_floorplan_fullscreen);
    }
}
