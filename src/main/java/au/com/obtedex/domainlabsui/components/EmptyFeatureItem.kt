/*
 * Renders a full-width row holding one body-styled message from string resources on the neutral
 * surface background, with colour, padding and typography read from the domain theme locals at
 * composition.
 */
package au.com.obtedex.domainlabsui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.domainlabsui.R

/**
 * Internal, so only code in this module can place it; it takes no parameters and has no click
 * handling.
 */
@Composable
internal fun EmptyFeatureItem() {
    // Background is applied before padding, so the surface colour fills the padded area too; the
    // test tag lets UI tests find this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(localDomainColor.current().neutralSurfaceDefault)
            .padding(all = localDomainDimension.current().m)
            .testTag("DOMAIN_LABS_EMPTY_FEATURE_ITEM"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.empty_message_item),
            modifier = Modifier,
            color = localDomainColor.current().neutralBaseDefault,
            style = localDomainTypography.current().body
        )
    }
}
