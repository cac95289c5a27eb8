/*
 * Registers DomainModule's provider methods with Dagger 1's object graph and hands the graph the
 * module's entry points, static injections and included modules. The graph first calls getBindings
 * to collect one ProvidesBinding per @Provides method, each keyed by a plain string. It then links
 * them, calling attach on each binding so that binding can resolve its dependency keys through the
 * Linker. Only after linking does it call get, which passes the resolved dependencies into the
 * matching DomainModule method. Every adapter holds the single DomainModule instance given to
 * getBindings, so module state such as the cached Tracker is shared by all of them. Key strings
 * must match exactly the keys that injection sites request.
 */
package com.valdavio.domain;

import android.app.Application;

import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import com.valdavio.domain.data.DataModule;
import com.valdavio.domain.di.HistoryModule;
import com.valdavio.domain.features.FeaturesModule;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.DiscoveryManagerImpl;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.service.SearchServiceImpl;
import com.valdavio.domain.tracking.managers.AdjustTrackingManager;
import com.valdavio.domain.tracking.managers.FabricTrackingManager;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.tracking.NielsenTrackingManager;
import com.valdavio.domain.ui.LoginButtonProvider;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger 1 finds this adapter by appending $$ModuleAdapter to DomainModule's class name, so the
 * two classes must stay in one package and be renamed together. The type argument makes
 * getBindings receive a DomainModule.
 */
public final class DomainModule$$ModuleAdapter extends ModuleAdapter<DomainModule> {
  /**
   * Entry points the graph accepts, in the order of the injects list in DomainModule. Entries
   * prefixed "members/" ask for field injection into an existing instance. Entries without the
   * prefix (FacebookGraphService, SearchService, AbTestManager) are looked up as bindings of that
   * type instead. Nested classes are written with '$', as in VitalsRow$VitalsRowBinder. An entry in a comment
   * names a class whose file is still outside the build, as in DomainModule's injects list.
   */
  private static final String[] INJECTS = new String[] {
    "members/com.valdavio.domain.DomainApplication",
    "members/com.valdavio.domain.managers.ShortlistMgr",
    "members/com.valdavio.domain.managers.DomainPropertiesMgr",
    "members/com.valdavio.domain.managers.DomainAPIMgr",
    "members/com.valdavio.domain.ui.DomainMain",
    "members/com.valdavio.domain.ui.AuctionResultsActivity",
    "members/com.valdavio.domain.ui.FavouritesFragment",
    "members/com.valdavio.domain.ui.FavouriteActivity",
    "members/com.valdavio.domain.ui.StreamActivity",
    // "members/com.valdavio.domain.ui.StreamFragment",
    "members/com.valdavio.domain.ui.stream.StreamFixedNumberHorizontalHolder",
    "members/com.valdavio.domain.ui.stream.StreamHeaderOnlyHolder",
    "members/com.valdavio.domain.ui.stream.StreamHorizontalScrollingHolder",
    "members/com.valdavio.domain.ui.stream.ProfileStreamHorizontalScrollingHolder",
    "members/com.valdavio.domain.syncadapter.SaveSearchSyncService",
    "com.valdavio.domain.lite.rest.FacebookGraphService",
    "members/com.valdavio.domain.ui.ProjectDetailsFragment",
    "members/com.valdavio.domain.ui.PropertyImageFragment",
    // "members/com.valdavio.domain.lite.gallery.PropertyImageLandscapeFragment",
    "members/com.valdavio.domain.ui.VendorWebViewActivity",
    "members/com.valdavio.domain.ui.PropertyVideoFragment",
    "members/com.valdavio.domain.ui.listings.PropertyViewInspection",
    // "members/com.valdavio.domain.ui.listings.PropertyViewShortlist",
    "members/com.valdavio.domain.ui.listings.PropertyInfoWindow",
    // "members/com.valdavio.domain.ui.refinements.RefineSearchFragment",
    "members/com.valdavio.domain.ui.ProjectDetailsFragment",
    "members/com.valdavio.domain.io.DomainRequestInterceptor",
    "members/com.valdavio.domain.ui.MainActivity",
    // "members/com.valdavio.domain.ui.SchoolDetailsFragment",
    "members/com.valdavio.domain.managers.AccountMgr",
    "members/com.valdavio.domain.ui.ContactCard",
    "members/com.valdavio.domain.GcmIntentService",
    // "members/com.valdavio.domain.ui.SuburbSelectFragment",
    "members/com.valdavio.domain.ui.ContactFormDialogFragment",
    "members/com.valdavio.domain.ui.EnquiryFormHelper",
    "members/com.valdavio.domain.ui.listings.ShortlistViewerActivity",
    "members/com.valdavio.domain.syncadapter.SaveSearchSyncService",
    "members/com.valdavio.domain.service.ListenerService",
    "members/com.valdavio.domain.service.GeofenceService",
    "members/com.valdavio.domain.service.DiscoveryService",
    // "members/com.valdavio.domain.ui.SendEmailToFriend",
    "members/com.valdavio.domain.ui.SavedSearchActivity",
    // "members/com.valdavio.domain.ui.PropertyDetailsActivity",
    // "members/com.valdavio.domain.ui.CondensedPropertyFragment",
    "members/com.valdavio.domain.ui.schools.SchoolRow",
    "members/com.valdavio.domain.GcmIntentService",
    "members/com.valdavio.domain.ui.SignedInActivity",
    // "members/com.valdavio.domain.ui.NotificationsFragment",
    "members/com.valdavio.domain.ui.MapFragment",
    "members/au.com.solsalio.android.view.mapfragment.DynamicMapFragment",
    "members/com.valdavio.domain.ui.SettingsFragment",
    "members/com.valdavio.domain.ui.dialogs.SaveSearchFragmentDialog",
    "members/com.valdavio.domain.ui.DomainSupportMapFragment",
    "members/com.valdavio.domain.ui.ForgotPasswordActivity",
    "members/com.valdavio.domain.ui.schools.SchoolCard",
    "members/com.valdavio.domain.ui.MembershipActivity",
    "members/com.valdavio.domain.ui.NotificationActivity",
    // "members/com.valdavio.domain.ui.NotificationsFragment",
    // "members/com.valdavio.domain.ui.dialogs.UpgradeAppDialog",
    "members/com.valdavio.domain.managers.PropertyMgr",
    "members/com.valdavio.domain.ui.MapFragment",
    "members/com.valdavio.domain.ui.MortgageCalcActivity",
    "members/com.valdavio.domain.ui.listings.SearchDisplayerActivity",
    // "members/com.valdavio.domain.ui.listings.snazzy.ListingRecyclerViewFragment",
    "members/com.valdavio.domain.ui.schools.CatchmentsMapFragment",
    // "members/com.valdavio.domain.ui.listings.ListingScrollListener",
    // "members/com.valdavio.domain.ui.listings.snazzy.PremiumPlusListingViewHolder",
    "members/com.valdavio.domain.ui.listings.snazzy.PausePicassoRecyclerListener",
    // "members/com.valdavio.domain.ui.listings.snazzy.StandardListingViewHolder",
    // "members/com.valdavio.domain.ui.listings.snazzy.PriorityPlacementListingViewHolder",
    "members/com.valdavio.domain.ui.listings.snazzy.SearchResultListingGalleryAdapter",
    "members/com.valdavio.domain.ui.listings.snazzy.compat.ProjectListingHolder",
    "members/com.valdavio.domain.settings.CardsSettingsFragment",
    "members/com.valdavio.domain.ui.PicassoImageView",
    "members/com.valdavio.domain.ui.listings.ShortlistFragment",
    "members/com.valdavio.domain.ui.PicassoImageView",
    "members/com.valdavio.domain.ui.listings.snazzy.AdvertisementViewHolder",
    // "members/com.valdavio.domain.ui.listings.snazzy.InlineAdStandardViewHolder",
    // "members/com.valdavio.domain.ui.listings.snazzy.InlineAdPremiumViewHolder",
    "members/com.valdavio.domain.ui.listings.snazzy.InlineAdEmptyViewHolder",
    "members/com.valdavio.domain.ui.details.VendorPromoCard",
    "members/com.valdavio.domain.ui.InspectionPlannerMapFragment",
    "members/com.valdavio.domain.settings.CardsSettingsFragment",
    "members/com.valdavio.domain.ui.SettingsActivity",
    "members/com.valdavio.domain.ui.IntroActivity",
    "members/com.valdavio.domain.ui.widget.MainMenu",
    "members/com.valdavio.domain.ui.ProjectDetailsActivity",
    // "members/com.valdavio.domain.ui.SchoolDetailsActivity",
    "members/com.valdavio.domain.ui.dialogs.CallToActionDialog",
    "members/com.valdavio.domain.ui.dialogs.SharedShortlistDemoDialog",
    "members/com.valdavio.domain.ui.dialogs.SharedShortlistEmailDialog",
    // "members/com.valdavio.domain.ui.dialogs.RateDomainDialog",
    "members/com.valdavio.domain.ui.dialogs.RateAppDialog",
    // "members/com.valdavio.domain.ui.dialogs.lollipop.SaveSearchFragmentDialogSnazzy",
    "members/com.valdavio.domain.ui.dialogs.lollipop.SortListingsDialogSnazzy",
    "members/com.valdavio.domain.ui.OffMarketPropertyDetailsFloatingContainerFragment",
    "members/com.valdavio.domain.ui.details.MapCard",
    "members/com.valdavio.domain.ui.OffMarketHistoryEntriesFragment",
    "members/com.valdavio.domain.ui.OffMarketSearchActivity",
    "members/com.valdavio.domain.ui.dialogs.lollipop.SaveSearchDialogFragmentHelper",
    "members/com.valdavio.domain.service.AlarmService",
    "members/com.valdavio.domain.ui.OffMarketComparableListFragment",
    "members/com.valdavio.domain.ui.OffMarketIntroActivity",
    "members/com.valdavio.domain.ui.WeldarixIntroActivity",
    "members/com.valdavio.domain.ui.OffMarketTermsAndConditionsActivity",
    // "members/com.valdavio.domain.StethoInitializer",
    "members/com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader",
    "members/com.valdavio.domain.lite.GlideConfigurationModule",
    "members/com.valdavio.domain.ui.dialogs.OffMarketFeedbackDialog",
    "members/com.valdavio.domain.ui.profile.UserProfileFragment",
    "members/com.valdavio.domain.ui.profile.ProfileDetailsFragment",
    "members/com.valdavio.domain.ui.UserProfileActivity",
    "members/com.valdavio.domain.ui.profile.ViewHistoryFragment",
    "members/com.valdavio.domain.ui.profile.EnquiryHistoryFragment",
    "members/com.valdavio.domain.ui.OffMarketHistoryEntryDetailsActivity",
    "members/com.valdavio.domain.ui.profile.EnquiryHistoryViewHolder",
    "members/com.valdavio.domain.ui.profile.ViewHistoryViewHolder",
    "members/com.valdavio.domain.ui.profile.BaseHistoryFragment",
    "members/com.valdavio.domain.managers.EnquiryHistoryManager",
    "members/com.valdavio.domain.managers.HistoryManager",
    "members/com.valdavio.domain.ui.dialogs.OffMarketReportProblemDialog",
    // "members/com.valdavio.domain.ui.SchoolMapFragment",
    "members/com.valdavio.domain.lite.ui.MarketInsightFragment",
    "members/com.valdavio.domain.lite.ui.MarketInsightsActivity",
    "members/com.valdavio.domain.ui.dialogs.SchoolPickerDialogFragment",
    // "members/com.valdavio.domain.ui.listings.snazzy.TopSpotListingViewHolder",
    // "members/com.valdavio.domain.ui.listings.ListingMapFragment",
    // "members/com.valdavio.domain.DomainCampaignReceiver",
    "members/com.valdavio.domain.service.WeldarixReceiver",
    "members/com.valdavio.domain.ui.ReportListingProblemFragment",
    // "members/com.valdavio.domain.ui.details.snazzy.PropertyDetailsFragment",
    "members/com.valdavio.domain.ui.details.snazzy.VitalsRow$VitalsRowBinder",
    "members/com.valdavio.domain.lite.ui.MapRow$ViewBinder",
    "members/com.valdavio.domain.ui.details.snazzy.MarketInsightsRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.MortgageRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.SchoolsRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.DirectionsRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.NearbyPlacesFacebookRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.NearbyPlacesGoogleRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.SimilarPropertiesRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.InspectionsRow$ViewBinder",
    "members/com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.UserNotesRow$ViewBinder",
    "members/com.valdavio.domain.ui.OffMarketValuePropFragment",
    // "members/com.valdavio.domain.ui.details.snazzy.AuctionRow$ViewBinder",
    "members/com.valdavio.domain.ui.OffMarketEditPropertyFragment",
    "members/com.valdavio.domain.ui.OffMarketValuePropActivity",
    // "members/com.valdavio.domain.ui.details.snazzy.AgencyContactsRow$ViewBinder",
    "members/com.valdavio.domain.ui.details.snazzy.OffMarketDetailsFragment",
    // "members/com.valdavio.domain.ui.weldarix.WeldarixFragment",
    // "members/com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow$ViewBinder",
    "members/com.valdavio.domain.ui.dialogs.SharedShortlistEmailDialog",
    "members/com.valdavio.domain.ui.InboxHelper",
    "members/com.weldarix.sdk.consumer.Weldarix",
    // "members/com.valdavio.domain.ui.details.snazzy.MessengerRow$MessengerRowViewHolder",
    "members/com.valdavio.domain.service.SearchServiceImpl",
    // "members/com.valdavio.domain.ui.discovery.DiscoveryCardViewHolder",
    // "members/com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$ViewBinder",
    // "members/com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow$ViewBinder",
    "com.valdavio.domain.service.SearchService",
    // "members/com.valdavio.domain.ui.details.snazzy.PropertyDetailsAgentCardCallToActionViewHolder",
    "members/com.valdavio.domain.messenger.PushNotificationReceiver",
    "members/com.google.android.gms.tagmanager.TagManager",
    "members/com.valdavio.domain.orm.OrmDbHelper",
    // "members/com.valdavio.domain.ui.SuburbSelectFragment$RecentSuburbsLoader",
    // "members/com.valdavio.domain.ActivityManagerDetacher",
    "au.com.obtedex.firebaseabtesting.AbTestManager",
    // "members/com.valdavio.domain.messenger.library.BaseMessengerActivity$ServiceHolder",
    "members/com.valdavio.domain.service.AuctionResultsService",
    "members/com.valdavio.domain.managers.AuctionResultsManager",
    "members/com.valdavio.domain.ui.VendorSearchActivity",
    // "members/com.valdavio.domain.ui.details.snazzy.PostEnquiryRow$PostEnquiryRowBinder",
    "members/com.valdavio.domain.ui.postenquiry.PostEnquiryCallbackFragment",
    "members/com.valdavio.domain.history.enquiry.EnquiryHistoryModel",
    "members/com.valdavio.domain.onboarding.UserIntentChoice",
    "members/com.valdavio.domain.ui.dialogs.VendorOptInDemoDialog",
    "members/com.valdavio.domain.onboarding.UserIntentChoice$UserIntentChoiceHelper",
    // "members/com.valdavio.domain.ui.details.snazzy.PostEnquiryRow$PostEnquiryRowBinder",
    "members/com.valdavio.domain.data.SparsePropertyDetailsProviderImpl",
    "members/com.valdavio.domain.ui.premiumad.PremiumAdActivity",
    "members/com.valdavio.domain.ui.premiumad.PremiumAdContentBlockViewHolder",
    "members/com.valdavio.domain.react.ReactTrackingModule",
    "members/com.valdavio.domain.react.ReactFlatNavigationBarViewManager",
    "members/com.valdavio.domain.lite.ui.PropertyDetailsActivity",
    "members/com.valdavio.domain.ui.search.SearchTypeCardViewHolder",
    // "members/com.valdavio.domain.ui.search.SearchAdapter",
    // "members/com.valdavio.domain.ui.details.snazzy.SchoolsRow$ViewBinder",
    // "members/com.valdavio.domain.ui.search.SuburbSearchCardViewHolder$SuggestionRowVH",
    "members/com.valdavio.domain.managers.ShortcutManager",
    "members/com.valdavio.domain.SocialLoginProvider",
    "members/com.valdavio.domain.ui.logindialog.LoginDialogActivity",
    "members/com.valdavio.domain.onboarding.OnboardingActivity",
    "members/com.valdavio.domain.onboarding.LocationPermissionFragment",
    "members/com.valdavio.domain.onboarding.UserSegmentFragment",
    "members/com.valdavio.domain.onboarding.OnboardingFragment",
    "members/com.valdavio.domain.ui.logindialog.LoginDialogActivity",
    "members/com.valdavio.domain.ui.flatnav.FlatNavigationBar",
    "members/com.valdavio.domain.ui.flatnav.MoreProfileFragment",
    "members/com.valdavio.domain.ui.flatnav.MoreMenuFragment",
    "members/com.valdavio.domain.FeedReactActivity",
    "members/com.valdavio.domain.lite.transformation.ImageRequestTransformer",
    "members/com.valdavio.domain.lite.gallery.MediaListActivity",
    "members/com.valdavio.domain.lite.ui.PicassoImageView",
    "members/com.valdavio.domain.lite.gallery.GalleryActivity",
    "members/com.valdavio.domain.ui.NielsenOptOutActivity",
    "members/com.valdavio.domain.lite.pojo.adapter.PropertyDetailsAgentCardCallToActionViewHolder",
    "members/com.valdavio.domain.lite.ui.AgencyContactsRow",
    "members/com.valdavio.domain.lite.ui.AgencyContactsRow$ViewBinder",
    "members/com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow$CollageViewBinder",
    "members/com.valdavio.domain.lite.ui.MapRow$ViewBinder",
    "members/com.valdavio.domain.lite.schools.SchoolsRowLite$ViewBinder",
    "members/com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment",
    "members/com.valdavio.domain.lite.ui.MarketInsightsRow$ViewBinder",
    "members/com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow$ViewBinder",
    "members/com.valdavio.domain.lite.schools.RequestSchoolsDialog",
    "members/com.valdavio.domain.lite.ui.AuctionRow$ViewBinder",
    "members/com.valdavio.domain.lite.ui.AgencyContactsRow$ViewBinder",
    "members/com.valdavio.domain.ui.search.barcode.BarcodeCaptureActivity",
  };
  /**
   * Empty, so this module asks the graph for no static field injection, and
   * ObjectGraph.injectStatics has nothing to do on its behalf.
   */
  private static final Class<?>[] STATIC_INJECTIONS =
      new Class<?>[] {
      };
  /**
   * Mirrors the includes attribute on DomainModule. The graph adds these modules' bindings too, so
   * keys requested in the attach methods below, such as GaTrackingManager, may be satisfied there
   * rather than by this module.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
    DataModule.class,
    FeaturesModule.class,
    HistoryModule.class,
  };

  /**
   * Hands the module's metadata to ModuleAdapter once. The graph reads these arrays and flags when
   * it loads the adapter, before any binding is built.
   */
  public DomainModule$$ModuleAdapter() {
    // After INCLUDES the flags are overrides=false, so these bindings do not replace keys from
    // other modules, and complete=true, so validation requires every dependency to be met by this
    // module and its includes. The last flag, library=false, means the injectable types are
    // expected to use these bindings.
    super(DomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, DomainModule module) {
    // Registration order does not matter here, because dependencies are looked up by key later,
    // during linking.
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
    // The key names the basefeature DomainTrackingManager in its generic argument, so it never
    // collides with the lite DomainTrackingManager key below. A consumer must request exactly
    // Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> to match it.
    map.contributeProvidesBinding("java.util.Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>", new ProvideTrackingManagersProvidesAdapter(module));
    map.contributeProvidesBinding("au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager", new ProvideFirebaseAbTestingManagerProvidesAdapter(module));
    // AbTestManager gets its own key, but its adapter depends on the FirebaseAbTestingManager key.
    // Both keys therefore end up on one object.
    map.contributeProvidesBinding("au.com.obtedex.firebaseabtesting.AbTestManager", new ProvideAbTestManagerProvidesAdapter(module));
    // The Tracker adapter is not singleton, so every request reaches provideGaTracker, which does
    // its own caching.
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideGaTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.firebase.analytics.FirebaseAnalytics", new ProvideFirebaseMeasurementProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", new ProvideTrackingManagerProvidesAdapter(module));
    // Qualified keys are written as @annotation()/type, so this Boolean is found only by injection
    // sites that carry @NewUser. An unqualified Boolean request does not match it.
    map.contributeProvidesBinding("@com.valdavio.domain.data.NewUser()/java.lang.Boolean", new ProvideIsNewUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.service.SearchService", new ProvideSearchServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.ui.SharedBitmapCache", new ProvideSharedBitmapCacheProvidesAdapter(module));
    // The three history names share the type String and differ only in the qualifier part of their
    // keys.
    map.contributeProvidesBinding("@com.valdavio.domain.data.PropertyHistory()/java.lang.String", new ProvidePropertyHistoryFileNameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.data.OffMarketHistory()/java.lang.String", new ProvideOffMarketHistoryFileNameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.data.EnquiryHistory()/java.lang.String", new ProvideEnquiryHistoryFileNameProvidesAdapter(module));
    // The key is the return type LoginButtonProvider. The method name
    // provideFacebookLoginButtonProvider appears only inside the adapter.
    map.contributeProvidesBinding("com.valdavio.domain.ui.LoginButtonProvider", new ProvideFacebookLoginButtonProviderProvidesAdapter(module));
    // DiscoveryManager, like SearchService, is an interface key whose adapter depends on an
    // implementation key that this method does not register.
    map.contributeProvidesBinding("com.valdavio.domain.managers.DiscoveryManager", new ProvideDiscoveryManagerProvidesAdapter(module));
  }

  /**
   * Maps the DiscoveryManager interface key to the binding for DiscoveryManagerImpl. DomainModule
   * therefore picks the concrete class once instead of each injection site doing so.
   */
  public static final class ProvideDiscoveryManagerProvidesAdapter extends ProvidesBinding<DiscoveryManager> implements Provider<DiscoveryManager> {
    /**
     * The instance given to getBindings. Every adapter keeps the same one, so get() runs
     * DomainModule methods against shared module fields.
     */
    private final DomainModule module;

    /**
     * Stays null until attach runs, so calling get() before the graph is linked would throw
     * NullPointerException.
     */
    private Binding<DiscoveryManagerImpl> discoveryManager;

    public ProvideDiscoveryManagerProvidesAdapter(DomainModule module) {
      // Arguments are the provided key, then the singleton flag (true, matching @Singleton on
      // provideDiscoveryManager), then the module class and method name. The last two only
      // describe the binding in Dagger's messages.
      super("com.valdavio.domain.managers.DiscoveryManager", true, "com.valdavio.domain.DomainModule", "provideDiscoveryManager");
      this.module = module;
      // Library false means this binding is not exempt from Dagger's report of bindings that
      // nothing uses. Every adapter below sets it the same way.
      setLibrary(false);
    }

    /**
     * The Linker calls this while linking, before any get(). DomainModule.class is passed as the
     * requester so a missing key is reported against this module.
     */
    @Override public void attach(Linker linker) {
      discoveryManager = (Binding<DiscoveryManagerImpl>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManagerImpl", DomainModule.class, getClass().getClassLoader());
    }

    /**
     * Lists discoveryManager as a provision dependency so graph validation checks it.
     * injectMembersBindings is left untouched because the value returned by the module gets no
     * field injection here.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(discoveryManager);
    }

    /**
     * With the singleton flag set, the graph keeps the first result. So discoveryManager.get() and
     * the module call run once, and later requests reuse that DiscoveryManager.
     */
    @Override public DiscoveryManager get() {
      return module.provideDiscoveryManager(discoveryManager.get());
    }
  }

  /**
   * Has no dependencies, so attach and getDependencies are not overridden and get() needs nothing
   * linked first.
   */
  public static final class ProvideFacebookLoginButtonProviderProvidesAdapter extends ProvidesBinding<LoginButtonProvider> implements Provider<LoginButtonProvider> {
    private final DomainModule module;

    public ProvideFacebookLoginButtonProviderProvidesAdapter(DomainModule module) {
      // Singleton flag false, matching the unscoped module method, so each request builds a new
      // FacebookLoginButtonProvider.
      super("com.valdavio.domain.ui.LoginButtonProvider", false, "com.valdavio.domain.DomainModule", "provideFacebookLoginButtonProvider");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Runs for every injection of LoginButtonProvider; nothing is cached on this path.
     */
    @Override public LoginButtonProvider get() {
      return module.provideFacebookLoginButtonProvider();
    }
  }

  /**
   * Supplies the EnquiryHistory-qualified String. Like its two sibling String adapters, it has no
   * dependencies.
   */
  public static final class ProvideEnquiryHistoryFileNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DomainModule module;

    public ProvideEnquiryHistoryFileNameProvidesAdapter(DomainModule module) {
      // The singleton flag is false, but the module returns a constant, so every injection still
      // sees "enquiry_history".
      super("@com.valdavio.domain.data.EnquiryHistory()/java.lang.String", false, "com.valdavio.domain.DomainModule", "provideEnquiryHistoryFileName");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideEnquiryHistoryFileName();
    }
  }

  /**
   * Supplies the OffMarketHistory-qualified String, which comes from the module constant
   * "offmarket_history".
   */
  public static final class ProvideOffMarketHistoryFileNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DomainModule module;

    public ProvideOffMarketHistoryFileNameProvidesAdapter(DomainModule module) {
      super("@com.valdavio.domain.data.OffMarketHistory()/java.lang.String", false, "com.valdavio.domain.DomainModule", "provideOffMarketHistoryFileName");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the same constant on each call, so the missing singleton flag costs only a method
     * call per injection.
     */
    @Override public String get() {
      return module.provideOffMarketHistoryFileName();
    }
  }

  /**
   * Supplies the PropertyHistory-qualified String, "domain_history". Only the qualifier in the key
   * separates it from the other two.
   */
  public static final class ProvidePropertyHistoryFileNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DomainModule module;

    public ProvidePropertyHistoryFileNameProvidesAdapter(DomainModule module) {
      super("@com.valdavio.domain.data.PropertyHistory()/java.lang.String", false, "com.valdavio.domain.DomainModule", "providePropertyHistoryFileName");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Reached once per injection, since the binding is not cached.
     */
    @Override public String get() {
      return module.providePropertyHistoryFileName();
    }
  }

  /**
   * Singleton flag true, so the graph calls provideSharedBitmapCache once. Every holder of
   * SharedBitmapCache then shares that one InMemorySharedBitmapCache.
   */
  public static final class ProvideSharedBitmapCacheProvidesAdapter extends ProvidesBinding<SharedBitmapCache> implements Provider<SharedBitmapCache> {
    private final DomainModule module;

    public ProvideSharedBitmapCacheProvidesAdapter(DomainModule module) {
      super("com.valdavio.domain.lite.ui.SharedBitmapCache", true, "com.valdavio.domain.DomainModule", "provideSharedBitmapCache");
      this.module = module;
      setLibrary(false);
    }

    /**
     * With the flag set to false, each injection site would instead get its own separate
     * InMemorySharedBitmapCache.
     */
    @Override public SharedBitmapCache get() {
      return module.provideSharedBitmapCache();
    }
  }

  /**
   * Singleton binding for the SearchService interface key. INJECTS lists both SearchService and
   * members/SearchServiceImpl, so the interface key is also an entry point of the graph.
   */
  public static final class ProvideSearchServiceProvidesAdapter extends ProvidesBinding<SearchService> implements Provider<SearchService> {
    private final DomainModule module;

    /**
     * Linked to the SearchServiceImpl key, which getBindings in this adapter does not register.
     * The Linker resolves it from another binding.
     */
    private Binding<SearchServiceImpl> searchService;

    public ProvideSearchServiceProvidesAdapter(DomainModule module) {
      super("com.valdavio.domain.service.SearchService", true, "com.valdavio.domain.DomainModule", "provideSearchService");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // requestBinding returns Binding<?>, so the cast to the implementation type is unchecked.
      searchService = (Binding<SearchServiceImpl>) linker.requestBinding("com.valdavio.domain.service.SearchServiceImpl", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchService);
    }

    /**
     * The module returns the implementation unchanged. A SearchService request and a direct
     * SearchServiceImpl request share one object only if the implementation's own binding is also
     * singleton.
     */
    @Override public SearchService get() {
      return module.provideSearchService(searchService.get());
    }
  }

  public static final class ProvideIsNewUserProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final DomainModule module;

    /**
     * Linked to the Application key supplied by ProvideApplicationProvidesAdapter.
     */
    private Binding<Application> application;

    public ProvideIsNewUserProvidesAdapter(DomainModule module) {
      super("@com.valdavio.domain.data.NewUser()/java.lang.Boolean", false, "com.valdavio.domain.DomainModule", "provideIsNewUser");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    /**
     * Example: on a run where no APP_VERSION_CODE has been stored, this returns TRUE. Once that
     * key exists, the next injection returns FALSE.
     */
    @Override public Boolean get() {
      return module.provideIsNewUser(application.get());
    }
  }

  /**
   * Provides the single lite DomainTrackingManager as a singleton by returning the value of the
   * MetaTrackingManager binding.
   */
  public static final class ProvideTrackingManagerProvidesAdapter extends ProvidesBinding<DomainTrackingManager> implements Provider<DomainTrackingManager> {
    private final DomainModule module;

    /**
     * Holds the binding for the MetaTrackingManager key, which this module does not register
     * itself.
     */
    private Binding<MetaTrackingManager> metaTrackingManager;

    public ProvideTrackingManagerProvidesAdapter(DomainModule module) {
      super("com.valdavio.domain.lite.tracking.DomainTrackingManager", true, "com.valdavio.domain.DomainModule", "provideTrackingManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      metaTrackingManager = (Binding<MetaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.manager.MetaTrackingManager", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(metaTrackingManager);
    }

    /**
     * Called once because of the singleton flag. The returned object is the MetaTrackingManager
     * itself, not a wrapper.
     */
    @Override public DomainTrackingManager get() {
      return module.provideTrackingManager(metaTrackingManager.get());
    }
  }

  /**
   * Singleton provider for FirebaseAnalytics. It depends on the Application key.
   */
  public static final class ProvideFirebaseMeasurementProvidesAdapter extends ProvidesBinding<FirebaseAnalytics> implements Provider<FirebaseAnalytics> {
    private final DomainModule module;

    /**
     * Holds the Application binding; it is null until attach runs.
     */
    private Binding<Application> aplication;

    public ProvideFirebaseMeasurementProvidesAdapter(DomainModule module) {
      super("com.google.firebase.analytics.FirebaseAnalytics", true, "com.valdavio.domain.DomainModule", "provideFirebaseMeasurement");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      aplication = (Binding<Application>) linker.requestBinding("android.app.Application", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(aplication);
    }

    /**
     * Runs once per graph, and the module call also switches analytics collection on at that
     * moment.
     */
    @Override public FirebaseAnalytics get() {
      return module.provideFirebaseMeasurement(aplication.get());
    }
  }

  /**
   * Singleton flag false, so the graph caches nothing here. Sharing one Tracker comes from the
   * synchronized mTracker field in DomainModule instead.
   */
  public static final class ProvideGaTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
    private final DomainModule module;

    private Binding<Application> application;

    public ProvideGaTrackerProvidesAdapter(DomainModule module) {
      super("com.google.android.gms.analytics.Tracker", false, "com.valdavio.domain.DomainModule", "provideGaTracker");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    /**
     * Can return null when DomainModule failed to create a tracker. Every call enters the
     * synchronized module method.
     */
    @Override public Tracker get() {
      return module.provideGaTracker(application.get());
    }
  }

  /**
   * Singleton alias: AbTestManager requests receive the FirebaseAbTestingManager built by the next
   * adapter.
   */
  public static final class ProvideAbTestManagerProvidesAdapter extends ProvidesBinding<AbTestManager> implements Provider<AbTestManager> {
    private final DomainModule module;

    private Binding<FirebaseAbTestingManager> firebaseAbTestingManager;

    public ProvideAbTestManagerProvidesAdapter(DomainModule module) {
      super("au.com.obtedex.firebaseabtesting.AbTestManager", true, "com.valdavio.domain.DomainModule", "provideAbTestManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      firebaseAbTestingManager = (Binding<FirebaseAbTestingManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(firebaseAbTestingManager);
    }

    /**
     * Example: if one class injects AbTestManager and another injects FirebaseAbTestingManager,
     * both get the same object. That holds because both bindings are singletons and this one
     * returns the other's value.
     */
    @Override public AbTestManager get() {
      return module.provideAbTestManager(firebaseAbTestingManager.get());
    }
  }

  /**
   * Builds the configured A/B manager from two linked dependencies, Application and
   * GaTrackingManager. It is a singleton, so that build happens once per graph.
   */
  public static final class ProvideFirebaseAbTestingManagerProvidesAdapter extends ProvidesBinding<FirebaseAbTestingManager> implements Provider<FirebaseAbTestingManager> {
    private final DomainModule module;

    private Binding<Application> application;
    /**
     * This module does not register GaTrackingManager, so the Linker has to resolve it from
     * another binding.
     */
    private Binding<GaTrackingManager> gaTrackingManager;

    public ProvideFirebaseAbTestingManagerProvidesAdapter(DomainModule module) {
      super("au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager", true, "com.valdavio.domain.DomainModule", "provideFirebaseAbTestingManager");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Requests both keys. get() reads them in the same order as the module method's parameters,
     * application first.
     */
    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DomainModule.class, getClass().getClassLoader());
      gaTrackingManager = (Binding<GaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.GaTrackingManager", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(gaTrackingManager);
    }

    /**
     * Forwards both linked values to the module method, which wires the GA tracking manager in as
     * a variant tracker.
     */
    @Override public FirebaseAbTestingManager get() {
      return module.provideFirebaseAbTestingManager(application.get(), gaTrackingManager.get());
    }
  }

  /**
   * Builds the Set of basefeature DomainTrackingManager from ten linked manager bindings. It is
   * not singleton, so each injection of the set runs the module method again and gets a new set.
   */
  public static final class ProvideTrackingManagersProvidesAdapter extends ProvidesBinding<Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>> implements Provider<Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>> {
    private final DomainModule module;

    /**
     * One dependency field per parameter of provideTrackingManagers; all are null until attach
     * fills them.
     */
    private Binding<GaTrackingManager> gaTrackingManager;
    private Binding<StatisticsManager> statisticsManager;
    private Binding<GroupStatisticsManagerV2> statisticsManagerV2;
    private Binding<HistoryManager> historyManager;
    private Binding<OffMarketHistoryManager> offMarketHistoryManager;
    private Binding<EnquiryHistoryManager> enquiryHistoryManager;
    private Binding<FabricTrackingManager> fabricTrackingManager;
    private Binding<FirebaseTrackingManager> firebaseTrackingManager;
    private Binding<AdjustTrackingManager> adjustTrackingManager;
    private Binding<NielsenTrackingManager> nielsenTrackingManager;

    public ProvideTrackingManagersProvidesAdapter(DomainModule module) {
      super("java.util.Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>", false, "com.valdavio.domain.DomainModule", "provideTrackingManagers");
      this.module = module;
      setLibrary(false);
    }

    /**
     * StatisticsManager is looked up in package com.valdavio.domain, the package of DomainModule,
     * and the V2 statistics manager under its groupstatv2 name. Moving either class changes the
     * key needed here.
     */
    @Override public void attach(Linker linker) {
      gaTrackingManager = (Binding<GaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.GaTrackingManager", DomainModule.class, getClass().getClassLoader());
      statisticsManager = (Binding<StatisticsManager>) linker.requestBinding("com.valdavio.domain.StatisticsManager", DomainModule.class, getClass().getClassLoader());
      statisticsManagerV2 = (Binding<GroupStatisticsManagerV2>) linker.requestBinding("com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2", DomainModule.class, getClass().getClassLoader());
      historyManager = (Binding<HistoryManager>) linker.requestBinding("com.valdavio.domain.managers.HistoryManager", DomainModule.class, getClass().getClassLoader());
      offMarketHistoryManager = (Binding<OffMarketHistoryManager>) linker.requestBinding("com.valdavio.domain.managers.OffMarketHistoryManager", DomainModule.class, getClass().getClassLoader());
      enquiryHistoryManager = (Binding<EnquiryHistoryManager>) linker.requestBinding("com.valdavio.domain.managers.EnquiryHistoryManager", DomainModule.class, getClass().getClassLoader());
      fabricTrackingManager = (Binding<FabricTrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.managers.FabricTrackingManager", DomainModule.class, getClass().getClassLoader());
      firebaseTrackingManager = (Binding<FirebaseTrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.managers.FirebaseTrackingManager", DomainModule.class, getClass().getClassLoader());
      adjustTrackingManager = (Binding<AdjustTrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.managers.AdjustTrackingManager", DomainModule.class, getClass().getClassLoader());
      nielsenTrackingManager = (Binding<NielsenTrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.NielsenTrackingManager", DomainModule.class, getClass().getClassLoader());
    }

    /**
     * Must add the same ten bindings that attach requested. A binding left out here would not be
     * checked by graph validation.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gaTrackingManager);
      getBindings.add(statisticsManager);
      getBindings.add(statisticsManagerV2);
      getBindings.add(historyManager);
      getBindings.add(offMarketHistoryManager);
      getBindings.add(enquiryHistoryManager);
      getBindings.add(fabricTrackingManager);
      getBindings.add(firebaseTrackingManager);
      getBindings.add(adjustTrackingManager);
      getBindings.add(nielsenTrackingManager);
    }

    /**
     * Arguments follow the module method's parameter order, with firebase before adjust. The
     * module adds them to the set in a different order, which a HashSet does not keep anyway.
     */
    @Override public Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> get() {
      return module.provideTrackingManagers(gaTrackingManager.get(), statisticsManager.get(), statisticsManagerV2.get(), historyManager.get(), offMarketHistoryManager.get(), enquiryHistoryManager.get(), fabricTrackingManager.get(), firebaseTrackingManager.get(), adjustTrackingManager.get(), nielsenTrackingManager.get());
    }
  }

  /**
   * Singleton flag true, so every injector of Bus shares the one LogUnregisterErrorsBus the module
   * creates.
   */
  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final DomainModule module;

    public ProvideBusProvidesAdapter(DomainModule module) {
      super("com.squareup.otto.Bus", true, "com.valdavio.domain.DomainModule", "provideBus");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Reached once per graph because the binding is cached.
     */
    @Override public Bus get() {
      return module.provideBus();
    }
  }

  /**
   * Singleton provider for the Application key. The IsNewUser, FirebaseMeasurement, GaTracker and
   * FirebaseAbTestingManager adapters depend on it.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    private final DomainModule module;

    public ProvideApplicationProvidesAdapter(DomainModule module) {
      super("android.app.Application", true, "com.valdavio.domain.DomainModule", "provideApplication");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the DomainApplication the module was built with; no new object is made.
     */
    @Override public Application get() {
      return module.provideApplication();
    }
  }
}
