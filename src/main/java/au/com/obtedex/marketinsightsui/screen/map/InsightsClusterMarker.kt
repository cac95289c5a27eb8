/*
 * Draws a map cluster badge that shows the number of grouped markers as bold caption text on a
 * pill-shaped interactive-colour background, with surface-coloured text. It reads only theme
 * colours and uses the same test tag as the text in InsightsMarker.
 */
package au.com.obtedex.marketinsightsui.screen.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.localDomainColor

@Composable
fun InsightsClusterMarker(count: Int) {
    // Padding of 6dp on each side plus the 12dp minimum content width gives at least 24dp total
    // width, matching the 24dp height and 12dp radius, so a single digit makes a circle. The
    // modifier order matters here, because the minimum size applied after padding limits the
    // content and not the outer box. Font padding is removed so the text fits the fixed height
    // with only 3dp top padding.
    Text(
        text = count.toString(),
        modifier = Modifier
            .height(24.dp)
            .background(localDomainColor.current().interactiveBaseDefault, shape = RoundedCornerShape(12.dp))
            .padding(start = 6.dp, top = 3.dp, end = 6.dp)
            .defaultMinSize(minWidth = 12.dp)
            .testTag("INSIGHTS_MARKER_TEXT"),
        color = localDomainColor.current().neutralSurfaceDefault,
        textAlign = TextAlign.Center,
        style = DomainTypography.compactCaptionBold.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false,
            )
        )
    )
}
