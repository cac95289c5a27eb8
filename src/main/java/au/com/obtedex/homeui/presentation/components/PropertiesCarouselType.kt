/*
 * Lists the three kinds of property carousel a caller can choose.
 */
package au.com.obtedex.homeui.presentation.components

enum class PropertiesCarouselType {
    RECENTLY_VIEWED,
    USER_RECOMMENDATIONS,
    RECENTLY_SOLD,
}
