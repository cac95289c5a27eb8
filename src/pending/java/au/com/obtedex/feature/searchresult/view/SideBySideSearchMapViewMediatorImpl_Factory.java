/*
 * Builds SideBySideSearchMapViewMediatorImpl objects for Dagger from a weak activity reference, a
 * view, a MapViewState, a map interaction callback and a ListingMapFeature. Its dependency list
 * matches SearchMapViewMediatorImpl_Factory in this package and differs only in the class it
 * constructs. Providers are stored at construction and resolved afresh on each get(), so every
 * call returns a new mediator.
 */
package au.com.obtedex.feature.searchresult.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.ListingMapView;
import au.com.obtedex.common.maplist.MapViewState;
import au.com.obtedex.common.view.util.ListingMapFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("all")
public final class SideBySideSearchMapViewMediatorImpl_Factory implements Factory<SideBySideSearchMapViewMediatorImpl> {
  /**
   * Held weakly, so the mediator does not keep the activity reachable on its own.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  /**
   * Whether this MapViewState is shared with other mediators depends on how its provider is bound;
   * this factory just passes on whatever the provider returns.
   */
  private final Provider<MapViewState> viewStateProvider;

  private final Provider<ListingMapView.MapViewInteraction> mapInteractionProvider;

  private final Provider<ListingMapFeature> featureProvider;

  public SideBySideSearchMapViewMediatorImpl_Factory(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView.MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.mapInteractionProvider = mapInteractionProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public SideBySideSearchMapViewMediatorImpl get() {
    // All five providers are queried in constructor order before the mediator exists, so a failure
    // in any of them aborts the build.
    return newInstance(contextProvider.get(), viewProvider.get(), viewStateProvider.get(), mapInteractionProvider.get(), featureProvider.get());
  }

  public static SideBySideSearchMapViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView.MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    return new SideBySideSearchMapViewMediatorImpl_Factory(contextProvider, viewProvider, viewStateProvider, mapInteractionProvider, featureProvider);
  }

  public static SideBySideSearchMapViewMediatorImpl newInstance(WeakReference<Activity> context,
      View view, MapViewState viewState, ListingMapView.MapViewInteraction mapInteraction,
      ListingMapFeature feature) {
    return new SideBySideSearchMapViewMediatorImpl(context, view, viewState, mapInteraction, feature);
  }
}
