/*
 * Builds SavedNewSearchMapViewMediatorImpl objects for Dagger from an activity behind a
 * WeakReference, a View, a MapViewState, a ListingMapView$MapViewInteraction and a
 * ListingMapFeature. create stores the providers, and get reads each provider and hands the values
 * to newInstance, which runs the constructor.
 */
package au.com.obtedex.feature.searchresult.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.ListingMapView$MapViewInteraction;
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
public final class SavedNewSearchMapViewMediatorImpl_Factory implements Factory<SavedNewSearchMapViewMediatorImpl> {
  /**
   * Named contextProvider, but yields a weak reference to an Activity. The reference is passed
   * through unread, so a cleared one is not detected here.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<MapViewState> viewStateProvider;

  /**
   * Supplies the map interaction object, which the factory only forwards to the mediator.
   */
  private final Provider<ListingMapView$MapViewInteraction> mapInteractionProvider;

  private final Provider<ListingMapFeature> featureProvider;

  public SavedNewSearchMapViewMediatorImpl_Factory(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView$MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.viewStateProvider = viewStateProvider;
    this.mapInteractionProvider = mapInteractionProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public SavedNewSearchMapViewMediatorImpl get() {
    // Each call resolves all five providers left to right and builds a fresh mediator. Two get
    // calls give two mediators unless the component scopes this binding.
    return newInstance(contextProvider.get(), viewProvider.get(), viewStateProvider.get(), mapInteractionProvider.get(), featureProvider.get());
  }

  public static SavedNewSearchMapViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<MapViewState> viewStateProvider,
      Provider<ListingMapView$MapViewInteraction> mapInteractionProvider,
      Provider<ListingMapFeature> featureProvider) {
    return new SavedNewSearchMapViewMediatorImpl_Factory(contextProvider, viewProvider, viewStateProvider, mapInteractionProvider, featureProvider);
  }

  /**
   * Direct construction from ready values; its parameter order must match the mediator
   * constructor.
   */
  public static SavedNewSearchMapViewMediatorImpl newInstance(WeakReference<Activity> context,
      View view, MapViewState viewState, ListingMapView$MapViewInteraction mapInteraction,
      ListingMapFeature feature) {
    return new SavedNewSearchMapViewMediatorImpl(context, view, viewState, mapInteraction, feature);
  }
}
