/*
 * Builds SavedSearchHelperImpl instances from six providers. These cover a SearchCriteriaCreator,
 * create, delete and get use cases for saved searches, a property-alerts TrackingEventHelper and a
 * DispatcherProvider. create fixes the providers. Each get resolves all six in declaration order
 * and passes them to newInstance, which calls the helper constructor. Nothing built is cached
 * here, so every get returns a fresh helper. Whether dependencies are shared between helpers is
 * decided by the providers passed to create.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchHelperImpl_Factory implements Factory<SavedSearchHelperImpl> {
  private final Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider;

  private final Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<GetSavedSearchesUseCase> getSavedSearchesProvider;

  /**
   * Holds a provider of the property-alerts TrackingEventHelper. It reaches the helper constructor
   * as the propertyAlertsTrackingHelper argument.
   */
  private final Provider<TrackingEventHelper> propertyAlertsTrackingHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so only create builds the factory. There are no null checks, so a missing provider
   * shows up as a NullPointerException when get first calls it.
   */
  private SavedSearchHelperImpl_Factory(Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<TrackingEventHelper> propertyAlertsTrackingHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.searchCriteriaCreatorProvider = searchCriteriaCreatorProvider;
    this.createIdentifiableSearchProvider = createIdentifiableSearchProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getSavedSearchesProvider = getSavedSearchesProvider;
    this.propertyAlertsTrackingHelperProvider = propertyAlertsTrackingHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The six providers are called left to right. An exception from one leaves the later ones
   * uncalled and no helper built.
   */
  @Override
  public SavedSearchHelperImpl get() {
    return newInstance(searchCriteriaCreatorProvider.get(), createIdentifiableSearchProvider.get(), deleteSavedSearchUseCaseProvider.get(), getSavedSearchesProvider.get(), propertyAlertsTrackingHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * The argument order here must match the field order that get uses. Otherwise each provider
   * would feed the wrong constructor parameter or the build would fail.
   */
  public static SavedSearchHelperImpl_Factory create(
      Provider<SearchCriteriaCreator> searchCriteriaCreatorProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<TrackingEventHelper> propertyAlertsTrackingHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SavedSearchHelperImpl_Factory(searchCriteriaCreatorProvider, createIdentifiableSearchProvider, deleteSavedSearchUseCaseProvider, getSavedSearchesProvider, propertyAlertsTrackingHelperProvider, dispatcherProvider);
  }

  /**
   * Builds the helper from already-resolved values. The parameters follow the
   * SavedSearchHelperImpl constructor order exactly.
   */
  public static SavedSearchHelperImpl newInstance(SearchCriteriaCreator searchCriteriaCreator,
      CreateIdentifiableSearchUseCase createIdentifiableSearchUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      GetSavedSearchesUseCase getSavedSearchesUseCase, TrackingEventHelper propertyAlertsTrackingHelper,
      DispatcherProvider dispatcherProvider) {
    return new SavedSearchHelperImpl(searchCriteriaCreator, createIdentifiableSearchUseCase, deleteSavedSearchUseCase, getSavedSearchesUseCase, propertyAlertsTrackingHelper, dispatcherProvider);
  }
}
