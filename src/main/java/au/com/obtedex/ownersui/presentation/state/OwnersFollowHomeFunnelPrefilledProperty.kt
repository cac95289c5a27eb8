package au.com.obtedex.ownersui.presentation.state

/** The property handed to the follow-home web funnel so that it opens with it filled in. */
data class OwnersFollowHomeFunnelPrefilledProperty(
    val propertySlug: String? = null,
    val propertyId: String? = null,
    val propertyAddress: String? = null,
)
