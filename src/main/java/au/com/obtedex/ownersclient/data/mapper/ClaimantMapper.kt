package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity

object ClaimantMapper {
    /**
     * Matching is exact and case-sensitive. Any other value, including an empty string, returns
     * null so the caller can choose a default.
     */
    fun mapToClaimantEntity(string: String): ClaimantEntity? {
        return when(string) {
            "Renter" -> ClaimantEntity.TENANT
            "Watcher" -> ClaimantEntity.JUST_CURIOUS
            "Owner" -> ClaimantEntity.OWNER_AND_LIVE_HERE
            "Investor" -> ClaimantEntity.LANDLORD
            else -> null
        }
    }

    /** The server's claimant name as the screens show it; matched as mapToClaimantEntity matches, null otherwise. */
    fun mapToClaimantState(string: String): ClaimantType? = mapToClaimantEntity(string)?.let { ClaimantType.valueOf(it.name) }

    /** The value tracking reports for a relationship: the server's claimant name. */
    fun toTrackingValue(claimant: ClaimantType): String = toClaimantValue(claimant)

    /** The same value, in the form the research owners dashboard calls it on the relationship. */
    @JvmName("trackingValueOf")
    fun ClaimantType.toTrackingValue(): String = toClaimantValue(this)

    /** The server's claimant name for a relationship, the inverse of mapToClaimantState. */
    fun toClaimantValue(claimant: ClaimantType): String = when (claimant) {
        ClaimantType.TENANT -> "Renter"
        ClaimantType.JUST_CURIOUS -> "Watcher"
        ClaimantType.OWNER_AND_LIVE_HERE -> "Owner"
        ClaimantType.LANDLORD -> "Investor"
    }
}
