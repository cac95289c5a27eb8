/*
 * Lists the fixed set of cities offered as suggestions. Each city has a display label, a region
 * text, a state code and a flag that chooses which location field carries the region. The
 * companion extension turns any city into a recent-search entry, so a suggested city can be
 * handled like a saved search.
 */
package au.com.obtedex.homeui.presentation.model

import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity

/**
 * isArea defaults to false. Only BRISBANE, PERTH, ADELAIDE and HOBART set it to true.
 */
enum class SuggestedCity(
    val label: String,
    val regionKey: String,
    val stateKey: String,
    val isArea: Boolean = false,
) {
    SYDNEY(
        label = "Sydney",
        regionKey = "Sydney Region",
        stateKey = "NSW",
    ),

    MELBOURNE(
        label = "Melbourne",
        regionKey = "Melbourne Region",
        stateKey = "VIC",
    ),

    BRISBANE(
        label = "Brisbane",
        regionKey = "Brisbane Region",
        stateKey = "QLD",
        isArea = true,
    ),

    PERTH(
        label = "Perth",
        regionKey = "Perth & Surrounds",
        stateKey = "WA",
        isArea = true,
    ),

    ADELAIDE(
        label = "Adelaide",
        regionKey = "Adelaide",
        stateKey = "SA",
        isArea = true,
    ),

    HOBART(
        label = "Hobart",
        regionKey = "Hobart - Greater Area",
        stateKey = "TAS",
        isArea = true,
    ),

    DARWIN(
        label = "Darwin",
        regionKey = "Darwin Region",
        stateKey = "NT",
    ),

    CANBERRA(
        label = "Canberra",
        regionKey = "Canberra",
        stateKey = "ACT",
    ),
    ;

    companion object {
        /**
         * Builds a search entry whose single location carries only a name and a state, with no
         * postcode or coordinates. Its name joins region and state, e.g. "Perth & Surrounds, WA".
         */
        fun SuggestedCity.toRecentSearchEntity(): RecentSearchEntity {
            // The flag sends regionKey to exactly one field and leaves the other null. For HOBART
            // this gives area "Hobart - Greater Area", region null and state "TAS". For SYDNEY it
            // gives region "Sydney Region" and area null.
            return RecentSearchEntity(
                savedSearchName = "$regionKey, $stateKey",
                searchCriteria = SearchCriteriaEntity(
                    locations = listOf(
                        SearchLocationInfoEntity(
                            area = if (isArea) regionKey else null,
                            region = if (!isArea) regionKey else null,
                            state = stateKey,
                        ),
                    ),
                ),
            )
        }
    }
}
