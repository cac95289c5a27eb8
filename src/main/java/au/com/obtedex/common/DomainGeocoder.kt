package au.com.obtedex.common

/**
 * Defines a familiar interface for working with location-related data
 */
interface DomainGeocoder {

}
