/*
 * Shows a centred provider logo above a tappable row of disclaimer text and an external-link icon,
 * with equal xl spacers above and below. The whole row forwards taps to
 * onDITermsAndConditionsClicked, which does nothing by default, so the row reacts only when a
 * caller supplies a handler. Every test tag inside is built from the tag parameter plus a suffix,
 * so giving a different tag renames all of them together.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyvaluation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

@Composable
fun DITermsAndConditions(
    onDITermsAndConditionsClicked: () -> Unit = { },
    tag: String = "DI_TERMS_AND_CONDITIONS",
) {
    Column(
        modifier = Modifier
            .testTag(tag)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the last one use the same xl height, so the block has matching top and
        // bottom margins.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
        // The logo's tag is tag + "_PROVIDER_LOGO", so with the default tag it is
        // DI_TERMS_AND_CONDITIONS_PROVIDER_LOGO.
        Image(
            painter = painterResource(id = R.drawable.domain_insight_label),
            contentDescription = "Domain Insight",
            modifier = Modifier.testTag(tag + "_PROVIDER_LOGO"),
        )
        // Surface takes the click for the whole Row, so taps on the text, the gap or the icon all
        // call the callback.
        Surface(onClick = { onDITermsAndConditionsClicked() }) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The text and the icon use the same interactiveMediumDefault colour, so they look
                // like a single link.
                Text(
                    text = stringResource(id = R.string.valuation_di_disclaimer),
                    modifier = Modifier.testTag(tag + "_TERMS"),
                    color = LocalDomainColor.current().interactiveMediumDefault,
                    style = LocalDomainTypography.current().bodyBold,
                )
                Spacer(modifier = Modifier.width(LocalDomainDimension.current().xxs))
                // The icon's height is fixed at 18.dp and is not taken from the dimension tokens
                // used elsewhere in this layout.
                Icon(
                    painter = painterResource(id = R.drawable.link_external_outline),
                    contentDescription = "external link",
                    modifier = Modifier
                        .testTag(tag + "_LINK")
                        .height(18.dp),
                    tint = LocalDomainColor.current().interactiveMediumDefault,
                )
            }
        }
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
    }
}
