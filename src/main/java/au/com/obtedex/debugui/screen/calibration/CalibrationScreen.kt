/*
 * Shows the debug calibration tab. A button bar switches between sizes, icons, text styles,
 * shadows and colours, and the chosen part is drawn beneath it. The selection lives in remembered
 * state inside CalibrationScreen: ButtonBarComponent only reports choices through its callback,
 * and the when block redraws the matching part. The text-style part lists the theme's typography,
 * with each name rendered in its own style.
 */
package au.com.obtedex.debugui.screen.calibration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.debugui.screen.calibration.colour.ColourScreen
import au.com.obtedex.debugui.screen.calibration.component.ButtonBarComponent
import au.com.obtedex.debugui.screen.calibration.component.IconComponent
import au.com.obtedex.debugui.screen.calibration.component.ShadowComponent
import au.com.obtedex.debugui.screen.calibration.component.SizeComponent

/** The calibration tab: the button bar, and below it the part it selects (sizes first). */
@Composable
internal fun CalibrationScreen() {
    // Remembered across recompositions but not saved, so the selection goes back to SIZE when this
    // screen leaves the composition and comes back.
    val selected = remember { mutableStateOf(CalibrationSelectedScreen.SIZE) }
    Column(modifier = Modifier.fillMaxSize()) {
        // Writing the new value triggers a recomposition, which redraws both the bar highlight and
        // the part below.
        ButtonBarComponent(selectedButton = selected.value, onScreenSelected = { selected.value = it })
        // Only one part is composed at a time, so switching drops the previous part along with its
        // remembered state.
        when (selected.value) {
            CalibrationSelectedScreen.SIZE -> SizeComponent()
            CalibrationSelectedScreen.ICON -> IconComponent()
            CalibrationSelectedScreen.FONT -> FontSamples()
            CalibrationSelectedScreen.SHADOW -> ShadowComponent()
            CalibrationSelectedScreen.COLOUR -> ColourScreen()
        }
    }
}

/** Each text style of the theme, written in itself. */
@Composable
private fun FontSamples() {
    // Read from the composition local, so the samples follow whatever typography the surrounding
    // theme provides.
    val typography = LocalDomainTypography.current
    val styles = listOf(
        "Page heading" to typography.pageHeading,
        "Heading" to typography.heading,
        "Subheading" to typography.subheading,
        "Lead" to typography.lead,
        "Body" to typography.body,
        "Body bold" to typography.bodyBold,
        "Caption" to typography.caption,
        "Caption bold" to typography.captionBold,
        "Mini" to typography.mini,
        "Overline" to typography.overline,
    )
    // The column scrolls vertically and is padded by the theme's m dimension.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(LocalDomainDimension.current.m)) {
        // Each label is drawn in the style it names, so the text itself shows what that style
        // looks like.
        styles.forEach { (name, style) -> Text(text = name, style = style) }
    }
}
