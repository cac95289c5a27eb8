/*
 * Describes a GraphQL query that sends one suburb slug and turns the reply into an agency's
 * subscription details: its identity, optional branding and a property report form. Apollo writes
 * suburbSlug through the variables adapter, sends the query text or id, and reads the reply
 * through the response adapter into the nested Data classes. The fields of those classes mirror
 * the selection in OPERATION_DOCUMENT.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetAgencySuburbSubscriptionQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetAgencySuburbSubscriptionQuery_VariablesAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * Query for getting an agency suburb subscription
 */
data class GetAgencySuburbSubscriptionQuery(
    val suburbSlug: String
) : Query<GetAgencySuburbSubscriptionQuery.Data> {
    override fun id(): String = "f494e84bf44b82a1c96c4600020e322786b679ca782503f53722dbc082c72a48"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetAgencySuburbSubscription"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetAgencySuburbSubscriptionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = au.com.obtedex.network.type.Query.type
    ).build()

    override fun adapter(): Adapter<Data> = GetAgencySuburbSubscriptionQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is nullable, so callers must handle a reply that has no subscription for the
     * slug.
     */
    data class Data(
        val agencySuburbSubscription: AgencySuburbSubscription?
    ) : Query.Data

    /**
     * agencyId and propertyReport are non-null and always present in decoded data, while
     * agencyName and agencyBranding may be absent.
     */
    data class AgencySuburbSubscription(
        val agencyId: String,
        val agencyName: String?,
        val agencyBranding: AgencyBranding?,
        val propertyReport: PropertyReport
    )

    /**
     * logo and backgroundColour are nullable independently, so either one may be set without the
     * other.
     */
    data class AgencyBranding(
        val logo: Logo?,
        val backgroundColour: String?
    )

    data class Logo(
        val url: String
    )

    data class PropertyReport(
        val title: String,
        val description: String,
        val formUrl: String
    )

    companion object {
        /**
         * The logo url is requested with fixed fitIn, imageSize and imageFormat arguments, so
         * getting a different image from the server means editing this text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetAgencySuburbSubscription(\$suburbSlug: String!) { agencySuburbSubscription(suburbSlug: \$suburbSlug) { agencyId agencyName agencyBranding { logo { url(fitIn: true, imageSize: SEARCH_LISTINGS_AGENCY_SKELETON_BRANDING_LOGO, imageFormat: WEBP) } backgroundColour } propertyReport { title description formUrl } } }"
    }
}
