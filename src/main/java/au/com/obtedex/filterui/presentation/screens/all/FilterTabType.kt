/*
 * The three tabs the filter screen can select between.
 */
package au.com.obtedex.filterui.presentation.screens.all

enum class FilterTabType {
    BUY,
    RENT,
    SOLD,
}
