/*
 * Creates LocationSearchParentFragmentViewDelegatorImpl objects for Dagger from providers of the
 * parent fragment's view interaction, an Android View and the feature object. get() resolves all
 * three providers and passes the values to newInstance, which calls the constructor. create()
 * builds the factory itself.
 */
package au.com.obtedex.feature.locationsearch.view;

import android.view.View;

import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchParentFragmentViewInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This metadata records that javax.inject.Named qualifies at least one of the three dependencies.
 * The component must bind that one under the matching name rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LocationSearchParentFragmentViewDelegatorImpl_Factory implements Factory<LocationSearchParentFragmentViewDelegatorImpl> {
  private final Provider<LocationSearchParentFragmentViewInteraction> interactionsProvider;

  private final Provider<View> viewProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  /**
   * The providers are stored in the same order as the delegator constructor, with interactions
   * before the View, and none of them is called here.
   */
  public LocationSearchParentFragmentViewDelegatorImpl_Factory(
      Provider<LocationSearchParentFragmentViewInteraction> interactionsProvider,
      Provider<View> viewProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.interactionsProvider = interactionsProvider;
    this.viewProvider = viewProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchParentFragmentViewDelegatorImpl get() {
    // Evaluation runs left to right, so interactions are resolved before the View, and each call
    // yields a new delegator.
    return newInstance(interactionsProvider.get(), viewProvider.get(), locationSearchFeatureProvider.get());
  }

  public static LocationSearchParentFragmentViewDelegatorImpl_Factory create(
      Provider<LocationSearchParentFragmentViewInteraction> interactionsProvider,
      Provider<View> viewProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchParentFragmentViewDelegatorImpl_Factory(interactionsProvider, viewProvider, locationSearchFeatureProvider);
  }

  public static LocationSearchParentFragmentViewDelegatorImpl newInstance(
      LocationSearchParentFragmentViewInteraction interactions, View view,
      LocationSearchFeature locationSearchFeature) {
    return new LocationSearchParentFragmentViewDelegatorImpl(interactions, view, locationSearchFeature);
  }
}
