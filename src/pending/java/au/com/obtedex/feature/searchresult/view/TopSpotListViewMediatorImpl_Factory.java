/*
 * Produces TopSpotListViewMediatorImpl objects for Dagger from a weak activity reference, a view,
 * image and map loading helpers, and a list interaction callback. It takes the same kinds of
 * dependencies as the side-by-side list mediator factory, minus the search adapter callback and
 * the two onboarding preferences. None of the providers is resolved at construction. Each get()
 * resolves all five in order and returns a new mediator.
 */
package au.com.obtedex.feature.searchresult.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.ListingListView;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.MapLoadHelper;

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
public final class TopSpotListViewMediatorImpl_Factory implements Factory<TopSpotListViewMediatorImpl> {
  /**
   * A WeakReference, so a mediator that outlives its activity does not hold it in memory.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<ImageLoadHelper> imageLoadHelperProvider;

  private final Provider<MapLoadHelper> mapLoadHelperProvider;

  /**
   * A single list interaction callback; this factory has no separate adapter interaction
   * dependency.
   */
  private final Provider<ListingListView.ListViewInteraction> interactionsProvider;

  public TopSpotListViewMediatorImpl_Factory(Provider<WeakReference<Activity>> contextProvider,
      Provider<View> viewProvider, Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> interactionsProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.imageLoadHelperProvider = imageLoadHelperProvider;
    this.mapLoadHelperProvider = mapLoadHelperProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public TopSpotListViewMediatorImpl get() {
    // No instance is cached, so each call yields a fresh mediator built from freshly resolved
    // dependencies.
    return newInstance(contextProvider.get(), viewProvider.get(), imageLoadHelperProvider.get(), mapLoadHelperProvider.get(), interactionsProvider.get());
  }

  public static TopSpotListViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> interactionsProvider) {
    return new TopSpotListViewMediatorImpl_Factory(contextProvider, viewProvider, imageLoadHelperProvider, mapLoadHelperProvider, interactionsProvider);
  }

  /**
   * Direct constructor path for callers that already hold the five values, with no provider
   * lookups.
   */
  public static TopSpotListViewMediatorImpl newInstance(WeakReference<Activity> context, View view,
      ImageLoadHelper imageLoadHelper, MapLoadHelper mapLoadHelper,
      ListingListView.ListViewInteraction interactions) {
    return new TopSpotListViewMediatorImpl(context, view, imageLoadHelper, mapLoadHelper, interactions);
  }
}
