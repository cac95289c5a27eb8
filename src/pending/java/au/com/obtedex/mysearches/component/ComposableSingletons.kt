/*
 * Holds two composable lambdas as fields of a singleton object, so each lambda instance is created
 * once and reused rather than rebuilt whenever a caller recomposes. The first draws a horizontal
 * row with a localized call-to-action label followed by an arrow icon. Both are tinted with the
 * same interactive colour from the theme locals. The second simply renders NotificationComponent.
 */
package au.com.obtedex.mysearches.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.homeui.R

/**
 * The backtick names do not fit the property naming rule, so that lint check is turned off for the
 * whole object.
 */
@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$NotificationComponentKt` {
    // Content of the notification call-to-action button: label followed by an arrow icon
    internal val `lambda$-1567809179`: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Compose test finders match this tag string exactly, braces included, so renaming it
            // breaks any lookup using it.
            Text(
                text = stringResource(R.string.my_searches_permission_cta_button_text),
                modifier = Modifier.testTag("{MY_SEARCHES_}NOTIFICATION_BUTTON_TEXT"),
                color = LocalDomainColor.current().interactiveMediumDefault,
                style = LocalDomainTypography.current().bodyBold,
            )
            // The icon reuses the label text as its accessibility description. Padding comes
            // before size, so the theme's xs spacing is added outside the 18dp icon.
            Icon(
                painter = painterResource(R.drawable.arrow_right_outline),
                contentDescription = stringResource(R.string.my_searches_permission_cta_button_text),
                modifier = Modifier
                    .padding(start = LocalDomainDimension.current().xs)
                    .size(18.dp),
                tint = LocalDomainColor.current().interactiveMediumDefault,
            )
        }
    }

    /**
     * Calls NotificationComponent with no arguments, so it renders with its default parameters.
     */
    private val `lambda$2075291259`: @Composable () -> Unit = {
        NotificationComponent()
    }
}
