package au.com.obtedex.common.model;
import androidx.lifecycle.ViewModel;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.common.maplist.NewListingsFeatureImpl;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModelImpl;
import au.com.obtedex.common.model.filter.FilterModel;
import au.com.obtedex.common.model.filter.FilterModelImpl;
import au.com.obtedex.common.model.home.HomeLoanModelImpl;
import au.com.obtedex.common.model.home.HomeOwnersModelImpl;
import au.com.obtedex.common.model.navigation.NavigationDestinationModel;
import au.com.obtedex.common.model.navigation.NavigationResolverModelImpl;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase;
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl;
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl;
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl;
import au.com.obtedex.feature.content.ContentFeatureImpl;
import au.com.obtedex.feature.content.data.ContentModelImpl;
import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.GetDHLMembershipUseCase;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.CalculatorsLandingViewModel;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel;
import au.com.obtedex.feature.experiments.NewUserExperienceImpl;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeatureImpl;
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl;
import au.com.obtedex.feature.home.DomainHomeFeatureImpl;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModelImpl;
import au.com.obtedex.feature.messagedialog.MessageModelImpl;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModelImpl;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCaseImpl;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSourceImpl;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSourceImpl;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepositoryImpl;
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCaseImpl;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl;
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;
import au.com.obtedex.preferencesui.presentation.viewmodel.MyDetailsViewModel;
import au.com.obtedex.preferencesui.presentation.viewmodel.NotificationPreferencesViewModel;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase;
import au.com.obtedex.tracking.setup.GdprCheckV3Impl;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventHelperImpl;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventTransformerImpl;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3;
import au.com.obtedex.trackingv2.AppLaunchRecord;
import au.com.obtedex.trackingv2.DomainTrackingContextImpl;
import au.com.obtedex.trackingv2.trackers.DotmetricsSdkWrapperImpl;
import au.com.obtedex.trackingv2.trackers.FacebookTracker;
import au.com.obtedex.trackingv2.trackers.GaTracker;
import au.com.obtedex.trackingv2.trackers.GroupStatsTrackerV2;
import au.com.obtedex.trackingv2.trackers.IpsosTracker;
import au.com.obtedex.trackingv2.trackers.NielsenTracker;
import au.com.obtedex.trackingv2.trackers.TrackerV2;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCaseImpl;
import au.com.obtedex.util.InternetConnectionCheckImpl;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.abtesting.HomeScreenExperiment;
import com.valdavio.domain.abtesting.InAppExperimentConfigImpl;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import java.util.Map;

import javax.inject.Provider;

/**
 * Final, with no members of its own besides the nested implementation. As a result,
 * ModelsComponentV2Impl is reachable only through this outer class.
 */
@DaggerGenerated
public final class DaggerModelsComponentV2 {

    /**
     * Implements ModelsComponentV2, an interface from this package, since it is used without an
     * import. Because the class is private and static, it can only be created from inside
     * DaggerModelsComponentV2 and holds no reference to an outer instance. Each field is a
     * javax.inject.Provider for one binding, and its object is obtained by calling get(). The
     * fields are private and not final, so nothing outside this class can read or replace them.
     */
    private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
        private Provider<Gson> gsonProvider;

        private Provider<DomainApplication> domainApplicationProvider;

        private Provider<ContentFeatureImpl> contentFeatureImplProvider;

        private Provider<DeviceInfo> deviceInfoProvider;

        private Provider<DomainAccountManager> domainAccountManagerProvider;

        private Provider<FirebaseMessaging> firebaseMessagingProvider;

        private Provider<FCMTokenModelImpl> fCMTokenModelImplProvider;

        /**
         * FCM tokens are held under two types: the concrete FCMTokenModelImpl in the field above
         * and the FCMTokenModel interface here. These are separate fields, so code asking for the
         * interface type goes through this one and code asking for the concrete type goes through
         * the other. The same split appears for InspectionAuctionModel, EnquiryModel,
         * GooglePlacesModel, FilterModel, DomainInstallIdModel and the com.valdavio
         * HomeOwnersModel.
         */
        private Provider<FCMTokenModel> fcmTokenModel$DomainNew_prodReleaseProvider;

        private Provider<InAppExperimentConfigImpl> inAppExperimentConfigImplProvider;

        private Provider<DotmetricsSdkWrapperImpl> dotmetricsSdkWrapperImplProvider;

        private Provider<GaTracker> gaTrackerProvider;

        private Provider<FacebookTracker> facebookTrackerProvider;

        private Provider<IpsosTracker> ipsosTrackerProvider;

        private Provider<NielsenTracker> nielsenTrackerProvider;

        private Provider<GdprCheckV3Impl> gdprCheckV3ImplProvider;

        private Provider<AppLaunchRecord> launchRecordProvider;

        private Provider<GroupStatsEventTransformerImpl> groupStatsEventTransformerImplProvider;

        private Provider<GroupStatsEventHelperImpl> groupStatsEventHelperImplProvider;

        private Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider;

        private Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider;

        /**
         * Despite the plural in the name, the type is Provider<TrackerV2>, so get() yields a
         * single TrackerV2, not a collection of trackers.
         */
        private Provider<TrackerV2> getTrackerV2sProvider;

        /**
         * The field's element type is DispatcherProvider, so get() here returns a
         * DispatcherProvider object, not a dispatcher. A second lookup on that object is needed to
         * reach a dispatcher.
         */
        private Provider<DispatcherProvider> dispatcherProvider;

        private Provider<GraphQLApiService> graphQLApiServiceProvider;

        private Provider<GetWebViewWebsiteConfigUseCaseImpl> getWebViewWebsiteConfigUseCaseImplProvider;

        private Provider<GetWebSessionUrlUseCaseImpl> getWebSessionUrlUseCaseImplProvider;

        private Provider<InspectionService> inspectionServiceProvider;

        private Provider<InspectionAdapterService> inspectionAdapterServiceProvider;

        private Provider<InspectionAuctionModelImpl> inspectionAuctionModelImplProvider;

        private Provider<InspectionAuctionModel> inspectionsAuctionsModel$DomainNew_prodReleaseProvider;

        /**
         * Unlike InspectionAuctionModel and EnquiryModel on either side, OffMarketDigestModel is
         * held only under its interface type, with no implementation-typed field beside it.
         */
        private Provider<OffMarketDigestModel> offMarketDigestModel$DomainNew_prodReleaseProvider;

        private Provider<EnquiryModelImpl> enquiryModelImplProvider;

        private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

        private Provider<DisplayPriceRangeFeatureImpl> displayPriceRangeFeatureImplProvider;

        private Provider<NewUserExperienceImpl> newUserExperienceImplProvider;

        private Provider<GetUserUseCase> getUserUseCaseProvider;

        private Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider;

        private Provider<DomainAccountModelImpl> domainAccountModelImplProvider;

        private Provider<LocationSearchModelImpl> locationSearchModelImplProvider;

        private Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

        private Provider<ContentLocalDataSourceImpl> contentLocalDataSourceImplProvider;

        private Provider<ContentModelImpl> contentModelImplProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<NotificationModelImpl> notificationModelImplProvider;

        private Provider<NotificationDao> notificationDao$DomainNew_prodReleaseProvider;

        private Provider<NotificationModel> notificationsModelProvider;

        private Provider<DomainLabsFeatureImpl> domainLabsFeatureImplProvider;

        private Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider;

        private Provider<HomeScreenExperiment> homeScreenExperimentProvider;

        private Provider<DomainLabsViewModel> domainLabsViewModelProvider;

        private Provider<GooglePlacesService> googlePlacesServiceProvider;

        private Provider<GooglePlacesModelImpl> googlePlacesModelImplProvider;

        private Provider<GooglePlacesModel> googlePlacesModel$DomainNew_prodReleaseProvider;

        private Provider<GoogleDirectionsService> googleDirectionsServiceProvider;

        private Provider<FilterModelImpl> filterModelImplProvider;

        private Provider<FilterModel> filterModel$DomainNew_prodReleaseProvider;

        private Provider<NotificationPreferenceModelImpl> notificationPreferenceModelImplProvider;

        private Provider<MessageModelImpl> messageModelImplProvider;

        private Provider<DomainInstallIdModelImpl> domainInstallIdModelImplProvider;

        private Provider<DomainInstallIdModel> installIdModel$DomainNew_prodReleaseProvider;

        private Provider<DomainTrackingContextImpl> domainTrackingContextImplProvider;

        private Provider<InternetConnectionCheckImpl> internetConnectionCheckImplProvider;

        private Provider<HomeLoansRemoteDataSourceImpl> homeLoansRemoteDataSourceImplProvider;

        private Provider<HomeLoansLocalDataSourceImpl> homeLoansLocalDataSourceImplProvider;

        private Provider<HomeLoansRepositoryImpl> homeLoansRepositoryImplProvider;

        private Provider<GetHomeLoanRatesUseCaseImpl> getHomeLoanRatesUseCaseImplProvider;

        private Provider<HomeLoanModelImpl> homeLoanModelImplProvider;

        private Provider<GetDHLMembershipUseCase> getDHLMembershipUseCaseProvider;

        private Provider<CalculateRepaymentUseCaseImpl> calculateRepaymentUseCaseImplProvider;

        private Provider<DHLLandingViewModel> dHLLandingViewModelProvider;

        private Provider<DHLUserRemoteDataSourceImpl> dHLUserRemoteDataSourceImplProvider;

        private Provider<DHLUserRepositoryImpl> dHLUserRepositoryImplProvider;

        private Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider;

        private Provider<NotificationPreferencesViewModel> notificationPreferencesViewModelProvider;

        private Provider<MyDetailsViewModel> myDetailsViewModelProvider;

        private Provider<HomeOwnersModelImpl> homeOwnersModelImplProvider;

        /**
         * Two classes share the simple name HomeOwnersModelImpl. The imported one,
         * au.com.obtedex.common.model.home.HomeOwnersModelImpl, is held in
         * homeOwnersModelImplProvider. This field holds the com.valdavio class, so it must keep its
         * full package name and the "2" in its field name. Without the package prefix, the type
         * would resolve to the imported class and the field would hold the other model.
         */
        private Provider<com.valdavio.domain.owners.model.HomeOwnersModelImpl> homeOwnersModelImplProvider2;

        private Provider<com.valdavio.domain.owners.model.HomeOwnersModel> homeOwnersModelProvider;

        private Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider;

        private Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

        private Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

        private Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider;

        private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

        private Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

        private Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

        private Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

        private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

        private Provider<NavigationResolverModelImpl> navigationResolverModelImplProvider;

        /**
         * The field name begins with "extraDestinationModel", but its type is
         * NavigationDestinationModel. NavigationResolverModelImpl in the field above is a
         * different type, so go by the declared type when tracing this binding.
         */
        private Provider<NavigationDestinationModel> extraDestinationModel$DomainNew_prodReleaseProvider;

        private Provider<CoroutineApiService> coroutineApiServiceProvider;

        private Provider<ContentRemoteDataSourceImpl> contentRemoteDataSourceImplProvider;

        /**
         * This is the same kind of clash as homeOwnersModelImplProvider2. The unqualified
         * ContentRepositoryImpl is the imported contentclient class, held in
         * contentRepositoryImplProvider. This field holds the
         * au.com.obtedex.feature.content.data.repository class of the same simple name. Dropping
         * the prefix would still compile, but the field would quietly change to the other
         * repository type.
         */
        private Provider<au.com.obtedex.feature.content.data.repository.ContentRepositoryImpl> contentRepositoryImplProvider2;

        private Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider;

        private Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider;

        private Provider<NewListingsFeatureImpl> newListingsFeatureImplProvider;

        private Provider<DiscoveryContentModelImpl> discoveryContentModelImplProvider;

        private Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

        private Provider<LocalArticlesDataSource> localArticlesDataSourceProvider;

        private Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

        /**
         * An unqualified GetArticlesUseCase resolves to the imported dhlclient pns class, held in
         * getArticlesUseCaseProvider. This field holds the contentclient use case, so the full
         * package name is what keeps the two apart.
         */
        private Provider<au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase> getArticlesUseCaseProvider2;

        private Provider<GetViewedArticleIDsUseCase> getViewedArticleIDsUseCaseProvider;

        private Provider<GetSchoolProfileUseCase> getSchoolProfileUseCaseProvider;

        private Provider<DomainHomeFeatureImpl> domainHomeFeatureImplProvider;

        private Provider<GetOwnersWebsiteConfigUseCaseImpl> getOwnersWebsiteConfigUseCaseImplProvider;

        private Provider<GetFollowedPropertiesDetailsUseCaseImpl> getFollowedPropertiesDetailsUseCaseImplProvider;

        private Provider<GetFollowedPropertyValueDetailsUserCaseImpl> getFollowedPropertyValueDetailsUserCaseImplProvider;

        private Provider<GetPropertyFollowingStatusUseCaseImpl> getPropertyFollowingStatusUseCaseImplProvider;

        private Provider<CalculatorRemoteDataSourceImpl> calculatorRemoteDataSourceImplProvider;

        private Provider<CalculatorsRepositoryImpl> calculatorsRepositoryImplProvider;

        private Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider;

        private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;

        private Provider<GetRefiSavingsUseCase> getRefiSavingsUseCaseProvider;

        private Provider<CalculatorsLandingViewModel> calculatorsLandingViewModelProvider;

        private Provider<GetUFCUseCase> getUFCUseCaseProvider;

        private Provider<FixedRateExpiryViewModel> fixedRateExpiryViewModelProvider;

        private Provider<CalculatorCardViewModel> calculatorCardViewModelProvider;

        private Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

        private Provider<GetUserRecommendationsUseCaseImpl> getUserRecommendationsUseCaseImplProvider;

        /**
         * The keys are ViewModel subclasses and the values are Providers, so the map holds no
         * ViewModel objects itself. An instance is obtained by calling get() on the entry for its
         * class. Looking up a class that has no entry returns null from Map.get rather than
         * throwing. The map is itself wrapped in a Provider, so the map is obtained through get()
         * as well.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    }
}
