/*
 * Holds a single-value slider thumb lambda that draws a fixed 20 dp circle in the theme's
 * interactiveBaseDefault colour, matching the range-slider thumbs in this package.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.localDomainColor

/**
 * The SliderState argument is unused, so the thumb never changes size or colour with the slider's
 * value or while dragging.
 */
@Suppress("ktlint")
internal val `lambda-1857890045`: @Composable (it: SliderState) -> Unit = { it: SliderState ->
    Spacer(modifier = Modifier.size(size = 20.dp).background(color = localDomainColor.current().interactiveBaseDefault, shape = CircleShape))
}
