/*
 * Defines a GraphQL query that asks the server for location suggestions that match a text prefix,
 * optionally limited to chosen suggestion types. Apollo uses the query in this order: it writes
 * the two variables through serializeVariables, sends either the document text or the fixed id,
 * then reads the JSON reply with the adapter from adapter() into Data. Data holds a nullable list
 * of SuggestLocation. Each SuggestLocation has six nullable wrapper fields, one for each inline
 * fragment in the document. Only the wrappers whose type condition fits the returned object's
 * concrete type can carry a parsed fragment. Every class compares by value, so equal variables or
 * equal replies give equal objects and equal hash codes.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.SuggestLocationsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.SuggestLocationsQuery_VariablesAdapter
import au.com.obtedex.network.fragment.AreaSuggestionFragment
import au.com.obtedex.network.fragment.PostcodeSuggestionFragment
import au.com.obtedex.network.fragment.ProjectSuggestionFragment
import au.com.obtedex.network.fragment.RegionSuggestionFragment
import au.com.obtedex.network.fragment.SchoolSuggestionFragment
import au.com.obtedex.network.fragment.SuburbSuggestionFragment
import au.com.obtedex.network.type.LocationSuggestionType

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

/**
 * prefixText maps to the required String! variable. locationTypes maps to the optional list
 * variable. Optional lets a caller tell leaving the variable out (Absent) apart from sending an
 * explicit null (Present(null)).
 */
class SuggestLocationsQuery(
    val prefixText: String,
    locationTypes: Optional<List<LocationSuggestionType?>?>
) : Query<SuggestLocationsQuery.Data> {
    /**
     * The list and its elements are both nullable, which mirrors [LocationSuggestionType] in the
     * document, where neither the list nor its items are marked non-null.
     */
    val locationTypes: Optional<List<LocationSuggestionType?>?> = locationTypes
    /**
     * Returns a fixed operation identifier. Apollo can send it instead of the full document text
     * when persisted queries are in use.
     */
    override fun id(): String {
        return "a0c75b2ab849dff70091fdf2b72b64eb56a04a6035cdf4c648a1e202ba267d65"
    }

    /**
     * The returned text includes the fragment definitions, not only the query body, so the server
     * gets a self-contained document.
     */
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT, "SuggestLocations", because
     * the server looks up the operation by that name.
     */
    override fun name(): String {
        return "SuggestLocations"
    }

    /**
     * Hands the real writing to the variables adapter. withDefaultValues is passed through
     * unchanged so the adapter decides whether to write defaults.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        SuggestLocationsQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * The schema type is fully qualified because the imported name Query already refers to
     * Apollo's Query interface, which this class implements.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = au.com.obtedex.network.type.Query.type
    ).build()

    /**
     * obj() wraps the object-style response adapter for Data into the Adapter<Data> that Apollo
     * uses to parse the "data" object of the reply.
     */
    override fun adapter(): Adapter<Data> {
        return SuggestLocationsQuery_ResponseAdapter.Data.obj()
    }

    /**
     * Two queries are equal only when both variables match. The locationTypes check relies on
     * Optional's own equals, so Absent and Present(null) count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestLocationsQuery) return false
        if (prefixText != other.prefixText) return false
        if (locationTypes != other.locationTypes) return false
        return true
    }

    /**
     * Standard 31-multiplier combination. For example, if prefixText hashes to 5 and locationTypes
     * to 2, the result is 31 * 5 + 2 = 157.
     */
    override fun hashCode(): Int {
        var result = prefixText.hashCode()
        result = 31 * result + locationTypes.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuggestLocationsQuery(prefixText=$prefixText, locationTypes=$locationTypes)"
    }

    /**
     * The reply's root object. A null suggestLocations is kept separate from an empty list, and
     * single entries may also be null.
     */
    class Data(
        val suggestLocations: List<SuggestLocation?>?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (suggestLocations != other.suggestLocations) return false
            return true
        }

        /**
         * Kotlin's hashCode on a nullable receiver gives 0 when suggestLocations is null, so a
         * missing list still hashes without throwing.
         */
        override fun hashCode(): Int {
            return suggestLocations.hashCode()
        }

        override fun toString(): String {
            return "Data(suggestLocations=$suggestLocations)"
        }
    }

    /**
     * One returned suggestion. __typename is always present because the document selects it on
     * every item, while the six wrappers stay null unless their type condition applies.
     */
    class SuggestLocation(
        val __typename: String,
        val onAreaSuggestion: OnAreaSuggestion?,
        val onRegionSuggestion: OnRegionSuggestion?,
        val onSuburbSuggestion: OnSuburbSuggestion?,
        val onSchoolSuggestion: OnSchoolSuggestion?,
        val onProjectSuggestion: OnProjectSuggestion?,
        val onPostcodeSuggestion: OnPostcodeSuggestion?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuggestLocation) return false
            // The type name is checked first, so suggestions of different concrete types are
            // unequal even when all their wrappers are null.
            if (__typename != other.__typename) return false
            if (onAreaSuggestion != other.onAreaSuggestion) return false
            if (onRegionSuggestion != other.onRegionSuggestion) return false
            if (onSuburbSuggestion != other.onSuburbSuggestion) return false
            if (onSchoolSuggestion != other.onSchoolSuggestion) return false
            if (onProjectSuggestion != other.onProjectSuggestion) return false
            if (onPostcodeSuggestion != other.onPostcodeSuggestion) return false
            return true
        }

        /**
         * Each null wrapper adds 0 before the next multiply. For example, with __typename hashing
         * to 1 and every wrapper null, the result is 1 * 31^6.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onAreaSuggestion?.hashCode() ?: 0)
            result = 31 * result + (onRegionSuggestion?.hashCode() ?: 0)
            result = 31 * result + (onSuburbSuggestion?.hashCode() ?: 0)
            result = 31 * result + (onSchoolSuggestion?.hashCode() ?: 0)
            result = 31 * result + (onProjectSuggestion?.hashCode() ?: 0)
            result = 31 * result + (onPostcodeSuggestion?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SuggestLocation(__typename=$__typename, onAreaSuggestion=$onAreaSuggestion" +
                ", onRegionSuggestion=$onRegionSuggestion, onSuburbSuggestion=$onSuburbSuggestion" +
                ", onSchoolSuggestion=$onSchoolSuggestion, onProjectSuggestion=$onProjectSuggestion" +
                ", onPostcodeSuggestion=$onPostcodeSuggestion)"
        }
    }

    /**
     * Wrapper for the "on AreaSuggestion" branch. Its fragment is non-null, so an instance exists
     * only when the area fields were present. The inner __typename comes from that branch's own
     * selection.
     */
    class OnAreaSuggestion(
        val __typename: String,
        val areaSuggestionFragment: AreaSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAreaSuggestion) return false
            if (__typename != other.__typename) return false
            if (areaSuggestionFragment != other.areaSuggestionFragment) return false
            return true
        }

        /**
         * Combines the type name and fragment hashes the same way as the outer classes, which
         * keeps equal wrappers in the same hash bucket.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + areaSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnAreaSuggestion(__typename=$__typename, areaSuggestionFragment=$areaSuggestionFragment)"
        }
    }

    /**
     * Wrapper for the "on RegionSuggestion" branch. RegionSuggestionFragment selects the same four
     * fields as the area fragment.
     */
    class OnRegionSuggestion(
        val __typename: String,
        val regionSuggestionFragment: RegionSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRegionSuggestion) return false
            if (__typename != other.__typename) return false
            if (regionSuggestionFragment != other.regionSuggestionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + regionSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnRegionSuggestion(__typename=$__typename, regionSuggestionFragment=$regionSuggestionFragment)"
        }
    }

    /**
     * Wrapper for the "on SuburbSuggestion" branch. Its fragment selects the most fields, adding
     * postcode, area and region to the shared four.
     */
    class OnSuburbSuggestion(
        val __typename: String,
        val suburbSuggestionFragment: SuburbSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSuburbSuggestion) return false
            if (__typename != other.__typename) return false
            if (suburbSuggestionFragment != other.suburbSuggestionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + suburbSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnSuburbSuggestion(__typename=$__typename, suburbSuggestionFragment=$suburbSuggestionFragment)"
        }
    }

    /**
     * Wrapper for the "on SchoolSuggestion" branch. Its fragment adds suburb and postcode to the
     * shared fields.
     */
    class OnSchoolSuggestion(
        val __typename: String,
        val schoolSuggestionFragment: SchoolSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSchoolSuggestion) return false
            if (__typename != other.__typename) return false
            if (schoolSuggestionFragment != other.schoolSuggestionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + schoolSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnSchoolSuggestion(__typename=$__typename, schoolSuggestionFragment=$schoolSuggestionFragment)"
        }
    }

    /**
     * Wrapper for the "on ProjectSuggestion" branch. It selects the same extra fields as the
     * school fragment, suburb and postcode.
     */
    class OnProjectSuggestion(
        val __typename: String,
        val projectSuggestionFragment: ProjectSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnProjectSuggestion) return false
            if (__typename != other.__typename) return false
            if (projectSuggestionFragment != other.projectSuggestionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + projectSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnProjectSuggestion(__typename=$__typename, projectSuggestionFragment=$projectSuggestionFragment)"
        }
    }

    /**
     * Wrapper for the "on PostcodeSuggestion" branch. Unlike the other five fragments, its
     * fragment selects no state field.
     */
    class OnPostcodeSuggestion(
        val __typename: String,
        val postcodeSuggestionFragment: PostcodeSuggestionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPostcodeSuggestion) return false
            if (__typename != other.__typename) return false
            if (postcodeSuggestionFragment != other.postcodeSuggestionFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + postcodeSuggestionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnPostcodeSuggestion(__typename=$__typename, postcodeSuggestionFragment=$postcodeSuggestionFragment)"
        }
    }

    /**
     * Holds the query text shared by every instance, since it does not depend on the variables.
     */
    companion object {
        /**
         * Uses a getter, so the string is produced on each access rather than stored in a field.
         * The text declares exactly the two variables that serializeVariables writes, $prefixText
         * and $locationTypes. It also requests __typename both at the top of each item and inside
         * each branch, which fills the matching __typename properties above.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SuggestLocations(\$prefixText: String!, \$locationTypes: [LocationSuggestionType]) { suggestLocations(prefixText: \$prefixText, locationTypes: \$locationTypes) { __typename ... on AreaSuggestion { __typename ...AreaSuggestionFragment } ... on RegionSuggestion { __typename ...RegionSuggestionFragment } ... on SuburbSuggestion { __typename ...SuburbSuggestionFragment } ... on SchoolSuggestion { __typename ...SchoolSuggestionFragment } ... on ProjectSuggestion { __typename ...ProjectSuggestionFragment } ... on PostcodeSuggestion { __typename ...PostcodeSuggestionFragment } } }  fragment AreaSuggestionFragment on AreaSuggestion { displayName nameSlug name state }  fragment RegionSuggestionFragment on RegionSuggestion { displayName nameSlug name state }  fragment SuburbSuggestionFragment on SuburbSuggestion { displayName nameSlug name state postcode area region }  fragment SchoolSuggestionFragment on SchoolSuggestion { displayName nameSlug name state suburb postcode }  fragment ProjectSuggestionFragment on ProjectSuggestion { displayName nameSlug name state suburb postcode }  fragment PostcodeSuggestionFragment on PostcodeSuggestion { displayName nameSlug name postcode }"
    }
}
