/*
 * Lists the screens that can open the property type picker.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype.old

enum class PropertyTypeParentScreen {
    SEARCH,
    ALL_FILTERS
}
