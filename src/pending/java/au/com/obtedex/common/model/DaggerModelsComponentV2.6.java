package au.com.obtedex.common.model;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.ApplicationModuleV2_ProvidePreferencesUserCacheFactory;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.SegmentModule_ProvideSegmentAnalyticsFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceLatestListingType$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.TrackingModuleV2_ProvideCoroutineScopeFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideNielsenAppSdkFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideNielsenSdkWrapperFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.filter.FilterModel;
import au.com.obtedex.common.model.filter.FilterModelImpl;
import au.com.obtedex.common.model.filter.FilterModelImpl_Factory;
import au.com.obtedex.common.model.searchhistory.SearchHistoryModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModelImpl_Factory;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModelImpl_Factory;
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase_Factory;
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase_Factory;
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl;
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl_Factory;
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl;
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl_Factory;
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl;
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl_Factory;
import au.com.obtedex.contentclient.di.ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory;
import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.CalculatorsLandingViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.UFCCalculatorViewModel;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModelImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSourceImpl_Factory;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSourceImpl_Factory;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepositoryImpl_Factory;
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel;
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel_Factory;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.network.util.ResultWrapper;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersLandingViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersLandingViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersValuationViewModel;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersValuationViewModel_Factory;
import au.com.obtedex.preferencesui.presentation.viewmodel.MyDetailsViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.MyDetailsViewModel_Factory;
import au.com.obtedex.preferencesui.presentation.viewmodel.NotificationPreferencesViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.NotificationPreferencesViewModel_Factory;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdateEmailViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdateEmailViewModel_Factory;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel_Factory;
import au.com.obtedex.presentation.ui.appicon.SelectAppIconViewModel;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel;
import au.com.obtedex.presentation.ui.propertynextsteps.readadvice.ReadAdviceViewModel;
import au.com.obtedex.propertyalerts.PropertyAlertViewModel;
import au.com.obtedex.propertyalerts.PropertyAlertViewModel_Factory;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase_Factory;
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel;
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel;
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel;
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase_Factory;
import au.com.obtedex.trackingv2.TrackingFeatureImpl_Factory;
import au.com.obtedex.trackingv2.trackers.FacebookTracker;
import au.com.obtedex.trackingv2.trackers.FacebookTracker_Factory;
import au.com.obtedex.trackingv2.trackers.GaTracker;
import au.com.obtedex.trackingv2.trackers.GaTracker_Factory;
import au.com.obtedex.trackingv2.trackers.GroupStatsTrackerV2_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetCountryCodesUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateEmailUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCase_Factory;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCaseImpl_Factory;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepositoryImpl_Factory;
import au.com.obtedex.userrecommendationsclient.di.UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory;
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl_Factory;
import au.com.obtedex.webviewclient.data.repository.WebViewRepositoryImpl_Factory;
import au.com.obtedex.webviewclient.di.WebViewClientModule_ProvidesBondiServiceFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.abtesting.AaTest1Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest2Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest3Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest4Experiment_Factory;
import com.valdavio.domain.abtesting.HomeScreenExperiment_Factory;
import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.valdavio.domain.abtesting.InAppExperimentConfigImpl_Factory;
import com.valdavio.domain.abtesting.NewUserExperienceExperiment_Factory;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Holds the component implementation that builds the providers for this graph and wires them
 * together. The shown part only assigns fields and builds provider chains; no object is
 * constructed until something calls get() on a provider.
 */
@DaggerGenerated
public final class DaggerModelsComponentV2 {

  /**
   * Each field holds one provider and is filled in during initialization. Several init steps read
   * fields that earlier steps set. A factory's create call takes whatever Provider the field holds
   * at that moment, because Java passes the reference by value. If a field is still null when a
   * later step reads it, that null is stored in the consuming factory, and assigning the field
   * afterwards does not reach it.
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    private Provider<AdapterApiService> adapterApiServiceProvider;

    private Provider<AllFilterScreenViewModel> allFilterScreenViewModelProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<Context> appContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

    /**
     * Fields named bind... or binds... are filled with DoubleCheck-wrapped providers. After the
     * first get() they hand out one cached instance, in contrast with the matching ...ImplProvider
     * fields, which are not wrapped.
     */
    private Provider<CalculateRefinanceSavingsUseCase> bindCalculateRefinanceSavingsUseCaseProvider;

    private Provider<CalculateRepaymentUseCase> bindCalculateRepaymentUseCaseProvider;

    private Provider<DetermineCalculatorCardUseCase> bindDetermineCalculatorCardUseCaseProvider;

    private Provider<DisplayPriceRangeFeature> bindDisplayPriceRangeFeatureProvider;

    private Provider<GetFollowedPropertyValueDetailsUserCase> bindGetFollowedPropertyValueDetailsUserCaseProvider;

    private Provider<GetHomeLoanRatesUseCase> bindGetHomeLoanRatesUseCaseProvider;

    private Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> bindGetOwnersWebsiteConfigUseCaseProvider;

    private Provider<GetPropertyFollowingStatusUseCase> bindGetPropertyFollowingStatusUseCaseProvider;

    private Provider<HomeLoansLocalDataSource> bindHomeLoansLocalDataSourceProvider;

    private Provider<HomeLoansRemoteDataSource> bindHomeLoansRemoteDataSourceProvider;

    private Provider<HomeLoansRepository> bindHomeLoansRepositoryProvider;

    private Provider<InAppExperimentConfig> bindInAppExperimentConfigProvider;

    private Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> bindsGetCommonWebsiteConfigUseCaseProvider;

    private Provider<GetUserRecommendationsUseCase> bindsGetUserRecommendationsUseCaseProvider;

    private Provider<BaseUseCase<String, ResultWrapper<String>>> bindsGetWebSessionUrlUseCaseProvider;

    private Provider<SearchCriteriaHolderModel> bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider;

    private Provider<TrackingEventHelper> bindsTrackingEventHelperProvider;

    private Provider<UserRecommendationsRepository> bindsUserRecommendationsRepositoryProvider;

    /**
     * These are the unwrapped implementation providers behind the bind... fields. Anything that
     * reads these directly bypasses the caching in the wrapped field.
     */
    private Provider<CalculateRefinanceSavingsUseCaseImpl> calculateRefinanceSavingsUseCaseImplProvider;

    private Provider<CalculateRepaymentUseCaseImpl> calculateRepaymentUseCaseImplProvider;

    private Provider<CalculatorCardViewModel> calculatorCardViewModelProvider;

    private Provider<CalculatorsLandingViewModel> calculatorsLandingViewModelProvider;

    private Provider<ContentLocalDataSourceImpl> contentLocalDataSourceImplProvider;

    private Provider<ContentRemoteDataSourceImpl> contentRemoteDataSourceImplProvider;

    private Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

    private Provider<CoroutineApiService> coroutineApiServiceProvider;

    private Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

    private Provider<DHLLandingViewModel> dHLLandingViewModelProvider;

    private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

    private Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<DomainApplication> domainApplicationProvider;

    private Provider<DomainLabsViewModel> domainLabsViewModelProvider;

    private Provider<FacebookTracker> facebookTrackerProvider;

    private Provider<FilterModel> filterModel$DomainNew_prodReleaseProvider;

    private Provider<FilterModelImpl> filterModelImplProvider;

    private Provider<FixedRateExpiryViewModel> fixedRateExpiryViewModelProvider;

    private Provider<GaTracker> gaTrackerProvider;

    private Provider<au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase> getArticlesUseCaseProvider2;

    private Provider<GetFollowedPropertyValueDetailsUserCaseImpl> getFollowedPropertyValueDetailsUserCaseImplProvider;

    private Provider<GetHomeLoanRatesUseCaseImpl> getHomeLoanRatesUseCaseImplProvider;

    private Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

    private Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider;

    private Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

    private Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider;

    /**
     * Wires part of the graph, from the owners and web-view use cases through the view model map
     * to the tracking providers. Statement order is significant: each line may only read fields
     * assigned above it or in an earlier init step. Several providers read here, such as the
     * dispatcher, the Apollo client, the user repository and the tracking submission, are never
     * set in this body, so this step has to run after the step that sets them.
     */
    private void initialize3(final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam,
        final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam,
        final SegmentModule segmentModuleParam, final BranchModule branchModuleParam,
        final OwnersDataStoreModule ownersDataStoreModuleParam,
        final TealiumModule tealiumModuleParam, final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param,
        final ApiServicesComponent apiServicesComponentParam, final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam, final DeviceInfo deviceInfoParam) {
      // The followed-property use case is wrapped in DoubleCheck and stored in its bind field in
      // the same expression. The owners valuation view model factory therefore receives the cached
      // provider, not the raw implementation one.
      this.ownersValuationViewModelProvider = OwnersValuationViewModel_Factory.create(this.bindGetFollowedPropertyValueDetailsUserCaseProvider = DoubleCheck.provider((Provider) this.getFollowedPropertyValueDetailsUserCaseImplProvider));
      this.webViewRepositoryImplProvider = WebViewRepositoryImpl_Factory.create(this.webViewRemoteDataSourceImplProvider = WebViewRemoteDataSourceImpl_Factory.create(this.providesBondiServiceProvider = WebViewClientModule_ProvidesBondiServiceFactory.create(this.retrofitProvider = new RetrofitProvider(apiServicesComponentParam))));
      Provider bindsGetCommonWebsiteConfigUseCaseProvider2 = this.bindsGetCommonWebsiteConfigUseCaseProvider = DoubleCheck.provider(WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory.create(webViewUseCaseModuleParam, this.getWebViewWebsiteConfigUseCaseImplProvider = GetWebViewWebsiteConfigUseCaseImpl_Factory.create(this.providesWebBaseUrlProvider)));
      Provider bindsGetWebSessionUrlUseCaseProvider2 = this.bindsGetWebSessionUrlUseCaseProvider = DoubleCheck.provider(WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory.create(webViewUseCaseModuleParam, this.getWebSessionUrlUseCaseImplProvider = GetWebSessionUrlUseCaseImpl_Factory.create((Provider) this.webViewRepositoryImplProvider, bindsGetCommonWebsiteConfigUseCaseProvider2)));
      // bindGetOwnersWebsiteConfigUseCaseProvider is read here but not assigned in this body, so
      // it has to be set before this step runs.
      this.ownersFollowHomeFunnelViewModelProvider = OwnersFollowHomeFunnelViewModel_Factory.create(this.bindGetOwnersWebsiteConfigUseCaseProvider, bindsGetWebSessionUrlUseCaseProvider2);
      Provider bindHomeLoansRemoteDataSourceProvider2 = this.bindHomeLoansRemoteDataSourceProvider = DoubleCheck.provider(this.homeLoansRemoteDataSourceImplProvider = HomeLoansRemoteDataSourceImpl_Factory.create((Provider) this.apolloClientProvider));
      Provider bindHomeLoansLocalDataSourceProvider2 = this.bindHomeLoansLocalDataSourceProvider = DoubleCheck.provider(this.homeLoansLocalDataSourceImplProvider = HomeLoansLocalDataSourceImpl_Factory.create(this.dispatcherProvider));
      Provider bindHomeLoansRepositoryProvider2 = this.bindHomeLoansRepositoryProvider = DoubleCheck.provider(this.homeLoansRepositoryImplProvider = HomeLoansRepositoryImpl_Factory.create(this.dispatcherProvider, bindHomeLoansRemoteDataSourceProvider2, bindHomeLoansLocalDataSourceProvider2));
      this.bindGetHomeLoanRatesUseCaseProvider = DoubleCheck.provider(this.getHomeLoanRatesUseCaseImplProvider = GetHomeLoanRatesUseCaseImpl_Factory.create(this.dispatcherProvider, bindHomeLoansRepositoryProvider2));
      this.bindCalculateRefinanceSavingsUseCaseProvider = DoubleCheck.provider(this.calculateRefinanceSavingsUseCaseImplProvider = CalculateRefinanceSavingsUseCaseImpl_Factory.create(this.dispatcherProvider, this.bindHomeLoansRepositoryProvider));
      this.bindCalculateRepaymentUseCaseProvider = DoubleCheck.provider(this.calculateRepaymentUseCaseImplProvider = CalculateRepaymentUseCaseImpl_Factory.create(this.dispatcherProvider, this.bindHomeLoansRepositoryProvider));
      // The calculator-card decision use case is created with no dependencies and then cached.
      Provider bindDetermineCalculatorCardUseCaseProvider2 = this.bindDetermineCalculatorCardUseCaseProvider = DoubleCheck.provider(DetermineCalculatorCardUseCaseImpl_Factory.create());
      // The argument order must match what CalculatorCardViewModel_Factory.create expects: rates,
      // refinance savings, repayment, then card decision. All four use cases are cached. The view
      // model provider itself is not wrapped, so it is not cached here.
      this.calculatorCardViewModelProvider = CalculatorCardViewModel_Factory.create(this.bindGetHomeLoanRatesUseCaseProvider, this.bindCalculateRefinanceSavingsUseCaseProvider, this.bindCalculateRepaymentUseCaseProvider, bindDetermineCalculatorCardUseCaseProvider2);
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      this.myDetailsViewModelProvider = MyDetailsViewModel_Factory.create(this.getUserUseCaseProvider, this.updateFullNameUseCaseProvider = UpdateFullNameUseCase_Factory.create((Provider) this.userRepositoryImplProvider), (Provider) this.trackingSubmissionV3ImplProvider);
      this.updateEmailViewModelProvider = UpdateEmailViewModel_Factory.create(this.updateEmailUseCaseProvider = UpdateEmailUseCase_Factory.create((Provider) this.userRepositoryImplProvider), (Provider) this.trackingSubmissionV3ImplProvider);
      this.updatePhoneNumberUseCaseProvider = UpdatePhoneNumberUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      this.verifyPhoneNumberUseCaseProvider = VerifyPhoneNumberUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      this.verifyDeletePhoneNumberUseCaseProvider = VerifyDeletePhoneNumberUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      // The country-codes use case factory takes no dependencies and is created inline, so no
      // field keeps it.
      this.updatePhoneNumberViewModelProvider = UpdatePhoneNumberViewModel_Factory.create(this.updatePhoneNumberUseCaseProvider, this.verifyPhoneNumberUseCaseProvider, this.verifyDeletePhoneNumberUseCaseProvider, GetCountryCodesUseCase_Factory.create(), (Provider) this.trackingSubmissionV3ImplProvider);
      this.getSubscriptionsUseCaseProvider = GetSubscriptionsUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      this.notificationPreferencesViewModelProvider = NotificationPreferencesViewModel_Factory.create(this.dispatcherProvider, this.getSubscriptionsUseCaseProvider, this.updateSubscriptionsUseCaseProvider = UpdateSubscriptionsUseCase_Factory.create((Provider) this.userRepositoryImplProvider), this.provideUserSharedPreferences$DomainNew_prodReleaseProvider, (Provider) this.trackingSubmissionV3ImplProvider);
      this.getSearchListingsByIdsUseCaseProvider = GetSearchListingsByIdsUseCase_Factory.create((Provider) this.searchRepositoryImplProvider);
      this.getShortlistedListingsUseCaseProvider = GetShortlistedListingsUseCase_Factory.create((Provider) this.shortlistRepositoryImplProvider);
      this.bindsUserRecommendationsRepositoryProvider = DoubleCheck.provider(this.userRecommendationsRepositoryImplProvider = UserRecommendationsRepositoryImpl_Factory.create(this.providesUserRecommendationsApiServiceProvider = UserRecommendationsClientModule_ProvidesUserRecommendationsApiServiceFactory.create(this.retrofitProvider)));
      this.bindsGetUserRecommendationsUseCaseProvider = DoubleCheck.provider(this.getUserRecommendationsUseCaseImplProvider = GetUserRecommendationsUseCaseImpl_Factory.create(this.bindsUserRecommendationsRepositoryProvider));
      this.contentRemoteDataSourceImplProvider = ContentRemoteDataSourceImpl_Factory.create(this.apolloClientProvider);
      // The viewed-articles data store provider is built from the application provider, and the
      // local content source reads it.
      this.contentLocalDataSourceImplProvider = ContentLocalDataSourceImpl_Factory.create(this.providesViewedArticlesIDsDataStoreProvider = ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory.create(this.applicationProvider));
      this.contentRepositoryImplProvider = ContentRepositoryImpl_Factory.create(this.dispatcherProvider, (Provider) this.contentRemoteDataSourceImplProvider, (Provider) this.contentLocalDataSourceImplProvider);
      this.getArticlesUseCaseProvider2 = au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase_Factory.create(this.contentRepositoryImplProvider);
      this.getViewedArticleIDsUseCaseProvider = GetViewedArticleIDsUseCase_Factory.create((Provider) this.contentRepositoryImplProvider);
      this.saveViewedArticleIDsUseCaseProvider = SaveViewedArticleIDsUseCase_Factory.create((Provider) this.contentRepositoryImplProvider);
      this.getRecentSearchesUseCaseProvider = GetRecentSearchesUseCase_Factory.create((Provider) this.searchRepositoryImplProvider);
      // This passes sixteen providers, and their order must match HomeViewModel_Factory.create.
      // Several of them are not assigned in this body, including gson, viewed listings, save and
      // delete shortlist, following status, and create and delete saved search. Those have to be
      // set before this step.
      this.homeViewModelProvider = HomeViewModel_Factory.create(this.gsonProvider, this.dispatcherProvider, this.getViewedListingsUseCaseProvider, this.getSearchListingsByIdsUseCaseProvider, this.getShortlistedListingsUseCaseProvider, this.saveShortlistedListingsUseCaseProvider, this.deleteShortlistedListingsUseCaseProvider, this.bindsGetUserRecommendationsUseCaseProvider, this.getArticlesUseCaseProvider2, this.getViewedArticleIDsUseCaseProvider, this.saveViewedArticleIDsUseCaseProvider, this.bindGetPropertyFollowingStatusUseCaseProvider, this.getRecentSearchesUseCaseProvider, this.createSavedSearchUseCaseProvider, this.deleteSavedSearchUseCaseProvider, (Provider) this.trackingSubmissionV3ImplProvider);
      this.updateSavedSearchUseCaseProvider = UpdateSavedSearchUseCase_Factory.create((Provider) this.searchRepositoryImplProvider);
      // The create, update and delete saved-search use cases are passed in that order. The
      // tracking event helper provider must already be assigned.
      this.propertyAlertViewModelProvider = PropertyAlertViewModel_Factory.create(this.dispatcherProvider, this.createSavedSearchUseCaseProvider, this.updateSavedSearchUseCaseProvider, this.deleteSavedSearchUseCaseProvider, (Provider) this.trackingSubmissionV3ImplProvider, this.bindsTrackingEventHelperProvider);
      // The view model factory is built from a class-keyed map, and the map is fixed at this
      // point. Every provider put into it must already be assigned, which is why this line comes
      // after the view model providers above. The expected size of 26 matches the number of put
      // calls below. Adding or removing a view model means keeping that count in step.
      // OwnersLandingViewModel gets a fresh factory inline, not a field. The ViewModelFactory is
      // cached, but most view model providers in the map are not.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(26).put(PreApprovalViewModel.class, (Provider) this.preApprovalViewModelProvider).put(ReadAdviceViewModel.class, (Provider) this.readAdviceViewModelProvider).put(DHLLandingViewModel.class, (Provider) this.dHLLandingViewModelProvider).put(CalculatorsLandingViewModel.class, (Provider) this.calculatorsLandingViewModelProvider).put(UFCCalculatorViewModel.class, (Provider) this.uFCCalculatorViewModelProvider).put(RefiCalculatorViewModel.class, (Provider) this.refiCalculatorViewModelProvider).put(DomainLabsViewModel.class, (Provider) this.domainLabsViewModelProvider).put(SelectAppIconViewModel.class, (Provider) this.selectAppIconViewModelProvider).put(FixedRateExpiryViewModel.class, (Provider) this.fixedRateExpiryViewModelProvider).put(SearchViewModel.class, (Provider) this.searchViewModelProvider).put(AllFilterScreenViewModel.class, (Provider) this.allFilterScreenViewModelProvider).put(PropertyTypeScreenViewModel.class, (Provider) this.propertyTypeScreenViewModelProvider).put(SoldDateRangeViewModel.class, (Provider) this.soldDateRangeViewModelProvider).put(OwnersRootViewModel.class, (Provider) this.ownersRootViewModelProvider).put(OwnersNavHostViewModel.class, (Provider) this.ownersNavHostViewModelProvider).put(OwnersLandingViewModel.class, (Provider) OwnersLandingViewModel_Factory.create()).put(OwnersDashboardViewModel.class, (Provider) this.ownersDashboardViewModelProvider).put(OwnersValuationViewModel.class, (Provider) this.ownersValuationViewModelProvider).put(OwnersFollowHomeFunnelViewModel.class, (Provider) this.ownersFollowHomeFunnelViewModelProvider).put(CalculatorCardViewModel.class, (Provider) this.calculatorCardViewModelProvider).put(MyDetailsViewModel.class, (Provider) this.myDetailsViewModelProvider).put(UpdateEmailViewModel.class, (Provider) this.updateEmailViewModelProvider).put(UpdatePhoneNumberViewModel.class, (Provider) this.updatePhoneNumberViewModelProvider).put(NotificationPreferencesViewModel.class, (Provider) this.notificationPreferencesViewModelProvider).put(HomeViewModel.class, (Provider) this.homeViewModelProvider).put(PropertyAlertViewModel.class, (Provider) this.propertyAlertViewModelProvider).build()));
      this.propertyBasedUserDataModelImplProvider = PropertyBasedUserDataModelImpl_Factory.create(this.adapterApiServiceProvider);
      this.propertyBasedUserDataModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(this.propertyBasedUserDataModelImplProvider);
      this.googlePlacesModelImplProvider = GooglePlacesModelImpl_Factory.create(this.googlePlacesServiceProvider = new GooglePlacesServiceProvider(apiServicesComponentParam));
      this.googlePlacesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(this.googlePlacesModelImplProvider);
      // Segment analytics depends on the segment module, the application and the QA feature
      // release manager, and the result is cached.
      this.provideSegmentAnalyticsProvider = DoubleCheck.provider(SegmentModule_ProvideSegmentAnalyticsFactory.create(segmentModuleParam, this.applicationProvider, this.qaFeatureReleaseManagerProvider));
      this.providePreferencesUserCacheProvider = ApplicationModuleV2_ProvidePreferencesUserCacheFactory.create(this.applicationProvider);
      // The recent-address DAO is built from the app context and cached, so every consumer shares
      // one instance.
      this.recentAddressDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory.create(this.appContextProvider));
      this.searchCriteriaHolderModelImplProvider = SearchCriteriaHolderModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider);
      this.bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(this.searchCriteriaHolderModelImplProvider);
      // This passes eight providers, and their order must match
      // LocationSearchModelImpl_Factory.create. The saved-search model and the GraphQL API service
      // are read here, so they must already be assigned.
      this.locationSearchModelImplProvider = LocationSearchModelImpl_Factory.create(this.adapterApiServiceProvider, this.gsonProvider, this.providePreferencesUserCacheProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.savedSearchModel$DomainNew_prodReleaseProvider, this.recentAddressDao$DomainNew_prodReleaseProvider, this.graphQLApiServiceProvider, this.bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider);
      this.searchViewModelProvider2 = DoubleCheck.provider(this.locationSearchModelImplProvider);
      this.providePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.providePreferenceLatestListingType$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferenceLatestListingType$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.filterModelImplProvider = FilterModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider, this.providePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseProvider, this.providePreferenceLatestListingType$DomainNew_prodReleaseProvider);
      // The filter model is cached under its interface-typed field. Anything that reads
      // filterModelImplProvider directly gets no caching.
      this.filterModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(this.filterModelImplProvider);
      // The around-my-location model has no dependencies and is cached.
      this.aroundMyLocationModelProvider = DoubleCheck.provider(AroundMyLocationModelImpl_Factory.create());
      this.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.searchHistoryModelImplProvider = SearchHistoryModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider, this.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseProvider);
      this.searchHistoryModelProvider = DoubleCheck.provider(this.searchHistoryModelImplProvider);
      this.providesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // This passes ten providers, and their order must match
      // VisitedPropertiesModelImpl_Factory.create. The model coroutine scope factory is created
      // inline and not cached. The display price range feature, home feature and reinvent search
      // feature providers must already be assigned.
      this.visitedPropertiesModelImplProvider = VisitedPropertiesModelImpl_Factory.create(this.providesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseProvider, this.gsonProvider, this.selectedPropertyModel$DomainNew_prodReleaseProvider, this.coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), this.provideHomeFeatureProvider, this.bindDisplayPriceRangeFeatureProvider, (Provider) this.reinventSearchFeatureImplProvider, this.getViewedListingsUseCaseProvider, this.saveViewedListingsUseCaseProvider);
      this.visitedPropertiesModelProvider = DoubleCheck.provider(this.visitedPropertiesModelImplProvider);
      // The GDPR model is cached. The group stats, GA and Facebook trackers below all receive this
      // same cached provider.
      this.provideGdprModelProvider = DoubleCheck.provider(GdprModelImpl_Factory.create());
      // Each tracker built below calls TrackingModuleV2_ProvideCoroutineScopeFactory.create()
      // separately, and none of those calls is cached through DoubleCheck here.
      this.groupStatsTrackerV2Provider = GroupStatsTrackerV2_Factory.create(this.trackingContextProvider, this.coroutineApiServiceProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.selectedPropertyModel$DomainNew_prodReleaseProvider, this.selectedProjectModel$DomainNew_prodReleaseProvider, this.shortlistModel$DomainNew_prodReleaseProvider, this.provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), this.offMarketPropertyModel$DomainNew_prodReleaseProvider);
      this.provideFirebaseExperimentsModelProvider = DoubleCheck.provider(FirebaseExperimentsModelImpl_Factory.create());
      // The app-launcher and user-experiment preferences are derived from the DomainApplication
      // provider, not from the Application provider used above.
      this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider);
      this.provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider);
      this.providesHomeScreenExperimentProvider = DoubleCheck.provider(this.homeScreenExperimentProvider = HomeScreenExperiment_Factory.create(this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider, this.provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider));
      this.providesNewUserExperienceExperimentProvider = DoubleCheck.provider(NewUserExperienceExperiment_Factory.create());
      // Each of the four AA test experiments gets its own cached provider. They are separate
      // instances, not one shared experiment.
      this.provideAaTest1Provider = DoubleCheck.provider(AaTest1Experiment_Factory.create());
      this.provideAaTest2Provider = DoubleCheck.provider(AaTest2Experiment_Factory.create());
      this.provideAaTest3Provider = DoubleCheck.provider(AaTest3Experiment_Factory.create());
      this.provideAaTest4Provider = DoubleCheck.provider(AaTest4Experiment_Factory.create());
      this.inAppExperimentConfigImplProvider = InAppExperimentConfigImpl_Factory.create(this.qaFeatureReleaseManagerProvider, this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider, this.providesHomeScreenExperimentProvider, this.providesNewUserExperienceExperimentProvider, this.provideAaTest1Provider, this.provideAaTest2Provider, this.provideAaTest3Provider, this.provideAaTest4Provider);
      this.bindInAppExperimentConfigProvider = DoubleCheck.provider(this.inAppExperimentConfigImplProvider);
      this.gaTrackerProvider = GaTracker_Factory.create(this.trackingContextProvider, this.provideGaTrackerProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.provideGdprModelProvider, this.provideFirebaseExperimentsModelProvider, this.bindInAppExperimentConfigProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.provideFacebookAnalytics$DomainNew_prodReleaseProvider = TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider, this.provideUserInEUstatus$DomainNew_prodReleaseProvider);
      this.facebookTrackerProvider = FacebookTracker_Factory.create(this.trackingContextProvider, this.provideGdprModelProvider, this.provideFacebookAnalytics$DomainNew_prodReleaseProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      // The tracking feature reads the A/B test manager and QA feature release manager providers,
      // which must already be assigned.
      this.trackingFeatureImplProvider = TrackingFeatureImpl_Factory.create(this.provideAbTestManagerProvider, this.qaFeatureReleaseManagerProvider);
      this.provideNielsenAppSdkProvider = TrackingModuleV2_ProvideNielsenAppSdkFactory.create(this.domainApplicationProvider, this.provideUserInEUstatus$DomainNew_prodReleaseProvider);
      this.provideNielsenSdkWrapperProvider = TrackingModuleV2_ProvideNielsenSdkWrapperFactory.create(this.provideNielsenAppSdkProvider);
    }
  }
}
