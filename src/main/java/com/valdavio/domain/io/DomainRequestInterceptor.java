/*
 * An OkHttp interceptor that rebuilds each outgoing request with fixed app headers, a device UUID,
 * a semicolon-joined device-spec header and, for an authorised account, an Authorization header.
 * The constructor measures the display and reads the image-service A/B flag once. intercept then
 * refreshes connection speed, year class and max texture size in the same shared spec map on each
 * call. Max texture size is recorded after the spec header is built, so it first appears on a
 * later request. Map writes and the join take the instance lock, because several OkHttp threads
 * can run intercept at the same time.
 */
package com.valdavio.domain.io;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import au.com.obtedex.common.model.DomainAccountManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceMaxTextureSize;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.util.DomainTrackingUtils;
import com.google.android.gms.common.util.Strings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * The interceptor class which injects the necessary headers to any and all requests that go over the API to help domain in various ways.
 * This currently includes
 *   - Basic app information, app ID, versions, etc.
 *   - Device information - token, resolution, supported features
 *   - Auth info via domain account
 *
 */
@Deprecated
public class DomainRequestInterceptor implements Interceptor {

    public static final String HEADER_AUTHORISATION = "Authorization";
    public static final String HEADER_APP_VERSION_VARIENT = "X-Version-Variant";
    public static final String HEADER_APP_VERSION_CODE = "X-Version-Code";
    public static final String HEADER_APP_VERSION_NAME = "X-Version-Name";
    public static final String HEADER_APP_AUTHORISATION = "AppAuthorization";


    /**
     * Sent unchanged as the AppAuthorization header on every request.
     */
    public static final String APP_AUTHORISATION = "YOUR_APP_AUTHORISATION";
    private static final String DEVICE_UUID = "Device-UUID";
    private static final String HEADER_X_DEVICE_TYPE = "X-Device-Type";
    private static final String HEADER_SDK_INT = "X-OS-Version";
    private static final String HEADER_SUPPORTED_FEATURES = "X-Supported-Features";
    /**
     * The deviceType header carries the literal 3, while X-Device-Type carries DEVICE_TYPE.
     */
    private static final String HEADER_DEVICE_TYPE = "deviceType";
    private static final String DEVICE_TYPE = "Android";
    private static final String HEADER_DEVICE_SPEC = "X-Device-Spec";
    /**
     * Joins the map's "key=value" entries, e.g. "screenSize=1080x1920;screenDensity=2.625".
     * HashMap iteration order decides the order of the entries.
     */
    private static final String SPEC_DELIMITER = ";";
    private static final String SPEC_SCREEN_SIZE = "screenSize";
    private static final String SPEC_SCREEN_DENSITY = "screenDensity";
    private static final String SPEC_CONNECTION_SPEED = "connectionSpeedKBitsPerSecond";
    private static final String SPEC_YEAR_CLASS = "yearClass";
    private static final String SPEC_MAX_TEXTURE = "maxTextureSize";
    private static final String SPEC_IMAGE_SERVICE = "imageService";

    private static final String H_SUPPORTED_IMMERSIVE_FLOORPLAN = "immersive_floorplan";
    private final SharedPreferenceAccountStorage mAccountStorage;
    private final DomainAccountManager mDomainAccountManager;
    // spec key -> "key=value" entry
    private Map<String, String> mDeviceSpecs = new HashMap<>();
    /**
     * A value of -1 means no year class, and the spec entry is then skipped.
     */
    private final IntegerPreference mYearClass;
    private final IntegerPreference mMaxTextureSize;
    private final BandwidthProvider mBandwidthProvider;
    /**
     * Read once at construction and never refreshed.
     */
    private String uuid;

    @Inject
    public DomainRequestInterceptor(SharedPreferenceAccountStorage accountStorage,
                                    @DevicePreferenceYearClass IntegerPreference yearClass, @DevicePreferenceMaxTextureSize IntegerPreference maxTexture,
                                    Application application, BandwidthProvider bandwidthProvider, AbTestManager mAbTestManager, DomainAccountManager domainAccountManager) {
        mAccountStorage = accountStorage;
        mYearClass = yearClass;
        mBandwidthProvider = bandwidthProvider;
        mMaxTextureSize = maxTexture;
        mDomainAccountManager = domainAccountManager;
        final Display display =
            ((WindowManager) application.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Smaller side first, so orientation does not change the value: a 1920x1080 landscape
        // display gives "1080x1920".
        addSpec(SPEC_SCREEN_SIZE, Math.min(width, height) + "x" + Math.max(width, height));

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // DisplayMetrics.density is a scale factor, such as 2.625, not dots per inch.
        float dpi = dm.density;
        addSpec(SPEC_SCREEN_DENSITY, String.valueOf(dpi));

        // A false flag gives "thumbor" and a true flag gives "thumbor-h2". It is read only here,
        // so this instance keeps the choice after the flag changes.
        if (!mAbTestManager.getBooleanVariant("ThumborH2")) {
            addSpec(SPEC_IMAGE_SERVICE, "thumbor");
        } else {
            addSpec(SPEC_IMAGE_SERVICE, "thumbor-h2");
        }

        uuid = DomainTrackingUtils.getDeviceToken(application);
    }

    /**
     * put replaces any earlier entry for the same key, so repeated calls update a spec instead of
     * adding duplicates.
     */
    private synchronized void addSpec(final String key, final String spec) {
        mDeviceSpecs.put(key, key + "=" + spec);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addHeader appends, so if the incoming request already has a header with one of these
        // names, both values are sent.
        Request.Builder newReq = request.newBuilder();
        newReq.addHeader(HEADER_APP_AUTHORISATION, APP_AUTHORISATION);
        newReq.addHeader(HEADER_APP_VERSION_CODE, String.valueOf(2020120805));
        newReq.addHeader(HEADER_APP_VERSION_NAME, "10.0.7");
        newReq.addHeader(HEADER_APP_VERSION_VARIENT, "AndroidMainApp");
        newReq.addHeader(HEADER_SDK_INT, String.valueOf(Build.VERSION.SDK_INT));
        newReq.addHeader(HEADER_DEVICE_TYPE, String.valueOf(3));
        newReq.addHeader(HEADER_X_DEVICE_TYPE, DEVICE_TYPE);
        newReq.addHeader(HEADER_SUPPORTED_FEATURES, H_SUPPORTED_IMMERSIVE_FLOORPLAN);


        // Skipped when the token is null, empty or only whitespace.
        if (!Strings.isEmptyOrWhitespace(uuid)) {
            newReq.addHeader(DEVICE_UUID, uuid);
        }

        double kbs = mBandwidthProvider.getDownloadKBitsPerSecond();
        // A reading of zero or less is ignored, and any earlier speed stays in the map. A reading
        // of 1234.6 is stored as "1235".
        if (kbs > 0) {
            addSpec(SPEC_CONNECTION_SPEED, String.valueOf(Math.round(kbs)));
        }
        int yearClass = mYearClass.get();
        if (yearClass != -1) {
            addSpec(SPEC_YEAR_CLASS, String.valueOf(yearClass));
        }
        String deviceSpecs;
        // Takes a snapshot under the lock, because addSpec may be changing the map from another
        // request's thread.
        synchronized (this) {
            deviceSpecs = TextUtils.join(SPEC_DELIMITER, mDeviceSpecs.values());
        }
        newReq.addHeader(HEADER_DEVICE_SPEC, deviceSpecs);

        Timber.i("Loading auth DomainAccountModelImpl");
        // Looked up again on every request. Authorization is added only when an account exists and
        // reports itself authorised.
        DomainAccount account = mDomainAccountManager.getUserAccountByType("com.valdavio.domain.syncadapter");
        if (account != null && account.isAuthorised()) {
            Timber.i("Loaded auth DomainAccountModelImpl");
            newReq.addHeader(HEADER_AUTHORISATION, account.getAuthCode());
        }
        if (mMaxTextureSize.isSet()) {
            addSpec(SPEC_MAX_TEXTURE, String.valueOf(mMaxTextureSize.get()));
        }
        // Later interceptors and the network see only the rebuilt request.
        return chain.proceed(newReq.build());
    }
}
