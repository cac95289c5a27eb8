/*
 * Common search-result contract: fixed id, price and location, plus mutable shortlisted and viewed
 * flags.
 */
package au.com.obtedex.core.ui.state

import au.com.obtedex.businesslogic.entity.GeoLocationEntity

interface SearchListingState {
    val geoLocation: GeoLocationEntity?
    var shortlisted: Boolean
    var viewed: Boolean
    val id: String
    val price: String
}
