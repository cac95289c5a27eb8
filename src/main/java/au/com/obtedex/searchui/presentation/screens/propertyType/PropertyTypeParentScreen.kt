/*
 * Lists the two screens the property type screen can be opened from.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

enum class PropertyTypeParentScreen {
    SEARCH,
    ALL_FILTERS
}
