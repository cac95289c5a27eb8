/*
 * Builds TypeAheadViewModel objects from ten dependencies, each held behind a provider so it is
 * only resolved when a view model is asked for. The constructor is private, so create is the only
 * way to get this factory. get asks every provider for its value in a fixed order and passes the
 * results to newInstance, which calls the view model's constructor with the same ten arguments.
 * newInstance is static, so code that already holds the dependencies can build a view model
 * without any providers.
 */
package au.com.obtedex.searchui.typeahead;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.GetLocationSuggestionsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSuggestedSuburbsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;
import au.com.obtedex.searchui.tracking.TrackingEventHelper;
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: no scope is recorded for the view model, and no constructor
 * argument has a qualifier, so each dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypeAheadViewModel_Factory implements Factory<TypeAheadViewModel> {
  /**
   * There is one field per constructor argument, kept in the same order as the TypeAheadViewModel
   * constructor parameters. When a dependency is added or removed, keep the field, parameter and
   * argument lists in step.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Despite its name, this field is a provider that wraps a DispatcherProvider. get() unwraps it,
   * so what reaches the view model is the DispatcherProvider itself, not a provider of one.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider;

  private final Provider<GetSuggestedSuburbsUseCase> getSuggestedSuburbsUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  /**
   * Private, so that instances only come from create.
   */
  private TypeAheadViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider,
      Provider<GetSuggestedSuburbsUseCase> getSuggestedSuburbsUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getLocationSuggestionsUseCaseProvider = getLocationSuggestionsUseCaseProvider;
    this.getSuggestedSuburbsUseCaseProvider = getSuggestedSuburbsUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.searchGA4TrackingEventHelperProvider = searchGA4TrackingEventHelperProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
  }

  /**
   * Each call takes one value from each of the ten providers, in field order from left to right,
   * and always returns a newly built view model. If any provider throws, no view model is built
   * and the exception passes to the caller.
   */
  @Override
  public TypeAheadViewModel get() {
    return newInstance(gsonProvider.get(), dispatcherProvider.get(),
        getLocationSuggestionsUseCaseProvider.get(), getSuggestedSuburbsUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), trackingEventHelperProvider.get(), trackingSubmissionProvider.get(), searchGA4TrackingEventHelperProvider.get(), getSavedSearchCriteriaUseCaseProvider.get(), saveSearchCriteriaUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public static TypeAheadViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetLocationSuggestionsUseCase> getLocationSuggestionsUseCaseProvider,
      Provider<GetSuggestedSuburbsUseCase> getSuggestedSuburbsUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<SearchGA4TrackingEventHelper> searchGA4TrackingEventHelperProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider) {
    return new TypeAheadViewModel_Factory(gsonProvider, dispatcherProvider, getLocationSuggestionsUseCaseProvider, getSuggestedSuburbsUseCaseProvider, getRecentSearchesUseCaseProvider, trackingEventHelperProvider, trackingSubmissionProvider, searchGA4TrackingEventHelperProvider, getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider);
  }

  /**
   * The argument order matches the TypeAheadViewModel constructor exactly. No checks are made
   * here, so a null argument is passed on unchanged.
   */
  public static TypeAheadViewModel newInstance(Gson gson, DispatcherProvider dispatcherProvider,
      GetLocationSuggestionsUseCase getLocationSuggestionsUseCase,
      GetSuggestedSuburbsUseCase getSuggestedSuburbsUseCase,
      GetRecentSearchesUseCase getRecentSearchesUseCase, TrackingEventHelper trackingEventHelper,
      TrackingSubmissionV3 trackingSubmission,
      SearchGA4TrackingEventHelper searchGA4TrackingEventHelper,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase) {
    return new TypeAheadViewModel(gson, dispatcherProvider, getLocationSuggestionsUseCase, getSuggestedSuburbsUseCase, getRecentSearchesUseCase, trackingEventHelper, trackingSubmission, searchGA4TrackingEventHelper, getSavedSearchCriteriaUseCase, saveSearchCriteriaUseCase);
  }
}
