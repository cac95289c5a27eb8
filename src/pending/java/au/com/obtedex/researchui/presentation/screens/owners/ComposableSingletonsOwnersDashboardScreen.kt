/*
 * Keeps three composable lambdas as properties of one object, so each lambda is built once, when
 * the object is first used, and then shared by every caller. Only the title lambda is visible
 * outside the object.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ErrorDialog

internal object ComposableSingletonsOwnersDashboardScreen {
    /** Title text of the unfollow confirmation. */
    internal val lambda1506051333: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.owners_overview_unfollow_title),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.compactDisplaySmall,
        )
    }

    /** Unfollow confirmation dialog with its default arguments. */
    private val lambda184471443: @Composable () -> Unit =
        @Composable {
                UnfollowConfirmDialog()
            }

    /** Error dialog with its default arguments. */
    private val lambda360300097: @Composable () -> Unit =
        @Composable {
                ErrorDialog()
            }
}
