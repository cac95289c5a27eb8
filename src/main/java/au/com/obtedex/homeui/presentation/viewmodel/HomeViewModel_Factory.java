/*
 * Builds HomeViewModel instances by holding one provider for each of the view model's eighteen
 * constructor dependencies. get() asks every provider for a value and hands the results to
 * newInstance, which calls the HomeViewModel constructor. create is a static route to the same
 * factory. Nothing is cached here: each get() makes a new view model and calls every provider
 * again, so any sharing of dependencies comes from the providers themselves. The empty
 * ScopeMetadata and QualifierMetadata annotations record that this binding carries no scope and no
 * qualifier.
 */
package au.com.obtedex.homeui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase;
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase;
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each final provider field below is passed to the HomeViewModel constructor as one argument,
  // and the fields are declared in the same order as the constructor parameters.
  private final Provider<Gson> gsonProvider;

  // The field is named dispatcherProvider but its type is Provider of DispatcherProvider. Calling
  // get() on it therefore yields a DispatcherProvider object rather than a dispatcher.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

  private final Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider;

  private final Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  private final Provider<GetUserRecommendationsUseCase> getUserRecommendationsUseCaseProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetViewedArticleIDsUseCase> getViewedArticleIDsUseCaseProvider;

  private final Provider<SaveViewedArticleIDsUseCase> saveViewedArticleIDsUseCaseProvider;

  // Together with the provider above and the four below, this completes the use-case providers.
  // None of them is called until get() runs.
  private final Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  // The type here is TrackingSubmissionV3, and the view model parameter it fills is named
  // trackingSubmission.
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // The last two dependencies are written with fully qualified type names instead of imports. They
  // are the seventeenth and eighteenth constructor arguments.
  private final Provider<au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCase> personalisedSuburbInsightsUseCaseProvider;

  private final Provider<au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper> guidesComponentHelperProvider;

  public HomeViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetUserRecommendationsUseCase> getUserRecommendationsUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetViewedArticleIDsUseCase> getViewedArticleIDsUseCaseProvider,
      Provider<SaveViewedArticleIDsUseCase> saveViewedArticleIDsUseCaseProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCase> personalisedSuburbInsightsUseCaseProvider,
      Provider<au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper> guidesComponentHelperProvider) {
    // The constructor only stores the providers and calls none of them. Building the factory
    // therefore creates no dependency, and a provider that throws does so only when get() runs.
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getViewedListingsUseCaseProvider = getViewedListingsUseCaseProvider;
    this.getSearchListingsByIdsUseCaseProvider = getSearchListingsByIdsUseCaseProvider;
    this.getShortlistedListingsUseCaseProvider = getShortlistedListingsUseCaseProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.getUserRecommendationsUseCaseProvider = getUserRecommendationsUseCaseProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getViewedArticleIDsUseCaseProvider = getViewedArticleIDsUseCaseProvider;
    this.saveViewedArticleIDsUseCaseProvider = saveViewedArticleIDsUseCaseProvider;
    this.getPropertyFollowingStatusUseCaseProvider = getPropertyFollowingStatusUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.createSavedSearchUseCaseProvider = createSavedSearchUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.personalisedSuburbInsightsUseCaseProvider = personalisedSuburbInsightsUseCaseProvider;
    // Every parameter has a distinct Provider type argument, so swapping two of them fails to
    // compile rather than wiring the wrong dependency.
    this.guidesComponentHelperProvider = guidesComponentHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so gsonProvider is called first and
    // guidesComponentHelperProvider last. If one provider throws, the ones after it are not called
    // and no HomeViewModel is built. When all succeed, the result is always a new instance.
    return newInstance(gsonProvider.get(), dispatcherProvider.get(), getViewedListingsUseCaseProvider.get(), getSearchListingsByIdsUseCaseProvider.get(), getShortlistedListingsUseCaseProvider.get(), saveShortlistedListingsUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), getUserRecommendationsUseCaseProvider.get(), getArticlesUseCaseProvider.get(), getViewedArticleIDsUseCaseProvider.get(), saveViewedArticleIDsUseCaseProvider.get(), getPropertyFollowingStatusUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), createSavedSearchUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), trackingSubmissionProvider.get(), personalisedSuburbInsightsUseCaseProvider.get(), guidesComponentHelperProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider,
      Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<GetUserRecommendationsUseCase> getUserRecommendationsUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetViewedArticleIDsUseCase> getViewedArticleIDsUseCaseProvider,
      Provider<SaveViewedArticleIDsUseCase> saveViewedArticleIDsUseCaseProvider,
      Provider<GetPropertyFollowingStatusUseCase> getPropertyFollowingStatusUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCase> personalisedSuburbInsightsUseCaseProvider,
      Provider<au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper> guidesComponentHelperProvider) {
    // This is equivalent to calling the public constructor with the same eighteen providers in the
    // same order. It returns a new factory on each call, and no provider is called here.
    return new HomeViewModel_Factory(gsonProvider, dispatcherProvider, getViewedListingsUseCaseProvider, getSearchListingsByIdsUseCaseProvider, getShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, getUserRecommendationsUseCaseProvider, getArticlesUseCaseProvider, getViewedArticleIDsUseCaseProvider, saveViewedArticleIDsUseCaseProvider, getPropertyFollowingStatusUseCaseProvider, getRecentSearchesUseCaseProvider, createSavedSearchUseCaseProvider, deleteSavedSearchUseCaseProvider, trackingSubmissionProvider, personalisedSuburbInsightsUseCaseProvider, guidesComponentHelperProvider);
  }

  // Takes already resolved dependencies instead of providers, so a caller holding the values can
  // build a HomeViewModel without any providers. No argument is checked for null; each one goes
  // straight to the constructor.
  public static HomeViewModel newInstance(Gson gson, DispatcherProvider dispatcherProvider,
      GetViewedListingsUseCase getViewedListingsUseCase,
      GetSearchListingsByIdsUseCase getSearchListingsByIdsUseCase,
      GetShortlistedListingsUseCase getShortlistedListingsUseCase,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      GetUserRecommendationsUseCase getUserRecommendationsUseCase,
      GetArticlesUseCase getArticlesUseCase, GetViewedArticleIDsUseCase getViewedArticleIDsUseCase,
      SaveViewedArticleIDsUseCase saveViewedArticleIDsUseCase,
      GetPropertyFollowingStatusUseCase getPropertyFollowingStatusUseCase,
      GetRecentSearchesUseCase getRecentSearchesUseCase,
      CreateSavedSearchUseCase createSavedSearchUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase, TrackingSubmissionV3 trackingSubmission,
      au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCase personalisedSuburbInsightsUseCase,
      au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper guidesComponentHelper) {
    // Arguments are passed in the HomeViewModel constructor's parameter order, which matches the
    // order get() resolves them in.
    return new HomeViewModel(gson, dispatcherProvider, getViewedListingsUseCase, getSearchListingsByIdsUseCase, getShortlistedListingsUseCase, saveShortlistedListingsUseCase, deleteShortlistedListingsUseCase, getUserRecommendationsUseCase, getArticlesUseCase, getViewedArticleIDsUseCase, saveViewedArticleIDsUseCase, getPropertyFollowingStatusUseCase, getRecentSearchesUseCase, createSavedSearchUseCase, deleteSavedSearchUseCase, trackingSubmission, personalisedSuburbInsightsUseCase, guidesComponentHelper);
  }
}
