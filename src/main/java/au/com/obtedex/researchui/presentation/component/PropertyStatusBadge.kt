/*
 * Draws a fixed-height, rounded, coloured pill holding one localized label; the caller supplies
 * the string resource, both colours and a tag prefix, and the label's test tag is that prefix with
 * "_STATUS_TEXT" appended.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun PropertyStatusBadge(
    @StringRes labelRes: Int,
    backgroundColor: Color,
    textColor: Color,
    testTag: String
) {
    // requiredHeight imposes the theme's l height even against the parent's constraints, and the
    // background is painted in a rounded shape using the theme's mini border radius, with the
    // label centred inside.
    Box(
        modifier = Modifier
            .requiredHeight(LocalDomainDimension.current().l)
            .background(backgroundColor, RoundedCornerShape(LocalDomainBorder.current.mini)),
        contentAlignment = Alignment.Center
    ) {
        // Padding sits on the Text rather than the Box, so the badge is as wide as the label plus
        // xxs on each side.
        Text(
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current().xxs)
                .testTag("${testTag}_STATUS_TEXT"),
            text = stringResource(id = labelRes),
            color = textColor,
            style = LocalDomainTypography.current().miniBold
        )
    }
}
