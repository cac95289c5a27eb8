/*
 * Declares the typed binding for a search result card: final fields for the card's views,
 * including the binding of an included hints layout. Four bindable variables are declared here:
 * the entry view model, the gallery pager state, the hints state and the holder that receives
 * events. Each setter is abstract, so the implementing class stores the value and schedules the
 * rebind, while the getters here just return the stored field. The static inflate and bind methods
 * create or attach a binding for item_search_result_efml, either with the default binding
 * component or with one the caller passes.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.efml.SearchResultEntryViewModel;
import com.valdavio.domain.efml.SearchResultListingHolder;
import com.valdavio.domain.search.ui.AspectRatioViewPager;

/**
 * Holds the views of item_search_result_efml, one search result card, and the values it binds:
 * the card's view model, the gallery and hints states and the holder that takes its events.
 */
public abstract class ItemSearchResultEfmlBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the implementing
   * class maps. It refers to the same view for the binding's whole life.
   */
  @NonNull
  public final View agencyColourBox;

  @NonNull
  public final ImageView agencyLogo;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView agentPhoto;

  @NonNull
  public final TextView auctionTime;

  @NonNull
  public final TextView baths;

  @NonNull
  public final TextView beds;

  @NonNull
  public final ConstraintLayout collapsedLayer2;

  @NonNull
  public final TextView collapsedListingAddress;

  @NonNull
  public final LinearLayout ctaCallBtn;

  @NonNull
  public final LinearLayout ctaEmailBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView featuredPropertyLabel;

  /**
   * A custom ViewPager type used for the card's gallery; its state is carried by the gallery state
   * variable below.
   */
  @NonNull
  public final AspectRatioViewPager galleryPager;

  /**
   * Guidelines and barriers are ConstraintLayout helpers that position other views and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guidelineLayer3;

  /**
   * Holds a child binding for the included hints layout rather than a plain view, so the hints
   * views are reached through it.
   */
  @NonNull
  public final GalleryHintsDatabindingBinding includedHints;

  @NonNull
  public final TextView inspectionTime;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivShortList;

  @NonNull
  public final TextView landArea;

  @NonNull
  public final ConstraintLayout layer1;

  @NonNull
  public final ConstraintLayout layer3;

  @NonNull
  public final ConstraintLayout listItemRoot;

  @NonNull
  public final TextView listingAddress;

  @NonNull
  public final TextView listingPrice;

  @NonNull
  public final TextView listingStatus;

  @NonNull
  public final View noAgencyDivider;

  @NonNull
  public final LinearLayout overlayContainer;

  @NonNull
  public final TextView parking;

  /**
   * Like vitalsBarrier, a ConstraintLayout helper whose position follows the views it references.
   */
  @NonNull
  public final Barrier partialVitalsBarrier;

  @NonNull
  public final TextView reaction;

  @NonNull
  public final ImageView topspotAgencyLogo;

  @NonNull
  public final RelativeLayout topspotContainer;

  @NonNull
  public final TextView topspotText;

  @NonNull
  public final TextView viewedStatus;

  @NonNull
  public final Barrier vitalsBarrier;

  /**
   * Null until setSearchResultEntryViewModel is called; the getter returns it as stored.
   */
  @Bindable
  protected SearchResultEntryViewModel mSearchResultEntryViewModel;

  /**
   * Gallery pager state as a nested type of the listing holder, read back through getGalleryState.
   */
  @Bindable
  protected SearchResultListingHolder.GalleryPagerState mGalleryState;

  /**
   * The holder passed in as handlers, read back through getHandlers.
   */
  @Bindable
  protected SearchResultListingHolder mHandlers;

  /**
   * Hints state, also a nested holder type, read back through getHintsState.
   */
  @Bindable
  protected SearchResultListingHolder.HintsState mHintsState;

  /**
   * The parameter order must match the order in which the implementing class passes its mapped
   * views, since many parameters share a type and a swap would not fail to compile.
   */
  protected ItemSearchResultEfmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View agencyColourBox,
      ImageView agencyLogo,
      TextView agentName,
      ImageView agentPhoto,
      TextView auctionTime,
      TextView baths,
      TextView beds,
      ConstraintLayout collapsedLayer2,
      TextView collapsedListingAddress,
      LinearLayout ctaCallBtn,
      LinearLayout ctaEmailBtn,
      View divider,
      TextView featuredPropertyLabel,
      AspectRatioViewPager galleryPager,
      Guideline guidelineLayer3,
      GalleryHintsDatabindingBinding includedHints,
      TextView inspectionTime,
      ImageView ivCollapse,
      ImageView ivShortList,
      TextView landArea,
      ConstraintLayout layer1,
      ConstraintLayout layer3,
      ConstraintLayout listItemRoot,
      TextView listingAddress,
      TextView listingPrice,
      TextView listingStatus,
      View noAgencyDivider,
      LinearLayout overlayContainer,
      TextView parking,
      Barrier partialVitalsBarrier,
      TextView reaction,
      ImageView topspotAgencyLogo,
      RelativeLayout topspotContainer,
      TextView topspotText,
      TextView viewedStatus,
      Barrier vitalsBarrier) {
    // The local field count passed up sets how many observable slots the base class reserves for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyColourBox = agencyColourBox;
    this.agencyLogo = agencyLogo;
    this.agentName = agentName;
    this.agentPhoto = agentPhoto;
    this.auctionTime = auctionTime;
    this.baths = baths;
    this.beds = beds;
    this.collapsedLayer2 = collapsedLayer2;
    this.collapsedListingAddress = collapsedListingAddress;
    this.ctaCallBtn = ctaCallBtn;
    this.ctaEmailBtn = ctaEmailBtn;
    this.divider = divider;
    this.featuredPropertyLabel = featuredPropertyLabel;
    this.galleryPager = galleryPager;
    this.guidelineLayer3 = guidelineLayer3;
    this.includedHints = includedHints;
    this.inspectionTime = inspectionTime;
    this.ivCollapse = ivCollapse;
    this.ivShortList = ivShortList;
    this.landArea = landArea;
    this.layer1 = layer1;
    this.layer3 = layer3;
    this.listItemRoot = listItemRoot;
    this.listingAddress = listingAddress;
    this.listingPrice = listingPrice;
    this.listingStatus = listingStatus;
    this.noAgencyDivider = noAgencyDivider;
    this.overlayContainer = overlayContainer;
    this.parking = parking;
    this.partialVitalsBarrier = partialVitalsBarrier;
    this.reaction = reaction;
    this.topspotAgencyLogo = topspotAgencyLogo;
    this.topspotContainer = topspotContainer;
    this.topspotText = topspotText;
    this.viewedStatus = viewedStatus;
    this.vitalsBarrier = vitalsBarrier;
  }

  /**
   * Abstract so the implementing class can store the model and trigger a rebind in one step.
   */
  public abstract void setSearchResultEntryViewModel(@Nullable SearchResultEntryViewModel searchResultEntryViewModel);

  @Nullable
  public SearchResultEntryViewModel getSearchResultEntryViewModel() {
    return mSearchResultEntryViewModel;
  }

  public abstract void setGalleryState(@Nullable SearchResultListingHolder.GalleryPagerState galleryState);

  @Nullable
  public SearchResultListingHolder.GalleryPagerState getGalleryState() {
    return mGalleryState;
  }

  public abstract void setHandlers(@Nullable SearchResultListingHolder handlers);

  @Nullable
  public SearchResultListingHolder getHandlers() {
    return mHandlers;
  }

  public abstract void setHintsState(@Nullable SearchResultListingHolder.HintsState hintsState);

  @Nullable
  public SearchResultListingHolder.HintsState getHintsState() {
    return mHintsState;
  }

  /**
   * Uses the default component set through DataBindingUtil; with attachToRoot true and a non-null
   * root, the card is added to that parent.
   */
  @NonNull
  public static ItemSearchResultEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. The layout id fixes which layout is inflated and
   * which binding type comes back.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultEfmlBinding>inflateInternal(inflater, R.layout.item_search_result_efml, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultEfmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultEfmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not applied
    // and the caller adds the root itself.
    return ViewDataBinding.<ItemSearchResultEfmlBinding>inflateInternal(inflater, R.layout.item_search_result_efml, null, false, component);
  }

  public static ItemSearchResultEfmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of a view inflated from item_search_result_efml; the cast holds only for
   * views of that layout.
   */
  @Deprecated
  public static ItemSearchResultEfmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultEfmlBinding)bind(component, view, R.layout.item_search_result_efml);
  }
}
