package au.com.obtedex.data.map

import au.com.obtedex.businesslogic.entity.map.GeoLocationEntity

/** The same point as the screens' state. */
fun GeoLocationEntity.toState(): GeoLocationState = GeoLocationState(latitude = latitude, longitude = longitude)
