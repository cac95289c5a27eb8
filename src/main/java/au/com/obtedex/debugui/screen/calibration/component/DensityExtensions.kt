package au.com.obtedex.debugui.screen.calibration.component

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** [px] pixels in dp at this density. */
internal fun Density.toDp(px: Int): Dp = px.toDp()
