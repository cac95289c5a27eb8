/*
 * Assembles SideBySideSearchListViewMediatorImpl objects for Dagger from eight providers: a weak
 * activity reference, the view, image and map loading helpers, two interaction callbacks and two
 * onboarding BooleanPreference values. The factory keeps the providers unresolved until get() is
 * called. get() fetches all eight in a fixed order and passes them to the mediator's constructor,
 * yielding a new instance on every call. The static create and newInstance methods mirror the
 * constructor and get() for callers that want to skip creating an instance or skip the providers.
 */
package au.com.obtedex.feature.searchresult.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.common.maplist.ListingListView;
import au.com.obtedex.feature.searchresult.search.viewholders.SearchAdapterView;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.MapLoadHelper;

import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * The Named qualifier metadata reflects that the two BooleanPreference dependencies are bound
 * under distinct names rather than distinct types.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings("all")
public final class SideBySideSearchListViewMediatorImpl_Factory implements Factory<SideBySideSearchListViewMediatorImpl> {
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<ImageLoadHelper> imageLoadHelperProvider;

  private final Provider<MapLoadHelper> mapLoadHelperProvider;

  /**
   * Callback for the list adapter. It is a separate dependency from the SearchAdapterView
   * interactions below, and both are handed to the mediator.
   */
  private final Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider;

  private final Provider<SearchAdapterView.Interactions> interactionsProvider;

  /**
   * The map and image onboarding preferences have the same type, so only their position tells them
   * apart in the calls below.
   */
  private final Provider<BooleanPreference> mapOnboardPreferenceProvider;

  private final Provider<BooleanPreference> imagesOnboardPreferenceProvider;

  public SideBySideSearchListViewMediatorImpl_Factory(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider,
      Provider<SearchAdapterView.Interactions> interactionsProvider,
      Provider<BooleanPreference> mapOnboardPreferenceProvider,
      Provider<BooleanPreference> imagesOnboardPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.imageLoadHelperProvider = imageLoadHelperProvider;
    this.mapLoadHelperProvider = mapLoadHelperProvider;
    this.listingAdapterInteractionsProvider = listingAdapterInteractionsProvider;
    this.interactionsProvider = interactionsProvider;
    this.mapOnboardPreferenceProvider = mapOnboardPreferenceProvider;
    this.imagesOnboardPreferenceProvider = imagesOnboardPreferenceProvider;
  }

  @Override
  public SideBySideSearchListViewMediatorImpl get() {
    // Each call resolves every provider once, which means eight lookups per mediator, and nothing
    // is cached between calls.
    return newInstance(contextProvider.get(), viewProvider.get(), imageLoadHelperProvider.get(), mapLoadHelperProvider.get(), listingAdapterInteractionsProvider.get(), interactionsProvider.get(), mapOnboardPreferenceProvider.get(), imagesOnboardPreferenceProvider.get());
  }

  /**
   * Static counterpart to the constructor; it takes the same eight providers in the same order.
   */
  public static SideBySideSearchListViewMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider, Provider<View> viewProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider,
      Provider<SearchAdapterView.Interactions> interactionsProvider,
      Provider<BooleanPreference> mapOnboardPreferenceProvider,
      Provider<BooleanPreference> imagesOnboardPreferenceProvider) {
    return new SideBySideSearchListViewMediatorImpl_Factory(contextProvider, viewProvider, imageLoadHelperProvider, mapLoadHelperProvider, listingAdapterInteractionsProvider, interactionsProvider, mapOnboardPreferenceProvider, imagesOnboardPreferenceProvider);
  }

  public static SideBySideSearchListViewMediatorImpl newInstance(WeakReference<Activity> context,
      View view, ImageLoadHelper imageLoadHelper, MapLoadHelper mapLoadHelper,
      ListingListView.ListViewInteraction listingAdapterInteractions,
      SearchAdapterView.Interactions interactions, BooleanPreference mapOnboardPreference,
      BooleanPreference imagesOnboardPreference) {
    // mapOnboardPreference must come before imagesOnboardPreference. Reversing them still
    // compiles, but each onboarding flag would land in the other's slot.
    return new SideBySideSearchListViewMediatorImpl(context, view, imageLoadHelper, mapLoadHelper, listingAdapterInteractions, interactions, mapOnboardPreference, imagesOnboardPreference);
  }
}
