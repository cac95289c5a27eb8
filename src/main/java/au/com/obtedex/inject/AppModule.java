/*
 * Declares how app-wide objects are built for Dagger. Each @Provides method does one of four
 * things: it returns the single DomainApplication given to the constructor, wraps a platform or
 * library singleton, constructs a helper from other bound objects, or binds an interface to an
 * implementation that Dagger builds itself. Dagger resolves each method's parameters from other
 * bindings, so no method here calls another directly. For example, provideAbTestManager reads a
 * BooleanPreference before it picks a manager, and provideTrackingManagers adds twelve managers to
 * one set. Several preferences are wrappers over SharedPreferences keyed by fixed strings, with
 * defaults such as false or 0.
 */
package au.com.obtedex.inject;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import au.com.obtedex.common.DomainGeocoder;
import au.com.obtedex.common.DomainGeocoderImpl;
import au.com.obtedex.common.MapPref;
import au.com.obtedex.common.MapPrefImpl;
import au.com.obtedex.common.model.AuthenticationRequestHelperImpl;
import au.com.obtedex.common.model.SocialLogout;
import au.com.obtedex.common.model.SocialLogoutProvider;
import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.common.view.StatusLabelHelperImpl;
import au.com.obtedex.feature.webview.WebViewLogger;
import au.com.obtedex.feature.webview.WebViewLoggerImpl;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.common.model.AuthenticationRequestHelper;
import au.com.obtedex.common.model.DomainAccountManager;
import au.com.obtedex.common.model.DomainAccountManagerImpl;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainAccountModelImpl;
import au.com.obtedex.common.model.DomainInstallIdModel;
import au.com.obtedex.common.model.DomainInstallIdModelImpl;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.FCMTokenModelImpl;
import au.com.obtedex.feature.DeviceInfoImpl;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.LogUnregisterErrorsBus;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.managers.SavedSearchBridge;
import com.valdavio.domain.locationbiasing.LocationBiasingManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;
import com.valdavio.domain.search.util.CollapseConfig;
import com.valdavio.domain.tracking.groupstat.DomainUtilsWrapper;
import com.valdavio.domain.tracking.groupstat.GroupStatMapper;
import com.valdavio.domain.tracking.groupstat.GroupStatisticsManager;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2;
import com.valdavio.domain.tracking.groupstatv2.MobileInfo;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory;
import com.valdavio.domain.tracking.gtm.GtmTrackingManager;
import com.valdavio.domain.tracking.managers.FabricTrackingManager;
import com.valdavio.domain.tracking.managers.FacebookTrackingManager;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager;
import com.valdavio.domain.tracking.managers.InspectionTrackingManager;
import com.valdavio.domain.tracking.managers.SalesforceTrackingManager;
import com.valdavio.domain.ui.FacebookLoginButtonProvider;
import com.valdavio.domain.ui.LoginButtonProvider;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import dagger.Module;
import dagger.Provides;

/** The application and the app-wide objects built from it, for {@link AppComponent}. */
@Module
public class AppModule {
    /**
     * File names passed to the history managers through the String provider methods below.
     */
    private static final String PROPERTY_HISTORY_FILENAME = "domain_history";
    private static final String OFF_MARKET_HISTORY_FILENAME = "offmarket_history";
    private static final String ENQUIRY_HISTORY_FILENAME = "enquiry_history";

    /**
     * The one application object. The methods returning Context, Application and DomainApplication
     * all hand back this same instance, so those three types resolve to one object.
     */
    private final DomainApplication application;

    public AppModule(DomainApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    public DomainApplication provideDomainApplication() {
        return application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Tracker provideGaTracker(Application application) {
        // newTracker creates a new tracker from the GoogleAnalytics singleton on each call.
        // Trackers from separate injections are therefore distinct objects.
        Tracker tracker = GoogleAnalytics.getInstance(application).newTracker("UA-XXXXXXXX-X");
        // The timeout is in seconds: a hit more than 5 minutes after the previous one starts a new session.
        tracker.setSessionTimeout(300);
        // Advertising-ID collection is switched on for hits sent through this tracker.
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    @Provides
    public Bus provideBus() {
        // A new LogUnregisterErrorsBus is built on each call. This method keeps no instance, so
        // sharing one bus among objects relies on how the component scopes this binding.
        return new LogUnregisterErrorsBus();
    }

    @Provides
    public AuthenticationRequestHelper providesAuthenticationRequestHelper() {
        return new AuthenticationRequestHelperImpl();
    }

    @Provides
    public FirebaseMessaging provideFirebaseMessaging() {
        // Returns the process-wide FirebaseMessaging instance, so every injection point gets the
        // same object.
        return FirebaseMessaging.getInstance();
    }

    @Provides
    public AccountManager provideAccountManager(Context context) {
        // AccountManager.get returns the platform account service for the given context.
        return AccountManager.get(context);
    }

    @Provides
    public BooleanPreference provideUserInEUstatus(SharedPreferences sharedPreferences, AbTestManager abTestManager) {
        // Wraps the key PREFERENCE_USER_IN_EU in the injected SharedPreferences, with false given
        // as the default.
        return new BooleanPreference(sharedPreferences, "PREFERENCE_USER_IN_EU", false);
    }

    @Provides
    public String providePropertyHistoryFileName() {
        return PROPERTY_HISTORY_FILENAME;
    }

    @Provides
    public String provideOffMarketHistoryFileName() {
        return OFF_MARKET_HISTORY_FILENAME;
    }

    @Provides
    public String provideEnquiryHistoryFileName() {
        return ENQUIRY_HISTORY_FILENAME;
    }

    @Provides
    public IntegerPreference providePreferencePropertyShareClickTimes(SharedPreferences sharedPreferences) {
        // Wraps the key PREFERENCE_PROPERTY_SHARE_CLICK_TIMES, with 0 given to IntegerPreference
        // as the default.
        return new IntegerPreference(sharedPreferences, "PREFERENCE_PROPERTY_SHARE_CLICK_TIMES", 0);
    }

    @Provides
    public FirebaseAnalytics provideFirebaseMeasurement(Application application) {
        // getInstance returns the app's singleton, and collection is then enabled on every
        // provision. Each injection therefore turns collection back on, even if it was turned off
        // earlier.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        return firebaseAnalytics;
    }

    @Provides
    public AppEventsLogger provideFacebookAnalytics(Application application, BooleanPreference userInEUStatus) {
        // A new AppEventsLogger is built for the application on each call.
        return AppEventsLogger.newLogger(application);
    }

    @Provides
    public OffMarketHistoryManager provideOffMarketHistoryManager(Gson gson, Application application,
            BackgroundWorkExecutorManager backgroundWorkExecutorManager, String fileName) {
        // Each call builds a new manager. The String argument is the file name the manager is
        // given, and Dagger resolves it from a String binding.
        return new OffMarketHistoryManager(gson, application, backgroundWorkExecutorManager, fileName);
    }

    @Provides
    public EnquiryHistoryManager providesEnquiryHistoryManager(Gson gson, Application application,
            BackgroundWorkExecutorManager backgroundWorkExecutorManager, Bus bus, String fileName) {
        return new EnquiryHistoryManager(gson, application, backgroundWorkExecutorManager, bus, fileName);
    }

    /** Every tracking manager that a tracked event goes to; a HashSet, so in no set order. */
    @Provides
    public Set<DomainTrackingManager> provideTrackingManagers(GroupStatisticsManager groupStatisticsManager,
            HistoryManager historyManager, OffMarketHistoryManager offMarketHistoryManager,
            EnquiryHistoryManager enquiryHistoryManager, FabricTrackingManager fabricTrackingManager,
            FirebaseTrackingManager firebaseTrackingManager, GtmTrackingManager gtmTrackingManager,
            InspectionTrackingManager inspectionTrackingManager, FacebookTrackingManager facebookTrackingManager,
            GaTrackingManager gaTrackingManager, GroupStatisticsManagerV2 groupStatisticsManagerV2,
            SalesforceTrackingManager salesforceTrackingManager) {
        // If two arguments are the same object or equal by equals, the set keeps only one of them.
        // The result can therefore hold fewer than twelve entries.
        Set<DomainTrackingManager> managers = new HashSet<>();
        managers.add(groupStatisticsManager);
        managers.add(historyManager);
        managers.add(offMarketHistoryManager);
        managers.add(enquiryHistoryManager);
        managers.add(fabricTrackingManager);
        managers.add(firebaseTrackingManager);
        managers.add(gtmTrackingManager);
        managers.add(inspectionTrackingManager);
        managers.add(facebookTrackingManager);
        managers.add(gaTrackingManager);
        managers.add(groupStatisticsManagerV2);
        managers.add(salesforceTrackingManager);
        return managers;
    }

    @Provides
    public LoginButtonProvider provideFacebookLoginButtonProvider() {
        return new FacebookLoginButtonProvider();
    }

    @Provides
    public CallEmailToAgentListener provideEmaiToAgentListener(AdapterApiService adapterApiService) {
        return new CallEmailToAgentListener(adapterApiService);
    }

    @Provides
    public CollapseConfig provideCollapseConfig(AbTestManager abTestManager, StringSetPreference collapsedPreference) {
        return new CollapseConfig(abTestManager, collapsedPreference);
    }

    @Provides
    public Geocoder provideGeocoder(Application application) {
        // Locale.getDefault() is read when the Geocoder is built, so a later change of the device
        // locale does not affect a geocoder that already exists.
        return new Geocoder(application, Locale.getDefault());
    }

    @Provides
    public GroupStatMapper provideGroupStatMapper(DomainUtilsWrapper wrapper, Application application) {
        return new GroupStatMapper(wrapper, application);
    }

    @Provides
    public DomainTrackingManager provideTrackingManager(MetaTrackingManager metaTrackingManager) {
        // Any request for the single DomainTrackingManager type receives the MetaTrackingManager.
        // This is a separate binding from the set of managers above.
        return metaTrackingManager;
    }

    @Provides
    public DataLayer providesDataLayer(Application application) {
        // The DataLayer is taken from the TagManager singleton for this application.
        return TagManager.getInstance(application).getDataLayer();
    }

    @Provides
    public DeviceInfo providesDeviceInfo(Context context) {
        return new DeviceInfoImpl(context);
    }

    @Provides
    public DomainAccountManager providesDomainAccountManagerModel(DomainAccountManagerImpl accountManagerImpl) {
        // Interface bindings like this one return the object Dagger builds for the implementation
        // type, so Dagger needs a binding for DomainAccountManagerImpl, such as an @Inject
        // constructor.
        return accountManagerImpl;
    }

    @Provides
    public DomainAccountModel providesDomainAccountModel(DomainAccountModelImpl domainAccountModel) {
        return domainAccountModel;
    }

    @Provides
    public DomainInstallIdModel providesDomainInstallIdModel(Context context) {
        // A new DomainInstallIdModelImpl is built from the context on each call.
        return new DomainInstallIdModelImpl(context);
    }

    @Provides
    public FCMTokenModel providesFcmTokenModel(FirebaseMessaging firebaseMessaging) {
        return new FCMTokenModelImpl(firebaseMessaging);
    }

    @Provides
    public MobileInfo providesMobileInfo(MobileInfoFactory factory) {
        // Creation is delegated to the factory, so each injection gets whatever create() returns
        // at that moment.
        return factory.create();
    }

    /** The mock manager when the debug setting asks for it, else the remote-config one. */
    @Provides
    public AbTestManager provideAbTestManager(FirebaseAbTestingManager firebaseAbTestingManager,
            MockAbTestManager mockAbTestManager, BooleanPreference enableMockTestManager) {
        // Both managers are built before the choice is made, including the one that is not
        // returned. The flag is read when this binding resolves, so a later change affects only
        // managers obtained after the change.
        return enableMockTestManager.get() ? mockAbTestManager : firebaseAbTestingManager;
    }

    @Provides
    public FirebaseAbTestingManager provideFirebaseAbTestingManager(Application application,
            GaTrackingManager gaTrackingManager, FirebaseRemoteConfig remoteConfig) {
        // The remote config is wrapped together with the GA tracking manager, which it receives
        // alongside.
        return new FirebaseAbTestingManager(remoteConfig, gaTrackingManager);
    }

    @Provides
    public MockAbTestManager providesMockAbTestManager(Application application) {
        return new MockAbTestManager(application);
    }

    @Provides
    public DomainGeocoder provideDomainGeocoder(Geocoder geocoder) {
        return new DomainGeocoderImpl(geocoder);
    }

    @Provides
    public FirebaseInstanceId provideFirebaseInstanceId() {
        // Returns the process-wide FirebaseInstanceId singleton.
        return FirebaseInstanceId.getInstance();
    }

    @Provides
    public PermissionsManager providesPermissionsManager(Application application) {
        return new PermissionsManager(application);
    }

    @Provides
    public LocationBiasingManager provideLocationBiasingManager(GoogleApiClient googleApiClient,
            PermissionsManager permissionsManager) {
        // The location manager depends on both the GoogleApiClient binding and the
        // PermissionsManager built above.
        return new LocationBiasingManager(googleApiClient, permissionsManager);
    }

    @Provides
    public SharedPreferences provideMapLocationSharedPreferences(Application app) {
        // Opens the PREFERENCES_MAP_LOCATION file in private mode, so only this app can read it.
        // This is the only SharedPreferences binding in this module, so the preference wrappers
        // and SavedSearchBridge here all use this file.
        return app.getSharedPreferences("PREFERENCES_MAP_LOCATION", Context.MODE_PRIVATE);
    }

    @Provides
    public MapPref providesMapPreferences(SharedPreferences preferences) {
        // MapPrefImpl reads and writes through the same map-location preferences file.
        return new MapPrefImpl(preferences);
    }

    @Provides
    public StringPreference providePlacesTypes(SharedPreferences sharedPreferences) {
        // No default is passed here, unlike the boolean and integer preferences in this module.
        return new StringPreference(sharedPreferences, "PREFERENCE_PLACES_TYPES");
    }

    @Provides
    public BooleanPreference provideUserDismissedShortlistInviteCard(SharedPreferences sharedPreferences) {
        // Stored under its own key in the same preferences file, with false given as the default.
        return new BooleanPreference(sharedPreferences, "PREFERENCE_USER_DISMISSED_SHORTLIST_INVITE_CARD", false);
    }

    @Provides
    public SavedSearchBridge provideSavedSearchBridge(SharedPreferences sharedPreferences, Gson gson) {
        // The bridge gets the same SharedPreferences file as the preference wrappers in this
        // module, plus the shared Gson.
        return new SavedSearchBridge(sharedPreferences, gson);
    }

    @Provides
    public WebViewLogger provideWebViewLogger(WebViewLoggerImpl webViewLogger) {
        // Binds the WebViewLogger interface to the WebViewLoggerImpl that Dagger constructs.
        return webViewLogger;
    }

    @Provides
    public HistoryManager providesHistoryManager(Gson gson, Application application,
            BackgroundWorkExecutorManager backgroundWorkExecutorManager, Bus bus, String fileName) {
        // Like EnquiryHistoryManager, it takes the Bus, the executor and a file-name String, and
        // each call builds a new manager.
        return new HistoryManager(gson, application, backgroundWorkExecutorManager, bus, fileName);
    }

    @Provides
    public StatusLabelHelper provideStatusLabelHelper(StatusLabelHelperImpl statusLabelHelper) {
        // Binds the StatusLabelHelper interface to the StatusLabelHelperImpl that Dagger
        // constructs.
        return statusLabelHelper;
    }

    @Provides
    public SocialLogout providesSocialLogoutProvider(SocialLogoutProvider socialLogoutProvider) {
        // Binds the SocialLogout interface to the SocialLogoutProvider that Dagger constructs.
        return socialLogoutProvider;
    }
}
