/*
 * Holds what a vendor leads banner needs: a feature status and an optional agency suburb
 * subscription.
 */
package au.com.obtedex.searchui.state

import au.com.obtedex.featureflag.feature.VendorLeadsFeatureStatus
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState

/**
 * Defaults to the feature being Off, with a null subscription.
 */
data class VendorLeadsBannerState(
    val vendorLeadsFeatureStatus: VendorLeadsFeatureStatus = VendorLeadsFeatureStatus.Off,
    val agencySuburbSubscriptionState: AgencySuburbSubscriptionState? = null
)
