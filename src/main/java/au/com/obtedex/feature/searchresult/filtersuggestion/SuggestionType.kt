/*
 * Lists suggestion card kinds with their title flag, description and action label; getTitleByType
 * must handle each constant.
 */
package au.com.obtedex.feature.searchresult.filtersuggestion

enum class SuggestionType(
    val shouldShowTitle: Boolean,
    val description: String,
    val filterActionText: String,
) {
    SUGGESTION_OPEN_FILTER(
        shouldShowTitle = true,
        description = "Want better matches? Tell us more",
        filterActionText = "Add",
    ),
}
