package au.com.obtedex.featureflag.feature

/**
 * Whether the vendor-leads banner shows on sold search results, and in which form.
 */
interface VendorLeadsFeature {
    val vendorLeadsFeatureStatus: VendorLeadsFeatureStatus
}

/**
 * Off hides the banner; Branded shows it with the agency's branding, Unbranded without.
 */
enum class VendorLeadsFeatureStatus {
    Off,
    Branded,
    Unbranded,
}
