package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainColor

/** The bar shown under the bottom sheet while the suburbs' insights load. */
@Composable
internal fun ProgressView() {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth().testTag("MARKET_INSIGHTS_PROGRESS"),
        color = LocalDomainColor.current().interactiveBaseDefault,
    )
}
