/*
 * Flattens a record's GA4 parameter groups, and the user fields of its super properties, into
 * string maps for GA4 events. Each group object becomes a Gson JSON tree, and each tree entry
 * becomes a key made of the group prefix and the snake-cased field name. The user map is filled
 * field by field. Both maps are linked maps, so keys come out in the order they were put.
 */
package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AdParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.FunnelParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.LeadParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SchoolInfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import com.google.gson.Gson
import com.google.gson.JsonPrimitive

/**
 * Flattens the GA4 parameter groups of a record into GA4 event parameters: each set value of a
 * group becomes "<group>_<field_in_snake_case>" with its text. Values left null are left out.
 */
object GA4GroupingParametersHelper {

    /**
     * One Gson with default settings is shared: it names each entry after the Kotlin property,
     * which toSnakeCase then rewrites.
     */
    private val gson = Gson()

    fun createCommonEventParameterGrouping(
        elementParameters: ElementParameters? = null,
        schoolInfoParameters: SchoolInfoParameters? = null,
        searchParameters: SearchParameters? = null,
        listingParameters: ListingParameters? = null,
        agencyParameters: AgencyParameters? = null,
        propertyParameters: PropertyParameters? = null,
        infoParameters: InfoParameters? = null,
        leadParameters: LeadParameters? = null,
        funnelParameters: FunnelParameters? = null,
        adParameters: AdParameters? = null,
    ): Map<String, String> = linkedMapOf<String, String>().apply {
        // Groups are put in this fixed order, not the parameter order; school, for instance, comes
        // after info. Each group has its own prefix, so fields of different groups never share a
        // key.
        putGroup("element", elementParameters)
        putGroup("search", searchParameters)
        putGroup("listing", listingParameters)
        putGroup("agency", agencyParameters)
        putGroup("property", propertyParameters)
        putGroup("info", infoParameters)
        putGroup("school", schoolInfoParameters)
        putGroup("lead", leadParameters)
        putGroup("funnel", funnelParameters)
        putGroup("ad", adParameters)
    }

    /** The user parameters of the super properties, or null when none is set. */
    fun createUserParameterGrouping(superProperties: SuperProperties): Map<String, String>? =
        linkedMapOf<String, String>().apply {
            // True gives "logged in" and false gives "logged out"; null leaves the key out.
            superProperties.isLoggedIn?.let { put("user_login_status", if (it) "logged in" else "logged out") }
            superProperties.userId?.let { put("user_id", it.toString()) }
            superProperties.subjectId?.let { put("user_subject_id", it) }
            superProperties.userToken?.let { put("user_token", it) }
            // An empty goals list counts as unset, so no empty user_goals is sent; two goals are
            // joined as "first,second", with no space.
            superProperties.userGoals?.takeIf { it.isNotEmpty() }?.let { put("user_goals", it.joinToString(",")) }
            superProperties.clientVersion?.let { put("user_client_version", it) }
        }.takeIf { it.isNotEmpty() }

    /**
     * The parameters must serialise to a JSON object; asJsonObject throws otherwise, as it would
     * for a bare string.
     */
    private fun MutableMap<String, String>.putGroup(group: String, parameters: Any?) {
        if (parameters == null) return
        // Gson leaves null fields out of the tree, so only set values are sent.
        gson.toJsonTree(parameters).asJsonObject.entrySet().forEach { (field, value) ->
            val text = if (value is JsonPrimitive) value.asString else value.toString()
            // A primitive gives its plain text, so the number 3 becomes "3" and a string stays
            // unquoted; a nested list or object keeps its JSON text. With AdParameters adUnitId
            // set to "x", the entry is ad_ad_unit_id = "x".
            put(group + "_" + field.toSnakeCase(), text)
        }
    }

    /**
     * Puts an underscore before each capital that follows a lowercase letter or digit, then
     * lowercases the result: leadFormPostcode gives lead_form_postcode, and "aBC" gives "a_bc".
     */
    private fun String.toSnakeCase(): String =
        replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}
