/*
 * Immutable tracking inputs where every field defaults to null, so callers supply only what they
 * know.
 */
package au.com.obtedex.propertyalerts.model

import au.com.obtedex.data.user.UserAccount

data class TrackingDataState(
    val trackingMetaData: String? = null,
    val userAccount: UserAccount? = null,
    val totalResultCount: Int? = null,
    val pageName: String? = null
)
