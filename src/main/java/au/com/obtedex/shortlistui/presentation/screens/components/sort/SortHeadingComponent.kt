/*
 * Draws a full-width sort heading row with a sort icon, a sort label, and a Cancel text button
 * pushed to the far edge. Colours, typography and spacing are read from the domain theme locals
 * during composition. Each child gets a test tag. The caller's onClick runs only from the Cancel
 * button.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.sort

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
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.drawableTestTag
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

/**
 * The caller's modifier comes first in the chain, so width, background, padding and tag are added
 * after whatever it sets. By default, onClick does nothing.
 */
@Composable
public fun SortHeadingComponent(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
  // Start padding uses the theme's m dimension and end padding uses xxs. Children are centred
  // vertically.
  Row(
      modifier = modifier
          .fillMaxWidth()
          .background(localDomainColor.current().neutralSurfaceDefault)
          .padding(start = localDomainDimension.current().m, end = localDomainDimension.current().xxs)
          .testTag("SHORTLIST_SORT_HEADING_CONTAINER"),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // The same drawable id goes to both painterResource and drawableTestTag, so change both
    // together.
    Icon(
        painter = painterResource(id = au.com.obtedex.shortlistui.R.drawable.ic_sort_order),
        contentDescription = stringResource(id = R.string.sort_by_heading),
        modifier = Modifier
            .padding(end = localDomainDimension.current().m)
            .align(alignment = Alignment.CenterVertically)
            .drawableTestTag("SHORTLIST_SORT_HEADING_ICON", au.com.obtedex.shortlistui.R.drawable.ic_sort_order),
        tint = localDomainColor.current().neutralHeavyDefault,
    )
    Text(
        text = stringResource(id = R.string.sort_label),
        style = localDomainTypography.current().body,
        color = localDomainColor.current().neutralHeavyDefault,
        modifier = Modifier.testTag("SHORTLIST_SORT_HEADING_TEXT"),
    )
    // Weight 1 takes up all leftover width, which pushes the Cancel button to the end edge.
    Spacer(modifier = Modifier.weight(1f))
    TextButton(onClick = { onClick() }) {
      // This label repeats the text, style, colour and test tag of cancelButtonContent, so keep
      // the two in step.
      Text(
          text = stringResource(id = R.string.cancel),
          style = localDomainTypography.current().bodyBold,
          color = localDomainColor.current().interactiveMediumDefault,
          modifier = Modifier.testTag("SHORTLIST_SORT_HEADING_CANCEL"),
      )
    }
  }
}
