package au.com.obtedex.data.map

import au.com.obtedex.businesslogic.entity.GeoLocationEntity

/** The same point as a business-logic entity. */
fun GeoLocationState.toEntity(): GeoLocationEntity = GeoLocationEntity(latitude = latitude, longitude = longitude)
