/*
 * Draws the heading row of the property-type filter: a house icon, a title, and a trailing text
 * button pushed to the right edge. The count parameter is the only state, and it drives the title
 * text and the button's enabled flag, label, style and colour. Tapping the button calls onReset.
 * The row shows its idle look again only when the caller passes a count of 0.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype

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
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchui.R as SearchUiR

/**
 * Both parameters have defaults, so a bare call renders the idle state, with a disabled button and
 * a no-op reset.
 */
@Composable
fun PropertyTypeHeadingComponent(
    count: Int = 0,
    onReset: () -> Unit = {},
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = LocalDomainDimension.current().m, end = LocalDomainDimension.current().xxs)
            .testTag("PROPERTY_TYPE_HEADING"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.propertytype_house_outline),
            modifier = Modifier
                .padding(end = LocalDomainDimension.current().m)
                .align(Alignment.CenterVertically)
                .drawableTestTag("PROPERTY_TYPE_HEADING_ICON", R.drawable.propertytype_house_outline),
            contentDescription = stringResource(id = R.string.property_type_house),
            tint = LocalDomainColor.current().neutralHeavyDefault
        )
        Text(
            text = if (count == 0) stringResource(id = SearchUiR.string.property_type_heading)
            else pluralStringResource(id = SearchUiR.plurals.property_type_plural_heading, count, count, count),
            modifier = Modifier
                .testTag("PROPERTY_TYPE_HEADING_TEXT"),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().body,
        )

        // The weighted spacer takes all the width left over, so the button always sits at the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            enabled = count != 0,
            onClick = onReset
        ) {
            // Label, style and colour switch together: at zero a neutral "any" label, and
            // otherwise a bold interactive reset label.
            Text(
                text = stringResource(if (count == 0) SearchUiR.string.any else SearchUiR.string.filter_reset_label),
                modifier = Modifier
                    .testTag("PROPERTY_TYPE_HEADING_RESET"),
                style = if (count == 0) LocalDomainTypography.current().body else LocalDomainTypography.current().bodyBold,
                color = if (count == 0) LocalDomainColor.current().neutralBaseDefault else LocalDomainColor.current().interactiveMediumDefault
            )
        }
    }

}
