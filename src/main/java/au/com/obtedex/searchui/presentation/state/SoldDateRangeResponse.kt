package au.com.obtedex.searchui.presentation.state

/** What the sold-date-range screen reports when it closes. */
data class SoldDateRangeResponse(
    val isSearchButtonClicked: Boolean,
    val soldDateRangeChanged: Boolean,
)
