package au.com.obtedex.ownersclient.data.mapper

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
}
