package au.com.obtedex.feature.locationsearch.model

/**
 * What the trackers report when a location suggestion is chosen. Each kind of suggestion fills
 * the fields it knows; the rest stay null.
 */
sealed class TypeaheadSuggestionTrackingInfo {
    abstract val type: String
    open val category: String? = null
    open val selectionCount: Int? = null
    open val label: String? = null
    open val value: String? = null
    open val position: Int? = null
    open val uiPosition: Int? = null
    open val sourceSuburb: String? = null
    open val targetSuburb: String? = null
    open val textTyped: String? = null

    /** A suburb suggested next to one already chosen. */
    abstract class SuburbSuggestion : TypeaheadSuggestionTrackingInfo() {
        override val type = "suburb"
    }

    /** A suggestion that matches the text typed. */
    abstract class AutocompleteSuggestion : TypeaheadSuggestionTrackingInfo() {
        override val type = "autocomplete"
    }

    /** The suburbs of one postcode, chosen together. */
    abstract class PostcodeSuggestion : TypeaheadSuggestionTrackingInfo() {
        override val type = "postcode"
    }
}
