/*
 * Renders a notification prompt: a heading, a description and a text button holding a bell icon
 * and a label, stacked top-down and start-aligned on the neutral default background. Every colour,
 * spacing step and text style is read from the LocalDomain theme locals during composition, and
 * all visible text comes from string resources. The component keeps no state; tapping the button
 * only calls the caller's onClick, which does nothing by default.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.homeui.R

@Composable
fun NotificationComponent(onClick: () -> Unit = {}) {
    // The extra bottom padding (xl against l on top) leaves more space below the button than above
    // the heading.
    Column(
        modifier = Modifier
            .background(color = LocalDomainColor.current().neutralBackgroundDefault)
            .padding(top = LocalDomainDimension.current().l, bottom = LocalDomainDimension.current().xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading and description share the same m start and end inset so their text edges line
        // up; the testTag gives UI tests a stable handle.
        Text(
            text = stringResource(R.string.my_searches_permission_title),
            color = LocalDomainColor.current().neutralHeavyDefault,
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
            ).testTag("{MY_SEARCHES_}NOTIFICATION_HEADING"),
            style = LocalDomainTypography.current().subheading,
        )
        // The small xxs top gap keeps the description visually grouped with the heading.
        Text(
            text = stringResource(R.string.my_searches_permission_description),
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().xxs,
            ).testTag("{MY_SEARCHES_}NOTIFICATION_MESSAGE"),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = LocalDomainTypography.current().caption,
        )
        // Wrapping onClick in a new lambda still forwards every tap; the start inset here is xxs
        // rather than m, unlike the texts above.
        TextButton(
            onClick = { onClick() },
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().xxs,
                top = LocalDomainDimension.current().s,
            ).testTag("{MY_SEARCHES_}NOTIFICATION_BUTTON"),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
            ) {
                // The xxxs top padding nudges the icon down to sit level with the label text
                // beside it.
                RingBellIcon(
                    contentDescription = "",
                    modifier = Modifier.padding(
                        top = LocalDomainDimension.current().xxxs,
                    ),
                )
                // Horizontal s padding spaces the label from the icon and from the button's end
                // edge.
                Text(
                    text = stringResource(R.string.my_searches_permission_enable_button),
                    modifier = Modifier.padding(horizontal = LocalDomainDimension.current().s),
                )
            }
        }
    }
}
