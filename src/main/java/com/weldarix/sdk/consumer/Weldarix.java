package com.weldarix.sdk.consumer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.weldarix.sdk.consumer.managers.ApiManager;
import com.weldarix.sdk.consumer.managers.ListingDetectionManager;
import com.weldarix.sdk.consumer.managers.SessionManager;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.utils.JsonStore;

/**
 * A representation of an instance of the Weldarix SDK:
 * This class is the main entry-point into the Weldarix SDK and so must be initialized before the Weldarix SDK can be used.
 * Only a single instance is kept; further initializations return the existing one.
 * An Instance of Weldarix is initialized by calling the static function:
 * Weldarix.initialize(applicationContext, identifier, clientSecret, environment, debug);
 */
public class Weldarix {
    private static Weldarix mInstance;
    private ListingDetectionManager mListingDetection;
    private Features mFeatures = null;
    private ListingDetectionManager.ScanFrequency mScanFrequency = ListingDetectionManager.SCAN_NORMAL;
    private Context mApplicationContext;
    private String mApplicationId;
    private String mSecretKey;
    private Environment mEnvironment;
    private Configurations mConfigurations = new Configurations();
    private boolean mTestMode = false;
    private JsonStore<Features> mFeatureStore;

    /**
     * Order matters here. Features must load before setWeldarixEnabled reads and stores them, and
     * ApiManager must exist before SessionManager takes it.
     */
    private Weldarix(Context applicationContext, String applicationId, String secretKey, Environment environment, boolean debug) {
        Logger.d("WeldarixSdk", "Weldarix()");
        // Features persist in a private SharedPreferences file named after this class, under a key
        // with the same name.
        mFeatureStore = JsonStore.create(Features.class, applicationContext.getSharedPreferences(Weldarix.class.getName(), Context.MODE_PRIVATE), Weldarix.class.getName());
        // A store that fails to load is cleared, and the defaults (disabled) are used instead.
        try {
            mFeatures = mFeatureStore.load();
        } catch (Exception e) {
            mFeatureStore.clear();
        }
        if (mFeatures == null) {
            mFeatures = new Features();
        }
        mApplicationContext = applicationContext;
        ApiManager apiManager = ApiManager.initialize(applicationContext, applicationId, secretKey, environment);
        SessionManager.initialize(applicationContext, apiManager);
        mApplicationId = applicationId;
        mSecretKey = secretKey;
        mEnvironment = environment;
        // Reapplies the saved flag, so creating the SDK starts or stops monitoring to match the
        // last stored state.
        setWeldarixEnabled(mFeatures.enabled);
        mTestMode = debug;
    }

    /**
     * Initializes an instance of the Weldarix SDK.
     * If an instance already exists, it is returned unchanged.
     *
     * @param applicationContext Current application context of type Context
     * @param applicationId      The identifier string can be found in the developer dashboard
     * @param secretKey          The clientSecret string can be found in the developer dashboard
     * @param environment        The environment associated with this instance: Environment.PRODUCTION || Environment.SANDBOX
     * @param debug              Set to true to run the SDK in test mode
     * @return the instance of the WeldarixSdk
     */
    public static Weldarix initialize(Context applicationContext, String applicationId, String secretKey, Environment environment, boolean debug) {
        // Later calls ignore all their arguments, including a different environment or debug flag.
        if (mInstance == null) {
            mInstance = new Weldarix(applicationContext, applicationId, secretKey, environment, debug);
        }
        return mInstance;
    }

    /**
     * Used to obtain the singleton instance of this SDK.
     *
     * @return The singleton instance of the SDK.
     * @throws WeldarixException if the SDK has not been initialized
     */
    public static Weldarix getInstance() throws WeldarixException {
        if (mInstance == null) {
            throw WeldarixException.throwInitializationFailed();
        }

        return mInstance;
    }

    /**
     * Returns true if the SDK is enabled
     *
     * @return true if the SDK is enabled, false otherwise or if it is not initialized.
     */
    public static boolean isEnabled() {
        // Returns false instead of throwing when the SDK is not initialized; the error is only
        // logged.
        boolean enabled = false;
        try {
            enabled = getInstance().getEnabled();
        } catch (WeldarixException he) {
            Logger.e("WeldarixSdk", "Weldarix not initialised.", he);
        }
        return enabled;
    }

    /**
     * Sets the enable value of the SDK to the value specified.
     * If this value is set to false, monitoring for nearby listings is stopped.
     *
     * @param enable the value to set the SDK to.
     */
    public static void setEnabled(boolean enable) {
        // When the SDK is not initialized this does nothing except log the error.
        try {
            getInstance().setWeldarixEnabled(enable);
        } catch (WeldarixException e) {
            Logger.e("WeldarixSdk", e.getMessage());
        }
    }

    /**
     * Sets the check-in leeway for the SDK to the value specified.
     *
     * @param seconds the check-in leeway in seconds
     */
    public static void setCheckInLeewayInSeconds(long seconds) {
        try {
            // This changes the current Configurations object, so a later setConfigurations
            // replaces it and loses the value.
            getInstance().getConfigurations().setCheckInLeewayInSeconds(seconds);
        } catch (WeldarixException e) {
            Logger.e("WeldarixSdk", e.getMessage());
        }
    }


    /**
     * Sets the scan frequency for the SDK to the value specified for iBeacon detection.
     * Has effect only while the SDK is enabled.
     *
     * @param rate the frequency of ListingDetectionManager.ScanFrequency
     */
    public static void setListingDetectionFrequency(ListingDetectionManager.ScanFrequency rate) {
        // While the SDK is disabled the new rate is not even remembered, because mScanFrequency
        // changes only when monitoring starts.
        try {
            Weldarix instance = getInstance();
            if (instance.getEnabled()) {
                instance.startMonitoringForNearbyListings(rate);
            }
        } catch (WeldarixException e) {
            Logger.e("WeldarixSdk", e.getMessage());
        }
    }

    /**
     * Logs level of logs you wish to capture.
     * NONE stops debug logging.
     *
     * @param level the level of log you wish to capture form the SDK. Options are NONE or NOISY
     */
    public static void setLogLevel(Logger.LogLevel level) {
        Logger.getInstance();
        Logger.setLogLevel(level);
        // If ApiManager is not initialized yet its level stays unchanged without any error, but
        // this Logger's level still applies.
        try {
            ApiManager.getInstance().setLogLevel(level);
        } catch (WeldarixException e) {
        }
    }

    /**
     * Returns the parent app context for this instance of the SDK.
     *
     * @return The parent app context for this instance.
     */
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Returns the parent application Id for this instance of the SDK.
     *
     * @return The parent application Identifier for this instance.
     */
    public String getApplicationId() {
        return mApplicationId;
    }

    /**
     * Sets the Configurations for this instance of the Weldarix SDK
     * @param configurations and instance of Configurations
     */
    public void setConfigurations(Configurations configurations) {
        mConfigurations = configurations;
        // In test mode the suppression window is forced to 300 seconds. This happens only through
        // this setter, so the default Configurations keeps 3600.
        if (mTestMode) {
            mConfigurations.setSuppressNotificationForSeconds(300);
        }
    }

    /**
     * Gets the Configurations associated with this instance of the SDK
     */
    public Configurations getConfigurations() {
        return mConfigurations;
    }

    /**
     * Starts monitoring for nearby iBeacons
     */
    public void startMonitoringForNearbyListings() {
        startMonitoringForNearbyListings(mScanFrequency);
    }

    /**
     * The rate is stored even without a detection manager, so a later start with no argument uses
     * it.
     */
    private void startMonitoringForNearbyListings(ListingDetectionManager.ScanFrequency rate) {
        mScanFrequency = rate;
        // mListingDetection stays null on devices without Bluetooth LE, which makes both start and
        // stop do nothing.
        if (mListingDetection != null) {
            mListingDetection.startListingDetectionServices(mApplicationContext, rate);
        }
    }


    /**
     * Stops the monitoring for nearby iBeacons
     */
    public void stopMonitoringForNearbyListings() {
        if (mListingDetection != null) {
            mListingDetection.stopListingDetectionServices(mApplicationContext);
        }
    }

    private boolean isBLeFeatureEnabled() {
        return mApplicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private boolean getEnabled() {
        return mFeatures.enabled;
    }

    /**
     * Creates the detection manager lazily, and only if the device reports Bluetooth LE. It then
     * starts or stops monitoring and saves the flag. A failed save is only logged, and the
     * in-memory flag still changes.
     */
    private void setWeldarixEnabled(boolean value) {
        Logger.d("HPSDK/BLEControl", "setWeldarixEnabled: " + value);
        mFeatures.enabled = value;
        if (mListingDetection == null) {
            if (isBLeFeatureEnabled()) {
                mListingDetection = new ListingDetectionManager();
            }
        }
        if (mFeatures.enabled) {
            startMonitoringForNearbyListings();
        } else {
            stopMonitoringForNearbyListings();
        }
        try {
            mFeatureStore.store(mFeatures);
        } catch (Exception e) {
            Logger.e("WeldarixSdk", "Error: Could not store features:" + e.getMessage());
        }
    }

    /**
     * Saved through JsonStore; enabled defaults to false.
     */
    public static class Features {
        private boolean enabled = false;
    }

    /**
     * Defaults are notification suppression 3600 s, check-in leeway 600 s, pass window 3600 s and
     * pass version 3.
     */
    public static class Configurations {
        protected long suppressNotificationForSeconds = 3600;
        protected long checkInLeewayInSeconds = 10*60; // 10mins;
        protected long passDurationWindowInSeconds = 3600;
        protected int passVersion = 3;
        protected String instrument = "sdk.Android.Domain";

        public void setCheckInLeewayInSeconds(long seconds) {
            checkInLeewayInSeconds = seconds;
        }

        public void setSuppressNotificationForSeconds(long seconds) {
            suppressNotificationForSeconds = seconds;
        }

        /**
         * Converts seconds to milliseconds, so 3600 becomes 3,600,000.
         */
        public long getSuppressNotificationInMilliseconds() {
            return suppressNotificationForSeconds * 1000;
        }

        public long getCheckInLeewayInSeconds() {
            return checkInLeewayInSeconds;
        }

        public int getPassVersion(){
            return passVersion;
        }
    }
}
