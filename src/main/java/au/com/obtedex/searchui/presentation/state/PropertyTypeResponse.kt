package au.com.obtedex.searchui.presentation.state

/** What the property-type screen reports when it closes. */
data class PropertyTypeResponse(
    val isSearchButtonClicked: Boolean,
    val propertyTypeChanged: Boolean,
)
