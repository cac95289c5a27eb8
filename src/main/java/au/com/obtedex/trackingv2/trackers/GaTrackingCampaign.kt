/*
 * Holds an optional category, action and campaign URL for one tracking campaign.
 */
package au.com.obtedex.trackingv2.trackers

data class GaTrackingCampaign (val category: String? = null, val action: String? = null, val campaignUrl: String? = null)
