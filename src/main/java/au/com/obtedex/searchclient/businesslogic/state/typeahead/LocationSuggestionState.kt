/*
 * Models the type-ahead's location results as one sealed interface with five data classes, so a
 * `when` over a suggestion can cover every kind without an else branch. Each kind fixes its
 * SuggestionType through a getter. None of these five classes returns CURRENT_LOCATION,
 * RECENT_ITEM or SUGGESTION_OPEN_FILTER.
 */
package au.com.obtedex.searchclient.businesslogic.state.typeahead

/** A location the type-ahead suggests; each kind says which [SuggestionType] it is. */
sealed interface LocationSuggestionState {
    val displayName: String
    val nameSlug: String
    val name: String
    val type: SuggestionType
}

/**
 * Only the suburb kind carries area and region names as well as state and postcode.
 */
data class SuburbSuggestionState(
    override val displayName: String = "",
    override val nameSlug: String = "",
    override val name: String = "",
    val state: String? = null,
    val postcode: String? = null,
    val area: String? = null,
    val region: String? = null,
) : LocationSuggestionState {
    /**
     * type is a getter rather than a constructor property, so it cannot be set or copied and plays
     * no part in the data class's equals, hashCode or toString.
     */
    override val type: SuggestionType get() = SuggestionType.SUBURB
}

data class AreaSuggestionState(
    override val displayName: String = "",
    override val nameSlug: String = "",
    override val name: String = "",
    val state: String? = null,
) : LocationSuggestionState {
    override val type: SuggestionType get() = SuggestionType.AREA
}

data class RegionSuggestionState(
    override val displayName: String = "",
    override val nameSlug: String = "",
    override val name: String = "",
    val state: String? = null,
) : LocationSuggestionState {
    override val type: SuggestionType get() = SuggestionType.REGION
}

data class SchoolSuggestionState(
    override val displayName: String = "",
    override val nameSlug: String = "",
    override val name: String = "",
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
) : LocationSuggestionState {
    override val type: SuggestionType get() = SuggestionType.SCHOOL
}

data class ProjectSuggestionState(
    override val displayName: String = "",
    override val nameSlug: String = "",
    override val name: String = "",
    val state: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
) : LocationSuggestionState {
    override val type: SuggestionType get() = SuggestionType.PROJECT
}
