package au.com.obtedex.shortlistui.presentation.state

/** The orders the shortlist can be sorted in; the label is what the user's preference stores. */
enum class ShortlistSortOrder(val label: String) {
    NEWEST_TO_SHORTLIST("Newest to shortlist"),
    NEWEST_TO_MARKET("Newest to market"),
    LOWEST_PRICE("Lowest price"),
    HIGHEST_PRICE("Highest price"),
    SALE_DATE("Sale date"),
    LEASED_DATE("Leased date"),
    ;

    companion object {
        /** The order a stored label names; the default order for no label or an unknown one. */
        fun fromLabel(label: String?): ShortlistSortOrder =
            entries.firstOrNull { it.label == label } ?: NEWEST_TO_SHORTLIST
    }
}
