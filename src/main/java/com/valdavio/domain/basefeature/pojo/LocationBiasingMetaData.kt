package com.valdavio.domain.basefeature.pojo

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation

/** The user's last known location and its accuracy in metres, to bias location searches. */
data class LocationBiasingMetaData(
    val location: GeoLocation,
    val accuracy: Float
)
