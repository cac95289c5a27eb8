/*
 * Immutable value holding a suggestion's tracking fields; category is nullable but must be passed,
 * while position, suburbs and typed text default to null.
 */
package au.com.obtedex.feature.locationsearch.model

data class SuggestionsTrackingInfo(
    val selectionCount: Int,
    val label: String,
    val value: String,
    val category: String?,
    val position: Int? = null,
    val uiPosition: Int,
    val type: String,
    val sourceSuburb: String? = null,
    val targetSuburb: String? = null,
    val textTyped: String? = null
)
