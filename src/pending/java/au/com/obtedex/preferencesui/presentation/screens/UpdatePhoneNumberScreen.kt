/*
 * Defines reusable Compose content for phone-number screens, each piece reading its text from
 * string resources when composed and applying a DomainTypography style. The two RowScope slots fit
 * Row-based content parameters, and the title slot takes no receiver.
 */
package au.com.obtedex.preferencesui.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.preferencesui.R
import androidx.compose.material3.Text as Material3Text

internal val phoneDoneLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.done),
        style = DomainTypography.compactBody,
    )
}

/**
 * Uses the Material 3 Text, while the RowScope slots use the Material Text.
 */
internal val verifyPhoneTitleLambda: @Composable () -> Unit = {
    Material3Text(
        text = stringResource(id = R.string.verify_phone_number_title),
        style = DomainTypography.compactMini,
    )
}

/**
 * Uses the bold body style, unlike the Done slot above.
 */
internal val tryAgainLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.try_again),
        style = DomainTypography.compactBodyBold,
    )
}
