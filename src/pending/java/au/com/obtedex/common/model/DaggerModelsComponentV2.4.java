package au.com.obtedex.common.model;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.ApplicationModuleV2_AppContextFactory;
import au.com.obtedex.common.ApplicationModuleV2_ApplicationFactory;
import au.com.obtedex.common.ApplicationModuleV2_ProvideAssetManagerFactory;
import au.com.obtedex.common.ApplicationModuleV2_WeakReferenceContextFactory;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_SharedLegacyAccountStorageFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_SharedPreferencesAccountFactory;
import au.com.obtedex.common.ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.TrackingModuleV2_ProvideGaTrackerFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideGaTrackingManagerFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.model.navigation.NavigationResolverModelImpl;
import au.com.obtedex.common.model.navigation.NavigationResolverModelImpl_Factory;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModelImpl;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModelImpl_Factory;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchServiceFeature;
import au.com.obtedex.common.model.searchservice.SearchServiceFeatureImpl_Factory;
import au.com.obtedex.common.model.shortlist.SharedShortlistModelImpl_Factory;
import au.com.obtedex.common.model.shortlist.ShortlistModelImpl_Factory;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl_Factory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.data.repositories.ArticleRepositoryImpl;
import au.com.obtedex.data.repositories.ArticleRepositoryImpl_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.GetDHLMembershipUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.GetDHLMembershipUseCase_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource;
import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource_Factory;
import au.com.obtedex.feature.dhlclient.data.mapper.pns.DataArticleMapper_Factory;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl_Factory;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl_Factory;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeatureImpl;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeatureImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModelImpl;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModelImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModelImpl;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModelImpl_Factory;
import au.com.obtedex.feature.projectdetails.SelectedProjectModelImpl_Factory;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModelImpl_Factory;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager_Factory;
import au.com.obtedex.feature.searchresult.SearchResultLoggerImpl_Factory;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.logging.LoggingModule_ProvideSelectPropertyLoggerFactory;
import au.com.obtedex.logging.SelectPropertyLoggerImpl_Factory;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.persistence.UserTravelDestinationsDao;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;
import au.com.obtedex.presentation.mapper.ArticleMapper_Factory;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel_Factory;
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel;
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel_Factory;
import au.com.obtedex.presentation.ui.propertynextsteps.readadvice.ReadAdviceViewModel_Factory;
import au.com.obtedex.trackingv2.AppLaunchRecord;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideCalenderManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the implementation of ModelsComponentV2 below; every binding it supplies is wired once, in
 * initialize, and later requests only call get() on the stored providers.
 */
@DaggerGenerated
public final class DaggerModelsComponentV2 {

  /**
   * Each field holds a Provider, never an instance. A provider wrapped with DoubleCheck.provider
   * creates its object on the first get() and returns that same object afterwards, with
   * thread-safe locking. A bare factory builds a new object on every get().
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    /**
     * The single DomainAccountModel for this component. Search, saved search, shortlist, shared
     * shortlist, notification, property status and user note models all take this provider, so
     * they share one account object.
     */
    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    /**
     * Derived from the shared account model, so the Observables view always reflects that same
     * instance.
     */
    private Provider<DomainAccountModel.Observables> accountModelProvider;

    private Provider<AdapterApiService> adapterApiServiceProvider;

    private Provider<AdapterSharedShortlistApiService> adapterSharedShortlistApiServiceProvider;

    private Provider<AdapterShortlistApiService> adapterShortlistApiServiceProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<Context> appContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<ArticleRepositoryImpl> articleRepositoryImplProvider;

    private Provider<DisplayPriceRangeFeature> bindDisplayPriceRangeFeatureProvider;

    private Provider<PropertyStatusModel> bindPropertyStatusModelProvider;

    private Provider<SelectedSchoolDetailsModel> bindSelectedSchoolDetailsModelProvider;

    private Provider<SearchServiceFeature> bindsSearchFeature$DomainNew_prodReleaseProvider;

    private Provider<Bus> busProvider;

    private Provider<CalculatorRemoteDataSourceImpl> calculatorRemoteDataSourceImplProvider;

    private Provider<CoroutineApiService> coroutineApiServiceProvider;

    private Provider<DHLLandingViewModel> dHLLandingViewModelProvider;

    private Provider<DHLUserRemoteDataSourceImpl> dHLUserRemoteDataSourceImplProvider;

    private Provider<DHLUserRepositoryImpl> dHLUserRepositoryImplProvider;

    private Provider<DisplayPriceRangeFeatureImpl> displayPriceRangeFeatureImplProvider;

    private Provider<DomainAccountManager> domainAccountManagerProvider;

    /**
     * Unscoped: each get() builds a fresh DomainAccountModelImpl. Consumers use the scoped
     * provider on the accountModel field instead.
     */
    private Provider<DomainAccountModelImpl> domainAccountModelImplProvider;

    private Provider<DomainApplication> domainApplicationProvider;

    private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;

    private Provider<DomainInstallIdModelImpl> domainInstallIdModelImplProvider;

    private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

    /**
     * Unscoped counterpart of enquiryModel$DomainNew_prodReleaseProvider; only the scoped wrapper
     * is handed out.
     */
    private Provider<EnquiryModelImpl> enquiryModelImplProvider;

    private Provider<FCMTokenModelImpl> fCMTokenModelImplProvider;

    private Provider<FCMTokenModel> fcmTokenModel$DomainNew_prodReleaseProvider;

    private Provider<FirebaseMessaging> firebaseMessagingProvider;

    private Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

    private Provider<GetDHLMembershipUseCase> getDHLMembershipUseCaseProvider;

    private Provider<GoogleDirectionsService> googleDirectionsServiceProvider;

    private Provider<GraphQLApiService> graphQLApiServiceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<InspectionAdapterService> inspectionAdapterServiceProvider;

    private Provider<InspectionAuctionModelImpl> inspectionAuctionModelImplProvider;

    private Provider<InspectionService> inspectionServiceProvider;

    private Provider<InspectionAuctionModel> inspectionsAuctionsModel$DomainNew_prodReleaseProvider;

    private Provider<DomainInstallIdModel> installIdModel$DomainNew_prodReleaseProvider;

    private Provider<AppLaunchRecord> launchRecordProvider;

    private Provider<LocalArticlesDataSource> localArticlesDataSourceProvider;

    private Provider<NavigationResolverModelImpl> navigationResolverModelImplProvider;

    private Provider<NotificationDao> notificationDao$DomainNew_prodReleaseProvider;

    private Provider<NotificationModelImpl> notificationModelImplProvider;

    private Provider<NotificationModel> notificationsModelProvider;

    private Provider<OffMarketDigestModel> offMarketDigestModel$DomainNew_prodReleaseProvider;

    private Provider<OffMarketDigestModelImpl> offMarketDigestModelImplProvider;

    private Provider<OffMarketPropertyModel> offMarketPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<OffMarketPropertyModelImpl> offMarketPropertyModelImplProvider;

    private Provider<UserTravelDestinationsDao> placesDao$DomainNew_prodReleaseProvider;

    private Provider<PreApprovalViewModel> preApprovalViewModelProvider;

    private Provider<PropertyStatusModelImpl> propertyStatusModelImplProvider;

    private Provider<PropertyTravelTimesModelImpl> propertyTravelTimesModelImplProvider;

    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<BooleanPreference> provideAutoCalendar$DomainNew_prodReleaseProvider;

    private Provider<CalendarManager> provideCalenderManagerProvider;

    private Provider<Tracker> provideGaTrackerProvider;

    private Provider<String> providesBounceBaseUrlProvider;

    /**
     * Assignment order matters. Each factory keeps the provider references it is given at create
     * time, so a field must be assigned before any later line passes it on. Moving a line above
     * the one that assigns its inputs would hand a null provider to that factory, and the failure
     * would only show on the first get(). Of the parameters, only loggingModuleParam, the two
     * component parameters and domainAccountManagerParam are read here.
     */
    private void initialize(final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam, final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam, final SegmentModule segmentModuleParam, final BranchModule branchModuleParam, final OwnersDataStoreModule ownersDataStoreModuleParam, final TealiumModule tealiumModuleParam, final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param, final ApiServicesComponent apiServicesComponentParam,
        final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam, final DeviceInfo deviceInfoParam) {
      // Root of most bindings. Shared preferences, the app context, tracking, A/B testing, the
      // permissions and calendar managers and the weak context all derive from this provider.
      this.domainApplicationProvider = new DomainApplicationProvider(applicationComponentV2Param);
      // Global preferences feed the web and bounce URL preferences, legacy account storage, GA
      // tracking, the mock A/B flag, the EU-status flag and the QA release manager.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      this.providesWebBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // Neither the preference object nor the URL string is cached by this component, so each
      // request runs the module methods again.
      this.providesWebBaseUrlProvider = WebsiteConfigModule_ProvidesWebBaseUrlFactory.create(providesWebBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesBounceBaseUrlProvider = WebsiteConfigModule_ProvidesBounceBaseUrlFactory.create(providesBounceBaseUrlPreferenceProvider);
      // The home loans config is unscoped. Both the pre-approval and the DHL landing view models
      // get a new config object per view model.
      this.domainHomeLoansWebsiteConfigImplProvider = DomainHomeLoansWebsiteConfigImpl_Factory.create(providesWebBaseUrlProvider, providesBounceBaseUrlProvider);
      this.providesDomainHomeLoansWebsiteConfigProvider = WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.create(domainHomeLoansWebsiteConfigImplProvider);
      // Unscoped, so every get() yields a new PreApprovalViewModel.
      this.preApprovalViewModelProvider = PreApprovalViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider);
      this.appContextProvider = ApplicationModuleV2_AppContextFactory.create(domainApplicationProvider);
      this.provideAssetManagerProvider = ApplicationModuleV2_ProvideAssetManagerFactory.create(appContextProvider);
      this.localArticlesDataSourceProvider = LocalArticlesDataSource_Factory.create(provideAssetManagerProvider);
      // The two API service providers here both come from apiServicesComponentParam. The adapter
      // service is reused by many models further down.
      this.adapterApiServiceProvider = new AdapterApiServiceProvider(apiServicesComponentParam);
      this.apolloClientProvider = new ApolloClientProvider(apiServicesComponentParam);
      this.calculatorRemoteDataSourceImplProvider = CalculatorRemoteDataSourceImpl_Factory.create(adapterApiServiceProvider, apolloClientProvider);
      // The raw cast lets a provider of the concrete data source stand in the parameter typed for
      // another provider type. Generics are erased, so no check happens here. The object produced
      // must really be of the expected type, or the failure surfaces later as a ClassCastException
      // at the point of use.
      this.articleRepositoryImplProvider = ArticleRepositoryImpl_Factory.create(localArticlesDataSourceProvider, (Provider) calculatorRemoteDataSourceImplProvider);
      // DataArticleMapper_Factory.create() is passed inline and not stored, so this use case gets
      // its own mapper provider.
      this.getArticlesUseCaseProvider = GetArticlesUseCase_Factory.create(articleRepositoryImplProvider, DataArticleMapper_Factory.create());
      this.readAdviceViewModelProvider = ReadAdviceViewModel_Factory.create(ArticleMapper_Factory.create(), getArticlesUseCaseProvider);
      this.applicationProvider = ApplicationModuleV2_ApplicationFactory.create(domainApplicationProvider);
      this.dHLLandingViewModelProvider = DHLLandingViewModel_Factory.create(applicationProvider, providesDomainHomeLoansWebsiteConfigProvider);
      this.launchRecordProvider = new LaunchRecordProvider(applicationComponentV2Param);
      this.graphQLApiServiceProvider = new GraphQLApiServiceProvider(apiServicesComponentParam);
      this.firebaseMessagingProvider = new FirebaseMessagingProvider(applicationComponentV2Param);
      this.fCMTokenModelImplProvider = FCMTokenModelImpl_Factory.create(firebaseMessagingProvider);
      // Scoping makes the account model and any later consumer see one FCM token model rather than
      // one per request.
      this.fcmTokenModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) fCMTokenModelImplProvider);
      this.domainInstallIdModelImplProvider = DomainInstallIdModelImpl_Factory.create(appContextProvider);
      // One install-id model per component. The account, search and saved search models all read
      // the same instance.
      this.installIdModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) domainInstallIdModelImplProvider);
      // Wraps the manager passed in by the caller, so every request returns that exact object.
      // InstanceFactory.create rejects a null instance.
      this.domainAccountManagerProvider = InstanceFactory.create(domainAccountManagerParam);
      this.sharedPreferencesAccountProvider = DeprecatedLegacyModule_SharedPreferencesAccountFactory.create(domainApplicationProvider);
      // Legacy account storage reads both the account preferences and the global preferences. Both
      // are rebuilt on every request because neither is scoped.
      this.sharedLegacyAccountStorageProvider = DeprecatedLegacyModule_SharedLegacyAccountStorageFactory.create(sharedPreferencesAccountProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.dHLUserRemoteDataSourceImplProvider = DHLUserRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.dHLUserRepositoryImplProvider = DHLUserRepositoryImpl_Factory.create(dHLUserRemoteDataSourceImplProvider);
      this.getDHLMembershipUseCaseProvider = GetDHLMembershipUseCase_Factory.create(dHLUserRepositoryImplProvider);
      this.provideGaTrackerProvider = TrackingModuleV2_ProvideGaTrackerFactory.create(domainApplicationProvider);
      this.busProvider = new BusProvider(applicationComponentV2Param);
      // The tracking manager depends on the tracker, the application, the bus and global
      // preferences. It is not scoped here, so each get() calls the module method again with fresh
      // arguments.
      this.provideGaTrackingManagerProvider = TrackingModuleV2_ProvideGaTrackingManagerFactory.create(provideGaTrackerProvider, domainApplicationProvider, busProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // The remote config factory is created inline. The Firebase A/B manager also depends on the
      // tracking manager, so it inherits that chain of unscoped lookups.
      this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(domainApplicationProvider, provideGaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
      this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(domainApplicationProvider);
      this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, domainApplicationProvider);
      // The A/B manager is chosen from the Firebase manager, the mock manager and the mock-enabled
      // preference. It is unscoped, and search, price range, shared shortlist, selected property
      // and the EU-status flag each request it through this provider.
      this.provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider);
      this.provideUserInEUstatus$DomainNew_prodReleaseProvider = DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideAbTestManagerProvider);
      // The account model's inputs must all be assigned above this line: FCM token, install id,
      // account manager, legacy storage, DHL membership and the EU-status flag. The authentication
      // helper factory is inline, so each new impl gets its own helper.
      this.domainAccountModelImplProvider = DomainAccountModelImpl_Factory.create(adapterApiServiceProvider, (Provider) AuthenticationRequestHelperImpl_Factory.create(), fcmTokenModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, domainAccountManagerProvider, sharedLegacyAccountStorageProvider, getDHLMembershipUseCaseProvider, provideUserInEUstatus$DomainNew_prodReleaseProvider);
      // Scoping happens here. Every later model that takes the account model shares the one
      // instance created on the first get().
      this.accountModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) domainAccountModelImplProvider);
      this.qaFeatureReleaseManagerProvider = QaFeatureReleaseManager_Factory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.searchServiceFeatureImplProvider = SearchServiceFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      this.bindsSearchFeature$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchServiceFeatureImplProvider);
      // The unscoped logger factory is never stored. Only this scoped wrapper exists, so all
      // search models share one logger.
      this.provideSearchResultLogger$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) SearchResultLoggerImpl_Factory.create());
      this.displayPriceRangeFeatureImplProvider = DisplayPriceRangeFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      this.bindDisplayPriceRangeFeatureProvider = DoubleCheck.provider((Provider) displayPriceRangeFeatureImplProvider);
      this.searchModelImplProvider = SearchModelImpl_Factory.create(adapterApiServiceProvider, graphQLApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, bindsSearchFeature$DomainNew_prodReleaseProvider, provideSearchResultLogger$DomainNew_prodReleaseProvider, bindDisplayPriceRangeFeatureProvider);
      // First of two scoped wrappers around the same searchModelImplProvider. The saved search
      // model is built on this one.
      this.searchResultModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchModelImplProvider);
      // One saved search DAO per component, created lazily from the app context on first use.
      this.savedSearchDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      this.coroutineApiServiceProvider = new CoroutineApiServiceProvider(apiServicesComponentParam);
      // The saved search model reads from searchResultModel. It does not read from the separate
      // scoped searchModel wrapper assigned further down.
      this.savedSearchModelImplProvider = SavedSearchModelImpl_Factory.create(adapterApiServiceProvider, searchResultModel$DomainNew_prodReleaseProvider, accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, savedSearchDao$DomainNew_prodReleaseProvider, coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create());
      this.savedSearchModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) savedSearchModelImplProvider);
      this.adapterShortlistApiServiceProvider = new AdapterShortlistApiServiceProvider(apiServicesComponentParam);
      this.inspectionServiceProvider = new InspectionServiceProvider(apiServicesComponentParam);
      this.propertyStatusModelImplProvider = PropertyStatusModelImpl_Factory.create(inspectionServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      // The shortlist model receives this scoped provider, so it shares its property status
      // instance with any other consumer of bindPropertyStatusModelProvider.
      this.bindPropertyStatusModelProvider = DoubleCheck.provider((Provider) propertyStatusModelImplProvider);
      this.shortlistModelImplProvider = ShortlistModelImpl_Factory.create(adapterShortlistApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, bindPropertyStatusModelProvider);
      this.shortlistModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) shortlistModelImplProvider);
      this.adapterSharedShortlistApiServiceProvider = new AdapterSharedShortlistApiServiceProvider(apiServicesComponentParam);
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      // The invite-cancelled preference is built on user preferences, not global ones. A new
      // preference object is made per request.
      this.providesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // The dynamic link factory is created inline, as the last argument.
      this.sharedShortlistModelImplProvider = SharedShortlistModelImpl_Factory.create(adapterSharedShortlistApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, provideAbTestManagerProvider, providesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseProvider, UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory.create());
      this.sharedShortlistModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) sharedShortlistModelImplProvider);
      // One notification DAO per component, like the saved search DAO above.
      this.notificationDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      // The notification model takes Gson from the API services component. The selected property
      // model below uses the UtilsModule Gson factory instead, so the two may hold different Gson
      // objects.
      this.gsonProvider = new GsonProvider(apiServicesComponentParam);
      this.notificationModelImplProvider = NotificationModelImpl_Factory.create(notificationDao$DomainNew_prodReleaseProvider, gsonProvider, accountModel$DomainNew_prodReleaseProvider);
      this.notificationsModelProvider = DoubleCheck.provider((Provider) notificationModelImplProvider);
      // Unlike the other module factories here, this one calls through the loggingModuleParam
      // instance that was passed in.
      this.provideSelectPropertyLoggerProvider = LoggingModule_ProvideSelectPropertyLoggerFactory.create(loggingModuleParam, SelectPropertyLoggerImpl_Factory.create());
      this.selectedPropertyModelImplProvider = SelectedPropertyModelImpl_Factory.create(adapterApiServiceProvider, graphQLApiServiceProvider, provideAbTestManagerProvider, provideSelectPropertyLoggerProvider, UtilsModule_ProvideGsonFactory.create());
      this.selectedPropertyModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) selectedPropertyModelImplProvider);
      this.weakReferenceContextProvider = ApplicationModuleV2_WeakReferenceContextFactory.create(domainApplicationProvider);
      // The enquiry model receives its context through weakReferenceContextProvider rather than
      // appContextProvider.
      this.enquiryModelImplProvider = EnquiryModelImpl_Factory.create(weakReferenceContextProvider, adapterApiServiceProvider);
      this.enquiryModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) enquiryModelImplProvider);
      this.provideAutoCalendar$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider, domainApplicationProvider);
      this.providesPermissionsManager$DomainNew_prodReleaseProvider = UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      // The calendar manager is unscoped. The inspection/auction model below is scoped, so it
      // keeps whatever it received when it was first created.
      this.provideCalenderManagerProvider = UtilsModule_ProvideCalenderManagerFactory.create(domainApplicationProvider, provideAutoCalendar$DomainNew_prodReleaseProvider, providesPermissionsManager$DomainNew_prodReleaseProvider, DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory.create());
      this.inspectionAuctionModelImplProvider = InspectionAuctionModelImpl_Factory.create(provideCalenderManagerProvider);
      this.inspectionsAuctionsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) inspectionAuctionModelImplProvider);
      this.googleDirectionsServiceProvider = new GoogleDirectionsServiceProvider(apiServicesComponentParam);
      // One places DAO per component, feeding the travel-times model.
      this.placesDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      this.accountModelProvider = ModelsObservablesV2_AccountModelFactory.create(accountModel$DomainNew_prodReleaseProvider);
      // Travel times take the Observables view, which is built from the scoped account model,
      // rather than the account model itself.
      this.propertyTravelTimesModelImplProvider = PropertyTravelTimesModelImpl_Factory.create(googleDirectionsServiceProvider, placesDao$DomainNew_prodReleaseProvider, accountModelProvider);
      this.travelTimesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) propertyTravelTimesModelImplProvider);
      this.inspectionAdapterServiceProvider = new InspectionAdapterServiceProvider(apiServicesComponentParam);
      this.userNoteModelImplProvider = UserNoteModelImpl_Factory.create(inspectionAdapterServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      this.userNotesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) userNoteModelImplProvider);
      this.schoolModelImplProvider = SchoolModelImpl_Factory.create(adapterApiServiceProvider);
      // Unscoped; the scoped copy is on the next line.
      this.navigationResolverModelImplProvider = NavigationResolverModelImpl_Factory.create(adapterApiServiceProvider);
      this.providesNavigationResolverModelProvider = DoubleCheck.provider((Provider) navigationResolverModelImplProvider);
      // Second scoped wrapper over searchModelImplProvider. It creates its own SearchModelImpl,
      // separate from the one behind searchResultModel, so the two bindings hold different
      // objects.
      this.searchModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchModelImplProvider);
      this.offMarketPropertyModelImplProvider = OffMarketPropertyModelImpl_Factory.create(adapterApiServiceProvider);
      this.offMarketPropertyModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) offMarketPropertyModelImplProvider);
      this.offMarketDigestModelImplProvider = OffMarketDigestModelImpl_Factory.create(adapterApiServiceProvider);
      this.offMarketDigestModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) offMarketDigestModelImplProvider);
      // The coroutine scope factory is created inline at each call site: here, at the saved search
      // model and at the selected project model.
      this.selectedSchoolDetailsModelImplProvider = SelectedSchoolDetailsModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create());
      this.bindSelectedSchoolDetailsModelProvider = DoubleCheck.provider((Provider) selectedSchoolDetailsModelImplProvider);
      // The selected project model is assigned last. Nothing in this method depends on it, so its
      // position does not affect the other bindings.
      this.selectedProjectModelImplProvider = SelectedProjectModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), graphQLApiServiceProvider);
    }
  }
}
