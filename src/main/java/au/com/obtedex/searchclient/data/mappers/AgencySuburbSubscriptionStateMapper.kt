/*
 * Copies one agency suburb subscription from the query result into an
 * AgencySuburbSubscriptionState, splitting it into the agency's details and the property report's
 * title, description and form URL.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.state.AgencyState
import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState
import au.com.obtedex.searchclient.businesslogic.state.PropertyReportState

/** Maps a suburb's agency subscription from the server to its state. */
object AgencySuburbSubscriptionStateMapper {

    /**
     * The agency id arrives as a string: "123" gives 123, while non-numeric text or a number
     * beyond Int range gives 0. Missing branding leaves both the colour and the logo URL null.
     */
    fun map(data: GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription) = AgencySuburbSubscriptionState(
        agencyState = AgencyState(
            agencyId = data.agencyId.toIntOrNull() ?: 0,
            agencyName = data.agencyName,
            agencyBackgroundColor = data.agencyBranding?.backgroundColour,
            agencyLogoUrl = data.agencyBranding?.logo?.url,
        ),
        propertyReport = PropertyReportState(
            title = data.propertyReport.title,
            description = data.propertyReport.description,
            formUrl = data.propertyReport.formUrl,
        ),
    )
}
