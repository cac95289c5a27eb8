package au.com.obtedex.businesslogic.entity.map

/** The map package's name for the one geo location entity. */
typealias GeoLocationEntity = au.com.obtedex.businesslogic.entity.GeoLocationEntity
