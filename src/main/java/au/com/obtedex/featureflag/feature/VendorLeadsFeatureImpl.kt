package au.com.obtedex.featureflag.feature

import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import javax.inject.Inject

/**
 * Reads the vendor-leads variant ("branded", "unbranded", anything else is off) each time it is
 * asked.
 */
class VendorLeadsFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager
) : VendorLeadsFeature {
    override val vendorLeadsFeatureStatus: VendorLeadsFeatureStatus
        get() = when (abTestManager.getStringVariant(VENDOR_LEADS_KEY).lowercase()) {
            "branded" -> VendorLeadsFeatureStatus.Branded
            "unbranded" -> VendorLeadsFeatureStatus.Unbranded
            else -> VendorLeadsFeatureStatus.Off
        }

    private companion object {
        const val VENDOR_LEADS_KEY = "VendorLeads"
    }
}
