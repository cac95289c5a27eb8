/*
 * Declares the typed view fields and bindable variables for the fragment_interactive_floorplan
 * layout and provides the static factories that produce its binding. Each view reference is final
 * and is assigned once from the subclass constructor. The five variable setters are abstract, so
 * storing a value and scheduling a rebind happen in the concrete subclass. The getters return
 * those stored fields directly. The inflate and bind overloads forward to ViewDataBinding with
 * this layout's resource id, using the default component when none is given.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valdavio.domain.R;
import com.valdavio.domain.base.ui.DomainToolbar;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.ui.immersive.ImmersiveFloorplanFragmentViewModel;
import com.valdavio.domain.ui.interactivefloorplan.FullScreenGalleryViewModel;
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment;
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanView;
import com.valdavio.domain.ui.interactivefloorplan.InlineGalleryAdapter;
import com.github.piasy.biv.view.BigImageView;

/**
 * Callers hold this abstract type, while the factories return whatever concrete binding the
 * data-binding library maps to this layout.
 */
public abstract class FragmentInteractiveFloorplanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPinContainer;
    @NonNull
    public final ImageView addPinImage;
    @NonNull
    public final TextView addPinText;
    @NonNull
    public final ImageView animationView;
    @NonNull
    public final BigImageView bigImageViewer;
    @NonNull
    public final ViewPager cardPager;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView feedbackImage;
    @NonNull
    public final TextView feedbackText;
    /**
     * This is the binding object of an included layout rather than a View; its own views are
     * reached through it.
     */
    @NonNull
    public final com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBinding fullscreenGallery;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImmersiveFloorplanView imageSubsampling;
    @NonNull
    public final ConstraintLayout immersiveGalleryLayout;
    @NonNull
    public final Button letsGoBtn;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final CardView onboardingCard;
    @NonNull
    public final TextView onboardingTitle;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button settings;
    @NonNull
    public final LinearLayout thanksForFeedbackContainer;
    @NonNull
    public final DomainToolbar toolbar;
    @NonNull
    public final LinearLayout toolbarBottom;
    /**
     * The five bindable fields are protected so the generated subclass can write them from its
     * setters.
     */
    @Bindable
    protected Media mMedia;
    @Bindable
    protected ImmersiveFloorplanFragment mHandlers;
    @Bindable
    protected FullScreenGalleryViewModel mFullScreenGalleryViewModel;
    @Bindable
    protected InlineGalleryAdapter mInlineGalleryAdapter;
    @Bindable
    protected ImmersiveFloorplanFragmentViewModel mViewModel;

    /**
     * The views are positional arguments, so the subclass must pass them in exactly this order.
     * Several share a type, so a swap would still compile. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected FragmentInteractiveFloorplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addPinContainer, ImageView addPinImage, TextView addPinText, ImageView animationView,
            BigImageView bigImageViewer, ViewPager cardPager, TextView descriptionText, ImageView feedbackImage,
            TextView feedbackText, com.valdavio.domain.databinding.InteractiveFloorplanFullscreenBinding fullscreenGallery,
            Guideline guideline, ImmersiveFloorplanView imageSubsampling, ConstraintLayout immersiveGalleryLayout,
            Button letsGoBtn, LottieAnimationView lottieAnimationView, CardView onboardingCard,
            TextView onboardingTitle, ProgressBar progress, Button settings, LinearLayout thanksForFeedbackContainer,
            DomainToolbar toolbar, LinearLayout toolbarBottom) {
        // The base constructor must run first; it records the root view and sizes the table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPinContainer = addPinContainer;
        this.addPinImage = addPinImage;
        this.addPinText = addPinText;
        this.animationView = animationView;
        this.bigImageViewer = bigImageViewer;
        this.cardPager = cardPager;
        this.descriptionText = descriptionText;
        this.feedbackImage = feedbackImage;
        this.feedbackText = feedbackText;
        this.fullscreenGallery = fullscreenGallery;
        this.guideline = guideline;
        this.imageSubsampling = imageSubsampling;
        this.immersiveGalleryLayout = immersiveGalleryLayout;
        this.letsGoBtn = letsGoBtn;
        this.lottieAnimationView = lottieAnimationView;
        this.onboardingCard = onboardingCard;
        this.onboardingTitle = onboardingTitle;
        this.progress = progress;
        this.settings = settings;
        this.thanksForFeedbackContainer = thanksForFeedbackContainer;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
    }

    @Nullable
    public Media getMedia() {
        // Returns the last value given to setMedia, or null before any call; it does not wait for
        // pending bindings.
        return mMedia;
    }

    /**
     * The setters are abstract because setting dirty flags and requesting a rebind is the
     * subclass's job.
     */
    public abstract void setMedia(@Nullable Media media);

    @Nullable
    public ImmersiveFloorplanFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setHandlers(@Nullable ImmersiveFloorplanFragment handlers);

    @Nullable
    public FullScreenGalleryViewModel getFullScreenGalleryViewModel() {
        return mFullScreenGalleryViewModel;
    }

    public abstract void setFullScreenGalleryViewModel(@Nullable FullScreenGalleryViewModel fullScreenGalleryViewModel);

    @Nullable
    public InlineGalleryAdapter getInlineGalleryAdapter() {
        return mInlineGalleryAdapter;
    }

    public abstract void setInlineGalleryAdapter(@Nullable InlineGalleryAdapter inlineGalleryAdapter);

    @Nullable
    public ImmersiveFloorplanFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ImmersiveFloorplanFragmentViewModel viewModel);

    @NonNull
    public static FragmentInteractiveFloorplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteractiveFloorplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding in one step; with
        // attachToRoot false, root is only used for layout parameters.
        return ViewDataBinding.<FragmentInteractiveFloorplanBinding>inflateInternal(inflater, R.layout.fragment_interactive_floorplan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInteractiveFloorplanBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root view gets no parent layout parameters and is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteractiveFloorplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false gives the same unattached result as the one-argument overload,
        // with an explicit component.
        return ViewDataBinding.<FragmentInteractiveFloorplanBinding>inflateInternal(inflater, R.layout.fragment_interactive_floorplan, null, false, component);
    }

    @NonNull
    public static FragmentInteractiveFloorplanBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_interactive_floorplan, such as a
        // fragment's view created elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInteractiveFloorplanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding class for this layout id; the cast holds only if the
        // view really came from this layout.
        return (FragmentInteractiveFloorplanBinding)bind(component, view, R.layout.fragment_interactive_floorplan);
    }
}
