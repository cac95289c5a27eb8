package com.valdavio.domain.locationbiasing

import android.annotation.SuppressLint
import android.location.Location
import com.valdavio.domain.basefeature.pojo.LocationBiasingMetaData
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.permissions.PermissionsManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationServices

class LocationBiasingManager(private val googleLocationApi: GoogleApiClient, private val permissionsManager: PermissionsManager) {

    init {

        // connect() is asynchronous. Until the client is fully connected, every lookup here
        // returns null.
        if (!googleLocationApi.isConnected) {
            googleLocationApi.connect()
        }
    }

    /**
     * If user's location is available get the last known metadata and cast it to a domain version of
     * a [LocationBiasingMetaData]

     * @return a [LocationBiasingMetaData] that may contain the user's last known location.
     */
    fun getLastKnownLocationMetaData(): LocationBiasingMetaData? {
        // Null when permission is missing, the client is not fully connected, or the fused
        // provider reports no location.
        if (!isLocationAvailable) {
            return null
        }
        val lastLocation = getLastKnownLocation(googleLocationApi, permissionsManager)

        // getLastLocation can still give null after availability is true; no metadata is produced
        // then.
        return if (lastLocation != null) {
            LocationBiasingMetaData(GeoLocation(lastLocation.latitude, lastLocation.longitude),
                    lastLocation.accuracy)

        }
        else null

    }

    /**
     * User's location is available if they have granted the app
     * [PermissionsManager.PermissionRequest.LOCATION] permission and the [GoogleApiClient] is connected and [LocationAvailability.isLocationAvailable] is true.
     * @return true if the user's location is available.
     */
    @get:SuppressLint("MissingPermission")
    private val isLocationAvailable: Boolean
        get() {
            val result: Boolean
            // Checked first, so the fused API is never queried on a disconnected client or without
            // the permission.
            result = if (isApiAvailable(googleLocationApi, permissionsManager)) {
                val isLocationAvailable: Boolean
                // getLocationAvailability may return null, which is treated as unavailable.
                if (LocationServices.FusedLocationApi.getLocationAvailability(
                                googleLocationApi) != null) {
                    isLocationAvailable = LocationServices.FusedLocationApi.getLocationAvailability(
                            googleLocationApi)?.isLocationAvailable ?: false
                }
                else {
                    isLocationAvailable = false
                }
                isLocationAvailable
            }
            else {
                false
            }
            return result
        }

    companion object {

        /**
         * Get the user's last known location if the [PermissionsManager.PermissionRequest.LOCATION] permission exists & location is available.
         * @param locationApi the api to use to get the [FusedLocationProviderApi.getLastLocation]
         * *
         * @return the [Location] instance of the user's last known location if they have given the required permission.
         */
        @SuppressLint("MissingPermission")
        fun getLastKnownLocation(locationApi: GoogleApiClient,
                                 permissionsManager: PermissionsManager): Location? {
            var lastLocation: Location? = null
            // Skips the API call and returns null when not connected or not permitted.
            if (isApiAvailable(locationApi, permissionsManager)) {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(locationApi)
            }
            return lastLocation
        }

        /**
         * @param googleLocationApi the api to test
         * *
         * @return true if location api is connected and [PermissionsManager.PermissionRequest.LOCATION] permission has
         * been granted
         */
        private fun isApiAvailable(googleLocationApi: GoogleApiClient,
                                   permissionsManager: PermissionsManager): Boolean {
            // A client that is still connecting counts as unavailable.
            return (googleLocationApi.isConnected && !googleLocationApi.isConnecting) && permissionsManager.isGranted(
                    PermissionsManager.PermissionRequest.LOCATION)
        }
    }
}
