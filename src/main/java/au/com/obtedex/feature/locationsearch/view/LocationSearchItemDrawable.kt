/*
 * Pairs left and right icon resource ids; 0 means no icon.
 */
package au.com.obtedex.feature.locationsearch.view

import androidx.annotation.DrawableRes

data class LocationSearchItemDrawable (
    @DrawableRes val left : Int = 0,
    @DrawableRes val right : Int = 0
)
