/*
 * Builds MySearchesViewModel objects from eight dependencies: a DispatcherProvider, four search
 * use cases, a Gson instance, a TrackingSubmissionV3 and a NewPropertiesFeature. The four use
 * cases create identifiable searches, get saved searches, delete saved searches and get new
 * listing counts for recent searches. create() keeps one Provider per dependency without resolving
 * any of them. get() resolves all eight and passes them to newInstance, which calls the view model
 * constructor. To add or remove a dependency, change the fields, the constructor, create(), get()
 * and newInstance together, keeping the same order in each.
 */
package au.com.obtedex.mysearches.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.data.feature.NewPropertiesFeature;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MySearchesViewModel_Factory implements Factory<MySearchesViewModel> {
  // Each field holds one Provider per dependency, and the factory does not call any of them before
  // get() runs.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider;

  private final Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<NewPropertiesFeature> newPropertiesFeatureProvider;

  // The parameter order here matches create() and the field order, which get() follows when it
  // resolves the providers.
  private MySearchesViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.createIdentifiableSearchUseCaseProvider = createIdentifiableSearchUseCaseProvider;
    this.getSavedSearchesUseCaseProvider = getSavedSearchesUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getNewListingCountForRecentSearchesUseCaseProvider = getNewListingCountForRecentSearchesUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.newPropertiesFeatureProvider = newPropertiesFeatureProvider;
  }

  @Override
  public MySearchesViewModel get() {
    // Resolves the eight providers left to right on each call and builds a new view model every
    // time. An exception from any provider stops construction before the later providers are
    // asked.
    return newInstance(dispatcherProvider.get(), createIdentifiableSearchUseCaseProvider.get(), getSavedSearchesUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), getNewListingCountForRecentSearchesUseCaseProvider.get(), gsonProvider.get(), trackingSubmissionProvider.get(), newPropertiesFeatureProvider.get());
  }

  public static MySearchesViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateIdentifiableSearchUseCase> createIdentifiableSearchUseCaseProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetNewListingCountForRecentSearchesUseCase> getNewListingCountForRecentSearchesUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<NewPropertiesFeature> newPropertiesFeatureProvider) {
    return new MySearchesViewModel_Factory(dispatcherProvider, createIdentifiableSearchUseCaseProvider, getSavedSearchesUseCaseProvider, deleteSavedSearchUseCaseProvider, getNewListingCountForRecentSearchesUseCaseProvider, gsonProvider, trackingSubmissionProvider, newPropertiesFeatureProvider);
  }

  // The parameters named trackingSubmissionProvider and newPropertiesFeatureProvider receive
  // resolved TrackingSubmissionV3 and NewPropertiesFeature objects, not Provider wrappers, unlike
  // the fields with the same names.
  public static MySearchesViewModel newInstance(DispatcherProvider dispatcherProvider,
      CreateIdentifiableSearchUseCase createIdentifiableSearchUseCase,
      GetSavedSearchesUseCase getSavedSearchesUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      GetNewListingCountForRecentSearchesUseCase getNewListingCountForRecentSearchesUseCase,
      Gson gson, TrackingSubmissionV3 trackingSubmissionProvider,
      NewPropertiesFeature newPropertiesFeatureProvider) {
    // Arguments reach the constructor in the same positional order as this method's parameters.
    // Because all eight declared types differ, the compiler rejects most mismatches with the
    // constructor's parameter order.
    return new MySearchesViewModel(dispatcherProvider, createIdentifiableSearchUseCase, getSavedSearchesUseCase, deleteSavedSearchUseCase, getNewListingCountForRecentSearchesUseCase, gson, trackingSubmissionProvider, newPropertiesFeatureProvider);
  }
}
