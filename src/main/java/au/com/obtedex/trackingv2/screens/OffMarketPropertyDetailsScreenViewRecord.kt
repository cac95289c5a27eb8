/*
 * Records a visit to an off-market listing's details; endedAt copies all three fields into the
 * closed record.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.trackingv2.core.Screen
import com.valdavio.domain.pojo.OffMarketListingStatus

/** The details of off-market listing [preListingId] at [addressInfo], in [listingStatus]. */
class OffMarketPropertyDetailsScreenViewRecord(
    val preListingId: String,
    val addressInfo: AddressInfo? = null,
    val listingStatus: OffMarketListingStatus? = null,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.OFF_MARKET_DETAILS_VIEW, started, ended) {
    override fun endedAt(time: Long) = OffMarketPropertyDetailsScreenViewRecord(preListingId, addressInfo, listingStatus, started, time)

    /**
     * Only preListingId joins the base check of class, screen and times, so records that differ
     * only in addressInfo or listingStatus are equal; hashCode uses the same field to stay
     * consistent.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as OffMarketPropertyDetailsScreenViewRecord).preListingId == preListingId

    override fun hashCode() = super.hashCode() * 31 + preListingId.hashCode()
}
