/*
 * Defines reusable Compose content for an email input: a label slot with no receiver that uses the
 * compactMini style, and a "Done" slot that runs inside a RowScope with the compactBody style.
 */
package au.com.obtedex.preferencesui.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.preferencesui.R
import androidx.compose.material3.Text as Material3Text

/**
 * Reads the label from string resources each time it is composed.
 */
internal val emailLabelLambda: @Composable () -> Unit = {
    Material3Text(
        text = stringResource(
            id = R.string.email_input_label,
        ),
        style = DomainTypography.compactMini,
    )
}

internal val emailDoneLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "Done",
        style = DomainTypography.compactBody,
    )
}
