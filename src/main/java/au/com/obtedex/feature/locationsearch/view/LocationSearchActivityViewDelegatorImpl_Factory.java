/*
 * Creates LocationSearchActivityViewDelegatorImpl objects for Dagger from three providers: the
 * interaction handler, the Android View it drives and the location search feature. create() only
 * captures the providers. get() resolves all three at call time and builds a fresh delegator on
 * each call, while newInstance builds one directly from ready objects.
 */
package au.com.obtedex.feature.locationsearch.view;

import android.view.View;

import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchActivityViewDelegatorImpl_Factory implements Factory<LocationSearchActivityViewDelegatorImpl> {
  private final Provider<LocationSearchActivityViewInteraction> interactionsProvider;

  private final Provider<View> viewProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  public LocationSearchActivityViewDelegatorImpl_Factory(
      Provider<LocationSearchActivityViewInteraction> interactionsProvider,
      Provider<View> viewProvider, Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.interactionsProvider = interactionsProvider;
    this.viewProvider = viewProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchActivityViewDelegatorImpl get() {
    // Arguments follow newInstance's order: interactions, view, feature. The View comes from
    // whatever provider the component binds, so which view the delegator wraps is decided outside
    // this class.
    return newInstance(interactionsProvider.get(), viewProvider.get(), locationSearchFeatureProvider.get());
  }

  public static LocationSearchActivityViewDelegatorImpl_Factory create(
      Provider<LocationSearchActivityViewInteraction> interactionsProvider,
      Provider<View> viewProvider, Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchActivityViewDelegatorImpl_Factory(interactionsProvider, viewProvider, locationSearchFeatureProvider);
  }

  public static LocationSearchActivityViewDelegatorImpl newInstance(
      LocationSearchActivityViewInteraction interactions, View view,
      LocationSearchFeature locationSearchFeature) {
    return new LocationSearchActivityViewDelegatorImpl(interactions, view, locationSearchFeature);
  }
}
