/*
 * Builds NewListingsViewModel for Dagger. It keeps one Provider for each of the view model's 16
 * dependencies, and on each get() it asks every provider for a value and passes the values to
 * newInstance in constructor order. Every get() makes a new view model; whether those view models
 * share dependencies depends on how each provider is bound, not on this class. Callers obtain a
 * factory only through create, or skip the providers entirely by calling newInstance with ready
 * instances. Adding, removing or reordering a dependency means changing the fields, the
 * constructor, create, get and newInstance together, in the same order.
 */
package au.com.obtedex.newproperties.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.core.ui.helper.AnimationStateManager;
import au.com.obtedex.data.feature.NewPropertiesFeature;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.newproperties.util.NewListingsTrackingHelper;
import au.com.obtedex.propertyalerts.service.SavedSearchService;
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase;
import au.com.obtedex.searchui.presentation.viewmodel.PropertyAlertHelper;
import au.com.obtedex.searchui.tracking.TrackingEventHelper;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.SetHasUserSeenNewPropertyAlertDriverUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations name nothing, meaning the binding has no scope and none of its
 * dependencies has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewListingsViewModel_Factory implements Factory<NewListingsViewModel> {
  /**
   * The fields hold Providers rather than instances, so creating the factory builds no dependency.
   * Each dependency is fetched only inside get().
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Holds the GetListingsBySavedOrRecentSearchUseCase provider, whose value reaches the view model
   * as its second argument, newListingsUseCase.
   */
  private final Provider<GetListingsBySavedOrRecentSearchUseCase> newListingsUseCaseProvider;

  private final Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  /**
   * Supplies the NewListingsTrackingHelper interface, so the view model receives whichever
   * implementation the graph binds to it.
   */
  private final Provider<NewListingsTrackingHelper> newListingsTrackingHelperProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private final Provider<NewPropertiesFeature> newPropertiesFeatureProvider;

  /**
   * Holds the GetSavedSearchesUseCase provider, whose value is the tenth argument, named
   * getSavedSearches in newInstance.
   */
  private final Provider<GetSavedSearchesUseCase> getSavedSearchesProvider;

  private final Provider<SavedSearchService> savedSearchServiceProvider;

  private final Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

  private final Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider;

  private final Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider;

  private final Provider<PropertyAlertHelper> propertyAlertHelperProvider;

  private final Provider<AnimationStateManager> animationStateManagerProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private NewListingsViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetListingsBySavedOrRecentSearchUseCase> newListingsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<NewListingsTrackingHelper> newListingsTrackingHelperProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider,
      Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<PropertyAlertHelper> propertyAlertHelperProvider,
      Provider<AnimationStateManager> animationStateManagerProvider) {
    // Providers are stored without null checks. A null provider is only noticed when get() calls
    // it and a NullPointerException is thrown.
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.newListingsUseCaseProvider = newListingsUseCaseProvider;
    this.getShortlistedListingsUseCaseProvider = getShortlistedListingsUseCaseProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.newListingsTrackingHelperProvider = newListingsTrackingHelperProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.newPropertiesFeatureProvider = newPropertiesFeatureProvider;
    this.getSavedSearchesProvider = getSavedSearchesProvider;
    this.savedSearchServiceProvider = savedSearchServiceProvider;
    this.getViewedListingsUseCaseProvider = getViewedListingsUseCaseProvider;
    this.saveViewedListingsUseCaseProvider = saveViewedListingsUseCaseProvider;
    this.setHasUserSeenNewPropertyAlertDriverUseCaseProvider = setHasUserSeenNewPropertyAlertDriverUseCaseProvider;
    this.propertyAlertHelperProvider = propertyAlertHelperProvider;
    this.animationStateManagerProvider = animationStateManagerProvider;
  }

  /**
   * Each call produces a fresh view model; nothing is cached between calls.
   */
  @Override
  public NewListingsViewModel get() {
    // Calls each provider's get() once, left to right in field order, then hands the results to
    // newInstance. If a provider throws, the providers after it are not called and no view model
    // is made.
    return newInstance(dispatcherProviderProvider.get(), newListingsUseCaseProvider.get(), getShortlistedListingsUseCaseProvider.get(), saveShortlistedListingsUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), reinventSearchFeatureProvider.get(), newListingsTrackingHelperProvider.get(), trackingEventHelperProvider.get(), newPropertiesFeatureProvider.get(), getSavedSearchesProvider.get(), savedSearchServiceProvider.get(), getViewedListingsUseCaseProvider.get(), saveViewedListingsUseCaseProvider.get(), setHasUserSeenNewPropertyAlertDriverUseCaseProvider.get(), propertyAlertHelperProvider.get(), animationStateManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the view model's constructor and stores them
   * unchanged.
   */
  public static NewListingsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetListingsBySavedOrRecentSearchUseCase> newListingsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<NewListingsTrackingHelper> newListingsTrackingHelperProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider,
      Provider<SetHasUserSeenNewPropertyAlertDriverUseCase> setHasUserSeenNewPropertyAlertDriverUseCaseProvider,
      Provider<PropertyAlertHelper> propertyAlertHelperProvider,
      Provider<AnimationStateManager> animationStateManagerProvider) {
    // Returns a new factory on each call, so two calls with the same providers give two
    // independent factories.
    return new NewListingsViewModel_Factory(dispatcherProviderProvider, newListingsUseCaseProvider, getShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, reinventSearchFeatureProvider, newListingsTrackingHelperProvider, trackingEventHelperProvider, newPropertiesFeatureProvider, getSavedSearchesProvider, savedSearchServiceProvider, getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider, setHasUserSeenNewPropertyAlertDriverUseCaseProvider, propertyAlertHelperProvider, animationStateManagerProvider);
  }

  /**
   * Constructs the view model directly from instances, bypassing the providers. get() delegates
   * here, so both paths build the view model the same way.
   */
  public static NewListingsViewModel newInstance(
      DispatcherProvider dispatcherProvider,
      GetListingsBySavedOrRecentSearchUseCase newListingsUseCase,
      GetShortlistedListingsUseCase getShortlistedListingsUseCase,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      ReinventSearchFeature reinventSearchFeature,
      NewListingsTrackingHelper newListingsTrackingHelper,
      TrackingEventHelper trackingEventHelper,
      NewPropertiesFeature newPropertiesFeature,
      GetSavedSearchesUseCase getSavedSearches,
      SavedSearchService savedSearchService,
      GetViewedListingsUseCase getViewedListingsUseCase,
      SaveViewedListingsUseCase saveViewedListingsUseCase,
      SetHasUserSeenNewPropertyAlertDriverUseCase setHasUserSeenNewPropertyAlertDriverUseCase,
      PropertyAlertHelper propertyAlertHelper,
      AnimationStateManager animationStateManager) {
    // Arguments are matched by position only, so this order must stay identical to the parameter
    // order of NewListingsViewModel's constructor.
    return new NewListingsViewModel(dispatcherProvider, newListingsUseCase, getShortlistedListingsUseCase, saveShortlistedListingsUseCase, deleteShortlistedListingsUseCase, reinventSearchFeature, newListingsTrackingHelper, trackingEventHelper, newPropertiesFeature, getSavedSearches, savedSearchService, getViewedListingsUseCase, saveViewedListingsUseCase, setHasUserSeenNewPropertyAlertDriverUseCase, propertyAlertHelper, animationStateManager);
  }
}
