/*
 * Creates ShortlistMapViewMediatorImpl objects for Dagger from five dependencies: a weakly held
 * Activity, the root View, the MapViewState, a ListingMapView.MapViewInteraction and a
 * ListingMapFeature. Providers are captured at construction and resolved only when get() runs.
 * Their results are then passed in the same order to newInstance().
 */
package au.com.obtedex.feature.shortlist;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistMapViewMediatorImpl_Factory implements Factory<ShortlistMapViewMediatorImpl> {
  // Holds a WeakReference rather than the Activity itself; the factory never dereferences it, so a
  // cleared reference reaches the mediator just as it is.
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<MapViewState> viewStateProvider;

  // Typed by the interface, so the mediator receives whichever MapViewInteraction implementation
  // the graph binds; nothing here ties it to ShortlistMapViewInteractionImpl.
  private final Provider<ListingMapView.MapViewInteraction> mapInteractionProvider;

  private final Provider<ListingMapFeature> featureProvider;

  public ShortlistMapViewMediatorImpl_Factory(Provider<WeakReference<Activity>> contextProvider,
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
  public ShortlistMapViewMediatorImpl get() {
    // Providers are called left to right, context first and feature last, and each call builds a
    // fresh mediator.
    return newInstance(contextProvider.get(), viewProvider.get(), viewStateProvider.get(), mapInteractionProvider.get(), featureProvider.get());
  }

  public static ShortlistMapViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView.MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    return new ShortlistMapViewMediatorImpl_Factory(contextProvider, viewProvider, viewStateProvider, mapInteractionProvider, featureProvider);
  }

  public static ShortlistMapViewMediatorImpl newInstance(WeakReference<Activity> context, View view,
      MapViewState viewState, ListingMapView.MapViewInteraction mapInteraction,
      ListingMapFeature feature) {
    return new ShortlistMapViewMediatorImpl(context, view, viewState, mapInteraction, feature);
  }
}
