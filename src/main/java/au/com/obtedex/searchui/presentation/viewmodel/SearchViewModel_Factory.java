/*
 * Builds SearchViewModel objects for Dagger. It keeps one javax.inject.Provider for each of the
 * twenty-five view model dependencies. Each get() call pulls a value from every provider and
 * passes them, in a fixed order, to newInstance, which calls the SearchViewModel constructor.
 * create wraps the constructor so callers can build the factory from providers. newInstance lets a
 * caller build a view model from objects it already has. The parameter order must stay the same
 * across the constructor, create, get, newInstance and the SearchViewModel constructor, because
 * arguments are matched by position and not by name.
 */
package au.com.obtedex.searchui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase;
import au.com.obtedex.searchui.tracking.TrackingEventHelper;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.SetUserHasSeenOnboardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("au.com.obtedex.tracking.di.VersionName")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Holds the provider for the DispatcherProvider, which is the first constructor argument. As
  // with every field here, the object is only resolved when get() calls this provider.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies GetSearchListingsUseCase, the second positional argument to newInstance. Reordering
  // these fields alone changes nothing, but reordering the calls in get() would.
  private final Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider;

  private final Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

  private final Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

  // Supplies the shortlist lookup use case, which comes from the shortlistclient package rather
  // than searchclient. Its import path is spelled bussinesslogic, and that spelling must be kept
  // as it is for the import to resolve.
  private final Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider;

  private final Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

  private final Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider;

  // Supplies a CreateSavedSearchUseCase even though the field is named createRecentSearchProvider.
  // Only its eighth position in the argument lists ties it to the matching SearchViewModel
  // parameter, so renaming it is safe but moving it is not.
  private final Provider<CreateSavedSearchUseCase> createRecentSearchProvider;

  // Supplies GetSavedSearchesUseCase; the field name drops the UseCase suffix used by most of its
  // neighbours. Position alone connects it to the ninth constructor argument.
  private final Provider<GetSavedSearchesUseCase> getSavedSearchesProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

  private final Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

  // Supplies GetSchoolProfileUseCase under the field name fetchSchoolProfileUseCaseProvider. The
  // argument order, not the name, decides which constructor parameter receives it.
  private final Provider<GetSchoolProfileUseCase> fetchSchoolProfileUseCaseProvider;

  // Supplies the TrackingSubmissionV3 instance, passed fourteenth. It is separate from both
  // TrackingEventHelper providers further down.
  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // Supplies the use case that reads the activation date; it sits between the tracking submission
  // and the onboarding flag use cases in the argument order.
  private final Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider;

  // This setter provider and the getter provider that follows it are distinct types, both passed
  // to the view model. Swapping their calls in get() would not compile, because each parameter is
  // typed.
  private final Provider<SetUserHasSeenOnboardingUseCase> setUserHasSeenOnboardingUseCaseProvider;

  private final Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider;

  private final Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

  private final Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

  // The only String dependency. Its binding carries the VersionName qualifier recorded on the
  // class, which is how Dagger chooses it over any other String binding in the graph.
  private final Provider<String> versionNameProvider;

  // Supplies the TrackingEventHelper from the searchui.tracking package, which is the type bound
  // by the import at the top of the file.
  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  // Supplies the Gson instance, passed twenty-second; this class never calls it and only forwards
  // it to the view model.
  private final Provider<Gson> gsonProvider;

  private final Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  // A second TrackingEventHelper, from the propertyalerts.tracking package. It is written with its
  // full package name because the short name already refers to the searchui type imported above.
  // Both helpers must keep their separate positions.
  private final Provider<au.com.obtedex.propertyalerts.tracking.TrackingEventHelper> propertyAlertsTrackingHelperProvider;

  // Stores the providers only, without calling get() on any of them. Building the factory
  // therefore creates no dependency and costs nothing until a view model is requested.
  public SearchViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createRecentSearchProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<GetSchoolProfileUseCase> fetchSchoolProfileUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider,
      Provider<SetUserHasSeenOnboardingUseCase> setUserHasSeenOnboardingUseCaseProvider,
      Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider,
      Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<String> versionNameProvider, Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<au.com.obtedex.propertyalerts.tracking.TrackingEventHelper> propertyAlertsTrackingHelperProvider) {
    // Each assignment copies a reference straight into its final field with no null check. A null
    // provider is only noticed as a NullPointerException when get() first runs.
    this.dispatcherProvider = dispatcherProvider;
    this.getSearchListingsUseCaseProvider = getSearchListingsUseCaseProvider;
    this.getSavedSearchCriteriaUseCaseProvider = getSavedSearchCriteriaUseCaseProvider;
    this.saveSearchCriteriaUseCaseProvider = saveSearchCriteriaUseCaseProvider;
    this.getAllShortlistedListingsUseCaseProvider = getAllShortlistedListingsUseCaseProvider;
    this.getViewedListingsUseCaseProvider = getViewedListingsUseCaseProvider;
    this.saveViewedListingsUseCaseProvider = saveViewedListingsUseCaseProvider;
    this.createRecentSearchProvider = createRecentSearchProvider;
    this.getSavedSearchesProvider = getSavedSearchesProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.deleteShortlistedListingsUseCaseProvider = deleteShortlistedListingsUseCaseProvider;
    this.saveShortlistedListingsUseCaseProvider = saveShortlistedListingsUseCaseProvider;
    this.fetchSchoolProfileUseCaseProvider = fetchSchoolProfileUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.getDomainLabsActivationDateUseCaseProvider = getDomainLabsActivationDateUseCaseProvider;
    this.setUserHasSeenOnboardingUseCaseProvider = setUserHasSeenOnboardingUseCaseProvider;
    this.getUserHasSeenOnboardingUseCaseProvider = getUserHasSeenOnboardingUseCaseProvider;
    this.setUserHasSeenRecentlySoldOnBoardingUseCaseProvider = setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;
    this.getUserHasSeenRecentlySoldOnBoardingUseCaseProvider = getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.gsonProvider = gsonProvider;
    this.recentlySoldListingsHelperProvider = recentlySoldListingsHelperProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.propertyAlertsTrackingHelperProvider = propertyAlertsTrackingHelperProvider;
  }

  // Called each time a SearchViewModel is needed. Every call asks all twenty-five providers again,
  // so a dependency is shared between view models only if its own binding is scoped.
  @Override
  public SearchViewModel get() {
    // Java evaluates the arguments from left to right, so the dispatcher is resolved first and the
    // property-alerts helper last. If any provider throws, the providers after it are not called
    // and no view model is built. The exception passes straight to the caller.
    return newInstance(dispatcherProvider.get(), getSearchListingsUseCaseProvider.get(), getSavedSearchCriteriaUseCaseProvider.get(), saveSearchCriteriaUseCaseProvider.get(), getAllShortlistedListingsUseCaseProvider.get(), getViewedListingsUseCaseProvider.get(), saveViewedListingsUseCaseProvider.get(), createRecentSearchProvider.get(), getSavedSearchesProvider.get(), deleteSavedSearchUseCaseProvider.get(), deleteShortlistedListingsUseCaseProvider.get(), saveShortlistedListingsUseCaseProvider.get(), fetchSchoolProfileUseCaseProvider.get(), trackingSubmissionProvider.get(), getDomainLabsActivationDateUseCaseProvider.get(), setUserHasSeenOnboardingUseCaseProvider.get(), getUserHasSeenOnboardingUseCaseProvider.get(), setUserHasSeenRecentlySoldOnBoardingUseCaseProvider.get(), getUserHasSeenRecentlySoldOnBoardingUseCaseProvider.get(), versionNameProvider.get(), trackingEventHelperProvider.get(), gsonProvider.get(), recentlySoldListingsHelperProvider.get(), reinventSearchFeatureProvider.get(), propertyAlertsTrackingHelperProvider.get());
  }

  // Static entry point that returns a new factory around the given providers. It adds no checks or
  // caching of its own beyond what the constructor does.
  public static SearchViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider,
      Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider,
      Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider,
      Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider,
      Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider,
      Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createRecentSearchProvider,
      Provider<GetSavedSearchesUseCase> getSavedSearchesProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider,
      Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider,
      Provider<GetSchoolProfileUseCase> fetchSchoolProfileUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider,
      Provider<SetUserHasSeenOnboardingUseCase> setUserHasSeenOnboardingUseCaseProvider,
      Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider,
      Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<String> versionNameProvider, Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<RecentlySoldListingsHelper> recentlySoldListingsHelperProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<au.com.obtedex.propertyalerts.tracking.TrackingEventHelper> propertyAlertsTrackingHelperProvider) {
    // Forwards every provider unchanged and in the same order as the constructor's parameter list.
    // Any new dependency must be added at the matching position here, in the fields, in get() and
    // in newInstance.
    return new SearchViewModel_Factory(dispatcherProvider, getSearchListingsUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider, getAllShortlistedListingsUseCaseProvider, getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider, createRecentSearchProvider, getSavedSearchesProvider, deleteSavedSearchUseCaseProvider, deleteShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, fetchSchoolProfileUseCaseProvider, trackingSubmissionProvider, getDomainLabsActivationDateUseCaseProvider, setUserHasSeenOnboardingUseCaseProvider, getUserHasSeenOnboardingUseCaseProvider, setUserHasSeenRecentlySoldOnBoardingUseCaseProvider, getUserHasSeenRecentlySoldOnBoardingUseCaseProvider, versionNameProvider, trackingEventHelperProvider, gsonProvider, recentlySoldListingsHelperProvider, reinventSearchFeatureProvider, propertyAlertsTrackingHelperProvider);
  }

  // Builds a SearchViewModel directly from already-resolved objects without touching any provider.
  // This lets a caller that holds the dependencies create the view model without a factory
  // instance.
  public static SearchViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSearchListingsUseCase getSearchListingsUseCase,
      GetSavedSearchCriteriaUseCase getSavedSearchCriteriaUseCase,
      SaveSearchCriteriaUseCase saveSearchCriteriaUseCase,
      GetAllShortlistedListingsUseCase getAllShortlistedListingsUseCase,
      GetViewedListingsUseCase getViewedListingsUseCase,
      SaveViewedListingsUseCase saveViewedListingsUseCase,
      CreateSavedSearchUseCase createRecentSearch, GetSavedSearchesUseCase getSavedSearches,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      DeleteShortlistedListingsUseCase deleteShortlistedListingsUseCase,
      SaveShortlistedListingsUseCase saveShortlistedListingsUseCase,
      GetSchoolProfileUseCase fetchSchoolProfileUseCase, TrackingSubmissionV3 trackingSubmission,
      GetDomainLabsActivationDateUseCase getDomainLabsActivationDateUseCase,
      SetUserHasSeenOnboardingUseCase setUserHasSeenOnboardingUseCase,
      GetUserHasSeenOnboardingUseCase getUserHasSeenOnboardingUseCase,
      SetUserHasSeenRecentlySoldOnBoardingUseCase setUserHasSeenRecentlySoldOnBoardingUseCase,
      GetUserHasSeenRecentlySoldOnBoardingUseCase getUserHasSeenRecentlySoldOnBoardingUseCase,
      String versionName, TrackingEventHelper trackingEventHelper, Gson gson,
      RecentlySoldListingsHelper recentlySoldListingsHelper,
      ReinventSearchFeature reinventSearchFeature,
      au.com.obtedex.propertyalerts.tracking.TrackingEventHelper propertyAlertsTrackingHelper) {
    // Passes all twenty-five arguments straight to the SearchViewModel constructor in declaration
    // order. The names createRecentSearch and getSavedSearches are local parameter names only, and
    // the constructor sees them purely by position.
    return new SearchViewModel(dispatcherProvider, getSearchListingsUseCase, getSavedSearchCriteriaUseCase, saveSearchCriteriaUseCase, getAllShortlistedListingsUseCase, getViewedListingsUseCase, saveViewedListingsUseCase, createRecentSearch, getSavedSearches, deleteSavedSearchUseCase, deleteShortlistedListingsUseCase, saveShortlistedListingsUseCase, fetchSchoolProfileUseCase, trackingSubmission, getDomainLabsActivationDateUseCase, setUserHasSeenOnboardingUseCase, getUserHasSeenOnboardingUseCase, setUserHasSeenRecentlySoldOnBoardingUseCase, getUserHasSeenRecentlySoldOnBoardingUseCase, versionName, trackingEventHelper, gson, recentlySoldListingsHelper, reinventSearchFeature, propertyAlertsTrackingHelper);
  }
}
