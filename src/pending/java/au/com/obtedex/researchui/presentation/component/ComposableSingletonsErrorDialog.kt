/*
 * Supplies the parts of an unfollow error dialog as reusable composable lambdas: a title, a body
 * message and a full-size frame around ErrorDialog. The text comes from string resources, so it
 * follows the device locale, and the colours are read from LocalDomainColor when each lambda
 * composes.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.researchui.R

object `ComposableSingletons$ErrorDialogKt` {

    /**
     * The title uses the heavy neutral colour and display-small style to stand out from the body.
     */
    internal val `lambda$785663865`: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.owners_overview_unfollow_error_title),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = DomainTypography.compactDisplaySmall,
            )
        }

    internal val `lambda$513227578`: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.owners_overview_unfollow_error_content),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = DomainTypography.compactBody,
            )
        }

    /**
     * Fills all available space and pins ErrorDialog, called with no arguments, to the top-start
     * corner.
     */
    private val `lambda$427490832`: @Composable () -> Unit =
        {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                content = {
                    ErrorDialog()
                },
            )
        }
}
