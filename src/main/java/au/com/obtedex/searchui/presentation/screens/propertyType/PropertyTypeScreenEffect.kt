package au.com.obtedex.searchui.presentation.screens.propertyType

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse

/** One-off effects of the property-type screen. */
sealed class PropertyTypeScreenEffect : UiEffect {
    /** The screen closed with its choices applied; the response tells the caller what changed. */
    data class OnScreenApplied(val data: PropertyTypeResponse) : PropertyTypeScreenEffect()
}
