package au.com.obtedex.searchclient.businesslogic.state

import au.com.obtedex.data.search.state.AgencyState

/** The agency that holds a suburb's vendor-leads subscription, with the property report it offers. */
data class AgencySuburbSubscriptionState(
    val agencyState: AgencyState? = null,
    val propertyReport: PropertyReportState,
)

/** The property report banner's texts and the form it opens. */
data class PropertyReportState(
    val title: String,
    val description: String,
    val formUrl: String,
)
