/*
 * Stores reusable composable lambdas as single values: a Cancel label for a button slot, and a
 * sort heading drawn with default arguments.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.sort

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainTypography

// Shared composable lambdas for the sort heading: the cancel button content and a default heading.
internal object ComposableSingletonsSortHeadingComponent {
  /**
   * The RowScope receiver lets this fit a TextButton content slot. Its text, style, colour and
   * test tag match the inline Cancel label in SortHeadingComponent.
   */
  internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.cancel),
        style = localDomainTypography.current().bodyBold,
        color = localDomainColor.current().interactiveMediumDefault,
        modifier = Modifier.testTag("SHORTLIST_SORT_HEADING_CANCEL"),
    )
  }

  /**
   * No arguments are passed, so the click handler is a no-op.
   */
  private val defaultSortHeading: @Composable () -> Unit = {
    SortHeadingComponent()
  }
}
