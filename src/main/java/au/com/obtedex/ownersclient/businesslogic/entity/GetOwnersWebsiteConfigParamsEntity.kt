package au.com.obtedex.ownersclient.businesslogic.entity

/** The owners pages that open on the website; the use case gives each one's address. */
sealed class GetOwnersWebsiteConfigParamsEntity {
    object FollowHomeFunnel : GetOwnersWebsiteConfigParamsEntity()
    object APMTermsAndConditions : GetOwnersWebsiteConfigParamsEntity()
    data class DownloadPropertyReport(val propertySlug: String) : GetOwnersWebsiteConfigParamsEntity()
}
