package au.com.obtedex.shortlistclient.bussinesslogic.state

/**
 * The partner who owns a shared shortlist, as shown on the invite screen, with the first two
 * listing images of that shortlist and its size.
 */
data class SharedShortlistPartnerInfoState(
    val partnerFirstName: String? = null,
    val partnerLastName: String? = null,
    val partnerUserId: Int? = null,
    val partnerHeroImageUrl: String? = null,
    val partnerEmail: String? = null,
    val partnersFirstListingImageUrl: String? = null,
    val partnersSecondListingImageUrl: String? = null,
    val numberOfSharedShortListItems: Int = 0,
)
