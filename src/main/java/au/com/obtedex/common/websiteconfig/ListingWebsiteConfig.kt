package au.com.obtedex.common.websiteconfig

/** The listing pages of the web site that the app opens itself instead of in a web view. */
interface ListingWebsiteConfig {
    /** Links starting with this open the sold listing in the app. */
    val deepLinkSoldListingUrl: String
}
