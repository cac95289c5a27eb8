/*
 * Holds two composable range-slider thumb lambdas. Each ignores the slider state and draws the
 * same fixed 20 dp circle, filled with the theme's interactiveBaseDefault colour.
 */
package au.com.obtedex.core.ui.commoncomponents.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.localDomainColor

/**
 * The colour is looked up through localDomainColor each time the thumb composes, not fixed when
 * the lambda is created.
 */
@Suppress("ktlint")
internal val `lambda-1520560241`: @Composable (rangeSliderState: RangeSliderState) -> Unit = { it: RangeSliderState ->
    Spacer(modifier = Modifier.size(size = 20.dp).background(color = localDomainColor.current().interactiveBaseDefault, shape = CircleShape))
}

/**
 * Draws exactly the same circle as the lambda above, so changing the thumb's look means editing
 * both.
 */
@Suppress("ktlint")
internal val `lambda-1626957341`: @Composable (rangeSliderState: RangeSliderState) -> Unit = { it: RangeSliderState ->
    Spacer(modifier = Modifier.size(size = 20.dp).background(color = localDomainColor.current().interactiveBaseDefault, shape = CircleShape))
}
