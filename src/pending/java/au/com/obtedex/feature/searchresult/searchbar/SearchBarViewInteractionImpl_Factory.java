/*
 * Builds SearchBarViewInteractionImpl objects for Dagger from thirteen providers. They cover the
 * host activity and fragment (both behind weak references), the search and saved-search models,
 * the search bar, map and search-result view states, a View, a tracking context, the
 * property-alert bottom-sheet pieces and an account model. create stores the providers, and each
 * get call reads every provider once and passes the values, in constructor order, to newInstance.
 * newInstance can also be called directly with ready values, which skips the providers entirely.
 */
package au.com.obtedex.feature.searchresult.searchbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.maplist.MapViewState;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature;
import au.com.obtedex.feature.searchresult.view.SearchResultViewState;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBarViewInteractionImpl_Factory implements Factory<SearchBarViewInteractionImpl> {
  /**
   * Held as a WeakReference so the interaction does not keep the activity reachable. The factory
   * passes the reference through without checking whether it has been cleared.
   */
  private final Provider<WeakReference<Activity>> contextRefProvider;

  /**
   * Follows the same pattern as the activity: the fragment goes in as a weak reference, so the
   * built object must cope with a cleared reference.
   */
  private final Provider<WeakReference<Fragment>> fragmentRefProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<SavedSearchModel> saveSearchModelProvider;

  private final Provider<SearchBarViewState> searchBarViewStateProvider;

  private final Provider<MapViewState> mapViewStateProvider;

  private final Provider<View> viewProvider;

  private final Provider<DomainTrackingContext> trackingProvider;

  /**
   * Separate from searchBarViewStateProvider and mapViewStateProvider. The interaction receives
   * three distinct view-state objects, and this factory does not tie them together.
   */
  private final Provider<SearchResultViewState> searchResultViewStateProvider;

  private final Provider<PropertyAlertBottomSheetFeature> bottomSheetFeatureProvider;

  private final Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider;

  private final Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  /**
   * Stores the providers as given, without null checks. A null provider only fails, with a
   * NullPointerException, once get is called.
   */
  public SearchBarViewInteractionImpl_Factory(Provider<WeakReference<Activity>> contextRefProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> saveSearchModelProvider,
      Provider<SearchBarViewState> searchBarViewStateProvider,
      Provider<MapViewState> mapViewStateProvider, Provider<View> viewProvider,
      Provider<DomainTrackingContext> trackingProvider,
      Provider<SearchResultViewState> searchResultViewStateProvider,
      Provider<PropertyAlertBottomSheetFeature> bottomSheetFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    this.contextRefProvider = contextRefProvider;
    this.fragmentRefProvider = fragmentRefProvider;
    this.searchModelProvider = searchModelProvider;
    this.saveSearchModelProvider = saveSearchModelProvider;
    this.searchBarViewStateProvider = searchBarViewStateProvider;
    this.mapViewStateProvider = mapViewStateProvider;
    this.viewProvider = viewProvider;
    this.trackingProvider = trackingProvider;
    this.searchResultViewStateProvider = searchResultViewStateProvider;
    this.bottomSheetFeatureProvider = bottomSheetFeatureProvider;
    this.bottomSheetDisplayContentModelProvider = bottomSheetDisplayContentModelProvider;
    this.propertyAlertPreferenceModelProvider = propertyAlertPreferenceModelProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchBarViewInteractionImpl get() {
    // The thirteen provider calls are evaluated left to right, so any provider with side effects
    // runs in constructor order. A fresh interaction is built on every call, and nothing is cached
    // here.
    return newInstance(contextRefProvider.get(), fragmentRefProvider.get(), searchModelProvider.get(), saveSearchModelProvider.get(), searchBarViewStateProvider.get(), mapViewStateProvider.get(), viewProvider.get(), trackingProvider.get(), searchResultViewStateProvider.get(), bottomSheetFeatureProvider.get(), bottomSheetDisplayContentModelProvider.get(), propertyAlertPreferenceModelProvider.get(), accountModelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same thirteen providers in the
   * same order and does no extra work.
   */
  public static SearchBarViewInteractionImpl_Factory create(
      Provider<WeakReference<Activity>> contextRefProvider,
      Provider<WeakReference<Fragment>> fragmentRefProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<SavedSearchModel> saveSearchModelProvider,
      Provider<SearchBarViewState> searchBarViewStateProvider,
      Provider<MapViewState> mapViewStateProvider, Provider<View> viewProvider,
      Provider<DomainTrackingContext> trackingProvider,
      Provider<SearchResultViewState> searchResultViewStateProvider,
      Provider<PropertyAlertBottomSheetFeature> bottomSheetFeatureProvider,
      Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModelProvider,
      Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider,
      Provider<DomainAccountModel> accountModelProvider) {
    return new SearchBarViewInteractionImpl_Factory(contextRefProvider, fragmentRefProvider, searchModelProvider, saveSearchModelProvider, searchBarViewStateProvider, mapViewStateProvider, viewProvider, trackingProvider, searchResultViewStateProvider, bottomSheetFeatureProvider, bottomSheetDisplayContentModelProvider, propertyAlertPreferenceModelProvider, accountModelProvider);
  }

  /**
   * Builds one interaction from ready values. Because get routes through here, construction
   * happens in one place, and any change to the constructor signature must be mirrored in this
   * parameter list, in get and in create.
   */
  public static SearchBarViewInteractionImpl newInstance(WeakReference<Activity> contextRef,
      WeakReference<Fragment> fragmentRef, SearchModel searchModel,
      SavedSearchModel saveSearchModel, SearchBarViewState searchBarViewState,
      MapViewState mapViewState, View view, DomainTrackingContext tracking,
      SearchResultViewState searchResultViewState,
      PropertyAlertBottomSheetFeature bottomSheetFeature,
      BottomSheetDisplayContentModel bottomSheetDisplayContentModel,
      PropertyAlertPreferenceModel propertyAlertPreferenceModel,
      DomainAccountModel accountModel) {
    return new SearchBarViewInteractionImpl(contextRef, fragmentRef, searchModel, saveSearchModel, searchBarViewState, mapViewState, view, tracking, searchResultViewState, bottomSheetFeature, bottomSheetDisplayContentModel, propertyAlertPreferenceModel, accountModel);
  }
}
