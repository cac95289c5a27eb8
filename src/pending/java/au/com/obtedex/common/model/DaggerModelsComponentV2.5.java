package au.com.obtedex.common.model;

import android.app.Application;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.SharePreferencesModule_ProvideContentSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.TrackingModuleV2_ProvideCoroutineScopeFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.HomeOwnersModelImpl;
import au.com.obtedex.common.model.home.HomeOwnersModelImpl_Factory;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModelImpl_Factory;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.feature.ReinventSearchFeatureImpl_Factory;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.ContentFeatureImpl;
import au.com.obtedex.feature.content.ContentFeatureImpl_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.CalculateUFCDepositUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiDisclaimerVisibilityUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineUFCStatusUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource_Factory;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.CalculatorsLandingViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.CalculatorsLandingViewModel_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCCalculatorViewModel_Factory;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.home.DomainHomeFeatureImpl;
import au.com.obtedex.feature.home.DomainHomeFeatureImpl_Factory;
import au.com.obtedex.feature.home.HomeFeatureModule_ProvideHomeFeatureFactory;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSourceImpl_Factory;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSourceImpl_Factory;
import au.com.obtedex.ownersclient.data.repository.OwnersRepository;
import au.com.obtedex.ownersclient.data.repository.OwnersRepositoryImpl_Factory;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel_Factory;
import au.com.obtedex.presentation.ui.appicon.AppIconManagerImpl;
import au.com.obtedex.presentation.ui.appicon.AppIconManagerImpl_Factory;
import au.com.obtedex.presentation.ui.appicon.SelectAppIconViewModel_Factory;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase_Factory;
import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSourceImpl_Factory;
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSourceImpl_Factory;
import au.com.obtedex.searchclient.data.remote.SearchRemoteDataSourceImpl_Factory;
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepositoryImpl_Factory;
import au.com.obtedex.searchclient.data.repository.SchoolSearchRepositoryImpl_Factory;
import au.com.obtedex.searchclient.data.repository.SearchRepositoryImpl_Factory;
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel;
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel_Factory;
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel_Factory;
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel_Factory;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelper;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelperImpl_Factory;
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel_Factory;
import au.com.obtedex.searchui.setup.PropertySizeFilterFeatureImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.data.remote.ShortlistRemoteDataSourceImpl_Factory;
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepositoryImpl_Factory;
import au.com.obtedex.tracking.context.TrackingRegistrationV3Impl_Factory;
import au.com.obtedex.tracking.context.TrackingSubmissionV3Impl_Factory;
import au.com.obtedex.trackingv2.DomainTrackingContextImpl;
import au.com.obtedex.trackingv2.DomainTrackingContextImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.SaveDomainLabBeenAccessedUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.SaveReinventSearchEnabledUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.ResetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.SetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.SetUserHasSeenOnboardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory;
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl_Factory;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl_Factory;
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl_Factory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel_Factory;
import com.valdavio.domain.ui.domainlabs.TrackingEventHelperImpl_Factory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The raw-type and unchecked warnings are silenced because many assignments below cast an
 * implementation's provider to a raw Provider so it can fill a field typed by an interface or a
 * base use case. Java checks none of these casts, so a mismatch would only fail as a
 * ClassCastException where the value is used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerModelsComponentV2 {

  // Holds one provider field per binding in the graph. A field is either a plain factory, which
  // builds a new object on every get(), or a DoubleCheck wrapper, which builds its object once on
  // first get() and returns that same object for the life of this component.
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    private Provider<AllFilterScreenViewModel> allFilterScreenViewModelProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<AppIconManagerImpl> appIconManagerImplProvider;

    private Provider<Application> applicationProvider;

    private Provider<DetermineOverviewMyFinancesCarouselUseCase> bindDetermineOverviewMyFinancesCarouselUseCaseProvider;

    private Provider<GetFollowedPropertiesDetailsUseCase> bindGetFollowedPropertiesDetailsUseCaseProvider;

    private Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> bindGetOwnersWebsiteConfigUseCaseProvider;

    private Provider<GetPropertyFollowingStatusUseCase> bindGetPropertyFollowingStatusUseCaseProvider;

    private Provider<OwnersLocalDataSource> bindOwnersLocalDataSourceProvider;

    private Provider<OwnersRemoteDataSource> bindOwnersRemoteDataSourceProvider;

    private Provider<OwnersRepository> bindOwnersRepositoryProvider;

    private Provider<RecentlySoldListingsHelper> bindRecentlySoldListingsHelperProvider;

    private Provider<SelectedSchoolDetailsModel> bindSelectedSchoolDetailsModelProvider;

    private Provider<ContentFeature> bindsContentFeatureProvider;

    private Provider<HomeOwnersModel> bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider;

    private Provider<TrackingEventHelper> bindsTrackingEventHelperProvider;

    private Provider<CalculatorRemoteDataSourceImpl> calculatorRemoteDataSourceImplProvider;

    private Provider<CalculatorsLandingViewModel> calculatorsLandingViewModelProvider;

    private Provider<CalculatorsRepositoryImpl> calculatorsRepositoryImplProvider;

    private Provider<ContentFeatureImpl> contentFeatureImplProvider;

    private Provider<CoroutineApiService> coroutineApiServiceProvider;

    private Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

    private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

    private Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<DomainApplication> domainApplicationProvider;

    private Provider<DomainHomeFeatureImpl> domainHomeFeatureImplProvider;

    private Provider<DomainLabsViewModel> domainLabsViewModelProvider;

    private Provider<DomainTrackingContextImpl> domainTrackingContextImplProvider;

    private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

    private Provider<FixedRateExpiryViewModel> fixedRateExpiryViewModelProvider;

    private Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider;

    private Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider;

    private Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider;

    private Provider<GetFollowedPropertiesDetailsUseCaseImpl> getFollowedPropertiesDetailsUseCaseImplProvider;

    private Provider<GetFollowedPropertyValueDetailsUserCaseImpl> getFollowedPropertyValueDetailsUserCaseImplProvider;

    private Provider<GetOwnersWebsiteConfigUseCaseImpl> getOwnersWebsiteConfigUseCaseImplProvider;

    private Provider<GetPropertyFollowingStatusUseCaseImpl> getPropertyFollowingStatusUseCaseImplProvider;

    private Provider<GetRefiSavingsUseCase> getRefiSavingsUseCaseProvider;

    private Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

    private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

    private Provider<GetSchoolProfileUseCase> getSchoolProfileUseCaseProvider;

    private Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider;

    private Provider<GetUFCUseCase> getUFCUseCaseProvider;

    private Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider;

    private Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

    private Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HomeOwnersModelImpl> homeOwnersModelImplProvider;

    /**
     * Wires this section of the graph by assigning provider fields in dependency order. Each
     * create() call and each DoubleCheck.provider() call captures the provider reference held by
     * the field at that moment, not the field itself. Any field read here must already be
     * assigned, either earlier in this method or before it runs, or the captured null will fail on
     * the first get(). Fields it reads but does not set include selectedProjectModelImplProvider,
     * apolloClientProvider, gsonProvider and the savedSearch and account model providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam,
        final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam,
        final SegmentModule segmentModuleParam, final BranchModule branchModuleParam,
        final OwnersDataStoreModule ownersDataStoreModuleParam,
        final TealiumModule tealiumModuleParam, final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param,
        final ApiServicesComponent apiServicesComponentParam,
        final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam, final DeviceInfo deviceInfoParam) {
      // Must be set before the tracking context factory further down, which receives this provider
      // as one of its arguments.
      this.selectedProjectModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) selectedProjectModelImplProvider);
      this.provideContentSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideContentSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      // The content shared preferences provider on the line above has to exist before this call,
      // because the factory stores it for later use.
      this.contentFeatureImplProvider = ContentFeatureImpl_Factory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, provideContentSharedPreferences$DomainNew_prodReleaseProvider);
      // Wrapping in DoubleCheck makes every consumer of ContentFeature, including the home feature
      // below, share one ContentFeatureImpl. The unwrapped contentFeatureImplProvider would still
      // build a new one on each get().
      this.bindsContentFeatureProvider = DoubleCheck.provider((Provider) contentFeatureImplProvider);
      this.domainHomeFeatureImplProvider = DomainHomeFeatureImpl_Factory.create(bindsContentFeatureProvider, provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      // This is not wrapped in DoubleCheck, so each get() goes back through the home feature
      // factory.
      this.provideHomeFeatureProvider = HomeFeatureModule_ProvideHomeFeatureFactory.create(domainHomeFeatureImplProvider);
      this.savedNewSearchModelImplProvider = SavedNewSearchModelImpl_Factory.create(searchModel$DomainNew_prodReleaseProvider, savedSearchModel$DomainNew_prodReleaseProvider);
      this.savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) savedNewSearchModelImplProvider);
      // The coroutine scope factory is created inline and not cached. Only one HomeOwnersModelImpl
      // is built through the DoubleCheck on the next line, but any direct get() on
      // homeOwnersModelImplProvider would create another.
      this.homeOwnersModelImplProvider = HomeOwnersModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider);
      this.bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) homeOwnersModelImplProvider);
      this.propertyAlertPreferenceModelImplProvider = PropertyAlertPreferenceModelImpl_Factory.create(savedSearchModel$DomainNew_prodReleaseProvider);
      this.propertyAlertPreferenceModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) propertyAlertPreferenceModelImplProvider);
      // The arguments are positional and must match the factory's parameter order exactly. Several
      // neighbouring arguments share a provider type, so swapping them could still compile but
      // would feed the wrong model into the tracking context. Every provider listed here must
      // already be assigned; the four set just above this line are a concrete example.
      this.domainTrackingContextImplProvider = DomainTrackingContextImpl_Factory.create(launchRecordProvider, searchResultModel$DomainNew_prodReleaseProvider, savedSearchModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, sharedShortlistModel$DomainNew_prodReleaseProvider, notificationsModelProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, accountModel$DomainNew_prodReleaseProvider, enquiryModel$DomainNew_prodReleaseProvider, inspectionsAuctionsModel$DomainNew_prodReleaseProvider, travelTimesModel$DomainNew_prodReleaseProvider, userNotesModel$DomainNew_prodReleaseProvider, (Provider) schoolModelImplProvider, providesNavigationResolverModelProvider, installIdModel$DomainNew_prodReleaseProvider, searchModel$DomainNew_prodReleaseProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, offMarketDigestModel$DomainNew_prodReleaseProvider, bindSelectedSchoolDetailsModelProvider, selectedProjectModel$DomainNew_prodReleaseProvider, provideHomeFeatureProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider, propertyAlertPreferenceModel$DomainNew_prodReleaseProvider, qaFeatureReleaseManagerProvider);
      // All view models below that take trackingContextProvider share this single
      // DomainTrackingContextImpl.
      this.trackingContextProvider = DoubleCheck.provider((Provider) domainTrackingContextImplProvider);
      // This must be the first assignment before any repository or use case. Every data-layer
      // factory from the next line onward captures dispatcherProvider, and moving this line later
      // would hand them a null.
      this.dispatcherProvider = new DispatcherProviderProvider(utilityComponentParam);
      // calculatorRemoteDataSourceImplProvider is read here, not assigned, so it must already be
      // set. The repository provider is not cached, so each calculator use case below builds its
      // own CalculatorsRepositoryImpl.
      this.calculatorsRepositoryImplProvider = CalculatorsRepositoryImpl_Factory.create(dispatcherProvider, LocalCalculatorsDataSource_Factory.create(), (Provider) calculatorRemoteDataSourceImplProvider);
      this.getCalculatorsListUseCaseProvider = GetCalculatorsListUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider);
      this.calculatorsLandingViewModelProvider = CalculatorsLandingViewModel_Factory.create(applicationProvider, trackingContextProvider, getCalculatorsListUseCaseProvider);
      this.getUFCUseCaseProvider = GetUFCUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider);
      // The deposit and status use cases come from factories with no dependencies, created inline.
      // A new use case object is made for each view model built.
      this.uFCCalculatorViewModelProvider = UFCCalculatorViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider, getUFCUseCaseProvider, CalculateUFCDepositUseCase_Factory.create(), DetermineUFCStatusUseCase_Factory.create());
      this.getRefiSavingsUseCaseProvider = GetRefiSavingsUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider);
      this.refiCalculatorViewModelProvider = RefiCalculatorViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider, getRefiSavingsUseCaseProvider, DetermineRefiStatusUseCase_Factory.create(), DetermineRefiDisclaimerVisibilityUseCase_Factory.create());
      this.userRemoteDataSourceImplProvider = UserRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      // The preferences data store is taken from the application component. It must be set before
      // the local data source on the next line captures it.
      this.userPreferencesDataStoreProvider = new UserPreferencesDataStoreProvider(applicationComponentV2Param);
      this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(userPreferencesDataStoreProvider);
      // UserRepositoryImpl is not wrapped in DoubleCheck. Each user use case that is built below
      // therefore receives its own repository instance, wrapping fresh remote and local data
      // sources.
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(dispatcherProvider, (Provider) userRemoteDataSourceImplProvider, (Provider) userLocalDataSourceImplProvider);
      this.saveDomainLabBeenAccessedUseCaseProvider = SaveDomainLabBeenAccessedUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.saveReinventSearchEnabledUseCaseProvider = SaveReinventSearchEnabledUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // Wraps the DeviceInfo passed into this method as a provider that always returns that same
      // object. The library's InstanceFactory.create rejects null, so deviceInfoParam must not be
      // null.
      this.deviceInfoProvider = InstanceFactory.create(deviceInfoParam);
      this.reinventSearchEnabledUseCaseProvider = ReinventSearchEnabledUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.reinventSearchFeatureImplProvider = ReinventSearchFeatureImpl_Factory.create(provideAbTestManagerProvider, deviceInfoProvider, reinventSearchEnabledUseCaseProvider);
      // Registration is created before submission because the submission factory on the next line
      // captures this provider. Both are cached, so the one submission object always holds the one
      // registration object.
      this.trackingRegistrationV3ImplProvider = DoubleCheck.provider(TrackingRegistrationV3Impl_Factory.create());
      this.trackingSubmissionV3ImplProvider = DoubleCheck.provider(TrackingSubmissionV3Impl_Factory.create(trackingRegistrationV3ImplProvider));
      // This TrackingEventHelperImpl is the imported one, used by the labs view model. Two other
      // classes with the same simple name appear below and are written with their full package
      // names.
      this.trackingEventHelperImplProvider = TrackingEventHelperImpl_Factory.create(provideAbTestManagerProvider);
      this.setDomainLabsActivationDateUseCaseProvider = SetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.resetDomainLabsActivationDateUseCaseProvider = ResetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // Takes the cached tracking submission, so the labs view model and the search view model
      // report through the same TrackingSubmissionV3Impl.
      this.domainLabsViewModelProvider = DomainLabsViewModel_Factory.create(dispatcherProvider, saveDomainLabBeenAccessedUseCaseProvider, saveReinventSearchEnabledUseCaseProvider, (Provider) reinventSearchFeatureImplProvider, (Provider) trackingSubmissionV3ImplProvider, (Provider) trackingEventHelperImplProvider, trackingContextProvider, setDomainLabsActivationDateUseCaseProvider, resetDomainLabsActivationDateUseCaseProvider);
      this.appIconManagerImplProvider = AppIconManagerImpl_Factory.create(applicationProvider);
      // Caching here means the icon view model and any other consumer of
      // providesAppIconManagerProvider share one AppIconManagerImpl.
      this.providesAppIconManagerProvider = DoubleCheck.provider((Provider) appIconManagerImplProvider);
      this.selectAppIconViewModelProvider = SelectAppIconViewModel_Factory.create(providesAppIconManagerProvider);
      this.fixedRateExpiryViewModelProvider = FixedRateExpiryViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider);
      this.searchRemoteDataSourceImplProvider = SearchRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(dispatcherProvider, (Provider) searchRemoteDataSourceImplProvider);
      this.getSearchListingsUseCaseProvider = GetSearchListingsUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      // The store is cached so that only one instance exists for this component. The repository on
      // the next line depends on it, and its module parameter must be the same one passed in for
      // search criteria.
      this.provideProtoDataStoreProvider = DoubleCheck.provider(SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory.create(searchCriteriaDataStoreModuleParam, domainApplicationProvider));
      // Cached as well, so the getter and saver use cases for search criteria, and every filter
      // view model below, read and write through one repository object.
      this.providesDataRepositoryProvider = DoubleCheck.provider(SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory.create(searchCriteriaDataStoreModuleParam, provideProtoDataStoreProvider));
      this.getSavedSearchCriteriaUseCaseProvider = GetSavedSearchCriteriaUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider);
      this.saveSearchCriteriaUseCaseProvider = SaveSearchCriteriaUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider);
      this.shortlistRemoteDataSourceImplProvider = ShortlistRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.shortlistRepositoryImplProvider = ShortlistRepositoryImpl_Factory.create(dispatcherProvider, (Provider) shortlistRemoteDataSourceImplProvider);
      this.getAllShortlistedListingsUseCaseProvider = GetAllShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      // This store is separate from the search criteria store, hence the numbered suffix. Mixing
      // up provideProtoDataStoreProvider with provideProtoDataStoreProvider2 would point viewed
      // listings at the search criteria store, or the other way round.
      this.provideProtoDataStoreProvider2 = DoubleCheck.provider(ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory.create(viewedListingsDataStoreModuleParam, domainApplicationProvider));
      this.providesDataRepositoryProvider2 = DoubleCheck.provider(ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory.create(viewedListingsDataStoreModuleParam, provideProtoDataStoreProvider2));
      // Both the get and save use cases for viewed listings take providesDataRepositoryProvider2,
      // so they share the single cached repository.
      this.getViewedListingsUseCaseProvider = GetViewedListingsUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider2);
      this.saveViewedListingsUseCaseProvider = SaveViewedListingsUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider2);
      this.createSavedSearchUseCaseProvider = CreateSavedSearchUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.getSavedSearchesUseCaseProvider = GetSavedSearchesUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.deleteSavedSearchUseCaseProvider = DeleteSavedSearchUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.deleteShortlistedListingsUseCaseProvider = DeleteShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      this.saveShortlistedListingsUseCaseProvider = SaveShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      this.schoolRemoteDataSourceImplProvider = SchoolRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.schoolSearchRepositoryImplProvider = SchoolSearchRepositoryImpl_Factory.create(dispatcherProvider, (Provider) schoolRemoteDataSourceImplProvider);
      this.getSchoolProfileUseCaseProvider = GetSchoolProfileUseCase_Factory.create((Provider) schoolSearchRepositoryImplProvider);
      this.getDomainLabsActivationDateUseCaseProvider = GetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.setUserHasSeenOnboardingUseCaseProvider = SetUserHasSeenOnboardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.getUserHasSeenOnboardingUseCaseProvider = GetUserHasSeenOnboardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.setUserHasSeenRecentlySoldOnBoardingUseCaseProvider = SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.getUserHasSeenRecentlySoldOnBoardingUseCaseProvider = GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // The full package name is needed because the simple name TrackingEventHelperImpl already
      // refers to the labs class imported at the top of the file.
      this.trackingEventHelperImplProvider2 = au.com.obtedex.searchui.tracking.TrackingEventHelperImpl_Factory.create((Provider) reinventSearchFeatureImplProvider);
      // One search tracking helper is shared by every consumer of
      // provideTrackingEventHelperProvider.
      this.provideTrackingEventHelperProvider = DoubleCheck.provider((Provider) trackingEventHelperImplProvider2);
      this.recentlySoldListingsRemoteDataSourceImplProvider = RecentlySoldListingsRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.recentlySoldListingsRepositoryImplProvider = RecentlySoldListingsRepositoryImpl_Factory.create(dispatcherProvider, (Provider) recentlySoldListingsRemoteDataSourceImplProvider);
      // No raw cast is needed here because the use case factory accepts the repository
      // implementation's provider type directly.
      this.recentlySoldListingsUseCaseProvider = RecentlySoldListingsUseCase_Factory.create(recentlySoldListingsRepositoryImplProvider);
      this.recentlySoldListingsHelperImplProvider = RecentlySoldListingsHelperImpl_Factory.create(recentlySoldListingsUseCaseProvider);
      this.bindRecentlySoldListingsHelperProvider = DoubleCheck.provider((Provider) recentlySoldListingsHelperImplProvider);
      // This is a third TrackingEventHelperImpl, from the property alerts package, with no
      // dependencies. DoubleCheck keeps a single instance behind the TrackingEventHelper binding.
      this.bindsTrackingEventHelperProvider = DoubleCheck.provider((Provider) au.com.obtedex.propertyalerts.tracking.TrackingEventHelperImpl_Factory.create());
      // There are 25 positional arguments that must follow the factory's parameter order. Several
      // use case providers of similar shape sit next to each other, so an accidental swap might
      // not surface until runtime. The version name factory is created inline.
      // provideTrackingEventHelperProvider and bindsTrackingEventHelperProvider are helpers from
      // different packages and are not interchangeable.
      this.searchViewModelProvider = SearchViewModel_Factory.create(dispatcherProvider, getSearchListingsUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider, getAllShortlistedListingsUseCaseProvider, getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider, createSavedSearchUseCaseProvider, getSavedSearchesUseCaseProvider, deleteSavedSearchUseCaseProvider, deleteShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, getSchoolProfileUseCaseProvider, (Provider) trackingSubmissionV3ImplProvider, getDomainLabsActivationDateUseCaseProvider, setUserHasSeenOnboardingUseCaseProvider, getUserHasSeenOnboardingUseCaseProvider, setUserHasSeenRecentlySoldOnBoardingUseCaseProvider, getUserHasSeenRecentlySoldOnBoardingUseCaseProvider, BuildConfigModule_ProvideVersionNameFactory.create(), provideTrackingEventHelperProvider, gsonProvider, bindRecentlySoldListingsHelperProvider, (Provider) reinventSearchFeatureImplProvider, bindsTrackingEventHelperProvider);
      // Reads the global shared preferences provider, which must already be set before this method
      // runs.
      this.propertySizeFilterFeatureImplProvider = PropertySizeFilterFeatureImpl_Factory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providePropertySizeFilterFeatureProvider = DoubleCheck.provider((Provider) propertySizeFilterFeatureImplProvider);
      // The filter screens share the cached search criteria repository through these use cases. A
      // criteria change saved on one screen is therefore written to the same repository object the
      // other screens read.
      this.allFilterScreenViewModelProvider = AllFilterScreenViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, providePropertySizeFilterFeatureProvider);
      this.propertyTypeScreenViewModelProvider = PropertyTypeScreenViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
      this.soldDateRangeViewModelProvider = SoldDateRangeViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
      this.ownersRemoteDataSourceImplProvider = OwnersRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.bindOwnersRemoteDataSourceProvider = DoubleCheck.provider((Provider) ownersRemoteDataSourceImplProvider);
      // Unlike the search and viewed listings stores, this store is built from applicationProvider
      // rather than domainApplicationProvider. It is cached, so the owners local data source
      // always gets the same store.
      this.providesFollowedPropertiesDataStoreProvider = DoubleCheck.provider(OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory.create(ownersDataStoreModuleParam, applicationProvider));
      this.ownersLocalDataSourceImplProvider = OwnersLocalDataSourceImpl_Factory.create(providesFollowedPropertiesDataStoreProvider);
      this.bindOwnersLocalDataSourceProvider = DoubleCheck.provider((Provider) ownersLocalDataSourceImplProvider);
      // Takes the cached remote and local owners data sources. Wrapping the repository on the next
      // line then makes all owners use cases share one OwnersRepository, unlike the user
      // repository above.
      this.ownersRepositoryImplProvider = OwnersRepositoryImpl_Factory.create(dispatcherProvider, bindOwnersRemoteDataSourceProvider, bindOwnersLocalDataSourceProvider);
      this.bindOwnersRepositoryProvider = DoubleCheck.provider((Provider) ownersRepositoryImplProvider);
      this.getPropertyFollowingStatusUseCaseImplProvider = GetPropertyFollowingStatusUseCaseImpl_Factory.create(dispatcherProvider, bindOwnersRepositoryProvider);
      this.bindGetPropertyFollowingStatusUseCaseProvider = DoubleCheck.provider((Provider) getPropertyFollowingStatusUseCaseImplProvider);
      this.ownersRootViewModelProvider = OwnersRootViewModel_Factory.create(bindGetPropertyFollowingStatusUseCaseProvider);
      // providesWebBaseUrlProvider is read, not assigned, here, so it must already be set. The use
      // case is cached on the next line behind its BaseUseCase type.
      this.getOwnersWebsiteConfigUseCaseImplProvider = GetOwnersWebsiteConfigUseCaseImpl_Factory.create(providesWebBaseUrlProvider);
      this.bindGetOwnersWebsiteConfigUseCaseProvider = DoubleCheck.provider((Provider) getOwnersWebsiteConfigUseCaseImplProvider);
      // The argument order differs from the other view models here: the use case comes first and
      // the dispatcher second.
      this.ownersNavHostViewModelProvider = OwnersNavHostViewModel_Factory.create(bindGetOwnersWebsiteConfigUseCaseProvider, dispatcherProvider);
      this.getFollowedPropertiesDetailsUseCaseImplProvider = GetFollowedPropertiesDetailsUseCaseImpl_Factory.create(dispatcherProvider, bindOwnersRepositoryProvider);
      this.bindGetFollowedPropertiesDetailsUseCaseProvider = DoubleCheck.provider((Provider) getFollowedPropertiesDetailsUseCaseImplProvider);
      // The use case has no dependencies and is still cached, so the dashboard view models all
      // share one instance.
      this.bindDetermineOverviewMyFinancesCarouselUseCaseProvider = DoubleCheck.provider((Provider) DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory.create());
      this.ownersDashboardViewModelProvider = OwnersDashboardViewModel_Factory.create(bindGetFollowedPropertiesDetailsUseCaseProvider, bindDetermineOverviewMyFinancesCarouselUseCaseProvider);
      // Uses the shared cached OwnersRepository. This factory itself is not cached, so each get()
      // builds a new use case.
      this.getFollowedPropertyValueDetailsUserCaseImplProvider = GetFollowedPropertyValueDetailsUserCaseImpl_Factory.create(bindOwnersRepositoryProvider);
    }
  }
}
