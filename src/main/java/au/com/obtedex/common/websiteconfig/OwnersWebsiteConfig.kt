/*
 * Supplies the website URLs that owner features open, including a per-property report download
 * link.
 */
package au.com.obtedex.common.websiteconfig

interface OwnersWebsiteConfig {
    val followHomeFunnelUrl: String
    val apmTermsAndConditionsUrl: String
    fun downloadPropertyReportUrl(propertySlug: String): String
}
