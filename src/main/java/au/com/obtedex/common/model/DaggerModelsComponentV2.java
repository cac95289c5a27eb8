/*
 * Builds and holds the object graph for the app's models layer. Builder collects five inputs: the
 * account manager, three upstream components and the device info. ModelsComponentV2Impl turns
 * those inputs into provider fields in its constructor, through four initialize steps and then
 * initializeSearchClient, and each step reads fields that earlier steps filled. After
 * construction, the accessor methods and the child components (search, preferences, owners,
 * tracking, home UI, shortlist, content and debug) only call get() on those fields, or build
 * short-lived objects from them. Objects wrapped once, such as the account model, the tracking
 * submission and the view-model factory, exist once per built graph and are shared by every child
 * component made from it.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.searchclient.data.remote.RecentlySoldListingsRemoteDataSourceImpl;
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepositoryImpl;
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSourceImpl;
import au.com.obtedex.searchclient.data.repository.SchoolSearchRepositoryImpl;
import au.com.obtedex.common.model.searchhistory.SearchHistoryModelImpl;
import au.com.obtedex.common.model.searchhistory.SearchHistoryModel;
import au.com.obtedex.common.model.searchservice.SearchModelImpl;
import au.com.obtedex.searchclient.data.remote.SearchRemoteDataSourceImpl;
import au.com.obtedex.persistence.compactsearch.RecentAddressDao;

import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelper;
import com.segment.analytics.Analytics;
import au.com.obtedex.common.model.ApiServicesComponent;
import com.facebook.appevents.AppEventsLogger;
import com.nielsen.app.sdk.AppSdk;
import au.com.obtedex.webviewclient.data.remote.BondiService;
import au.com.obtedex.trackingv2.trackers.BranchEventDispatcher;
import au.com.obtedex.feature.home.DomainHomeFeature;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.ownersclient.FollowedProperties;
import au.com.obtedex.tracking.data.GroupStatsRepository;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.trackingv2.trackers.NielsenSdkWrapper;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSourceImpl;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSourceImpl;
import au.com.obtedex.ownersclient.data.repository.OwnersRepositoryImpl;
import com.valdavio.domain.permissions.PermissionsManager;
import au.com.obtedex.searchui.setup.PropertySizeFilterFeature;
import au.com.obtedex.searchui.setup.PropertySizeFilterFeatureImpl;
import au.com.obtedex.fcm.PushNotificationsModelImpl;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelperImpl;
import au.com.obtedex.searchclient.businesslogic.usecases.RecentlySoldListingsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.ResetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.SaveDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.SaveReinventSearchEnabledUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase;
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModelImpl;
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModelImpl;
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository;
import au.com.obtedex.common.model.home.SearchListingCountModelImpl;
import au.com.obtedex.searchclient.data.repository.SearchRepositoryImpl;
import au.com.obtedex.feature.searchresult.SearchResultLogger;
import au.com.obtedex.common.model.searchservice.SearchServiceFeatureImpl;
import au.com.obtedex.tracking.tracker.segment.SegmentEventTransformerImpl;
import au.com.obtedex.tracking.tracker.segment.SegmentEventsHelperV3Impl;
import au.com.obtedex.trackingv2.trackers.SegmentTracker;
import au.com.obtedex.tracking.tracker.segment.SegmentTrackerV3;
import au.com.obtedex.logging.SelectPropertyLogger;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.tealium.core.Tealium;
import au.com.obtedex.tracking.data.TrackingRepository;
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsRemoteDataSourceImpl_Factory;
import au.com.obtedex.contentclient.ViewedArticleIDs;
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.LiveData;
import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModelImpl;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchServiceFeature;
import au.com.obtedex.data.repositories.ArticleRepositoryImpl;
import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl;
import au.com.obtedex.feature.ads.modelimpl.AdsModelImpl;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.content.data.repository.ContentRepository;
import au.com.obtedex.feature.experiments.NewUserExperience;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModel;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository;
import au.com.obtedex.network.util.ResultWrapper;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource;
import au.com.obtedex.ownersclient.data.repository.OwnersRepository;
import au.com.obtedex.ownersui.di.OwnersComponent;
import au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2;
import au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2_MembersInjector;
import au.com.obtedex.userpreferencesui.di.PreferencesComponent;
import au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.AccountDeletionFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.AccountSecurityFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.AccountSecurityFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.MyDetailsFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.MyPropertyGoalsFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.MyPropertyGoalsFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.UpdateEmailFragment_MembersInjector;
import au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment;
import au.com.obtedex.userpreferencesui.presentation.ui.UpdatePhoneNumberFragment_MembersInjector;
import au.com.obtedex.presentation.ui.appicon.AppIconManagerImpl;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchui.di.SearchComponent;
import au.com.obtedex.filterui.presentation.ui.FilterBottomSheetFragment;
import au.com.obtedex.filterui.presentation.ui.FilterBottomSheetFragment_MembersInjector;
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel;
import au.com.obtedex.searchui.presentation.ui.SearchFragment;
import au.com.obtedex.searchui.presentation.ui.SearchFragment_MembersInjector;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelper;
import au.com.obtedex.tracking.context.TrackingLoaderV3;
import au.com.obtedex.tracking.di.TrackingSubComponent;
import au.com.obtedex.trackingv2.trackers.BranchTracker;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository;
import au.com.obtedex.util.InternetConnectionCheck;
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity;
import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.rest.AdapterApiService;
import com.squareup.otto.Bus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import au.com.obtedex.shortlistclient.data.local.ShortlistLocalDataSourceImpl_Factory;
import au.com.obtedex.shortlistclient.di.ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory;
import au.com.obtedex.shortlistclient.di.ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory;
import au.com.obtedex.shortlistclient.di.ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory;
import au.com.obtedex.shortlistclient.di.ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingUserSelectionUseCaseImpl;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCaseImpl;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveUserOnboardingDataUseCaseImpl;
import au.com.obtedex.onboardingclient.data.local.OnboardingLocalDataSourceImpl;
import au.com.obtedex.onboardingclient.data.remote.OnboardingRemoteDataSourceImpl;
import au.com.obtedex.onboardingclient.data.repository.OnboardingRepositoryImpl;
import au.com.obtedex.onboardingclient.di.OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory;
import au.com.obtedex.onboardingclient.di.OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory;
import au.com.obtedex.userclient.businesslogic.usecases.accountdeletion.DeleteAccountUseCaseImpl_Factory;
import au.com.obtedex.userclient.data.remote.accountdeletion.DeleteAccountRemoteDataSourceImpl_Factory;
import au.com.obtedex.userclient.data.repository.accountdeletion.DeleteAccountRepositoryImpl_Factory;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.AccountDeletionViewModel;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.AccountDeletionViewModel_Factory;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel_Factory;
import au.com.obtedex.common.ApplicationModuleV2_ProvidesContentResolverFactory;
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleByIdUseCaseImpl_Factory;
import au.com.obtedex.contentui.di.ContentComponent;
import au.com.obtedex.contentui.presentation.ui.ContentIndexFragment;
import au.com.obtedex.contentui.presentation.ui.ContentIndexFragment_MembersInjector;
import au.com.obtedex.contentui.presentation.ui.ContentSummaryFragment;
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel;
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel_Factory;
import au.com.obtedex.contentui.tracking.ContentIndexTrackingHelperImpl_Factory;
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleListUseCaseImpl_Factory;
import au.com.obtedex.contentui.presentation.viewmodel.ContentSummaryViewModel;
import au.com.obtedex.contentui.presentation.viewmodel.ContentSummaryViewModel_Factory;
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelperImpl_Factory;
import au.com.obtedex.contentui.util.ShareBroadcastReceiver;
import au.com.obtedex.debugui.DebugSettingsActivity;
import au.com.obtedex.debugui.DebugSettingsActivity_MembersInjector;
import au.com.obtedex.debugui.di.DebugComponent;
import au.com.obtedex.debugui.screen.action.ActionScreenViewModel;
import au.com.obtedex.debugui.screen.action.ActionScreenViewModel_Factory;
import au.com.obtedex.common.SharePreferencesModule;
import au.com.obtedex.inject.ApiModule;
import au.com.obtedex.common.MixpanelModule;
import au.com.obtedex.common.MixpanelModule_ProvideMixpanelFactory;
import au.com.obtedex.featureflag.experiment.FirebaseExperimentsModelV2Impl_Factory;
import au.com.obtedex.tracking.tracker.mixpanel.MarketInsightsMixpanelHelperImpl_Factory;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelEventTransformerImpl;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelEventsHelperV3Impl_Factory;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelTrackerV3;
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelTrackerV3_Factory;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import au.com.obtedex.debugui.screen.preference.PreferenceScreenViewModel;
import au.com.obtedex.debugui.screen.preference.PreferenceScreenViewModel_Factory;
import au.com.obtedex.debugui.screen.qafeaturetoggle.QAFeatureToggleViewModel;
import au.com.obtedex.debugui.screen.qafeaturetoggle.QAFeatureToggleViewModel_Factory;
import au.com.obtedex.debugui.screen.remotesettings.RemoteSettingsViewModel;
import au.com.obtedex.debugui.screen.remotesettings.RemoteSettingsViewModel_Factory;
import au.com.obtedex.debugui.screen.action.DebugSettingsHelper;
import au.com.obtedex.feature.debugsettings.DebugSettingsModuleV2;
import au.com.obtedex.feature.debugsettings.DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory;
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeatureImpl_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCaseImpl_Factory;
import au.com.obtedex.searchclient.data.remote.GetLastSearchForArticleRemoteDataSourceImpl_Factory;
import au.com.obtedex.searchclient.data.repository.GetLastSearchForArticleRepositoryImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteSharedPartnerUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllSharedShortlistIdsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetHasUsedFilterUseCaseImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetSharedShortlistInviteLinkUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistSortOrderUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetUserShortlistsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetHasUsedFilterUseCaseImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetShortlistSortOrderUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory;
import au.com.obtedex.shortlistui.di.ShortlistComponent;
import au.com.obtedex.shortlistui.presentation.service.CalendarHelperImpl_Factory;
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelperImpl;
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelperImpl_Factory;
import au.com.obtedex.shortlistui.presentation.service.ShortlistSurvicateHelperImpl_Factory;
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment;
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment_MembersInjector;
import au.com.obtedex.shortlistui.presentation.viewmodel.InspectionViewModel;
import au.com.obtedex.shortlistui.presentation.viewmodel.InspectionViewModel_Factory;
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortlistViewModel;
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortlistViewModel_Factory;
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel;
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel_Factory;
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelperImpl;
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelperImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.ResetUserPreferencesUseCase_Factory;
import au.com.obtedex.utilities.util.DefaultBitmapFactory_Factory;
import au.com.obtedex.utilities.util.QRCodeGeneratorImpl_Factory;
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
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl;
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsLandingViewModel;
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
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel;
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
import com.valdavio.domain.abtesting.AaTest1Experiment;
import com.valdavio.domain.abtesting.AaTest2Experiment;
import com.valdavio.domain.abtesting.AaTest3Experiment;
import com.valdavio.domain.abtesting.AaTest4Experiment;
import com.valdavio.domain.abtesting.HomeScreenExperiment;
import com.valdavio.domain.abtesting.NewUserExperienceExperiment;
import com.valdavio.domain.abtesting.InAppExperimentConfigImpl;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import java.util.Map;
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
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel;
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
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel;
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
import java.lang.ref.WeakReference;
import android.content.res.AssetManager;
import au.com.obtedex.common.ApplicationModuleV2_AppContextFactory;
import au.com.obtedex.common.ApplicationModuleV2_ApplicationFactory;
import au.com.obtedex.common.ApplicationModuleV2_ProvideAssetManagerFactory;
import au.com.obtedex.common.ApplicationModuleV2_WeakReferenceContextFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_SharedLegacyAccountStorageFactory;
import au.com.obtedex.common.DeprecatedLegacyModule_SharedPreferencesAccountFactory;
import au.com.obtedex.common.ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.navigation.NavigationResolverModelImpl_Factory;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModelImpl;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModelImpl_Factory;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchServiceFeatureImpl_Factory;
import au.com.obtedex.common.model.shortlist.SharedShortlistModelImpl_Factory;
import au.com.obtedex.common.model.shortlist.ShortlistModelImpl_Factory;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl_Factory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.data.repositories.ArticleRepositoryImpl_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.pns.LocalArticlesDataSource_Factory;
import au.com.obtedex.feature.dhlclient.data.mapper.pns.DataArticleMapper_Factory;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl_Factory;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl_Factory;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeatureImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModelImpl;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModelImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModelImpl;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModelImpl_Factory;
import au.com.obtedex.feature.projectdetails.SelectedProjectModelImpl_Factory;
import au.com.obtedex.feature.propertydetails.model.UserNoteModelImpl_Factory;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager_Factory;
import au.com.obtedex.feature.searchresult.SearchResultLoggerImpl_Factory;
import au.com.obtedex.logging.LoggingModule_ProvideSelectPropertyLoggerFactory;
import au.com.obtedex.logging.SelectPropertyLoggerImpl_Factory;
import au.com.obtedex.persistence.UserTravelDestinationsDao;
import au.com.obtedex.presentation.mappers.ArticleMapper_Factory;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel_Factory;
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel;
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel_Factory;
import au.com.obtedex.presentation.ui.propertynextsteps.readadvice.ReadAdviceViewModel_Factory;
import au.com.obtedex.util.UtilsModule_ProvideCalenderManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory;
import com.valdavio.domain.managers.CalendarManager;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory;
import au.com.obtedex.common.SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideContentSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideCoroutineScopeFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory;
import au.com.obtedex.common.ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory;
import au.com.obtedex.common.model.home.HomeOwnersModelImpl_Factory;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModelImpl_Factory;
import au.com.obtedex.feature.ReinventSearchFeatureImpl_Factory;
import au.com.obtedex.feature.content.ContentFeatureImpl_Factory;
import au.com.obtedex.businesslogics.usecases.calculators.CalculateUFCDepositUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase_Factory;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource_Factory;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl_Factory;
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsLandingViewModel_Factory;
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel_Factory;
import au.com.obtedex.presentation.ui.calculator.reficalculator.RefiCalculatorViewModel_Factory;
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel_Factory;
import au.com.obtedex.feature.home.DomainHomeFeatureImpl_Factory;
import au.com.obtedex.feature.home.HomeFeatureModule_ProvideHomeFeatureFactory;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCaseImpl_Factory;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSourceImpl_Factory;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSourceImpl_Factory;
import au.com.obtedex.ownersclient.data.repository.OwnersRepositoryImpl_Factory;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel_Factory;
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel_Factory;
import au.com.obtedex.presentation.ui.appicon.AppIconManagerImpl_Factory;
import au.com.obtedex.presentation.ui.appicon.SelectAppIconViewModel_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase_Factory;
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
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel_Factory;
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel_Factory;
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel_Factory;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelperImpl_Factory;
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel_Factory;
import au.com.obtedex.searchui.setup.PropertySizeFilterFeatureImpl_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase_Factory;
import au.com.obtedex.shortlistclient.data.remote.ShortlistRemoteDataSourceImpl_Factory;
import au.com.obtedex.shortlistclient.data.repository.ShortlistRepositoryImpl_Factory;
import au.com.obtedex.tracking.context.TrackingRegistrationV3Impl_Factory;
import au.com.obtedex.tracking.context.TrackingSubmissionV3Impl_Factory;
import au.com.obtedex.trackingv2.DomainTrackingContextImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.SaveDomainLabBeenAccessedUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.SaveReinventSearchEnabledUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.ResetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.SetDomainLabsActivationDateUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.SetUserHasSeenOnboardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory;
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl_Factory;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl_Factory;
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl_Factory;
import com.valdavio.domain.ui.domainlabs.DomainLabsViewModel_Factory;
import com.valdavio.domain.ui.domainlabs.TrackingEventHelperImpl_Factory;
import au.com.obtedex.common.ApplicationModuleV2_ProvidePreferencesUserCacheFactory;
import au.com.obtedex.common.SegmentModule_ProvideSegmentAnalyticsFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceLatestListingType$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideNielsenAppSdkFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideNielsenSdkWrapperFactory;
import au.com.obtedex.common.model.filter.FilterModelImpl_Factory;
import au.com.obtedex.common.model.searchhistory.SearchHistoryModelImpl_Factory;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModelImpl_Factory;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModelImpl_Factory;
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase_Factory;
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase_Factory;
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl_Factory;
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl_Factory;
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl_Factory;
import au.com.obtedex.contentclient.di.ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory;
import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory_Factory;
import au.com.obtedex.presentation.ui.calculator.reficalculator.RefiCalculatorViewModel;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModelImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCaseImpl_Factory;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSourceImpl_Factory;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSourceImpl_Factory;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepositoryImpl_Factory;
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel_Factory;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCaseImpl_Factory;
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
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel_Factory;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel_Factory;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel_Factory;
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel_Factory;
import au.com.obtedex.presentation.ui.appicon.SelectAppIconViewModel;
import au.com.obtedex.presentation.ui.propertynextsteps.readadvice.ReadAdviceViewModel;
import au.com.obtedex.propertyalerts.PropertyAlertViewModel;
import au.com.obtedex.propertyalerts.PropertyAlertViewModel_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase_Factory;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase_Factory;
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel;
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase_Factory;
import au.com.obtedex.trackingv2.TrackingFeatureImpl_Factory;
import au.com.obtedex.trackingv2.trackers.FacebookTracker_Factory;
import au.com.obtedex.trackingv2.trackers.GaTracker_Factory;
import au.com.obtedex.trackingv2.trackers.GroupStatsTrackerV2_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetCountryCodesUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateEmailUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdatePhoneNumberUseCaseImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCaseImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyDeletePhoneNumberUseCaseImpl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.VerifyPhoneNumberUseCaseImpl_Factory;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCaseImpl_Factory;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepositoryImpl_Factory;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebSessionUrlUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.businesslogic.usecase.GetWebViewWebsiteConfigUseCaseImpl_Factory;
import au.com.obtedex.webviewclient.data.remote.WebViewRemoteDataSourceImpl_Factory;
import au.com.obtedex.webviewclient.data.repository.WebViewRepositoryImpl_Factory;
import au.com.obtedex.webviewclient.di.WebViewClientModule_ProvidesBondiServiceFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory;
import com.valdavio.domain.abtesting.AaTest1Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest2Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest3Experiment_Factory;
import com.valdavio.domain.abtesting.AaTest4Experiment_Factory;
import com.valdavio.domain.abtesting.HomeScreenExperiment_Factory;
import com.valdavio.domain.abtesting.InAppExperimentConfigImpl_Factory;
import com.valdavio.domain.abtesting.NewUserExperienceExperiment_Factory;
import dagger.internal.MapProviderFactory;
import au.com.obtedex.common.BranchModule_ProvideBranchFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesReadMessagePref$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TealiumModule_ProvideTealiumFactory;
import au.com.obtedex.common.TrackingModuleV2_ProvideBranchLoggerFactory;
import au.com.obtedex.common.maplist.NewListingsFeatureImpl_Factory;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModelImpl_Factory;
import au.com.obtedex.common.model.home.AccountNotificationCountModelImpl_Factory;
import au.com.obtedex.common.model.home.HomeLoanModelImpl_Factory;
import au.com.obtedex.common.model.home.SearchListingCountModelImpl_Factory;
import au.com.obtedex.common.model.navigation.NavigationDestinationModelImpl_Factory;
import au.com.obtedex.common.model.permission.PermissionResultModelImpl_Factory;
import au.com.obtedex.common.model.theblock.TheBlockListingModelImpl_Factory;
import au.com.obtedex.fcm.PushNotificationsModelImpl_Factory;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl_Factory;
import au.com.obtedex.feature.ads.modelimpl.AdsModelImpl_Factory;
import au.com.obtedex.feature.content.data.ContentModelImpl_Factory;
import au.com.obtedex.feature.experiments.NewUserExperienceImpl_Factory;
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl_Factory;
import au.com.obtedex.feature.messagedialog.MessageModelImpl_Factory;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModelImpl_Factory;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModelImpl_Factory;
import au.com.obtedex.feature.theblock.TheBlockFeatureImpl_Factory;
import au.com.obtedex.feature.theblock.TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory;
import au.com.obtedex.tracking.context.TrackingLoaderV3Impl_Factory;
import au.com.obtedex.tracking.di.GroupStatsModule_ProvideGroupStatsRepositoryFactory;
import au.com.obtedex.tracking.di.TrackingModuleV3_ProvideTrackingSubmitDelayFactory;
import au.com.obtedex.tracking.di.TrackingModuleV3_ProvidesTrackingRepositoryFactory;
import au.com.obtedex.tracking.setup.GdprCheckV3Impl_Factory;
import au.com.obtedex.tracking.setup.TrackingFeatureV3Impl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventHelperImpl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentEventsHelperV3Impl_Factory;
import au.com.obtedex.tracking.tracker.segment.SegmentTrackerV3_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventTransformerImpl_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumEventsHelperV3Impl_Factory;
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3_Factory;
import au.com.obtedex.tracking.util.TrackingDispatcherProviderImpl_Factory;
import au.com.obtedex.trackingv2.trackers.BranchTracker_Factory;
import au.com.obtedex.trackingv2.trackers.DotmetricsSdkWrapperImpl_Factory;
import au.com.obtedex.trackingv2.trackers.IpsosTracker_Factory;
import au.com.obtedex.trackingv2.trackers.NielsenTracker_Factory;
import au.com.obtedex.trackingv2.trackers.SegmentTracker_Factory;
import au.com.obtedex.trackingv2.trackers.TealiumTracker_Factory;
import au.com.obtedex.trackingv2.trackers.TrackerV2Impl_Factory;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase_Factory;
import au.com.obtedex.util.InternetConnectionCheckImpl_Factory;
import au.com.obtedex.util.UtilsModule_ProvideAdLoaderHelperFactory;
import io.branch.referral.Branch;
import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.model.navigation.NavigationResolverModel;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel;
import au.com.obtedex.common.model.permission.PermissionResultModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.fcm.PushNotificationsModel;
import au.com.obtedex.feature.bottomsheet.module.PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory;
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.messagedialog.MessageModel;
import au.com.obtedex.feature.propertydetails.priceupdates.model.PropertyBasedUserDataModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.homeui.di.HomeUIComponent;
import au.com.obtedex.presentation.ui.appicon.AppIconManager;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase;
import retrofit2.Retrofit;
import au.com.obtedex.homeui.presentation.ui.HomeFragment;
import au.com.obtedex.homeui.presentation.ui.HomeFragment_MembersInjector;

/**
 * Final, with no members of its own besides the nested implementation. As a result,
 * ModelsComponentV2Impl is reachable only through this outer class.
 * Generated Dagger component that wires the providers for the models, shared preferences,
 * tracking and user data, and builds the model implementations from them.
 * Holds the implementation of ModelsComponentV2 below; every binding it supplies is wired once, in
 * initialize, and later requests only call get() on the stored providers.
 * The raw-type and unchecked warnings are silenced because many assignments below cast an
 * implementation's provider to a raw Provider so it can fill a field typed by an interface or a
 * base use case. Java checks none of these casts, so a mismatch would only fail as a
 * ClassCastException where the value is used.
 * Holds the component implementation that builds the providers for this graph and wires them
 * together. The shown part only assigns fields and builds provider chains; no object is
 * constructed until something calls get() on a provider.
 * Generated dependency-injection component for the models layer: provider helpers that fetch
 * services from the api, application and utility components, the home UI sub-component with its
 * factory, and the builder that assembles the models component.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModelsComponentV2 {
  // The constructor is private and empty, so no instance of the outer class is ever created; the
  // static builder method is the only way into the graph.
  private DaggerModelsComponentV2() {
  }

  // Returns a new Builder on every call, so two callers never share half-filled state. Each
  // build() on a filled builder produces a separate ModelsComponentV2Impl whose once-only objects
  // are not shared with any other built graph.
  public static ModelsComponentV2.Builder builder() {
    return new Builder();
  }

  // Hands out search child components bound to one parent graph. The factory stores only the
  // parent reference, so every component it creates reads the same parent provider fields.
  private static final class SearchComponentFactory implements SearchComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    /**
     * Only ModelsComponentV2Impl.searchComponent() calls this constructor, and it passes the
     * parent's self-reference, so the factory never sees a different graph.
     */
    private SearchComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public SearchComponent create(LiveData<UserAccount> userAccount) {
      // A null LiveData fails here with NullPointerException, before any component exists. The
      // injection methods below can therefore hand userAccount to fragments without checking it.
      Preconditions.checkNotNull(userAccount);
      // Each call builds a new SearchComponentImpl. Two components created with different LiveData
      // objects still share every parent binding; only the injected user-account LiveData differs
      // between them.
      return new SearchComponentImpl(modelsComponentV2Impl, userAccount);
    }
  }

  // A child graph for the search screens. It owns no providers. Every binding is read from the
  // parent's fields, which Java allows because all these nested classes share one top-level class,
  // even though those fields are private.
  private static final class SearchComponentImpl implements SearchComponent {
    /**
     * The only per-component state. It is injected unchanged into every fragment this component
     * handles that takes a user account.
     */
    private final LiveData<UserAccount> userAccount;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final SearchComponentImpl searchComponentImpl = this;

    private SearchComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountParam) {
      // The parent reference is stored before any injection can run, and it is final, so a
      // component can never switch graphs after creation.
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountParam;
    }

    @Override
    public void inject(SearchFragment injectable) {
      // Delegates to the private helper, which returns the instance. The public method discards
      // that return value, because inject is declared void.
      injectSearchFragment(injectable);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // viewModelFactoryProvider is wrapped in DoubleCheck in the parent, so the search fragment
      // receives the same ViewModelFactory instance as the home, owners and preferences screens of
      // this graph.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      // The fragment gets the exact LiveData object passed to create(), not a copy, so it observes
      // the same stream the caller holds.
      SearchFragment_MembersInjector.injectUserAccountLiveData(instance, userAccount);
      return instance;
    }

    @Override
    public void inject(FilterBottomSheetFragment injectable) {
      injectFilterBottomSheetFragment(injectable);
    }

    private FilterBottomSheetFragment injectFilterBottomSheetFragment(FilterBottomSheetFragment instance) {
      // The filter sheet receives only the shared view-model factory. It takes no user account,
      // even though the component holds one.
      FilterBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(au.com.obtedex.searchui.typeahead.TypeAheadFragment injectable) {
      // The type-ahead fragment is injected inline rather than through a helper method. The result
      // is the same: four members are set in order on the given instance.
      au.com.obtedex.searchui.typeahead.TypeAheadFragment_MembersInjector.injectViewModelFactory(injectable, modelsComponentV2Impl.viewModelFactoryProvider.get());
      // Goes through GsonProvider, which asks the api services component on every get(). This
      // graph adds no caching of its own, so the fragment gets whatever Gson that component
      // returns.
      au.com.obtedex.searchui.typeahead.TypeAheadFragment_MembersInjector.injectGson(injectable, modelsComponentV2Impl.gsonProvider.get());
      au.com.obtedex.searchui.typeahead.TypeAheadFragment_MembersInjector.injectUserAccountLiveData(injectable, userAccount);
      // reinventSearchFeatureImplProvider is a plain factory, not DoubleCheck, so each injection
      // builds a new ReinventSearchFeatureImpl, along with a new use case and user repository
      // underneath it.
      au.com.obtedex.searchui.typeahead.TypeAheadFragment_MembersInjector.injectReinventSearchFeature(injectable, modelsComponentV2Impl.reinventSearchFeatureImplProvider.get());
    }

    @Override
    public au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase getListingsBySavedOrRecentSearchUseCase() {
      // Reads a parent field that initializeSearchClient assigns as the last step of the parent
      // constructor. No child component can exist before that step, so the field is always set
      // here. The provider is unscoped, so each call returns a new use case.
      return modelsComponentV2Impl.getListingsBySavedOrRecentSearchUseCaseProvider.get();
    }
  }

  // Factory for the preferences child graph. As with the other factories, it stores only the
  // parent and creates a new component on each create() call.
  private static final class PreferencesComponentFactory implements PreferencesComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private PreferencesComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public PreferencesComponent create(LiveData<Boolean> isLoggedInLiveData,
        LiveData<UserAccount> userAccountLiveData) {
      // A null LiveData is rejected here with NullPointerException. Every injection method in the
      // component can then rely on both fields being non-null.
      Preconditions.checkNotNull(isLoggedInLiveData);
      Preconditions.checkNotNull(userAccountLiveData);
      // Both LiveData objects are stored as given. A fragment injected through this component
      // observes exactly the streams the caller passed in.
      return new PreferencesComponentImpl(modelsComponentV2Impl, isLoggedInLiveData, userAccountLiveData);
    }
  }

  // A child graph for the account and preference screens. It holds two caller-supplied LiveData
  // streams and otherwise reads every binding from the parent.
  private static final class PreferencesComponentImpl implements PreferencesComponent {
    private final LiveData<Boolean> isLoggedInLiveData;

    private final LiveData<UserAccount> userAccountLiveData;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final PreferencesComponentImpl preferencesComponentImpl = this;

    private PreferencesComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<Boolean> isLoggedInLiveDataParam, LiveData<UserAccount> userAccountLiveDataParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.isLoggedInLiveData = isLoggedInLiveDataParam;
      // Both streams are final, so a created component keeps the same pair for its whole life.
      this.userAccountLiveData = userAccountLiveDataParam;
    }

    @Override
    public void inject(PreferencesFragment injectable) {
      // Each public inject method forwards to a private helper with the same shape. The helpers
      // return the instance, but the callers ignore it.
      injectPreferencesFragment(injectable);
    }

    @Override
    public void inject(MyDetailsFragment injectable) {
      injectMyDetailsFragment(injectable);
    }

    @Override
    public void inject(UpdateEmailFragment injectable) {
      injectUpdateEmailFragment(injectable);
    }

    @Override
    public void inject(UpdatePhoneNumberFragment injectable) {
      injectUpdatePhoneNumberFragment(injectable);
    }

    @Override
    public void inject(NotificationPreferencesFragment injectable) {
      injectNotificationPreferencesFragment(injectable);
    }

    @Override
    public void inject(AccountSecurityFragment injectable) {
      injectAccountSecurityFragment(injectable);
    }

    @Override
    public void inject(MyPropertyGoalsFragment injectable) {
      injectMyPropertyGoalsFragment(injectable);
    }

    @Override
    public void inject(AccountDeletionFragment injectable) {
      injectAccountDeletionFragment(injectable);
    }

    /**
     * The preferences root screen gets no view-model factory. It takes only the account stream and
     * the tracking submission.
     */
    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      // trackingSubmissionV3ImplProvider is DoubleCheck-wrapped in the parent, so this fragment
      // submits events through the same object as every view model and helper that takes the
      // submission.
      PreferencesFragment_MembersInjector.injectTrackingSubmission(instance, modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
      return instance;
    }

    private MyDetailsFragment injectMyDetailsFragment(MyDetailsFragment instance) {
      // The shared factory is read on every injection, but DoubleCheck returns the same instance
      // each time, so repeated injections cost one lookup.
      MyDetailsFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      MyDetailsFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      return instance;
    }

    private UpdateEmailFragment injectUpdateEmailFragment(UpdateEmailFragment instance) {
      UpdateEmailFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      UpdateEmailFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      return instance;
    }

    private UpdatePhoneNumberFragment injectUpdatePhoneNumberFragment(
        UpdatePhoneNumberFragment instance) {
      UpdatePhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      UpdatePhoneNumberFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      return instance;
    }

    private NotificationPreferencesFragment injectNotificationPreferencesFragment(
        NotificationPreferencesFragment instance) {
      NotificationPreferencesFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      // This is the only preferences screen that receives isLoggedInLiveData. The other seven
      // injection methods use only the user-account stream.
      NotificationPreferencesFragment_MembersInjector.injectIsLoggedInLiveData(instance, isLoggedInLiveData);
      NotificationPreferencesFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      return instance;
    }

    private AccountSecurityFragment injectAccountSecurityFragment(AccountSecurityFragment instance) {
      // The account security screen, like the preferences root, receives a tracking submission
      // instead of a view-model factory.
      AccountSecurityFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      AccountSecurityFragment_MembersInjector.injectTrackingSubmission(instance, modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
      return instance;
    }

    private MyPropertyGoalsFragment injectMyPropertyGoalsFragment(MyPropertyGoalsFragment instance) {
      MyPropertyGoalsFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      MyPropertyGoalsFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      return instance;
    }

    private AccountDeletionFragment injectAccountDeletionFragment(AccountDeletionFragment instance) {
      // This is the only screen here that receives all three: the account stream, the view-model
      // factory and the tracking submission. Their order does not matter, because each call only
      // sets one member.
      AccountDeletionFragment_MembersInjector.injectUserAccountLiveData(instance, userAccountLiveData);
      AccountDeletionFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      AccountDeletionFragment_MembersInjector.injectTrackingSubmission(instance, modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
      return instance;
    }
  }

  // Factory for the owners child graph. It takes a single login-state stream.
  private static final class OwnersComponentFactory implements OwnersComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private OwnersComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public OwnersComponent create(LiveData<Boolean> isLoggedInLiveData) {
      // A null login stream fails here with NullPointerException, so OwnersFragmentV2 never
      // receives null.
      Preconditions.checkNotNull(isLoggedInLiveData);
      return new OwnersComponentImpl(modelsComponentV2Impl, isLoggedInLiveData);
    }
  }

  // A child graph for the owners screen. It carries only the login stream and reads the view-model
  // factory from the parent.
  private static final class OwnersComponentImpl implements OwnersComponent {
    private final LiveData<Boolean> isLoggedInLiveData;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final OwnersComponentImpl ownersComponentImpl = this;

    private OwnersComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<Boolean> isLoggedInLiveDataParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.isLoggedInLiveData = isLoggedInLiveDataParam;
    }

    @Override
    public void inject(OwnersFragmentV2 injectable) {
      injectOwnersFragmentV2(injectable);
    }

    private OwnersFragmentV2 injectOwnersFragmentV2(OwnersFragmentV2 instance) {
      // The owners fragment's view models come from the parent map, which holds the owners root,
      // nav-host, landing, dashboard, valuation and follow-home funnel entries.
      OwnersFragmentV2_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      OwnersFragmentV2_MembersInjector.injectIsLoggedInLiveData(instance, isLoggedInLiveData);
      return instance;
    }
  }

  // Factory for the tracking child graph. Unlike the others, create() takes no arguments.
  private static final class TrackingSubComponentFactory implements TrackingSubComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private TrackingSubComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public TrackingSubComponent create() {
      // Each call still builds a new TrackingSubComponentImpl, but all of them return the same
      // loader, because the parent's loader provider is DoubleCheck-wrapped.
      return new TrackingSubComponentImpl(modelsComponentV2Impl);
    }
  }

  // Exposes a single binding, the tracking loader, so code that only needs to start tracking does
  // not see the rest of the models graph.
  private static final class TrackingSubComponentImpl implements TrackingSubComponent {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final TrackingSubComponentImpl trackingSubComponentImpl = this;

    private TrackingSubComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public TrackingLoaderV3 trackingLoader() {
      // trackingLoaderV3ImplProvider is assigned as the last statement of initialize4 and is
      // DoubleCheck-wrapped. This call therefore always returns the same loader, and it is the
      // only reachable path to the Mixpanel tracker built beside it.
      return modelsComponentV2Impl.trackingLoaderV3ImplProvider.get();
    }
  }

  /**
   * Implements ModelsComponentV2, an interface from this package, since it is used without an
   * import. Because the class is private and static, it can only be created from inside
   * DaggerModelsComponentV2 and holds no reference to an outer instance. Each field is a
   * dagger Provider for one binding, and its object is obtained by calling get(). The
   * fields are private and not final, so nothing outside this class can read or replace them.
   * Holds the Provider fields for the models, tracking and user data. It also builds the
   * short-lived helper objects they need on demand.
   * Each field holds a Provider, never an instance. A provider wrapped with DoubleCheck.provider
   * creates its object on the first get() and returns that same object afterwards, with
   * thread-safe locking. A bare factory builds a new object on every get().
   * Each field holds one provider and is filled in during initialization. Several init steps read
   * fields that earlier steps set. A factory's create call takes whatever Provider the field holds
   * at that moment, because Java passes the reference by value. If a field is still null when a
   * later step reads it, that null is stored in the consuming factory, and assigning the field
   * afterwards does not reach it.
   * Keeps one Provider field per binding. Fields named after an interface usually wrap the
   * matching Impl provider in DoubleCheck, so every request for that interface within this
   * component is served by one object.
   * This is the only implementation of ModelsComponentV2. Each accessor either reads a provider
   * field or builds its value inline, and whether repeated calls return the same instance depends
   * on how that provider was wired.
   * Reaches into three upstream components. The nested providers below wrap single methods on
   * those components so they can be handed around as Provider instances.
   */
  // Holds one provider field per binding in the graph. A field is either a plain factory, which
  // builds a new object on every get(), or a DoubleCheck wrapper, which builds its object once on
  // first get() and returns that same object for the life of this component.
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    /**
     * Derived from domainApplicationProvider by the application module. Many view-model factories,
     * the app-icon manager and the data-store factories take it.
     */
    private Provider<Application> applicationProvider;

    private Provider<Bus> busProvider;

    private Provider<Context> appContextProvider;

    /**
     * A plain factory. Only the DoubleCheck wrapper providesAppIconManagerProvider reaches
     * consumers, so the app gets one AppIconManagerImpl per graph.
     */
    private Provider<AppIconManagerImpl> appIconManagerImplProvider;

    /**
     * A DoubleCheck over internetConnectionCheckImplProvider, assigned in initialize4.
     * internetConnectionCheck() therefore returns one checker per graph.
     */
    private Provider<InternetConnectionCheck> bindsInternetConnectionCheck$DomainNew_prodReleaseProvider;

    /**
     * Typed by the base use case, not by the implementation. initialize3 fills it with a
     * DoubleCheck over the web-view module's binding, and the same wrapped provider is passed to
     * GetWebSessionUrlUseCaseImpl, so both paths share one config use case.
     */
    private Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> bindsGetCommonWebsiteConfigUseCaseProvider;

    private Provider<UserRecommendationsRepository> bindsUserRecommendationsRepositoryProvider;

    /**
     * A DoubleCheck over GetUserRecommendationsUseCaseImpl built on the scoped recommendations
     * repository. HomeViewModel receives this wrapper, so every home view model shares one use
     * case.
     */
    private Provider<GetUserRecommendationsUseCase> bindsGetUserRecommendationsUseCaseProvider;

    private Provider<AdsModelImpl> adsModelImplProvider;

    /**
     * The DoubleCheck view of adsModelImplProvider. adsModel() reads this field, so the app sees
     * one AdsModelImpl even though the underlying factory would build a new one per get().
     */
    private Provider<AdsModel> adsModelProvider;

    private Provider<AdLoaderHelperImpl> adLoaderHelperImplProvider;

    /**
     * The property-alerts tracking helper, wrapped once. SearchViewModel, PropertyAlertViewModel
     * and the property-alert main screen's tracking helper all take this provider, so they share
     * one instance.
     */
    private Provider<TrackingEventHelper> bindsTrackingEventHelperProvider;

    private Provider<SelectedSchoolDetailsModel> bindSelectedSchoolDetailsModelProvider;

    /**
     * A DoubleCheck over the recently-sold helper. The helper's use case and repository are plain
     * factories, but wrapping here means they are built only once, on the first get().
     */
    private Provider<RecentlySoldListingsHelper> bindRecentlySoldListingsHelperProvider;

    private Provider<BranchTracker> branchTrackerProvider;

    /**
     * The once-only experiment config. It bundles the home-screen, new-user and four AA-test
     * experiments, all of which are wrapped once, so every tracker sees the same experiment
     * objects.
     */
    private Provider<InAppExperimentConfig> bindInAppExperimentConfigProvider;

    private Provider<NewUserExperience> bindNewUserExperienceProvider;

    private Provider<AccountNotificationCountModelImpl> accountNotificationCountModelImplProvider;

    private Provider<AccountNotificationCountModel> bindAccountNotificationCountModelProvider;

    /**
     * Wraps HomeLoanModelImpl, which reads the DHL user repository and the scoped account model.
     * Assigned in initialize4.
     */
    private Provider<HomeLoanModel> bindsHomeLoanModel$DomainNew_prodReleaseProvider;

    /**
     * A DoubleCheck over SearchServiceFeatureImpl, assigned in initialize before the search model
     * factory that needs it. Reversing those two lines would pass null into
     * SearchModelImpl_Factory.
     */
    private Provider<SearchServiceFeature> bindsSearchFeature$DomainNew_prodReleaseProvider;

    private Provider<SearchListingCountModel> bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider;

    /**
     * Holds the home-package HomeOwnersModel card model. It is unrelated to
     * homeOwnersModelProvider, which holds the com.valdavio owners model.
     */
    private Provider<HomeOwnersModel> bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider;

    private Provider<DiscoveryContentModel> bindsDiscoveryContentProvider;

    private Provider<ArticleRepositoryImpl> articleRepositoryImplProvider;

    /**
     * Wraps the content-feature repository (the feature package class, not the contentclient one).
     * It is filled in initialize4 from contentRepositoryImplProvider2.
     */
    private Provider<ContentRepository> bindsContentRepositoryProvider;

    private Provider<ContentFeature> bindsContentFeatureProvider;

    /**
     * Assigned in initialize before ShortlistModelImpl_Factory, which takes it. The shortlist
     * model and any direct caller therefore share one property-status model.
     */
    private Provider<PropertyStatusModel> bindPropertyStatusModelProvider;

    /**
     * A DoubleCheck over a factory with no inputs, so the model is built lazily on first use and
     * kept for the life of the graph.
     */
    private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

    private Provider<DisplayPriceRangeFeature> bindDisplayPriceRangeFeatureProvider;

    /**
     * A DoubleCheck over SearchCriteriaHolderModelImpl. It is passed to LocationSearchModelImpl in
     * the next few lines, so the location search sees the same criteria holder as
     * searchCriteriaHolderModel().
     */
    private Provider<SearchCriteriaHolderModel> bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider;

    private Provider<NotificationPreferenceModel> bindNotificationPreferenceModelProvider;

    private Provider<UserRecommendationsModel> bindsUserRecommendationsModel$DomainNew_prodReleaseProvider;

    private Provider<ContentModel> bindsContentModel$DomainNew_prodReleaseProvider;

    /**
     * Provider fields like this one are null until assigned by one of the initialize steps.
     * Reading them earlier fails.
     * The single DomainAccountModel for this component. Search, saved search, shortlist, shared
     * shortlist, notification, property status and user note models all take this provider, so
     * they share one account object.
     */
    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    /**
     * Built from the once-only account model by an unscoped factory. Each get() runs the module
     * method again, but always on the same account object.
     */
    private Provider<DomainAccountModel.Observables> accountModelProvider;

    private Provider<HomeLoansLocalDataSource> bindHomeLoansLocalDataSourceProvider;

    private Provider<HomeLoansRemoteDataSource> bindHomeLoansRemoteDataSourceProvider;

    private Provider<HomeLoansRepository> bindHomeLoansRepositoryProvider;

    private Provider<GetHomeLoanRatesUseCase> bindGetHomeLoanRatesUseCaseProvider;

    private Provider<CalculateRepaymentUseCase> bindCalculateRepaymentUseCaseProvider;

    private Provider<CalculateRefinanceSavingsUseCaseImpl> calculateRefinanceSavingsUseCaseImplProvider;

    private Provider<CalculateRefinanceSavingsUseCase> bindCalculateRefinanceSavingsUseCaseProvider;

    /**
     * A pass-through to the api services component. Most remote data sources in this graph take
     * it, and each get() asks that component again instead of caching here.
     */
    private Provider<ApolloClient> apolloClientProvider;

    /**
     * An unscoped view-model factory. Each get() builds a new AllFilterScreenViewModel over the
     * shared saved-criteria use cases and the once-only property-size feature.
     */
    private Provider<AllFilterScreenViewModel> allFilterScreenViewModelProvider;

    private Provider<OwnersLocalDataSource> bindOwnersLocalDataSourceProvider;

    private Provider<OwnersRemoteDataSource> bindOwnersRemoteDataSourceProvider;

    /**
     * The owners repository, wrapped once over once-only remote and local sources. Every owners
     * use case in this graph, including the inline lambdas in the view-model map, reaches the same
     * repository.
     */
    private Provider<OwnersRepository> bindOwnersRepositoryProvider;

    private Provider<GetPropertyFollowingStatusUseCase> bindGetPropertyFollowingStatusUseCaseProvider;

    private Provider<GetFollowedPropertiesDetailsUseCase> bindGetFollowedPropertiesDetailsUseCaseProvider;

    private Provider<GetFollowedPropertyValueDetailsUserCase> bindGetFollowedPropertyValueDetailsUserCaseProvider;

    private Provider<DetermineOverviewMyFinancesCarouselUseCase> bindDetermineOverviewMyFinancesCarouselUseCaseProvider;

    private Provider<DetermineCalculatorCardUseCase> bindDetermineCalculatorCardUseCaseProvider;

    /**
     * Typed by the base use case. initialize2 fills it with a DoubleCheck, and initialize3 reads
     * it for the follow-home funnel view model, so it must be set first.
     */
    private Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> bindGetOwnersWebsiteConfigUseCaseProvider;

    /**
     * A wrapped web-session use case. It depends on the web-view repository chain and on
     * bindsGetCommonWebsiteConfigUseCaseProvider, which initialize3 assigns one statement earlier.
     */
    private Provider<BaseUseCase<String, ResultWrapper<String>>> bindsGetWebSessionUrlUseCaseProvider;

    private Provider<AdapterShortlistApiService> adapterShortlistApiServiceProvider;

    private Provider<AdapterSharedShortlistApiService> adapterSharedShortlistApiServiceProvider;

    /**
     * A pass-through to the api services component's adapter API. It feeds the account, search,
     * saved search, school, property, message and off-market models.
     */
    private Provider<AdapterApiService> adapterApiServiceProvider;
        /**
         * A pass-through for Gson from the api services component. Some models instead take
         * UtilsModule_ProvideGsonFactory, so there are two sources of Gson in this graph.
         */
        private Provider<Gson> gsonProvider;

        /**
         * The first field assigned in initialize. Nearly every SharedPreferences, data-store and
         * SDK factory below takes it, so it must come before all of them.
         */
        private Provider<DomainApplication> domainApplicationProvider;

        private Provider<ContentFeatureImpl> contentFeatureImplProvider;

        private Provider<DeviceInfo> deviceInfoProvider;

        /**
         * An InstanceFactory around the object given to the builder. Every get() returns that same
         * instance, and the account model impl receives it.
         */
        private Provider<DomainAccountManager> domainAccountManagerProvider;

        private Provider<FirebaseMessaging> firebaseMessagingProvider;

        /**
         * A plain factory. The once-only interface field below wraps it, and the concrete field is
         * used nowhere else in this graph.
         */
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

        /**
         * A plain factory used only by ipsosTrackerProvider. The ipsosTracker() accessor instead
         * builds its own wrapper through dotmetricsSdkWrapperImpl().
         */
        private Provider<DotmetricsSdkWrapperImpl> dotmetricsSdkWrapperImplProvider;

        /**
         * A plain factory. Only TrackerV2Impl takes it, and that bundle is wrapped once, so each
         * built graph normally creates one GaTracker.
         */
        private Provider<GaTracker> gaTrackerProvider;

        private Provider<FacebookTracker> facebookTrackerProvider;

        private Provider<IpsosTracker> ipsosTrackerProvider;

        private Provider<NielsenTracker> nielsenTrackerProvider;

        /**
         * An unscoped GDPR check. The tracking loader and the Mixpanel tracker each take this
         * factory, so each of them builds its own GdprCheckV3Impl.
         */
        private Provider<GdprCheckV3Impl> gdprCheckV3ImplProvider;

        /**
         * A pass-through to the application component's launch record. Only
         * DomainTrackingContextImpl takes it.
         */
        private Provider<AppLaunchRecord> launchRecordProvider;

        private Provider<GroupStatsEventTransformerImpl> groupStatsEventTransformerImplProvider;

        private Provider<GroupStatsEventHelperImpl> groupStatsEventHelperImplProvider;

        private Provider<GroupStatsTrackerV3> groupStatsTrackerV3Provider;

        /**
         * A plain factory over the tracking context and several models, wrapped only through the
         * TrackerV2 bundle in initialize4.
         */
        private Provider<GroupStatsTrackerV2> groupStatsTrackerV2Provider;

        /**
         * Despite the plural in the name, the type is Provider<TrackerV2>, so get() yields a
         * single TrackerV2, not a collection of trackers.
         * The scoped TrackerV2 that bundles the V2 trackers. It is filled only after all of those
         * trackers are assigned.
         */
        
        private Provider<TrackerV2> getTrackerV2sProvider;

        /**
         * A pass-through to the utility component. It is assigned in initialize2, and nothing in
         * initialize reads it; the helper userRepositoryImpl() calls the utility component
         * directly instead.
         */
        private Provider<DispatcherProvider> dispatcherProvider;

        /**
         * A pass-through for the GraphQL service. The search, selected property, selected project,
         * location search and discovery content models take it.
         */
        private Provider<GraphQLApiService> graphQLApiServiceProvider;

        private Provider<GetWebViewWebsiteConfigUseCaseImpl> getWebViewWebsiteConfigUseCaseImplProvider;

        private Provider<GetWebSessionUrlUseCaseImpl> getWebSessionUrlUseCaseImplProvider;

        /**
         * A pass-through for the inspection service. Only PropertyStatusModelImpl takes it.
         */
        private Provider<InspectionService> inspectionServiceProvider;

        private Provider<InspectionAdapterService> inspectionAdapterServiceProvider;

        private Provider<InspectionAuctionModelImpl> inspectionAuctionModelImplProvider;

        /**
         * A DoubleCheck over InspectionAuctionModelImpl, which is built over the calendar manager.
         * inspectionAuctionModel() and DomainTrackingContextImpl share it.
         */
        private Provider<InspectionAuctionModel> inspectionsAuctionsModel$DomainNew_prodReleaseProvider;

        private Provider<OffMarketDigestModel> offMarketDigestModel$DomainNew_prodReleaseProvider;

        private Provider<EnquiryModelImpl> enquiryModelImplProvider;

        private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

        private Provider<DisplayPriceRangeFeatureImpl> displayPriceRangeFeatureImplProvider;

        private Provider<NewUserExperienceImpl> newUserExperienceImplProvider;

        /**
         * A plain factory over the user repository. MyDetailsViewModel and
         * MyPropertyGoalsViewModel each build their own use case through it.
         */
        private Provider<GetUserUseCase> getUserUseCaseProvider;

        private Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider;

        /**
         * The raw account model factory. Nothing reads it except the DoubleCheck wrapper
         * accountModel$DomainNew_prodReleaseProvider, so there is one account model per graph.
         */
        private Provider<DomainAccountModelImpl> domainAccountModelImplProvider;

        private Provider<LocationSearchModelImpl> locationSearchModelImplProvider;

        private Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

        private Provider<ContentLocalDataSourceImpl> contentLocalDataSourceImplProvider;

        private Provider<ContentModelImpl> contentModelImplProvider;

        /**
         * An unscoped factory over nearly twenty providers. Each get() builds a new HomeViewModel
         * with a new guides helper and market insights use case.
         */
        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<NotificationModelImpl> notificationModelImplProvider;

        private Provider<NotificationDao> notificationDao$DomainNew_prodReleaseProvider;

        /**
         * The once-only notification model. It is built over the notification DAO (also wrapped
         * once), Gson and the account model.
         */
        private Provider<NotificationModel> notificationsModelProvider;

        private Provider<DomainLabsFeatureImpl> domainLabsFeatureImplProvider;

        private Provider<HasDomainLabBeenAccessedUseCase> hasDomainLabBeenAccessedUseCaseProvider;

        /**
         * The raw experiment factory, kept in a field only because initialize3 assigns it inside
         * the DoubleCheck expression. Consumers read only providesHomeScreenExperimentProvider.
         */
        private Provider<HomeScreenExperiment> homeScreenExperimentProvider;

        private Provider<HomeScreenExperiment> providesHomeScreenExperimentProvider;

        /**
         * This and the four AA-test fields are DoubleCheck over factories with no inputs.
         * InAppExperimentConfigImpl takes all five, so each experiment exists once.
         */
        private Provider<NewUserExperienceExperiment> providesNewUserExperienceExperimentProvider;

        private Provider<AaTest1Experiment> provideAaTest1Provider;

        private Provider<AaTest2Experiment> provideAaTest2Provider;

        private Provider<AaTest3Experiment> provideAaTest3Provider;

        private Provider<AaTest4Experiment> provideAaTest4Provider;

        /**
         * An unscoped factory. Each get() builds a new DomainLabsViewModel over nine providers,
         * including the once-only tracking submission and the unscoped reinvent-search feature.
         */
        private Provider<DomainLabsViewModel> domainLabsViewModelProvider;

        private Provider<GooglePlacesService> googlePlacesServiceProvider;

        private Provider<GooglePlacesModelImpl> googlePlacesModelImplProvider;

        /**
         * A DoubleCheck over GooglePlacesModelImpl, assigned in initialize3. googlePlacesModel()
         * returns that one instance.
         */
        private Provider<GooglePlacesModel> googlePlacesModel$DomainNew_prodReleaseProvider;

        private Provider<GoogleDirectionsService> googleDirectionsServiceProvider;

        private Provider<FilterModelImpl> filterModelImplProvider;

        /**
         * A DoubleCheck over FilterModelImpl, built over the search model and two string
         * preferences. filterModel() returns it.
         */
        private Provider<FilterModel> filterModel$DomainNew_prodReleaseProvider;

        private Provider<NotificationPreferenceModelImpl> notificationPreferenceModelImplProvider;

        private Provider<MessageModelImpl> messageModelImplProvider;

        private Provider<DomainInstallIdModelImpl> domainInstallIdModelImplProvider;

        /**
         * A DoubleCheck over DomainInstallIdModelImpl, built from the app context. It is assigned
         * before the account model, which takes it.
         */
        private Provider<DomainInstallIdModel> installIdModel$DomainNew_prodReleaseProvider;

        /**
         * The raw tracking context factory with twenty-five inputs. Only trackingContextProvider
         * wraps it, and every tracker reads that wrapped field.
         */
        private Provider<DomainTrackingContextImpl> domainTrackingContextImplProvider;

        private Provider<InternetConnectionCheckImpl> internetConnectionCheckImplProvider;

        private Provider<HomeLoansRemoteDataSourceImpl> homeLoansRemoteDataSourceImplProvider;

        private Provider<HomeLoansLocalDataSourceImpl> homeLoansLocalDataSourceImplProvider;

        private Provider<HomeLoansRepositoryImpl> homeLoansRepositoryImplProvider;

        private Provider<GetHomeLoanRatesUseCaseImpl> getHomeLoanRatesUseCaseImplProvider;

        private Provider<HomeLoanModelImpl> homeLoanModelImplProvider;

        /**
         * Named for membership, but its type is DetermineUserDHLMembershipUseCase. It is a plain
         * factory over the DHL user repository, and the account model takes it.
         */
        private Provider<DetermineUserDHLMembershipUseCase> getDHLMembershipUseCaseProvider;

        private Provider<CalculateRepaymentUseCaseImpl> calculateRepaymentUseCaseImplProvider;

        private Provider<DHLLandingViewModel> dHLLandingViewModelProvider;

        private Provider<DHLUserRemoteDataSourceImpl> dHLUserRemoteDataSourceImplProvider;

        private Provider<DHLUserRepositoryImpl> dHLUserRepositoryImplProvider;

        private Provider<GetDomainLabsActivationDateUseCase> getDomainLabsActivationDateUseCaseProvider;

        private Provider<NotificationPreferencesViewModel> notificationPreferencesViewModelProvider;

        private Provider<MyDetailsViewModel> myDetailsViewModelProvider;

        /**
         * The common.model.home HomeOwnersModelImpl factory, built over the coroutine API, a
         * coroutine scope from the tracking module and the account model.
         */
        private Provider<HomeOwnersModelImpl> homeOwnersModelImplProvider;

        /**
         * Two classes share the simple name HomeOwnersModelImpl. The imported one,
         * au.com.obtedex.common.model.home.HomeOwnersModelImpl, is held in
         * homeOwnersModelImplProvider. This field holds the com.valdavio class, so it must keep its
         * full package name and the "2" in its field name. Without the package prefix, the type
         * would resolve to the imported class and the field would hold the other model.
         */
        private Provider<com.valdavio.domain.owners.model.HomeOwnersModelImpl> homeOwnersModelImplProvider2;

        /**
         * The scoped view of HomeOwnersModelImpl. Every consumer of HomeOwnersModel gets the same
         * instance.
         * The fully qualified type is deliberate. It differs from the imported
         * au.com.obtedex.common.model.home.HomeOwnersModel held further down, and ownerModel() and
         * homeOwnersModel() each return their own type.
         */
        private Provider<com.valdavio.domain.owners.model.HomeOwnersModel> homeOwnersModelProvider;

        /**
         * A plain factory over the shortlist repository. SearchViewModel takes it, so each search
         * view model gets its own use case.
         */
        private Provider<GetAllShortlistedListingsUseCase> getAllShortlistedListingsUseCaseProvider;

        private Provider<GetShortlistedListingsUseCase> getShortlistedListingsUseCaseProvider;

        private Provider<DeleteShortlistedListingsUseCase> deleteShortlistedListingsUseCaseProvider;

        private Provider<GetUserHasSeenOnboardingUseCase> getUserHasSeenOnboardingUseCaseProvider;

        /**
         * A plain factory over the search repository. Search, new-listings, my-searches and
         * property-alert screens each build their own instance from it.
         */
        private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

        private Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

        private Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

        /**
         * Reads the once-only search-criteria data repository. The search, all-filters,
         * property-type, sold-date-range and type-ahead view models all see the same stored
         * criteria through it.
         */
        private Provider<GetSavedSearchCriteriaUseCase> getSavedSearchCriteriaUseCaseProvider;

        private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

        private Provider<NavigationResolverModelImpl> navigationResolverModelImplProvider;

        /**
         * A DoubleCheck over a factory with no inputs. extraDestinationModel() returns the one
         * instance.
         */
        private Provider<NavigationDestinationModel> extraDestinationModel$DomainNew_prodReleaseProvider;

        /**
         * A pass-through for the coroutine API service. Saved search, selected school, selected
         * project, home owners, visited properties, notification preferences and several other
         * models take it.
         */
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

        /**
         * A plain factory over the search repository. Each SearchViewModel gets its own instance.
         */
        private Provider<GetSearchListingsUseCase> getSearchListingsUseCaseProvider;

        private Provider<GetSearchListingsByIdsUseCase> getSearchListingsByIdsUseCaseProvider;

        private Provider<NewListingsFeatureImpl> newListingsFeatureImplProvider;

        private Provider<DiscoveryContentModelImpl> discoveryContentModelImplProvider;

        private Provider<GetViewedListingsUseCase> getViewedListingsUseCaseProvider;

        /**
         * Reads article data through the asset manager, which the application module derives from
         * the app context.
         */
        private Provider<LocalArticlesDataSource> localArticlesDataSourceProvider;

        /**
         * The dhlclient GetArticlesUseCase that feeds ReadAdviceViewModel. It differs from
         * getArticlesUseCaseProvider2 below.
         */
        private Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

        /**
         * Fully qualified because the simple name GetArticlesUseCase is already taken by the
         * imported dhlclient class in the field above. This one is the contentclient use case that
         * HomeViewModel takes.
         */
        private Provider<au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase> getArticlesUseCaseProvider2;

        private Provider<GetViewedArticleIDsUseCase> getViewedArticleIDsUseCaseProvider;

        private Provider<GetSchoolProfileUseCase> getSchoolProfileUseCaseProvider;

        private Provider<DomainHomeFeatureImpl> domainHomeFeatureImplProvider;

        private Provider<GetOwnersWebsiteConfigUseCaseImpl> getOwnersWebsiteConfigUseCaseImplProvider;

        private Provider<GetFollowedPropertiesDetailsUseCaseImpl> getFollowedPropertiesDetailsUseCaseImplProvider;

        private Provider<GetFollowedPropertyValueDetailsUserCaseImpl> getFollowedPropertyValueDetailsUserCaseImplProvider;

        private Provider<GetPropertyFollowingStatusUseCaseImpl> getPropertyFollowingStatusUseCaseImplProvider;

        /**
         * A plain factory. It is used twice: by the article repository in initialize and by the
         * calculators repository in initialize2, and each repository get() builds its own data
         * source.
         */
        private Provider<CalculatorRemoteDataSourceImpl> calculatorRemoteDataSourceImplProvider;

        private Provider<CalculatorsRepositoryImpl> calculatorsRepositoryImplProvider;

        private Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider;

        /**
         * A factory over the web and bounce base URLs. Only the module's wrapping provider
         * providesDomainHomeLoansWebsiteConfigProvider hands it out.
         */
        private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;


        private Provider<CalculatorsLandingViewModel> calculatorsLandingViewModelProvider;

        private Provider<GetUFCUseCase> getUFCUseCaseProvider;

        private Provider<FixedRateExpiryViewModel> fixedRateExpiryViewModelProvider;

        private Provider<CalculatorCardViewModel> calculatorCardViewModelProvider;

        private Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

        private Provider<GetUserRecommendationsUseCaseImpl> getUserRecommendationsUseCaseImplProvider;

        /**
         * The parent view-model map. It is assigned inside the expression that builds the
         * view-model factory in initialize3. The shortlist, content, debug and home UI child
         * graphs copy its entries into their own maps.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * A DoubleCheck over SelectedProjectModelImpl. The impl factory is assigned at the end of
     * initialize and the wrapper at the start of initialize2, so those two statements must keep
     * that order.
     */
    private Provider<SelectedProjectModel> selectedProjectModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedProjectModelImpl> selectedProjectModelImplProvider;

    /**
     * A DoubleCheck over SelectedPropertyModelImpl. The tracking context, GroupStats, Segment and
     * Tealium trackers and the visited-properties model all take it.
     */
    private Provider<SelectedPropertyModel> selectedPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedPropertyModelImpl> selectedPropertyModelImplProvider;

    private Provider<SelectedSchoolDetailsModelImpl> selectedSchoolDetailsModelImplProvider;

    private Provider<SetDomainLabsActivationDateUseCase> setDomainLabsActivationDateUseCaseProvider;

    private Provider<SetUserHasSeenOnboardingUseCase> setUserHasSeenOnboardingUseCaseProvider;

    private Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

    /**
     * The legacy account storage, built over the account SharedPreferences and the global
     * SharedPreferences. The account model impl takes it.
     */
    private Provider<SharedPreferenceAccountStorage> sharedLegacyAccountStorageProvider;

    /**
     * The account SharedPreferences. The debug component also hands this provider to the debug
     * settings helper.
     */
    private Provider<SharedPreferences> sharedPreferencesAccountProvider;

    private Provider<SharedShortlistModel> sharedShortlistModel$DomainNew_prodReleaseProvider;

    private Provider<SharedShortlistModelImpl> sharedShortlistModelImplProvider;

    /**
     * A DoubleCheck over ShortlistModelImpl. The tracking context, GroupStats V2, Segment and
     * Tealium trackers take it.
     */
    private Provider<ShortlistModel> shortlistModel$DomainNew_prodReleaseProvider;

    private Provider<ShortlistModelImpl> shortlistModelImplProvider;

    private Provider<ShortlistRemoteDataSourceImpl> shortlistRemoteDataSourceImplProvider;

    /**
     * A plain factory whose local data source holds four once-only shortlist data stores. The
     * shortlist child graph aliases this field for all of its use cases.
     */
    private Provider<ShortlistRepositoryImpl> shortlistRepositoryImplProvider;

    private Provider<SoldDateRangeViewModel> soldDateRangeViewModelProvider;

    private Provider<TealiumEventTransformerImpl> tealiumEventTransformerImplProvider;

    private Provider<TealiumEventsHelperV3Impl> tealiumEventsHelperV3ImplProvider;

    /**
     * A plain factory. Only TrackerV2Impl takes it, next to the other V2 trackers.
     */
    private Provider<TealiumTracker> tealiumTrackerProvider;

    /**
     * The once-only Tealium V3 tracker. The tracking loader takes it next to the Segment,
     * GroupStats and Mixpanel V3 trackers.
     */
    private Provider<TealiumTrackerV3> tealiumTrackerV3Provider;

    private Provider<TheBlockFeature> theBlockFeature$DomainNew_prodReleaseProvider;

    private Provider<TheBlockFeatureImpl> theBlockFeatureImplProvider;

    private Provider<TheBlockListingModelImpl> theBlockListingModelImplProvider;

    private Provider<TheBlockListingModel> theBlockListingModelProvider;

    /**
     * The raw bundle factory. Only getTrackerV2sProvider wraps it.
     */
    private Provider<TrackerV2Impl> trackerV2ImplProvider;

    /**
     * A DoubleCheck over DomainTrackingContextImpl. Every V2 tracker, the calculators landing view
     * model, the domain labs view model and NewUserExperienceImpl share this single context.
     */
    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<TrackingEventHelperImpl> trackingEventHelperImplProvider;

    /**
     * Fully qualified because TrackingEventHelperImpl is already imported from com.valdavio's
     * domain labs package and held in trackingEventHelperImplProvider. This field holds the
     * searchui helper.
     */
    private Provider<au.com.obtedex.searchui.tracking.TrackingEventHelperImpl> trackingEventHelperImplProvider2;

    /**
     * The V2 tracking feature. It is a plain factory passed into TrackerV2Impl.
     */
    private Provider<TrackingFeatureImpl> trackingFeatureImplProvider;

    private Provider<TrackingFeatureV3Impl> trackingFeatureV3ImplProvider;

    /**
     * Assigned as the last statement of initialize4. TrackingSubComponentImpl is its only reader.
     */
    private Provider<TrackingLoaderV3Impl> trackingLoaderV3ImplProvider;

    /**
     * A DoubleCheck over a factory with no inputs. Both the submission and the loader take it, so
     * submitted events and the loader share one registration object.
     */
    private Provider<TrackingRegistrationV3Impl> trackingRegistrationV3ImplProvider;

    /**
     * The most widely shared tracking object. It is once-only, so every view model, helper and
     * fragment that submits events uses the same instance.
     */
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

    /**
     * A pass-through to the application component's preferences DataStore. The user local data
     * source, the debug reset use case and the animation state lambda take it.
     */
    private Provider<DataStore<Preferences>> userPreferencesDataStoreProvider;

    private Provider<UserRecommendationsModelImpl> userRecommendationsModelImplProvider;

    private Provider<UserRecommendationsRepositoryImpl> userRecommendationsRepositoryImplProvider;

    private Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<VerifyDeletePhoneNumberUseCase> verifyDeletePhoneNumberUseCaseProvider;

    private Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

    /**
     * The parent's ViewModelFactory, wrapped once. Fragments served by the search, preferences,
     * owners and home UI child graphs all receive this one factory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<VisitedPropertiesModelImpl> visitedPropertiesModelImplProvider;

    /**
     * A DoubleCheck over VisitedPropertiesModelImpl, which has ten inputs. visitedPropertyModel()
     * returns that one instance.
     */
    private Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

    /**
     * A weak reference to the application context. The enquiry model, ad loader helper, ads model
     * and internet connection check take it.
     */
    private Provider<WeakReference<Context>> weakReferenceContextProvider;

    private Provider<WebViewRemoteDataSourceImpl> webViewRemoteDataSourceImplProvider;

    private Provider<WebViewRepositoryImpl> webViewRepositoryImplProvider;

    /**
     * A final reference to this instance, fixed at construction and never reassigned.
     * Subcomponent factories get this instance rather than copies of its providers, so every child
     * component reads the same provider fields as the parent and sees the same bindings.
     */
    
    private final ModelsComponentV2Impl modelsComponentV2Impl = this;

    /**
     * The upstream components are stored as fields only for the helper methods below that build
     * objects on each call. The initialize steps use their own parameters instead.
     */
    private final ApiServicesComponent apiServicesComponent;

    private final ApplicationComponentV2 applicationComponentV2;

    /**
     * The same DeviceInfo is also wrapped by deviceInfoProvider in initialize2. The helper
     * reinventSearchFeatureImpl() reads this field directly.
     */
    private final DeviceInfo deviceInfo;

    private final UtilityComponent utilityComponent;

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
      // These four assignments run before initialize, so nothing the initialize steps create can
      // observe a null component field. The helper methods that read them are reached only through
      // later accessor calls.
      this.apiServicesComponent = apiServicesComponentParam;
      this.applicationComponentV2 = applicationComponentV2Param;
      this.deviceInfo = deviceInfoParam;
      this.utilityComponent = utilityComponentParam;
      // The provider setup is split over several steps.
      initialize(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      // initialize2 starts by wrapping selectedProjectModelImplProvider, which initialize set
      // last, and it reads the account, search, saved search and shortlist models. It cannot run
      // before initialize.
      initialize2(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      // initialize3 reads the dispatcher, repositories and use cases from the first two steps, and
      // it completes updateSavedSearchUseCaseProvider, which initialize2 left empty.
      initialize3(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      // initialize4 builds the V2 trackers and the V3 loader from the tracking context, GDPR model
      // and experiment providers that initialize3 set.
      initialize4(loggingModuleParam, searchCriteriaDataStoreModuleParam, viewedListingsDataStoreModuleParam,
          segmentModuleParam, branchModuleParam, ownersDataStoreModuleParam, tealiumModuleParam,
          webViewUseCaseModuleParam, applicationComponentV2Param, apiServicesComponentParam,
          utilityComponentParam, domainAccountManagerParam, deviceInfoParam);
      // initializeSearchClient runs last because it reads searchRepositoryImplProvider,
      // dispatcherProvider and apolloClientProvider. Its fields are only reached lazily from the
      // view-model map, so assigning them after that map is built is enough.
      initializeSearchClient();
    }

    /**
     * Builds a new DotmetricsSdkWrapperImpl on every call. Only ipsosTracker() uses it, so that
     * accessor never shares a wrapper with the IpsosTracker inside the V2 bundle.
     */
    private DotmetricsSdkWrapperImpl dotmetricsSdkWrapperImpl() {
      return new DotmetricsSdkWrapperImpl(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Calls the module method each time, with the application read from the application component.
     * A null application fails in checkNotNullFromComponent with NullPointerException.
     */
    private SharedPreferences namedSharedPreferences() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Derives the last-ads-opt-out preference from the user SharedPreferences. The ipsosTracker()
     * accessor passes it to the new tracker.
     */
    private BooleanPreference namedBooleanPreference() {
      return SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory.providesPreferenceLastAdsOptOutStatus(namedSharedPreferences());
    }

    /**
     * Builds the analytics Tracker from the application on each call. gaTrackingManager() is its
     * only caller.
     */
    private Tracker tracker() {
      return TrackingModuleV2_ProvideGaTrackerFactory.provideGaTracker(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * The global SharedPreferences, fetched again on each call. gaTrackingManager(), the
     * mock-testing flag and qaFeatureReleaseManager() all use it.
     */
    private SharedPreferences namedSharedPreferences2() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Each call builds a new Tracker and reads the global preferences again. Every
     * firebaseAbTestingManager() call pays for that chain.
     */
    private GaTrackingManager gaTrackingManager() {
      return TrackingModuleV2_ProvideGaTrackingManagerFactory.provideGaTrackingManager(tracker(), Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()), Preconditions.checkNotNullFromComponent(applicationComponentV2.bus()), namedSharedPreferences2());
    }

    /**
     * Builds a new manager over a new GaTrackingManager and a remote config from the module. It
     * runs once for each abTestManager() call.
     */
    private FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()), gaTrackingManager(), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    private MockAbTestManager mockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Reads the mock-testing flag from the global preferences. abTestManager() passes it to the
     * module together with both managers.
     */
    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(namedSharedPreferences2(), Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()));
    }

    /**
     * Builds both the Firebase manager and the mock manager on every call, whatever the module
     * then does with them. newListingsFeatureImpl(), reinventSearchFeatureImpl() and
     * propertyAlertBottomSheetFeatureImpl() each pay for the whole chain.
     */
    private AbTestManager abTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    /**
     * A new feature on each call, built on a new AbTestManager and a new QaFeatureReleaseManager.
     * It is not the instance that newListingsFeatureImplProvider gives the Segment and Tealium
     * trackers.
     */
    private NewListingsFeatureImpl newListingsFeatureImpl() {
      return new NewListingsFeatureImpl(abTestManager(), qaFeatureReleaseManager());
    }

    /**
     * Builds its use case through userReinventSearchEnabledUseCase(), which constructs a new user
     * repository with new remote and local data sources on every call.
     */
    private ReinventSearchFeatureImpl reinventSearchFeatureImpl() {
      return new ReinventSearchFeatureImpl(abTestManager(), deviceInfo, userReinventSearchEnabledUseCase());
    }

    private UserRemoteDataSourceImpl userRemoteDataSourceImpl() {
      // Reads the Apollo client straight from the api services component, not through
      // apolloClientProvider; the result is the same client that component returns.
      return new UserRemoteDataSourceImpl(Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient()));
    }

    private UserLocalDataSourceImpl userLocalDataSourceImpl() {
      return new UserLocalDataSourceImpl(Preconditions.checkNotNullFromComponent(applicationComponentV2.userPreferencesDataStore()));
    }

    private UserRepositoryImpl userRepositoryImpl() {
      // Builds a new repository over new data sources on every call. It is separate from
      // userRepositoryImplProvider, which the use-case factories use.
      return new UserRepositoryImpl(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), userRemoteDataSourceImpl(), userLocalDataSourceImpl());
    }

    private PropertyAlertBottomSheetFeatureImpl propertyAlertBottomSheetFeatureImpl() {
      // Only the account model here is shared. The release manager and AB test manager are new for
      // each feature built.
      return new PropertyAlertBottomSheetFeatureImpl(accountModel$DomainNew_prodReleaseProvider.get(), qaFeatureReleaseManager(), abTestManager());
    }

    /**
     * The raw off-market digest factory. offMarketDigestModel$DomainNew_prodReleaseProvider wraps
     * it once in initialize.
     */
    private Provider<OffMarketDigestModelImpl> offMarketDigestModelImplProvider;

    private Provider<OffMarketPropertyModel> offMarketPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<OffMarketPropertyModelImpl> offMarketPropertyModelImplProvider;

    /**
     * A DoubleCheck over the places DAO. PropertyTravelTimesModelImpl takes it.
     */
    private Provider<UserTravelDestinationsDao> placesDao$DomainNew_prodReleaseProvider;

    private Provider<PreApprovalViewModel> preApprovalViewModelProvider;

    private Provider<PropertyStatusModelImpl> propertyStatusModelImplProvider;

    private Provider<PropertyTravelTimesModelImpl> propertyTravelTimesModelImplProvider;

    /**
     * An unscoped factory. Each get() runs the module method again over the Firebase manager, the
     * mock manager and the mock-testing flag providers. Many features and trackers take it.
     */
    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<BooleanPreference> provideAutoCalendar$DomainNew_prodReleaseProvider;

    /**
     * A plain factory over the auto-calendar preference, the permissions manager and a background
     * executor. Only InspectionAuctionModelImpl takes it.
     */
    private Provider<CalendarManager> provideCalenderManagerProvider;

    private Provider<Tracker> provideGaTrackerProvider;

    /**
     * Derived from the bounce-base-URL preference. Only the home-loans website config impl takes
     * it.
     */
    private Provider<String> providesBounceBaseUrlProvider;

    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * The web-base-URL preference. The debug preference screen takes it directly so it can be
     * edited there.
     */
    private Provider<StringPreference> providesWebBaseUrlPreferenceProvider;

    /**
     * Derived from the preference above. The website config impl, the owners website config use
     * cases and the web-view config use case take it.
     */
    private Provider<String> providesWebBaseUrlProvider;

    private Provider<StringPreference> providesBounceBaseUrlPreferenceProvider;

    private Provider<DomainHomeLoansWebsiteConfig> providesDomainHomeLoansWebsiteConfigProvider;

    private Provider<ReadAdviceViewModel> readAdviceViewModelProvider;

    /**
     * The raw GaTrackingManager factory. The Firebase AB manager factory takes it, so each
     * Firebase manager built gets its own GaTrackingManager.
     */
    private Provider<GaTrackingManager> provideGaTrackingManagerProvider;

    private Provider<FirebaseAbTestingManager> provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider;

    private Provider<MockAbTestManager> providesMockAbTestManagerProvider;

    private Provider<BooleanPreference> provideMockAbTestingEnabled$DomainNew_prodReleaseProvider;

    /**
     * The EU-status preference, built from the global SharedPreferences and the AB test manager.
     * The account model, the Facebook analytics and the Nielsen SDK take it.
     */
    private Provider<BooleanPreference> provideUserInEUstatus$DomainNew_prodReleaseProvider;

    /**
     * A plain factory over the global preferences. Each get() builds a new release manager,
     * although every instance reads the same SharedPreferences.
     */
    private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    private Provider<SearchServiceFeatureImpl> searchServiceFeatureImplProvider;

    /**
     * A DoubleCheck over a logger factory with no inputs. SearchModelImpl receives it.
     */
    private Provider<SearchResultLogger> provideSearchResultLogger$DomainNew_prodReleaseProvider;

    private Provider<SearchModelImpl> searchModelImplProvider;

    /**
     * A DoubleCheck wrapped straight around the DAO module factory. The saved search model is its
     * only reader.
     */
    private Provider<SavedSearchDao> savedSearchDao$DomainNew_prodReleaseProvider;

    private Provider<SavedSearchModelImpl> savedSearchModelImplProvider;

    private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * Reads the shortlist-invite-cancelled flag from the user SharedPreferences.
     * SharedShortlistModelImpl takes it.
     */
    private Provider<BooleanPreference> providesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseProvider;

    private Provider<SelectPropertyLogger> provideSelectPropertyLoggerProvider;

    private Provider<PermissionsManager> providesPermissionsManager$DomainNew_prodReleaseProvider;

    /**
     * A plain factory with no wrapper. DomainTrackingContextImpl receives it through a raw cast,
     * and since the context itself is once-only, normally one SchoolModelImpl is built.
     */
    private Provider<SchoolModelImpl> schoolModelImplProvider;

    private Provider<SharedPreferences> provideContentSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * The home feature, supplied by a module method over DomainHomeFeatureImpl. The tracking
     * context and visited-properties model take it.
     */
    private Provider<DomainHomeFeature> provideHomeFeatureProvider;

    private Provider<SavedNewSearchModelImpl> savedNewSearchModelImplProvider;

    private Provider<PropertyAlertPreferenceModelImpl> propertyAlertPreferenceModelImplProvider;

    private Provider<RefiCalculatorViewModel> refiCalculatorViewModelProvider;

    private Provider<SaveDomainLabBeenAccessedUseCase> saveDomainLabBeenAccessedUseCaseProvider;

    private Provider<SaveReinventSearchEnabledUseCase> saveReinventSearchEnabledUseCaseProvider;

    /**
     * A plain factory over the user repository. The reinvent-search feature factory takes it, so
     * each feature built gets a new use case.
     */
    private Provider<ReinventSearchEnabledUseCase> reinventSearchEnabledUseCaseProvider;

    /**
     * A plain factory. Each consumer's get() builds a new feature, which the search view model,
     * type-ahead, tracking helpers and several trackers all do.
     */
    private Provider<ReinventSearchFeatureImpl> reinventSearchFeatureImplProvider;

    private Provider<ResetDomainLabsActivationDateUseCase> resetDomainLabsActivationDateUseCaseProvider;

    private Provider<AppIconManager> providesAppIconManagerProvider;

    private Provider<SelectAppIconViewModel> selectAppIconViewModelProvider;

    private Provider<SearchRemoteDataSourceImpl> searchRemoteDataSourceImplProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    /**
     * Raw because the data store's type parameter is not named here. Its get() result reaches the
     * data repository factory unchecked, so a type mismatch would only fail when used.
     */
    @SuppressWarnings("rawtypes")
    private Provider provideProtoDataStoreProvider;

    /**
     * The once-only search-criteria repository. Both the get and save use cases for saved criteria
     * read it, so saved and loaded criteria go through one store.
     */
    private Provider<SearchCriteriaRepository> providesDataRepositoryProvider;

    private Provider<SaveSearchCriteriaUseCase> saveSearchCriteriaUseCaseProvider;

    private Provider<SaveViewedListingsUseCase> saveViewedListingsUseCaseProvider;

    private Provider<SaveShortlistedListingsUseCase> saveShortlistedListingsUseCaseProvider;

    private Provider<SchoolRemoteDataSourceImpl> schoolRemoteDataSourceImplProvider;

    private Provider<SchoolSearchRepositoryImpl> schoolSearchRepositoryImplProvider;

    /**
     * The searchui tracking helper, wrapped once. SearchViewModel, TypeAheadViewModel and
     * NewListingsViewModel share it.
     */
    private Provider<au.com.obtedex.searchui.tracking.TrackingEventHelper> provideTrackingEventHelperProvider;

    private Provider<RecentlySoldListingsRemoteDataSourceImpl> recentlySoldListingsRemoteDataSourceImplProvider;

    private Provider<RecentlySoldListingsRepositoryImpl> recentlySoldListingsRepositoryImplProvider;

    private Provider<RecentlySoldListingsUseCase> recentlySoldListingsUseCaseProvider;

    private Provider<RecentlySoldListingsHelperImpl> recentlySoldListingsHelperImplProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Reads the global SharedPreferences. The once-only wrapper below gives every filter screen
     * the same property-size feature.
     */
    private Provider<PropertySizeFilterFeatureImpl> propertySizeFilterFeatureImplProvider;

    private Provider<PropertySizeFilterFeature> providePropertySizeFilterFeatureProvider;

    private Provider<PropertyTypeScreenViewModel> propertyTypeScreenViewModelProvider;

    private Provider<OwnersRemoteDataSourceImpl> ownersRemoteDataSourceImplProvider;

    /**
     * A once-only DataStore of followed properties. Building it twice over the same file is what
     * the DoubleCheck wrapper prevents within one graph.
     */
    private Provider<DataStore<FollowedProperties>> providesFollowedPropertiesDataStoreProvider;

    private Provider<OwnersLocalDataSourceImpl> ownersLocalDataSourceImplProvider;

    private Provider<OwnersRepositoryImpl> ownersRepositoryImplProvider;

    private Provider<OwnersRootViewModel> ownersRootViewModelProvider;

    private Provider<OwnersNavHostViewModel> ownersNavHostViewModelProvider;

    private Provider<OwnersDashboardViewModel> ownersDashboardViewModelProvider;

    private Provider<OwnersValuationViewModel> ownersValuationViewModelProvider;

    private Provider<OwnersFollowHomeFunnelViewModel> ownersFollowHomeFunnelViewModelProvider;

    private Provider<SaveViewedArticleIDsUseCase> saveViewedArticleIDsUseCaseProvider;

    private Provider<PropertyAlertViewModel> propertyAlertViewModelProvider;

    /**
     * The raw property-based user data factory. Its once-only wrapper is assigned in initialize3.
     */
    private Provider<PropertyBasedUserDataModelImpl> propertyBasedUserDataModelImplProvider;

    /**
     * The Segment client, wrapped once. The V2 Segment tracker and the V3 Segment tracker both use
     * this single client.
     */
    private Provider<Analytics> provideSegmentAnalyticsProvider;

    private Provider<SharedPreferences> providePreferencesUserCacheProvider;

    /**
     * A DoubleCheck over the recent-address DAO. LocationSearchModelImpl takes it.
     */
    private Provider<RecentAddressDao> recentAddressDao$DomainNew_prodReleaseProvider;

    private Provider<SearchCriteriaHolderModelImpl> searchCriteriaHolderModelImplProvider;

    private Provider<StringPreference> providePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseProvider;

    private Provider<StringPreference> providePreferenceLatestListingType$DomainNew_prodReleaseProvider;

    private Provider<StringPreference> providesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseProvider;

    private Provider<SearchHistoryModelImpl> searchHistoryModelImplProvider;

    private Provider<SearchHistoryModel> searchHistoryModelProvider;

    private Provider<StringPreference> providesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseProvider;

    /**
     * A DoubleCheck over a Firebase experiments model with no inputs. The GA, Segment and Tealium
     * V2 trackers take it.
     */
    private Provider<FirebaseExperimentsModel> provideFirebaseExperimentsModelProvider;

    private Provider<SharedPreferences> provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<SharedPreferences> provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * Facebook analytics built from the application and the EU-status preference. Only
     * FacebookTracker takes it.
     */
    private Provider<AppEventsLogger> provideFacebookAnalytics$DomainNew_prodReleaseProvider;

    private Provider<AppSdk> provideNielsenAppSdkProvider;

    /**
     * Wraps the Nielsen AppSdk factory. NielsenTracker takes it, so a new SDK is built for each
     * tracker built.
     */
    private Provider<NielsenSdkWrapper> provideNielsenSdkWrapperProvider;

    private Provider<SegmentTracker> segmentTrackerProvider;

    /**
     * The Branch event logger. BranchTracker takes it.
     */
    private Provider<BranchEventDispatcher> provideBranchLoggerProvider;

    /**
     * The same opt-out preference as namedBooleanPreference(), exposed as a provider.
     * IpsosTracker_Factory takes it.
     */
    private Provider<BooleanPreference> providesPreferenceLastAdsOptOutStatusProvider;

    /**
     * The Tealium client, wrapped once. The V2 and V3 Tealium trackers share it.
     */
    private Provider<Tealium> provideTealiumProvider;

    private Provider<AdLoaderHelper> provideAdLoaderHelperProvider;

    private Provider<PushNotificationsModelImpl> pushNotificationsModelImplProvider;

    private Provider<StringSetPreference> providesReadMessagePref$DomainNew_prodReleaseProvider;

    private Provider<SearchListingCountModelImpl> searchListingCountModelImplProvider;

    /**
     * A tracking repository built from Retrofit. It is unscoped, and GdprCheckV3Impl is its only
     * reader.
     */
    private Provider<TrackingRepository> providesTrackingRepositoryProvider;

    private Provider<SegmentEventsHelperV3Impl> segmentEventsHelperV3ImplProvider;

    private Provider<SegmentEventTransformerImpl> segmentEventTransformerImplProvider;

    private Provider<SegmentTrackerV3> segmentTrackerV3Provider;

    private Provider<GroupStatsRepository> provideGroupStatsRepositoryProvider;

    /**
     * Raw for the same reason as provideProtoDataStoreProvider, here for the viewed-listings data
     * store.
     */
    @SuppressWarnings("rawtypes")
    private Provider provideProtoDataStoreProvider2;

    /**
     * The once-only viewed-listings repository. The get and save use cases for viewed listings,
     * and through them the search, home, new-listings and visited-properties code, share it.
     */
    private Provider<ViewedListingsRepository> providesDataRepositoryProvider2;

    /**
     * A pass-through for Retrofit. It is assigned in initialize3 and read again in initialize4 for
     * the V3 tracking and GroupStats repositories.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<BondiService> providesBondiServiceProvider;


    /**
     * A once-only DataStore of viewed article IDs. It is assigned inside the content local data
     * source expression in initialize3.
     */
    private Provider<DataStore<ViewedArticleIDs>> providesViewedArticlesIDsDataStoreProvider;

    /**
     * The first wiring step. It covers the website config, calculators and articles, the account
     * model and the models that depend on it, shortlists, notifications, the selected property,
     * travel times and notes. Any field read later must be set here before its first reader.
     */
    private void initialize(final LoggingModule loggingModuleParam,
        final SearchCriteriaDataStoreModule searchCriteriaDataStoreModuleParam, final ViewedListingsDataStoreModule viewedListingsDataStoreModuleParam, final SegmentModule segmentModuleParam, final BranchModule branchModuleParam, final OwnersDataStoreModule ownersDataStoreModuleParam, final TealiumModule tealiumModuleParam, final WebViewUseCaseModule webViewUseCaseModuleParam,
        final ApplicationComponentV2 applicationComponentV2Param, final ApiServicesComponent apiServicesComponentParam,
        final UtilityComponent utilityComponentParam,
        final DomainAccountManager domainAccountManagerParam, final DeviceInfo deviceInfoParam) {
      // Wraps the application component so that each get() asks it for the application. A null
      // answer fails in checkNotNullFromComponent with NullPointerException.
      this.domainApplicationProvider = new DomainApplicationProvider(applicationComponentV2Param);
      // An unscoped factory. Each get() asks the module for the global SharedPreferences again.
      // About a dozen later factories take this provider.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      this.providesWebBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesWebBaseUrlProvider = WebsiteConfigModule_ProvidesWebBaseUrlFactory.create(providesWebBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesBounceBaseUrlProvider = WebsiteConfigModule_ProvidesBounceBaseUrlFactory.create(providesBounceBaseUrlPreferenceProvider);
      // Both URL providers are plain factories, so each config impl reads the current stored URL
      // values when it is built.
      this.domainHomeLoansWebsiteConfigImplProvider = DomainHomeLoansWebsiteConfigImpl_Factory.create(providesWebBaseUrlProvider, providesBounceBaseUrlProvider);
      // The module provider over the impl. Pre-approval, DHL landing, UFC, fixed-rate and both
      // refi calculator view models take this, never the impl field directly.
      this.providesDomainHomeLoansWebsiteConfigProvider = WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.create(domainHomeLoansWebsiteConfigImplProvider);
      this.preApprovalViewModelProvider = PreApprovalViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider);
      this.appContextProvider = ApplicationModuleV2_AppContextFactory.create(domainApplicationProvider);
      this.provideAssetManagerProvider = ApplicationModuleV2_ProvideAssetManagerFactory.create(appContextProvider);
      this.localArticlesDataSourceProvider = LocalArticlesDataSource_Factory.create(provideAssetManagerProvider);
      this.adapterApiServiceProvider = new AdapterApiServiceProvider(apiServicesComponentParam);
      this.apolloClientProvider = new ApolloClientProvider(apiServicesComponentParam);
      // Combines the adapter API and Apollo. The same factory is also handed to the calculators
      // repository in initialize2.
      this.calculatorRemoteDataSourceImplProvider = CalculatorRemoteDataSourceImpl_Factory.create(adapterApiServiceProvider, apolloClientProvider);
      // The article repository reads bundled articles through the local source and remote data
      // through the calculator data source.
      this.articleRepositoryImplProvider = ArticleRepositoryImpl_Factory.create(localArticlesDataSourceProvider, (Provider) calculatorRemoteDataSourceImplProvider);
      this.getArticlesUseCaseProvider = GetArticlesUseCase_Factory.create((Provider) articleRepositoryImplProvider, DataArticleMapper_Factory.create());
      // The article mapper comes from a factory with no inputs created inline, so each
      // ReadAdviceViewModel built gets a new mapper.
      this.readAdviceViewModelProvider = ReadAdviceViewModel_Factory.create(ArticleMapper_Factory.create(), getArticlesUseCaseProvider);
      this.applicationProvider = ApplicationModuleV2_ApplicationFactory.create(domainApplicationProvider);
      this.dHLLandingViewModelProvider = DHLLandingViewModel_Factory.create(applicationProvider, providesDomainHomeLoansWebsiteConfigProvider);
      this.launchRecordProvider = new LaunchRecordProvider(applicationComponentV2Param);
      this.graphQLApiServiceProvider = new GraphQLApiServiceProvider(apiServicesComponentParam);
      this.firebaseMessagingProvider = new FirebaseMessagingProvider(applicationComponentV2Param);
      this.fCMTokenModelImplProvider = FCMTokenModelImpl_Factory.create(firebaseMessagingProvider);
      this.fcmTokenModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) fCMTokenModelImplProvider);
      this.domainInstallIdModelImplProvider = DomainInstallIdModelImpl_Factory.create(appContextProvider);
      this.installIdModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) domainInstallIdModelImplProvider);
      // InstanceFactory.create rejects null, although Builder has already checked the manager.
      // Every get() returns the builder's object.
      this.domainAccountManagerProvider = InstanceFactory.create(domainAccountManagerParam);
      this.sharedPreferencesAccountProvider = DeprecatedLegacyModule_SharedPreferencesAccountFactory.create(domainApplicationProvider);
      this.sharedLegacyAccountStorageProvider = DeprecatedLegacyModule_SharedLegacyAccountStorageFactory.create(sharedPreferencesAccountProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.dHLUserRemoteDataSourceImplProvider = DHLUserRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.dHLUserRepositoryImplProvider = DHLUserRepositoryImpl_Factory.create(dHLUserRemoteDataSourceImplProvider);
      this.getDHLMembershipUseCaseProvider = DetermineUserDHLMembershipUseCase_Factory.create((Provider) dHLUserRepositoryImplProvider);
      this.provideGaTrackerProvider = TrackingModuleV2_ProvideGaTrackerFactory.create(domainApplicationProvider);
      this.busProvider = new BusProvider(applicationComponentV2Param);
      this.provideGaTrackingManagerProvider = TrackingModuleV2_ProvideGaTrackingManagerFactory.create(provideGaTrackerProvider, domainApplicationProvider, busProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // The remote config comes from a factory with no inputs created inline, so each Firebase
      // manager built asks the module for its config.
      this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(domainApplicationProvider, provideGaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
      this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(domainApplicationProvider);
      this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, domainApplicationProvider);
      this.provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider);
      // Depends on provideAbTestManagerProvider, so the AB manager chain must be wired first. The
      // account model, the Facebook analytics and the Nielsen SDK take the result.
      this.provideUserInEUstatus$DomainNew_prodReleaseProvider = DeprecatedLegacyModule_ProvideUserInEUstatus$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideAbTestManagerProvider);
      // The account model needs eight providers. The authentication helper factory has no inputs
      // and is created inline, so each account model built gets its own helper; normally that is
      // one, through the wrapper below.
      this.domainAccountModelImplProvider = DomainAccountModelImpl_Factory.create(adapterApiServiceProvider, (Provider) AuthenticationRequestHelperImpl_Factory.create(), fcmTokenModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, domainAccountManagerProvider, sharedLegacyAccountStorageProvider, getDHLMembershipUseCaseProvider, provideUserInEUstatus$DomainNew_prodReleaseProvider);
      // This single wrapper is what makes the account model shared. The search, saved search,
      // shortlist, shared shortlist, notification, property status, note and push models all
      // receive this field, not the impl factory.
      this.accountModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) domainAccountModelImplProvider);
      this.qaFeatureReleaseManagerProvider = QaFeatureReleaseManager_Factory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.searchServiceFeatureImplProvider = SearchServiceFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      this.bindsSearchFeature$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchServiceFeatureImplProvider);
      this.provideSearchResultLogger$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) SearchResultLoggerImpl_Factory.create());
      this.displayPriceRangeFeatureImplProvider = DisplayPriceRangeFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      this.bindDisplayPriceRangeFeatureProvider = DoubleCheck.provider((Provider) displayPriceRangeFeatureImplProvider);
      // Built over the adapter API, GraphQL, the account and install-ID models, the search
      // feature, the logger and the price-range feature. Two separate wrappers are made over this
      // one factory.
      this.searchModelImplProvider = SearchModelImpl_Factory.create(adapterApiServiceProvider, graphQLApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, bindsSearchFeature$DomainNew_prodReleaseProvider, provideSearchResultLogger$DomainNew_prodReleaseProvider, bindDisplayPriceRangeFeatureProvider);
      this.searchResultModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchModelImplProvider);
      this.savedSearchDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_SavedSearchDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      this.coroutineApiServiceProvider = new CoroutineApiServiceProvider(apiServicesComponentParam);
      // The saved search model takes searchResultModel, the first wrapper, so it shares its search
      // model with searchModel(), not with searchModelInstance().
      this.savedSearchModelImplProvider = SavedSearchModelImpl_Factory.create(adapterApiServiceProvider, searchResultModel$DomainNew_prodReleaseProvider, accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider, savedSearchDao$DomainNew_prodReleaseProvider, coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create());
      this.savedSearchModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) savedSearchModelImplProvider);
      this.adapterShortlistApiServiceProvider = new AdapterShortlistApiServiceProvider(apiServicesComponentParam);
      this.inspectionServiceProvider = new InspectionServiceProvider(apiServicesComponentParam);
      this.propertyStatusModelImplProvider = PropertyStatusModelImpl_Factory.create(inspectionServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      this.bindPropertyStatusModelProvider = DoubleCheck.provider((Provider) propertyStatusModelImplProvider);
      // Receives the property-status wrapper from the line above, so the shortlist model and
      // propertyStatusModel() share one status model.
      this.shortlistModelImplProvider = ShortlistModelImpl_Factory.create(adapterShortlistApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, bindPropertyStatusModelProvider);
      this.shortlistModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) shortlistModelImplProvider);
      this.adapterSharedShortlistApiServiceProvider = new AdapterSharedShortlistApiServiceProvider(apiServicesComponentParam);
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      this.providesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // The dynamic-link factory has no inputs and is created inline. The invite-cancelled flag
      // reads the user SharedPreferences on each get().
      this.sharedShortlistModelImplProvider = SharedShortlistModelImpl_Factory.create(adapterSharedShortlistApiServiceProvider, accountModel$DomainNew_prodReleaseProvider, provideAbTestManagerProvider, providesPreferenceShortlistInviteCancelled$DomainNew_prodReleaseProvider, UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory.create());
      this.sharedShortlistModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) sharedShortlistModelImplProvider);
      this.notificationDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      this.gsonProvider = new GsonProvider(apiServicesComponentParam);
      // Built over the notification DAO, Gson from the api services component and the account
      // model. The wrapper on the next line makes it once-only.
      this.notificationModelImplProvider = NotificationModelImpl_Factory.create(notificationDao$DomainNew_prodReleaseProvider, gsonProvider, accountModel$DomainNew_prodReleaseProvider);
      this.notificationsModelProvider = DoubleCheck.provider((Provider) notificationModelImplProvider);
      this.provideSelectPropertyLoggerProvider = LoggingModule_ProvideSelectPropertyLoggerFactory.create(loggingModuleParam, SelectPropertyLoggerImpl_Factory.create());
      // Takes Gson from UtilsModule_ProvideGsonFactory, not from gsonProvider, so the selected
      // property model does not use the api services component's Gson.
      this.selectedPropertyModelImplProvider = SelectedPropertyModelImpl_Factory.create(adapterApiServiceProvider, graphQLApiServiceProvider, provideAbTestManagerProvider, provideSelectPropertyLoggerProvider, UtilsModule_ProvideGsonFactory.create());
      this.selectedPropertyModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) selectedPropertyModelImplProvider);
      this.weakReferenceContextProvider = ApplicationModuleV2_WeakReferenceContextFactory.create(domainApplicationProvider);
      // Reads the application through a weak reference. If the referent were cleared, the model
      // would find no context; the application object normally stays alive.
      this.enquiryModelImplProvider = EnquiryModelImpl_Factory.create(weakReferenceContextProvider, adapterApiServiceProvider);
      this.enquiryModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) enquiryModelImplProvider);
      this.provideAutoCalendar$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider, domainApplicationProvider);
      this.providesPermissionsManager$DomainNew_prodReleaseProvider = UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      // The calendar manager takes the application, the auto-calendar flag, the permissions
      // manager and a background executor made by an inline factory.
      this.provideCalenderManagerProvider = UtilsModule_ProvideCalenderManagerFactory.create(domainApplicationProvider, provideAutoCalendar$DomainNew_prodReleaseProvider, providesPermissionsManager$DomainNew_prodReleaseProvider, DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory.create());
      this.inspectionAuctionModelImplProvider = InspectionAuctionModelImpl_Factory.create(provideCalenderManagerProvider);
      this.inspectionsAuctionsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) inspectionAuctionModelImplProvider);
      this.googleDirectionsServiceProvider = new GoogleDirectionsServiceProvider(apiServicesComponentParam);
      this.placesDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_PlacesDao$DomainNew_prodReleaseFactory.create(appContextProvider));
      // Derives the Observables view from the once-only account model.
      // PropertyTravelTimesModelImpl takes it instead of the full account model.
      this.accountModelProvider = ModelsObservablesV2_AccountModelFactory.create(accountModel$DomainNew_prodReleaseProvider);
      this.propertyTravelTimesModelImplProvider = PropertyTravelTimesModelImpl_Factory.create(googleDirectionsServiceProvider, placesDao$DomainNew_prodReleaseProvider, accountModelProvider);
      this.travelTimesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) propertyTravelTimesModelImplProvider);
      this.inspectionAdapterServiceProvider = new InspectionAdapterServiceProvider(apiServicesComponentParam);
      // The note model takes the inspection adapter service and the shared account model, and the
      // wrapper below makes it once-only.
      this.userNoteModelImplProvider = UserNoteModelImpl_Factory.create(inspectionAdapterServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      this.userNotesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) userNoteModelImplProvider);
      this.schoolModelImplProvider = SchoolModelImpl_Factory.create(adapterApiServiceProvider);
      this.navigationResolverModelImplProvider = NavigationResolverModelImpl_Factory.create(adapterApiServiceProvider);
      // The navigation resolver, wrapped once. The tracking context and navigationResolverModel()
      // share it.
      this.providesNavigationResolverModelProvider = DoubleCheck.provider((Provider) navigationResolverModelImplProvider);
      // The second wrapper over the same search model factory. The tracking context receives both
      // wrappers, and so does the saved-new-search model through this one.
      this.searchModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchModelImplProvider);
      this.offMarketPropertyModelImplProvider = OffMarketPropertyModelImpl_Factory.create(adapterApiServiceProvider);
      this.offMarketPropertyModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) offMarketPropertyModelImplProvider);
      this.offMarketDigestModelImplProvider = OffMarketDigestModelImpl_Factory.create(adapterApiServiceProvider);
      this.offMarketDigestModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) offMarketDigestModelImplProvider);
      // The coroutine scope factory has no inputs and is created inline, so each selected-school
      // model gets the scope the module returns for it.
      this.selectedSchoolDetailsModelImplProvider = SelectedSchoolDetailsModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create());
      this.bindSelectedSchoolDetailsModelProvider = DoubleCheck.provider((Provider) selectedSchoolDetailsModelImplProvider);
      // The last statement of this step. Its wrapper is the first statement of initialize2, so no
      // reader in between would see null.
      this.selectedProjectModelImplProvider = SelectedProjectModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), graphQLApiServiceProvider);
    }

    /**
     * The second wiring step. It covers content and home features, the tracking context,
     * calculators, the user and search repositories, shortlists, viewed listings, the owners
     * repository and most search-screen view models.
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
      this.selectedProjectModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) selectedProjectModelImplProvider);
      this.provideContentSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideContentSharedPreferences$DomainNew_prodReleaseFactory.create(domainApplicationProvider);
      // Takes the Firebase AB manager directly, not provideAbTestManagerProvider, so the content
      // feature never sees the mock manager whatever the mock flag says.
      this.contentFeatureImplProvider = ContentFeatureImpl_Factory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, provideContentSharedPreferences$DomainNew_prodReleaseProvider);
      this.bindsContentFeatureProvider = DoubleCheck.provider((Provider) contentFeatureImplProvider);
      this.domainHomeFeatureImplProvider = DomainHomeFeatureImpl_Factory.create(bindsContentFeatureProvider, provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      // A module provider over the home feature impl. Its content feature input is the once-only
      // wrapper on the previous line.
      this.provideHomeFeatureProvider = HomeFeatureModule_ProvideHomeFeatureFactory.create(domainHomeFeatureImplProvider);
      // Built over searchModel$DomainNew_prodReleaseProvider, the second search wrapper, and the
      // saved search model.
      this.savedNewSearchModelImplProvider = SavedNewSearchModelImpl_Factory.create(searchModel$DomainNew_prodReleaseProvider, savedSearchModel$DomainNew_prodReleaseProvider);
      this.savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) savedNewSearchModelImplProvider);
      this.homeOwnersModelImplProvider = HomeOwnersModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider);
      this.bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) homeOwnersModelImplProvider);
      // Created empty so PropertyAlertPreferenceModelImpl can take it now. initialize3 sets the
      // real factory with setDelegate; a get() before then throws IllegalStateException, and so
      // does a second setDelegate.
      this.updateSavedSearchUseCaseProvider = new DelegateFactory<>();
      // Receives the empty delegate from the line above. The model must not be built before
      // initialize3 finishes, which holds as long as nothing calls get() during construction.
      this.propertyAlertPreferenceModelImplProvider = PropertyAlertPreferenceModelImpl_Factory.create(savedSearchModel$DomainNew_prodReleaseProvider, updateSavedSearchUseCaseProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create());
      this.propertyAlertPreferenceModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) propertyAlertPreferenceModelImplProvider);
      // Twenty-five inputs: the launch record, most models, both search model wrappers, the school
      // model through a raw cast, features and the release manager. The order must match
      // DomainTrackingContextImpl_Factory.create exactly; a swap of same-typed providers would
      // compile and wire the wrong model.
      this.domainTrackingContextImplProvider = DomainTrackingContextImpl_Factory.create(launchRecordProvider, searchResultModel$DomainNew_prodReleaseProvider, savedSearchModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, sharedShortlistModel$DomainNew_prodReleaseProvider, notificationsModelProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, accountModel$DomainNew_prodReleaseProvider, enquiryModel$DomainNew_prodReleaseProvider, inspectionsAuctionsModel$DomainNew_prodReleaseProvider, travelTimesModel$DomainNew_prodReleaseProvider, userNotesModel$DomainNew_prodReleaseProvider, (Provider) schoolModelImplProvider, providesNavigationResolverModelProvider, installIdModel$DomainNew_prodReleaseProvider, searchModel$DomainNew_prodReleaseProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, offMarketDigestModel$DomainNew_prodReleaseProvider, bindSelectedSchoolDetailsModelProvider, selectedProjectModel$DomainNew_prodReleaseProvider, provideHomeFeatureProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider, propertyAlertPreferenceModel$DomainNew_prodReleaseProvider, qaFeatureReleaseManagerProvider);
      // Every tracker and view model that takes a tracking context reads this wrapper, so they all
      // share one context.
      this.trackingContextProvider = DoubleCheck.provider((Provider) domainTrackingContextImplProvider);
      // The first assignment of the dispatcher field. Every dispatcher reader in this graph comes
      // after this line, either here, in the later steps or in the child components.
      this.dispatcherProvider = new DispatcherProviderProvider(utilityComponentParam);
      // Shares the calculator remote source factory with the article repository. The local
      // calculators source comes from a factory with no inputs created inline.
      this.calculatorsRepositoryImplProvider = CalculatorsRepositoryImpl_Factory.create(dispatcherProvider, LocalCalculatorsDataSource_Factory.create(), (Provider) calculatorRemoteDataSourceImplProvider);
      this.getCalculatorsListUseCaseProvider = GetCalculatorsListUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider);
      // The landing view model takes the once-only tracking context and an unscoped
      // calculators-list use case.
      this.calculatorsLandingViewModelProvider = CalculatorsLandingViewModel_Factory.create(applicationProvider, trackingContextProvider, getCalculatorsListUseCaseProvider);
      this.getUFCUseCaseProvider = GetUFCUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider);
      // The deposit use case comes from a factory with no dependencies, created inline. A new use
      // case object is made for each view model built.
      this.uFCCalculatorViewModelProvider = UFCCalculatorViewModel_Factory.create(applicationProvider, providesDomainHomeLoansWebsiteConfigProvider, getUFCUseCaseProvider, CalculateUFCDepositUseCase_Factory.create());
      this.refiCalculatorViewModelProvider = RefiCalculatorViewModel_Factory.create(applicationProvider);
      this.userRemoteDataSourceImplProvider = UserRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.userPreferencesDataStoreProvider = new UserPreferencesDataStoreProvider(applicationComponentV2Param);
      this.userLocalDataSourceImplProvider = UserLocalDataSourceImpl_Factory.create(userPreferencesDataStoreProvider);
      // An unscoped repository factory. Each use case built over it gets its own repository with
      // new data sources, all over the same preferences DataStore.
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(dispatcherProvider, (Provider) userRemoteDataSourceImplProvider, (Provider) userLocalDataSourceImplProvider);
      this.saveDomainLabBeenAccessedUseCaseProvider = SaveDomainLabBeenAccessedUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.saveReinventSearchEnabledUseCaseProvider = SaveReinventSearchEnabledUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // InstanceFactory over the builder's DeviceInfo. The reinvent-search feature factory takes
      // it.
      this.deviceInfoProvider = InstanceFactory.create(deviceInfoParam);
      this.reinventSearchEnabledUseCaseProvider = ReinventSearchEnabledUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // An unscoped feature factory. Every consumer below that calls get() builds a new feature
      // with a new enabled-state use case.
      this.reinventSearchFeatureImplProvider = ReinventSearchFeatureImpl_Factory.create(provideAbTestManagerProvider, deviceInfoProvider, reinventSearchEnabledUseCaseProvider);
      // Wrapped before the submission on the next line, which takes it. Both must exist before
      // initialize4 builds the loader, which takes this wrapper too.
      this.trackingRegistrationV3ImplProvider = DoubleCheck.provider(TrackingRegistrationV3Impl_Factory.create());
      // Submission over registration: the loader and the submission see the same registration
      // object, which links events submitted through this field to what the loader sets up.
      this.trackingSubmissionV3ImplProvider = DoubleCheck.provider(TrackingSubmissionV3Impl_Factory.create(trackingRegistrationV3ImplProvider));
      this.trackingEventHelperImplProvider = TrackingEventHelperImpl_Factory.create(provideAbTestManagerProvider);
      this.setDomainLabsActivationDateUseCaseProvider = SetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.resetDomainLabsActivationDateUseCaseProvider = ResetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // Nine providers, including the unscoped reinvent feature and domain-labs helper through raw
      // casts. Each view model built gets new instances of those two.
      this.domainLabsViewModelProvider = DomainLabsViewModel_Factory.create(dispatcherProvider, saveDomainLabBeenAccessedUseCaseProvider, saveReinventSearchEnabledUseCaseProvider, (Provider) reinventSearchFeatureImplProvider, (Provider) trackingSubmissionV3ImplProvider, (Provider) trackingEventHelperImplProvider, trackingContextProvider, setDomainLabsActivationDateUseCaseProvider, resetDomainLabsActivationDateUseCaseProvider);
      this.appIconManagerImplProvider = AppIconManagerImpl_Factory.create(applicationProvider);
      this.providesAppIconManagerProvider = DoubleCheck.provider((Provider) appIconManagerImplProvider);
      // The app-icon view model takes the once-only manager wrapper, so every view model built
      // shares one AppIconManagerImpl.
      this.selectAppIconViewModelProvider = SelectAppIconViewModel_Factory.create(providesAppIconManagerProvider);
      this.fixedRateExpiryViewModelProvider = FixedRateExpiryViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider);
      this.searchRemoteDataSourceImplProvider = SearchRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      // Three data stores are wrapped once inline. Only this repository chain holds them, so each
      // store is opened once per graph even though the repository itself is unscoped.
      this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(dispatcherProvider, (Provider) searchRemoteDataSourceImplProvider, (Provider) au.com.obtedex.searchclient.data.local.SearchLocalDataSourceImpl_Factory.create(DoubleCheck.provider(au.com.obtedex.searchclient.di.SearchClientModule_ProvidesRequestCallbackDataStoreFactory.create(applicationProvider)), DoubleCheck.provider(au.com.obtedex.searchclient.di.SearchClientModule_ProvidesPriceGuideCtaInteractedListingsDataStoreFactory.create(applicationProvider)), DoubleCheck.provider(au.com.obtedex.searchclient.di.SearchClientModule_ProvidesComparableSalesDataStoreFactory.create(applicationProvider))));
      this.getSearchListingsUseCaseProvider = GetSearchListingsUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      // The search-criteria DataStore, wrapped once. The module instance from the builder is
      // passed so the module's factory method is called on it.
      this.provideProtoDataStoreProvider = DoubleCheck.provider(SearchCriteriaDataStoreModule_ProvideProtoDataStoreFactory.create(searchCriteriaDataStoreModuleParam, domainApplicationProvider));
      this.providesDataRepositoryProvider = DoubleCheck.provider(SearchCriteriaDataStoreModule_ProvidesDataRepositoryFactory.create(searchCriteriaDataStoreModuleParam, provideProtoDataStoreProvider));
      // The get and save use cases here read the same repository wrapper, so criteria saved by one
      // screen are read back by the others.
      this.getSavedSearchCriteriaUseCaseProvider = GetSavedSearchCriteriaUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider);
      this.saveSearchCriteriaUseCaseProvider = SaveSearchCriteriaUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider);
      this.shortlistRemoteDataSourceImplProvider = ShortlistRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      // Four shortlist data stores are wrapped once inline and held only by this chain, so each is
      // opened once per graph however many repositories are built.
      this.shortlistRepositoryImplProvider = ShortlistRepositoryImpl_Factory.create(dispatcherProvider, (Provider) shortlistRemoteDataSourceImplProvider, (Provider) ShortlistLocalDataSourceImpl_Factory.create(DoubleCheck.provider(ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory.create(applicationProvider)), DoubleCheck.provider(ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory.create(applicationProvider)), DoubleCheck.provider(ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory.create(applicationProvider)), DoubleCheck.provider(ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory.create(applicationProvider))));
      this.getAllShortlistedListingsUseCaseProvider = GetAllShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      this.provideProtoDataStoreProvider2 = DoubleCheck.provider(ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory.create(viewedListingsDataStoreModuleParam, domainApplicationProvider));
      // The viewed-listings repository, wrapped once over its own once-only DataStore.
      this.providesDataRepositoryProvider2 = DoubleCheck.provider(ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory.create(viewedListingsDataStoreModuleParam, provideProtoDataStoreProvider2));
      this.getViewedListingsUseCaseProvider = GetViewedListingsUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider2);
      this.saveViewedListingsUseCaseProvider = SaveViewedListingsUseCase_Factory.create(dispatcherProvider, providesDataRepositoryProvider2);
      // The create, get and delete saved-search use cases are plain factories over the same search
      // repository factory, so each use case built gets its own repository.
      this.createSavedSearchUseCaseProvider = CreateSavedSearchUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.getSavedSearchesUseCaseProvider = GetSavedSearchesUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.deleteSavedSearchUseCaseProvider = DeleteSavedSearchUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      this.deleteShortlistedListingsUseCaseProvider = DeleteShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      this.saveShortlistedListingsUseCaseProvider = SaveShortlistedListingsUseCase_Factory.create((Provider) shortlistRepositoryImplProvider);
      this.schoolRemoteDataSourceImplProvider = SchoolRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.schoolSearchRepositoryImplProvider = SchoolSearchRepositoryImpl_Factory.create(dispatcherProvider, (Provider) schoolRemoteDataSourceImplProvider);
      // The school profile use case's repository talks to Apollo through an unscoped remote
      // source.
      this.getSchoolProfileUseCaseProvider = GetSchoolProfileUseCase_Factory.create((Provider) schoolSearchRepositoryImplProvider);
      this.getDomainLabsActivationDateUseCaseProvider = GetDomainLabsActivationDateUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.setUserHasSeenOnboardingUseCaseProvider = SetUserHasSeenOnboardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.getUserHasSeenOnboardingUseCaseProvider = GetUserHasSeenOnboardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.setUserHasSeenRecentlySoldOnBoardingUseCaseProvider = SetUserHasSeenRecentlySoldOnBoardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.getUserHasSeenRecentlySoldOnBoardingUseCaseProvider = GetUserHasSeenRecentlySoldOnBoardingUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      this.trackingEventHelperImplProvider2 = au.com.obtedex.searchui.tracking.TrackingEventHelperImpl_Factory.create((Provider) reinventSearchFeatureImplProvider);
      // A DoubleCheck over the searchui helper, which is built from the reinvent feature. The
      // first get() fixes which feature instance the helper holds.
      this.provideTrackingEventHelperProvider = DoubleCheck.provider((Provider) trackingEventHelperImplProvider2);
      this.recentlySoldListingsRemoteDataSourceImplProvider = RecentlySoldListingsRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.recentlySoldListingsRepositoryImplProvider = RecentlySoldListingsRepositoryImpl_Factory.create(dispatcherProvider, (Provider) recentlySoldListingsRemoteDataSourceImplProvider);
      // The recently-sold chain: Apollo remote source, repository with dispatcher, use case and
      // helper; only the helper is wrapped.
      this.recentlySoldListingsUseCaseProvider = RecentlySoldListingsUseCase_Factory.create(recentlySoldListingsRepositoryImplProvider);
      this.recentlySoldListingsHelperImplProvider = RecentlySoldListingsHelperImpl_Factory.create(recentlySoldListingsUseCaseProvider);
      this.bindRecentlySoldListingsHelperProvider = DoubleCheck.provider((Provider) recentlySoldListingsHelperImplProvider);
      this.bindsTrackingEventHelperProvider = DoubleCheck.provider((Provider) au.com.obtedex.propertyalerts.tracking.TrackingEventHelperImpl_Factory.create());
      // Twenty-five providers in the order SearchViewModel_Factory.create expects. The version
      // name comes from a factory with no inputs created inline. Each get() builds a new view
      // model over the shared criteria, viewed-listings and shortlist stores.
      this.searchViewModelProvider = SearchViewModel_Factory.create(dispatcherProvider, getSearchListingsUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider, getAllShortlistedListingsUseCaseProvider, getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider, createSavedSearchUseCaseProvider, getSavedSearchesUseCaseProvider, deleteSavedSearchUseCaseProvider, deleteShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, getSchoolProfileUseCaseProvider, (Provider) trackingSubmissionV3ImplProvider, getDomainLabsActivationDateUseCaseProvider, setUserHasSeenOnboardingUseCaseProvider, getUserHasSeenOnboardingUseCaseProvider, setUserHasSeenRecentlySoldOnBoardingUseCaseProvider, getUserHasSeenRecentlySoldOnBoardingUseCaseProvider, BuildConfigModule_ProvideVersionNameFactory.create(), provideTrackingEventHelperProvider, gsonProvider, bindRecentlySoldListingsHelperProvider, (Provider) reinventSearchFeatureImplProvider, bindsTrackingEventHelperProvider);
      this.propertySizeFilterFeatureImplProvider = PropertySizeFilterFeatureImpl_Factory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // One property-size feature per graph. The all-filters view model takes the wrapper, not the
      // impl factory.
      this.providePropertySizeFilterFeatureProvider = DoubleCheck.provider((Provider) propertySizeFilterFeatureImplProvider);
      this.allFilterScreenViewModelProvider = AllFilterScreenViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider, providePropertySizeFilterFeatureProvider);
      this.propertyTypeScreenViewModelProvider = PropertyTypeScreenViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
      // The property-type and sold-date-range screens take the same saved-criteria pair as
      // all-filters, so a change saved on one screen is what the others read.
      this.soldDateRangeViewModelProvider = SoldDateRangeViewModel_Factory.create(dispatcherProvider, saveSearchCriteriaUseCaseProvider, getSavedSearchCriteriaUseCaseProvider);
      this.ownersRemoteDataSourceImplProvider = OwnersRemoteDataSourceImpl_Factory.create(apolloClientProvider);
      this.bindOwnersRemoteDataSourceProvider = DoubleCheck.provider((Provider) ownersRemoteDataSourceImplProvider);
      // The followed-properties DataStore, wrapped once; the owners module instance from the
      // builder is passed to it.
      this.providesFollowedPropertiesDataStoreProvider = DoubleCheck.provider(OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory.create(ownersDataStoreModuleParam, applicationProvider));
      this.ownersLocalDataSourceImplProvider = OwnersLocalDataSourceImpl_Factory.create(providesFollowedPropertiesDataStoreProvider);
      this.bindOwnersLocalDataSourceProvider = DoubleCheck.provider((Provider) ownersLocalDataSourceImplProvider);
      // Every owners layer is wrapped once, from the remote and local sources up to the
      // repository, so all owners use cases share one repository.
      this.ownersRepositoryImplProvider = OwnersRepositoryImpl_Factory.create(dispatcherProvider, bindOwnersRemoteDataSourceProvider, bindOwnersLocalDataSourceProvider);
      this.bindOwnersRepositoryProvider = DoubleCheck.provider((Provider) ownersRepositoryImplProvider);
      this.getPropertyFollowingStatusUseCaseImplProvider = GetPropertyFollowingStatusUseCaseImpl_Factory.create(dispatcherProvider, bindOwnersRepositoryProvider);
      this.bindGetPropertyFollowingStatusUseCaseProvider = DoubleCheck.provider((Provider) getPropertyFollowingStatusUseCaseImplProvider);
      // The owners root view model needs only the following-status use case.
      this.ownersRootViewModelProvider = OwnersRootViewModel_Factory.create(bindGetPropertyFollowingStatusUseCaseProvider);
      this.getOwnersWebsiteConfigUseCaseImplProvider = GetOwnersWebsiteConfigUseCaseImpl_Factory.create(providesWebBaseUrlProvider);
      this.bindGetOwnersWebsiteConfigUseCaseProvider = DoubleCheck.provider((Provider) getOwnersWebsiteConfigUseCaseImplProvider);
      // The nav-host view model takes the website config use case, which is built from the web
      // base URL.
      this.ownersNavHostViewModelProvider = OwnersNavHostViewModel_Factory.create(bindGetOwnersWebsiteConfigUseCaseProvider, dispatcherProvider);
      this.getFollowedPropertiesDetailsUseCaseImplProvider = GetFollowedPropertiesDetailsUseCaseImpl_Factory.create(dispatcherProvider, bindOwnersRepositoryProvider);
      this.bindGetFollowedPropertiesDetailsUseCaseProvider = DoubleCheck.provider((Provider) getFollowedPropertiesDetailsUseCaseImplProvider);
      // The carousel use case has no inputs and is wrapped once.
      this.bindDetermineOverviewMyFinancesCarouselUseCaseProvider = DoubleCheck.provider((Provider) DetermineOverviewMyFinancesCarouselUseCaseImpl_Factory.create());
      this.ownersDashboardViewModelProvider = OwnersDashboardViewModel_Factory.create(bindGetFollowedPropertiesDetailsUseCaseProvider, bindDetermineOverviewMyFinancesCarouselUseCaseProvider);
      // Assigned last in this step. initialize3 wraps it in its first statement, so that must come
      // first there.
      this.getFollowedPropertyValueDetailsUserCaseImplProvider = GetFollowedPropertyValueDetailsUserCaseImpl_Factory.create(bindOwnersRepositoryProvider);
    }

    /**
     * The third wiring step. It covers the owners valuation and web-view chains, home loans, user
     * profile view models, recommendations, content, the home view model, the saved-search
     * delegate, the view-model map and the location, filter, history, visited, experiment and V2
     * tracker inputs.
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
      // A chained assignment: the DoubleCheck is stored in the field and the same object is passed
      // to the valuation view model factory in one expression.
      this.ownersValuationViewModelProvider = OwnersValuationViewModel_Factory.create(this.bindGetFollowedPropertyValueDetailsUserCaseProvider = DoubleCheck.provider((Provider) this.getFollowedPropertyValueDetailsUserCaseImplProvider));
      // Nested assignments run innermost first: Retrofit, then the Bondi service, then the remote
      // source, then the repository. Each field is set before the factory that wraps it is
      // created.
      this.webViewRepositoryImplProvider = WebViewRepositoryImpl_Factory.create(this.webViewRemoteDataSourceImplProvider = WebViewRemoteDataSourceImpl_Factory.create(this.providesBondiServiceProvider = WebViewClientModule_ProvidesBondiServiceFactory.create(this.retrofitProvider = new RetrofitProvider(apiServicesComponentParam))));
      // The local variable holds the same provider as the field, typed raw, so the next line can
      // pass it without another cast.
      Provider bindsGetCommonWebsiteConfigUseCaseProvider2 = this.bindsGetCommonWebsiteConfigUseCaseProvider = DoubleCheck.provider(WebViewUseCaseModule_BindsGetCommonWebsiteConfigUseCaseFactory.create(webViewUseCaseModuleParam, this.getWebViewWebsiteConfigUseCaseImplProvider = GetWebViewWebsiteConfigUseCaseImpl_Factory.create(this.providesWebBaseUrlProvider)));
      // The web-session use case receives the once-only config use case from the line above, so
      // the session URL and the common config share one config object.
      Provider bindsGetWebSessionUrlUseCaseProvider2 = this.bindsGetWebSessionUrlUseCaseProvider = DoubleCheck.provider(WebViewUseCaseModule_BindsGetWebSessionUrlUseCaseFactory.create(webViewUseCaseModuleParam, this.getWebSessionUrlUseCaseImplProvider = GetWebSessionUrlUseCaseImpl_Factory.create((Provider) this.webViewRepositoryImplProvider, bindsGetCommonWebsiteConfigUseCaseProvider2)));
      // Reads bindGetOwnersWebsiteConfigUseCaseProvider, which initialize2 set, and the
      // web-session wrapper from the line above.
      this.ownersFollowHomeFunnelViewModelProvider = OwnersFollowHomeFunnelViewModel_Factory.create(this.bindGetOwnersWebsiteConfigUseCaseProvider, bindsGetWebSessionUrlUseCaseProvider2);
      // The home-loans remote source is wrapped once over Apollo. The raw local variable keeps the
      // wrapper for the repository line below.
      Provider bindHomeLoansRemoteDataSourceProvider2 = this.bindHomeLoansRemoteDataSourceProvider = DoubleCheck.provider((Provider) (this.homeLoansRemoteDataSourceImplProvider = HomeLoansRemoteDataSourceImpl_Factory.create((Provider) this.apolloClientProvider)));
      Provider bindHomeLoansLocalDataSourceProvider2 = this.bindHomeLoansLocalDataSourceProvider = DoubleCheck.provider((Provider) (this.homeLoansLocalDataSourceImplProvider = HomeLoansLocalDataSourceImpl_Factory.create(this.dispatcherProvider)));
      // The repository is wrapped once over the wrapped remote and local sources. The rates,
      // refinance and repayment use cases below all take it.
      Provider bindHomeLoansRepositoryProvider2 = this.bindHomeLoansRepositoryProvider = DoubleCheck.provider((Provider) (this.homeLoansRepositoryImplProvider = HomeLoansRepositoryImpl_Factory.create(this.dispatcherProvider, bindHomeLoansRemoteDataSourceProvider2, bindHomeLoansLocalDataSourceProvider2)));
      this.bindGetHomeLoanRatesUseCaseProvider = DoubleCheck.provider((Provider) (this.getHomeLoanRatesUseCaseImplProvider = GetHomeLoanRatesUseCaseImpl_Factory.create(this.dispatcherProvider, bindHomeLoansRepositoryProvider2)));
      // Reads the field this.bindHomeLoansRepositoryProvider rather than the local variable. Both
      // refer to the same wrapper, set two lines above.
      this.bindCalculateRefinanceSavingsUseCaseProvider = DoubleCheck.provider((Provider) (this.calculateRefinanceSavingsUseCaseImplProvider = CalculateRefinanceSavingsUseCaseImpl_Factory.create(this.dispatcherProvider, this.bindHomeLoansRepositoryProvider)));
      this.bindCalculateRepaymentUseCaseProvider = DoubleCheck.provider((Provider) (this.calculateRepaymentUseCaseImplProvider = CalculateRepaymentUseCaseImpl_Factory.create(this.dispatcherProvider, this.bindHomeLoansRepositoryProvider)));
      // The calculator-card use case has no inputs and is wrapped once.
      Provider bindDetermineCalculatorCardUseCaseProvider2 = this.bindDetermineCalculatorCardUseCaseProvider = DoubleCheck.provider((Provider) DetermineCalculatorCardUseCaseImpl_Factory.create());
      // The card view model takes four once-only use cases, so every card view model built shares
      // them.
      this.calculatorCardViewModelProvider = CalculatorCardViewModel_Factory.create(this.bindGetHomeLoanRatesUseCaseProvider, this.bindCalculateRefinanceSavingsUseCaseProvider, this.bindCalculateRepaymentUseCaseProvider, bindDetermineCalculatorCardUseCaseProvider2);
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      // The full-name use case field is assigned inside the argument list, so it is set before the
      // view model factory stores it.
      this.myDetailsViewModelProvider = MyDetailsViewModel_Factory.create(this.getUserUseCaseProvider, this.updateFullNameUseCaseProvider = UpdateFullNameUseCase_Factory.create((Provider) this.userRepositoryImplProvider), (Provider) this.trackingSubmissionV3ImplProvider);
      this.updateEmailViewModelProvider = UpdateEmailViewModel_Factory.create(this.updateEmailUseCaseProvider = UpdateEmailUseCase_Factory.create((Provider) this.userRepositoryImplProvider), (Provider) this.trackingSubmissionV3ImplProvider);
      // The cast to a raw Provider lets the impl factory fill a field typed by the use case
      // interface.
      this.updatePhoneNumberUseCaseProvider = (Provider) UpdatePhoneNumberUseCaseImpl_Factory.create((Provider) this.userRepositoryImplProvider);
      this.verifyPhoneNumberUseCaseProvider = (Provider) VerifyPhoneNumberUseCaseImpl_Factory.create((Provider) this.userRepositoryImplProvider);
      this.verifyDeletePhoneNumberUseCaseProvider = (Provider) VerifyDeletePhoneNumberUseCaseImpl_Factory.create((Provider) this.userRepositoryImplProvider);
      // The country-codes use case comes from a factory with no inputs created inline. The other
      // three use cases come from the fields set just above.
      this.updatePhoneNumberViewModelProvider = UpdatePhoneNumberViewModel_Factory.create(this.updatePhoneNumberUseCaseProvider, this.verifyPhoneNumberUseCaseProvider, this.verifyDeletePhoneNumberUseCaseProvider, GetCountryCodesUseCase_Factory.create(), (Provider) this.trackingSubmissionV3ImplProvider);
      this.getSubscriptionsUseCaseProvider = GetSubscriptionsUseCase_Factory.create((Provider) this.userRepositoryImplProvider);
      // The subscriptions-update field is assigned inside the argument list. The view model also
      // takes the user SharedPreferences provider.
      this.notificationPreferencesViewModelProvider = NotificationPreferencesViewModel_Factory.create(this.dispatcherProvider, this.getSubscriptionsUseCaseProvider, this.updateSubscriptionsUseCaseProvider = (Provider) UpdateSubscriptionsUseCaseImpl_Factory.create((Provider) this.userRepositoryImplProvider), this.provideUserSharedPreferences$DomainNew_prodReleaseProvider, (Provider) this.trackingSubmissionV3ImplProvider);
      this.getSearchListingsByIdsUseCaseProvider = GetSearchListingsByIdsUseCase_Factory.create((Provider) this.searchRepositoryImplProvider);
      this.getShortlistedListingsUseCaseProvider = GetShortlistedListingsUseCase_Factory.create((Provider) this.shortlistRepositoryImplProvider);
      // The recommendations remote source factory is created inline over Apollo. The repository is
      // wrapped once, and the impl field is assigned within the same expression.
      this.bindsUserRecommendationsRepositoryProvider = DoubleCheck.provider((Provider) (this.userRecommendationsRepositoryImplProvider = UserRecommendationsRepositoryImpl_Factory.create((Provider) UserRecommendationsRemoteDataSourceImpl_Factory.create((Provider) this.apolloClientProvider))));
      this.bindsGetUserRecommendationsUseCaseProvider = DoubleCheck.provider((Provider) (this.getUserRecommendationsUseCaseImplProvider = GetUserRecommendationsUseCaseImpl_Factory.create(this.bindsUserRecommendationsRepositoryProvider)));
      this.contentRemoteDataSourceImplProvider = ContentRemoteDataSourceImpl_Factory.create(this.apolloClientProvider);
      // The viewed-articles DataStore field is assigned inside the local source's create call, so
      // the wrapper exists before the local source factory stores it.
      this.contentLocalDataSourceImplProvider = ContentLocalDataSourceImpl_Factory.create(this.providesViewedArticlesIDsDataStoreProvider = DoubleCheck.provider(ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory.create(this.applicationProvider)));
      // An unscoped content repository. The get, viewed-IDs and save use cases below, and the
      // content child graph's use cases, each build their own over the same DataStore.
      this.contentRepositoryImplProvider = ContentRepositoryImpl_Factory.create(this.dispatcherProvider, (Provider) this.contentRemoteDataSourceImplProvider, (Provider) this.contentLocalDataSourceImplProvider);
      // The contentclient GetArticlesUseCase, stored in the field whose name ends in 2.
      this.getArticlesUseCaseProvider2 = au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase_Factory.create(this.contentRepositoryImplProvider);
      // The viewed-IDs get and save use cases read the same once-only DataStore through new
      // repositories.
      this.getViewedArticleIDsUseCaseProvider = GetViewedArticleIDsUseCase_Factory.create((Provider) this.contentRepositoryImplProvider);
      this.saveViewedArticleIDsUseCaseProvider = SaveViewedArticleIDsUseCase_Factory.create((Provider) this.contentRepositoryImplProvider);
      // A plain factory over the search repository. HomeViewModel and TypeAheadViewModel take it.
      this.getRecentSearchesUseCaseProvider = GetRecentSearchesUseCase_Factory.create((Provider) this.searchRepositoryImplProvider);
      // This passes sixteen providers, and their order must match HomeViewModel_Factory.create.
      // Several of them are not assigned in this body, including gson, viewed listings, save and
      // delete shortlist, following status, and create and delete saved search. Those have to be
      // set before this step.
      // The home feed's guides: the advice articles for the member's goals.
      Provider<au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper> guidesComponentHelperProvider = () -> new au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelperImpl(au.com.obtedex.contentclient.businesslogic.usecases.GetAdviceArticlesByUserGoalsUseCaseImpl_Factory.create((Provider) this.contentRepositoryImplProvider).get(), this.trackingSubmissionV3ImplProvider.get());
      // The market insights chain is built inline (remote source, repository with dispatcher and
      // Gson, personalised use case with Gson), so each home view model gets a new use case and
      // repository.
      this.homeViewModelProvider = HomeViewModel_Factory.create(this.gsonProvider, this.dispatcherProvider, this.getViewedListingsUseCaseProvider, this.getSearchListingsByIdsUseCaseProvider, this.getShortlistedListingsUseCaseProvider, this.saveShortlistedListingsUseCaseProvider, this.deleteShortlistedListingsUseCaseProvider, this.bindsGetUserRecommendationsUseCaseProvider, this.getArticlesUseCaseProvider2, this.getViewedArticleIDsUseCaseProvider, this.saveViewedArticleIDsUseCaseProvider, this.bindGetPropertyFollowingStatusUseCaseProvider, this.getRecentSearchesUseCaseProvider, this.createSavedSearchUseCaseProvider, this.deleteSavedSearchUseCaseProvider, (Provider) this.trackingSubmissionV3ImplProvider, (Provider) au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCaseImpl_Factory.create((Provider) au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepositoryImpl_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.marketinsightsclient.data.remote.MarketInsightsRemoteDataSourceImpl_Factory.create(apolloClientProvider), gsonProvider), gsonProvider), guidesComponentHelperProvider);
      // Completes the delegate from initialize2. From here on, get() on
      // updateSavedSearchUseCaseProvider builds an UpdateSavedSearchUseCase over the search
      // repository factory, both for the property-alert preference model and for the view models
      // below.
      DelegateFactory.setDelegate(this.updateSavedSearchUseCaseProvider, UpdateSavedSearchUseCase_Factory.create((Provider) this.searchRepositoryImplProvider));
      // The property-alert view model takes the now-completed delegate together with the create
      // and delete saved-search use cases and the once-only tracking helper.
      this.propertyAlertViewModelProvider = PropertyAlertViewModel_Factory.create(this.dispatcherProvider, this.createSavedSearchUseCaseProvider, this.updateSavedSearchUseCaseProvider, this.deleteSavedSearchUseCaseProvider, (Provider) this.trackingSubmissionV3ImplProvider, this.bindsTrackingEventHelperProvider);
      // Builds the ViewModelFactory shared by every screen of this graph over a map from
      // view-model class to provider, and stores the map in its field within the same expression.
      // Each get() on an entry builds a new view model. The lambdas read fields such as
      // getListingsBySavedOrRecentSearchUseCaseProvider and
      // recentSearchesViewedCountRepositoryProvider only when a view model is built, so those
      // fields may be assigned later in initializeSearchClient. A field passed without a lambda is
      // captured now.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(32).put(au.com.obtedex.feature.licence.LicenceViewModel.class, (Provider) au.com.obtedex.feature.licence.LicenceViewModel_Factory.create()).put(PreApprovalViewModel.class, (Provider) this.preApprovalViewModelProvider).put(ReadAdviceViewModel.class, (Provider) this.readAdviceViewModelProvider).put(DHLLandingViewModel.class, (Provider) this.dHLLandingViewModelProvider).put(CalculatorsLandingViewModel.class, (Provider) this.calculatorsLandingViewModelProvider).put(UFCCalculatorViewModel.class, (Provider) this.uFCCalculatorViewModelProvider).put(RefiCalculatorViewModel.class, (Provider) this.refiCalculatorViewModelProvider).put(au.com.obtedex.researchui.presentation.viewmodel.ResearchLandingViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.ResearchLandingViewModel_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.ownersclient.businesslogic.usecase.GetTrackedPropertiesUseCaseImpl_Factory.create(dispatcherProvider, bindOwnersRepositoryProvider), (Provider) au.com.obtedex.researchui.tracking.ResearchTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider))).put(au.com.obtedex.researchui.presentation.viewmodel.ResearchRootViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.ResearchRootViewModel_Factory.create(bindGetPropertyFollowingStatusUseCaseProvider)).put(au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel.class, (Provider) au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel_Factory.create(providesDomainHomeLoansWebsiteConfigProvider, au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase_Factory.create((Provider) calculatorsRepositoryImplProvider), au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase_Factory.create(), au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiDisclaimerVisibilityUseCase_Factory.create())).put(DomainLabsViewModel.class, (Provider) this.domainLabsViewModelProvider).put(SelectAppIconViewModel.class, (Provider) this.selectAppIconViewModelProvider).put(FixedRateExpiryViewModel.class, (Provider) this.fixedRateExpiryViewModelProvider).put(SearchViewModel.class, (Provider) this.searchViewModelProvider).put(AllFilterScreenViewModel.class, (Provider) this.allFilterScreenViewModelProvider).put(PropertyTypeScreenViewModel.class, (Provider) this.propertyTypeScreenViewModelProvider).put(SoldDateRangeViewModel.class, (Provider) this.soldDateRangeViewModelProvider).put(OwnersRootViewModel.class, (Provider) this.ownersRootViewModelProvider).put(OwnersNavHostViewModel.class, (Provider) this.ownersNavHostViewModelProvider).put(OwnersLandingViewModel.class, (Provider) OwnersLandingViewModel_Factory.create()).put(OwnersDashboardViewModel.class, (Provider) this.ownersDashboardViewModelProvider).put(OwnersValuationViewModel.class, (Provider) this.ownersValuationViewModelProvider).put(OwnersFollowHomeFunnelViewModel.class, (Provider) this.ownersFollowHomeFunnelViewModelProvider).put(CalculatorCardViewModel.class, (Provider) this.calculatorCardViewModelProvider).put(MyDetailsViewModel.class, (Provider) this.myDetailsViewModelProvider).put(UpdateEmailViewModel.class, (Provider) this.updateEmailViewModelProvider).put(UpdatePhoneNumberViewModel.class, (Provider) this.updatePhoneNumberViewModelProvider).put(NotificationPreferencesViewModel.class, (Provider) this.notificationPreferencesViewModelProvider).put(HomeViewModel.class, (Provider) this.homeViewModelProvider).put(PropertyAlertViewModel.class, (Provider) this.propertyAlertViewModelProvider).put(au.com.obtedex.propertyalerts.screen.main.PropertyAlertMainViewModel.class, (Provider) au.com.obtedex.propertyalerts.screen.main.PropertyAlertMainViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.userclient.businesslogic.usecases.newproperty.GetHasUserSeenNewPropertyAlertDriverUseCase(dispatcherProvider.get(), userRepositoryImplProvider.get()), (Provider) au.com.obtedex.propertyalerts.helper.ScreenDisplayRuleEngineImpl_Factory.create(), (Provider) au.com.obtedex.propertyalerts.helper.SavedSearchHelperImpl_Factory.create(() -> new au.com.obtedex.propertyalerts.service.SavedSearchServiceImpl(new au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCaseImpl(searchRepositoryImplProvider.get()), updateSavedSearchUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get()), (Provider) au.com.obtedex.propertyalerts.tracking.TrackingHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider, (Provider) bindsTrackingEventHelperProvider, (Provider) au.com.obtedex.tracking.util.GA4EventRecordProviderImpl_Factory.create((Provider) reinventSearchFeatureImplProvider, gsonProvider))))).put(au.com.obtedex.onboardingui.presentation.viewmodel.MainSelectionViewModel.class, (Provider) au.com.obtedex.onboardingui.presentation.viewmodel.MainSelectionViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCaseImpl(onboardingRepositoryImpl()), () -> new SaveOnboardingUserSelectionUseCaseImpl(onboardingRepositoryImpl()), () -> new au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCaseImpl(onboardingRepositoryImpl()), () -> new au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper(trackingSubmissionV3ImplProvider.get()))).put(au.com.obtedex.onboardingui.presentation.viewmodel.NotificationSetupViewModel.class, (Provider) au.com.obtedex.onboardingui.presentation.viewmodel.NotificationSetupViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper(trackingSubmissionV3ImplProvider.get()))).put(MyPropertyGoalsViewModel.class, (Provider) MyPropertyGoalsViewModel_Factory.create(dispatcherProvider, () -> new GetOnboardingUserSelectionUseCaseImpl(onboardingRepositoryImpl()), () -> new SaveUserOnboardingDataUseCaseImpl(onboardingRepositoryImpl()), () -> new SaveOnboardingUserSelectionUseCaseImpl(onboardingRepositoryImpl()), getUserUseCaseProvider, (Provider) trackingSubmissionV3ImplProvider)).put(AccountDeletionViewModel.class, (Provider) AccountDeletionViewModel_Factory.create(dispatcherProvider, (Provider) DeleteAccountUseCaseImpl_Factory.create((Provider) DeleteAccountRepositoryImpl_Factory.create((Provider) DeleteAccountRemoteDataSourceImpl_Factory.create(apolloClientProvider))), (Provider) trackingSubmissionV3ImplProvider))
          // Research: the host of the research graph and the track-a-property screens.
          .put(au.com.obtedex.researchui.presentation.viewmodel.ResearchNavHostViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.ResearchNavHostViewModel_Factory.create(() -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetOwnersWebsiteConfigStateUseCaseImpl(providesWebBaseUrlProvider.get()), dispatcherProvider, bindGetPropertyFollowingStatusUseCaseProvider))
          .put(au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySearchViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySearchViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertyConfirmationViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertyConfirmationViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertyDetailsUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.trackproperty.AlreadyTrackedPropertyViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.trackproperty.AlreadyTrackedPropertyViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertyDetailsUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySuccessViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySuccessViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.UpdateUserPropertyClaimUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersLocalActivityViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersLocalActivityViewModel_Factory.create(() -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyLocalActivityUseCaseImpl(bindOwnersRepositoryProvider.get()), dispatcherProvider, (Provider) trackingSubmissionV3ImplProvider))
          // Research owners dashboard: the followed properties' tabs and their unfollowing.
          .put(au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel_Factory.create(bindGetFollowedPropertiesDetailsUseCaseProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.UnfollowPropertiesUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) trackingSubmissionV3ImplProvider, dispatcherProvider))
          // Research home price guide: the address search, the guide and its photo screens.
          .put(au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.AddressSearchViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.AddressSearchViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) au.com.obtedex.researchui.tracking.HPGTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel_Factory.create(dispatcherProvider, () -> new au.com.obtedex.homepriceguideclient.businesslogic.usecase.GetPropertyProfileUseCaseImpl(new au.com.obtedex.homepriceguideclient.data.repository.HomePriceGuideRepositoryImpl(apolloClientProvider.get())), bindGetPropertyFollowingStatusUseCaseProvider, (Provider) au.com.obtedex.researchui.tracking.HPGTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoHistoryViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoHistoryViewModel_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.researchui.tracking.HPGTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoPreviewViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoPreviewViewModel_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.researchui.tracking.HPGTrackingEventHelperImpl_Factory.create((Provider) trackingSubmissionV3ImplProvider)))
          .put(au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDemandViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDemandViewModel_Factory.create(() -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertySupplyDemandDetailsUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) trackingSubmissionV3ImplProvider, dispatcherProvider))
          .put(au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersValuationViewModel.class, (Provider) au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersValuationViewModel_Factory.create(() -> new au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUseCaseImpl(bindOwnersRepositoryProvider.get()), (Provider) trackingSubmissionV3ImplProvider))
          // Search type-ahead: the server's location and suburb suggestions, the recent searches and the saved filters.
          .put(au.com.obtedex.searchui.typeahead.TypeAheadViewModel.class, (Provider) au.com.obtedex.searchui.typeahead.TypeAheadViewModel_Factory.create(gsonProvider, dispatcherProvider, au.com.obtedex.searchclient.businesslogic.usecases.GetLocationSuggestionsUseCase_Factory.create((Provider) au.com.obtedex.searchclient.data.repository.typeahead.TypeAheadRepositoryImpl_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.searchclient.data.remote.typeahead.TypeAheadRemoteDataSourceImpl_Factory.create(apolloClientProvider))), au.com.obtedex.searchclient.businesslogic.usecases.GetSuggestedSuburbsUseCase_Factory.create((Provider) au.com.obtedex.searchclient.data.repository.typeahead.TypeAheadRepositoryImpl_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.searchclient.data.remote.typeahead.TypeAheadRemoteDataSourceImpl_Factory.create(apolloClientProvider))), getRecentSearchesUseCaseProvider, provideTrackingEventHelperProvider, (Provider) trackingSubmissionV3ImplProvider, (Provider) au.com.obtedex.searchui.util.SearchGA4TrackingEventHelperImpl_Factory.create((Provider) au.com.obtedex.tracking.util.GA4EventRecordProviderImpl_Factory.create((Provider) reinventSearchFeatureImplProvider, gsonProvider), (Provider) trackingSubmissionV3ImplProvider), getSavedSearchCriteriaUseCaseProvider, saveSearchCriteriaUseCaseProvider))
          // New listings of a saved or recent search (the results screen's NEW_PROPERTIES start).
          .put(au.com.obtedex.newproperties.viewmodel.NewListingsViewModel.class, (Provider) au.com.obtedex.newproperties.viewmodel.NewListingsViewModel_Factory.create(dispatcherProvider, () -> getListingsBySavedOrRecentSearchUseCaseProvider.get(), getShortlistedListingsUseCaseProvider, saveShortlistedListingsUseCaseProvider, deleteShortlistedListingsUseCaseProvider, (Provider) reinventSearchFeatureImplProvider, () -> new au.com.obtedex.newproperties.util.NewListingsTrackingHelperImpl(trackingSubmissionV3ImplProvider.get()), provideTrackingEventHelperProvider, (Provider) au.com.obtedex.feature.NewPropertiesFeatureImpl_Factory.create((Provider) provideAbTestManagerProvider, qaFeatureReleaseManagerProvider), getSavedSearchesUseCaseProvider, () -> new au.com.obtedex.propertyalerts.service.SavedSearchServiceImpl(new au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCaseImpl(searchRepositoryImplProvider.get()), updateSavedSearchUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get()), getViewedListingsUseCaseProvider, saveViewedListingsUseCaseProvider, () -> new au.com.obtedex.userclient.businesslogic.usecases.newproperty.SetHasUserSeenNewPropertyAlertDriverUseCase(dispatcherProvider.get(), userRepositoryImplProvider.get()), () -> new au.com.obtedex.searchui.presentation.viewmodel.PropertyAlertHelperImpl(new au.com.obtedex.searchui.util.SearchAlertDriverHelper(new au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.GetRecentSearchViewedCountUseCase(dispatcherProvider.get(), recentSearchesViewedCountRepositoryProvider.get()))), () -> new au.com.obtedex.core.ui.helper.AnimationStateManager(new au.com.obtedex.localsharedstorage.data.local.AnimationLocalDataSourceImpl(userPreferencesDataStoreProvider.get()))))
          .build()));
      // The property-based user data model over the adapter API, wrapped once on the next line.
      this.propertyBasedUserDataModelImplProvider = PropertyBasedUserDataModelImpl_Factory.create(this.adapterApiServiceProvider);
      this.propertyBasedUserDataModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) this.propertyBasedUserDataModelImplProvider);
      // The places service field is assigned inside the impl factory's create call, so both fields
      // are set by this single line.
      this.googlePlacesModelImplProvider = GooglePlacesModelImpl_Factory.create(this.googlePlacesServiceProvider = new GooglePlacesServiceProvider(apiServicesComponentParam));
      this.googlePlacesModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) this.googlePlacesModelImplProvider);
      // The Segment client is wrapped once over the application and the release manager. Both
      // Segment trackers take this wrapper.
      this.provideSegmentAnalyticsProvider = DoubleCheck.provider(SegmentModule_ProvideSegmentAnalyticsFactory.create(segmentModuleParam, this.applicationProvider, this.qaFeatureReleaseManagerProvider));
      // The user-cache SharedPreferences. Only LocationSearchModelImpl takes it.
      this.providePreferencesUserCacheProvider = ApplicationModuleV2_ProvidePreferencesUserCacheFactory.create(this.applicationProvider);
      this.recentAddressDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(DaoModuleV2_RecentAddressDao$DomainNew_prodReleaseFactory.create(this.appContextProvider));
      // The criteria holder is built over searchResultModel, the first search wrapper, so it
      // shares its search model with searchModel().
      this.searchCriteriaHolderModelImplProvider = SearchCriteriaHolderModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider);
      this.bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) this.searchCriteriaHolderModelImplProvider);
      // Eight inputs, including the saved search model, the recent-address DAO and the once-only
      // criteria holder from the line above.
      this.locationSearchModelImplProvider = LocationSearchModelImpl_Factory.create(this.adapterApiServiceProvider, this.gsonProvider, this.providePreferencesUserCacheProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.savedSearchModel$DomainNew_prodReleaseProvider, this.recentAddressDao$DomainNew_prodReleaseProvider, this.graphQLApiServiceProvider, this.bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider);
      // Named for a view model, but it holds a DoubleCheck over LocationSearchModelImpl, and
      // searchViewModel() returns that location search model.
      this.searchViewModelProvider2 = DoubleCheck.provider((Provider) this.locationSearchModelImplProvider);
      this.providePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.providePreferenceLatestListingType$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferenceLatestListingType$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // The filter model reads the first search wrapper and two string preferences stored in the
      // user SharedPreferences.
      this.filterModelImplProvider = FilterModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider, this.providePreferenceFilterModelSearchCriteria$DomainNew_prodReleaseProvider, this.providePreferenceLatestListingType$DomainNew_prodReleaseProvider);
      this.filterModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) this.filterModelImplProvider);
      this.aroundMyLocationModelProvider = DoubleCheck.provider((Provider) AroundMyLocationModelImpl_Factory.create());
      this.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // Recent suburb searches are stored as a string preference in the user SharedPreferences and
      // combined with the search model.
      this.searchHistoryModelImplProvider = SearchHistoryModelImpl_Factory.create(this.searchResultModel$DomainNew_prodReleaseProvider, this.providesPreferenceRecentSuburbSearchCritera$DomainNew_prodReleaseProvider);
      this.searchHistoryModelProvider = DoubleCheck.provider((Provider) this.searchHistoryModelImplProvider);
      this.providesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // Ten inputs. The viewed-listings use cases connect it to the same once-only repository the
      // search and home screens use.
      this.visitedPropertiesModelImplProvider = VisitedPropertiesModelImpl_Factory.create(this.providesPreferenceRecentlyVisitedPropertiesId$DomainNew_prodReleaseProvider, this.gsonProvider, this.selectedPropertyModel$DomainNew_prodReleaseProvider, this.coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), this.provideHomeFeatureProvider, this.bindDisplayPriceRangeFeatureProvider, (Provider) this.reinventSearchFeatureImplProvider, this.getViewedListingsUseCaseProvider, this.saveViewedListingsUseCaseProvider);
      this.visitedPropertiesModelProvider = DoubleCheck.provider((Provider) this.visitedPropertiesModelImplProvider);
      // A DoubleCheck over a GDPR model with no inputs. Every V2 tracker takes this wrapper, so
      // they all read one consent state.
      this.provideGdprModelProvider = DoubleCheck.provider((Provider) GdprModelImpl_Factory.create());
      // GroupStats V2 reads the tracking context, the coroutine API and six models. The coroutine
      // scope factory is created inline.
      this.groupStatsTrackerV2Provider = GroupStatsTrackerV2_Factory.create(this.trackingContextProvider, this.coroutineApiServiceProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.selectedPropertyModel$DomainNew_prodReleaseProvider, this.selectedProjectModel$DomainNew_prodReleaseProvider, this.shortlistModel$DomainNew_prodReleaseProvider, this.provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), this.offMarketPropertyModel$DomainNew_prodReleaseProvider);
      this.provideFirebaseExperimentsModelProvider = DoubleCheck.provider((Provider) FirebaseExperimentsModelImpl_Factory.create());
      this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider);
      this.provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider);
      // The raw experiment factory is stored and wrapped in one expression. Only the wrapper
      // reaches InAppExperimentConfigImpl.
      this.providesHomeScreenExperimentProvider = DoubleCheck.provider(this.homeScreenExperimentProvider = HomeScreenExperiment_Factory.create(this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider, this.provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider));
      this.providesNewUserExperienceExperimentProvider = DoubleCheck.provider(NewUserExperienceExperiment_Factory.create());
      this.provideAaTest1Provider = DoubleCheck.provider(AaTest1Experiment_Factory.create());
      this.provideAaTest2Provider = DoubleCheck.provider(AaTest2Experiment_Factory.create());
      this.provideAaTest3Provider = DoubleCheck.provider(AaTest3Experiment_Factory.create());
      this.provideAaTest4Provider = DoubleCheck.provider(AaTest4Experiment_Factory.create());
      // Eight inputs: the release manager, the app-launcher SharedPreferences and six once-only
      // experiments. Its wrapper is assigned on the next line.
      this.inAppExperimentConfigImplProvider = InAppExperimentConfigImpl_Factory.create(this.qaFeatureReleaseManagerProvider, this.provideAppLauncherSharedPreferences$DomainNew_prodReleaseProvider, this.providesHomeScreenExperimentProvider, this.providesNewUserExperienceExperimentProvider, this.provideAaTest1Provider, this.provideAaTest2Provider, this.provideAaTest3Provider, this.provideAaTest4Provider);
      this.bindInAppExperimentConfigProvider = DoubleCheck.provider((Provider) this.inAppExperimentConfigImplProvider);
      // The GA tracker reads the tracking context, the analytics Tracker factory, the search
      // model, GDPR, the Firebase experiments model and the experiment config.
      this.gaTrackerProvider = GaTracker_Factory.create(this.trackingContextProvider, this.provideGaTrackerProvider, this.searchResultModel$DomainNew_prodReleaseProvider, this.provideGdprModelProvider, (Provider) this.provideFirebaseExperimentsModelProvider, this.bindInAppExperimentConfigProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.provideFacebookAnalytics$DomainNew_prodReleaseProvider = TrackingModuleV2_ProvideFacebookAnalytics$DomainNew_prodReleaseFactory.create(this.domainApplicationProvider, this.provideUserInEUstatus$DomainNew_prodReleaseProvider);
      this.facebookTrackerProvider = FacebookTracker_Factory.create(this.trackingContextProvider, this.provideGdprModelProvider, this.provideFacebookAnalytics$DomainNew_prodReleaseProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.trackingFeatureImplProvider = TrackingFeatureImpl_Factory.create(this.provideAbTestManagerProvider, this.qaFeatureReleaseManagerProvider);
      // The Nielsen SDK also reads the EU-status preference, and the wrapper on the next line
      // hands it to NielsenTracker.
      this.provideNielsenAppSdkProvider = TrackingModuleV2_ProvideNielsenAppSdkFactory.create(this.domainApplicationProvider, this.provideUserInEUstatus$DomainNew_prodReleaseProvider);
      this.provideNielsenSdkWrapperProvider = TrackingModuleV2_ProvideNielsenSdkWrapperFactory.create(this.provideNielsenAppSdkProvider);
    }

    /**
     * Declared between methods but used only in initialize4 and branchInstance(). It holds the
     * once-only Branch instance.
     */
    private Provider<Branch> provideBranchProvider;

    /**
     * The fourth wiring step. It covers the remaining V2 trackers and their bundle, the owners,
     * ads, push, message, permission, connection, notification preference, experience, listing
     * count, home loan, Branch, recommendations, block, discovery and content models, and the
     * whole V3 tracking loader.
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
      // Nielsen reads provideNielsenSdkWrapperProvider, the last field initialize3 set.
      this.nielsenTrackerProvider = NielsenTracker_Factory.create(trackingContextProvider, provideNielsenSdkWrapperProvider, provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      // An unscoped factory. The Segment and Tealium trackers each take it, so each builds its own
      // feature.
      this.newListingsFeatureImplProvider = NewListingsFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      // The Segment V2 tracker takes seventeen providers. It is built once through the TrackerV2
      // bundle.
      this.segmentTrackerProvider = SegmentTracker_Factory.create(provideSegmentAnalyticsProvider, trackingContextProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, selectedProjectModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, userNotesModel$DomainNew_prodReleaseProvider, provideGdprModelProvider, enquiryModel$DomainNew_prodReleaseProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, searchResultModel$DomainNew_prodReleaseProvider, provideFirebaseExperimentsModelProvider, bindInAppExperimentConfigProvider, (Provider) newListingsFeatureImplProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, (Provider) reinventSearchFeatureImplProvider);
      this.provideBranchLoggerProvider = TrackingModuleV2_ProvideBranchLoggerFactory.create(domainApplicationProvider);
      // Branch tracking reads the GDPR model, the event logger and the tracking context.
      this.branchTrackerProvider = BranchTracker_Factory.create(provideGdprModelProvider, provideBranchLoggerProvider, trackingContextProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.dotmetricsSdkWrapperImplProvider = DotmetricsSdkWrapperImpl_Factory.create(domainApplicationProvider);
      this.providesPreferenceLastAdsOptOutStatusProvider = SharePreferencesModule_ProvidesPreferenceLastAdsOptOutStatusFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // The Ipsos tracker inside the bundle uses the wrapper factory from the line two above, not
      // dotmetricsSdkWrapperImpl().
      this.ipsosTrackerProvider = IpsosTracker_Factory.create((Provider) dotmetricsSdkWrapperImplProvider, provideGdprModelProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), domainApplicationProvider, providesPreferenceLastAdsOptOutStatusProvider);
      // The Tealium client is wrapped once and shared by the V2 tracker on the next line and the
      // V3 tracker further down.
      this.provideTealiumProvider = DoubleCheck.provider((Provider) TealiumModule_ProvideTealiumFactory.create(tealiumModuleParam, applicationProvider, provideAbTestManagerProvider));
      this.tealiumTrackerProvider = TealiumTracker_Factory.create(provideTealiumProvider, provideGdprModelProvider, trackingContextProvider, selectedPropertyModel$DomainNew_prodReleaseProvider, selectedProjectModel$DomainNew_prodReleaseProvider, offMarketPropertyModel$DomainNew_prodReleaseProvider, shortlistModel$DomainNew_prodReleaseProvider, enquiryModel$DomainNew_prodReleaseProvider, searchResultModel$DomainNew_prodReleaseProvider, savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider, (Provider) newListingsFeatureImplProvider, provideFirebaseExperimentsModelProvider, bindInAppExperimentConfigProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, domainApplicationProvider, provideAbTestManagerProvider, qaFeatureReleaseManagerProvider, (Provider) reinventSearchFeatureImplProvider);
      // The nine V2 trackers are passed in the order TrackerV2Impl_Factory.create expects. All
      // nine fields must be set above, which is why this line comes after the Tealium tracker.
      this.trackerV2ImplProvider = TrackerV2Impl_Factory.create(groupStatsTrackerV2Provider, gaTrackerProvider, facebookTrackerProvider, (Provider) trackingFeatureImplProvider, nielsenTrackerProvider, segmentTrackerProvider, branchTrackerProvider, ipsosTrackerProvider, tealiumTrackerProvider);
      // Wrapping the bundle once means each V2 tracker inside it is also built only once, although
      // their own fields are plain factories.
      this.getTrackerV2sProvider = DoubleCheck.provider((Provider) trackerV2ImplProvider);
      // The com.valdavio owners model over the adapter API. Its once-only wrapper backs
      // ownerModel().
      this.homeOwnersModelImplProvider2 = com.valdavio.domain.owners.model.HomeOwnersModelImpl_Factory.create(adapterApiServiceProvider);
      this.homeOwnersModelProvider = DoubleCheck.provider((Provider) homeOwnersModelImplProvider2);
      this.adLoaderHelperImplProvider = AdLoaderHelperImpl_Factory.create(weakReferenceContextProvider);
      // The ad loader helper is exposed through a module provider over the impl. The ads model
      // takes that provider.
      this.provideAdLoaderHelperProvider = UtilsModule_ProvideAdLoaderHelperFactory.create(adLoaderHelperImplProvider);
      this.adsModelImplProvider = AdsModelImpl_Factory.create(weakReferenceContextProvider, provideAdLoaderHelperProvider);
      this.adsModelProvider = DoubleCheck.provider((Provider) adsModelImplProvider);
      // Push notifications read the install ID, Firebase messaging, the account model and the
      // adapter API. They are wrapped once on the next line.
      this.pushNotificationsModelImplProvider = PushNotificationsModelImpl_Factory.create(installIdModel$DomainNew_prodReleaseProvider, firebaseMessagingProvider, accountModel$DomainNew_prodReleaseProvider, adapterApiServiceProvider);
      this.pushNotificationsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) pushNotificationsModelImplProvider);
      // Named for a map-pin util, but it wraps ShortlistMapBoundsModelImpl, and
      // shortlistMapBoundsModel() returns it.
      this.providesShortlistMapPinUtilProvider = DoubleCheck.provider((Provider) ShortlistMapBoundsModelImpl_Factory.create());
      this.providesReadMessagePref$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesReadMessagePref$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // The message model reads the adapter API and the read-message string-set preference from
      // the user SharedPreferences.
      this.messageModelImplProvider = MessageModelImpl_Factory.create(adapterApiServiceProvider, providesReadMessagePref$DomainNew_prodReleaseProvider);
      this.providesMessageModelProvider = DoubleCheck.provider((Provider) messageModelImplProvider);
      this.providesPermissionResultModelProvider = DoubleCheck.provider((Provider) PermissionResultModelImpl_Factory.create());
      this.internetConnectionCheckImplProvider = InternetConnectionCheckImpl_Factory.create(weakReferenceContextProvider);
      this.bindsInternetConnectionCheck$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) internetConnectionCheckImplProvider);
      // The notification preference model takes the saved search model, so it reaches the same
      // saved-search state as the rest of the graph.
      this.notificationPreferenceModelImplProvider = NotificationPreferenceModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), savedSearchModel$DomainNew_prodReleaseProvider);
      this.bindNotificationPreferenceModelProvider = DoubleCheck.provider((Provider) notificationPreferenceModelImplProvider);
      // The new-user experience reads the once-only experiment config, the tracking context and
      // the release manager.
      this.newUserExperienceImplProvider = NewUserExperienceImpl_Factory.create(bindInAppExperimentConfigProvider, trackingContextProvider, qaFeatureReleaseManagerProvider);
      this.bindNewUserExperienceProvider = DoubleCheck.provider((Provider) newUserExperienceImplProvider);
      this.extraDestinationModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) NavigationDestinationModelImpl_Factory.create());
      // The listing count model reads the coroutine API, the account model and the install-ID
      // model.
      this.searchListingCountModelImplProvider = SearchListingCountModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider, installIdModel$DomainNew_prodReleaseProvider);
      this.bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) searchListingCountModelImplProvider);
      // The home loan model reads the DHL user repository factory, so it builds its own
      // repository.
      this.homeLoanModelImplProvider = HomeLoanModelImpl_Factory.create((Provider) dHLUserRepositoryImplProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), accountModel$DomainNew_prodReleaseProvider);
      this.bindsHomeLoanModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) homeLoanModelImplProvider);
      // Branch is built once through the module instance from the builder.
      this.provideBranchProvider = DoubleCheck.provider((Provider) BranchModule_ProvideBranchFactory.create(branchModuleParam, domainApplicationProvider));
      this.userRecommendationsModelImplProvider = UserRecommendationsModelImpl_Factory.create(coroutineApiServiceProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create());
      this.bindsUserRecommendationsModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) userRecommendationsModelImplProvider);
      this.bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) BottomSheetDisplayContentModelImpl_Factory.create());
      this.propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) PropertyAlertSnackBarContentModelImpl_Factory.create());
      // The block feature takes Gson from the utils module and the AB manager. The module provider
      // on the next line exposes it.
      this.theBlockFeatureImplProvider = TheBlockFeatureImpl_Factory.create(provideAbTestManagerProvider, UtilsModule_ProvideGsonFactory.create());
      this.theBlockFeature$DomainNew_prodReleaseProvider = TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory.create(theBlockFeatureImplProvider);
      // The block listing model reads the block feature through the module provider, which is
      // unscoped, so it gets its own feature instance.
      this.theBlockListingModelImplProvider = TheBlockListingModelImpl_Factory.create(coroutineApiServiceProvider, ModelCoroutineScopeModule_ProvidesModelCoroutineScopeFactory.create(), theBlockFeature$DomainNew_prodReleaseProvider, bindDisplayPriceRangeFeatureProvider);
      this.theBlockListingModelProvider = DoubleCheck.provider((Provider) theBlockListingModelImplProvider);
      // Discovery content reads GraphQL and the account model.
      this.discoveryContentModelImplProvider = DiscoveryContentModelImpl_Factory.create(graphQLApiServiceProvider, accountModel$DomainNew_prodReleaseProvider);
      this.bindsDiscoveryContentProvider = DoubleCheck.provider((Provider) discoveryContentModelImplProvider);
      // The feature-package content repository takes the coroutine API and the content feature.
      // Its wrapper is bindsContentRepositoryProvider.
      this.contentRepositoryImplProvider2 = au.com.obtedex.feature.content.data.repository.ContentRepositoryImpl_Factory.create(coroutineApiServiceProvider, bindsContentFeatureProvider);
      this.bindsContentRepositoryProvider = DoubleCheck.provider((Provider) contentRepositoryImplProvider2);
      // The content model takes the once-only repository, a scope, the content feature and the
      // install ID.
      this.contentModelImplProvider = ContentModelImpl_Factory.create(bindsContentRepositoryProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create(), bindsContentFeatureProvider, installIdModel$DomainNew_prodReleaseProvider);
      this.bindsContentModel$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) contentModelImplProvider);
      this.hasDomainLabBeenAccessedUseCaseProvider = HasDomainLabBeenAccessedUseCase_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider);
      // The domain labs feature reads the reinvent feature and the accessed use case. The Mixpanel
      // tracker and the shortlist migration feature also take this factory.
      this.domainLabsFeatureImplProvider = DomainLabsFeatureImpl_Factory.create((Provider) reinventSearchFeatureImplProvider, hasDomainLabBeenAccessedUseCaseProvider);
      // The notification count reads the user repository factory and the domain labs feature, so
      // each model built has its own feature.
      this.accountNotificationCountModelImplProvider = AccountNotificationCountModelImpl_Factory.create(dispatcherProvider, (Provider) userRepositoryImplProvider, (Provider) domainLabsFeatureImplProvider);
      this.bindAccountNotificationCountModelProvider = DoubleCheck.provider((Provider) accountNotificationCountModelImplProvider);
      // The V3 tracking repository is built from Retrofit. Only the GDPR check reads it.
      this.providesTrackingRepositoryProvider = TrackingModuleV3_ProvidesTrackingRepositoryFactory.create(retrofitProvider);
      // The GDPR check also takes the version name, from a factory with no inputs created inline.
      this.gdprCheckV3ImplProvider = GdprCheckV3Impl_Factory.create(providesTrackingRepositoryProvider, BuildConfigModule_ProvideVersionNameFactory.create());
      this.trackingFeatureV3ImplProvider = TrackingFeatureV3Impl_Factory.create(provideAbTestManagerProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.segmentEventsHelperV3ImplProvider = DoubleCheck.provider((Provider) SegmentEventsHelperV3Impl_Factory.create(gsonProvider));
      this.segmentEventTransformerImplProvider = DoubleCheck.provider((Provider) SegmentEventTransformerImpl_Factory.create((Provider) segmentEventsHelperV3ImplProvider));
      // Segment V3 reads the dispatcher provider, the submit delay, the once-only Segment client
      // and the once-only transformer. Each factory with no inputs here is created inline.
      this.segmentTrackerV3Provider = DoubleCheck.provider((Provider) SegmentTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create(), provideSegmentAnalyticsProvider, (Provider) segmentEventTransformerImplProvider));
      this.provideGroupStatsRepositoryProvider = GroupStatsModule_ProvideGroupStatsRepositoryFactory.create(retrofitProvider);
      this.groupStatsEventHelperImplProvider = DoubleCheck.provider((Provider) GroupStatsEventHelperImpl_Factory.create());
      this.groupStatsEventTransformerImplProvider = DoubleCheck.provider((Provider) GroupStatsEventTransformerImpl_Factory.create(groupStatsEventHelperImplProvider));
      // GroupStats V3 posts through a repository built from Retrofit, and its transformer wraps
      // the once-only event helper.
      this.groupStatsTrackerV3Provider = DoubleCheck.provider((Provider) GroupStatsTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), provideGroupStatsRepositoryProvider, (Provider) groupStatsEventTransformerImplProvider, TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create()));
      this.tealiumEventsHelperV3ImplProvider = DoubleCheck.provider((Provider) TealiumEventsHelperV3Impl_Factory.create(gsonProvider));
      this.tealiumEventTransformerImplProvider = DoubleCheck.provider((Provider) TealiumEventTransformerImpl_Factory.create((Provider) tealiumEventsHelperV3ImplProvider));
      // Tealium V3 shares the Tealium client with the V2 tracker and reads the global
      // SharedPreferences and the AB manager.
      this.tealiumTrackerV3Provider = DoubleCheck.provider((Provider) TealiumTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create(), (Provider) tealiumEventTransformerImplProvider, provideTealiumProvider, provideAbTestManagerProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      // The loader must come after every V3 provider it reads: GDPR check, tracking feature, and
      // the Segment, GroupStats and Tealium V3 trackers. Because those trackers are scoped, the
      // loader holds the same instances that any other consumer of those fields gets.
      // trackingRegistrationV3ImplProvider is not assigned here and must be set before this method
      // runs.
      // The Mixpanel V3 tracker: its client, the transformer over its helpers, and the tracking scope of the V2 trackers.
      Provider<MixpanelEventTransformerImpl> mixpanelEventTransformerImplProvider = DoubleCheck.provider((Provider) MixpanelEventTransformerImpl_Factory.create((Provider) DoubleCheck.provider((Provider) MixpanelEventsHelperV3Impl_Factory.create(gsonProvider)), (Provider) MarketInsightsMixpanelHelperImpl_Factory.create(gsonProvider)));
      // A new MixpanelModule is created here rather than passed in from the builder. Because the
      // Mixpanel client is wrapped once, the module method runs only once per graph.
      Provider<MixpanelAPI> provideMixpanelProvider = DoubleCheck.provider((Provider) MixpanelModule_ProvideMixpanelFactory.create(new MixpanelModule(), applicationProvider, (Provider) provideAbTestManagerProvider));
      // The Mixpanel tracker's ten inputs are local providers plus the AB manager, the domain labs
      // and tracking features, the GDPR check and a Firebase experiments model built over the
      // dispatcher.
      Provider<MixpanelTrackerV3> mixpanelTrackerV3Provider = DoubleCheck.provider((Provider) MixpanelTrackerV3_Factory.create((Provider) TrackingDispatcherProviderImpl_Factory.create(), TrackingModuleV3_ProvideTrackingSubmitDelayFactory.create(), (Provider) mixpanelEventTransformerImplProvider, provideMixpanelProvider, (Provider) provideAbTestManagerProvider, (Provider) domainLabsFeatureImplProvider, (Provider) FirebaseExperimentsModelV2Impl_Factory.create(dispatcherProvider), (Provider) trackingFeatureV3ImplProvider, (Provider) gdprCheckV3ImplProvider, TrackingModuleV2_ProvideCoroutineScopeFactory.create()));
      // The loader is wrapped once over the GDPR check, the tracking feature and the four V3
      // trackers. The three Mixpanel providers above are local variables, so the loader holds the
      // only references to them.
      this.trackingLoaderV3ImplProvider = DoubleCheck.provider((Provider) TrackingLoaderV3Impl_Factory.create((Provider) gdprCheckV3ImplProvider, (Provider) trackingFeatureV3ImplProvider, segmentTrackerV3Provider, groupStatsTrackerV3Provider, tealiumTrackerV3Provider, mixpanelTrackerV3Provider, (Provider) TrackingDispatcherProviderImpl_Factory.create(), (Provider) trackingRegistrationV3ImplProvider));
    }

    private Provider<PropertyBasedUserDataModel> propertyBasedUserDataModel$DomainNew_prodReleaseProvider;

    private Provider<SearchModel> searchResultModel$DomainNew_prodReleaseProvider;

    private Provider<SearchModel> searchModel$DomainNew_prodReleaseProvider;

    private Provider<SavedSearchModel> savedSearchModel$DomainNew_prodReleaseProvider;

    private Provider<SavedNewSearchModel> savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider;

    private Provider<LocationSearchModel> searchViewModelProvider2;

    /**
     * The once-only GDPR model that gdprModel() returns and every V2 tracker reads.
     */
    private Provider<GdprModel> provideGdprModelProvider;

    private Provider<PushNotificationsModel> pushNotificationsModel$DomainNew_prodReleaseProvider;

    private Provider<ShortlistMapBoundsModel> providesShortlistMapPinUtilProvider;

    private Provider<MessageModel> providesMessageModelProvider;

    private Provider<NavigationResolverModel> providesNavigationResolverModelProvider;

    private Provider<PermissionResultModel> providesPermissionResultModelProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModel$DomainNew_prodReleaseProvider;

    private Provider<PropertyAlertSnackBarContentModel> propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider;

    @Override
    public SearchComponent.Factory searchComponent() {
      // Returns a new factory on every call, but each one holds this same implementation, so the
      // components they create share the parent's bindings.
      return new SearchComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public PreferencesComponent.Factory preferencesComponent() {
      return new PreferencesComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public OwnersComponent.Factory ownersComponent() {
      return new OwnersComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public TrackingSubComponent.Factory trackingSubComponent() {
      return new TrackingSubComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public HomeUIComponent.Factory homeUIComponent() {
      // The home UI factory is defined after this class, but as another nested class of the same
      // top-level class, it can take the implementation directly.
      return new HomeUIComponentFactory(modelsComponentV2Impl);
    }

    /**
     * Raw and null until onboardingRepositoryImpl() first runs. That method is the only place that
     * assigns this field and the one below.
     */
    private Provider providesOnboardingStatusDataStoreProvider;

    private Provider providesOnboardingUserSelectionDataStoreProvider;

    /** A repository over the onboarding DataStores (one each, as the module's @Singleton asks) and the GraphQL client. */
    private OnboardingRepositoryImpl onboardingRepositoryImpl() {
      // Both data-store fields are set together, so checking one of them is enough. After the
      // first call, the same two wrapped stores are reused.
      if (providesOnboardingStatusDataStoreProvider == null) {
        providesOnboardingStatusDataStoreProvider = DoubleCheck.provider(OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory.create(applicationProvider));
        providesOnboardingUserSelectionDataStoreProvider = DoubleCheck.provider(OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory.create(applicationProvider));
      }
      // Each call builds a new repository with new local and remote data sources. Only the two
      // DataStores, fetched from the wrappers, are shared between calls.
      return new OnboardingRepositoryImpl(dispatcherProvider.get(), new OnboardingLocalDataSourceImpl((DataStore) providesOnboardingStatusDataStoreProvider.get(), (DataStore) providesOnboardingUserSelectionDataStoreProvider.get()), new OnboardingRemoteDataSourceImpl(apolloClientProvider.get()));
    }

    @Override
    public ShortlistComponent.Factory shortlistComponent() {
      return new ShortlistComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public ContentComponent.Factory contentComponent() {
      return new ContentComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public DebugComponent.Factory debugComponent() {
      return new DebugComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public ViewModelFactory viewModelsFactory() {
      // The same ViewModelFactory that the search, preferences, owners and home UI child
      // components inject.
      return viewModelFactoryProvider.get();
    }

    @Override
    public SelectedPropertyModel selectedPropertyModel() {
      // Returns the once-only selected property model shared with the tracking context and the
      // trackers.
      return selectedPropertyModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SelectedProjectModel selectedProjectModel() {
      return selectedProjectModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyBasedUserDataModel propertyBasedUserDataModel() {
      return propertyBasedUserDataModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyTravelTimesModel travelTimesModel() {
      return travelTimesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public GooglePlacesModel googlePlacesModel() {
      return googlePlacesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig() {
      // Reads the module provider over the impl. That provider is not wrapped once, so each call
      // may produce a new config object.
      return providesDomainHomeLoansWebsiteConfigProvider.get();
    }

    @Override
    public UserNoteModel userNotesModel() {
      return userNotesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public DomainAccountModel accountModel() {
      // Always returns the one account model of this graph, the same object held by every model
      // built over it.
      return accountModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public ShortlistModel shortlistModel() {
      // Returns the once-only shortlist model, which holds the property status model that
      // propertyStatusModel() returns.
      return shortlistModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public InspectionAuctionModel inspectionAuctionModel() {
      return inspectionsAuctionsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NotificationModel notificationsModel() {
      // Returns the once-only notification model.
      return notificationsModelProvider.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      // Goes through the pass-through provider, so each call asks the utility component again.
      return dispatcherProvider.get();
    }

    @Override
    public EnquiryModel enquiryModel() {
      return enquiryModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SharedShortlistModel sharedShortlistModel() {
      return sharedShortlistModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SearchModel searchModel() {
      // Returns the first search model wrapper. The saved search, criteria holder, filter and
      // history models hold this same instance.
      return searchResultModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SearchModel searchModelInstance() {
      // Returns the second wrapper, which is a different SearchModelImpl from searchModel(). The
      // saved-new-search model holds this one.
      return searchModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SavedNewSearchModel savedNewSearchModel() {
      return savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SavedSearchModel savedSearchModel() {
      return savedSearchModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public LocationSearchModel searchViewModel() {
      return searchViewModelProvider2.get();
    }

    @Override
    public FilterModel filterModel() {
      return filterModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public AroundMyLocationModel aroundMyLocationModel() {
      return aroundMyLocationModelProvider.get();
    }

    @Override
    public DomainInstallIdModel domainInstallIdModel() {
      // The same install-ID model that the account, search, saved search, push and listing count
      // models hold.
      return installIdModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public VisitedPropertiesModel visitedPropertyModel() {
      return visitedPropertiesModelProvider.get();
    }

    @Override
    public DomainTrackingContext trackingContext() {
      // The single tracking context shared by every tracker of this graph.
      return trackingContextProvider.get();
    }

    @Override
    public IpsosTracker ipsosTracker() {
      // Builds a new IpsosTracker on every call, with a new SDK wrapper, a new coroutine scope and
      // a newly read opt-out preference. Only the GDPR model is shared with the Ipsos tracker
      // inside the V2 bundle.
      return new IpsosTracker(dotmetricsSdkWrapperImpl(),provideGdprModelProvider.get(),TrackingModuleV2_ProvideCoroutineScopeFactory.provideCoroutineScope(),Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()),namedBooleanPreference());
    }

    @Override
    public TrackerV2 v2Trackers() {
      // Returns the once-only TrackerV2 bundle that holds all nine V2 trackers.
      return getTrackerV2sProvider.get();
    }

    @Override
    public com.valdavio.domain.owners.model.HomeOwnersModel ownerModel() {
      // Returns the com.valdavio owners model. homeOwnersModel() further down returns the
      // different common.model.home type.
      return homeOwnersModelProvider.get();
    }

    @Override
    public AdsModel adsModel() {
      return adsModelProvider.get();
    }

    @Override
    public FCMTokenModel fcmTokenModel() {
      return fcmTokenModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PushNotificationsModel pushNotificationsModel() {
      return pushNotificationsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public ShortlistMapBoundsModel shortlistMapBoundsModel() {
      // Returns the once-only map bounds model from the field named for a map-pin util.
      return providesShortlistMapPinUtilProvider.get();
    }

    @Override
    public MessageModel messageModel() {
      return providesMessageModelProvider.get();
    }

    @Override
    public NavigationResolverModel navigationResolverModel() {
      return providesNavigationResolverModelProvider.get();
    }

    @Override
    public PermissionResultModel permissionResultModel() {
      return providesPermissionResultModelProvider.get();
    }

    @Override
    public GdprModel gdprModel() {
      return provideGdprModelProvider.get();
    }

    @Override
    public OffMarketPropertyModel offMarketPropertyModel() {
      return offMarketPropertyModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public InternetConnectionCheck internetConnectionCheck() {
      // Returns the once-only connection check built over the weak application context.
      return bindsInternetConnectionCheck$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NotificationPreferenceModel notificationPreferenceModel() {
      return bindNotificationPreferenceModelProvider.get();
    }

    @Override
    public OffMarketDigestModel offMarketDigestModel() {
      return offMarketDigestModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NewListingsFeature newListingsFeature() {
      // Builds a new feature on every call, separate from the feature instances the trackers hold.
      return newListingsFeatureImpl();
    }

    @Override
    public ReinventSearchFeature reinventSearchFeature() {
      // Builds a new feature, use case and user repository on every call.
      // ReinventSearchFeatureImpl objects obtained from here and from
      // reinventSearchFeatureImplProvider are all separate instances.
      return reinventSearchFeatureImpl();
    }

    @Override
    public au.com.obtedex.feature.licence.EdgeToEdgeFeature edgeToEdgeFeature() {
      // Builds a new feature on every call. Its AB manager comes from the unscoped provider, so it
      // is new as well.
      return new au.com.obtedex.feature.licence.EdgeToEdgeFeatureImpl(provideAbTestManagerProvider.get());
    }

    @Override
    public PropertyAlertBottomSheetFeature propertyAlertBottomSheetFeature() {
      // Passes a newly built impl through the module method, so each call yields a new feature
      // over the shared account model.
      return PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory.providesPropertyAlertBottomSheetFeature(propertyAlertBottomSheetFeatureImpl());
    }

    @Override
    public NewUserExperience newUserExperience() {
      return bindNewUserExperienceProvider.get();
    }

    @Override
    public au.com.obtedex.data.feature.OnboardingFeature onboardingFeature() {
      // Builds a new feature, status use case and onboarding repository on every call. The first
      // call also creates the onboarding DataStore wrappers.
      return new au.com.obtedex.feature.OnboardingFeatureImpl(new au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingStatusUseCaseImpl(onboardingRepositoryImpl()));
    }

    @Override
    public NavigationDestinationModel extraDestinationModel() {
      return extraDestinationModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public QaFeatureReleaseManager qaFeatureReleaseManager() {
      // Builds a new release manager over the global preferences on every call. All such managers
      // read the same stored values.
      return new QaFeatureReleaseManager(namedSharedPreferences2());
    }

    @Override
    public SelectedSchoolDetailsModel selectedSchoolDetailsModel() {
      return bindSelectedSchoolDetailsModelProvider.get();
    }

    @Override
    public PropertyStatusModel propertyStatusModel() {
      return bindPropertyStatusModelProvider.get();
    }

    @Override
    public SearchListingCountModel searchListingCountModel() {
      return bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public HomeOwnersModel homeOwnersModel() {
      // Returns the common.model.home owners card model, which is not the type ownerModel()
      // returns.
      return bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public HomeLoanModel homeLoanModel() {
      return bindsHomeLoanModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public Branch branchInstance() {
      // Returns the once-only Branch instance built by the Branch module.
      return provideBranchProvider.get();
    }

    @Override
    public UserRecommendationsModel userRecommendationsModel() {
      return bindsUserRecommendationsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SearchCriteriaHolderModel searchCriteriaHolderModel() {
      return bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public BottomSheetDisplayContentModel bottomSheetDisplayModel() {
      // Returns a once-only model whose factory has no inputs.
      return bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyAlertPreferenceModel propertyAlertPreferenceModel() {
      return propertyAlertPreferenceModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyAlertSnackBarContentModel propertyAlertSnackBarContentModel() {
      return propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public TheBlockListingModel theBlockListingModel() {
      return theBlockListingModelProvider.get();
    }

    @Override
    public DiscoveryContentModel discoveryContentModel() {
      return bindsDiscoveryContentProvider.get();
    }

    @Override
    public AppIconManager appIconManager() {
      // Returns the once-only app-icon manager that the icon view model also holds.
      return providesAppIconManagerProvider.get();
    }

    @Override
    public ContentFeature contentFeature() {
      return bindsContentFeatureProvider.get();
    }

    @Override
    public ContentModel contentModel() {
      // Returns the once-only content model built over the feature-package content repository.
      return bindsContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public AccountNotificationCountModel accountNotificationCountModel() {
      // Returns the once-only notification count model.
      return bindAccountNotificationCountModelProvider.get();
    }

    /** Search client: the listings of a saved or recent search, and the recent searches' views counted on the device. */
    Provider<au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase> getListingsBySavedOrRecentSearchUseCaseProvider;

    /**
     * Package-private rather than private, but every reader is within this top-level class. The
     * view-model map reads it through a lambda when a NewListingsViewModel is built.
     */
    Provider<au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository> recentSearchesViewedCountRepositoryProvider;

    /**
     * The surrounding-suburbs use case, an unscoped factory over the search repository.
     */
    Provider<au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase> getListingsFromSurroundingSuburbsUseCaseProvider;

    /**
     * Runs last in the constructor. The view-model map reads two of these fields only inside
     * lambdas, so assigning them after the map is built still reaches those readers.
     */
    private void initializeSearchClient() {
      // A local module instance, used for both module factories below and then dropped; the
      // wrapped providers keep it reachable.
      au.com.obtedex.common.RecentSearchesViewedCountModule recentSearchesViewedCountModule = new au.com.obtedex.common.RecentSearchesViewedCountModule();
      this.getListingsFromSurroundingSuburbsUseCaseProvider = au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase_Factory.create((Provider) searchRepositoryImplProvider);
      // The saved-or-recent-search chain: Apollo remote source, repository with dispatcher, then
      // the use case. None of these is wrapped, so every get() builds a new chain.
      this.getListingsBySavedOrRecentSearchUseCaseProvider = au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase_Factory.create((Provider) au.com.obtedex.searchclient.data.repository.GetListingsBySavedOrRecentSearchRepositoryImpl_Factory.create(dispatcherProvider, (Provider) au.com.obtedex.searchclient.data.remote.GetListingsBySavedOrRecentSearchDataSourceImpl_Factory.create(apolloClientProvider)));
      // The viewed-count repository and its proto DataStore are each wrapped once, so the
      // PropertyAlertHelperImpl lambda in the map always reads one repository.
      this.recentSearchesViewedCountRepositoryProvider = DoubleCheck.provider(au.com.obtedex.common.RecentSearchesViewedCountModule_ProvidesRecentSearchesViewedCountRepositoryFactory.create(recentSearchesViewedCountModule, dispatcherProvider, DoubleCheck.provider(au.com.obtedex.common.RecentSearchesViewedCountModule_ProvideRecentSearchesViewedCountProtoDataStoreFactory.create(recentSearchesViewedCountModule, domainApplicationProvider))));
    }

    @Override
    public au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase getListingsBySavedOrRecentSearchUseCase() {
      // Returns a new use case on every call, the same kind of object that SearchComponentImpl
      // hands out.
      return getListingsBySavedOrRecentSearchUseCaseProvider.get();
    }

    @Override
    public au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase getListingsFromSurroundingSuburbsUseCase() {
      return getListingsFromSurroundingSuburbsUseCaseProvider.get();
    }

    @Override
    public au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository recentSearchesViewedCountRepository() {
      // Returns the once-only repository that the property-alert helper lambda also reads.
      return recentSearchesViewedCountRepositoryProvider.get();
    }

    public ReinventSearchEnabledUseCase userReinventSearchEnabledUseCase() {
      // Public and built anew on every call, over a new user repository from userRepositoryImpl().
      // reinventSearchFeatureImpl() is its caller in this file.
      return new ReinventSearchEnabledUseCase(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()),userRepositoryImpl());
    }

    /**
     * Turns an application component method into a Provider. Nothing is cached, so every get()
     * calls the component again.
     */
    private static final class UserPreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final ApplicationComponentV2 applicationComponentV2;

      UserPreferencesDataStoreProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public DataStore<Preferences> get() {
        // A null result from the component throws NullPointerException here, at the first
        // consumer's get(), not when the graph is built.
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.userPreferencesDataStore());
      }
    }

    /**
     * Turns apiServicesComponent.retrofit() into a Provider with no caching of its own. The
     * web-view, V3 tracking and GroupStats repositories take it.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiServicesComponent apiServicesComponent;

      RetrofitProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.retrofit());
      }
    }

    /**
     * The launch record pass-through. Only the tracking context factory takes it.
     */
    private static final class LaunchRecordProvider implements Provider<AppLaunchRecord> {
      private final ApplicationComponentV2 applicationComponentV2;

      LaunchRecordProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public AppLaunchRecord get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.launchRecord());
      }
    }

    /**
     * The inspection service pass-through. A null result fails here with NullPointerException.
     */
    private static final class InspectionServiceProvider implements Provider<InspectionService> {
      private final ApiServicesComponent apiServicesComponent;

      InspectionServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public InspectionService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.inspectionService());
      }
    }

    private static final class InspectionAdapterServiceProvider implements Provider<InspectionAdapterService> {
      private final ApiServicesComponent apiServicesComponent;

      InspectionAdapterServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public InspectionAdapterService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.inspectionAdapterService());
      }
    }

    /**
     * The Gson pass-through. Each get() asks the api services component again.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ApiServicesComponent apiServicesComponent;

      GsonProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.gson());
      }
    }

    /**
     * The GraphQL service pass-through.
     */
    private static final class GraphQLApiServiceProvider implements Provider<GraphQLApiService> {
      private final ApiServicesComponent apiServicesComponent;

      GraphQLApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GraphQLApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.graphQLApiService());
      }
    }

    private static final class GooglePlacesServiceProvider implements Provider<GooglePlacesService> {
      private final ApiServicesComponent apiServicesComponent;

      GooglePlacesServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GooglePlacesService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.googlePlacesService());
      }
    }

    private static final class GoogleDirectionsServiceProvider implements Provider<GoogleDirectionsService> {
      private final ApiServicesComponent apiServicesComponent;

      GoogleDirectionsServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GoogleDirectionsService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.googleDirectionsService());
      }
    }

    /**
     * The coroutine API pass-through, the input of most of the coroutine-based models here.
     */
    private static final class CoroutineApiServiceProvider implements Provider<CoroutineApiService> {
      private final ApiServicesComponent apiServicesComponent;

      CoroutineApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public CoroutineApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.coroutineApiService());
      }
    }

    /**
     * The Apollo pass-through. Most remote data sources and the onboarding and home price guide
     * lambdas read it.
     */
    private static final class ApolloClientProvider implements Provider<ApolloClient> {
      private final ApiServicesComponent apiServicesComponent;

      ApolloClientProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient());
      }
    }

    private static final class AdapterShortlistApiServiceProvider implements Provider<AdapterShortlistApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterShortlistApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterShortlistApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterShortlistApiService());
      }
    }

    private static final class AdapterSharedShortlistApiServiceProvider implements Provider<AdapterSharedShortlistApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterSharedShortlistApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterSharedShortlistApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterSharedShortlistApiService());
      }
    }

    /**
     * The adapter API pass-through, read by most of the models built in initialize.
     */
    private static final class AdapterApiServiceProvider implements Provider<AdapterApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterApiService());
      }
    }

    /**
     * The Firebase messaging pass-through. The FCM token model and the push notifications model
     * take it.
     */
    private static final class FirebaseMessagingProvider implements Provider<FirebaseMessaging> {
      private final ApplicationComponentV2 applicationComponentV2;

      FirebaseMessagingProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public FirebaseMessaging get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.firebaseMessaging());
      }
    }

    /**
     * The application pass-through. It is the first provider built in initialize.
     */
    private static final class DomainApplicationProvider implements Provider<DomainApplication> {
      private final ApplicationComponentV2 applicationComponentV2;

      DomainApplicationProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public DomainApplication get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication());
      }
    }

    /**
     * The event bus pass-through. Only the GaTrackingManager factory takes it.
     */
    private static final class BusProvider implements Provider<Bus> {
      private final ApplicationComponentV2 applicationComponentV2;

      BusProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.bus());
      }
    }

    /**
     * Named with a double suffix because it provides a DispatcherProvider. Every get() asks the
     * utility component again.
     */
    private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final UtilityComponent utilityComponent;

      DispatcherProviderProvider(UtilityComponent utilityComponent) {
        this.utilityComponent = utilityComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider());
      }
    }
  }

  // Factory for the home UI child graph. Each create() call stores the given account stream in a
  // new component.
  private static final class HomeUIComponentFactory implements HomeUIComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private HomeUIComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public HomeUIComponent create(LiveData<UserAccount> userAccountLiveData) {
      // A null stream fails here with NullPointerException.
      Preconditions.checkNotNull(userAccountLiveData);
      return new HomeUIComponentImpl(modelsComponentV2Impl, userAccountLiveData);
    }
  }

  // A child graph for the home, research, my searches, property alert and suburb snapshot screens.
  // Three of its injection methods build their own view-model factory instead of using the
  // parent's.
  private static final class HomeUIComponentImpl implements HomeUIComponent {
    private final HomeUIComponentImpl homeUIComponentImpl = this;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final LiveData<UserAccount> userAccount;

    private HomeUIComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountLiveData) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountLiveData;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(au.com.obtedex.researchui.presentation.ui.ResearchFragment researchFragment) {
      // The research fragment uses the parent's shared factory, which contains the research view
      // models.
      au.com.obtedex.researchui.presentation.ui.ResearchFragment_MembersInjector.injectViewModelFactory(researchFragment, modelsComponentV2Impl.viewModelFactoryProvider.get());
      au.com.obtedex.researchui.presentation.ui.ResearchFragment_MembersInjector.injectUserAccountLiveData(researchFragment, userAccount);
    }

    /** My searches: the parent's view models and MySearchesViewModel, over the search client's saved and recent searches. */
    @Override
    public void inject(au.com.obtedex.mysearches.ui.MySearchesFragment mySearchesFragment) {
      // The local alias only shortens the expressions below; it is the same parent instance.
      ModelsComponentV2Impl m = modelsComponentV2Impl;
      // A new MySearchesViewModel provider is built on every injection. Its
      // create-identifiable-search and new-listing-count use cases are plain factories over the
      // search repository.
      Provider<au.com.obtedex.mysearches.viewmodel.MySearchesViewModel> mySearchesViewModelProvider = au.com.obtedex.mysearches.viewmodel.MySearchesViewModel_Factory.create(m.dispatcherProvider, (Provider) au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCaseImpl_Factory.create((Provider) m.searchRepositoryImplProvider), m.getSavedSearchesUseCaseProvider, m.deleteSavedSearchUseCaseProvider, (Provider) au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCaseImpl_Factory.create((Provider) m.searchRepositoryImplProvider), m.gsonProvider, (Provider) m.trackingSubmissionV3ImplProvider, (Provider) au.com.obtedex.feature.NewPropertiesFeatureImpl_Factory.create((Provider) m.provideAbTestManagerProvider, m.qaFeatureReleaseManagerProvider));
      // Copies the parent map's entries into a new map, adds MySearchesViewModel, and builds a new
      // ViewModelFactory on every injection. It is a different factory from the parent's shared
      // one, so it is not shared with any other screen.
      au.com.obtedex.mysearches.ui.MySearchesFragment_MembersInjector.injectViewModelFactory(mySearchesFragment, ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).putAll(m.mapOfClassOfAndProviderOfViewModelProvider).put(au.com.obtedex.mysearches.viewmodel.MySearchesViewModel.class, (Provider) mySearchesViewModelProvider).build()).get());
      au.com.obtedex.mysearches.ui.MySearchesFragment_MembersInjector.injectUserAccountLiveData(mySearchesFragment, userAccount);
      // Each injection builds a new reinvent-search feature through the unscoped provider.
      au.com.obtedex.mysearches.ui.MySearchesFragment_MembersInjector.injectReinventSearchFeature(mySearchesFragment, m.reinventSearchFeatureImplProvider.get());
    }

    /** Home alerts (the property-alert activity): what My searches is injected with, on the activity. */
    @Override
    public void inject(au.com.obtedex.propertyalerts.PropertyAlertActivity propertyAlertActivity) {
      ModelsComponentV2Impl m = modelsComponentV2Impl;
      // The same view-model provider as for the my-searches fragment, rebuilt here for the
      // activity.
      Provider<au.com.obtedex.mysearches.viewmodel.MySearchesViewModel> mySearchesViewModelProvider = au.com.obtedex.mysearches.viewmodel.MySearchesViewModel_Factory.create(m.dispatcherProvider, (Provider) au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCaseImpl_Factory.create((Provider) m.searchRepositoryImplProvider), m.getSavedSearchesUseCaseProvider, m.deleteSavedSearchUseCaseProvider, (Provider) au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCaseImpl_Factory.create((Provider) m.searchRepositoryImplProvider), m.gsonProvider, (Provider) m.trackingSubmissionV3ImplProvider, (Provider) au.com.obtedex.feature.NewPropertiesFeatureImpl_Factory.create((Provider) m.provideAbTestManagerProvider, m.qaFeatureReleaseManagerProvider));
      // The activity's fields are set directly, not through a members injector, so they must stay
      // visible to this class.
      propertyAlertActivity.viewModelFactory = ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).putAll(m.mapOfClassOfAndProviderOfViewModelProvider).put(au.com.obtedex.mysearches.viewmodel.MySearchesViewModel.class, (Provider) mySearchesViewModelProvider).build()).get();
      propertyAlertActivity.userAccountLiveData = userAccount;
    }

    /** Suburb snapshot: the parent's view models and MarketInsightsViewModel, over the market insights client. */
    @Override
    public void inject(au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment suburbSnapshotFragment) {
      ModelsComponentV2Impl m = modelsComponentV2Impl;
      // A new market insights chain is built on every injection: Apollo remote source, repository
      // with dispatcher and Gson, use case, and a tracking helper over GA4 records and the
      // tracking submission.
      Provider<au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel> marketInsightsViewModelProvider = au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel_Factory.create((Provider) au.com.obtedex.marketinsightsclient.businesslogic.usecases.MarketInsightsUseCaseImpl_Factory.create((Provider) au.com.obtedex.marketinsightsclient.data.repository.MarketInsightsRepositoryImpl_Factory.create(m.dispatcherProvider, (Provider) au.com.obtedex.marketinsightsclient.data.remote.MarketInsightsRemoteDataSourceImpl_Factory.create(m.apolloClientProvider), m.gsonProvider)), (Provider) au.com.obtedex.marketinsightsui.tracking.TrackingEventHelperImpl_Factory.create(m.dispatcherProvider, (Provider) au.com.obtedex.tracking.util.GA4EventRecordProviderImpl_Factory.create((Provider) m.reinventSearchFeatureImplProvider, m.gsonProvider), (Provider) m.trackingSubmissionV3ImplProvider));
      // Like the my-searches path, this merges the parent map with one extra entry into a new
      // factory used only by this fragment.
      au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment_MembersInjector.injectViewModelFactory(suburbSnapshotFragment, ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).putAll(m.mapOfClassOfAndProviderOfViewModelProvider).put(au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel.class, (Provider) marketInsightsViewModelProvider).build()).get());
      au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment_MembersInjector.injectGson(suburbSnapshotFragment, m.gsonProvider.get());
      // The version name is read through the module's static method each time, not through a
      // provider.
      au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment_MembersInjector.injectVersionName(suburbSnapshotFragment, BuildConfigModule_ProvideVersionNameFactory.provideVersionName());
      au.com.obtedex.homeui.presentation.ui.SuburbSnapshotFragment_MembersInjector.injectUserAccountLiveData(suburbSnapshotFragment, userAccount);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The home fragment uses the parent's shared factory, which already contains HomeViewModel.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectUserAccountLiveData(instance, userAccount);
      return instance;
    }
  }

  // The three child graphs below (shortlist, article and debug screens) follow the
  // SearchComponent pattern: a factory bound to the parent, and an implementation scoped to one
  // user-account LiveData. Each adds its screens' view models to the parent's view-model map.
  private static final class ShortlistComponentFactory implements ShortlistComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private ShortlistComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      // Stores only the parent. Each create() call gives a new component with its own view-model
      // factory.
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public ShortlistComponent create(LiveData<UserAccount> userAccountLiveData) {
      // A null stream fails here with NullPointerException.
      Preconditions.checkNotNull(userAccountLiveData);
      return new ShortlistComponentImpl(modelsComponentV2Impl, userAccountLiveData);
    }
  }

  // A child graph for the shortlist screens. Unlike the search graph, it builds providers in its
  // constructor and keeps its own once-only view-model factory.
  private static final class ShortlistComponentImpl implements ShortlistComponent {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final LiveData<UserAccount> userAccount;

    private Provider<ShortlistTrackingHelperImpl> shortlistTrackingHelperImplProvider;

    private Provider<ShortlistServiceHelperImpl> shortlistServiceHelperImplProvider;

    private Provider<ShortlistViewModel> shortlistViewModelProvider;

    private Provider<InspectionViewModel> inspectionViewModelProvider;

    private Provider<SharedShortlistViewModel> sharedShortlistViewModelProvider;

    private Provider<au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortListAcceptViewModel> sharedShortListAcceptViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ShortlistComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountParam;
      // Runs in the constructor, so viewModelFactoryProvider is set before either inject method
      // can be called.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The parent's shortlist repository factory, aliased. Every use case below builds its own
      // repository over the parent's four once-only data stores.
      Provider<ShortlistRepositoryImpl> repository = modelsComponentV2Impl.shortlistRepositoryImplProvider;
      // The tracking helper is a plain factory. The shortlist, shared-shortlist and accept view
      // models each build their own through it.
      this.shortlistTrackingHelperImplProvider = ShortlistTrackingHelperImpl_Factory.create(BuildConfigModule_ProvideVersionNameFactory.create(), (Provider) modelsComponentV2Impl.trackingSubmissionV3ImplProvider);
      // The service helper joins the parent's save and delete shortlist use cases with four use
      // cases built here over the same repository.
      this.shortlistServiceHelperImplProvider = ShortlistServiceHelperImpl_Factory.create(modelsComponentV2Impl.dispatcherProvider, GetUserShortlistsUseCase_Factory.create((Provider) repository), GetAllSharedShortlistIdsUseCase_Factory.create((Provider) repository), modelsComponentV2Impl.saveShortlistedListingsUseCaseProvider, modelsComponentV2Impl.deleteShortlistedListingsUseCaseProvider, SetShortlistSortOrderUseCase_Factory.create((Provider) repository), GetShortlistSortOrderUseCase_Factory.create((Provider) repository));
      // The survicate helper gets four use cases over the repository. The migration feature reads
      // the AB manager, the domain labs feature and the release manager.
      this.shortlistViewModelProvider = ShortlistViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) shortlistTrackingHelperImplProvider, modelsComponentV2Impl.gsonProvider, (Provider) shortlistServiceHelperImplProvider, (Provider) ShortlistSurvicateHelperImpl_Factory.create((Provider) GetHasUsedFilterUseCaseImpl_Factory.create((Provider) repository), (Provider) SetHasUsedFilterUseCaseImpl_Factory.create((Provider) repository), (Provider) GetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory.create((Provider) repository), (Provider) SetTimeStampOpenedNewShortlistScreenUseCaseImpl_Factory.create((Provider) repository)), (Provider) ShortlistScreenMigrationFeatureImpl_Factory.create((Provider) modelsComponentV2Impl.provideAbTestManagerProvider, (Provider) modelsComponentV2Impl.domainLabsFeatureImplProvider, modelsComponentV2Impl.qaFeatureReleaseManagerProvider));
      // The calendar helper reads the content resolver derived from the application.
      this.inspectionViewModelProvider = InspectionViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) CalendarHelperImpl_Factory.create(ApplicationModuleV2_ProvidesContentResolverFactory.create(modelsComponentV2Impl.applicationProvider)));
      // The shared-shortlist view model builds its QR code generator over a bitmap factory, both
      // from factories with no inputs.
      this.sharedShortlistViewModelProvider = SharedShortlistViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) QRCodeGeneratorImpl_Factory.create((Provider) DefaultBitmapFactory_Factory.create()), (Provider) shortlistTrackingHelperImplProvider, GetSharedShortlistInviteLinkUseCase_Factory.create((Provider) repository), DeleteSharedPartnerUseCase_Factory.create((Provider) repository));
      this.sharedShortListAcceptViewModelProvider = au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortListAcceptViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) shortlistTrackingHelperImplProvider, (Provider) shortlistServiceHelperImplProvider, au.com.obtedex.shortlistclient.bussinesslogic.usecases.FetchSharedShortListPartnerInfoUseCase_Factory.create((Provider) repository), au.com.obtedex.shortlistclient.bussinesslogic.usecases.AddUserToSharedShortListUseCase_Factory.create((Provider) repository));
      // Copies the parent map's entries and adds four shortlist view models. The result is wrapped
      // once, so this component returns one factory, but a new component builds a new one.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).putAll(modelsComponentV2Impl.mapOfClassOfAndProviderOfViewModelProvider).put(ShortlistViewModel.class, (Provider) shortlistViewModelProvider).put(InspectionViewModel.class, (Provider) inspectionViewModelProvider).put(SharedShortlistViewModel.class, (Provider) sharedShortlistViewModelProvider).put(au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortListAcceptViewModel.class, (Provider) sharedShortListAcceptViewModelProvider).build()));
    }

    @Override
    public void inject(au.com.obtedex.shortlistui.presentation.ui.ShortlistTogetherAcceptActivity activity) {
      // Direct field assignment on the activity. The factory comes from this component, not from
      // the parent.
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.userAccountLiveData = userAccount;
    }

    @Override
    public void inject(ShortlistFragment shortlistFragment) {
      // The fragment receives this component's factory, which can make both the parent's view
      // models and the four shortlist ones.
      ShortlistFragment_MembersInjector.injectViewModelFactory(shortlistFragment, viewModelFactoryProvider.get());
      ShortlistFragment_MembersInjector.injectUserAccountLiveData(shortlistFragment, userAccount);
    }
  }

  private static final class ContentComponentFactory implements ContentComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    /**
     * Stores only the parent. Each create() call runs the provider setup in the component's
     * constructor again.
     */
    private ContentComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public ContentComponent create(LiveData<UserAccount> userAccountLiveData) {
      // A null stream fails here with NullPointerException.
      Preconditions.checkNotNull(userAccountLiveData);
      return new ContentComponentImpl(modelsComponentV2Impl, userAccountLiveData);
    }
  }

  // A child graph for the article screens and the share receiver. Its view-model factory is built
  // in the constructor.
  private static final class ContentComponentImpl implements ContentComponent {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final LiveData<UserAccount> userAccount;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ContentComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountParam;
      // The summary view model reads an article-by-ID use case over the parent's content
      // repository, a last-search use case over an Apollo chain built here, a details tracking
      // helper and Gson.
      Provider<ContentSummaryViewModel> contentSummaryViewModelProvider = ContentSummaryViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) GetArticleByIdUseCaseImpl_Factory.create((Provider) modelsComponentV2Impl.contentRepositoryImplProvider), (Provider) GetLastSearchForArticleUseCaseImpl_Factory.create((Provider) GetLastSearchForArticleRepositoryImpl_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) GetLastSearchForArticleRemoteDataSourceImpl_Factory.create(modelsComponentV2Impl.apolloClientProvider))), (Provider) ContentDetailsTrackingHelperImpl_Factory.create((Provider) modelsComponentV2Impl.trackingSubmissionV3ImplProvider), modelsComponentV2Impl.gsonProvider);
      // The index's flag reads the A/B test manager the graph provides; both of its implementations are the feature-flag module's AbTestManager too.
      Provider<ContentIndexViewModel> contentIndexViewModelProvider = ContentIndexViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) GetArticleListUseCaseImpl_Factory.create((Provider) modelsComponentV2Impl.contentRepositoryImplProvider), (Provider) ContentIndexTrackingHelperImpl_Factory.create((Provider) modelsComponentV2Impl.trackingSubmissionV3ImplProvider), (Provider) au.com.obtedex.featureflag.feature.ContentFeatureImpl_Factory.create((Provider) modelsComponentV2Impl.provideAbTestManagerProvider));
      // The in-depth article's view model: the full article, the shortlist of its listing cards and the article's last search.
      Provider<au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel> indepthContentViewModelProvider = au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) au.com.obtedex.contentclient.businesslogic.usecases.GetFullArticleByIdUseCaseImpl_Factory.create((Provider) modelsComponentV2Impl.contentRepositoryImplProvider), (Provider) modelsComponentV2Impl.getShortlistedListingsUseCaseProvider, (Provider) modelsComponentV2Impl.saveShortlistedListingsUseCaseProvider, (Provider) modelsComponentV2Impl.deleteShortlistedListingsUseCaseProvider, (Provider) GetLastSearchForArticleUseCaseImpl_Factory.create((Provider) GetLastSearchForArticleRepositoryImpl_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) GetLastSearchForArticleRemoteDataSourceImpl_Factory.create(modelsComponentV2Impl.apolloClientProvider))), (Provider) ContentDetailsTrackingHelperImpl_Factory.create((Provider) modelsComponentV2Impl.trackingSubmissionV3ImplProvider), modelsComponentV2Impl.gsonProvider);
      // Adds three content view models to a copy of the parent map and wraps the factory once for
      // this component.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).putAll(modelsComponentV2Impl.mapOfClassOfAndProviderOfViewModelProvider).put(ContentSummaryViewModel.class, (Provider) contentSummaryViewModelProvider).put(ContentIndexViewModel.class, (Provider) contentIndexViewModelProvider).put(au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel.class, (Provider) indepthContentViewModelProvider).build()));
    }

    @Override
    public void inject(ContentIndexFragment contentIndexFragment) {
      ContentIndexFragment_MembersInjector.injectViewModelFactory(contentIndexFragment, viewModelFactoryProvider.get());
      ContentIndexFragment_MembersInjector.injectUserAccountLiveData(contentIndexFragment, userAccount);
    }

    @Override
    public void inject(ContentSummaryFragment contentSummaryFragment) {
      // The summary fragment is set through its own setters, not through a members injector.
      contentSummaryFragment.setViewModelFactory(viewModelFactoryProvider.get());
      contentSummaryFragment.setUserAccountLiveData(userAccount);
    }

    @Override
    public void inject(ShareBroadcastReceiver shareBroadcastReceiver) {
      // Builds a new tracking helper with newInstance, passing the parent's once-only submission.
      // The receiver's helper shares that submission with the content view models.
      shareBroadcastReceiver.contentDetailsTrackingHelper = ContentDetailsTrackingHelperImpl_Factory.newInstance(modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
    }
  }

  private static final class DebugComponentFactory implements DebugComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    /**
     * Stores only the parent, and each create() call builds a new debug component.
     */
    private DebugComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public DebugComponent create(LiveData<UserAccount> userAccountLiveData) {
      // A null stream fails here with NullPointerException.
      Preconditions.checkNotNull(userAccountLiveData);
      return new DebugComponentImpl(modelsComponentV2Impl, userAccountLiveData);
    }
  }

  // A child graph for the debug settings activity. Its only state is the account stream and a
  // view-model factory built in the constructor.
  private static final class DebugComponentImpl implements DebugComponent {
    private final LiveData<UserAccount> userAccount;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private DebugComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountParam) {
      this.userAccount = userAccountParam;
      // The debug helper is built by the module over the application, four SharedPreferences
      // providers and a reset use case over the preferences DataStore.
      Provider<DebugSettingsHelper> debugSettingsHelperProvider = DebugSettingsModuleV2_ProvideDebugSettingsHelperFactory.create(new DebugSettingsModuleV2(), modelsComponentV2Impl.applicationProvider, modelsComponentV2Impl.sharedPreferencesAccountProvider, modelsComponentV2Impl.provideUserExperimentSharedPreferences$DomainNew_prodReleaseProvider, modelsComponentV2Impl.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, modelsComponentV2Impl.provideUserSharedPreferences$DomainNew_prodReleaseProvider, ResetUserPreferencesUseCase_Factory.create(modelsComponentV2Impl.userPreferencesDataStoreProvider));
      // The debug screen's tabs: QA flags, remote flags and the server settings, each on the view model of its screen.
      Provider<SharedPreferences> globalPreferences = modelsComponentV2Impl.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;
      // Each get() creates a new ApiModule and reads the current global SharedPreferences, so the
      // preference screen always works on fresh preference objects.
      Provider<StringPreference> adapterApiUrl = () -> new ApiModule().provideAdapterApiUrlPreference(globalPreferences.get());
      Provider<StringPreference> graphQlApiUrl = () -> new ApiModule().provideGraphQLApiUrlPreference(globalPreferences.get());
      // Calls the static module method over the global SharedPreferences on each get().
      Provider<StringPreference> retrofitLogLevel = () -> SharePreferencesModule.provideRetrofitLogLevel(globalPreferences.get());
      Provider<StringPreference> bandwidthOverride = () -> SharePreferencesModule.provideBandwidthOverride(globalPreferences.get());
      // Adds four debug view models to a copy of the parent map, wrapped once for this component.
      // The remote settings view model edits the mock AB manager and its enabled flag.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).putAll(modelsComponentV2Impl.mapOfClassOfAndProviderOfViewModelProvider).put(ActionScreenViewModel.class, (Provider) ActionScreenViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, debugSettingsHelperProvider))
          .put(QAFeatureToggleViewModel.class, (Provider) QAFeatureToggleViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, modelsComponentV2Impl.qaFeatureReleaseManagerProvider))
          .put(RemoteSettingsViewModel.class, (Provider) RemoteSettingsViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, (Provider) modelsComponentV2Impl.providesMockAbTestManagerProvider, modelsComponentV2Impl.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider))
          .put(PreferenceScreenViewModel.class, (Provider) PreferenceScreenViewModel_Factory.create(modelsComponentV2Impl.dispatcherProvider, adapterApiUrl, graphQlApiUrl, modelsComponentV2Impl.providesWebBaseUrlPreferenceProvider, modelsComponentV2Impl.providesBounceBaseUrlPreferenceProvider, retrofitLogLevel, bandwidthOverride)).build()));
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      // The activity receives this component's factory, which also contains every parent view
      // model.
      DebugSettingsActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      DebugSettingsActivity_MembersInjector.injectUserAccountLiveData(activity, userAccount);
    }
  }

  // Collects the five inputs that ModelsComponentV2Impl needs. The module instances are not set
  // here; build() creates them.
  private static final class Builder implements ModelsComponentV2.Builder {
    private DomainAccountManager domainAccountManager;

    private ApiServicesComponent apiServicesComponent;

    private ApplicationComponentV2 applicationComponentV2;

    private UtilityComponent utilityComponent;

    private DeviceInfo deviceInfo;

    @Override
    public Builder domainAccountManager(DomainAccountManager domainAccountManager) {
      // Each setter rejects null at once with NullPointerException, so build() only has to check
      // that each value was set.
      this.domainAccountManager = Preconditions.checkNotNull(domainAccountManager);
      // Returns this builder so calls can be chained. Calling a setter again replaces the earlier
      // value.
      return this;
    }

    @Override
    public Builder apiServicesComponent(ApiServicesComponent apiServicesComponent) {
      this.apiServicesComponent = Preconditions.checkNotNull(apiServicesComponent);
      return this;
    }

    @Override
    public Builder applicationComponentV2(ApplicationComponentV2 applicationComponentV2) {
      this.applicationComponentV2 = Preconditions.checkNotNull(applicationComponentV2);
      return this;
    }

    @Override
    public Builder utilityComponent(UtilityComponent utilityComponent) {
      this.utilityComponent = Preconditions.checkNotNull(utilityComponent);
      return this;
    }

    @Override
    public Builder deviceInfo(DeviceInfo deviceInfo) {
      this.deviceInfo = Preconditions.checkNotNull(deviceInfo);
      return this;
    }

    @Override
    public ModelsComponentV2 build() {
      // build() throws IllegalStateException naming the first missing input's class, checking in
      // this order: account manager, api services, application component, utility component,
      // device info.
      Preconditions.checkBuilderRequirement(domainAccountManager, DomainAccountManager.class);
      Preconditions.checkBuilderRequirement(apiServicesComponent, ApiServicesComponent.class);
      Preconditions.checkBuilderRequirement(applicationComponentV2, ApplicationComponentV2.class);
      Preconditions.checkBuilderRequirement(utilityComponent, UtilityComponent.class);
      Preconditions.checkBuilderRequirement(deviceInfo, DeviceInfo.class);
      // Creates new module instances on every build, so two built graphs never share module state
      // or any of their once-only objects.
      return new ModelsComponentV2Impl(new LoggingModule(), new SearchCriteriaDataStoreModule(), new ViewedListingsDataStoreModule(), new SegmentModule(), new BranchModule(), new OwnersDataStoreModule(), new TealiumModule(), new WebViewUseCaseModule(), applicationComponentV2, apiServicesComponent, utilityComponent, domainAccountManager, deviceInfo);
    }
  }
}
