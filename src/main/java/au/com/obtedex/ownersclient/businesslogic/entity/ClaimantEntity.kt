package au.com.obtedex.ownersclient.businesslogic.entity

/** How the user relates to a property they track. */
enum class ClaimantEntity {
    OWNER_AND_LIVE_HERE,
    LANDLORD,
    TENANT,
    JUST_CURIOUS,
}
