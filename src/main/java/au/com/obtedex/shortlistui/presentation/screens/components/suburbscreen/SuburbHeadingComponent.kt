/*
 * Draws a full-width heading row for the suburb section. The row holds an icon, a label, a
 * flexible gap and a trailing text button. suburbCount drives every part that changes. At zero,
 * the label is a fixed string and the button shows the any text in neutral body style and is
 * disabled. Above zero, the label becomes a plural heading and the button becomes an enabled reset
 * action in bold interactive style.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.suburbscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.drawableTestTag
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

/**
 * With every default in place, the heading shows its zero-count state and clicks do nothing.
 */
@Composable
fun SuburbHeadingComponent(
    modifier: Modifier = Modifier,
    suburbCount: Int = 0,
    onClick: () -> Unit = {},
) {
    // The background comes before the padding so the surface colour also fills the padded area.
    // The start inset is larger than the end inset.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(localDomainColor.current().neutralSurfaceDefault)
                .padding(
                    start = localDomainDimension.current().m,
                    end = localDomainDimension.current().xxs,
                ).testTag("SHORTLIST_SUBURB_HEADING_CONTAINER"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // drawableTestTag records the drawable id alongside the tag, so UI tests can check which
        // image is drawn.
        Icon(
            painter =
                painterResource(
                    R.drawable.propertytype_house_outline,
                ),
            contentDescription = stringResource(id = R.string.property_type_heading),
            modifier =
                Modifier
                    .padding(end = localDomainDimension.current().m)
                    .align(Alignment.CenterVertically)
                    .drawableTestTag(
                        "SHORTLIST_SUBURB_HEADING_ICON",
                        id = R.drawable.propertytype_house_outline,
                    ),
            tint = localDomainColor.current().neutralHeavyDefault,
        )
        Text(
            text =
                if (suburbCount == 0) {
                    stringResource(id = R.string.suburbs)
                } else {
                    // The count is passed once as the quantity that picks the plural form and
                    // twice more as format arguments. For example, 3 selects the form for 3 and
                    // fills each placeholder with 3.
                    pluralStringResource(
                        id = R.plurals.suburb_plural_heading,
                        suburbCount,
                        suburbCount,
                        suburbCount,
                    )
                },
            modifier = Modifier.testTag("SHORTLIST_SUBURB_HEADING_TEXT"),
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().body,
        )

        // Taking all the width left over pushes the button to the end edge of the row.
        Spacer(Modifier.weight(1f))

        // Disabled at zero, so onClick can only run once at least one suburb is counted.
        TextButton(
            onClick = { onClick() },
            enabled = suburbCount != 0,
        ) {
            // Text, tag, colour and style all switch on the same zero test. The two distinct tags
            // let tests tell the states apart.
            Text(
                text = if (suburbCount == 0) stringResource(id = R.string.any) else stringResource(id = R.string.filter_reset_label),
                modifier = Modifier.testTag(if (suburbCount == 0) "SHORTLIST_SUBURB_HEADING_ANY" else "SHORTLIST_SUBURB_HEADING_RESET"),
                color = if (suburbCount == 0) localDomainColor.current().neutralBaseDefault else localDomainColor.current().interactiveMediumDefault,
                style = if (suburbCount == 0) localDomainTypography.current().body else localDomainTypography.current().bodyBold,
            )
        }
    }
}
