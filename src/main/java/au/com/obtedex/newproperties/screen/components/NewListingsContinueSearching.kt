/*
 * Shows a full-width tappable text link, taking its wording from the caller or falling back to a
 * string resource, coloured with the theme's interactive colour and tagged for UI tests.
 */
package au.com.obtedex.newproperties.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import com.valdavio.domain.R

/** The link under the new listings to all the search's results; [text] replaces its wording when given. */
@Composable
fun NewListingsContinueSearching(text: String, onClick: () -> Unit) {
    // ifEmpty falls back only on the empty string, so " " shows as blank text; clickable comes
    // before padding, so the padded area also takes taps.
    Text(
        text = text.ifEmpty { stringResource(R.string.new_listings_see_all_results) },
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(localDomainDimension.current().m)
            .testTag("NEW_LISTINGS_CONTINUE_SEARCHING"),
        color = localDomainColor.current().interactiveBaseDefault,
    )
}
