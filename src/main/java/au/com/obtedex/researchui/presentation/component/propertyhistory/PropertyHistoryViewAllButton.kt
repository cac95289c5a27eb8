/*
 * Draws a full-width outlined button whose label switches between show less and show all according
 * to expanded. The caller owns that flag and must flip it in onClick, because the button only
 * forwards the click.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.researchui.R

@Composable
fun PropertyHistoryViewAllButton(
    expanded: Boolean = false,
    onClick: () -> Unit = {},
    tag: String = "VIEW_ALL_BUTTON",
) {
    // The wrapper spans the full width and adds top spacing from the theme's m dimension.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = localDomainDimension.current().m),
        contentAlignment = Alignment.TopStart,
    ) {
        // minHeight comes from the theme's s dimension, and the colours come from theme tokens
        // with a transparent container when disabled; tag is passed through unchanged.
        OutlinedButtonDomain(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                if (expanded) {
                    // Used while expanded is true.
                    R.string.property_history_cta_show_less
                } else {
                    // The default label, because expanded defaults to false.
                    R.string.property_history_cta_show_all
                },
            ),
            onClick = onClick,
            minHeight = localDomainDimension.current().s,
            colors = ButtonDefaults.buttonColors(
                containerColor = localDomainColor.current().interactiveSurfaceDefault,
                contentColor = localDomainColor.current().interactiveMediumDefault,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = localDomainColor.current().interactiveBaseDisabled,
            ),
            tag = tag,
        )
    }
}
