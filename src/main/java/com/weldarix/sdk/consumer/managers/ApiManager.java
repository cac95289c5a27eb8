/*
 * Builds one configured REST client over the remote API and exposes its calls as Observables for
 * user authentication, listings, passes, check-ins, configurations and beacon events. initialize
 * must run before getInstance, which otherwise throws, and each initialize replaces the shared
 * instance. Every request passes through an interceptor that adds app, device and key headers,
 * user headers read from SessionManager's session, and a location header when a last GPS fix
 * exists. Single-item lookups wrap the value in a one-element list, call the batch endpoint and
 * keep the first result. Response dates are decoded by GsonUtcDateAdapter.
 */
package com.weldarix.sdk.consumer.managers;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.weldarix.sdk.consumer.Environment;
import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.ble.BleData;
import com.weldarix.sdk.consumer.events.BeaconEvents;
import com.weldarix.sdk.consumer.managers.remote.WeldarixApi;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.model.Inspection;
import com.weldarix.sdk.consumer.model.Listing;
import com.weldarix.sdk.consumer.model.Pass;
import com.weldarix.sdk.consumer.model.Session;
import com.weldarix.sdk.consumer.model.User;
import com.weldarix.sdk.consumer.model.response.AuthenticatedSession;
import com.weldarix.sdk.consumer.utils.DateFormatUtil;
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import rx.Observable;
import rx.functions.Func1;

public class ApiManager {
    /**
     * Passed to the converter below, so every Date field in a response goes through
     * GsonUtcDateAdapter.
     */
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(Date.class, new GsonUtcDateAdapter()).create();
    private String mApplicationId = "";
    /**
     * Set by initialize; getInstance throws until then.
     */
    private static ApiManager mInstance;
    private WeldarixApi mWeldarixApi;
    private RestAdapter mWeldarixRestAdapter;
    private Environment mEnvironment;
    private Context mContext;
    /**
     * The device id is read once here and reused for every request, while the device header,
     * session and location are read again for each request.
     */
    private ApiManager(final Context context, String applicationID, final String secretKey, Environment environment) {
        this.mContext = context;
        this.mApplicationId = applicationID;
        final String deviceId = getDeviceId(context);
        GsonConverter gsonConverter = new GsonConverter(mGson);
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(environment.API_URL)
                .setConverter(gsonConverter);
        OkClient okClient = new OkClient();
        if (!(builder instanceof RestAdapter.Builder)) {
            builder.setClient(okClient);
        } else {
            RetrofitInstrumentation.setClient(builder, okClient);
        }

        // Runs before each request, so the session and location headers reflect the state at call
        // time rather than at construction.
        builder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestInterceptor.RequestFacade request) {
                request.addHeader("x-weldarix-app-id", mApplicationId);
                request.addHeader("x-device", getDeviceHeader(context));
                request.addHeader("x-weldarix-sdk-version", "2.3.5");
                request.addHeader("x-api-key", secretKey);
                request.addHeader("x-device-id", deviceId);
                // getInstance throws when SessionManager has not been initialized; the request
                // then goes out without user headers.
                try {
                    Session session = SessionManager.getInstance().getSession();
                    if (session != null) {
                        request.addHeader("x-weldarix-uid", session.getUserId());
                        request.addHeader("x-weldarix-utoken", session.getUserToken());
                    }
                } catch (WeldarixException e) {
                    // session manager not initialized, no auth headers
                }
                // Uses only the last cached GPS fix and requests no new one; without location
                // permission the SecurityException is swallowed and the header is left out.
                // Example: latitude -33.8 and longitude 151.2 give "-33.8|151.2".
                try {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        request.addHeader("x-location", location.getLatitude() + "|" + location.getLongitude());
                    }
                } catch (SecurityException e) {
                    // we are not allowed to get the device location
                }
            }
        });

        // Returns the RetrofitError unchanged, so subscribers receive it as the onError throwable.
        builder.setErrorHandler(new ErrorHandler() {
            @Override
            public Throwable handleError(RetrofitError cause) {
                return cause;
            }
        });

        // Logging starts off; setLogLevel can change it later on the built adapter.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);

        mWeldarixRestAdapter = builder.build();
        mWeldarixApi = mWeldarixRestAdapter.create(WeldarixApi.class);
        mEnvironment = environment;
    }

    public static ApiManager initialize(Context context, String applicationID, String secretKey, Environment environment) {
        mInstance = new ApiManager(context, applicationID, secretKey, environment);
        return mInstance;
    }

    public static ApiManager getInstance() throws WeldarixException {
        if (mInstance == null) {
            throw WeldarixException.throwInitializationFailed();
        } else {
            return mInstance;
        }
    }

    /**
     * Falls back to a random UUID if the secure setting cannot be read, so in that case the id
     * differs on each construction.
     */
    private String getDeviceId(Context context) {
        String deviceId;
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    /**
     * Pipe-separated fields: platform, SDK version, a fixed 7, package name, hardware, model,
     * manufacturer, release codename and API level. If building the full string throws, only the
     * first four fields are sent.
     */
    private String getDeviceHeader(Context context) {
        String deviceHeader;
        try {
            deviceHeader = "android|"
                .concat("2.3.5|")
                .concat("7|")
                .concat(context.getPackageName() + "|")
                .concat(Build.HARDWARE + "|")
                .concat(Build.MODEL + "|")
                .concat(Build.MANUFACTURER + "|")
                .concat(Build.VERSION.CODENAME + "|")
                .concat(String.valueOf(android.os.Build.VERSION.SDK_INT));
        } catch (Exception e) {
            deviceHeader = "android|"
                .concat("2.3.5|")
                .concat("7|")
                .concat(context.getPackageName());
        }

        return deviceHeader;
    }

    /**
     * Only NOISY and NONE change the adapter; any other level leaves the current request log level
     * as it was.
     */
    public void setLogLevel(Logger.LogLevel logLevel) {
        if (logLevel == Logger.LogLevel.NOISY) {
            mWeldarixRestAdapter.setLogLevel(retrofit.RestAdapter.LogLevel.FULL);
        } else if (logLevel == Logger.LogLevel.NONE) {
            mWeldarixRestAdapter.setLogLevel(retrofit.RestAdapter.LogLevel.NONE);
        }
    }
    /**
     * Sends the external id and token as userId and userToken, then unwraps the User from the
     * authenticated session response.
     */
    public Observable<User> authenticateUser(final String userExternalId, final String userToken) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("userId", userExternalId);
        params.put("userToken", userToken);

        return mWeldarixApi.authenticateUser(mEnvironment.URL_PATH, params)
                .map(new Func1<AuthenticatedSession, User>() {
            @Override
            public User call(AuthenticatedSession results) {
                return results.getUser();
            }
        });

    }

    /**
     * Emits null when the batch call returns null or an empty list.
     */
    public Observable<Listing> getListingByBeacon(BleData bledata) {
        ArrayList<BleData> bleDatas = new ArrayList<>(1);
        bleDatas.add(bledata);
        return getListingsByBeacons(bleDatas).map(new Func1<List<Listing>, Listing>() {
            @Override
            public Listing call(List<Listing> listings) {
                return listings != null && listings.size() > 0 ? listings.get(0) : null;
            }
        });
    }

    /**
     * Each beacon is turned into a path with toPath, so one request covers all beacons, in the
     * order given.
     */
    public Observable<List<Listing>> getListingsByBeacons(List<BleData> bleDatas) {
        ArrayList<String> blePaths = new ArrayList<>(bleDatas.size());
        for (BleData ble : bleDatas) {
            blePaths.add(ble.toPath());
        }
        return mWeldarixApi.getListingsByBeacons(mEnvironment.URL_PATH, blePaths);
    }

    /**
     * Inspection dates go out only when a start exists, so an end without a start is dropped.
     * Example: start set and end null gives only inspectionStart.
     */
    private HashMap<String, String> getPassParams(Inspection inspection) {
        HashMap<String, String> params = new HashMap<>(3);
        if (inspection != null && inspection.getStart() != null) {
            params.put("inspectionStart", DateFormatUtil.formatDateUTC(inspection.getStart()));
            if (inspection.getEnd() != null) {
                params.put("inspectionEnd", DateFormatUtil.formatDateUTC(inspection.getEnd()));
            }
        }
        return params;
    }
    /* Required params is listingRefId
    */
    public Observable<Pass> putPassByListingRefId(final String listingRefId, final Inspection inspection) {
        HashMap<String, String> params = getPassParams(inspection);
        // Added after the inspection fields, so listingRefId is present even when the inspection
        // is null or has no dates.
        params.put("listingRefId", listingRefId);

        return putPass(params);
    }

    /**
     * Sends the caller's map unchanged as the request parameters.
     */
    public Observable<Pass> putPass(HashMap<String, String> params) {
        return mWeldarixApi.putPass(mEnvironment.URL_PATH, params);
    }

    /**
     * Same first-or-null unwrapping as getListingByBeacon, over the listing reference id endpoint.
     */
    public Observable<Pass> getPassByListingRefId(String listingRefId) {
        ArrayList<String> listingRefIds = new ArrayList<>(1);
        listingRefIds.add(listingRefId);
        return getPassesByListingRefIds(listingRefIds).map(new Func1<List<Pass>, Pass>() {
            @Override
            public Pass call(List<Pass> passes) {
                return passes != null && passes.size() > 0 ? passes.get(0) : null;
            }
        });
    }
    public Observable<List<Pass>> getPassesByListingRefIds(List<String> listingRefIds) {
        return mWeldarixApi.getPassesByListingRefIds(mEnvironment.URL_PATH, listingRefIds);
    }

    /**
     * Looks up by listing id rather than reference id; emits the first pass or null.
     */
    public Observable<Pass> getPassByListingId(String listingId) {
        ArrayList<String> listingIds = new ArrayList<>(1);
        listingIds.add(listingId);
        return getPassesByListingIds(listingIds).map(new Func1<List<Pass>, Pass>() {
            @Override
            public Pass call(List<Pass> passes) {
                return passes != null && passes.size() > 0 ? passes.get(0) : null;
            }
        });

    }
    public Observable<List<Pass>> getPassesByListingIds(List<String> listingIds) {
        return mWeldarixApi.getPassesByListingIds(mEnvironment.URL_PATH, listingIds);
    }

    /**
     * Reads passId and listingId from the pass, so a null pass throws before any request is built.
     */
    public Observable<Pass> checkInByPassIdAndListingId(Pass pass) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("passId", pass.getId());
        params.put("listingId", pass.getListingId());
        return mWeldarixApi.postCheckinByPassIdAndListingId(mEnvironment.URL_PATH, params);
    }

    public Observable<Weldarix.Configurations> getConfigurations() {
        return mWeldarixApi.getConfigurations(mEnvironment.URL_PATH);
    }

    /**
     * The endpoint emits Void, so the locally built event is re-emitted to tell subscribers which
     * ids were sent.
     */
    public Observable<BeaconEvents> postBeaconExitEvents(final List<String> exitedBeaconIds) {
        final BeaconEvents beaconEvents = BeaconEvents.createExitEvent(exitedBeaconIds);
        return mWeldarixApi.postBeaconEvents(mEnvironment.URL_PATH, beaconEvents).map(new Func1<Void, BeaconEvents>() {
            @Override
            public BeaconEvents call(Void aVoid) {
                return beaconEvents;
            }
        });
    }
    /**
     * Tries four formats in order: milliseconds with a literal Z, seconds with a numeric offset,
     * bare seconds, then a numeric timestamp. Only when all four fail does a
     * JsonParseException reach Gson. Strings without an offset are parsed as UTC.
     */
    public static class GsonUtcDateAdapter implements JsonDeserializer<Date> {
        // first format we will try
        private final SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        /**
         * Only the first format is kept as a field; it is set to UTC once here.
         */
        public GsonUtcDateAdapter() {
            dateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override public Date deserialize(JsonElement jsonElement, Type typeOF,
                                          JsonDeserializationContext context) throws JsonParseException {
            try {
                // SimpleDateFormat is not thread-safe, so the shared instance is parsed under its
                // lock; the fallback formats are created per call and need no lock.
                synchronized (dateFormat1) {
                    return dateFormat1.parse(jsonElement.getAsString());
                }
            } catch (ParseException ignored) {
                new JsonParseException(ignored);
                // try another format
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    // Removes the colon from a trailing offset so the Z pattern accepts it; for
                    // example, a trailing "+10:30" becomes "+1030".
                    return dateFormat2.parse(jsonElement.getAsString().replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2"));
                } catch (ParseException ignored2) {
                    new JsonParseException(ignored2);
                    //try another
                    SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    dateFormat3.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        // No offset or fraction here, so the time is read as UTC.
                        return dateFormat3.parse(jsonElement.getAsString());
                    } catch (ParseException ignored3) {
                        new JsonParseException(ignored3);
                        try {
                            // getAsLong throws for non-numeric text, which ends in the
                            // JsonParseException below.
                            long timestamp = jsonElement.getAsLong();
                            return DateFormatUtil.getDate(timestamp);
                        } catch (Exception ignored4) {
                            JsonParseException jsx4 = new JsonParseException(ignored4);
                            throw jsx4;
                        }

                    }
                }
            }
        }
    }

}
