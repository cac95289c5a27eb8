/*
 * Turns GraphQL typeahead responses into business-layer suggestion entities. The public overload
 * for SuggestLocationsQuery data walks the returned list and passes each item to a private
 * overload. That overload picks the first populated type-specific fragment (suburb, area, region,
 * school or project) and sends it to the overload for that fragment type. The SuggestionsQuery
 * overloads map a flat list of suggested suburbs instead. Every method is named mapToEntity, so
 * Kotlin picks the overload by argument type, and missing top-level data gives an empty list
 * rather than an error.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.fragment.AreaSuggestionFragment
import au.com.obtedex.network.fragment.ProjectSuggestionFragment
import au.com.obtedex.network.fragment.RegionSuggestionFragment
import au.com.obtedex.network.fragment.SchoolSuggestionFragment
import au.com.obtedex.network.fragment.SuburbSuggestionFragment
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.AreaSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.LocationSuggestion
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.ProjectSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.RegionSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SchoolSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuburbSuggestionEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestLocationsEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestedSuburbEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestedSuburbsEntity

object SuggestLocationMapper {

    /**
     * A null response or a null suggestLocations list gives an empty list. Null items and items
     * with no recognised fragment are dropped, so the result is never null.
     */
    fun mapToEntity(data: SuggestLocationsQuery.Data?): SuggestLocationsEntity {
        return SuggestLocationsEntity(
            locationSuggestions = data?.suggestLocations?.mapNotNull {
                // mapNotNull drops both null items and items for which the private overload
                // returns null.
                it?.let { suggestion -> mapToEntity(suggestion) }
            } ?: emptyList()
        )
    }

    /**
     * Checks the inline fragments in a fixed order and returns the first non-null mapping. If
     * several were set, suburb wins over area, area over region, region over school, and school
     * over project. Returns null when none match, and the caller filters that out.
     */
    private fun mapToEntity(suggestLocation: SuggestLocationsQuery.SuggestLocation): LocationSuggestion? =
        suggestLocation.onSuburbSuggestion?.suburbSuggestionFragment?.let {
            mapToEntity(it)
        }
            ?: suggestLocation.onAreaSuggestion?.areaSuggestionFragment?.let {
                mapToEntity(it)
            }
            ?: suggestLocation.onRegionSuggestion?.regionSuggestionFragment?.let {
                mapToEntity(it)
            }
            ?: suggestLocation.onSchoolSuggestion?.schoolSuggestionFragment?.let {
                mapToEntity(it)
            }
            ?: suggestLocation.onProjectSuggestion?.projectSuggestionFragment?.let {
                mapToEntity(it)
            }

    /**
     * Suburb suggestions are the only ones here that carry both area and region; every value is
     * copied as-is.
     */
    private fun mapToEntity(suburbFragment: SuburbSuggestionFragment) = with(suburbFragment) {
        SuburbSuggestionEntity(
            displayName = displayName,
            nameSlug = nameSlug,
            state = state,
            name = name,
            postcode = postcode,
            area = area,
            region = region
        )
    }

    private fun mapToEntity(areaFragment: AreaSuggestionFragment) = with(areaFragment) {
        AreaSuggestionEntity(
            displayName = displayName,
            nameSlug = nameSlug,
            state = state,
            name = name
        )
    }

    private fun mapToEntity(regionFragment: RegionSuggestionFragment) = with(regionFragment) {
        RegionSuggestionEntity(
            displayName = displayName,
            nameSlug = nameSlug,
            name = name,
            state = state
        )
    }

    /**
     * School and project suggestions carry the same six fields and map the same way into their own
     * entity types.
     */
    private fun mapToEntity(schoolFragment: SchoolSuggestionFragment) = with(schoolFragment) {
        SchoolSuggestionEntity(
            displayName = displayName,
            nameSlug = nameSlug,
            state = state,
            name = name,
            postcode = postcode,
            suburb = suburb
        )
    }

    private fun mapToEntity(projectFragment: ProjectSuggestionFragment) = with(projectFragment) {
        ProjectSuggestionEntity(
            displayName = displayName,
            nameSlug = nameSlug,
            state = state,
            name = name,
            postcode = postcode,
            suburb = suburb
        )
    }

    /**
     * A null response, a null suggestedSuburbs or a null suggestions list all yield a
     * SuggestedSuburbsEntity with an empty list, never null.
     */
    fun mapToEntity(data: SuggestionsQuery.Data?): SuggestedSuburbsEntity {
        val suburbsSuggestion = data?.suggestedSuburbs
        // ::mapToEntity resolves to the Suggestion overload through the list's element type.
        val suggestions = suburbsSuggestion?.suggestions?.map(::mapToEntity) ?: emptyList()
        return SuggestedSuburbsEntity(suggestions)
    }

    /**
     * Only name is defaulted, with orEmpty turning null into an empty string; state, postcode and
     * slug are passed through unchanged.
     */
    fun mapToEntity(suggestion: SuggestionsQuery.Suggestion): SuggestedSuburbEntity =
        SuggestedSuburbEntity(
            name = suggestion.name.orEmpty(),
            state = suggestion.state,
            postcode = suggestion.postcode,
            slug = suggestion.slug
        )
}
