package au.com.obtedex.ownersui.presentation.state

/** How the user relates to a property they track, as the owners screens show it. */
enum class ClaimantState {
    OWNER_AND_LIVE_HERE,
    LANDLORD,
    TENANT,
    JUST_CURIOUS,
}
