/*
 * Retrofit request interceptor that adds fixed app, version, OS and device-type headers to every
 * request. It also adds an X-Device-Spec header built from a map of key=value entries. The
 * constructor fills the map once with the portrait screen size, the display density and the image
 * service name. Each intercept call may add or overwrite the connection speed and year class
 * entries, then joins all values with semicolons. The map belongs to the single instance, so
 * entries added during one request stay in the header for later ones; intercept is synchronized,
 * so one call never changes the map while another joins it.
 */
package com.valdavio.domain.lite.io;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RequestInterceptor;

@Singleton
public class DomainRequestInterceptor implements RequestInterceptor {

    @Inject
    public DomainRequestInterceptor(@DevicePreferenceYearClass IntegerPreference yearClass,
                                    Application application, BandwidthProvider connectionManager) {
        mYearClass = yearClass;
        mBandwidthProvider = connectionManager;

        final WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Normalizes to portrait whatever the current orientation: a landscape reading of
        // 1920x1080 is sent as 1080x1920.
        int portraitScreenHeight = Math.max(outSize.x, outSize.y);
        int portraitScreenWidth = Math.min(outSize.x, outSize.y);
        addSpec(SPEC_SCREEN_SIZE, portraitScreenWidth + "x" + portraitScreenHeight);

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // density is the display scale factor written as a float string, for example 2.0.
        addSpec(SPEC_SCREEN_DENSITY, String.valueOf(outMetrics.density));
        addSpec(SPEC_IMAGE_SERVICE, "thumbor");
    }

    public static final int DEVICE_TYPE_ANDROID = 3;

    public static final String DEVICE_TYPE = "Android";
    public static final String APP_AUTHORISATION = "YOUR_APP_AUTHORISATION";

    private static final String HEADER_X_DEVICE_TYPE = "X-Device-Type";
    private static final String HEADER_DEVICE_TYPE = "deviceType";
    private static final String HEADER_APP_VERSION_CODE = "X-Version-Code";
    private static final String HEADER_APP_VERSION_NAME = "X-Version-Name";
    public static final String HEADER_AUTHORISATION = "Authorization";
    public static final String HEADER_APP_AUTHORISATION = "AppAuthorization";
    private static final String HEADER_DEVICE_SPEC = "X-Device-Spec";
    private static final String HEADER_SDK_INT = "X-OS-Version";
    private static final String HEADER_SUPPORTED_FEATURES = "X-Supported-Features";

    private final IntegerPreference mYearClass;

    private static final String SPEC_SCREEN_SIZE = "screenSize";
    private static final String SPEC_SCREEN_DENSITY = "screenDensity";
    private static final String SPEC_CONNECTION_SPEED = "connectionSpeedKBitsPerSecond";
    private static final String SPEC_IMAGE_SERVICE = "imageService";
    private static final String SPEC_DELIMITER = ";";
    private static final String SPEC_YEAR_CLASS = "yearClass";

    /**
     * Keyed by spec name, so re-adding a spec replaces its entry. HashMap keeps no order, so the
     * order of entries in the joined header is unspecified.
     */
    private Map<String, String> mDeviceSpecs = new HashMap<String, String>();

    /**
     * Stores the value already prefixed with its key, so the map's values can be joined directly
     * into the header, for example screenSize=1080x1920.
     */
    private void addSpec(String key, String value) {
        mDeviceSpecs.put(key, key + "=" + value);
    }

    private final BandwidthProvider mBandwidthProvider;

    @Override
    public synchronized void intercept(RequestFacade request) {
        // Apart from X-Device-Spec, each header value is the same on every call for the life of
        // the process.
        request.addHeader(HEADER_APP_AUTHORISATION, APP_AUTHORISATION);
        request.addHeader(HEADER_APP_VERSION_CODE, String.valueOf(3));
        request.addHeader(HEADER_APP_VERSION_NAME, String.valueOf("1.2"));
        request.addHeader(HEADER_SDK_INT, String.valueOf(Build.VERSION.SDK_INT));
        request.addHeader(HEADER_DEVICE_TYPE, String.valueOf(DEVICE_TYPE_ANDROID));
        request.addHeader(HEADER_X_DEVICE_TYPE, DEVICE_TYPE);

        double connectionSpeed = mBandwidthProvider.getDownloadKBitsPerSecond();
        // A speed of zero or below adds nothing, and a speed stored earlier stays in the header.
        // Example: 1234.6 kbit/s rounds to 1235 and is stored as
        // connectionSpeedKBitsPerSecond=1235.
        if (connectionSpeed > 0) {
            addSpec(SPEC_CONNECTION_SPEED, String.valueOf(Math.round(connectionSpeed)));
        }

        // -1 means the year class has not been determined yet
        final int yearClass = mYearClass.get();
        if (yearClass != -1) {
            addSpec(SPEC_YEAR_CLASS, String.valueOf(yearClass));
        }

        // Gives entries such as screenSize=1080x1920;screenDensity=2.0, in the map's iteration
        // order.
        request.addHeader(HEADER_DEVICE_SPEC, TextUtils.join(SPEC_DELIMITER, mDeviceSpecs.values()));
    }
}
