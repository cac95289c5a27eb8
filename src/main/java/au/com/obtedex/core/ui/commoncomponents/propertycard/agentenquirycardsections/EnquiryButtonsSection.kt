/*
 * Lays out a fixed 48 by 108 dp row with a call button and an email enquiry button, both filled
 * with iconTint and separated by the theme's s spacing. Each button's click calls the matching
 * caller lambda. The row carries the caller's testTag, and the two buttons use fixed tags that do
 * not depend on it.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard.agentenquirycardsections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.buttons.FilledButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
internal fun EnquiryButtonsSection(
    iconTint: Color,
    modifier: Modifier = Modifier,
    onEnquiryCTAClick: () -> Unit,
    onCallCTAClick: () -> Unit,
    testTag: String = "",
) {
    // requiredHeight and requiredWidth ignore the parent's constraints, so the row stays 48 by 108
    // dp even when the parent offers more or less space.
    Row(
        modifier = modifier
            .requiredHeight(48.dp)
            .requiredWidth(108.dp)
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The call button comes first, at the start side, even though onCallCTAClick is declared
        // after onEnquiryCTAClick.
        FilledButtonDomain(
            imageRes = R.drawable.call_outline,
            contentDescription = "call button",
            backgroundColor = iconTint,
            onClick = { onCallCTAClick() },
            testTag = "AGENT_CARD_CALL_BUTTON",
        )
        // The s dimension is the only gap between the two buttons inside the fixed 108dp width.
        Spacer(modifier = Modifier.width(LocalDomainDimension.current().s))
        FilledButtonDomain(
            imageRes = R.drawable.ic_email_outline,
            contentDescription = "email button",
            backgroundColor = iconTint,
            onClick = { onEnquiryCTAClick() },
            testTag = "AGENT_CARD_ENQUIRY_BUTTON",
        )
    }
}
