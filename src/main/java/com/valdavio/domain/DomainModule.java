/*
 * Supplies app-wide objects to Dagger 1's object graph: the Application, a single event bus,
 * analytics trackers, A/B testing, qualified history file names and interface-to-implementation
 * bindings. Its injects array names every class the graph may inject into.
 * DomainModule$$ModuleAdapter wraps each @Provides method in a binding and calls back into this
 * instance. Fields such as the cached Tracker therefore live as long as the graph keeps the
 * module. Several methods only narrow an implementation to an interface (SearchService,
 * DiscoveryManager, AbTestManager, the lite DomainTrackingManager), leaving construction to that
 * implementation's own binding.
 */
package com.valdavio.domain;

import com.valdavio.domain.lite.LogUnregisterErrorsBus;
import android.app.Application;
import android.content.Context;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.FirebaseAnanlyticsTracker;
import au.com.solsalio.android.view.mapfragment.DynamicMapFragment;

import com.valdavio.domain.abtesting.Experiments;
import com.valdavio.domain.data.DataModule;
import com.valdavio.domain.data.EnquiryHistory;
import com.valdavio.domain.data.NewUser;
import com.valdavio.domain.data.OffMarketHistory;
import com.valdavio.domain.data.PropertyHistory;
import com.valdavio.domain.data.SparsePropertyDetailsProviderImpl;
import com.valdavio.domain.di.HistoryModule;
import com.valdavio.domain.features.FeaturesModule;
import com.valdavio.domain.history.enquiry.EnquiryHistoryModel;
import com.valdavio.domain.io.DomainRequestInterceptor;
import com.valdavio.domain.lite.GlideConfigurationModule;
import com.valdavio.domain.lite.gallery.GalleryActivity;
import com.valdavio.domain.lite.gallery.MediaListActivity;
import com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow;
// import com.valdavio.domain.lite.gallery.PropertyImageLandscapeFragment;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment;
import com.valdavio.domain.lite.schools.RequestSchoolsDialog;
import com.valdavio.domain.lite.schools.SchoolsRowLite;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.transformation.ImageRequestTransformer;
import com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader;
import com.valdavio.domain.lite.ui.MapRow;
import com.valdavio.domain.lite.ui.MarketInsightFragment;
import com.valdavio.domain.lite.ui.MarketInsightsActivity;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.lite.utils.InMemorySharedBitmapCache;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.AuctionResultsManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.DiscoveryManagerImpl;
import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.managers.DomainPropertiesMgr;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.managers.PropertyMgr;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.messenger.PushNotificationReceiver;
import com.valdavio.domain.messenger.library.BaseMessengerActivity;
import com.valdavio.domain.onboarding.LocationPermissionFragment;
import com.valdavio.domain.onboarding.OnboardingActivity;
import com.valdavio.domain.onboarding.OnboardingFragment;
import com.valdavio.domain.onboarding.UserIntentChoice;
import com.valdavio.domain.onboarding.UserSegmentFragment;
import com.valdavio.domain.orm.OrmDbHelper;
import com.valdavio.domain.react.ReactFlatNavigationBarViewManager;
import com.valdavio.domain.react.ReactTrackingModule;
import com.valdavio.domain.service.AlarmService;
import com.valdavio.domain.service.AuctionResultsService;
import com.valdavio.domain.service.DiscoveryService;
import com.valdavio.domain.service.GeofenceService;
import com.valdavio.domain.service.WeldarixReceiver;
import com.valdavio.domain.service.ListenerService;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.service.SearchServiceImpl;
import com.valdavio.domain.settings.CardsSettingsFragment;
import com.valdavio.domain.syncadapter.SaveSearchSyncService;
import com.valdavio.domain.tracking.managers.AdjustTrackingManager;
import com.valdavio.domain.tracking.managers.FabricTrackingManager;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.tracking.NielsenTrackingManager;
import com.valdavio.domain.ui.AuctionResultsActivity;
// import com.valdavio.domain.ui.CondensedPropertyFragment;
import com.valdavio.domain.ui.ContactCard;
import com.valdavio.domain.ui.ContactFormDialogFragment;
import com.valdavio.domain.ui.DomainMain;
import com.valdavio.domain.ui.DomainSupportMapFragment;
import com.valdavio.domain.ui.EnquiryFormHelper;
import com.valdavio.domain.ui.FacebookLoginButtonProvider;
import com.valdavio.domain.ui.FavouriteActivity;
import com.valdavio.domain.ui.FavouritesFragment;
import com.valdavio.domain.ui.ForgotPasswordActivity;
import com.valdavio.domain.ui.WeldarixIntroActivity;
import com.valdavio.domain.ui.InboxHelper;
import com.valdavio.domain.ui.InspectionPlannerMapFragment;
import com.valdavio.domain.ui.IntroActivity;
import com.valdavio.domain.ui.LoginButtonProvider;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.MapFragment;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.MortgageCalcActivity;
import com.valdavio.domain.ui.NielsenOptOutActivity;
import com.valdavio.domain.ui.NotificationActivity;
// import com.valdavio.domain.ui.NotificationsFragment;
import com.valdavio.domain.ui.OffMarketComparableListFragment;
import com.valdavio.domain.ui.OffMarketEditPropertyFragment;
import com.valdavio.domain.ui.OffMarketHistoryEntriesFragment;
import com.valdavio.domain.ui.OffMarketHistoryEntryDetailsActivity;
import com.valdavio.domain.ui.OffMarketIntroActivity;
import com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment;
import com.valdavio.domain.ui.OffMarketSearchActivity;
import com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity;
import com.valdavio.domain.ui.OffMarketValuePropActivity;
import com.valdavio.domain.ui.OffMarketValuePropFragment;
import com.valdavio.domain.ui.PicassoImageView;
import com.valdavio.domain.ui.ProjectDetailsActivity;
import com.valdavio.domain.ui.ProjectDetailsFragment;
// import com.valdavio.domain.ui.PropertyDetailsActivity;
import com.valdavio.domain.ui.PropertyImageFragment;
import com.valdavio.domain.ui.PropertyVideoFragment;
import com.valdavio.domain.ui.ReportListingProblemFragment;
import com.valdavio.domain.ui.SavedSearchActivity;
// import com.valdavio.domain.ui.SchoolDetailsActivity;
// import com.valdavio.domain.ui.SchoolDetailsFragment;
// import com.valdavio.domain.ui.SchoolMapFragment;
// import com.valdavio.domain.ui.SendEmailToFriend;
import com.valdavio.domain.ui.SettingsActivity;
import com.valdavio.domain.ui.SettingsFragment;
import com.valdavio.domain.ui.SignedInActivity;
import com.valdavio.domain.ui.StreamActivity;
// import com.valdavio.domain.ui.StreamFragment;
// import com.valdavio.domain.ui.SuburbSelectFragment;
import com.valdavio.domain.ui.UserProfileActivity;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.ui.VendorWebViewActivity;
import com.valdavio.domain.ui.details.MapCard;
import com.valdavio.domain.ui.details.VendorPromoCard;
// import com.valdavio.domain.ui.details.snazzy.AgencyContactsRow;
// import com.valdavio.domain.ui.details.snazzy.AuctionRow;
// import com.valdavio.domain.ui.details.snazzy.DirectionsRow;
// import com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow;
// import com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow;
// import com.valdavio.domain.ui.details.snazzy.InspectionsRow;
import com.valdavio.domain.ui.details.snazzy.MarketInsightsRow;
// import com.valdavio.domain.ui.details.snazzy.MessengerRow;
import com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow;
// import com.valdavio.domain.ui.details.snazzy.MortgageRow;
// import com.valdavio.domain.ui.details.snazzy.NearbyPlacesFacebookRow;
// import com.valdavio.domain.ui.details.snazzy.NearbyPlacesGoogleRow;
import com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment;
// import com.valdavio.domain.ui.details.snazzy.PostEnquiryRow;
// import com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder;
// import com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment;
// import com.valdavio.domain.ui.details.snazzy.SchoolsRow;
// import com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow;
// import com.valdavio.domain.ui.details.snazzy.SimilarPropertiesRow;
// import com.valdavio.domain.ui.details.snazzy.UserNotesRow;
import com.valdavio.domain.ui.details.snazzy.VitalsRow;
import com.valdavio.domain.ui.dialogs.CallToActionDialog;
import com.valdavio.domain.ui.dialogs.OffMarketFeedbackDialog;
import com.valdavio.domain.ui.dialogs.OffMarketReportProblemDialog;
import com.valdavio.domain.ui.dialogs.RateAppDialog;
// import com.valdavio.domain.ui.dialogs.RateDomainDialog;
import com.valdavio.domain.ui.dialogs.SaveSearchFragmentDialog;
import com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment;
import com.valdavio.domain.ui.dialogs.SharedShortlistDemoDialog;
import com.valdavio.domain.ui.dialogs.SharedShortlistEmailDialog;
// import com.valdavio.domain.ui.dialogs.UpgradeAppDialog;
import com.valdavio.domain.ui.dialogs.VendorOptInDemoDialog;
import com.valdavio.domain.ui.dialogs.lollipop.SaveSearchDialogFragmentHelper;
// import com.valdavio.domain.ui.dialogs.lollipop.SaveSearchFragmentDialogSnazzy;
import com.valdavio.domain.ui.dialogs.lollipop.SortListingsDialogSnazzy;
// import com.valdavio.domain.ui.discovery.DiscoveryCardViewHolder;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;
import com.valdavio.domain.ui.flatnav.MoreProfileFragment;
// import com.valdavio.domain.ui.weldarix.WeldarixFragment;
// import com.valdavio.domain.ui.listings.ListingMapFragment;
// import com.valdavio.domain.ui.listings.ListingScrollListener;
import com.valdavio.domain.ui.listings.PropertyInfoWindow;
import com.valdavio.domain.ui.listings.PropertyViewInspection;
// import com.valdavio.domain.ui.listings.PropertyViewShortlist;
import com.valdavio.domain.ui.listings.SearchDisplayerActivity;
import com.valdavio.domain.ui.listings.ShortlistFragment;
import com.valdavio.domain.ui.listings.ShortlistViewerActivity;
import com.valdavio.domain.ui.listings.snazzy.AdvertisementViewHolder;
import com.valdavio.domain.ui.listings.snazzy.InlineAdEmptyViewHolder;
// import com.valdavio.domain.ui.listings.snazzy.InlineAdPremiumViewHolder;
// import com.valdavio.domain.ui.listings.snazzy.InlineAdStandardViewHolder;
// import com.valdavio.domain.ui.listings.snazzy.ListingRecyclerViewFragment;
import com.valdavio.domain.ui.listings.snazzy.PausePicassoRecyclerListener;
// import com.valdavio.domain.ui.listings.snazzy.PremiumPlusListingViewHolder;
// import com.valdavio.domain.ui.listings.snazzy.PriorityPlacementListingViewHolder;
import com.valdavio.domain.ui.listings.snazzy.SearchResultListingGalleryAdapter;
// import com.valdavio.domain.ui.listings.snazzy.StandardListingViewHolder;
// import com.valdavio.domain.ui.listings.snazzy.TopSpotListingViewHolder;
import com.valdavio.domain.ui.listings.snazzy.compat.ProjectListingHolder;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.ui.postenquiry.PostEnquiryCallbackFragment;
import com.valdavio.domain.ui.premiumad.PremiumAdActivity;
import com.valdavio.domain.ui.premiumad.PremiumAdContentBlockViewHolder;
import com.valdavio.domain.ui.profile.BaseHistoryFragment;
import com.valdavio.domain.ui.profile.EnquiryHistoryFragment;
import com.valdavio.domain.ui.profile.EnquiryHistoryViewHolder;
import com.valdavio.domain.ui.profile.ProfileDetailsFragment;
import com.valdavio.domain.ui.profile.UserProfileFragment;
import com.valdavio.domain.ui.profile.ViewHistoryFragment;
import com.valdavio.domain.ui.profile.ViewHistoryViewHolder;
// import com.valdavio.domain.ui.refinements.RefineSearchFragment;
import com.valdavio.domain.ui.schools.CatchmentsMapFragment;
import com.valdavio.domain.ui.schools.SchoolCard;
import com.valdavio.domain.ui.schools.SchoolRow;
// import com.valdavio.domain.ui.search.SearchAdapter;
import com.valdavio.domain.ui.search.SearchTypeCardViewHolder;
// import com.valdavio.domain.ui.search.SuburbSearchCardViewHolder;
import com.valdavio.domain.ui.search.barcode.BarcodeCaptureActivity;
import com.valdavio.domain.ui.stream.ProfileStreamHorizontalScrollingHolder;
import com.valdavio.domain.ui.stream.StreamFixedNumberHorizontalHolder;
import com.valdavio.domain.ui.stream.StreamHeaderOnlyHolder;
import com.valdavio.domain.ui.stream.StreamHorizontalScrollingHolder;
import com.valdavio.domain.ui.widget.MainMenu;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldarix.sdk.consumer.Weldarix;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Dependency Injection Module for Domain application.
 */
@dagger.Module(
        includes = {DataModule.class, FeaturesModule.class, HistoryModule.class},
        injects = {
        // INJECT: add entry for any class injected here
        // (an entry in /* */ names a class whose file is still outside the build: README)
        DomainApplication.class, ShortlistMgr.class, DomainPropertiesMgr.class, DomainAPIMgr.class,
        DomainMain.class, AuctionResultsActivity.class,
        FavouritesFragment.class, FavouriteActivity.class,
        StreamActivity.class, /* StreamFragment.class, */
        StreamFixedNumberHorizontalHolder.class, StreamHeaderOnlyHolder.class,
        StreamHorizontalScrollingHolder.class, ProfileStreamHorizontalScrollingHolder.class,
        SaveSearchSyncService.class, FacebookGraphService.class,
        ProjectDetailsFragment.class, PropertyImageFragment.class,
        /* PropertyImageLandscapeFragment.class, */ VendorWebViewActivity.class, PropertyVideoFragment
        .class,
        PropertyViewInspection.class,
        /* PropertyViewShortlist.class, */ PropertyInfoWindow.class,
        /* RefineSearchFragment.class, */ ProjectDetailsFragment.class,
        DomainRequestInterceptor.class, MainActivity.class,
        /* SchoolDetailsFragment.class, */ AccountMgr.class,
        ContactCard.class, GcmIntentService.class, /* SuburbSelectFragment.class, */
        ContactFormDialogFragment.class, EnquiryFormHelper.class,
        ShortlistViewerActivity.class, SaveSearchSyncService.class, ListenerService.class,
        GeofenceService.class, DiscoveryService.class, /* SendEmailToFriend.class, */
        SavedSearchActivity.class, /* PropertyDetailsActivity.class, */ /* CondensedPropertyFragment.class, */
        SchoolRow.class, GcmIntentService.class,
        SignedInActivity.class, /* NotificationsFragment.class, */
        MapFragment.class, DynamicMapFragment.class,
        SettingsFragment.class, SaveSearchFragmentDialog.class,
        DomainSupportMapFragment.class, ForgotPasswordActivity.class, SchoolCard.class,
        MembershipActivity.class, NotificationActivity.class, /* NotificationsFragment.class, */
        /* UpgradeAppDialog.class, */ PropertyMgr.class, MapFragment.class, MortgageCalcActivity.class,
        SearchDisplayerActivity.class, /* ListingRecyclerViewFragment.class, */ CatchmentsMapFragment
        .class, /* ListingScrollListener.class, */ /* PremiumPlusListingViewHolder.class, */
        PausePicassoRecyclerListener.class, /* StandardListingViewHolder.class, */
        /* PriorityPlacementListingViewHolder.class, */ SearchResultListingGalleryAdapter.class,

        ProjectListingHolder.class,

        CardsSettingsFragment.class, PicassoImageView.class, ShortlistFragment.class, PicassoImageView
        .class, AdvertisementViewHolder.class, /* InlineAdStandardViewHolder.class, */ /* InlineAdPremiumViewHolder
        .class, */ InlineAdEmptyViewHolder.class, VendorPromoCard.class,
        InspectionPlannerMapFragment.class, CardsSettingsFragment.class,
        SettingsActivity.class, IntroActivity.class,
        MainMenu.class, ProjectDetailsActivity.class, /* SchoolDetailsActivity.class, */
        CallToActionDialog.class, SharedShortlistDemoDialog.class,
        SharedShortlistEmailDialog.class, /* RateDomainDialog.class, */
        RateAppDialog.class, /* SaveSearchFragmentDialogSnazzy.class, */
        SortListingsDialogSnazzy.class, OffMarketPropertyDetailsFloatingContainerFragment.class,
        MapCard.class, OffMarketHistoryEntriesFragment.class, OffMarketSearchActivity.class,
        SaveSearchDialogFragmentHelper.class, AlarmService.class,
        OffMarketComparableListFragment.class, OffMarketIntroActivity.class,
        WeldarixIntroActivity.class, OffMarketTermsAndConditionsActivity.class,
        /* StethoInitializer.class, */
                ImageRequestTransformerLoader.class,
        GlideConfigurationModule.class,
        OffMarketFeedbackDialog.class,

                UserProfileFragment.class, ProfileDetailsFragment.class, UserProfileActivity.class,
        ViewHistoryFragment.class, EnquiryHistoryFragment.class,
        OffMarketHistoryEntryDetailsActivity.class, EnquiryHistoryViewHolder.class,
        ViewHistoryViewHolder.class, BaseHistoryFragment.class, EnquiryHistoryManager.class,
                HistoryManager.class,

        OffMarketReportProblemDialog.class, /* SchoolMapFragment.class, */
        MarketInsightFragment.class, MarketInsightsActivity.class, SchoolPickerDialogFragment.class,
        /* TopSpotListingViewHolder.class, */ /* ListingMapFragment.class, */ /* DomainCampaignReceiver.class, */
                WeldarixReceiver.class,

                ReportListingProblemFragment.class,

                /* PropertyDetailsFragment.class, */
        VitalsRow.VitalsRowBinder.class,
        MapRow.ViewBinder.class,
        MarketInsightsRow.ViewBinder.class,
        /* MortgageRow.ViewBinder.class, */
        /* SchoolsRow.ViewBinder.class, */
        /* DirectionsRow.ViewBinder.class, */
        /* NearbyPlacesFacebookRow.ViewBinder.class, */
        /* NearbyPlacesGoogleRow.ViewBinder.class, */
        /* SimilarPropertiesRow.ViewBinder.class, */
        /* InspectionsRow.ViewBinder.class, */
        MoreLessCardsRow.ViewBinder.class,
        /* UserNotesRow.ViewBinder.class, */

                OffMarketValuePropFragment.class,
        /* AuctionRow.ViewBinder.class, */
        OffMarketEditPropertyFragment.class,
        OffMarketValuePropActivity.class,
        /* AgencyContactsRow.ViewBinder.class, */
        OffMarketDetailsFragment.class,

                /* WeldarixFragment.class, */
        /* ShowWeldarixRow.ViewBinder.class, */
        SharedShortlistEmailDialog.class, InboxHelper.class,

                Weldarix.class,

                /* MessengerRow.MessengerRowViewHolder.class, */
        SearchServiceImpl.class,

                /* DiscoveryCardViewHolder.class, */
        /* DiscoveryShortlistRow.ViewBinder.class, */
        /* DiscoveryVendorRow.ViewBinder.class, */
        SearchService.class,

                /* PropertyDetailsAgentCardCallToActionViewHolder.class, */

                PushNotificationReceiver.class,

                TagManager.class,
        OrmDbHelper.class,

                /* SuburbSelectFragment.RecentSuburbsLoader.class, */

        /* ActivityManagerDetacher.class, */
        AbTestManager.class,

                /* BaseMessengerActivity.ServiceHolder.class, */
        AuctionResultsService.class,

                AuctionResultsManager.class,
        VendorSearchActivity.class,

        /* PostEnquiryRow.PostEnquiryRowBinder.class, */
        PostEnquiryCallbackFragment.class,
        EnquiryHistoryModel.class,

                UserIntentChoice.class,
        VendorOptInDemoDialog.class,

        UserIntentChoice.UserIntentChoiceHelper.class,
        /* PostEnquiryRow.PostEnquiryRowBinder.class, */

                SparsePropertyDetailsProviderImpl.class,
        PremiumAdActivity.class,
        PremiumAdContentBlockViewHolder.class,

                ReactTrackingModule.class,
        ReactFlatNavigationBarViewManager.class,

                com.valdavio.domain.lite.ui.PropertyDetailsActivity.class,

                SearchTypeCardViewHolder.class,
        /* SearchAdapter.class, */
        /* SchoolsRow.ViewBinder.class, */
        /* SuburbSearchCardViewHolder.SuggestionRowVH.class, */
        ShortcutManager.class,
        SocialLoginProvider.class,
        LoginDialogActivity.class,

                OnboardingActivity.class, LocationPermissionFragment.class, UserSegmentFragment.class,
        OnboardingFragment.class,
        LoginDialogActivity.class,
        FlatNavigationBar.class,
        MoreProfileFragment.class, MoreMenuFragment.class,
        FeedReactActivity.class,

                ImageRequestTransformer.class,

                // lite
                MediaListActivity.class,
        com.valdavio.domain.lite.ui.PicassoImageView.class,
        GalleryActivity.class, NielsenOptOutActivity.class,
        com.valdavio.domain.lite.pojo.adapter.PropertyDetailsAgentCardCallToActionViewHolder.class,
        com.valdavio.domain.lite.ui.AgencyContactsRow.class,
        com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder.class,
        PropertyDetailsCollageRow.CollageViewBinder.class,
        MapRow.ViewBinder.class,
        SchoolsRowLite.ViewBinder.class,
        ReportSchoolProblemDialogFragment.class,
        com.valdavio.domain.lite.ui.MarketInsightsRow.ViewBinder.class,
        com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.ViewBinder.class,
        RequestSchoolsDialog.class,
        com.valdavio.domain.lite.ui.AuctionRow.ViewBinder.class,
        com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder.class,
        BarcodeCaptureActivity.class

        })
public class DomainModule {
    // Handed out under @PropertyHistory. The three names differ, so each qualified String binding
    // yields its own value.
    private static final String PROPERTY_HISTORY_FILENAME = "domain_history";
    // Handed out under @OffMarketHistory by provideOffMarketHistoryFileName.
    private static final String OFF_MARKET__HISTORY_FILENAME = "offmarket_history";
    // Handed out under @EnquiryHistory by provideEnquiryHistoryFileName.
    private static final String ENQUIRY_HISTORY_FILENAME = "enquiry_history";
    // Set once by the constructor and returned by provideApplication, so every Application
    // injection receives this instance.
    private final DomainApplication mApp;
    // Filled lazily by provideGaTracker and touched only inside that synchronized method. It stays
    // null if tracker creation threw, so later calls try again.
    private Tracker mTracker;

    /**
     * Construct module.
     *
     * @param app instance of this app
     */
    public DomainModule(DomainApplication app) {
        // Stored for provideApplication. The adapter's Application binding returns exactly this
        // object.
        mApp = app;
    }

    // Singleton both by annotation and because it returns a final field. The key is Application,
    // so injection sites that ask for DomainApplication itself are not served by this method.
    @Provides
    @Singleton
    Application provideApplication() {
        return mApp;
    }

    // @Singleton makes the graph call this once, so every injection point shares one bus and
    // events posted in one class reach subscribers registered in another. Without it, each class
    // would get a separate bus.
    @Provides
    @Singleton
    public Bus provideBus() {
        return new LogUnregisterErrorsBus();
    }

    // Not @Singleton, so each injection of the set calls this again and builds a new HashSet.
    // Whether the managers inside are shared between those sets depends on each manager's own
    // binding.
    @Provides Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> provideTrackingManagers(GaTrackingManager
            gaTrackingManager, StatisticsManager statisticsManager, GroupStatisticsManagerV2
            statisticsManagerV2, HistoryManager historyManager, OffMarketHistoryManager
            offMarketHistoryManager, EnquiryHistoryManager enquiryHistoryManager,
            FabricTrackingManager fabricTrackingManager, FirebaseTrackingManager
            firebaseTrackingManager, AdjustTrackingManager adjustTrackingManager,
                                                       NielsenTrackingManager nielsenTrackingManager) {
        // A raw HashSet: iteration follows hashing, not the add order below, so users of the set
        // must not count on managers running in sequence. An argument equal to one already added
        // is kept only once.
        Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> managers = new HashSet();
        managers.add(gaTrackingManager);
        managers.add(statisticsManager);
        managers.add(statisticsManagerV2);
        managers.add(historyManager);
        managers.add(offMarketHistoryManager);
        managers.add(enquiryHistoryManager);
        managers.add(fabricTrackingManager);
        // Adding adjust before firebase, unlike the parameter order, changes nothing, since the
        // set keeps no order.
        managers.add(adjustTrackingManager);
        managers.add(firebaseTrackingManager);
        managers.add(nielsenTrackingManager);
        // Holds ten entries when all ten managers are distinct objects, and fewer if any two are
        // equal.
        return managers;
    }

    // @Singleton keeps one configured manager per graph, which provideAbTestManager then also
    // exposes under the AbTestManager key.
    @Provides @Singleton FirebaseAbTestingManager provideFirebaseAbTestingManager(Application
            application, GaTrackingManager gaTrackingManager) {
        // The builder gets defaults from Experiments.EXPERIMENTS_PROVIDER, then two variant
        // trackers, the injected GA manager and a FirebaseAnanlyticsTracker on the same
        // Application. Debug mode is off, and build() returns the finished manager.
        FirebaseAbTestingManager firebaseAbTestingManager = new FirebaseAbTestingManager.Builder
                (application).addDefaultsProvider(Experiments.EXPERIMENTS_PROVIDER)
                .addVariantTracker(gaTrackingManager)
                .addVariantTracker(new FirebaseAnanlyticsTracker(application))
                .setDebugMode(false).build();
        // Returned as is; the @Singleton scope, not this method, makes sure the builder runs only
        // once per graph.
        return firebaseAbTestingManager;
    }

    // Returns the very object given to it. Code injecting AbTestManager and code injecting
    // FirebaseAbTestingManager therefore share one instance.
    @Provides @Singleton AbTestManager provideAbTestManager(FirebaseAbTestingManager
            firebaseAbTestingManager) {
        return firebaseAbTestingManager;
    }

    // Not @Singleton. The synchronized null check does the one-time creation instead, so
    // concurrent first calls from several threads build at most one tracker.
    @Provides synchronized Tracker provideGaTracker(Application application) {
        // While mTracker is still null, every call tries creation again.
        if (mTracker == null) {
            try {
                // Creates the tracker from the shared GoogleAnalytics instance for the
                // Application. The setters below run only if this succeeds.
                mTracker = GoogleAnalytics.getInstance(application).newTracker("UA-XXXXXXXX-X");
                mTracker.setSessionTimeout(300); // 5 min
                mTracker.enableAdvertisingIdCollection(true);
            } catch (Exception e) {
                Timber.e(e, "Failed to get a GA mTracker.");
            }
        }
        // Can be null, so Tracker injection sites receive null while creation keeps failing.
        return mTracker;
    }

    // FirebaseAnalytics.getInstance returns the process-wide instance for the context. @Singleton
    // means collection is switched on once per graph, when FirebaseAnalytics is first injected.
    @Provides @Singleton FirebaseAnalytics provideFirebaseMeasurement(Application aplication) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(aplication);
        // Runs before the instance is handed out, so every injector gets it with collection
        // enabled.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        return firebaseAnalytics;
    }

    // Exposes MetaTrackingManager under the single lite DomainTrackingManager key. That key is
    // separate from the Set of basefeature DomainTrackingManager built above.
    @Provides @Singleton DomainTrackingManager provideTrackingManager(MetaTrackingManager
            metaTrackingManager) {
        // No wrapping: the returned tracking manager is the MetaTrackingManager itself.
        return metaTrackingManager;
    }


    // Not @Singleton, so the preference is read on every injection. It returns true while the
    // APP_VERSION preferences file lacks APP_VERSION_CODE, and false once any value is stored
    // under that key.
    @NewUser @Provides Boolean provideIsNewUser(Application application) {
        // contains checks only that the key is present, so the stored value does not matter. The
        // negation makes an absent key mean a new user.
        return !application.getApplicationContext().getSharedPreferences("APP_VERSION", Context
                .MODE_PRIVATE).contains("APP_VERSION_CODE");
    }

    // Narrows SearchServiceImpl to the SearchService interface. Switching the implementation means
    // changing only this parameter type, and @Singleton caches the result under the interface key.
    @Provides @Singleton
    SearchService provideSearchService(SearchServiceImpl searchService) {
        // Returns the implementation unchanged; no adapter or wrapper sits between the interface
        // and it.
        return searchService;
    }

    // @Singleton gives one InMemorySharedBitmapCache for the whole graph. Without it, each
    // injection site would get its own cache and nothing would be shared between them.
    @Provides @Singleton
    SharedBitmapCache provideSharedBitmapCache() {
        return new InMemorySharedBitmapCache();
    }

    // Qualified by @PropertyHistory, so only injection sites carrying that annotation get this
    // String. An unqualified String request does not match it.
    @PropertyHistory @Provides
    String providePropertyHistoryFileName() {
        return PROPERTY_HISTORY_FILENAME;
    }

    // The @OffMarketHistory qualifier keeps this String apart from the other two history names of
    // the same type.
    @OffMarketHistory @Provides
    String provideOffMarketHistoryFileName() {
        return OFF_MARKET__HISTORY_FILENAME;
    }

    // The @EnquiryHistory qualifier selects "enquiry_history" among the three String bindings.
    @EnquiryHistory @Provides
    String provideEnquiryHistoryFileName() {
        return ENQUIRY_HISTORY_FILENAME;
    }

    // Unscoped: every injection constructs a new FacebookLoginButtonProvider, so no state carries
    // between injection sites.
    @Provides LoginButtonProvider provideFacebookLoginButtonProvider() {
        return new FacebookLoginButtonProvider();
    }

    // Binds the DiscoveryManager interface to DiscoveryManagerImpl. The implementation comes from
    // its own binding and is returned unchanged.
    @Provides @Singleton DiscoveryManager provideDiscoveryManager(DiscoveryManagerImpl
            discoveryManager) {
        // Because of @Singleton, later DiscoveryManager requests reuse the first object returned
        // here.
        return discoveryManager;
    }
}
