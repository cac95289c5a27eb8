/*
 * A thin wrapper over the Material (not Material3) Divider that only supplies theme-based
 * defaults; every argument is passed through unchanged.
 */
package au.com.obtedex.core.ui.commoncomponents.divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor

/** The app's hairline divider, in the theme's neutral trim colour. */
@Composable
fun DividerDomain(
    modifier: Modifier = Modifier,
    color: Color = LocalDomainColor.current.neutralTrimDefault,
    thickness: Dp = 1.dp,
) {
    Divider(modifier = modifier, color = color, thickness = thickness)
}
