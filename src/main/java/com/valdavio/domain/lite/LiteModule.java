/*
 * Declares the lite app's dependency graph: it names the classes to inject and supplies the shared
 * services they ask for. Its providers build preference wrappers over two SharedPreferences files,
 * an in-memory statistics queue, caches, an event Bus, bandwidth helpers and the analytics
 * Tracker. The tracking bindings all lead back to MetaTrackingManager, and its trackers are given
 * both as a lite set and as a basefeature set. The module keeps the Application from its
 * constructor and a lazily created Tracker, so one module instance should back the graph.
 */
package com.valdavio.domain.lite;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper;
import com.valdavio.domain.lite.gallery.GalleryActivity;
import com.valdavio.domain.lite.gallery.MediaListActivity;
import com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.lite.io.ConnectionClassManagerBandwidthProvider;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.manager.StatisticsManagerLite;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetailsAgentCardCallToActionViewHolder;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes;
import com.valdavio.domain.lite.preferences.PreferencePlacesTypes;
import com.valdavio.domain.lite.preferences.PreferenceStringSetLocations;
import com.valdavio.domain.lite.rest.LiteDomainService;
import com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment;
import com.valdavio.domain.lite.schools.RequestSchoolsDialog;
import com.valdavio.domain.lite.schools.SchoolsRowLite;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.GaTrackingManagerLite;
import com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader;
import com.valdavio.domain.lite.ui.AgencyContactsRow;
import com.valdavio.domain.lite.ui.AuctionRow;
import com.valdavio.domain.lite.ui.BaseDetailsActivity;
import com.valdavio.domain.lite.ui.CallToActionDialog;
import com.valdavio.domain.lite.ui.DimensionsCache;
import com.valdavio.domain.lite.ui.DimensionsCacheImpl;
import com.valdavio.domain.lite.ui.DirectionsRow;
import com.valdavio.domain.lite.ui.HasOptionsCardViewHolder;
import com.valdavio.domain.lite.ui.InspectionsRow;
import com.valdavio.domain.lite.ui.InstallAppRow;
import com.valdavio.domain.lite.ui.MapRow;
import com.valdavio.domain.lite.ui.MarketInsightFragment;
import com.valdavio.domain.lite.ui.MarketInsightsActivity;
import com.valdavio.domain.lite.ui.MarketInsightsRow;
import com.valdavio.domain.lite.ui.MortgageRowLite;
import com.valdavio.domain.lite.ui.NearbyPlacesFacebookRow;
import com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow;
import com.valdavio.domain.lite.ui.PicassoImageView;
import com.valdavio.domain.lite.ui.PropertyDetailsActivity;
import com.valdavio.domain.lite.ui.PropertyDetailsFragment;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.lite.ui.ReportListingProblemFragment;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.lite.ui.VitalsRow;
import com.valdavio.domain.lite.ui.propertydetails.StatementOfInformationRow;
import com.valdavio.domain.util.ConcurrentInMemoryObjectQueue;
import com.valdavio.domain.lite.utils.InMemorySharedBitmapCache;
import com.valdavio.domain.tracking.TrackingManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.tape.ObjectQueue;

import dagger.Module;
import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Includes LiteApiModule, so bindings that these providers need but do not define, such as
 * MetaTrackingManager's inputs, can be found there. Every class listed under injects must be fully
 * injectable when the graph is validated.
 */
@SuppressWarnings("unused")
@Module(
        includes = LiteApiModule.class,
        injects = {
                BaseApplication.class,
                LiteApplication.class,
                DirectionsRow.ViewBinder.class,
                SchoolsRowLite.class,
                MarketInsightsActivity.class,
                HasOptionsCardViewHolder.class,
                BaseDetailsActivity.class,
                ReportListingProblemFragment.class,
                PropertyDetailsAgentCardCallToActionViewHolder.class,
                MortgageRowLite.ViewBinder.class,
                AgencyContactsRow.ViewBinder.class,
                ReportSchoolProblemDialogFragment.class,
                NearbyPlacesFacebookRow.ViewBinder.class,
                NearbyPlacesGoogleRow.ViewBinder.class,
                MarketInsightsRow.ViewBinder.class,
                CallToActionDialog.class,
                VitalsRow.VitalsRowBinder.class,
                AgencyContactsRow.class,
                AuctionRow.ViewBinder.class,
                LiteEnquiryFormHelper.class,
                LiteDomainService.class,
                ImageRequestTransformerLoader.class,
                SchoolsRowLite.ViewBinder.class,
                InspectionsRow.ViewBinder.class,
                PropertyDetailsActivity.class,
                MarketInsightFragment.class,
                PropertyDetailsFragment.class,
                PicassoImageView.class,
                MapRow.ViewBinder.class,
                GlideConfigurationModule.class,
                InspectionsRow.class,
                AuctionRow.class,
                RequestSchoolsDialog.class,
                RecyclerViewDetailsFragment.class,
                PropertyDetailsCollageRow.class,
                PropertyDetailsCollageRow.CollageViewBinder.class,
                MediaListActivity.class,
                GalleryActivity.class,
                InstallAppRow.InstallAppRowBinder.class,
                MarketInsightsRow.ViewBinder.class,
                StatementOfInformationRow.ViewBinder.class,
                MapRow.ViewBinder.class,
        }
)
public class LiteModule {
    // The adapter's binding keys spell these @Named values out literally, so changing either value
    // also requires changing those keys.
    public static final String PREFERENCES_USER = "PREFERENCES_USER";
    public static final String PREFERENCES_GLOBAL = "PREFERENCES_GLOBAL";
    // Key under which provideLocationSet stores the location string set in the user preferences
    // file.
    public static final String PREFERENCES_LOCATION_SET = "PREFERENCES_LOCATIONS";
    public static final String PREF_PLACES_CHOSEN = "PREF_PLACES_CHOSEN";
    public static final String PREF_FB_PLACES_CHOSEN = "PREF_FB_PLACES_CHOSEN";
    // File name for the PREFERENCES_GLOBAL SharedPreferences, which holds the device year class.
    public static final String GLOBAL_PREFERENCE_NAME = "domainApplication";
    // This has the packageName_preferences form that PreferenceManager uses for its default file.
    // When the package name is com.valdavio.domain, it is that same file.
    private static final String SETTINGS_SHARED_PREFERENCES_FILE_NAME = "com.valdavio.domain_preferences";
    // Cached Tracker, read and written only inside the synchronized provideGaTracker, so two
    // threads cannot create two trackers.
    private Tracker mTracker;

    // Set once by the constructor and returned by provideApp. Both preference files and the
    // Tracker are created from it.
    Application mApp;

    public LiteModule(final Application app) {
        mApp = app;
    }

    @Provides
    Application provideApp()
    {
        return mApp;
    }

    @Provides
    @PreferencePlacesTypes
    StringPreference providePlacesTypes(@Named(PREFERENCES_USER) SharedPreferences sharedPreferences) {
        // The third argument is null, unlike the empty set used for locations.
        return new StringPreference(sharedPreferences, PREF_PLACES_CHOSEN, null);
    }

    @Provides
    @PreferenceFacebookPlacesTypes
    StringPreference providesFacebookPlacesType(@Named(PREFERENCES_USER) SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, PREF_FB_PLACES_CHOSEN, null);
    }

    @Provides
    @DevicePreferenceYearClass
    Integer provideYearClass(@DevicePreferenceYearClass IntegerPreference yearClassPreference)
    {
        // Returns the preference's current value at injection time. The binding is not singleton,
        // so each injection reads it again.
        return yearClassPreference.get();
    }

    @Provides
    @Named(PREFERENCES_GLOBAL)
    @Singleton
    SharedPreferences provideGlobalSharedPreferences()
    {
        // Activity.MODE_PRIVATE is the inherited Context constant, so the file can be opened only
        // by this app.
        return mApp.getSharedPreferences(GLOBAL_PREFERENCE_NAME, Activity.MODE_PRIVATE);
    }

    @Provides @Singleton ObjectQueue<StatisticsManagerLite.StatisticsTask> provideStatisticsQueue()
    {
        // One queue is shared because the provider is @Singleton; a new instance here per call
        // would give producers and consumers different queues.
        return new ConcurrentInMemoryObjectQueue<>();
    }

    @Provides @Singleton ConnectionClassManager provideConnectionClassManager()
    {
        return ConnectionClassManager.getInstance();
    }

    @Provides
    @PreferenceStringSetLocations
    StringSetPreference provideLocationSet(@Named(PREFERENCES_USER) SharedPreferences sharedPreferences)
    {
        // A new empty HashSet is created on every call, so no two StringSetPreference wrappers
        // share a default set object.
        return new StringSetPreference(sharedPreferences, PREFERENCES_LOCATION_SET, new HashSet<String>());
    }

    @Provides @Singleton
    DeviceBandwidthSampler provideSampler()
    {
        return DeviceBandwidthSampler.getInstance();
    }

    @Provides
    @DevicePreferenceYearClass
    IntegerPreference provideYearClassPreference(@Named(PREFERENCES_GLOBAL) SharedPreferences sharedPreferences)
    {
        // Stored under "device_year_class" in the global file, with -1 passed as the third
        // constructor argument.
        return new IntegerPreference(sharedPreferences, "device_year_class", -1);
    }

    @Provides
    @Singleton
    SharedBitmapCache provideSharedBitmapCache()
    {
        return new InMemorySharedBitmapCache();
    }

    @Provides @Singleton
    public Bus provideBus()
    {
        return new LogUnregisterErrorsBus();
    }

    @Provides
    @Singleton
    DimensionsCache provideDimensionCache()
    {
        return new DimensionsCacheImpl();
    }

    @Provides @Singleton @Named(PREFERENCES_USER)
    SharedPreferences provideUserSharedPreferences()
    {
        // Opens the file named by SETTINGS_SHARED_PREFERENCES_FILE_NAME privately, so the
        // user-preference wrappers use the same store as PreferenceManager's default file.
        return mApp.getSharedPreferences(SETTINGS_SHARED_PREFERENCES_FILE_NAME, Activity.MODE_PRIVATE);
    }

    @Provides
    synchronized Tracker provideGaTracker(Application application) {
        // Lazily create the shared tracker; stays null if creation fails
        if (null == mTracker) {
            try {
                mTracker = GoogleAnalytics.getInstance(application)
                        .newTracker("UA-00000000-0");
                // The Analytics SDK reads this timeout in seconds, so 300 is five minutes of
                // inactivity before a new session starts.
                mTracker.setSessionTimeout(300L);
                mTracker.enableAdvertisingIdCollection(true);
            }
            catch(Exception e) {
                // The exception is logged and swallowed, so this call returns null. The binding is
                // not singleton, so the next injection tries again.
                Timber.e(e, "Failed to get a GA mTracker.");
            }
        }
        return mTracker;
    }

    @Provides @Singleton
    BandwidthProvider provideBandwidthProvider(ConnectionClassManager connectionClassManager)
    {
        // The wrapper is built around the injected singleton ConnectionClassManager, not a new
        // one.
        return new ConnectionClassManagerBandwidthProvider(connectionClassManager);
    }

    @Provides
    @Singleton
    DomainTrackingManager provideDomainTrackingManager(MetaTrackingManager metaTrackingManager)
    {
        // Returns the injected meta manager itself, so this binding and TrackingManager hand out
        // the object the graph gives for MetaTrackingManager.
        return metaTrackingManager;
    }


    @Provides Set<DomainTrackingManager> provideTrackingManagers(StatisticsManagerLite statisticsManager, GaTrackingManagerLite gaTrackingManagerLite)
    {
        // A new set each call. If both arguments were equal, the HashSet would keep only one of
        // them, so the set holds one or two members.
        HashSet<DomainTrackingManager> managers = new HashSet<>();
        managers.add(statisticsManager);
        managers.add(gaTrackingManagerLite);
        return managers;
    }

    // The rows and dialogs that the app's graph injects too ask for the same manager under the
    // app's name for it.
    @Provides
    @Singleton
    com.valdavio.domain.basefeature.tracking.DomainTrackingManager provideAppDomainTrackingManager(DomainTrackingManager domainTrackingManager)
    {
        // Compiles only because the lite DomainTrackingManager is a subtype of the basefeature
        // one, and it returns the same object with no wrapper.
        return domainTrackingManager;
    }

    // The meta tracking manager takes its trackers under the app's name for them.
    @Provides
    Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> provideAppTrackingManagers(Set<DomainTrackingManager> trackingManagers)
    {
        // Copies the lite set into a new HashSet typed for the basefeature interface. Later
        // changes to either set do not affect the other.
        return new HashSet<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>(trackingManagers);
    }

    @Provides @Singleton TrackingManager provideTrackingManager(MetaTrackingManager metaTrackingManager)
    {
        // Binds TrackingManager to the same injected MetaTrackingManager as
        // provideDomainTrackingManager.
        return metaTrackingManager;
    }
}
