package au.com.obtedex.ownersclient.businesslogic.state

/** The owners web pages the research screens open: a property's report or appraisal request, and the guides and notices. */
sealed class GetOwnersWebsiteConfigParamsState {
    data class DownloadProperty(val propertySlug: String) : GetOwnersWebsiteConfigParamsState()
    data class RequestAppraisal(val propertySlug: String) : GetOwnersWebsiteConfigParamsState()
    object TermsAndConditions : GetOwnersWebsiteConfigParamsState()
    object BuyingGuide : GetOwnersWebsiteConfigParamsState()
    object SavingForDeposit : GetOwnersWebsiteConfigParamsState()
    object SellingGuide : GetOwnersWebsiteConfigParamsState()
    object DomainInsightsFAQ : GetOwnersWebsiteConfigParamsState()
    object CopyrightNotices : GetOwnersWebsiteConfigParamsState()
}
