/*
 * Adds app, device and account headers to each request passing through this OkHttp interceptor,
 * except requests to one static config host, which go through untouched. Setters called from
 * elsewhere store the device UUID, the signed-in account and device specs. The spec setters go
 * through addSpec, which keeps one "name=value" entry per spec in a map and clears a cached joined
 * string. On each intercept, the rounded download rate from the bandwidth provider is written into
 * that map only when it changes. The cached spec string is then rebuilt if needed and sent as a
 * single header, so setter calls affect the requests that start after them.
 */
package com.valdavio.domain

import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import au.com.obtedex.common.model.ApiRequestInterceptor
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import com.valdavio.domain.lite.io.BandwidthProvider
import com.valdavio.domain.pojo.membership.DomainAccount
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL
import javax.inject.Inject
import kotlin.math.roundToInt

class ApiRequestInterceptorImpl @Inject constructor(
    private val bandwidthProvider: BandwidthProvider,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : ApiRequestInterceptor {

    companion object {
        /**
         * Used to supply android device type information to API
         */
        private const val HEADER_DEVICE_TYPE = "deviceType"

        const val HEADER_AUTHORISATION = "Authorization"

        private const val HEADER_APP_AUTHORISATION = "AppAuthorization"
        private const val APP_AUTHORISATION = "YOUR_APP_AUTHORISATION"
        private const val HEADER_APP_VERSION_CODE = "X-Version-Code"
        private const val HEADER_APP_VERSION_NAME = "X-Version-Name"

        private const val HEADER_APP_VERSION_VARIENT = "X-Version-Variant"
        private const val VERSION_VARIANT = "AndroidMainApp"

        private const val HEADER_SDK_INT = "X-OS-Version"

        /**
         * Supply android device type information to API
         */
        private const val HEADER_X_DEVICE_TYPE = "X-Device-Type"
        const val DEVICE_TYPE_ANDROID = "3"
        private const val DEVICE_TYPE  = "Android"

        /**
         * The HTTP header in which the info about what type of features mobile app support is sent.
         */
        private const val HEADER_SUPPORTED_FEATURES = "X-Supported-Features"
        private const val H_SUPPORTED_PROJECT_SEARCH_FEATURE = "locations_projects"
        private const val H_SUPPORTED_SCHOOL_SEARCH_FEATURE = "locations_schools"
        private const val H_SUPPORTED_IMMERSIVE_FLOORPLAN = "immersive_floorplan"
        private const val ANDROID_PREFIX = "android"

        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_DEVICE_SPEC = "X-Device-Spec"
        private const val SPEC_DELIMITER = ";"

        private const val SPEC_SCREEN_SIZE = "screenSize"
        private const val SPEC_CONNECTION_SPEED = "connectionSpeedKBitsPerSecond"
        private const val SPEC_SCREEN_DENSITY = "screenDensity"
        private const val SPEC_MAX_TEXTURE = "maxTextureSize"
        private const val SPEC_YEAR_CLASS = "yearClass"
        private const val SPEC_IMAGE_SERVICE = "imageService"
        private const val DEVICE_UUID = "Device-UUID"
    }

    /**
     * Sent as the Device-UUID header only while non-null.
     */
    private var uuid : String? = null

    private var domainAccount: DomainAccount? = null

    private val deviceSpecs: HashMap<String, String> = hashMapOf()

    /**
     * Last rounded rate written into the specs. Int.MIN_VALUE means none yet, so the first reading
     * normally differs and writes or removes the speed spec.
     */
    private var downloadRate : Int = Int.MIN_VALUE

    /**
     * Joined form of deviceSpecs, or null when stale. addSpec and removeSpec null it and
     * getDeviceSpecsString rebuilds it, all under the lock on this.
     */
    private var specs: String? = null

    init {
        // Only the connection speed spec is ever removed, so this entry stays and the spec header
        // always has at least one part.
        addSpec(SPEC_IMAGE_SERVICE, "thumbor-h2")
    }

    /**
     * @param uuid The device UUID
     */
    override fun setDeviceUUID(uuid: String?) {
        this.uuid = uuid
    }

    /**
     * @return the current DomainAccount
     */
    fun getDomainAccount(): DomainAccount? {
        return this.domainAccount
    }

    /**
     * @param domainAccount the DomainAccount to set
     */
    override fun setDomainAccount(domainAccount: DomainAccount?) {
        this.domainAccount = domainAccount
    }

    private fun addSpec(name: String, value: String) {
        synchronized(this) {
            // The value holds its own name so the map values can be joined directly. Re-adding a
            // name replaces its entry, e.g. screenSize=1080x1920.
            deviceSpecs[name] = "$name=$value"
            specs = null
        }
    }

    private fun removeSpec(name: String) {
        synchronized(this) {
            deviceSpecs.remove(name)
            specs = null
        }
    }

    override fun setScreenSpec(portraitScreenWidth: Int, portraitScreenHeight: Int) {
        addSpec(SPEC_SCREEN_SIZE, "${portraitScreenWidth}x$portraitScreenHeight")
    }

    override fun setDisplayMetrics(metrics: DisplayMetrics) {
        addSpec(SPEC_SCREEN_DENSITY, metrics.density.toString())
    }

    override fun setYearClass(yearClass: Int) {
        // A year class of -1 becomes an empty value, sent as "yearClass=".
        addSpec(SPEC_YEAR_CLASS, if (yearClass != -1) yearClass.toString() else "")
    }

    override fun setMaxTextureSize(maxTextureSize: Int) {
        addSpec(SPEC_MAX_TEXTURE, maxTextureSize.toString())
    }

    /**
     * Called to intercept each endPoint call and enrich the request with app headers
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // Requests to the static config host pass through unchanged
        if (chain.request().url.host ==
            URL("https://static-config.example/sideload/app.json").host)
            return chain.proceed(chain.request())

        val builder = chain.request().newBuilder()

        builder.addHeader(HEADER_APP_AUTHORISATION, APP_AUTHORISATION)

        builder.addHeader(HEADER_APP_VERSION_CODE, BuildConfig.VERSION_CODE.toString())
        builder.addHeader(HEADER_APP_VERSION_NAME, BuildConfig.VERSION_NAME)
        builder.addHeader(HEADER_APP_VERSION_VARIENT, VERSION_VARIANT)

        builder.addHeader(HEADER_SDK_INT, Build.VERSION.SDK_INT.toString())

        builder.addHeader(HEADER_DEVICE_TYPE, DEVICE_TYPE_ANDROID)
        builder.addHeader(HEADER_X_DEVICE_TYPE, DEVICE_TYPE)

        // addHeader appends rather than replaces, so each supported feature becomes a separate
        // header line with the same name; project search is appended later only when its feature
        // flag is on.
        builder.addHeader(HEADER_SUPPORTED_FEATURES, H_SUPPORTED_IMMERSIVE_FLOORPLAN)
        builder.addHeader(HEADER_SUPPORTED_FEATURES, H_SUPPORTED_SCHOOL_SEARCH_FEATURE)
        builder.addHeader(HEADER_USER_AGENT, buildUserAgentString())

        val account  = getDomainAccount()
        // The Authorization header needs a non-null account that reports isAuthorised and has a
        // non-null authCode; otherwise the request goes without it.
        if (account != null && account.isAuthorised) { // add user specific Auth header if it exists
            account.authCode?.let { auth -> builder.addHeader(HEADER_AUTHORISATION, auth) }
        }
        uuid?.let {builder.addHeader(DEVICE_UUID, it)}

        // only update the connection speed spec when the rate changed
        var download : Double? = bandwidthProvider.downloadKBitsPerSecond
        // Example: 512.4 rounds to 512. If downloadRate is already 512, download is cleared and
        // the specs stay as they are. Otherwise 512 is recorded and sent as
        // connectionSpeedKBitsPerSecond=512.
        if (download!!.roundToInt() == downloadRate) {
            download = null
        }

        download?.let {
            downloadRate = it.roundToInt()
            // A rate that rounds to zero or below drops the speed spec rather than sending a
            // non-positive value.
            if (downloadRate > 0)
                addSpec(SPEC_CONNECTION_SPEED, downloadRate.toString())
            else
                removeSpec(SPEC_CONNECTION_SPEED)
        }


        if (qaFeatureReleaseManager.getFeature(AppFeature.SEARCH_BY_PROJECT).isEnabled) {
            builder.addHeader(HEADER_SUPPORTED_FEATURES, H_SUPPORTED_PROJECT_SEARCH_FEATURE)
        }

            // pass device spec
        builder.addHeader(HEADER_DEVICE_SPEC, getDeviceSpecsString())

        return chain.proceed(builder.build())
    }

    /**
     * Joins the values in HashMap iteration order, which is not fixed, so servers cannot rely on
     * the order of parts. The lock keeps the join from seeing a half-applied addSpec.
     */
    private fun getDeviceSpecsString() : String  {
        synchronized(this) {
            if (specs == null) {
                specs = TextUtils.join(SPEC_DELIMITER, deviceSpecs.values)
            }
            return specs!!
        }
    }

    private fun buildUserAgentString(): String {
        return "$ANDROID_PREFIX/${BuildConfig.VERSION_NAME} domainua/1.0"
    }

}
