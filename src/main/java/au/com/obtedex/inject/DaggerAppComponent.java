/*
 * Builds the application-wide Dagger object graph and fills fields on Android screens, views,
 * services and helpers when asked. The nested Builder collects module instances. It requires an
 * AppModule and a UtilityComponent, creates defaults for the other modules, and passes everything
 * to AppComponentImpl. That constructor runs initialize and then initialize2, which assign every
 * provider field. Providers wrapped in DoubleCheck create one instance on first get() and share it
 * for the component's lifetime; the others call their factory again on every get(). Getter methods
 * expose selected objects, and each inject overload hands its target to MembersInjector helpers
 * that assign fields, base-class injectors first where one is used.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.service.AuctionResultsService_MembersInjector;
import com.valdavio.domain.service.AuctionResultsService;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.ui.PicassoImageView_MembersInjector;
import com.valdavio.domain.ui.PropertyVideoFragment;
import com.valdavio.domain.ui.PropertyVideoFragment_MembersInjector;
import com.valdavio.domain.ui.ReportListingProblemFragment;
import com.valdavio.domain.ui.ReportListingProblemFragment_MembersInjector;
import com.valdavio.domain.ui.stream.BaseStreamRecyclerViewHolder;
import com.valdavio.domain.ui.stream.BaseStreamRecyclerViewHolder_MembersInjector;
import com.valdavio.domain.ui.stream.StreamHorizontalScrollingHolder;
import com.valdavio.domain.ui.stream.StreamFixedNumberHorizontalHolder;
import com.valdavio.domain.ui.stream.StreamFixedNumberHorizontalHolder_MembersInjector;
import com.valdavio.domain.ui.stream.StreamHorizontalScrollingHolder_MembersInjector;
import com.valdavio.domain.homeloans.MortgageRow;
import com.valdavio.domain.homeloans.MortgageRowCard;
import com.valdavio.domain.homeloans.MortgageRow_ViewBinder_MembersInjector;
import com.valdavio.domain.homeloans.MortgageRow_MortgageRowItemViewModel_MembersInjector;
import com.valdavio.domain.homeloans.MortgageRowCard_MembersInjector;
import com.valdavio.domain.ui.flatnav.MoreProfileFragment_MembersInjector;
import com.valdavio.domain.ui.flatnav.MoreProfileFragment;
import com.valdavio.domain.settings.CardsSettingsFragment_MembersInjector;
import com.valdavio.domain.settings.CardsSettingsFragment;
import com.valdavio.domain.lite.ui.MortgageRowLite_ViewBinder_MembersInjector;
import com.valdavio.domain.lite.ui.MortgageRowLite;
import com.valdavio.domain.ui.dialogs.lollipop.SaveSearchDialogFragmentHelper_MembersInjector;
import com.valdavio.domain.ui.dialogs.lollipop.SaveSearchDialogFragmentHelper;
import com.valdavio.domain.ui.dialogs.lollipop.SortListingsDialogSnazzy_MembersInjector;
import com.valdavio.domain.ui.dialogs.lollipop.SortListingsDialogSnazzy;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import au.com.obtedex.analytics.core.TrackingManager;
import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.common.SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideBandwidthOverrideFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideNoBackupSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.api.GoogleApisInterceptor;
import au.com.obtedex.common.api.GoogleApisInterceptor_Factory;
import au.com.obtedex.common.api.error.ServiceErrorHandler;
import au.com.obtedex.common.model.AppModelsModule;
import au.com.obtedex.common.model.AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.AuthenticationRequestHelper;
import au.com.obtedex.common.model.DomainAccountManager;
import au.com.obtedex.common.model.DomainAccountManagerImpl;
import au.com.obtedex.common.model.DomainAccountManagerImpl_Factory;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainAccountModelImpl;
import au.com.obtedex.common.model.DomainAccountModelImpl_Factory;
import au.com.obtedex.common.model.DomainInstallIdModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GraphQLApiService;
import au.com.obtedex.common.model.NotificationsModule;
import au.com.obtedex.common.model.NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.SelectedPropertyModelImpl;
import au.com.obtedex.common.model.SelectedPropertyModelImpl_Factory;
import au.com.obtedex.common.view.NotificationDateTimeHelperImpl_Factory;
import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.common.view.StatusLabelHelperImpl;
import au.com.obtedex.common.view.util.NotificationDateTimeHelper;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.feature.ReinventSearchFeatureImpl;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase_Factory;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl;
import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl_Factory;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.CalculatorsRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl;
import au.com.obtedex.feature.dhlclient.data.repository.calculator.DHLUserRepositoryImpl_Factory;
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity;
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity_MembersInjector;
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity;
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity_MembersInjector;
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryFragment;
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryFragment_MembersInjector;
import au.com.obtedex.feature.fcm.model.NotificationAlertModel;
import au.com.obtedex.feature.fcm.model.NotificationAlertModelImpl_Factory;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl;
import au.com.obtedex.feature.fcm.model.NotificationModelImpl_Factory;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.logging.DomainAccountManagerLogger;
import au.com.obtedex.logging.DomainAccountManagerLoggerImpl_Factory;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.logging.LoggingModule_ProvideDomainAccountManagerLoggerFactory;
import au.com.obtedex.logging.LoggingModule_ProvideSelectPropertyLoggerFactory;
import au.com.obtedex.logging.SelectPropertyLogger;
import au.com.obtedex.logging.SelectPropertyLoggerImpl_Factory;
import au.com.obtedex.persistence.DomainAppDatabase;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;
import au.com.obtedex.userclient.businesslogic.usecases.HasDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase;
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl;
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl;
import au.com.obtedex.util.UtilsModule_HistoryManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory;

import com.apollographql.apollo.ApolloClient;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainApplication_MembersInjector;
import com.valdavio.domain.GdprCheck;
import com.valdavio.domain.SocialLoginProvider;
import com.valdavio.domain.SocialLoginProvider_MembersInjector;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.util.DimensionsCache;
import com.valdavio.domain.data.BackgroundWorkExecutorManager_Factory;
import com.valdavio.domain.data.BadTokenAuthenticator;
import com.valdavio.domain.data.BadTokenAuthenticator_Factory;
import com.valdavio.domain.data.UserAgentInterceptor;
import com.valdavio.domain.data.UserAgentInterceptor_Factory;
import com.valdavio.domain.data.WebpRequestInterceptor_Factory;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.efml.SearchResultEntryViewModel;
import com.valdavio.domain.efml.SearchResultEntryViewModel_MembersInjector;
import com.valdavio.domain.efml.SearchResultListingGalleryAdapter;
import com.valdavio.domain.efml.SearchResultListingGalleryAdapter_MembersInjector;
import com.valdavio.domain.efml.SearchResultListingHolder;
import com.valdavio.domain.efml.SearchResultListingHolder_MembersInjector;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.inspectionplanner.CollapseModel;
import com.valdavio.domain.inspectionplanner.InspectionMap;
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity;
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity_MembersInjector;
import com.valdavio.domain.inspectionplanner.notes.InspectionNotesActivity;
import com.valdavio.domain.inspectionplanner.notes.InspectionNotesActivity_MembersInjector;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsActivity;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsActivity_MembersInjector;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsContract;
import com.valdavio.domain.inspectionplanner.notification.TrackingIntentService;
import com.valdavio.domain.inspectionplanner.notification.TrackingIntentService_MembersInjector;
import com.valdavio.domain.inspectionplanner.notification.UpdateReactionIntentService;
import com.valdavio.domain.inspectionplanner.notification.UpdateReactionIntentService_MembersInjector;
import com.valdavio.domain.inspectionplanner.reactions.NextInspectionDialogActivity;
import com.valdavio.domain.inspectionplanner.reactions.NextInspectionDialogActivity_MembersInjector;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.io.SamplingInterceptor;
import com.valdavio.domain.lite.GlideConfigurationModule;
import com.valdavio.domain.lite.GlideConfigurationModule_MembersInjector;
import com.valdavio.domain.lite.gallery.MediaViewerActivity;
import com.valdavio.domain.lite.gallery.MediaViewerActivity_MembersInjector;
import com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow;
import com.valdavio.domain.lite.io.GoogleSignatureSigningClient;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.manager.MetaTrackingManager_Factory;
import com.valdavio.domain.managers.UrlSigner;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment;
import com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment_MembersInjector;
import com.valdavio.domain.lite.schools.RequestSchoolsDialog;
import com.valdavio.domain.lite.schools.RequestSchoolsDialog_MembersInjector;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.lite.tracking.GaTrackingManager_Factory;
import com.valdavio.domain.lite.tracking.SentShareReceiver;
import com.valdavio.domain.lite.tracking.SentShareReceiver_MembersInjector;
import com.valdavio.domain.transformation.BucketApiRequestTransformer;
import com.valdavio.domain.transformation.GoogleMapRequestTransformer;
import com.valdavio.domain.lite.transformation.ImageRequestTransformer;
import com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader;
import com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader_MembersInjector;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment_MembersInjector;
import com.valdavio.domain.managers.AccountHolder;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage_Factory;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.model.LocationSearchServiceManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.ApmTermsAndConditionsService;
import com.valdavio.domain.rest.GoogleAuthService;
import com.valdavio.domain.rest.ImmersiveService;
import com.valdavio.domain.rest.VendorService;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;
import com.valdavio.domain.search.ui.listings.TopSpotFallbackViewHolder;
import com.valdavio.domain.search.ui.listings.TopSpotFallbackViewHolder_MembersInjector;
import com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder;
import com.valdavio.domain.search.ui.listings.snazzy.GalleryListingViewHolder_MembersInjector;
import com.valdavio.domain.search.ui.listings.snazzy.SearchListingHolder_MembersInjector;
import com.valdavio.domain.search.util.CollapseConfig;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.service.GeofenceService_MembersInjector;
import com.valdavio.domain.tracking.groupstat.DomainUtilsWrapper;
import com.valdavio.domain.tracking.groupstat.DomainUtilsWrapper_Factory;
import com.valdavio.domain.tracking.groupstat.GroupStatMapper;
import com.valdavio.domain.tracking.groupstat.GroupStatisticsManager;
import com.valdavio.domain.tracking.groupstat.GroupStatisticsManager_Factory;
import com.valdavio.domain.tracking.groupstat.GroupStatsDispatcher;
import com.valdavio.domain.tracking.groupstat.GroupStatsDispatcher_Factory;
import com.valdavio.domain.tracking.groupstat.GroupStatsEventPusher;
import com.valdavio.domain.tracking.groupstat.GroupStatsEventPusher_Factory;
import com.valdavio.domain.tracking.groupstatv2.GroupStatEventRepository;
import com.valdavio.domain.tracking.groupstatv2.GroupStatEventRepository_Factory;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2_Factory;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsPusher;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsPusher_Factory;
import com.valdavio.domain.tracking.groupstatv2.MobileInfo;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory_Factory;
import com.valdavio.domain.tracking.gtm.GtmTrackingManager;
import com.valdavio.domain.tracking.gtm.GtmTrackingManager_Factory;
import com.valdavio.domain.tracking.managers.FabricTrackingManager;
import com.valdavio.domain.tracking.managers.FabricTrackingManager_Factory;
import com.valdavio.domain.tracking.managers.FacebookTrackingManager;
import com.valdavio.domain.tracking.managers.FacebookTrackingManager_Factory;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager_Factory;
import com.valdavio.domain.tracking.managers.InspectionTrackingManager;
import com.valdavio.domain.tracking.managers.InspectionTrackingManager_Factory;
import com.valdavio.domain.tracking.managers.SalesforceTrackingManager;
import com.valdavio.domain.tracking.managers.SalesforceTrackingManager_Factory;
import com.valdavio.domain.ui.AuctionResultsActivity;
import com.valdavio.domain.ui.AuctionResultsActivity_MembersInjector;
import com.valdavio.domain.ui.BaseActivity;
import com.valdavio.domain.ui.ContactCard;
import com.valdavio.domain.ui.ContactCard_MembersInjector;
import com.valdavio.domain.ui.DomainSupportMapFragment;
import com.valdavio.domain.ui.DomainSupportMapFragment_MembersInjector;
import com.valdavio.domain.ui.ForgotPasswordActivity;
import com.valdavio.domain.ui.ForgotPasswordActivity_MembersInjector;
import com.valdavio.domain.ui.LoginButtonProvider;
import com.valdavio.domain.ui.MortgageCalcActivity;
import com.valdavio.domain.ui.MortgageCalcActivity_MembersInjector;
import com.valdavio.domain.ui.NielsenOptOutActivity;
import com.valdavio.domain.ui.NielsenOptOutActivity_MembersInjector;
import com.valdavio.domain.ui.OffMarketComparableListFragment;
import com.valdavio.domain.ui.OffMarketComparableListFragment_MembersInjector;
import com.valdavio.domain.ui.OffMarketEditPropertyFragment;
import com.valdavio.domain.ui.OffMarketEditPropertyFragment_MembersInjector;
import com.valdavio.domain.ui.OffMarketHistoryEntriesFragment;
import com.valdavio.domain.ui.OffMarketHistoryEntryDetailsActivity;
import com.valdavio.domain.ui.OffMarketHistoryEntryDetailsActivity_MembersInjector;
import com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment;
import com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector;
import com.valdavio.domain.ui.OffMarketSearchActivity;
import com.valdavio.domain.ui.OffMarketSearchActivity_MembersInjector;
import com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity;
import com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity_MembersInjector;
import com.valdavio.domain.ui.OffMarketValuePropActivity;
import com.valdavio.domain.ui.OffMarketValuePropFragment;
import com.valdavio.domain.ui.OffMarketValuePropFragment_MembersInjector;
import com.valdavio.domain.ui.SettingsActivity;
import com.valdavio.domain.ui.SettingsActivity_MembersInjector;
import com.valdavio.domain.ui.SettingsFragment;
import com.valdavio.domain.ui.SettingsFragment_MembersInjector;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.ui.VendorSearchActivity_MembersInjector;
import com.valdavio.domain.ui.VendorWebViewActivity;
import com.valdavio.domain.ui.VendorWebViewActivity_MembersInjector;
import com.valdavio.domain.ui.details.MapCard;
import com.valdavio.domain.ui.MapFragment;
import com.valdavio.domain.ui.MapFragment_MembersInjector;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment_MembersInjector;
import com.valdavio.domain.ui.details.MapCard_MembersInjector;
import com.valdavio.domain.ui.details.VendorPromoCard;
import com.valdavio.domain.ui.details.VendorPromoCard_MembersInjector;
import com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment;
import com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment_MembersInjector;
import com.valdavio.domain.ui.dialogs.CallToActionDialog;
import com.valdavio.domain.ui.dialogs.CallToActionDialog_MembersInjector;
import com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment;
import com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment_MembersInjector;
import com.valdavio.domain.ui.dialogs.VendorOptInDemoDialog;
import com.valdavio.domain.ui.dialogs.VendorOptInDemoDialog_MembersInjector;
import com.valdavio.domain.ui.favourite.SendSharedShortlistReceiver;
import com.valdavio.domain.ui.favourite.SendSharedShortlistReceiver_MembersInjector;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment_MembersInjector;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel_MembersInjector;
import com.valdavio.domain.ui.immersive.ImmersiveFloorplanActivity;
import com.valdavio.domain.ui.immersive.ImmersiveFloorplanActivity_MembersInjector;
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment;
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment_MembersInjector;
import com.valdavio.domain.ui.listings.SelectableListItem;
import com.valdavio.domain.ui.listings.snazzy.InlineAdViewHolder;
import com.valdavio.domain.ui.listings.snazzy.NoListingForAddressViewHolder;
import com.valdavio.domain.ui.listings.snazzy.compat.ProjectListingHolder;
import com.valdavio.domain.ui.listings.snazzy.compat.ProjectListingHolder_MembersInjector;
import com.valdavio.domain.ui.schools.CatchmentsMapFragment;
import com.valdavio.domain.ui.schools.CatchmentsMapFragment_MembersInjector;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.valdavio.domain.ui.schools.SchoolCard_MembersInjector;
import com.valdavio.domain.ui.schools.SchoolRow;
import com.valdavio.domain.ui.schools.SchoolRow_MembersInjector;
import com.valdavio.domain.ui.search.SearchTypeCardViewHolder;
import com.valdavio.domain.ui.search.SearchTypeCardViewHolder_MembersInjector;
import com.valdavio.domain.ui.search.SuggestionCardViewHolder;
import com.valdavio.domain.ui.search.SuggestionCardViewHolder_MembersInjector;
import com.valdavio.domain.ui.search.SuggestionCardViewHolder_SuggestionRowVH_MembersInjector;
import com.valdavio.domain.ui.search.SuggestionCardViewHolder_UnGroupedSuggestionRowVH_MembersInjector;
import com.valdavio.domain.ui.search.address.AddressSearchAdapter;
import com.valdavio.domain.ui.search.address.AddressSearchAdapter_MembersInjector;
import com.valdavio.domain.ui.search.location.LocationSearchAdapter;
import com.valdavio.domain.ui.search.location.LocationSearchAdapter_MembersInjector;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.nielsen.app.sdk.AppSdk;
import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder whose only public entry is the static builder(). Its constructor is private, so the
 * working component is always the nested AppComponentImpl returned by Builder.build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Builders share no state, so two builders produce two
  // independent components, each with its own set of scoped instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects inputs before build(). Setters exist for six of the nine inputs. AppModelsModule,
  // NotificationsModule and LoggingModule have no setter here, so build() always supplies new
  // default instances of those three.
  public static final class Builder {
    /**
     * Required input. If no setter call has stored a module here, build() throws an
     * IllegalStateException from checkBuilderRequirement.
     */
    private AppModule appModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private FeaturesModule featuresModule;

    /**
     * No method of this builder assigns this field, so it is still null when build() runs and is
     * always replaced there by a new AppModelsModule.
     */
    private AppModelsModule appModelsModule;

    private NotificationsModule notificationsModule;

    private LoggingModule loggingModule;

    private DataStoreModule dataStoreModule;

    /**
     * Required like appModule. AppComponentImpl keeps it and asks it for a dispatcher provider
     * each time a repository or use case is assembled.
     */
    private UtilityComponent utilityComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException from checkNotNull, instead of later
     * in build(). Calling the setter twice keeps the second module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() substitutes a new DataModule(), and the scoped
     * providers in initialize are created from that default.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional. When it is left unset, build() creates a default ApiModule, and every endpoint,
     * Retrofit and service provider is created from that module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional. Note that only initialize and initialize2 see the module given here;
     * inject(EnquiryFormHelper) creates its own FeaturesModule for three of its values.
     */
    public Builder featuresModule(FeaturesModule featuresModule) {
      this.featuresModule = Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Optional. When it is left unset, a default DataStoreModule supplies the scoped
     * user-preference DataStore.
     */
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Required. Null is refused here, and leaving it unset makes build() throw after the optional
     * defaults have been filled in.
     */
    public Builder utilityComponent(UtilityComponent utilityComponent) {
      this.utilityComponent = Preconditions.checkNotNull(utilityComponent);
      return this;
    }

    /**
     * Checks appModule first, then fills each unset optional module with a default, then checks
     * utilityComponent. A builder missing both required inputs therefore reports the AppModule
     * one. Defaults are written back into the builder's fields, so a second build() reuses the
     * same module objects but still creates a separate component with separate scoped instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (featuresModule == null) {
        this.featuresModule = new FeaturesModule();
      }
      // These three null checks always take the true branch, because no setter exists for these
      // modules.
      if (appModelsModule == null) {
        this.appModelsModule = new AppModelsModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      // This check comes after the defaults, so a failure here leaves the builder holding default
      // modules. Calling utilityComponent(...) and then build() again succeeds with them.
      Preconditions.checkBuilderRequirement(utilityComponent, UtilityComponent.class);
      // The argument order must match the constructor's parameter list. Every argument is non-null
      // at this point, because each one has either passed a requirement check or been defaulted.
      return new AppComponentImpl(appModule, dataModule, apiModule, featuresModule, appModelsModule, notificationsModule, loggingModule, dataStoreModule, utilityComponent);
    }
  }

  // Holds every provider field and implements AppComponent. Provider fields are assigned only
  // during construction, in initialize and initialize2, and never afterwards, so the wiring is
  // fixed for the component's lifetime. Objects behind DoubleCheck are created on their first
  // get() and then handed to every later caller.
  private static final class AppComponentImpl implements AppComponent {
    private final LoggingModule loggingModule;

    /**
     * Kept after construction because getStatusLabelHelper and getSavedSearchBridge call AppModule
     * methods directly rather than through a provider field.
     */
    private final AppModule appModule;

    /**
     * Kept after construction for the per-call helpers. Each repository or use case built by those
     * helpers asks this component for a dispatcher provider again, and a null result makes
     * checkNotNullFromComponent throw a NullPointerException.
     */
    private final UtilityComponent utilityComponent;

    /**
     * Refers back to this same object. injectSearchResultEntryViewModel reaches
     * getStatusLabelHelper through it, which behaves exactly like calling the method on this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Scoped in initialize, so the AppModule method runs once and every consumer gets the same
     * Application object.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<ConnectionClassManager> provideConnectionClassManagerProvider;

    private Provider<GroupStatisticsManager> groupStatisticsManagerProvider;

    /**
     * Unscoped. Each get() calls the UtilsModule history-manager method again, with a Gson and an
     * executor manager from inline factories. The tracking-manager set and ViewHistoryFragment
     * each make their own request.
     */
    private Provider<HistoryManager> historyManagerProvider;

    /**
     * The DomainTrackingManager injected into most targets. It is scoped and built from the
     * unscoped metaTrackingManagerProvider, so it requests a MetaTrackingManager only once.
     */
    private Provider<DomainTrackingManager> provideTrackingManagerProvider;

    private Provider<LoginButtonProvider> provideFacebookLoginButtonProvider;

    private Provider<Geocoder> provideGeocoderProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<SharedPreferences> provideAccountSharedPreferencesProvider;

    private Provider<AdapterApiService> provideAdapterApiServiceProvider;

    private Provider<DomainAccountManagerLogger> provideDomainAccountManagerLoggerProvider;

    private Provider<String> provideGoogleApiServerClientIdProvider;

    private Provider<Scheduler> provideMainThreadProvider;

    private Provider<Scheduler> provideIoThreadProvider;

    private Provider<SharedPreferences> provideFeedSharedPreferencesProvider;

    /**
     * Unscoped. Each get() calls the SharePreferencesModule method again with the scoped
     * DomainApplication. Many providers capture this field, while getGlobalSharedPreferences()
     * bypasses it and calls the module method directly.
     */
    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<Set<Interceptor>> provideInterceptorsProvider;

    private Provider<Authenticator> provideAuthenticatorProvider;

    /**
     * A single scoped client. The adapter API, inspection, vendor, immersive, places, directions,
     * Facebook, auth and APM Retrofit instances, the Apollo client and the Glide module all
     * receive it, so its authenticator and interceptors apply to all of them.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<CollapseModel> provideCollapseModelProvider;

    private Provider<TagsContract.Presenter> provideTagsPresenterProvider;

    private Provider<String> provideApmEndpointProvider;

    private Provider<Retrofit> provideApmAdapterProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideAdapterApiAdapterProvider;

    private Provider<String> provideGoogleMapsApisKeyProvider;

    /**
     * Scoped separately from provideTrackingManagerProvider, although both draw on
     * metaTrackingManagerProvider. Each wrapper asks that unscoped provider once, so each passes a
     * separately built MetaTrackingManager to its own module method.
     */
    private Provider<TrackingManager> provideMetaTrackingManagerProvider;

    private Provider<TagManager> provideTagManagerProvider;

    private Provider<DomainInstallIdModel> providesDomainInstallIdModelProvider;

    private Provider<String> provideGoogleAuthEndpointProvider;

    private Provider<Retrofit> provideGoogleAuthRetrofitProvider;

    /**
     * Unscoped. Every get() rebuilds the Firebase AB manager, the mock manager and the
     * mock-enabled flag before calling the UtilsModule method. getAbTestManager() repeats the same
     * steps without using this field.
     */
    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<LocationSearchServiceManager> provideLocationSearchServiceProvider;

    private Provider<AppSdk> provideNielsenSdkProvider;

    private Provider<Tracker> provideGaTrackerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseMeasurementProvider;

    private Provider<SelectPropertyLogger> provideSelectPropertyLoggerProvider;

    private Provider<SelectedPropertyModel> selectedPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<String> provideImmersiveEndpointProvider;

    private Provider<Retrofit> provideImmersiveRestAdapaterProvider;

    private Provider<ImmersiveService> provideImmersiveServiceProvider;

    private Provider<StringPreference> provideInspectionApiUrlPreferenceProvider;

    private Provider<String> provideInspectionEndpointProvider;

    private Provider<Retrofit> provideInspectionAdapterProvider;

    private Provider<InspectionService> provideInspectionServiceProvider;

    private Provider<SharedPreferences> provideNoBackupSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * Scoped, so the AppModule method that builds the set runs once. The unscoped members it asks
     * for, such as the GA and GTM managers, are therefore built once for the set.
     */
    private Provider<Set<DomainTrackingManager>> provideTrackingManagersProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<String> provideGooglePlacesEndpointProvider;

    private Provider<Retrofit> provideGooglePlacesRetrofitProvider;

    private Provider<GooglePlacesService> provideGooglePlacesServiceProvider;

    private Provider<Retrofit> provideGoogleDirectionsRetrofitProvider;

    private Provider<GoogleDirectionsService> provideGoogleDirectionsServiceProvider;

    private Provider<String> provideFacebookEndpointProvider;

    private Provider<Retrofit> provideFacebookGraphRetrofitProvider;

    private Provider<FacebookGraphService> provideFacebookGraphRestServiceProvider;

    private Provider<StringPreference> provideAdapterApiUrlPreferenceProvider;

    /**
     * A scoped String. The URL preference is read on the first get() only, so a later change to
     * the stored value reaches neither this string nor the authenticator and Retrofit built from
     * it in the same component.
     */
    private Provider<String> provideAdapterApiUrlProvider;

    private Provider<StringPreference> provideGraphQLApiUrlPreferenceProvider;

    private Provider<String> provideGraphQLApiUrlProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<GraphQLApiService> provideGraphQLApiServiceProvider;

    private Provider<DomainAccountManagerImpl> domainAccountManagerImplProvider;

    private Provider<DomainAccountManager> providesDomainAccountManagerModelProvider;

    private Provider<AccountInterface> provideAccountInterfaceProvider;

    private Provider<DHLUserRemoteDataSourceImpl> dHLUserRemoteDataSourceImplProvider;

    private Provider<DHLUserRepositoryImpl> dHLUserRepositoryImplProvider;

    private Provider<DetermineUserDHLMembershipUseCase> getDHLMembershipUseCaseProvider;

    /**
     * A plain Boolean behind DoubleCheck. The toggle is evaluated on first use and stays fixed for
     * OffMarketSearchActivity injections after that.
     */
    private Provider<Boolean> getOffMarketNewDetailsToggleProvider;

    private Provider<BooleanPreference> provideUserInEUstatusProvider;

    private Provider<DomainAccountModelImpl> domainAccountModelImplProvider;

    private Provider<DomainAccountModel> providesDomainAccountModelProvider;

    private Provider<NotificationModelImpl> notificationModelImplProvider;

    private Provider<NotificationModel> provideNotificationModel$DomainNew_prodReleaseProvider;

    private Provider<String> provideVendorWebUrlProvider;

    private Provider<VendorService> provideVendorServiceProvider;

    private Provider<String> providePropertyHistoryFileNameProvider;

    private Provider<String> provideOffMarketHistoryFileNameProvider;

    private Provider<String> provideEnquiryHistoryFileNameProvider;

    private Provider<IntegerPreference> providePreferencePropertyShareClickTimesProvider;

    private Provider<SharedPreferenceAccountStorage> sharedPreferenceAccountStorageProvider;

    private Provider<CallEmailToAgentListener> provideEmaiToAgentListenerProvider;

    private Provider<DataLayer> providesDataLayerProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<FacebookTrackingManager> facebookTrackingManagerProvider;

    private Provider<BandwidthProvider> provideBandwidthProvider;

    private Provider<AdapterShortlistApiService> provideShortListApiServiceProvider;

    private Provider<FirebaseAbTestingManager> provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider;

    private Provider<MockAbTestManager> providesMockAbTestManagerProvider;

    private Provider<BooleanPreference> provideMockAbTestingEnabled$DomainNew_prodReleaseProvider;

    private Provider<DimensionsCache> provideDimensionCacheProvider;

    private Provider<BooleanPreference> getShowSchoolsCardProvider;

    private Provider<BooleanPreference> provideAuctionResultsPreferenceProvider;

    private Provider<StringPreference> provideLastAuctionResultsProvider;

    private Provider<CollapseConfig> provideCollapseConfigProvider;

    private Provider<BooleanPreference> provideHasOffMarketBeenShownProvider;

    private Provider<SharedPreferences> provideePreferencesUserCacheProvider;

    private Provider<IntegerPreference> provideYearClassPreferenceProvider;

    /**
     * A scoped Integer derived from the year-class preference. The value read at first use is what
     * the Glide module keeps receiving.
     */
    private Provider<Integer> provideYearClassProvider;

    private Provider<DataStore<Preferences>> providesUserPreferenceDataStoreProvider;

    private Provider<InspectionAdapterService> provideInspectionAdapterServiceProvider;

    private Provider<LiteAdapterApiService> provideLiteAdapterApiServiceProvider;

    private Provider<AccountHolder> provideAccountHolderProvider;

    private Provider<MobileInfoFactory> mobileInfoFactoryProvider;

    /**
     * Unscoped over a scoped MobileInfoFactory. The factory object is shared, but the AppModule
     * method is asked for MobileInfo again on every get().
     */
    private Provider<MobileInfo> providesMobileInfoProvider;

    private Provider<GroupStatEventRepository> groupStatEventRepositoryProvider;

    private Provider<GroupStatisticsManagerV2> groupStatisticsManagerV2Provider;

    private Provider<SalesforceTrackingManager> salesforceTrackingManagerProvider;

    private Provider<String> provideVendorLeadEndpointProvider;

    private Provider<Retrofit> provideVendorRestAdapaterProvider;

    private Provider<GroupStatsDispatcher> groupStatsDispatcherProvider;

    private Provider<GroupStatsEventPusher> groupStatsEventPusherProvider;

    private Provider<FabricTrackingManager> fabricTrackingManagerProvider;

    private Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

    private Provider<GtmTrackingManager> gtmTrackingManagerProvider;

    private Provider<FCMTokenModel> providesFcmTokenModelProvider;

    private Provider<AppEventsLogger> provideFacebookAnalyticsProvider;

    private Provider<InspectionTrackingManager> inspectionTrackingManagerProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<SamplingInterceptor> provideSamplingInterceptorProvider;

    private Provider<DeviceBandwidthSampler> provideSamplerProvider;

    private Provider<BadTokenAuthenticator> badTokenAuthenticatorProvider;

    private Provider<GoogleApisInterceptor> googleApisInterceptorProvider;

    private Provider<AuthenticationRequestHelper> providesAuthenticationRequestHelperProvider;

    private Provider<NotificationDao> provideNotificationDao$DomainNew_prodReleaseProvider;

    private Provider<OffMarketHistoryManager> provideOffMarketHistoryManagerProvider;

    private Provider<EnquiryHistoryManager> providesEnquiryHistoryManagerProvider;

    private Provider<DomainAppDatabase> appDatabase$DomainNew_prodReleaseProvider;

    private Provider<DomainUtilsWrapper> domainUtilsWrapperProvider;

    private Provider<GroupStatMapper> provideGroupStatMapperProvider;

    private Provider<ServiceErrorHandler> provideServiceErrorHandlerProvider;

    private Provider<BooleanPreference> provideFirstTimeSignInProvider;

    private Provider<BooleanPreference> getSendGcmDomainPreferenceProvider;

    private Provider<StringPreference> provideShowOffMarketTermsAndConditionsProvider;

    private Provider<BooleanPreference> provideShowOffMarketFeedbackProvider;

    private Provider<IntegerPreference> provideOffMarketPropertyShownCountProvider;

    private Provider<StringPreference> provideClaimedPropertyAddressProvider;

    private Provider<IntegerPreference> provideMaxTextureSizeProvider;

    private Provider<LongPreference> provideClaimedPropertyIdProvider;

    private Provider<BooleanPreference> provideShowOffMarketClaimCardProvider;

    private Provider<StringSetPreference> providesPropertyCollapsedPrefProvider;

    private Provider<DeviceInfo> providesDeviceInfoProvider;

    private Provider<ApmTermsAndConditionsService> provideApmTermsAndConditionsServiceProvider;

    private Provider<BooleanPreference> getChaosEnabledProvider;

    private Provider<BooleanPreference> getShowTransitOnMapToggleProvider;

    private Provider<StringSetPreference> provideLocationSetProvider;

    private Provider<StringPreference> getNotificationKeyPreferenceProvider;

    private Provider<StringPreference> provideNoteTagsSharedPrefProvider;

    private Provider<StringSetPreference> provideFencesSetProvider;

    private Provider<StringSetPreference> provideShownFencesSetProvider;

    private Provider<BooleanPreference> provideHasOffMarketShowcaseBeenShownProvider;

    private Provider<StringPreference> provideCollapsedInspectionSharedPrefProvider;

    private Provider<BooleanPreference> isShowVendorAdvertisingProvider;

    private Provider<StringPreference> provideBandwidthOverrideProvider;

    private Provider<BooleanPreference> provideShouldOnboardGalleryMapProvider;

    private Provider<BooleanPreference> provideShouldOnboardGalleryPhotoProvider;

    private Provider<BooleanPreference> provideRollingShareShowcaseShownProvider;

    private Provider<DomainApplication> provideDomainApplicationProvider;

    private Provider<GaTrackingManager> gaTrackingManagerProvider;

    private Provider<GroupStatisticsPusher> groupStatisticsPusherProvider;

    /**
     * Unscoped. Every get() builds a new MetaTrackingManager around the scoped tracking-manager
     * set and a new BackgroundWorkExecutorManager.
     */
    private Provider<MetaTrackingManager> metaTrackingManagerProvider;

    private Provider<GoogleAuthService> provideGoogleAuthServiceProvider;

    private Provider<GoogleApiClient> provideLocationGoogleApiClientProvider;

    private Provider<TagsContract.Model> provideTagsModelProvider;

    private Provider<NotificationAlertModel> providesNotificationAlertModel$DomainNew_prodReleaseProvider;

    private Provider<NotificationDateTimeHelper> providesNotificationDateTimeHelper$DomainNew_prodReleaseProvider;

    private Provider<SelectedPropertyModelImpl> selectedPropertyModelImplProvider;

    /**
     * Stores only the three modules needed after construction. Every other module reaches the
     * provider fields solely through the two initialize calls.
     */
    private AppComponentImpl(AppModule appModuleParam, DataModule dataModuleParam,
        ApiModule apiModuleParam, FeaturesModule featuresModuleParam,
        AppModelsModule appModelsModuleParam, NotificationsModule notificationsModuleParam,
        LoggingModule loggingModuleParam, DataStoreModule dataStoreModuleParam,
        UtilityComponent utilityComponentParam) {
      this.loggingModule = loggingModuleParam;
      this.appModule = appModuleParam;
      this.utilityComponent = utilityComponentParam;
      initialize(appModuleParam, dataModuleParam, apiModuleParam, featuresModuleParam, appModelsModuleParam, notificationsModuleParam, loggingModuleParam, dataStoreModuleParam, utilityComponentParam);
      // Must run after initialize. Providers created here capture fields assigned there, such as
      // metaTrackingManagerProvider and provideAdapterApiAdapterProvider. Running this call first
      // would hand null references to those factories and fail on their first get().
      initialize2(appModuleParam, dataModuleParam, apiModuleParam, featuresModuleParam, appModelsModuleParam, notificationsModuleParam, loggingModuleParam, dataStoreModuleParam, utilityComponentParam);
    }

    /**
     * Builds a new GaTrackingManager per call from the scoped GA tracker, Application and Bus,
     * plus the global preferences. Its only caller is getFirebaseAbTestingManager, so every
     * AB-manager lookup also creates one of these.
     */
    private GaTrackingManager gaTrackingManager() {
      return new GaTrackingManager(provideGaTrackerProvider.get(), provideApplicationProvider.get(), provideBusProvider.get(), getGlobalSharedPreferences());
    }

    /**
     * Creates a new flag preference over the global store on each call. getAbTestManager passes it
     * to the module method together with both candidate managers.
     */
    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(getGlobalSharedPreferences(), provideDomainApplicationProvider.get());
    }

    /**
     * Wraps the global preferences in a new StringPreference per call. namedString reads the web
     * base URL through it, so that URL is looked up again whenever a website config is built.
     */
    @Override
    public StringPreference webBaseUrlPreference() {
      return WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.providesWebBaseUrlPreference(getGlobalSharedPreferences());
    }

    /**
     * The same per-call pattern as webBaseUrlPreference, this time for the bounce URL consumed by
     * namedString2.
     */
    @Override
    public StringPreference bounceBaseUrlPreference() {
      return WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.providesBounceBaseUrlPreference(getGlobalSharedPreferences());
    }

    /**
     * The web base URL, recomputed on every call from a fresh preference. It becomes the first
     * constructor argument of DomainHomeLoansWebsiteConfigImpl.
     */
    private String namedString() {
      return WebsiteConfigModule_ProvidesWebBaseUrlFactory.providesWebBaseUrl(webBaseUrlPreference());
    }

    /**
     * The bounce base URL, the second constructor argument. Both URLs are plain Strings, so
     * swapping the two calls would silently swap the URLs without any compile error.
     */
    private String namedString2() {
      return WebsiteConfigModule_ProvidesBounceBaseUrlFactory.providesBounceBaseUrl(bounceBaseUrlPreference());
    }

    /**
     * Not cached. Every injection that needs the home-loans website config gets a new object built
     * from the URLs stored at that moment.
     */
    private DomainHomeLoansWebsiteConfigImpl domainHomeLoansWebsiteConfigImpl() {
      return new DomainHomeLoansWebsiteConfigImpl(namedString(), namedString2());
    }

    /**
     * Creates a remote data source over the scoped AdapterApiService and the scoped ApolloClient,
     * a new one per call.
     */
    private CalculatorRemoteDataSourceImpl calculatorRemoteDataSourceImpl() {
      return new CalculatorRemoteDataSourceImpl(provideAdapterApiServiceProvider.get(), provideApolloClientProvider.get());
    }

    /**
     * Assembles a repository from the utility component's dispatcher provider, a new
     * LocalCalculatorsDataSource and a new remote source. Nothing caches it, so each
     * floating-container injection receives its own repository.
     */
    private CalculatorsRepositoryImpl calculatorsRepositoryImpl() {
      return new CalculatorsRepositoryImpl(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), new LocalCalculatorsDataSource(), calculatorRemoteDataSourceImpl());
    }

    /**
     * Builds its own UserRepositoryImpl. Two use cases made here never share a repository object,
     * although all of them sit on the scoped Apollo client and DataStore.
     */
    private ReinventSearchEnabledUseCase reinventSearchEnabledUseCase() {
      return new ReinventSearchEnabledUseCase(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), userRepositoryImpl());
    }

    /**
     * Wraps the scoped ApolloClient in a new remote user source on each call.
     */
    private UserRemoteDataSourceImpl userRemoteDataSourceImpl() {
      return new UserRemoteDataSourceImpl(provideApolloClientProvider.get());
    }

    /**
     * Every local user source made here receives the one scoped user-preference DataStore rather
     * than opening its own.
     */
    private UserLocalDataSourceImpl userLocalDataSourceImpl() {
      return new UserLocalDataSourceImpl(providesUserPreferenceDataStoreProvider.get());
    }

    /**
     * Combines a dispatcher provider with new remote and local sources into a new repository per
     * call. If the utility component returns null, checkNotNullFromComponent throws a
     * NullPointerException before anything is built.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), userRemoteDataSourceImpl(), userLocalDataSourceImpl());
    }

    /**
     * Creates a feature object from a newly assembled AB test manager, the scoped DeviceInfo and a
     * new enabled use case. MoreMenuFragment receives one directly and another inside
     * domainLabsFeatureImpl, and the two are distinct objects.
     */
    private ReinventSearchFeatureImpl reinventSearchFeatureImpl() {
      return new ReinventSearchFeatureImpl(getAbTestManager(), providesDeviceInfoProvider.get(), reinventSearchEnabledUseCase());
    }

    /**
     * Like reinventSearchEnabledUseCase, this builds its own repository and checks the utility
     * component's dispatcher provider for null.
     */
    private HasDomainLabBeenAccessedUseCase hasDomainLabBeenAccessedUseCase() {
      return new HasDomainLabBeenAccessedUseCase(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()), userRepositoryImpl());
    }

    /**
     * Nests a new reinvent-search feature and a new lab-access use case. Nothing is cached between
     * calls, so each MoreMenuFragment injection gets a fresh tree.
     */
    private DomainLabsFeatureImpl domainLabsFeatureImpl() {
      return new DomainLabsFeatureImpl(reinventSearchFeatureImpl(), hasDomainLabBeenAccessedUseCase());
    }

    /**
     * Each signing client gets its own new UrlSigner.
     */
    private GoogleSignatureSigningClient googleSignatureSigningClient() {
      return new GoogleSignatureSigningClient(new UrlSigner());
    }

    /**
     * Pairs a new signing client with the scoped Application to form the map-image transformer.
     */
    private GoogleMapRequestTransformer googleMapRequestTransformer() {
      return new GoogleMapRequestTransformer(googleSignatureSigningClient(), provideApplicationProvider.get());
    }

    /**
     * Builds the full image-request transformer chain for ImageRequestTransformerLoader, with a
     * new map transformer and a new bucket transformer on each call.
     */
    private ImageRequestTransformer imageRequestTransformer() {
      return new ImageRequestTransformer(googleMapRequestTransformer(), new BucketApiRequestTransformer());
    }

    /**
     * Only the GdprCheck object is new per call. All seven arguments come from scoped providers,
     * so it shares the analytics, account, Bus and EU-status objects with the rest of the graph.
     * Its single use is in injectDomainApplication.
     */
    private GdprCheck gdprCheck() {
      return new GdprCheck(provideApplicationProvider.get(), provideAdapterApiServiceProvider.get(), providesDomainAccountModelProvider.get(), provideFirebaseMeasurementProvider.get(), provideGaTrackerProvider.get(), provideBusProvider.get(), provideUserInEUstatusProvider.get());
    }

    /**
     * Created per call over the global preferences. DomainApplication, MoreMenuFragment,
     * CalculatorsActivity, SettingsActivity and SettingsFragment each receive a separate instance.
     */
    private QaFeatureReleaseManager qaFeatureReleaseManager() {
      return new QaFeatureReleaseManager(getGlobalSharedPreferences());
    }

    /**
     * Wraps the scoped meta tracking manager. Its only consumer is injectOffMarketSearchActivity.
     */
    private ShortcutManager shortcutManager() {
      return new ShortcutManager(provideMetaTrackingManagerProvider.get());
    }

    /**
     * Created per call over the scoped feed preferences. VendorWebViewActivity and
     * VendorSearchActivity each get their own manager.
     */
    private FeedPreferenceManager feedPreferenceManager() {
      return new FeedPreferenceManager(provideFeedSharedPreferencesProvider.get());
    }

    /**
     * Built per call from the Application alone. The auction-results activity and service
     * therefore never share one manager object.
     */
    private AuctionResultsManager auctionResultsManager() {
      return new AuctionResultsManager(provideApplicationProvider.get());
    }

    /**
     * The older screens' tracking interface over the meta tracking manager; a new wrapper each time.
     */
    private LegacyTrackingManager legacyTrackingManager() {
      // Used by both history view holders and the auction-results service. Each injection gets its
      // own wrapper around the single scoped meta tracking manager.
      return new LegacyTrackingManager(provideMetaTrackingManagerProvider.get());
    }

    // Providers are created in dependency order: each one captures the providers it depends on.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final FeaturesModule featuresModuleParam,
        final AppModelsModule appModelsModuleParam,
        final NotificationsModule notificationsModuleParam, final LoggingModule loggingModuleParam,
        final DataStoreModule dataStoreModuleParam, final UtilityComponent utilityComponentParam) {
      // Unscoped. Each get() asks the AppModule for the context again. The database, install-id,
      // account-manager and device-info providers capture this reference.
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
      // The database is opened once, on first use. The notification DAO below captures this field,
      // so the database must be assigned first.
      this.appDatabase$DomainNew_prodReleaseProvider = DoubleCheck.provider(AppModelsModule_AppDatabase$DomainNew_prodReleaseFactory.create(appModelsModuleParam, provideContextProvider));
      this.provideNotificationDao$DomainNew_prodReleaseProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory.create(notificationsModuleParam, appDatabase$DomainNew_prodReleaseProvider));
      // The scoped Gson that most consumers share. The inline UtilsModule_ProvideGsonFactory calls
      // used for the history manager and the selected-property model supply separate Gson objects.
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      // A scoped DomainApplication from its own AppModule method, separate from
      // provideApplicationProvider. Every SharePreferencesModule provider and getter is keyed off
      // this one.
      this.provideDomainApplicationProvider = DoubleCheck.provider(AppModule_ProvideDomainApplicationFactory.create(appModuleParam));
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(provideDomainApplicationProvider);
      // The adapter API URL comes from a preference in the global store. Both this step and the
      // next are scoped, so the URL string is fixed after its first use.
      this.provideAdapterApiUrlPreferenceProvider = DoubleCheck.provider(ApiModule_ProvideAdapterApiUrlPreferenceFactory.create(apiModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideAdapterApiUrlProvider = DoubleCheck.provider(ApiModule_ProvideAdapterApiUrlFactory.create(apiModuleParam, provideAdapterApiUrlPreferenceProvider));
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // The GA tracker is built once from the Application. GdprCheck, the GA tracking managers and
      // DomainApplication all share it.
      this.provideGaTrackerProvider = DoubleCheck.provider(AppModule_ProvideGaTrackerFactory.create(appModuleParam, provideApplicationProvider));
      this.provideBusProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(appModuleParam));
      // An unscoped GA tracking-manager provider. Both the Firebase AB manager provider and the
      // tracking-manager set capture it, and each of them gets a new manager when it asks.
      this.gaTrackingManagerProvider = GaTrackingManager_Factory.create(provideGaTrackerProvider, provideApplicationProvider, provideBusProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // The remote-config factory is created inline and unscoped, so each Firebase AB manager
      // built through this provider receives a config from a new module call.
      this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(provideDomainApplicationProvider, gaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
      this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(provideDomainApplicationProvider);
      // The flag and both candidate managers are unscoped, so every get() on the AB manager
      // provider in the next step rebuilds all three.
      this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideDomainApplicationProvider);
      this.provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider);
      // BadTokenAuthenticator needs the adapter URL and Gson. Wrapping it in the scoped DataModule
      // authenticator means a single instance serves the shared OkHttpClient.
      this.badTokenAuthenticatorProvider = BadTokenAuthenticator_Factory.create(provideGsonProvider, provideAdapterApiUrlProvider);
      this.provideAuthenticatorProvider = DoubleCheck.provider(DataModule_ProvideAuthenticatorFactory.create(dataModuleParam, badTokenAuthenticatorProvider));
      // The sampler and the ConnectionClassManager are scoped. The same ConnectionClassManager
      // later reaches the bandwidth provider in initialize2, so the sampling interceptor and the
      // bandwidth provider hold one object.
      this.provideSamplerProvider = DoubleCheck.provider(DataModule_ProvideSamplerFactory.create(dataModuleParam));
      this.provideConnectionClassManagerProvider = DoubleCheck.provider(DataModule_ProvideConnectionClassManagerFactory.create(dataModuleParam));
      this.provideSamplingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideSamplingInterceptorFactory.create(apiModuleParam, provideSamplerProvider, provideConnectionClassManagerProvider));
      // The Maps API key is resolved once from the Application. The interceptor factory beside it
      // is unscoped, but its only consumer is the scoped interceptor set, so it is asked once.
      this.provideGoogleMapsApisKeyProvider = DoubleCheck.provider(ApiModule_ProvideGoogleMapsApisKeyFactory.create(apiModuleParam, provideApplicationProvider));
      this.googleApisInterceptorProvider = GoogleApisInterceptor_Factory.create(provideGoogleMapsApisKeyProvider);
      // Unscoped, but captured only by the scoped interceptor set. Exactly one
      // UserAgentInterceptor is built for this component.
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(provideDomainApplicationProvider);
      // The scoped set of sampling, WebP, Google-APIs and user-agent interceptors. Because the set
      // is computed once, each interceptor in it is created once.
      this.provideInterceptorsProvider = DoubleCheck.provider(DataModule_ProvideInterceptorsFactory.create(dataModuleParam, provideSamplingInterceptorProvider, WebpRequestInterceptor_Factory.create(), googleApisInterceptorProvider, userAgentInterceptorProvider));
      // The one OkHttpClient, built from the Application, the authenticator and the interceptor
      // set. It must exist before any Retrofit or Apollo provider below captures it.
      this.provideOkHttpClientProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClientFactory.create(dataModuleParam, provideApplicationProvider, provideAuthenticatorProvider, provideInterceptorsProvider));
      // The error handler parses with the scoped Gson, and all Retrofit adapters share it.
      this.provideServiceErrorHandlerProvider = DoubleCheck.provider(ApiModule_ProvideServiceErrorHandlerFactory.create(apiModuleParam, provideGsonProvider));
      // The adapter API Retrofit. The main AdapterApiService is created from it here, and in
      // initialize2 the inspection-adapter, lite and short-list services are created from the same
      // Retrofit.
      this.provideAdapterApiAdapterProvider = DoubleCheck.provider(ApiModule_ProvideAdapterApiAdapterFactory.create(apiModuleParam, provideAdapterApiUrlProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideAdapterApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideAdapterApiServiceFactory.create(apiModuleParam, provideAdapterApiAdapterProvider));
      this.providesAuthenticationRequestHelperProvider = DoubleCheck.provider(AppModule_ProvidesAuthenticationRequestHelperFactory.create(appModuleParam));
      // Unscoped, but captured only by the scoped FCM token model, so FirebaseMessaging is
      // requested once.
      this.provideFirebaseMessagingProvider = AppModule_ProvideFirebaseMessagingFactory.create(appModuleParam);
      this.providesFcmTokenModelProvider = DoubleCheck.provider(AppModule_ProvidesFcmTokenModelFactory.create(appModuleParam, provideFirebaseMessagingProvider));
      this.providesDomainInstallIdModelProvider = DoubleCheck.provider(AppModule_ProvidesDomainInstallIdModelFactory.create(appModuleParam, provideContextProvider));
      // The platform AccountManager, built once from the context, forms the base of the
      // DomainAccountManagerImpl assembled a few steps below.
      this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(appModuleParam, provideContextProvider));
      // The logger provider is unscoped. It runs once here only because the account manager that
      // consumes it is scoped.
      this.provideDomainAccountManagerLoggerProvider = LoggingModule_ProvideDomainAccountManagerLoggerFactory.create(loggingModuleParam, DomainAccountManagerLoggerImpl_Factory.create());
      this.provideAccountSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAccountSharedPreferencesFactory.create(dataModuleParam, provideApplicationProvider));
      // Unscoped and captured by three providers: the account manager, the account model and the
      // account holder. Each of those receives its own storage object over the same account and
      // global preferences.
      this.sharedPreferenceAccountStorageProvider = SharedPreferenceAccountStorage_Factory.create(provideAccountSharedPreferencesProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.domainAccountManagerImplProvider = DomainAccountManagerImpl_Factory.create(provideAccountManagerProvider, provideDomainAccountManagerLoggerProvider, sharedPreferenceAccountStorageProvider);
      // The DomainAccountManagerImpl factory is unscoped. This AppModule wrapper makes the exposed
      // DomainAccountManager a single scoped instance.
      this.providesDomainAccountManagerModelProvider = DoubleCheck.provider(AppModule_ProvidesDomainAccountManagerModelFactory.create(appModuleParam, domainAccountManagerImplProvider));
      // The GraphQL URL follows the same read-once pattern as the adapter API URL, and the Apollo
      // client is built on the shared OkHttpClient.
      this.provideGraphQLApiUrlPreferenceProvider = DoubleCheck.provider(ApiModule_ProvideGraphQLApiUrlPreferenceFactory.create(apiModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideGraphQLApiUrlProvider = DoubleCheck.provider(ApiModule_ProvideGraphQLApiUrlFactory.create(apiModuleParam, provideGraphQLApiUrlPreferenceProvider));
      this.provideApolloClientProvider = DoubleCheck.provider(ApiModule_ProvideApolloClientFactory.create(apiModuleParam, provideGraphQLApiUrlProvider, provideOkHttpClientProvider));
      // The DHL membership chain is unscoped at every level, so each get() on the use case builds
      // a new repository and a new remote source over the scoped Apollo client.
      this.dHLUserRemoteDataSourceImplProvider = DHLUserRemoteDataSourceImpl_Factory.create(provideApolloClientProvider);
      this.dHLUserRepositoryImplProvider = DHLUserRepositoryImpl_Factory.create(dHLUserRemoteDataSourceImplProvider);
      // The raw Provider cast lets the implementation's provider be passed where the use-case
      // factory's generic parameter names another type. This is an unchecked conversion, covered
      // by the method's warning suppression.
      this.getDHLMembershipUseCaseProvider = DetermineUserDHLMembershipUseCase_Factory.create((Provider) dHLUserRepositoryImplProvider);
      // The EU-status preference depends on the AB test manager and is scoped, so the AB manager
      // feeding it is built once. Facebook analytics, Nielsen, GdprCheck, group statistics v2 and
      // EnquiryFormHelper all share this preference.
      this.provideUserInEUstatusProvider = DoubleCheck.provider(AppModule_ProvideUserInEUstatusFactory.create(appModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideAbTestManagerProvider));
      // Draws on eight providers, including the scoped account manager and the unscoped DHL use
      // case. The scoped wrapper on the next line means this construction runs at most once per
      // component.
      this.domainAccountModelImplProvider = DomainAccountModelImpl_Factory.create(provideAdapterApiServiceProvider, providesAuthenticationRequestHelperProvider, providesFcmTokenModelProvider, providesDomainInstallIdModelProvider, providesDomainAccountManagerModelProvider, sharedPreferenceAccountStorageProvider, getDHLMembershipUseCaseProvider, provideUserInEUstatusProvider);
      this.providesDomainAccountModelProvider = DoubleCheck.provider(AppModule_ProvidesDomainAccountModelFactory.create(appModuleParam, domainAccountModelImplProvider));
      // The notification model depends on the DAO, Gson and account model assigned above. It is
      // exposed as a single scoped NotificationModel.
      this.notificationModelImplProvider = NotificationModelImpl_Factory.create(provideNotificationDao$DomainNew_prodReleaseProvider, provideGsonProvider, providesDomainAccountModelProvider);
      this.provideNotificationModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationModel$DomainNew_prodReleaseFactory.create(notificationsModuleParam, notificationModelImplProvider));
      // The alert-model and date-time-helper implementations come from unscoped factories, and the
      // NotificationsModule wrappers make each of them a single instance.
      this.providesNotificationAlertModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationAlertModel$DomainNew_prodReleaseFactory.create(notificationsModuleParam, NotificationAlertModelImpl_Factory.create()));
      this.providesNotificationDateTimeHelper$DomainNew_prodReleaseProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationDateTimeHelper$DomainNew_prodReleaseFactory.create(notificationsModuleParam, NotificationDateTimeHelperImpl_Factory.create()));
      // The file names for the property, off-market and enquiry history stores. Each is computed
      // once and captured by the matching history-manager provider.
      this.providePropertyHistoryFileNameProvider = DoubleCheck.provider(AppModule_ProvidePropertyHistoryFileNameFactory.create(appModuleParam));
      this.provideOffMarketHistoryFileNameProvider = DoubleCheck.provider(AppModule_ProvideOffMarketHistoryFileNameFactory.create(appModuleParam));
      this.provideEnquiryHistoryFileNameProvider = DoubleCheck.provider(AppModule_ProvideEnquiryHistoryFileNameFactory.create(appModuleParam));
      // Unscoped user preferences. Each feature preference that captures this provider asks the
      // module again only once, because those preferences are scoped.
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(provideDomainApplicationProvider);
      this.providePreferencePropertyShareClickTimesProvider = DoubleCheck.provider(AppModule_ProvidePreferencePropertyShareClickTimesFactory.create(appModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideFirebaseMeasurementProvider = DoubleCheck.provider(AppModule_ProvideFirebaseMeasurementFactory.create(appModuleParam, provideApplicationProvider));
      // Facebook analytics receives the EU-status preference along with the Application. Because
      // it is scoped, it is created with whatever that preference holds at first use.
      this.provideFacebookAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFacebookAnalyticsFactory.create(appModuleParam, provideApplicationProvider, provideUserInEUstatusProvider));
      this.domainUtilsWrapperProvider = DomainUtilsWrapper_Factory.create(provideApplicationProvider);
      // The group-stat mapper is scoped, so the v1 pusher and manager below share one mapper.
      this.provideGroupStatMapperProvider = DoubleCheck.provider(AppModule_ProvideGroupStatMapperFactory.create(appModuleParam, domainUtilsWrapperProvider, provideApplicationProvider));
      // The dispatcher and pusher are unscoped, but the scoped GroupStatisticsManager on the line
      // after them asks for them once, so one of each is built.
      this.groupStatsDispatcherProvider = GroupStatsDispatcher_Factory.create(provideAdapterApiServiceProvider, BackgroundWorkExecutorManager_Factory.create());
      this.groupStatsEventPusherProvider = GroupStatsEventPusher_Factory.create(provideGroupStatMapperProvider, groupStatsDispatcherProvider, provideApplicationProvider);
      this.groupStatisticsManagerProvider = DoubleCheck.provider(GroupStatisticsManager_Factory.create(provideApplicationProvider, groupStatsEventPusherProvider, provideGroupStatMapperProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      // The history manager receives an inline UtilsModule Gson and a new executor-manager factory
      // instead of the scoped Gson, so its Gson object is separate from provideGsonProvider's.
      this.historyManagerProvider = UtilsModule_HistoryManagerFactory.create(provideDomainApplicationProvider, UtilsModule_ProvideGsonFactory.create(), BackgroundWorkExecutorManager_Factory.create(), provideBusProvider);
      // Both history managers are scoped and take their file names from the providers above. Only
      // the enquiry manager also receives the Bus.
      this.provideOffMarketHistoryManagerProvider = DoubleCheck.provider(AppModule_ProvideOffMarketHistoryManagerFactory.create(appModuleParam, provideGsonProvider, provideApplicationProvider, BackgroundWorkExecutorManager_Factory.create(), provideOffMarketHistoryFileNameProvider));
      this.providesEnquiryHistoryManagerProvider = DoubleCheck.provider(AppModule_ProvidesEnquiryHistoryManagerFactory.create(appModuleParam, provideGsonProvider, provideApplicationProvider, BackgroundWorkExecutorManager_Factory.create(), provideBusProvider, provideEnquiryHistoryFileNameProvider));
      this.fabricTrackingManagerProvider = DoubleCheck.provider(FabricTrackingManager_Factory.create(provideApplicationProvider, provideFirebaseMeasurementProvider));
      this.firebaseTrackingManagerProvider = DoubleCheck.provider(FirebaseTrackingManager_Factory.create(provideApplicationProvider, provideFirebaseMeasurementProvider));
      this.providesDataLayerProvider = DoubleCheck.provider(AppModule_ProvidesDataLayerFactory.create(appModuleParam, provideApplicationProvider));
      // The GTM manager provider is unscoped. Its only consumer is the scoped tracking-manager
      // set, so it is built once.
      this.gtmTrackingManagerProvider = GtmTrackingManager_Factory.create(providesDataLayerProvider, provideApplicationProvider, provideGsonProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      // The inspection URL is read once from the global preferences, and the inspection Retrofit
      // and service are built on the shared client and error handler.
      this.provideInspectionApiUrlPreferenceProvider = DoubleCheck.provider(ApiModule_ProvideInspectionApiUrlPreferenceFactory.create(apiModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideInspectionEndpointProvider = DoubleCheck.provider(ApiModule_ProvideInspectionEndpointFactory.create(apiModuleParam, provideInspectionApiUrlPreferenceProvider));
      this.provideInspectionAdapterProvider = DoubleCheck.provider(ApiModule_ProvideInspectionAdapterFactory.create(apiModuleParam, provideInspectionEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideInspectionServiceProvider = DoubleCheck.provider(ApiModule_ProvideInspectionServiceFactory.create(apiModuleParam, provideInspectionAdapterProvider));
      this.provideNoBackupSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideNoBackupSharedPreferences$DomainNew_prodReleaseFactory.create(provideDomainApplicationProvider);
      // Inspection tracking persists through the no-backup preferences, not the global ones. It is
      // built once, inside the tracking-manager set.
      this.inspectionTrackingManagerProvider = InspectionTrackingManager_Factory.create(provideInspectionServiceProvider, provideApplicationProvider, provideNoBackupSharedPreferences$DomainNew_prodReleaseProvider);
      this.facebookTrackingManagerProvider = DoubleCheck.provider(FacebookTrackingManager_Factory.create(provideFacebookAnalyticsProvider));
      this.groupStatisticsPusherProvider = DoubleCheck.provider(GroupStatisticsPusher_Factory.create(provideApplicationProvider, provideGsonProvider, provideAdapterApiServiceProvider, provideAbTestManagerProvider));
      // The account holder sits over the unscoped storage. The AccountInterface wraps this scoped
      // holder, and GeofenceService, UpdateReactionIntentService and MobileInfoFactory share it.
      this.provideAccountHolderProvider = DoubleCheck.provider(DataModule_ProvideAccountHolderFactory.create(dataModuleParam, sharedPreferenceAccountStorageProvider));
      this.provideAccountInterfaceProvider = DoubleCheck.provider(DataModule_ProvideAccountInterfaceFactory.create(dataModuleParam, provideAccountHolderProvider));
      // Group statistics v2: a scoped MobileInfoFactory, unscoped MobileInfo, a scoped event
      // repository and a scoped manager. The manager also receives the EU-status preference and
      // the AB manager.
      this.mobileInfoFactoryProvider = DoubleCheck.provider(MobileInfoFactory_Factory.create(provideApplicationProvider, provideAccountInterfaceProvider));
      this.providesMobileInfoProvider = AppModule_ProvidesMobileInfoFactory.create(appModuleParam, mobileInfoFactoryProvider);
      this.groupStatEventRepositoryProvider = DoubleCheck.provider(GroupStatEventRepository_Factory.create(providesMobileInfoProvider, provideGsonProvider));
      this.groupStatisticsManagerV2Provider = DoubleCheck.provider(GroupStatisticsManagerV2_Factory.create(provideUserInEUstatusProvider, provideAbTestManagerProvider, provideGsonProvider, groupStatisticsPusherProvider, groupStatEventRepositoryProvider));
      this.salesforceTrackingManagerProvider = DoubleCheck.provider(SalesforceTrackingManager_Factory.create());
      // Gathers twelve tracking providers into one set. The set is scoped, so the AppModule method
      // runs once and the managers it contains stay alive as long as the component.
      this.provideTrackingManagersProvider = DoubleCheck.provider(AppModule_ProvideTrackingManagersFactory.create(appModuleParam, groupStatisticsManagerProvider, historyManagerProvider, provideOffMarketHistoryManagerProvider, providesEnquiryHistoryManagerProvider, fabricTrackingManagerProvider, firebaseTrackingManagerProvider, gtmTrackingManagerProvider, inspectionTrackingManagerProvider, facebookTrackingManagerProvider, gaTrackingManagerProvider, groupStatisticsManagerV2Provider, salesforceTrackingManagerProvider));
      // Every MetaTrackingManager fans out to the same scoped set, although each one receives a
      // new background executor manager.
      this.metaTrackingManagerProvider = MetaTrackingManager_Factory.create(provideTrackingManagersProvider, BackgroundWorkExecutorManager_Factory.create());
      // The DomainTrackingManager exposed to most injections, computed once from a
      // MetaTrackingManager.
      this.provideTrackingManagerProvider = DoubleCheck.provider(AppModule_ProvideTrackingManagerFactory.create(appModuleParam, metaTrackingManagerProvider));
      this.provideFacebookLoginButtonProvider = DoubleCheck.provider(AppModule_ProvideFacebookLoginButtonProviderFactory.create(appModuleParam));
      this.provideGeocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(appModuleParam, provideApplicationProvider));
      this.provideEmaiToAgentListenerProvider = DoubleCheck.provider(AppModule_ProvideEmaiToAgentListenerFactory.create(appModuleParam, provideAdapterApiServiceProvider));
      // The server client id is resolved once from the Application and injected into
      // SocialLoginProvider.
      this.provideGoogleApiServerClientIdProvider = DoubleCheck.provider(DataModule_ProvideGoogleApiServerClientIdFactory.create(dataModuleParam, provideApplicationProvider));
      this.provideMainThreadProvider = DoubleCheck.provider(DataModule_ProvideMainThreadFactory.create(dataModuleParam));
      this.provideIoThreadProvider = DoubleCheck.provider(DataModule_ProvideIoThreadFactory.create(dataModuleParam));
      this.provideFeedSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideFeedSharedPreferencesFactory.create(dataModuleParam, provideApplicationProvider));
      this.provideDimensionCacheProvider = DoubleCheck.provider(DataModule_ProvideDimensionCacheFactory.create(dataModuleParam));
      // The collapse model is built over the collapsed-inspection preference, which must be
      // assigned before it.
      this.provideCollapsedInspectionSharedPrefProvider = DoubleCheck.provider(FeaturesModule_ProvideCollapsedInspectionSharedPrefFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideCollapseModelProvider = DoubleCheck.provider(DataModule_ProvideCollapseModelFactory.create(dataModuleParam, provideCollapsedInspectionSharedPrefProvider));
      // The tags model depends on the note-tags preference. initialize2 builds the tags presenter
      // over this model, which is why the model has to be assigned here first.
      this.provideNoteTagsSharedPrefProvider = DoubleCheck.provider(FeaturesModule_ProvideNoteTagsSharedPrefFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideTagsModelProvider = DoubleCheck.provider(DataModule_ProvideTagsModelFactory.create(dataModuleParam, provideNoteTagsSharedPrefProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final FeaturesModule featuresModuleParam,
        final AppModelsModule appModelsModuleParam,
        final NotificationsModule notificationsModuleParam, final LoggingModule loggingModuleParam,
        final DataStoreModule dataStoreModuleParam, final UtilityComponent utilityComponentParam) {
      // Captures provideTagsModelProvider, which initialize assigned; both are scoped, so the
      // presenter holds the one shared tags model.
      this.provideTagsPresenterProvider = DoubleCheck.provider(DataModule_ProvideTagsPresenterFactory.create(dataModuleParam, provideTagsModelProvider));
      // The bandwidth override preference is unscoped, but the scoped BandwidthProvider asks for
      // it only once.
      this.provideBandwidthOverrideProvider = SharePreferencesModule_ProvideBandwidthOverrideFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.provideBandwidthProvider = DoubleCheck.provider(DataModule_ProvideBandwidthProviderFactory.create(dataModuleParam, provideConnectionClassManagerProvider, provideBandwidthOverrideProvider));
      // One GoogleApiClient for location, shared by GeofenceService and every EnquiryFormHelper
      // injection.
      this.provideLocationGoogleApiClientProvider = DoubleCheck.provider(DataModule_ProvideLocationGoogleApiClientFactory.create(dataModuleParam, provideApplicationProvider));
      // Scoped TrackingManager exposure, used by the stream holders, shortcuts, the shortlist
      // receiver and the legacy wrapper.
      this.provideMetaTrackingManagerProvider = DoubleCheck.provider(DataModule_ProvideMetaTrackingManagerFactory.create(dataModuleParam, metaTrackingManagerProvider));
      this.provideTagManagerProvider = DoubleCheck.provider(DataModule_ProvideTagManagerFactory.create(dataModuleParam, provideApplicationProvider));
      // The Nielsen SDK receives the EU-status preference and is created once, at the first
      // injection of NielsenOptOutActivity.
      this.provideNielsenSdkProvider = DoubleCheck.provider(DataModule_ProvideNielsenSdkFactory.create(dataModuleParam, provideApplicationProvider, provideUserInEUstatusProvider));
      // Three more services are created from the adapter API Retrofit of initialize, so they share
      // its URL, client and error handler.
      this.provideInspectionAdapterServiceProvider = DoubleCheck.provider(ApiModule_ProvideInspectionAdapterServiceFactory.create(apiModuleParam, provideAdapterApiAdapterProvider));
      this.provideLiteAdapterApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideLiteAdapterApiServiceFactory.create(apiModuleParam, provideAdapterApiAdapterProvider));
      // The GraphQL service wraps the scoped ApolloClient. The selected-property model captures it
      // below.
      this.provideGraphQLApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideGraphQLApiServiceFactory.create(apiModuleParam, provideApolloClientProvider));
      this.provideShortListApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideShortListApiServiceFactory.create(apiModuleParam, provideAdapterApiAdapterProvider));
      this.provideVendorLeadEndpointProvider = DoubleCheck.provider(ApiModule_ProvideVendorLeadEndpointFactory.create(apiModuleParam));
      // The vendor Retrofit is built from a fixed endpoint rather than a preference, on the shared
      // client, Gson and error handler.
      this.provideVendorRestAdapaterProvider = DoubleCheck.provider(ApiModule_ProvideVendorRestAdapaterFactory.create(apiModuleParam, provideVendorLeadEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideVendorServiceProvider = DoubleCheck.provider(ApiModule_ProvideVendorServiceFactory.create(apiModuleParam, provideVendorRestAdapaterProvider));
      this.provideImmersiveEndpointProvider = DoubleCheck.provider(ApiModule_ProvideImmersiveEndpointFactory.create(apiModuleParam));
      // The immersive Retrofit follows the same four-argument pattern with its own fixed endpoint.
      this.provideImmersiveRestAdapaterProvider = DoubleCheck.provider(ApiModule_ProvideImmersiveRestAdapaterFactory.create(apiModuleParam, provideImmersiveEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideImmersiveServiceProvider = DoubleCheck.provider(ApiModule_ProvideImmersiveServiceFactory.create(apiModuleParam, provideImmersiveRestAdapaterProvider));
      this.provideGooglePlacesEndpointProvider = DoubleCheck.provider(ApiModule_ProvideGooglePlacesEndpointFactory.create(apiModuleParam));
      this.provideGooglePlacesRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideGooglePlacesRetrofitFactory.create(apiModuleParam, provideGooglePlacesEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideGooglePlacesServiceProvider = DoubleCheck.provider(ApiModule_ProvideGooglePlacesServiceFactory.create(apiModuleParam, provideGooglePlacesRetrofitProvider));
      // The directions Retrofit is built from provideGooglePlacesEndpointProvider, the same base
      // URL as the Places Retrofit, but it is a separate scoped instance with its own service.
      this.provideGoogleDirectionsRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideGoogleDirectionsRetrofitFactory.create(apiModuleParam, provideGooglePlacesEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideGoogleDirectionsServiceProvider = DoubleCheck.provider(ApiModule_ProvideGoogleDirectionsServiceFactory.create(apiModuleParam, provideGoogleDirectionsRetrofitProvider));
      this.provideFacebookEndpointProvider = DoubleCheck.provider(ApiModule_ProvideFacebookEndpointFactory.create(apiModuleParam));
      // The Facebook Graph Retrofit and service, used by AuctionResultsActivity.
      this.provideFacebookGraphRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideFacebookGraphRetrofitFactory.create(apiModuleParam, provideFacebookEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideFacebookGraphRestServiceProvider = DoubleCheck.provider(ApiModule_ProvideFacebookGraphRestServiceFactory.create(apiModuleParam, provideFacebookGraphRetrofitProvider));
      this.provideGoogleAuthEndpointProvider = DoubleCheck.provider(ApiModule_ProvideGoogleAuthEndpointFactory.create(apiModuleParam));
      this.provideGoogleAuthRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideGoogleAuthRetrofitFactory.create(apiModuleParam, provideGoogleAuthEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideGoogleAuthServiceProvider = DoubleCheck.provider(ApiModule_ProvideGoogleAuthServiceFactory.create(apiModuleParam, provideGoogleAuthRetrofitProvider));
      this.provideApmEndpointProvider = DoubleCheck.provider(ApiModule_ProvideApmEndpointFactory.create(apiModuleParam));
      // The APM Retrofit and terms service, consumed by OffMarketSearchActivity.
      this.provideApmAdapterProvider = DoubleCheck.provider(ApiModule_ProvideApmAdapterFactory.create(apiModuleParam, provideApmEndpointProvider, provideOkHttpClientProvider, provideGsonProvider, provideServiceErrorHandlerProvider));
      this.provideApmTermsAndConditionsServiceProvider = DoubleCheck.provider(ApiModule_ProvideApmTermsAndConditionsServiceFactory.create(apiModuleParam, provideApmAdapterProvider));
      // The location search service is built over the main AdapterApiService and exposed through
      // getLocationSearchServiceManager.
      this.provideLocationSearchServiceProvider = DoubleCheck.provider(ApiModule_ProvideLocationSearchServiceProviderFactory.create(apiModuleParam, provideAdapterApiServiceProvider));
      this.provideSelectPropertyLoggerProvider = LoggingModule_ProvideSelectPropertyLoggerFactory.create(loggingModuleParam, SelectPropertyLoggerImpl_Factory.create());
      // The selected-property implementation takes an inline UtilsModule Gson and the unscoped AB
      // manager provider. The scoped wrapper on the next line means a single AB manager is built
      // for it.
      this.selectedPropertyModelImplProvider = SelectedPropertyModelImpl_Factory.create(provideAdapterApiServiceProvider, provideGraphQLApiServiceProvider, provideAbTestManagerProvider, provideSelectPropertyLoggerProvider, UtilsModule_ProvideGsonFactory.create());
      this.selectedPropertyModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(AppModelsModule_SelectedPropertyModel$DomainNew_prodReleaseFactory.create(appModelsModuleParam, selectedPropertyModelImplProvider));
      // Feature preferences start here. Each is a scoped wrapper over the global, user or account
      // store, and scoping caches the preference object handed out.
      this.provideFencesSetProvider = DoubleCheck.provider(FeaturesModule_ProvideFencesSetFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideShownFencesSetProvider = DoubleCheck.provider(FeaturesModule_ProvideShownFencesSetFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.getChaosEnabledProvider = DoubleCheck.provider(FeaturesModule_GetChaosEnabledFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.getShowTransitOnMapToggleProvider = DoubleCheck.provider(FeaturesModule_GetShowTransitOnMapToggleFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideLocationSetProvider = DoubleCheck.provider(FeaturesModule_ProvideLocationSetFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.getNotificationKeyPreferenceProvider = DoubleCheck.provider(FeaturesModule_GetNotificationKeyPreferenceFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.getSendGcmDomainPreferenceProvider = DoubleCheck.provider(FeaturesModule_GetSendGcmDomainPreferenceFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.isShowVendorAdvertisingProvider = DoubleCheck.provider(FeaturesModule_IsShowVendorAdvertisingFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.getShowSchoolsCardProvider = DoubleCheck.provider(FeaturesModule_GetShowSchoolsCardFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.provideAuctionResultsPreferenceProvider = DoubleCheck.provider(FeaturesModule_ProvideAuctionResultsPreferenceFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.provideLastAuctionResultsProvider = DoubleCheck.provider(FeaturesModule_ProvideLastAuctionResultsFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.provideShouldOnboardGalleryMapProvider = DoubleCheck.provider(FeaturesModule_ProvideShouldOnboardGalleryMapFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideShouldOnboardGalleryPhotoProvider = DoubleCheck.provider(FeaturesModule_ProvideShouldOnboardGalleryPhotoFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideHasOffMarketShowcaseBeenShownProvider = DoubleCheck.provider(FeaturesModule_ProvideHasOffMarketShowcaseBeenShownFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideHasOffMarketBeenShownProvider = DoubleCheck.provider(FeaturesModule_ProvideHasOffMarketBeenShownFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideRollingShareShowcaseShownProvider = DoubleCheck.provider(FeaturesModule_ProvideRollingShareShowcaseShownFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      // Terms-and-conditions and claimed-property preferences use the account preferences rather
      // than the global or user store.
      this.provideShowOffMarketTermsAndConditionsProvider = DoubleCheck.provider(FeaturesModule_ProvideShowOffMarketTermsAndConditionsFactory.create(featuresModuleParam, provideAccountSharedPreferencesProvider));
      this.provideFirstTimeSignInProvider = DoubleCheck.provider(FeaturesModule_ProvideFirstTimeSignInFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideShowOffMarketFeedbackProvider = DoubleCheck.provider(FeaturesModule_ProvideShowOffMarketFeedbackFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideOffMarketPropertyShownCountProvider = DoubleCheck.provider(FeaturesModule_ProvideOffMarketPropertyShownCountFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideShowOffMarketClaimCardProvider = DoubleCheck.provider(FeaturesModule_ProvideShowOffMarketClaimCardFactory.create(featuresModuleParam, provideUserSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideYearClassPreferenceProvider = DoubleCheck.provider(FeaturesModule_ProvideYearClassPreferenceFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideMaxTextureSizeProvider = DoubleCheck.provider(FeaturesModule_ProvideMaxTextureSizeFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideClaimedPropertyIdProvider = DoubleCheck.provider(FeaturesModule_ProvideClaimedPropertyIdFactory.create(featuresModuleParam, provideAccountSharedPreferencesProvider));
      this.provideClaimedPropertyAddressProvider = DoubleCheck.provider(FeaturesModule_ProvideClaimedPropertyAddressFactory.create(featuresModuleParam, provideAccountSharedPreferencesProvider));
      // Unlike its neighbours, this yields a plain Boolean, so the toggle value is fixed at the
      // first get().
      this.getOffMarketNewDetailsToggleProvider = DoubleCheck.provider(FeaturesModule_GetOffMarketNewDetailsToggleFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideApplicationProvider));
      this.providesPropertyCollapsedPrefProvider = DoubleCheck.provider(FeaturesModule_ProvidesPropertyCollapsedPrefFactory.create(featuresModuleParam, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      this.provideePreferencesUserCacheProvider = DoubleCheck.provider(DataModule_ProvideePreferencesUserCacheFactory.create(dataModuleParam, provideApplicationProvider));
      // The one user-preference DataStore. DomainApplication and every UserLocalDataSourceImpl
      // receive this same instance.
      this.providesUserPreferenceDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesUserPreferenceDataStoreFactory.create(dataStoreModuleParam, provideApplicationProvider));
      this.provideVendorWebUrlProvider = DoubleCheck.provider(ApiModule_ProvideVendorWebUrlFactory.create(apiModuleParam));
      this.providesDeviceInfoProvider = DoubleCheck.provider(AppModule_ProvidesDeviceInfoFactory.create(appModuleParam, provideContextProvider));
      // The collapse config combines the scoped property-collapsed preference with the unscoped AB
      // manager provider. It is built once, so it keeps the AB manager built at that time.
      this.provideCollapseConfigProvider = DoubleCheck.provider(AppModule_ProvideCollapseConfigFactory.create(appModuleParam, provideAbTestManagerProvider, providesPropertyCollapsedPrefProvider));
      // Captures the year-class preference assigned earlier in this method, so that line has to
      // stay above this one.
      this.provideYearClassProvider = DoubleCheck.provider(FeaturesModule_ProvideYearClassFactory.create(featuresModuleParam, provideYearClassPreferenceProvider));
    }

    /**
     * Returns the scoped Application, the same object on every call.
     */
    @Override
    public Application getApplication() {
      return provideApplicationProvider.get();
    }

    /**
     * Scoped, so every caller shares one DomainTrackingManager.
     */
    @Override
    public DomainTrackingManager getDomainTrackingManager() {
      return provideTrackingManagerProvider.get();
    }

    @Override
    public SharedPreferences getAccountSharedPreferences() {
      return provideAccountSharedPreferencesProvider.get();
    }

    @Override
    public AdapterApiService getAdapterApiService() {
      return provideAdapterApiServiceProvider.get();
    }

    /**
     * Passes a new StatusLabelHelperImpl through the AppModule method on every call, so each
     * search-result view model gets a separate helper.
     */
    public StatusLabelHelper getStatusLabelHelper() {
      return AppModule_ProvideStatusLabelHelperFactory.provideStatusLabelHelper(appModule, new StatusLabelHelperImpl());
    }

    @Override
    public Scheduler getMainThread() {
      return provideMainThreadProvider.get();
    }

    @Override
    public Scheduler getIoThread() {
      return provideIoThreadProvider.get();
    }

    @Override
    public SharedPreferences getFeedSharedPreferences() {
      return provideFeedSharedPreferencesProvider.get();
    }

    /**
     * Bypasses the unscoped provider field and calls the module method directly with the scoped
     * DomainApplication. Every call, including those from the per-call helpers, repeats the
     * lookup.
     */
    @Override
    public SharedPreferences getGlobalSharedPreferences() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    @Override
    public TagsContract.Presenter getTagsPresenter() {
      return provideTagsPresenterProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    /**
     * Builds a new saved-search bridge per call. The map-location preferences are resolved through
     * the AppModule from the Application, and the scoped Gson is added.
     */
    @Override
    public com.valdavio.domain.managers.SavedSearchBridge getSavedSearchBridge() {
      return AppModule_ProvideSavedSearchBridgeFactory.provideSavedSearchBridge(appModule, AppModule_ProvideMapLocationSharedPreferencesFactory.provideMapLocationSharedPreferences(appModule, provideApplicationProvider.get()), provideGsonProvider.get());
    }

    /**
     * Assembles the AB test manager from scratch on every call. A new Firebase manager with its
     * own GaTrackingManager and remote config, a new mock manager and a new flag preference are
     * passed to the module method. Many inject methods call this, so each of those injections
     * repeats the work.
     */
    @Override
    public AbTestManager getAbTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(getFirebaseAbTestingManager(), getMockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    @Override
    public TrackingManager getMetaTrackingManager() {
      // Returns the scoped meta TrackingManager, which is distinct from the scoped
      // DomainTrackingManager returned by getDomainTrackingManager.
      return provideMetaTrackingManagerProvider.get();
    }

    @Override
    public DomainInstallIdModel getDomainInstallIdModel() {
      return providesDomainInstallIdModelProvider.get();
    }

    @Override
    public LocationSearchServiceManager getLocationSearchServiceManager() {
      return provideLocationSearchServiceProvider.get();
    }

    @Override
    public Tracker getTracker() {
      return provideGaTrackerProvider.get();
    }

    /**
     * Calls the module method each time with the scoped DomainApplication. The same per-call
     * pattern applies to the user, experiment and app-launch getters below.
     */
    @Override
    public SharedPreferences getNoBackupSharedPreferences() {
      return SharePreferencesModule_ProvideNoBackupSharedPreferences$DomainNew_prodReleaseFactory.provideNoBackupSharedPreferences$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    @Override
    public SharedPreferences getUserSharedPreferences() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    @Override
    public SharedPreferences getUserExperimentSharedPreferences() {
      return SharePreferencesModule_ProvideUserExperimentSharedPreferences$DomainNew_prodReleaseFactory.provideUserExperimentSharedPreferences$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    @Override
    public SharedPreferences getAppLaunchCountSharedPreferences() {
      return SharePreferencesModule_ProvideAppLauncherSharedPreferences$DomainNew_prodReleaseFactory.provideAppLauncherSharedPreferences$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    /**
     * Returns the scoped user-cache preferences from DataModule, not the global, user or no-backup
     * stores.
     */
    @Override
    public SharedPreferences getSharedPreference() {
      return provideePreferencesUserCacheProvider.get();
    }

    /**
     * Creates a new Firebase AB manager per call, with a new GaTrackingManager and a remote config
     * from a fresh module call.
     */
    public FirebaseAbTestingManager getFirebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(provideDomainApplicationProvider.get(), gaTrackingManager(), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    public MockAbTestManager getMockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(provideDomainApplicationProvider.get());
    }

    /**
     * Wraps a newly built config implementation, so callers see the URLs stored at injection time.
     */
    public DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig() {
      return WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.providesDomainHomeLoansWebsiteConfig(domainHomeLoansWebsiteConfigImpl());
    }

    /**
     * Calls the module method each time, so every injection that needs a PermissionsManager gets
     * the result of a new call.
     */
    public PermissionsManager getPermissionsManager() {
      return UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.providesPermissionsManager$DomainNew_prodRelease(provideDomainApplicationProvider.get());
    }

    @Override
    public void inject(DomainApplication injectable) {
      // Delegates to the private helper; the helper returns the instance, but that return value is
      // discarded here.
      injectDomainApplication(injectable);
    }

    @Override
    public void inject(InlineAdViewHolder injectable) {
      injectInlineAdViewHolder(injectable);
    }

    @Override
    public void inject(AuctionResultsActivity injectable) {
      injectAuctionResultsActivity(injectable);
    }

    @Override
    public void inject(VendorWebViewActivity injectable) {
      injectVendorWebViewActivity(injectable);
    }

    @Override
    public void inject(GeofenceService injectable) {
      injectGeofenceService(injectable);
    }

    @Override
    public void inject(SentShareReceiver sentShareReceiver) {
      injectSentShareReceiver(sentShareReceiver);
    }

    @Override
    public void inject(DomainSupportMapFragment injectable) {
      injectDomainSupportMapFragment(injectable);
    }

    @Override
    public void inject(ForgotPasswordActivity injectable) {
      injectForgotPasswordActivity(injectable);
    }

    @Override
    public void inject(MortgageCalcActivity injectable) {
      injectMortgageCalcActivity(injectable);
    }

    @Override
    public void inject(CatchmentsMapFragment injectable) {
      injectCatchmentsMapFragment(injectable);
    }

    /**
     * Sets only the base tracking field. The MapFragment overload repeats this call first so its
     * inherited field is filled as well.
     */
    @Override
    public void inject(DynamicMapFragment injectable) {
      DynamicMapFragment_MembersInjector.injectMTrackingManager(injectable, provideTrackingManagerProvider.get());
    }

    @Override
    public void inject(MapFragment injectable) {
      // Fills the DynamicMapFragment base field before the MapFragment fields. All seven values
      // come from scoped providers except the PermissionsManager and the AB test manager, which
      // are built per call.
      DynamicMapFragment_MembersInjector.injectMTrackingManager(injectable, provideTrackingManagerProvider.get());
      MapFragment_MembersInjector.injectMGoogleDirectionsService(injectable, provideGoogleDirectionsServiceProvider.get());
      MapFragment_MembersInjector.injectMBus(injectable, provideBusProvider.get());
      MapFragment_MembersInjector.injectMPermissionsManager(injectable, getPermissionsManager());
      MapFragment_MembersInjector.injectAbTestManager(injectable, getAbTestManager());
      MapFragment_MembersInjector.injectMShowTransitRoutes(injectable, getShowTransitOnMapToggleProvider.get());
      MapFragment_MembersInjector.injectMUserLocationsPreference(injectable, provideLocationSetProvider.get());
    }

    @Override
    public void inject(ProjectListingHolder injectable) {
      injectProjectListingHolder(injectable);
    }

    @Override
    public void inject(VendorPromoCard injectable) {
      injectVendorPromoCard(injectable);
    }

    @Override
    public void inject(CallToActionDialog injectable) {
      injectCallToActionDialog(injectable);
    }

    @Override
    public void inject(MapCard injectable) {
      injectMapCard(injectable);
    }

    @Override
    public void inject(SchoolPickerDialogFragment injectable) {
      injectSchoolPickerDialogFragment(injectable);
    }

    /**
     * Implements the overload with no assignments, so an InspectionMap passed here is left
     * unchanged.
     */
    @Override
    public void inject(InspectionMap injectable) {
    }

    @Override
    public void inject(MoreMenuFragment injectable) {
      injectMoreMenuFragment(injectable);
    }

    @Override
    public void inject(VendorSearchActivity injectable) {
      injectVendorSearchActivity(injectable);
    }

    @Override
    public void inject(VendorOptInDemoDialog injectable) {
      injectVendorOptInDemoDialog(injectable);
    }

    @Override
    public void inject(SearchTypeCardViewHolder injectable) {
      injectSearchTypeCardViewHolder(injectable);
    }

    @Override
    public void inject(LocationSearchAdapter injectable) {
      injectLocationSearchAdapter(injectable);
    }

    @Override
    public void inject(AddressSearchAdapter injectable) {
      injectAddressSearchAdapter(injectable);
    }

    @Override
    public void inject(SuggestionCardViewHolder.SuggestionRowVH injectable) {
      injectSuggestionRowVH(injectable);
    }

    @Override
    public void inject(SuggestionCardViewHolder.UnGroupedSuggestionRowVH injectable) {
      injectUnGroupedSuggestionRowVH(injectable);
    }

    @Override
    public void inject(SocialLoginProvider injectable) {
      injectSocialLoginProvider(injectable);
    }

    @Override
    public void inject(NielsenOptOutActivity injectable) {
      injectNielsenOptOutActivity(injectable);
    }

    @Override
    public void inject(SuggestionCardViewHolder injectable) {
      injectSuggestionCardViewHolder(injectable);
    }

    @Override
    public void inject(NoListingForAddressViewHolder injectable) {
      injectNoListingForAddressViewHolder(injectable);
    }

    @Override
    public void inject(SearchResultListingHolder injectable) {
      injectSearchResultListingHolder(injectable);
    }

    @Override
    public void inject(TopSpotFallbackViewHolder injectable) {
      injectTopSpotFallbackViewHolder(injectable);
    }

    /**
     * No assignments; the passed item is returned to the caller untouched.
     */
    @Override
    public void inject(SelectableListItem injectable) {
    }

    @Override
    public void inject(SearchResultEntryViewModel injectable) {
      injectSearchResultEntryViewModel(injectable);
    }

    @Override
    public void inject(SearchResultListingGalleryAdapter injectable) {
      injectSearchResultListingGalleryAdapter(injectable);
    }

    @Override
    public void inject(SendSharedShortlistReceiver injectable) {
      injectSendSharedShortlistReceiver(injectable);
    }

    @Override
    public void inject(UserProfileViewModel injectable) {
      injectUserProfileViewModel(injectable);
    }

    @Override
    public void inject(ImageRequestTransformerLoader injectable) {
      injectImageRequestTransformerLoader(injectable);
    }

    @Override
    public void inject(GlideConfigurationModule injectable) {
      injectGlideConfigurationModule(injectable);
    }

    @Override
    public void inject(MediaViewerActivity injectable) {
      injectMediaViewerActivity(injectable);
    }

    @Override
    public void inject(GalleryListingViewHolder galleryListingViewHolder) {
      injectGalleryListingViewHolder(galleryListingViewHolder);
    }

    /**
     * No assignments are made for this binder.
     */
    @Override
    public void inject(PropertyDetailsCollageRow.CollageViewBinder injectable) {
    }

    @Override
    public void inject(ImmersiveFloorplanFragment injectable) {
      injectImmersiveFloorplanFragment(injectable);
    }

    @Override
    public void inject(ImmersiveFloorplanActivity injectable) {
      injectImmersiveFloorplanActivity(injectable);
    }

    @Override
    public void inject(TrackingIntentService injectable) {
      injectTrackingIntentService(injectable);
    }

    @Override
    public void inject(UpdateReactionIntentService injectable) {
      injectUpdateReactionIntentService(injectable);
    }

    @Override
    public void inject(NextInspectionDialogActivity injectable) {
      injectNextInspectionDialogActivity(injectable);
    }

    @Override
    public void inject(InspectionPlannerActivity injectable) {
      injectInspectionPlannerActivity(injectable);
    }

    @Override
    public void inject(InspectionNotesActivity injectable) {
      injectInspectionNotesActivity(injectable);
    }

    @Override
    public void inject(TagsActivity injectable) {
      injectTagsActivity(injectable);
    }

    @Override
    public void inject(com.valdavio.domain.ui.ProjectDetailsActivity injectable) {
      // Sets only the tracking manager on the project-details activity.
      com.valdavio.domain.ui.ProjectDetailsActivity_MembersInjector.injectMTrackingManager(injectable, provideTrackingManagerProvider.get());
    }

    @Override
    public void inject(com.valdavio.domain.ui.ProjectDetailsFragment injectable) {
    }

    @Override
    public DomainAccountModel getDomainAccountModel() {
      return providesDomainAccountModelProvider.get();
    }

    @Override
    public void inject(BaseActivity injectable) {
    }

    @Override
    public void inject(OffMarketValuePropFragment injectable) {
      injectOffMarketValuePropFragment(injectable);
    }

    @Override
    public void inject(OffMarketEditPropertyFragment injectable) {
      injectOffMarketEditPropertyFragment(injectable);
    }

    @Override
    public void inject(OffMarketHistoryEntriesFragment injectable) {
    }

    @Override
    public void inject(OffMarketDetailsFragment injectable) {
      injectOffMarketDetailsFragment(injectable);
    }

    @Override
    public void inject(OffMarketPropertyDetailsFloatingContainerFragment injectable) {
      injectOffMarketPropertyDetailsFloatingContainerFragment(injectable);
    }

    @Override
    public void inject(OffMarketSearchActivity injectable) {
      injectOffMarketSearchActivity(injectable);
    }

    @Override
    public void inject(OffMarketTermsAndConditionsActivity injectable) {
      injectOffMarketTermsAndConditionsActivity(injectable);
    }

    @Override
    public void inject(OffMarketComparableListFragment injectable) {
      injectOffMarketComparableListFragment(injectable);
    }

    @Override
    public void inject(OffMarketValuePropActivity injectable) {
    }

    @Override
    public void inject(OffMarketHistoryEntryDetailsActivity injectable) {
      injectOffMarketHistoryEntryDetailsActivity(injectable);
    }

    @Override
    public void inject(ContactCard injectable) {
      injectContactCard(injectable);
    }

    @Override
    public void inject(ReportSchoolProblemDialogFragment injectable) {
      injectReportSchoolProblemDialogFragment(injectable);
    }

    @Override
    public void inject(RequestSchoolsDialog injectable) {
      injectRequestSchoolsDialog(injectable);
    }

    @Override
    public void inject(SchoolRow injectable) {
      injectSchoolRow(injectable);
    }

    @Override
    public void inject(SchoolCard injectable) {
      injectSchoolCard(injectable);
    }

    @Override
    public void inject(CalculatorsActivity injectable) {
      injectCalculatorsActivity(injectable);
    }

    @Override
    public void inject(SettingsActivity injectable) {
      injectSettingsActivity(injectable);
    }

    @Override
    public void inject(SettingsFragment injectable) {
      injectSettingsFragment(injectable);
    }

    @Override
    public void inject(FixedRateExpiryActivity inject) {
      injectFixedRateExpiryActivity(inject);
    }

    @Override
    public void inject(FixedRateExpiryFragment inject) {
      injectFixedRateExpiryFragment(inject);
    }

    @Override
    public void inject(SortListingsDialogSnazzy injectable) {
      injectSortListingsDialogSnazzy(injectable);
    }

    @Override
    public void inject(SaveSearchDialogFragmentHelper injectable) {
      injectSaveSearchDialogFragmentHelper(injectable);
    }

    @Override
    public void inject(MortgageRowLite.ViewBinder injectable) {
      injectMortgageRowLiteViewBinder(injectable);
    }

    @Override
    public void inject(com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper injectable) {
      // Fills the five lite-helper fields. The EnquiryFormHelper overload runs this first, through
      // a cast, before its own fields.
      com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector.injectMApplication(injectable, provideApplicationProvider.get());
      com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector.injectMSharedPreferences(injectable, getGlobalSharedPreferences());
      com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector.injectMBus(injectable, provideBusProvider.get());
      com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector.injectMTrackingManager(injectable, provideTrackingManagerProvider.get());
      com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper_MembersInjector.injectAbTestManager(injectable, getAbTestManager());
    }

    @Override
    public void inject(com.valdavio.domain.ui.EnquiryFormHelper injectable) {
      // The cast selects the LiteEnquiryFormHelper overload at compile time. Without it, Java
      // would resolve the call to this same method and recurse until a StackOverflowError.
      inject((com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper) injectable);
      // A local module created on every call. The builder's featuresModule is not stored in this
      // component, so a module passed to the builder has no effect on the three values built from
      // this one.
      FeaturesModule featuresModule = new FeaturesModule();
      // This call also receives the global preferences, the same store passed to the lite helper a
      // few calls earlier.
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMSharedPreferences(injectable, getGlobalSharedPreferences());
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMGoogleLocationApiClient(injectable, provideLocationGoogleApiClientProvider.get());
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMShowInitialEnquiryLogin(injectable, FeaturesModule_ProvideInitialEnquiryShownFactory.provideInitialEnquiryShown(featuresModule, provideUserSharedPreferences$DomainNew_prodReleaseProvider.get()));
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMEnquiryHistoryManager(injectable, providesEnquiryHistoryManagerProvider.get());
      // newInstance gives a fresh executor manager directly, with no provider in between.
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMBackgroundWorkExecutorManager(injectable, BackgroundWorkExecutorManager_Factory.newInstance());
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMPermissionsManager(injectable, getPermissionsManager());
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMLoginAccounts(injectable, FeaturesModule_ProvideLoginAccountsFactory.provideLoginAccounts(featuresModule, provideUserSharedPreferences$DomainNew_prodReleaseProvider.get()));
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMAnonymousUserEnabled(injectable, FeaturesModule_ProvideAnonUserToggleFactory.provideAnonUserToggle(featuresModule, getGlobalSharedPreferences(), provideApplicationProvider.get()));
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectMAbTestManager(injectable, getAbTestManager());
      // Receives the scoped EU-status preference shared with analytics and Nielsen.
      com.valdavio.domain.ui.EnquiryFormHelper_MembersInjector.injectIsUserInEU(injectable, provideUserInEUstatusProvider.get());
    }

    @Override
    public void inject(com.valdavio.domain.lite.ui.ReportListingProblemFragment injectable) {
      // The lite fragment uses the lite adapter service, while the non-lite
      // ReportListingProblemFragment overload below uses the main AdapterApiService.
      com.valdavio.domain.lite.ui.ReportListingProblemFragment_MembersInjector.injectMLiteAdapterApiService(injectable, provideLiteAdapterApiServiceProvider.get());
      com.valdavio.domain.lite.ui.ReportListingProblemFragment_MembersInjector.injectMTrackingManager(injectable, provideTrackingManagerProvider.get());
    }

    @Override
    public void inject(CardsSettingsFragment injectable) {
      injectCardsSettingsFragment(injectable);
    }

    @Override
    public void inject(MoreProfileFragment injectable) {
      injectMoreProfileFragment(injectable);
    }

    @Override
    public void inject(AuctionResultsService injectable) {
      injectAuctionResultsService(injectable);
    }

    @Override
    public void inject(PicassoImageView injectable) {
      injectPicassoImageView(injectable);
    }

    @Override
    public void inject(PropertyVideoFragment injectable) {
      injectPropertyVideoFragment(injectable);
    }

    @Override
    public void inject(ReportListingProblemFragment injectable) {
      injectReportListingProblemFragment(injectable);
    }

    @Override
    public void inject(BaseStreamRecyclerViewHolder injectable) {
      injectBaseStreamRecyclerViewHolder(injectable);
    }

    @Override
    public void inject(StreamHorizontalScrollingHolder injectable) {
      injectStreamHorizontalScrollingHolder(injectable);
    }

    @Override
    public void inject(StreamFixedNumberHorizontalHolder injectable) {
      injectStreamFixedNumberHorizontalHolder(injectable);
    }

    @Override
    public void inject(MortgageRow.ViewBinder injectable) {
      injectMortgageRowViewBinder(injectable);
    }

    @Override
    public void inject(MortgageRow.MortgageRowItemViewModel injectable) {
      injectMortgageRowMortgageRowItemViewModel(injectable);
    }

    @Override
    public void inject(MortgageRowCard injectable) {
      injectMortgageRowCard(injectable);
    }

    @Override
    public void inject(com.valdavio.domain.ui.search.SearchActivityV2 injectable) {
      // PermissionsManager and AB test manager are built per call. The tracking manager is the
      // scoped shared one.
      com.valdavio.domain.ui.search.SearchActivityV2_MembersInjector.injectPermissionsManager(injectable, getPermissionsManager());
      com.valdavio.domain.ui.search.SearchActivityV2_MembersInjector.injectTrackingManager(injectable, provideTrackingManagerProvider.get());
      com.valdavio.domain.ui.search.SearchActivityV2_MembersInjector.injectAbTestManager(injectable, getAbTestManager());
    }

    @Override
    public void inject(com.valdavio.domain.ui.profile.ViewHistoryFragment injectable) {
      // Base-fragment fields first, then subclass fields. The Bus goes to both injectors and is
      // the same scoped object. The history manager comes from the unscoped provider, so each
      // fragment gets the result of a new module call.
      com.valdavio.domain.ui.profile.BaseHistoryFragment_MembersInjector.injectMBus(injectable, provideBusProvider.get());
      com.valdavio.domain.ui.profile.BaseHistoryFragment_MembersInjector.injectMAdapterApiService(injectable, provideAdapterApiServiceProvider.get());
      com.valdavio.domain.ui.profile.ViewHistoryFragment_MembersInjector.injectMHistoryManager(injectable, historyManagerProvider.get());
      com.valdavio.domain.ui.profile.ViewHistoryFragment_MembersInjector.injectMBus(injectable, provideBusProvider.get());
    }

    @Override
    public void inject(com.valdavio.domain.ui.profile.EnquiryHistoryFragment injectable) {
      // Same ordering as the view-history overload, but the history manager here is scoped, so
      // every enquiry history fragment shares one.
      com.valdavio.domain.ui.profile.BaseHistoryFragment_MembersInjector.injectMBus(injectable, provideBusProvider.get());
      com.valdavio.domain.ui.profile.BaseHistoryFragment_MembersInjector.injectMAdapterApiService(injectable, provideAdapterApiServiceProvider.get());
      com.valdavio.domain.ui.profile.EnquiryHistoryFragment_MembersInjector.injectMHistoryManager(injectable, providesEnquiryHistoryManagerProvider.get());
      com.valdavio.domain.ui.profile.EnquiryHistoryFragment_MembersInjector.injectMBus(injectable, provideBusProvider.get());
    }

    @Override
    public void inject(com.valdavio.domain.ui.profile.ViewHistoryViewHolder injectable) {
      // The base view-holder field receives a new legacy wrapper rather than the scoped
      // DomainTrackingManager.
      com.valdavio.domain.ui.profile.BaseHistoryViewHolder_MembersInjector.injectMTrackingManager(injectable, legacyTrackingManager());
    }

    @Override
    public void inject(com.valdavio.domain.ui.profile.EnquiryHistoryViewHolder injectable) {
      com.valdavio.domain.ui.profile.BaseHistoryViewHolder_MembersInjector.injectMTrackingManager(injectable, legacyTrackingManager());
    }

    private DomainApplication injectDomainApplication(DomainApplication instance) {
      // Six assignments. GdprCheck, the AB manager and the QA manager are built for this call,
      // while the GA tracker, bandwidth provider and DataStore are the scoped shared instances.
      DomainApplication_MembersInjector.injectGdprCheck(instance, gdprCheck());
      DomainApplication_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      DomainApplication_MembersInjector.injectGaTracker(instance, provideGaTrackerProvider.get());
      DomainApplication_MembersInjector.injectBandwidthProvider(instance, provideBandwidthProvider.get());
      DomainApplication_MembersInjector.injectQaFeatureReleaseManager(instance, qaFeatureReleaseManager());
      DomainApplication_MembersInjector.injectUserPreferenceDataStore(instance, providesUserPreferenceDataStoreProvider.get());
      return instance;
    }

    private InlineAdViewHolder injectInlineAdViewHolder(InlineAdViewHolder instance) {
      // Only the SearchListingHolder base field is set; no holder-specific injector is called.
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private AuctionResultsActivity injectAuctionResultsActivity(AuctionResultsActivity instance) {
      // Four fields. The auction-results manager is new per injection, and the Facebook Graph
      // service is the scoped one from initialize2.
      AuctionResultsActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      AuctionResultsActivity_MembersInjector.injectMAuctionResultsManager(instance, auctionResultsManager());
      AuctionResultsActivity_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      AuctionResultsActivity_MembersInjector.injectMFbService(instance, provideFacebookGraphRestServiceProvider.get());
      return instance;
    }

    private VendorWebViewActivity injectVendorWebViewActivity(VendorWebViewActivity instance) {
      // The vendor root URL comes from a scoped fixed value. The feed preference manager is built
      // per injection.
      VendorWebViewActivity_MembersInjector.injectVENDOR_ROOT_URL(instance, provideVendorWebUrlProvider.get());
      VendorWebViewActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      VendorWebViewActivity_MembersInjector.injectMVendorService(instance, provideVendorServiceProvider.get());
      VendorWebViewActivity_MembersInjector.injectMFeedPreferenceManager(instance, feedPreferenceManager());
      return instance;
    }

    private GeofenceService injectGeofenceService(GeofenceService instance) {
      // Eight fields. Both fence preferences, the location client and the account interface are
      // scoped; only the PermissionsManager is built per call.
      GeofenceService_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      GeofenceService_MembersInjector.injectMAdapterShortlistApiService(instance, provideShortListApiServiceProvider.get());
      GeofenceService_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      GeofenceService_MembersInjector.injectMGoogleLocationApiClient(instance, provideLocationGoogleApiClientProvider.get());
      GeofenceService_MembersInjector.injectMFencesPreference(instance, provideFencesSetProvider.get());
      GeofenceService_MembersInjector.injectMShownFencesPreference(instance, provideShownFencesSetProvider.get());
      GeofenceService_MembersInjector.injectMAccountInterface(instance, provideAccountInterfaceProvider.get());
      GeofenceService_MembersInjector.injectMPermissionsManager(instance, getPermissionsManager());
      return instance;
    }

    private SentShareReceiver injectSentShareReceiver(SentShareReceiver instance) {
      SentShareReceiver_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private DomainSupportMapFragment injectDomainSupportMapFragment(DomainSupportMapFragment instance) {
      DomainSupportMapFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private MortgageCalcActivity injectMortgageCalcActivity(MortgageCalcActivity instance) {
      // Receives a home-loans config built at this moment from the stored URLs.
      MortgageCalcActivity_MembersInjector.injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      return instance;
    }

    private CatchmentsMapFragment injectCatchmentsMapFragment(CatchmentsMapFragment instance) {
      // The schools service field receives the main AdapterApiService.
      CatchmentsMapFragment_MembersInjector.injectMSchoolsService(instance, provideAdapterApiServiceProvider.get());
      return instance;
    }

    private ProjectListingHolder injectProjectListingHolder(ProjectListingHolder instance) {
      // Base holder field first, then the project holder's AB test manager.
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      ProjectListingHolder_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private VendorPromoCard injectVendorPromoCard(VendorPromoCard instance) {
      VendorPromoCard_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private CallToActionDialog injectCallToActionDialog(CallToActionDialog instance) {
      CallToActionDialog_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      CallToActionDialog_MembersInjector.injectAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      return instance;
    }

    private MapCard injectMapCard(MapCard instance) {
      MapCard_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private SchoolPickerDialogFragment injectSchoolPickerDialogFragment(SchoolPickerDialogFragment instance) {
      SchoolPickerDialogFragment_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      SchoolPickerDialogFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
      MoreMenuFragment_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      MoreMenuFragment_MembersInjector.injectMQaFeatureReleaseManager(instance, qaFeatureReleaseManager());
      MoreMenuFragment_MembersInjector.injectDhlWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      MoreMenuFragment_MembersInjector.injectDomainLabsFeature(instance, domainLabsFeatureImpl());
      MoreMenuFragment_MembersInjector.injectReinventSearchFeature(instance, reinventSearchFeatureImpl());
      return instance;
    }

    private VendorSearchActivity injectVendorSearchActivity(VendorSearchActivity instance) {
      VendorSearchActivity_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      VendorSearchActivity_MembersInjector.injectMVendorService(instance, provideVendorServiceProvider.get());
      VendorSearchActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      VendorSearchActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      VendorSearchActivity_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      VendorSearchActivity_MembersInjector.injectMClaimedPropertyId(instance, provideClaimedPropertyIdProvider.get());
      VendorSearchActivity_MembersInjector.injectVENDOR_ROOT_URL(instance, provideVendorWebUrlProvider.get());
      VendorSearchActivity_MembersInjector.injectMFeedPreferenceManager(instance, feedPreferenceManager());
      return instance;
    }

    private VendorOptInDemoDialog injectVendorOptInDemoDialog(VendorOptInDemoDialog instance) {
      // CallToActionDialog base fields first, then the vendor-advertising preference declared on
      // the dialog itself.
      CallToActionDialog_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      CallToActionDialog_MembersInjector.injectAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      VendorOptInDemoDialog_MembersInjector.injectMShowVendorAdvertising(instance, isShowVendorAdvertisingProvider.get());
      return instance;
    }

    private SearchTypeCardViewHolder injectSearchTypeCardViewHolder(SearchTypeCardViewHolder instance) {
      SearchTypeCardViewHolder_MembersInjector.injectMPermissionsManager(instance, getPermissionsManager());
      SearchTypeCardViewHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      SearchTypeCardViewHolder_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private LocationSearchAdapter injectLocationSearchAdapter(LocationSearchAdapter instance) {
      LocationSearchAdapter_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private AddressSearchAdapter injectAddressSearchAdapter(AddressSearchAdapter instance) {
      AddressSearchAdapter_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private SuggestionCardViewHolder.SuggestionRowVH injectSuggestionRowVH(SuggestionCardViewHolder.SuggestionRowVH instance) {
      SuggestionCardViewHolder_SuggestionRowVH_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private SuggestionCardViewHolder.UnGroupedSuggestionRowVH injectUnGroupedSuggestionRowVH(SuggestionCardViewHolder.UnGroupedSuggestionRowVH instance) {
      SuggestionCardViewHolder_UnGroupedSuggestionRowVH_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private SocialLoginProvider injectSocialLoginProvider(SocialLoginProvider instance) {
      // Seven fields. The login button provider, client id, first-sign-in and GCM preferences are
      // scoped; the PermissionsManager and no-backup preferences are fetched per call.
      SocialLoginProvider_MembersInjector.injectFacebookLoginButtonProvider(instance, provideFacebookLoginButtonProvider.get());
      SocialLoginProvider_MembersInjector.injectMPermissionsManager(instance, getPermissionsManager());
      SocialLoginProvider_MembersInjector.injectMGoogleApiServerClientId(instance, provideGoogleApiServerClientIdProvider.get());
      SocialLoginProvider_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      SocialLoginProvider_MembersInjector.injectMFirstTimeSignIn(instance, provideFirstTimeSignInProvider.get());
      SocialLoginProvider_MembersInjector.injectMSendGcmToDomainPref(instance, getSendGcmDomainPreferenceProvider.get());
      SocialLoginProvider_MembersInjector.injectMNoBackupPreferences(instance, getNoBackupSharedPreferences());
      return instance;
    }

    private NielsenOptOutActivity injectNielsenOptOutActivity(NielsenOptOutActivity instance) {
      NielsenOptOutActivity_MembersInjector.injectMNielsenAppSdk(instance, provideNielsenSdkProvider.get());
      return instance;
    }

    private SuggestionCardViewHolder injectSuggestionCardViewHolder(SuggestionCardViewHolder instance) {
      SuggestionCardViewHolder_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private NoListingForAddressViewHolder injectNoListingForAddressViewHolder(NoListingForAddressViewHolder instance) {
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private SearchResultListingHolder injectSearchResultListingHolder(SearchResultListingHolder instance) {
      // Two injectors set a tracking manager, the SearchListingHolder base one and the holder's
      // own. Both receive the same scoped instance.
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      SearchResultListingHolder_MembersInjector.injectMOnBoardGalleryMap(instance, provideShouldOnboardGalleryMapProvider.get());
      SearchResultListingHolder_MembersInjector.injectMOnBoardGalleryPhoto(instance, provideShouldOnboardGalleryPhotoProvider.get());
      SearchResultListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      SearchResultListingHolder_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      SearchResultListingHolder_MembersInjector.injectMBus(instance, provideBusProvider.get());
      SearchResultListingHolder_MembersInjector.injectCallEmailToAgentListener(instance, provideEmaiToAgentListenerProvider.get());
      return instance;
    }

    private TopSpotFallbackViewHolder injectTopSpotFallbackViewHolder(TopSpotFallbackViewHolder instance) {
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      TopSpotFallbackViewHolder_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private SearchResultEntryViewModel injectSearchResultEntryViewModel(SearchResultEntryViewModel instance) {
      // The collapse config is scoped, while the AB manager and status label helper are built for
      // each view model.
      SearchResultEntryViewModel_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      SearchResultEntryViewModel_MembersInjector.injectCollapseConfig(instance, provideCollapseConfigProvider.get());
      SearchResultEntryViewModel_MembersInjector.injectStatusLabelHelper(instance, appComponentImpl.getStatusLabelHelper());
      return instance;
    }

    private SearchResultListingGalleryAdapter injectSearchResultListingGalleryAdapter(SearchResultListingGalleryAdapter instance) {
      SearchResultListingGalleryAdapter_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private SendSharedShortlistReceiver injectSendSharedShortlistReceiver(SendSharedShortlistReceiver instance) {
      // This receiver gets the scoped meta TrackingManager rather than the DomainTrackingManager
      // most targets receive.
      SendSharedShortlistReceiver_MembersInjector.injectTrackingManager(instance, provideMetaTrackingManagerProvider.get());
      SendSharedShortlistReceiver_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private UserProfileViewModel injectUserProfileViewModel(UserProfileViewModel instance) {
      UserProfileViewModel_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private ImageRequestTransformerLoader injectImageRequestTransformerLoader(ImageRequestTransformerLoader instance) {
      // Receives the whole transformer chain built for this call.
      ImageRequestTransformerLoader_MembersInjector.injectMImageRequestTransformer(instance, imageRequestTransformer());
      return instance;
    }

    private GlideConfigurationModule injectGlideConfigurationModule(GlideConfigurationModule instance) {
      // The Glide module shares the single OkHttpClient, so image requests pass through the same
      // interceptors and authenticator. The year class is the cached Integer.
      GlideConfigurationModule_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      GlideConfigurationModule_MembersInjector.injectMYearClass(instance, provideYearClassProvider.get());
      return instance;
    }

    private MediaViewerActivity injectMediaViewerActivity(MediaViewerActivity instance) {
      MediaViewerActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      MediaViewerActivity_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private GalleryListingViewHolder injectGalleryListingViewHolder(GalleryListingViewHolder instance) {
      // Base holder field first, then four gallery-holder fields, all from scoped providers.
      SearchListingHolder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      GalleryListingViewHolder_MembersInjector.injectMOnBoardGalleryMap(instance, provideShouldOnboardGalleryMapProvider.get());
      GalleryListingViewHolder_MembersInjector.injectMOnBoardGalleryPhoto(instance, provideShouldOnboardGalleryPhotoProvider.get());
      GalleryListingViewHolder_MembersInjector.injectMRollingShareShowcase(instance, provideRollingShareShowcaseShownProvider.get());
      GalleryListingViewHolder_MembersInjector.injectMCallEmailToAgentListener(instance, provideEmaiToAgentListenerProvider.get());
      return instance;
    }

    private ImmersiveFloorplanFragment injectImmersiveFloorplanFragment(
        ImmersiveFloorplanFragment instance) {
      // Uses the immersive service built on its fixed endpoint, together with the shared Gson and
      // tracking manager.
      ImmersiveFloorplanFragment_MembersInjector.injectMImmersiveService(instance, provideImmersiveServiceProvider.get());
      ImmersiveFloorplanFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      ImmersiveFloorplanFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private ImmersiveFloorplanActivity injectImmersiveFloorplanActivity(
        ImmersiveFloorplanActivity instance) {
      // MediaViewerActivity base fields first, then the floorplan activity's own tracking field;
      // both tracking fields receive the same scoped manager.
      MediaViewerActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      MediaViewerActivity_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      ImmersiveFloorplanActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private TrackingIntentService injectTrackingIntentService(TrackingIntentService instance) {
      TrackingIntentService_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private UpdateReactionIntentService injectUpdateReactionIntentService(
        UpdateReactionIntentService instance) {
      // Inspection service, account interface and tracking manager are all scoped, so repeated
      // service runs reuse the same objects.
      UpdateReactionIntentService_MembersInjector.injectInspectionService(instance, provideInspectionServiceProvider.get());
      UpdateReactionIntentService_MembersInjector.injectAccountInterface(instance, provideAccountInterfaceProvider.get());
      UpdateReactionIntentService_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private NextInspectionDialogActivity injectNextInspectionDialogActivity(
        NextInspectionDialogActivity instance) {
      // Sets the activity's tracking field through the injector's injectTrackingManger method.
      NextInspectionDialogActivity_MembersInjector.injectTrackingManger(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private InspectionPlannerActivity injectInspectionPlannerActivity(
        InspectionPlannerActivity instance) {
      // Only the AB test manager is set, and it is built for this call.
      InspectionPlannerActivity_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private InspectionNotesActivity injectInspectionNotesActivity(InspectionNotesActivity instance) {
      InspectionNotesActivity_MembersInjector.injectAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private TagsActivity injectTagsActivity(TagsActivity instance) {
      TagsActivity_MembersInjector.injectTrackingManger(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private OffMarketValuePropFragment injectOffMarketValuePropFragment(
        OffMarketValuePropFragment instance) {
      // Claimed-property id and address preferences come from the account store and are shared
      // with the other off-market screens.
      OffMarketValuePropFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      OffMarketValuePropFragment_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      OffMarketValuePropFragment_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      OffMarketValuePropFragment_MembersInjector.injectMClaimedPropertyId(instance, provideClaimedPropertyIdProvider.get());
      return instance;
    }

    private OffMarketEditPropertyFragment injectOffMarketEditPropertyFragment(
        OffMarketEditPropertyFragment instance) {
      OffMarketEditPropertyFragment_MembersInjector.injectMClaimedPropertyPrefs(instance, provideClaimedPropertyIdProvider.get());
      OffMarketEditPropertyFragment_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      return instance;
    }

    private OffMarketDetailsFragment injectOffMarketDetailsFragment(OffMarketDetailsFragment instance) {
      // The RecyclerViewDetailsFragment base field receives user preferences through a per-call
      // module lookup. The remaining seven fields come from scoped providers.
      RecyclerViewDetailsFragment_MembersInjector.injectMUserPreferences(instance, getUserSharedPreferences());
      OffMarketDetailsFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMShowClaimCard(instance, provideShowOffMarketClaimCardProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMClaimedPropertyId(instance, provideClaimedPropertyIdProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMShowSchoolsCardPreference(instance, getShowSchoolsCardProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMDiscoverHpgShowcaseShown(instance, provideHasOffMarketShowcaseBeenShownProvider.get());
      OffMarketDetailsFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private OffMarketPropertyDetailsFloatingContainerFragment injectOffMarketPropertyDetailsFloatingContainerFragment(
        OffMarketPropertyDetailsFloatingContainerFragment instance) {
      // Twelve fields. The website config, calculators repository and AB manager are built for
      // this injection; the rest are scoped.
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMDiscoverHpgShowcaseShown(instance, provideHasOffMarketShowcaseBeenShownProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMFirstPropertySeen(instance, provideHasOffMarketBeenShownProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMVendorService(instance, provideVendorServiceProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMShowClaimCard(instance, provideShowOffMarketClaimCardProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMClaimedPropertyId(instance, provideClaimedPropertyIdProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMShowSchoolsCardPreference(instance, getShowSchoolsCardProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectCalculatorsRepository(instance, calculatorsRepositoryImpl());
      OffMarketPropertyDetailsFloatingContainerFragment_MembersInjector.injectMAbTestManager(instance, getAbTestManager());
      return instance;
    }

    private OffMarketTermsAndConditionsActivity injectOffMarketTermsAndConditionsActivity(OffMarketTermsAndConditionsActivity instance) {
      // The terms-and-conditions version preference comes from the account store.
      OffMarketTermsAndConditionsActivity_MembersInjector.injectMOffMarketTermsAndConditionsVersionPreference(instance, provideShowOffMarketTermsAndConditionsProvider.get());
      return instance;
    }

    private OffMarketSearchActivity injectOffMarketSearchActivity(OffMarketSearchActivity instance) {
      // Eleven fields. The snazzy-fragment toggle is the cached Boolean and the shortcut manager
      // is new per injection.
      OffMarketSearchActivity_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMHistoryManager(instance, provideOffMarketHistoryManagerProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMShowOffMarketTermsAndConditionsVersion(instance, provideShowOffMarketTermsAndConditionsProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMApmTermsAndConditionsService(instance, provideApmTermsAndConditionsServiceProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMShowOffmarketFeedack(instance, provideShowOffMarketFeedbackProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMOffMarketPropertiesShown(instance, provideOffMarketPropertyShownCountProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMClaimedPropertyAddress(instance, provideClaimedPropertyAddressProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMClaimedPropertyId(instance, provideClaimedPropertyIdProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMUseSnazzyFragment(instance, getOffMarketNewDetailsToggleProvider.get());
      OffMarketSearchActivity_MembersInjector.injectMShortcutManager(instance, shortcutManager());
      return instance;
    }

    private OffMarketComparableListFragment injectOffMarketComparableListFragment(
        OffMarketComparableListFragment instance) {
      // Tracking manager and Bus, both scoped.
      OffMarketComparableListFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      OffMarketComparableListFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
      return instance;
    }

    private OffMarketHistoryEntryDetailsActivity injectOffMarketHistoryEntryDetailsActivity(
        OffMarketHistoryEntryDetailsActivity instance) {
      // Only the shared Gson is set.
      OffMarketHistoryEntryDetailsActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }

    private ContactCard injectContactCard(ContactCard instance) {
      ContactCard_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private ReportSchoolProblemDialogFragment injectReportSchoolProblemDialogFragment(
        ReportSchoolProblemDialogFragment instance) {
      // Lite adapter service and tracking manager, both scoped.
      ReportSchoolProblemDialogFragment_MembersInjector.injectMLiteAdapterApiService(instance, provideLiteAdapterApiServiceProvider.get());
      ReportSchoolProblemDialogFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private RequestSchoolsDialog injectRequestSchoolsDialog(RequestSchoolsDialog instance) {
      // Uses the lite CallToActionDialog injector, named in full, which is a different class from
      // the imported CallToActionDialog_MembersInjector.
      com.valdavio.domain.lite.ui.CallToActionDialog_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      RequestSchoolsDialog_MembersInjector.injectMLiteAdapterApiService(instance, provideLiteAdapterApiServiceProvider.get());
      return instance;
    }

    private SchoolRow injectSchoolRow(SchoolRow instance) {
      // Shared Gson and tracking manager for each school row.
      SchoolRow_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      SchoolRow_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private SchoolCard injectSchoolCard(SchoolCard instance) {
      SchoolCard_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      // The show-schools-card preference is the same scoped object the off-market detail fragments
      // receive.
      SchoolCard_MembersInjector.injectMShowSchoolsCardPreference(instance, getShowSchoolsCardProvider.get());
      return instance;
    }

    private CalculatorsActivity injectCalculatorsActivity(CalculatorsActivity instance) {
      // The website config and QA manager are both built for this injection.
      CalculatorsActivity_MembersInjector.injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      CalculatorsActivity_MembersInjector.injectQaFeatureReleaseManager(instance, qaFeatureReleaseManager());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // A new QA manager for each settings activity.
      SettingsActivity_MembersInjector.injectMQaFeatureReleaseManager(instance, qaFeatureReleaseManager());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // A new QA manager for each settings fragment, separate from the activity's.
      SettingsFragment_MembersInjector.injectMQaFeatureReleaseManager(instance, qaFeatureReleaseManager());
      return instance;
    }

    private FixedRateExpiryActivity injectFixedRateExpiryActivity(FixedRateExpiryActivity instance) {
      // A new website config built from the stored URLs.
      FixedRateExpiryActivity_MembersInjector.injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      return instance;
    }

    private FixedRateExpiryFragment injectFixedRateExpiryFragment(FixedRateExpiryFragment instance) {
      // A new website config, separate from the one given to the hosting activity.
      FixedRateExpiryFragment_MembersInjector.injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfig());
      return instance;
    }

    private SortListingsDialogSnazzy injectSortListingsDialogSnazzy(SortListingsDialogSnazzy instance) {
      // Only the shared Bus is set.
      SortListingsDialogSnazzy_MembersInjector.injectMBus(instance, provideBusProvider.get());
      return instance;
    }

    private SaveSearchDialogFragmentHelper injectSaveSearchDialogFragmentHelper(SaveSearchDialogFragmentHelper instance) {
      // Only the shared Bus is set.
      SaveSearchDialogFragmentHelper_MembersInjector.injectMBus(instance, provideBusProvider.get());
      return instance;
    }

    private MortgageRowLite.ViewBinder injectMortgageRowLiteViewBinder(MortgageRowLite.ViewBinder instance) {
      // Only the scoped tracking manager is set on the lite mortgage binder.
      MortgageRowLite_ViewBinder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private CardsSettingsFragment injectCardsSettingsFragment(CardsSettingsFragment instance) {
      // Only the tracking manager is set.
      CardsSettingsFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private MoreProfileFragment injectMoreProfileFragment(MoreProfileFragment instance) {
      // Only the tracking manager is set.
      MoreProfileFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private AuctionResultsService injectAuctionResultsService(AuctionResultsService instance) {
      // Both auction preferences are scoped user-store preferences. The tracking field gets a
      // legacy wrapper, and the manager is new per injection.
      AuctionResultsService_MembersInjector.injectMAuctionResultsPreference(instance, provideAuctionResultsPreferenceProvider.get());
      AuctionResultsService_MembersInjector.injectMLastAuctionResults(instance, provideLastAuctionResultsProvider.get());
      AuctionResultsService_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      AuctionResultsService_MembersInjector.injectMTrackingManager(instance, legacyTrackingManager());
      AuctionResultsService_MembersInjector.injectMAuctionResultsManager(instance, auctionResultsManager());
      return instance;
    }

    private PicassoImageView injectPicassoImageView(PicassoImageView instance) {
      // The dimension cache is scoped, so every image view shares one cache.
      PicassoImageView_MembersInjector.injectMDimensionCache(instance, provideDimensionCacheProvider.get());
      return instance;
    }

    private PropertyVideoFragment injectPropertyVideoFragment(PropertyVideoFragment instance) {
      // Only the tracking manager is set.
      PropertyVideoFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private ReportListingProblemFragment injectReportListingProblemFragment(ReportListingProblemFragment instance) {
      // The main AdapterApiService, unlike the lite overload above.
      ReportListingProblemFragment_MembersInjector.injectMAdapterApiService(instance, provideAdapterApiServiceProvider.get());
      ReportListingProblemFragment_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      return instance;
    }

    private BaseStreamRecyclerViewHolder injectBaseStreamRecyclerViewHolder(BaseStreamRecyclerViewHolder instance) {
      // Receives the scoped meta TrackingManager. The two subclass overloads below call only this
      // base injector.
      BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, provideMetaTrackingManagerProvider.get());
      return instance;
    }

    private StreamHorizontalScrollingHolder injectStreamHorizontalScrollingHolder(StreamHorizontalScrollingHolder instance) {
      // Only the base stream field is filled; no holder-specific injector is called.
      BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, provideMetaTrackingManagerProvider.get());
      return instance;
    }

    private StreamFixedNumberHorizontalHolder injectStreamFixedNumberHorizontalHolder(StreamFixedNumberHorizontalHolder instance) {
      // Same single base assignment as the other stream holders.
      BaseStreamRecyclerViewHolder_MembersInjector.injectMTracker(instance, provideMetaTrackingManagerProvider.get());
      return instance;
    }

    private MortgageRow.ViewBinder injectMortgageRowViewBinder(MortgageRow.ViewBinder instance) {
      // Reads the AB manager through the unscoped provider rather than getAbTestManager(); both
      // rebuild their inputs per call. Gson and tracking are scoped.
      MortgageRow_ViewBinder_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      MortgageRow_ViewBinder_MembersInjector.injectMAbTestManager(instance, provideAbTestManagerProvider.get());
      MortgageRow_ViewBinder_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }

    private MortgageRow.MortgageRowItemViewModel injectMortgageRowMortgageRowItemViewModel(MortgageRow.MortgageRowItemViewModel instance) {
      // Same three-field pattern as the mortgage view binder.
      MortgageRow_MortgageRowItemViewModel_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      MortgageRow_MortgageRowItemViewModel_MembersInjector.injectMAbTestManager(instance, provideAbTestManagerProvider.get());
      MortgageRow_MortgageRowItemViewModel_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }

    private MortgageRowCard injectMortgageRowCard(MortgageRowCard instance) {
      // Same three-field pattern as the other mortgage types.
      MortgageRowCard_MembersInjector.injectMTrackingManager(instance, provideTrackingManagerProvider.get());
      MortgageRowCard_MembersInjector.injectMAbTestManager(instance, provideAbTestManagerProvider.get());
      MortgageRowCard_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }
}
