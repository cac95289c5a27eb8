/*
 * Draws a static row of a filled bell and the alert call-to-action text on the trim background. It
 * takes no state or callbacks, so any click or swipe handling has to come through the caller's
 * modifier.
 */
package au.com.obtedex.recentsearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/** What a search row uncovers when swiped towards the end: the bell that creates its alert. */
@Composable
fun CreateAlertComponent(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so its size bounds the painted background, and the
    // start padding sits inside that area.
    Row(
        modifier = modifier
            .background(LocalDomainColor.current.interactiveTrimDefault)
            .padding(start = LocalDomainDimension.current.m),
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            painter = painterResource(R.drawable.bell_filled),
            contentDescription = null,
            tint = LocalDomainColor.current.interactiveMediumDefault,
        )
        // The text uses the same colour as the icon's tint, so both read as one label.
        Text(text = stringResource(R.string.property_alert_cta), color = LocalDomainColor.current.interactiveMediumDefault)
    }
}
