/*
 * Builds SavedNewSearchMediatorImpl objects for Dagger from nine providers held in final fields. A
 * caller gets the factory through create or the constructor, then calls get whenever it needs a
 * mediator. get takes one value from each provider in field order and passes them to newInstance,
 * which calls the mediator constructor. The factory holds no state besides the providers and
 * caches nothing, so each get call builds a new mediator.
 */
package au.com.obtedex.feature.searchresult.newproperties;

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
 * The qualifier metadata names javax.inject.Named, which tells Dagger that at least one dependency
 * of the mediator is bound under a name and not by its type alone.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SavedNewSearchMediatorImpl_Factory implements Factory<SavedNewSearchMediatorImpl> {
  /**
   * Supplies the activity inside a WeakReference, so the mediator does not keep the activity
   * reachable; once the activity is collected, get on that reference returns null.
   */
  private final Provider<WeakReference<Activity>> contextProvider;

  private final Provider<View> viewProvider;

  private final Provider<SavedNewSearchView.SavedNewSearchInteraction> interactionProvider;

  private final Provider<ImageLoadHelper> imageLoadHelperProvider;

  private final Provider<MapLoadHelper> mapLoadHelperProvider;

  private final Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider;

  private final Provider<SearchAdapterView.Interactions> searchInteractionsProvider;

  /**
   * This provider and the next both have the type BooleanPreference, so only their position tells
   * them apart; swapping the last two arguments in create or the constructor still compiles but
   * hands each preference to the other's parameter.
   */
  private final Provider<BooleanPreference> mapOnboardPreferenceProvider;

  private final Provider<BooleanPreference> imagesOnboardPreferenceProvider;

  /**
   * Only stores the providers and neither checks nor calls them, so a null provider does not fail
   * here but throws a NullPointerException on the first get.
   */
  public SavedNewSearchMediatorImpl_Factory(
      Provider<WeakReference<Activity>> contextProvider,
      Provider<View> viewProvider,
      Provider<SavedNewSearchView.SavedNewSearchInteraction> interactionProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider,
      Provider<SearchAdapterView.Interactions> searchInteractionsProvider,
      Provider<BooleanPreference> mapOnboardPreferenceProvider,
      Provider<BooleanPreference> imagesOnboardPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.interactionProvider = interactionProvider;
    this.imageLoadHelperProvider = imageLoadHelperProvider;
    this.mapLoadHelperProvider = mapLoadHelperProvider;
    this.listingAdapterInteractionsProvider = listingAdapterInteractionsProvider;
    this.searchInteractionsProvider = searchInteractionsProvider;
    this.mapOnboardPreferenceProvider = mapOnboardPreferenceProvider;
    this.imagesOnboardPreferenceProvider = imagesOnboardPreferenceProvider;
  }

  @Override
  public SavedNewSearchMediatorImpl get() {
    // Calls each provider once, from left to right; if one throws, no mediator is built, but the
    // providers before it have already run.
    return newInstance(contextProvider.get(), viewProvider.get(), interactionProvider.get(), imageLoadHelperProvider.get(), mapLoadHelperProvider.get(), listingAdapterInteractionsProvider.get(), searchInteractionsProvider.get(), mapOnboardPreferenceProvider.get(), imagesOnboardPreferenceProvider.get());
  }

  /**
   * Static route to the same factory as the constructor, taking the same nine providers in the
   * same order.
   */
  public static SavedNewSearchMediatorImpl_Factory create(
      Provider<WeakReference<Activity>> contextProvider,
      Provider<View> viewProvider,
      Provider<SavedNewSearchView.SavedNewSearchInteraction> interactionProvider,
      Provider<ImageLoadHelper> imageLoadHelperProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider,
      Provider<ListingListView.ListViewInteraction> listingAdapterInteractionsProvider,
      Provider<SearchAdapterView.Interactions> searchInteractionsProvider,
      Provider<BooleanPreference> mapOnboardPreferenceProvider,
      Provider<BooleanPreference> imagesOnboardPreferenceProvider) {
    return new SavedNewSearchMediatorImpl_Factory(contextProvider, viewProvider, interactionProvider, imageLoadHelperProvider, mapLoadHelperProvider, listingAdapterInteractionsProvider, searchInteractionsProvider, mapOnboardPreferenceProvider, imagesOnboardPreferenceProvider);
  }

  /**
   * Builds a mediator from values that are already resolved and never touches the providers; the
   * arguments go straight through by position, so their order must match the
   * SavedNewSearchMediatorImpl constructor.
   */
  public static SavedNewSearchMediatorImpl newInstance(WeakReference<Activity> context,
      View view, SavedNewSearchView.SavedNewSearchInteraction interaction,
      ImageLoadHelper imageLoadHelper, MapLoadHelper mapLoadHelper,
      ListingListView.ListViewInteraction listingAdapterInteractions,
      SearchAdapterView.Interactions searchInteractions,
      BooleanPreference mapOnboardPreference, BooleanPreference imagesOnboardPreference) {
    return new SavedNewSearchMediatorImpl(context, view, interaction, imageLoadHelper, mapLoadHelper, listingAdapterInteractions, searchInteractions, mapOnboardPreference, imagesOnboardPreference);
  }
}
