/*
 * Builds SearchMapViewMediatorImpl instances for Dagger from five providers: a weak activity
 * reference, a view, a MapViewState, a map interaction callback and a ListingMapFeature. The
 * constructor only stores the providers, so nothing is fetched until get() runs. Each get() call
 * resolves all five again and returns a fresh mediator.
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
public final class SearchMapViewMediatorImpl_Factory implements Factory<SearchMapViewMediatorImpl> {
  /**
   * The activity is wrapped in a WeakReference, so a mediator holding it does not by itself keep
   * the activity reachable.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<MapViewState> viewStateProvider;

  private final Provider<ListingMapView.MapViewInteraction> mapInteractionProvider;

  private final Provider<ListingMapFeature> featureProvider;

  public SearchMapViewMediatorImpl_Factory(Provider<WeakReference<Activity>> contextProvider,
      Provider<View> viewProvider, Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView.MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.mapInteractionProvider = mapInteractionProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public SearchMapViewMediatorImpl get() {
    // Providers are resolved in constructor-argument order. The mediator is never cached here, so
    // two get() calls give two distinct objects.
    return newInstance(contextProvider.get(), viewProvider.get(), viewStateProvider.get(), mapInteractionProvider.get(), featureProvider.get());
  }

  public static SearchMapViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView.MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    return new SearchMapViewMediatorImpl_Factory(contextProvider, viewProvider, viewStateProvider, mapInteractionProvider, featureProvider);
  }

  /**
   * Static path that skips the providers entirely, for callers that already have the five values.
   */
  public static SearchMapViewMediatorImpl newInstance(WeakReference<Activity> context, View view,
      MapViewState viewState, ListingMapView.MapViewInteraction mapInteraction,
      ListingMapFeature feature) {
    return new SearchMapViewMediatorImpl(context, view, viewState, mapInteraction, feature);
  }
}
