package au.com.obtedex.data.claimant

/** How the user is related to a property they track. */
enum class ClaimantType { OWNER_AND_LIVE_HERE, LANDLORD, TENANT, JUST_CURIOUS }
