/*
 * Events the colour screen's view model handles: one hands over the theme's palette, the other the
 * new search query.
 */
package au.com.obtedex.debugui.screen.calibration.colour

import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.core.ui.base.UiEvent

sealed class ColourScreenEvent : UiEvent {
    /** The palette of the theme in use. */
    data class InitialiseScreen(val colors: DomainColors) : ColourScreenEvent()

    data class OnQueryChanged(val query: String) : ColourScreenEvent()
}
