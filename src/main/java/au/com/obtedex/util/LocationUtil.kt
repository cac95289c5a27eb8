/*
 * Obtains the device location from the fused location provider. It either reads the last known fix
 * or, when location is unavailable, checks the device settings and then requests periodic updates.
 * The provider client, the single update callback and the requestingLocationUpdates flag are
 * shared across all calls in this object. stopLocationUpdates removes the cached callback and
 * discards it, so the next start builds a new one. getLocationOnceAndStop chains start and stop
 * for a single reading.
 */
package au.com.obtedex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import timber.log.Timber
import java.util.concurrent.TimeUnit

object LocationUtil {
    /**
     * Created from the first activity passed in and reused for every later call, whichever
     * activity is given then.
     */
    private var locationProvider: FusedLocationProviderClient? = null
    /**
     * Only one callback is kept. Its captured handler stays in use until stopLocationUpdates sets
     * this back to null.
     */
    private var locationCallback: LocationCallback? = null
    private val locationRequest: LocationRequest = LocationRequest().apply {
        // Gives 5000 ms between updates; the fastest interval below works out to 2500 ms.
        interval = TimeUnit.SECONDS.toMillis(5)
        fastestInterval = interval / 2
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    private var requestingLocationUpdates = false

    fun getLocationSettingsClient(activity: Activity): SettingsClient {
        return LocationServices.getSettingsClient(activity)
    }

    fun buildLocationSettingRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }

    /**
     * When a callback is already cached, the argument is ignored and the existing one is returned.
     * stopLocationUpdates calls this with no handler, so it may create a callback that does
     * nothing just to remove it.
     */
    fun getLocationCallback(onLocationReceived: ((LocationResult?) -> Unit)? = null): LocationCallback {
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    onLocationReceived?.invoke(locationResult)
                }
            }
        }
        return locationCallback!!
    }

    fun getFusedLocationClient(activity: Activity): FusedLocationProviderClient? {
        if (locationProvider == null) {
            locationProvider = LocationServices.getFusedLocationProviderClient(activity)
        }
        return locationProvider
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(activity: Activity, onLocationReceived: (Location) -> Unit) {
        // Blocks overlapping requests. The flag is cleared when a location is delivered, when the
        // availability or last location lookup ends without one, when the settings check fails,
        // or when updates are stopped.
        if (requestingLocationUpdates) return

        requestingLocationUpdates = true
        getFusedLocationClient(activity)?.locationAvailability?.addOnSuccessListener { locationAvailability ->
            if (locationAvailability.isLocationAvailable) {
                // The flag is cleared as soon as this completes. The handler runs only when the
                // task succeeded with a non-null location.
                getFusedLocationClient(activity)?.lastLocation?.addOnCompleteListener {
                    requestingLocationUpdates = false
                    (if (it.isSuccessful) it.result else null)?.let { location ->
                        onLocationReceived(location)
                        requestingLocationUpdates = false
                        Timber.d("last location received: $location")
                    }
                }
            } else {
                // The settings check uses the same request as the updates, so it tests for
                // high-accuracy location.
                getLocationSettingsClient(activity)
                    .checkLocationSettings(buildLocationSettingRequest())
                    .addOnSuccessListener {
                        getFusedLocationClient(activity)?.requestLocationUpdates(
                            locationRequest,
                            getLocationCallback(onLocationReceived = { locationResult ->
                                locationResult?.let {
                                    // Every delivered result reaches the handler while updates
                                    // keep arriving, until they are stopped. A result without a
                                    // last location is skipped, but the flag is still cleared.
                                    locationResult.lastLocation?.let(onLocationReceived)
                                    Timber.d("location received: $locationResult")
                                    requestingLocationUpdates = false

                                }
                            }),
                            Looper.myLooper()
                        )
                    }
                    .addOnFailureListener { exception ->
                        if ((exception as? ApiException)?.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            // Only resolution-required errors prompt the user. The outcome comes
                            // back to the activity's onActivityResult with request code 102.
                            try {
                                // Ask the user to enable location settings; 102 is the request code
                                (exception as? ResolvableApiException)?.startResolutionForResult(activity, 102)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                Timber.w(sendEx.localizedMessage)
                            }
                        }
                        requestingLocationUpdates = false
                    }
            }
        }?.addOnFailureListener {
            // Runs when the availability lookup itself fails, so a later start is not blocked.
            requestingLocationUpdates = false
        }
    }

    /**
     * A null activity returns at once and leaves the callback and the flag unchanged.
     */
    fun stopLocationUpdates(activity: Activity?, onStop: (() -> Unit)?) {
        (activity ?: return).let {
            getFusedLocationClient(it)?.removeLocationUpdates(getLocationCallback())
                ?.addOnCompleteListener {
                    onStop?.invoke()
                    Timber.d("stopLocationUpdates")
                    // Clearing the callback only after removal completes lets the next start
                    // register a callback bound to its new handler.
                    locationCallback = null
                    requestingLocationUpdates = false
                }
        }
    }

    fun getLocationOnceAndStop(
        activity: Activity,
        onLocationReceived: (Location) -> Unit,
        onStop: (() -> Unit)? = null
    ) {
        // The first location, whether from the last known fix or from updates, triggers a stop.
        // The stop also runs when no updates were registered.
        startLocationUpdates(activity) { location ->
            onLocationReceived(location)
            stopLocationUpdates(activity) {
                onStop?.invoke()
            }
        }
    }
}
