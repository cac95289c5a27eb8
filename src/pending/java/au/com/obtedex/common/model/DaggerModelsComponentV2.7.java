package au.com.obtedex.common.model;

import android.app.Application;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.BranchModule_ProvideBranchFactory;
import au.com.obtedex.common.ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesReadMessagePref$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.TealiumModule_ProvideTealiumFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideBranchLoggerFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideCoroutineScopeFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.maplist.NewListingsFeatureImpl;
import au.com.obtedex.common.maplist.NewListingsFeatureImpl_Factory;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModelImpl;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModelImpl_Factory;
import au.com.obtedex.common.model.home.AccountNotificationCountModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModelImpl;
import au.com.obtedex.common.model.home.AccountNotificationCountModelImpl_Factory;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeLoanModelImpl;
import au.com.obtedex.common.model.home.HomeLoanModelImpl_Factory;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.home.SearchListingCountModelImpl_Factory;
import au.com.obtedex.common.model.navigation.NavigationDestinationModel;
import au.com.obtedex.common.model.navigation.NavigationDestinationModelImpl_Factory;
import au.com.obtedex.common.model.permission.PermissionResultModelImpl_Factory;
import au.com.obtedex.common.model.theblock.TheBlockListingModelImpl_Factory;
import au.com.obtedex.fcm.PushNotificationsModelImpl_Factory;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl_Factory;
import au.com.obtedex.feature.ads.modelimpl.AdsModelImpl;
import au.com.obtedex.feature.ads.modelimpl.AdsModelImpl_Factory;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.content.data.ContentModelImpl;
import au.com.obtedex.feature.content.data.ContentModelImpl_Factory;
import au.com.obtedex.feature.content.data.repository.ContentRepository;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl;
import au.com.obtedex.feature.experiments.NewUserExperience;
import au.com.obtedex.feature.experiments.NewUserExperienceImpl;
import au.com.obtedex.feature.experiments.NewUserExperienceImpl_Factory;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl;
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl_Factory;
import au.com.obtedex.feature.messagedialog.MessageModelImpl;
import au.com.obtedex.feature.messagedialog.MessageModelImpl_Factory;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModel;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModelImpl;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModelImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModelImpl_Factory;
import au.com.obtedex.feature.theblock.TheBlockFeatureImpl_Factory;
import au.com.obtedex.feature.theblock.TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.tracking.context.TrackingLoaderV3Impl_Factory;
import au.com.obtedex.tracking.di.GroupStatsModule_ProvideGroupStatsRepositoryFactory;
import au.com.obtedex.tracking.di.TrackingModuleV3_ProvideTrackingSubmitDelayFactory;
import au.com.obtedex.tracking.di.TrackingModuleV3_ProvidesTrackingRepositoryFactory;
import au.com.obtedex.tracking.setup.GdprCheckV3Impl;
import au.com.obtedex.tracking.setup.GdprCheckV3Impl_Factory;
import au.com.obtedex.tracking.setup.TrackingFeatureV3Impl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventHelperImpl;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventHelperImpl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventTransformerImpl;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentEventsHelperV3Impl_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentTrackerV3_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventsHelperV3Impl_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3_Factory;
import au.com.obtedex.tracking.util.TrackingDispatcherProviderImpl_Factory;
import au.com.obtedex.trackingv2.trackers.BranchTracker;
import au.com.obtedex.trackingv2.trackers.BranchTracker_Factory;
import au.com.obtedex.trackingv2.trackers.DotmetricsSdkWrapperImpl;
import au.com.obtedex.trackingv2.trackers.DotmetricsSdkWrapperImpl_Factory;
import au.com.obtedex.trackingv2.trackers.FacebookTracker;
import au.com.obtedex.trackingv2.trackers.GaTracker;
import au.com.obtedex.trackingv2.trackers.GroupStatsTrackerV2;
import au.com.obtedex.trackingv2.trackers.IpsosTracker;
import au.com.obtedex.trackingv2.trackers.IpsosTracker_Factory;
import au.com.obtedex.trackingv2.trackers.NielsenTracker;
import au.com.obtedex.trackingv2.trackers.NielsenTracker_Factory;
import au.com.obtedex.trackingv2.trackers.SegmentTracker_Factory;
import au.com.obtedex.trackingv2.trackers.TealiumTracker_Factory;
import au.com.obtedex.trackingv2.trackers.TrackerV2;
import au.com.obtedex.trackingv2.trackers.TrackerV2Impl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase_Factory;
import au.com.obtedex.util.InternetConnectionCheck;
import au.com.obtedex.util.InternetConnectionCheckImpl;
import au.com.obtedex.util.InternetConnectionCheckImpl_Factory;
import au.com.obtedex.util.UtilsModule_ProvideAdLoaderHelperFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.branch.referral.Branch;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerModelsComponentV2 {
  /**
   * Keeps one Provider field per binding. Fields named after an interface usually wrap the
   * matching Impl provider in DoubleCheck, so every request for that interface within this
   * component is served by one object.
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    private Provider<FirebaseMessaging> firebaseMessagingProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<InternetConnectionCheckImpl> internetConnectionCheckImplProvider;

    /**
     * The scoped interface view of InternetConnectionCheckImpl. The Impl field itself is unscoped.
     */
    private Provider<InternetConnectionCheck> bindsInternetConnectionCheck$DomainNew_prodReleaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider;

    private Provider<DomainLabsFeatureImpl> domainLabsFeatureImplProvider;

    private Provider<DisplayPriceRangeFeature> bindDisplayPriceRangeFeatureProvider;

    private Provider<AccountNotificationCountModelImpl> accountNotificationCountModelImplProvider;

    private Provider<AccountNotificationCountModel> bindAccountNotificationCountModelProvider;

    private Provider<GdprCheckV3Impl> gdprCheckV3ImplProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GroupStatsEventHelperImpl> groupStatsEventHelperImplProvider;

    private Provider<GroupStatsEventTransformerImpl> groupStatsEventTransformerImplProvider;

    private Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider;

    /**
     * The scoped TrackerV2 that bundles the V2 trackers. It is filled only after all of those
     * trackers are assigned.
     */
    private Provider<TrackerV2> getTrackerV2sProvider;

    private Provider<com.valdavio.domain.owners.model.HomeOwnersModelImpl> homeOwnersModelImplProvider2;

    /**
     * The scoped view of HomeOwnersModelImpl. Every consumer of HomeOwnersModel gets the same
     * instance.
     */
    private Provider<com.valdavio.domain.owners.model.HomeOwnersModel> homeOwnersModelProvider;

    private Provider<AdLoaderHelperImpl> adLoaderHelperImplProvider;

    private Provider<AdsModelImpl> adsModelImplProvider;

    private Provider<AdsModel> adsModelProvider;

    private Provider<AdapterApiService> adapterApiServiceProvider;

    private Provider<MessageModelImpl> messageModelImplProvider;

    private Provider<CoroutineApiService> coroutineApiServiceProvider;

    private Provider<GraphQLApiService> graphQLApiServiceProvider;

    private Provider<NotificationPreferenceModelImpl> notificationPreferenceModelImplProvider;

    private Provider<NotificationPreferenceModel> bindNotificationPreferenceModelProvider;

    private Provider<NewUserExperienceImpl> newUserExperienceImplProvider;

    private Provider<NewUserExperience> bindNewUserExperienceProvider;

    private Provider<NavigationDestinationModel> extraDestinationModel$DomainNew_prodReleaseProvider;

    private Provider<SearchListingCountModel> bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider;

    private Provider<HomeLoanModelImpl> homeLoanModelImplProvider;

    private Provider<HomeLoanModel> bindsHomeLoanModel$DomainNew_prodReleaseProvider;

    private Provider<Branch> provideBranchProvider;

    private Provider<UserRecommendationsModel> bindsUserRecommendationsModel$DomainNew_prodReleaseProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider;

    private Provider<DiscoveryContentModelImpl> discoveryContentModelImplProvider;

    private Provider<DiscoveryContentModel> bindsDiscoveryContentProvider;

    private Provider<ContentModelImpl> contentModelImplProvider;

    private Provider<ContentRepository> bindsContentRepositoryProvider;

    private Provider<au.com.obtedex.feature.content.data.repository.ContentRepositoryImpl> contentRepositoryImplProvider2;

    private Provider<ContentModel> bindsContentModel$DomainNew_prodReleaseProvider;

    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    private Provider<InAppExperimentConfig> bindInAppExperimentConfigProvider;

    private Provider<ContentFeature> bindsContentFeatureProvider;

    private Provider<BranchTracker> branchTrackerProvider;

    private Provider<DHLUserRepositoryImpl> dHLUserRepositoryImplProvider;

    private Provider<DomainApplication> domainApplicationProvider;

    private Provider<DotmetricsSdkWrapperImpl> dotmetricsSdkWrapperImplProvider;

    private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

    private Provider<FacebookTracker> facebookTrackerProvider;

    private Provider<GaTracker> gaTrackerProvider;

    private Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider;

    private Provider<DomainInstallIdModel> installIdModel$DomainNew_prodReleaseProvider;

    private Provider<IpsosTracker> ipsosTrackerProvider;

    private Provider<NewListingsFeatureImpl> newListingsFeatureImplProvider;

    private Provider<NielsenTracker> nielsenTrackerProvider;

    private Provider<OffMarketPropertyModel> offMarketPropertyModel$DomainNew_prodReleaseProvider;

    /**
     * Assigns a batch of provider fields. Order matters: each Factory.create or
     * DoubleCheck.provider call is handed the current value of the fields it reads, and the
     * factory keeps that reference. So any field passed in must already hold its value, either
     * from an earlier line here or from before this method runs; a field that is still null at
     * that moment stays null inside the factory that took it. The raw Provider casts let a
     * provider typed by an implementation class be stored or passed where a provider of its
     * interface type is expected, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam,
        final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam,
        final SegmentModule segmentModuleParam, final BranchModule branchModuleParam,
        final OwnersDataStoreModule ownersDataStoreModuleParam,
        final TealiumModule tealiumModuleParam, final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param,
        final ApiServicesComponent apiServicesComponentParam,
        final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam, final DeviceInfo deviceInfoParam) {
      // NielsenTracker is unscoped. Within this method its only consumer is TrackerV2Impl, and
      // that is scoped below, so along that path only one NielsenTracker is built.
      this.nielsenTrackerProvider = NielsenTracker_Factory.create(trackingContextProvider, provideNielsenSdkWrapperProvider, provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.newListingsFeatureImplProvider = NewListingsFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      // NewListingsFeatureImpl is not scoped, so each SegmentTracker that is built receives a new
      // one. The feature's assignment just above must stay before this call, or the factory is
      // handed null.
      this.segmentTrackerProvider = SegmentTracker_Factory.create(provideSegmentAnalyticsProvider, trackingContextProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, selectedProjectModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, userNotesModel$DomainNew_prodReleaseProvider, provideGdprModelProvider, enquiryModel$DomainNew_prodReleaseProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, searchResultModel$DomainNew_prodReleaseProvider, provideFirebaseExperimentsModelProvider, bindInAppExperimentConfigProvider, (Provider) newListingsFeatureImplProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, (Provider) reinventSearchFeatureImplProvider);
      this.provideBranchLoggerProvider = TrackingModuleV2_ProvideBranchLoggerFactory.create(domainApplicationProvider);
      this.branchTrackerProvider = BranchTracker_Factory.create(provideGdprModelProvider, provideBranchLoggerProvider, trackingContextProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.dotmetricsSdkWrapperImplProvider = DotmetricsSdkWrapperImpl_Factory.create(domainApplicationProvider);
      this.providesPreferenceLastAdsOptOutStatusProvider = SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // Reads the Dotmetrics wrapper and the last-ads-opt-out preference provider assigned on the
      // two lines above, so those lines must stay above this one.
      this.ipsosTrackerProvider = IpsosTracker_Factory.create((Provider) dotmetricsSdkWrapperImplProvider, provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), domainApplicationProvider, providesPreferenceLastAdsOptOutStatusProvider);
      // Tealium is scoped, so the V2 TealiumTracker and TealiumTrackerV3 share one Tealium object.
      // Without DoubleCheck each tracker would get its own instance.
      this.provideTealiumProvider = DoubleCheck.provider((Provider) TealiumModule_ProvideTealiumFactory.create(tealiumModuleParam, applicationProvider, provideAbTestManagerProvider));
      this.tealiumTrackerProvider = TealiumTracker_Factory.create(provideTealiumProvider, provideGdprModelProvider, trackingContextProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, selectedProjectModel$DomainNew_prodReleaseProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, enquiryModel$DomainNew_prodReleaseProvider, searchResultModel$DomainNew_prodReleaseProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, (Provider) newListingsFeatureImplProvider, provideFirebaseExperimentsModelProvider, bindInAppExperimentConfigProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, domainApplicationProvider, provideAbTestManagerProvider, qaFeatureReleaseManagerProvider, (Provider) reinventSearchFeatureImplProvider);
      // This must stay below every tracker assignment it reads: Nielsen, Segment, Branch, Ipsos
      // and Tealium. The GroupStats V2, GA, Facebook and tracking-feature providers are not
      // assigned in this method and must already be set on entry.
      this.trackerV2ImplProvider = TrackerV2Impl_Factory.create(groupStatsTrackerV2Provider, gaTrackerProvider, facebookTrackerProvider, (Provider) trackingFeatureImplProvider, nielsenTrackerProvider, segmentTrackerProvider, branchTrackerProvider, ipsosTrackerProvider, tealiumTrackerProvider);
      // Wrapping TrackerV2Impl in DoubleCheck makes it one instance for this component. It is
      // created on the first get() and reused after that, and the nine trackers it takes are
      // resolved only then. Without the wrapper, every get() would build a new TrackerV2Impl
      // together with a fresh set of the unscoped trackers it pulls in.
      this.getTrackerV2sProvider = DoubleCheck.provider((Provider) trackerV2ImplProvider);
      this.homeOwnersModelImplProvider2 = com.valdavio.domain.owners.model.HomeOwnersModelImpl_Factory.create(adapterApiServiceProvider);
      // The pattern repeats throughout this method: an X_Factory yields a new object on every
      // get(), and DoubleCheck.provider turns it into one lazily created instance per component.
      // Dropping a DoubleCheck changes sharing for every consumer of that field.
      this.homeOwnersModelProvider = DoubleCheck.provider((Provider) homeOwnersModelImplProvider2);
      this.adLoaderHelperImplProvider = AdLoaderHelperImpl_Factory.create(weakReferenceContextProvider);
      this.provideAdLoaderHelperProvider = UtilsModule_ProvideAdLoaderHelperFactory.create(adLoaderHelperImplProvider);
      // AdsModelImpl takes the AdLoaderHelper via the module provider assigned just above, and
      // that provider wraps the unscoped AdLoaderHelperImpl factory. Only the AdsModel is scoped,
      // on the next line, so a helper is created only when an AdsModelImpl is built.
      this.adsModelImplProvider = AdsModelImpl_Factory.create(weakReferenceContextProvider, provideAdLoaderHelperProvider);
      this.adsModelProvider = DoubleCheck.provider((Provider) adsModelImplProvider);
      // The push notifications model reads the install id, Firebase messaging, account and adapter
      // API providers. These are not assigned here and must already be set.
      this.pushNotificationsModelImplProvider = PushNotificationsModelImpl_Factory.create(installIdModel$DomainNew_prodReleaseProvider, firebaseMessagingProvider, accountModel$DomainNew_prodReleaseProvider, adapterApiServiceProvider);
      this.pushNotificationsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) pushNotificationsModelImplProvider);
      this.providesShortlistMapPinUtilProvider = DoubleCheck.provider((Provider) ShortlistMapBoundsModelImpl_Factory.create());
      // The read-message preference is built from the user shared preferences provider and is then
      // handed to MessageModelImpl. It must be assigned before the message model factory on the
      // next line.
      this.providesReadMessagePref$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesReadMessagePref$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.messageModelImplProvider = MessageModelImpl_Factory.create(adapterApiServiceProvider, providesReadMessagePref$DomainNew_prodReleaseProvider);
      this.providesMessageModelProvider = DoubleCheck.provider((Provider) messageModelImplProvider);
      this.providesPermissionResultModelProvider = DoubleCheck.provider((Provider) PermissionResultModelImpl_Factory.create());
      this.internetConnectionCheckImplProvider = InternetConnectionCheckImpl_Factory.create(weakReferenceContextProvider);
      this.bindsInternetConnectionCheck$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) internetConnectionCheckImplProvider);
      this.notificationPreferenceModelImplProvider = NotificationPreferenceModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), savedSearchModel$DomainNew_prodReleaseProvider);
      this.bindNotificationPreferenceModelProvider = DoubleCheck.provider((Provider) notificationPreferenceModelImplProvider);
      this.newUserExperienceImplProvider = NewUserExperienceImpl_Factory.create(bindInAppExperimentConfigProvider, trackingContextProvider, qaFeatureReleaseManagerProvider);
      this.bindNewUserExperienceProvider = DoubleCheck.provider((Provider) newUserExperienceImplProvider);
      this.extraDestinationModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) NavigationDestinationModelImpl_Factory.create());
      this.searchListingCountModelImplProvider = SearchListingCountModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider);
      this.bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchListingCountModelImplProvider);
      // dHLUserRepositoryImplProvider is read but not assigned in this method, so it has to be set
      // before this method runs.
      this.homeLoanModelImplProvider = HomeLoanModelImpl_Factory.create((Provider) dHLUserRepositoryImplProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider);
      this.bindsHomeLoanModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) homeLoanModelImplProvider);
      // The Branch object is built once from the branch module and the DomainApplication provider,
      // then reused by everything in this component that reads provideBranchProvider.
      this.provideBranchProvider = DoubleCheck.provider((Provider) BranchModule_ProvideBranchFactory.create(branchModuleParam, domainApplicationProvider));
      this.userRecommendationsModelImplProvider = UserRecommendationsModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.bindsUserRecommendationsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) userRecommendationsModelImplProvider);
      this.bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) BottomSheetDisplayContentModelImpl_Factory.create());
      this.propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) PropertyAlertSnackBarContentModelImpl_Factory.create());
      this.theBlockFeatureImplProvider = TheBlockFeatureImpl_Factory.create(provideAbTestManagerProvider, UtilsModule_ProvideGsonFactory.create());
      this.theBlockFeature$DomainNew_prodReleaseProvider = TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory.create(theBlockFeatureImplProvider);
      // The Block feature provider comes from a module method without DoubleCheck, so the listing
      // model is handed a provider that asks the module each time. The listing model itself is
      // scoped on the next line.
      this.theBlockListingModelImplProvider = TheBlockListingModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), theBlockFeature$DomainNew_prodReleaseProvider, bindDisplayPriceRangeFeatureProvider);
      this.theBlockListingModelProvider = DoubleCheck.provider((Provider) theBlockListingModelImplProvider);
      this.discoveryContentModelImplProvider = DiscoveryContentModelImpl_Factory.create(graphQLApiServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      this.bindsDiscoveryContentProvider = DoubleCheck.provider((Provider) discoveryContentModelImplProvider);
      // The repository receives bindsContentFeatureProvider, which is not assigned in this method
      // and must already be set.
      this.contentRepositoryImplProvider2 = au.com.obtedex.feature.content.data.repository.ContentRepositoryImpl_Factory.create(coroutineApiServiceProvider, bindsContentFeatureProvider);
      this.bindsContentRepositoryProvider = DoubleCheck.provider((Provider) contentRepositoryImplProvider2);
      // ContentModelImpl reads the scoped ContentRepository. That makes the repository wrapping on
      // the line above a required step first, and every content model built here shares that
      // single repository.
      this.contentModelImplProvider = ContentModelImpl_Factory.create(bindsContentRepositoryProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, installIdModel$DomainNew_prodReleaseProvider);
      this.bindsContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) contentModelImplProvider);
      // Both this use case and the account notification count model read
      // userRepositoryImplProvider and dispatcherProvider. These must hold values before this
      // point.
      this.hasDomainLabBeenAccessedUseCaseProvider = HasDomainLabBeenAccessedUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.domainLabsFeatureImplProvider = DomainLabsFeatureImpl_Factory.create((Provider) reinventSearchFeatureImplProvider, hasDomainLabBeenAccessedUseCaseProvider);
      // HasDomainLabBeenAccessedUseCase and DomainLabsFeatureImpl are unscoped, so each new
      // AccountNotificationCountModelImpl would build its own pair. The DoubleCheck wrapper on the
      // next line limits this to a single build per component.
      this.accountNotificationCountModelImplProvider = AccountNotificationCountModelImpl_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider, (Provider) domainLabsFeatureImplProvider);
      this.bindAccountNotificationCountModelProvider = DoubleCheck.provider((Provider) accountNotificationCountModelImplProvider);
      // The tracking repository and the GroupStats repository both come from the same
      // retrofitProvider. Neither is wrapped in DoubleCheck, so each get() asks its module method
      // again.
      this.providesTrackingRepositoryProvider = TrackingModuleV3_ProvidesTrackingRepositoryFactory.create(retrofitProvider);
      // GdprCheckV3Impl is unscoped. Within this method its only consumer is the scoped
      // TrackingLoaderV3Impl, so along that path it is built once.
      this.gdprCheckV3ImplProvider = GdprCheckV3Impl_Factory.create(providesTrackingRepositoryProvider, BuildConfigModule_ProvideVersionNameFactory.create());
      this.trackingFeatureV3ImplProvider = TrackingFeatureV3Impl_Factory.create(provideAbTestManagerProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // The events helper and the event transformer are both scoped. The Segment V3 tracker
      // therefore reuses one transformer, and that transformer reuses one helper that was built
      // from gsonProvider.
      this.segmentEventsHelperV3ImplProvider = DoubleCheck.provider((Provider) SegmentEventsHelperV3Impl_Factory.create(gsonProvider));
      this.segmentEventTransformerImplProvider = DoubleCheck.provider((Provider) SegmentEventTransformerImpl_Factory.create(segmentEventsHelperV3ImplProvider));
      this.segmentTrackerV3Provider = DoubleCheck.provider((Provider) SegmentTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create(), provideSegmentAnalyticsProvider, (Provider) segmentEventTransformerImplProvider));
      this.provideGroupStatsRepositoryProvider = GroupStatsModule_ProvideGroupStatsRepositoryFactory.create(retrofitProvider);
      this.groupStatsEventHelperImplProvider = DoubleCheck.provider((Provider) GroupStatsEventHelperImpl_Factory.create());
      this.groupStatsEventTransformerImplProvider = DoubleCheck.provider((Provider) GroupStatsEventTransformerImpl_Factory.create(groupStatsEventHelperImplProvider));
      // The GroupStats V3 tracker depends on the scoped transformer assigned on the line above and
      // on the repository provider assigned earlier. Both of those lines must stay above this one.
      this.groupStatsTrackerV3Provider = DoubleCheck.provider((Provider) GroupStatsTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), provideGroupStatsRepositoryProvider, (Provider) groupStatsEventTransformerImplProvider, TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create()));
      this.tealiumEventsHelperV3ImplProvider = DoubleCheck.provider((Provider) TealiumEventsHelperV3Impl_Factory.create(gsonProvider));
      this.tealiumEventTransformerImplProvider = DoubleCheck.provider((Provider) TealiumEventTransformerImpl_Factory.create(tealiumEventsHelperV3ImplProvider));
      // This reuses the scoped Tealium instance that is also shared with the V2 TealiumTracker. It
      // also receives the AB test manager and the global shared preferences, as
      // TrackingFeatureV3Impl does.
      this.tealiumTrackerV3Provider = DoubleCheck.provider((Provider) TealiumTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create(), (Provider) tealiumEventTransformerImplProvider, provideTealiumProvider, provideAbTestManagerProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      // The loader must come after every V3 provider it reads: GDPR check, tracking feature, and
      // the Segment, GroupStats and Tealium V3 trackers. Because those trackers are scoped, the
      // loader holds the same instances that any other consumer of those fields gets.
      // trackingRegistrationV3ImplProvider is not assigned here and must be set before this method
      // runs.
      this.trackingLoaderV3ImplProvider = DoubleCheck.provider((Provider) TrackingLoaderV3Impl_Factory.create((Provider) gdprCheckV3ImplProvider, (Provider) trackingFeatureV3ImplProvider, segmentTrackerV3Provider, groupStatsTrackerV3Provider, tealiumTrackerV3Provider, (Provider) TrackingDispatcherProviderImpl_Factory.create(), (Provider) trackingRegistrationV3ImplProvider));
    }
  }
}
