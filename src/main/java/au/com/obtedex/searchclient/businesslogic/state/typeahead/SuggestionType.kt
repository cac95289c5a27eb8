package au.com.obtedex.searchclient.businesslogic.state.typeahead

/** What a type-ahead row stands for; it picks the row's icon and its caption. */
enum class SuggestionType {
    SUBURB,
    AREA,
    REGION,
    SCHOOL,
    PROJECT,
    CURRENT_LOCATION,
    RECENT_ITEM,
    SUGGESTION_OPEN_FILTER,
}
