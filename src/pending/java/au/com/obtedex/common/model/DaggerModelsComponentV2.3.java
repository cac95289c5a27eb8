package au.com.obtedex.common.model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.TrackingModuleV2_ProvideGaTrackerFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideGaTrackingManagerFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.maplist.NewListingsFeatureImpl;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModelImpl;
import au.com.obtedex.common.model.shortlist.SharedShortlistModel;
import au.com.obtedex.common.model.shortlist.SharedShortlistModelImpl;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.model.shortlist.ShortlistModelImpl;
import au.com.obtedex.common.model.theblock.TheBlockListingModel;
import au.com.obtedex.common.model.theblock.TheBlockListingModelImpl;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModelImpl;
import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory;
import au.com.obtedex.feature.ReinventSearchFeatureImpl;
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeatureImpl;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCCalculatorViewModel;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModelImpl;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModelImpl;
import au.com.obtedex.feature.theblock.TheBlockFeature;
import au.com.obtedex.feature.theblock.TheBlockFeatureImpl;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdateEmailViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase;
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel;
import au.com.obtedex.shortlistclient.data.remote.ShortlistRemoteDataSourceImpl;
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepositoryImpl;
import au.com.obtedex.tracking.context.TrackingLoaderV3Impl;
import au.com.obtedex.tracking.context.TrackingRegistrationV3Impl;
import au.com.obtedex.tracking.context.TrackingSubmissionV3Impl;
import au.com.obtedex.tracking.setup.TrackingFeatureV3Impl;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventTransformerImpl;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventsHelperV3Impl;
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.trackingv2.TrackingFeatureImpl;
import au.com.obtedex.trackingv2.trackers.DotmetricsSdkWrapperImpl;
import au.com.obtedex.trackingv2.trackers.TealiumTracker;
import au.com.obtedex.trackingv2.trackers.TrackerV2Impl;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateEmailUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.SetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.SetUserHasSeenOnboardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase;
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl;
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepositoryImpl;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;
import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl;
import au.com.obtedex.webviewclient.data.repository.WebViewRepositoryImpl;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.ui.domainlabs.TrackingEventHelperImpl;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Generated Dagger component that wires the providers for the models, shared preferences,
 * tracking and user data, and builds the model implementations from them.
 */
@DaggerGenerated
public final class DaggerModelsComponentV2 {

  /**
   * Holds the Provider fields for the models, tracking and user data. It also builds the
   * short-lived helper objects they need on demand.
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    /**
     * Provider fields like this one are null until assigned by one of the initialize steps.
     * Reading them earlier fails.
     */
    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedProjectModel> selectedProjectModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedProjectModelImpl> selectedProjectModelImplProvider;

    private Provider<SelectedPropertyModel> selectedPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedPropertyModelImpl> selectedPropertyModelImplProvider;

    private Provider<SelectedSchoolDetailsModelImpl> selectedSchoolDetailsModelImplProvider;

    private Provider<SetDomainLabsActivationDateUseCase> setDomainLabsActivationDateUseCaseProvider;

    private Provider<SetUserHasSeenOnboardingUseCase> setUserHasSeenOnboardingUseCaseProvider;

    private Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

    private Provider<SharedPreferenceAccountStorage> sharedLegacyAccountStorageProvider;

    private Provider<SharedPreferences> sharedPreferencesAccountProvider;

    private Provider<SharedShortlistModel> sharedShortlistModel$DomainNew_prodReleaseProvider;

    private Provider<SharedShortlistModelImpl> sharedShortlistModelImplProvider;

    private Provider<ShortlistModel> shortlistModel$DomainNew_prodReleaseProvider;

    private Provider<ShortlistModelImpl> shortlistModelImplProvider;

    private Provider<ShortlistRemoteDataSourceImpl> shortlistRemoteDataSourceImplProvider;

    private Provider<ShortlistRepositoryImpl> shortlistRepositoryImplProvider;

    private Provider<SoldDateRangeViewModel> soldDateRangeViewModelProvider;

    private Provider<TealiumEventTransformerImpl> tealiumEventTransformerImplProvider;

    private Provider<TealiumEventsHelperV3Impl> tealiumEventsHelperV3ImplProvider;

    private Provider<TealiumTracker> tealiumTrackerProvider;

    private Provider<TealiumTrackerV3> tealiumTrackerV3Provider;

    private Provider<TheBlockFeature> theBlockFeature$DomainNew_prodReleaseProvider;

    private Provider<TheBlockFeatureImpl> theBlockFeatureImplProvider;

    private Provider<TheBlockListingModelImpl> theBlockListingModelImplProvider;

    private Provider<TheBlockListingModel> theBlockListingModelProvider;

    private Provider<TrackerV2Impl> trackerV2ImplProvider;

    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<TrackingEventHelperImpl> trackingEventHelperImplProvider;

    private Provider<au.com.obtedex.searchui.tracking.TrackingEventHelperImpl> trackingEventHelperImplProvider2;

    private Provider<TrackingFeatureImpl> trackingFeatureImplProvider;

    private Provider<TrackingFeatureV3Impl> trackingFeatureV3ImplProvider;

    private Provider<TrackingLoaderV3Impl> trackingLoaderV3ImplProvider;

    private Provider<TrackingRegistrationV3Impl> trackingRegistrationV3ImplProvider;

    private Provider<TrackingSubmissionV3Impl> trackingSubmissionV3ImplProvider;

    private Provider<PropertyTravelTimesModel> travelTimesModel$DomainNew_prodReleaseProvider;

    private Provider<UFCCalculatorViewModel> uFCCalculatorViewModelProvider;

    private Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

    private Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

    private Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider;

    private Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

    private Provider<UpdatePhoneNumberViewModel> updatePhoneNumberViewModelProvider;

    private Provider<UpdateSavedSearchUseCase> updateSavedSearchUseCaseProvider;

    private Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider;

    private Provider<UserLocalDataSourceImpl> userLocalDataSourceImplProvider;

    private Provider<UserNoteModelImpl> userNoteModelImplProvider;

    private Provider<UserNoteModel> userNotesModel$DomainNew_prodReleaseProvider;

    private Provider<DataStore<Preferences>> userPreferencesDataStoreProvider;

    private Provider<UserRecommendationsModelImpl> userRecommendationsModelImplProvider;

    private Provider<UserRecommendationsRepositoryImpl> userRecommendationsRepositoryImplProvider;

    private Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider;

    private Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<VisitedPropertiesModelImpl> visitedPropertiesModelImplProvider;

    private Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

    private Provider<WeakReference<Context>> weakReferenceContextProvider;

    private Provider<WebViewRemoteDataSourceImpl> webViewRemoteDataSourceImplProvider;

    private Provider<WebViewRepositoryImpl> webViewRepositoryImplProvider;

    /**
     * A final reference to this instance, fixed at construction and never reassigned.
     */
    private final ModelsComponentV2Impl modelsComponentV2Impl = this;

    private final ApiServicesComponent apiServicesComponent;

    private final ApplicationComponentV2 applicationComponentV2;

    private final DeviceInfo deviceInfo;

    private final UtilityComponent utilityComponent;

    /**
     * The module parameters are only forwarded to the initialize steps. Just the three components
     * and deviceInfo are kept as fields. domainAccountManagerParam is not stored here either.
     */
    private ModelsComponentV2Impl(
        final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam,
        final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam,
        final SegmentModule segmentModuleParam,
        final BranchModule branchModuleParam,
        final OwnersDataStoreModule ownersDataStoreModuleParam,
        final TealiumModule tealiumModuleParam,
        final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param,
        final ApiServicesComponent apiServicesComponentParam,
        final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam,
        final DeviceInfo deviceInfoParam) {
      // Assign the four kept dependencies before any initialize step runs. The private factory
      // methods below read these fields, so one called during setup would otherwise fail on a null
      // field.
      this.apiServicesComponent = apiServicesComponentParam;
      this.applicationComponentV2 = applicationComponentV2Param;
      this.deviceInfo = deviceInfoParam;
      this.utilityComponent = utilityComponentParam;
      // The provider setup is split over several steps.
      initialize(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      // Keep initialize, initialize2, initialize3 and initialize4 in this order. A provider field
      // stays null until the step that assigns it has run, so a provider built in a later step
      // cannot be read by an earlier one.
      initialize2(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      initialize3(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      initialize4(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
    }

    /**
     * The wrapper is created anew on each call. Only the application object is passed in, and it
     * must not be null.
     */
    private DotmetricsSdkWrapperImpl dotmetricsSdkWrapperImpl() {
      return new DotmetricsSdkWrapperImpl(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * User-scoped preferences. Keep them apart from namedSharedPreferences2(), which returns the
     * global file. Swapping the two would read flags from the wrong store.
     */
    private SharedPreferences namedSharedPreferences() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * The ads opt-out flag lives in the user preferences, not the global ones.
     */
    private BooleanPreference namedBooleanPreference() {
      return SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory.providesPreferenceLastAdsOptOutStatus(namedSharedPreferences());
    }

    /**
     * Each call builds a separate Tracker from the application object. There is no caching here.
     */
    private Tracker tracker() {
      return TrackingModuleV2_ProvideGaTrackerFactory.provideGaTracker(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Global preferences, used by gaTrackingManager() and the mock A/B flag. Each call asks the
     * module again rather than reusing an earlier result.
     */
    private SharedPreferences namedSharedPreferences2() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Builds a new GA Tracker and rereads the global preferences on every call. Callers that need
     * one shared manager must hold onto the result themselves.
     */
    private GaTrackingManager gaTrackingManager() {
      return TrackingModuleV2_ProvideGaTrackingManagerFactory.provideGaTrackingManager(tracker(), Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()), Preconditions.checkNotNullFromComponent(applicationComponentV2.bus()), namedSharedPreferences2());
    }

    /**
     * Remote config is obtained from its factory with no arguments, so it does not depend on this
     * component's state.
     */
    private FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()), gaTrackingManager(), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    private MockAbTestManager mockAbTestManager() {
      // The mock manager depends only on the application. It is constructed even when the mock
      // flag is off, because abTestManager() always builds it.
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      // The mock-testing switch is read from the global preferences, so it applies to every user
      // on the device.
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(namedSharedPreferences2(), Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Each call builds a Firebase manager (with its own GA tracking chain), a mock manager and the
     * mock-enabled flag, even if only one manager is used. The choice between them is left to the
     * module method.
     */
    private AbTestManager abTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    /**
     * Each call gets a fresh AbTestManager from abTestManager(), so features built here do not
     * share one instance.
     */
    private NewListingsFeatureImpl newListingsFeatureImpl() {
      return new NewListingsFeatureImpl(abTestManager(), qaFeatureReleaseManager());
    }

    /**
     * deviceInfo is the instance passed to the constructor. It is shared by every feature built
     * here, unlike the AbTestManager, which is rebuilt per call.
     */
    private ReinventSearchFeatureImpl reinventSearchFeatureImpl() {
      return new ReinventSearchFeatureImpl(abTestManager(), deviceInfo, userReinventSearchEnabledUseCase());
    }

    private UserRemoteDataSourceImpl userRemoteDataSourceImpl() {
      // checkNotNullFromComponent throws a NullPointerException if the component method returns
      // null. A missing Apollo client therefore surfaces here, not later inside the data source.
      return new UserRemoteDataSourceImpl(Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient()));
    }

    private UserLocalDataSourceImpl userLocalDataSourceImpl() {
      // The user DataStore comes from the application component. The local data source never opens
      // its own.
      return new UserLocalDataSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponentV2.userPreferencesDataStore()));
    }

    /**
     * A new remote and local data source pair is built for each repository. Both come from the API
     * and application components and fail fast if either returns null.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), userRemoteDataSourceImpl(), userLocalDataSourceImpl());
    }

    private PropertyAlertBottomSheetFeatureImpl propertyAlertBottomSheetFeatureImpl() {
      // This reads accountModel$DomainNew_prodReleaseProvider, which is null until an initialize
      // step assigns it. Call this only after the constructor has returned.
      return new PropertyAlertBottomSheetFeatureImpl(accountModel$DomainNew_prodReleaseProvider.get(), qaFeatureReleaseManager(), abTestManager());
    }
  }
}
