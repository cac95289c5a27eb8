/*
 * Renders the empty state shown when no property is followed: a centred illustration, two centred
 * lines of body text and a full-width button that passes taps to onClick. All vertical gaps use
 * the theme's medium dimension, read through composition locals, so the spacing follows the
 * current theme.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.researchui.R

/**
 * The caller's modifier is applied only to the button, not the Column, so padding or sizing passed
 * in affects the button alone.
 */
@Composable
fun NoFollowedPropertyCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    testTag: String = "NO_PROPERTY_CARD"
) {
    // Start is the column's alignment, but the image and both texts override it with
    // CenterHorizontally, and the button fills the width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        Image(
            modifier = Modifier
                .size(180.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.dream_home),
            contentDescription = stringResource(id = R.string.research_landing_image_label),
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.research_landing_no_followed_property),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.body
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.research_landing_no_followed_property_detail),
            color = LocalDomainColor.current.neutralMediumDefault,
            style = LocalDomainTypography.current.body
        )
        // These two spacers stack to give twice the medium gap above the button; if m were 16dp
        // the gap would be 32dp.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

        // The button's tag is built from testTag, so the default gives NO_PROPERTY_CARD_BUTTON for
        // UI tests to find.
        ButtonDomain(
            modifier = modifier.fillMaxWidth(),
            buttonLabel = stringResource(R.string.title_follow_home_cta),
            leadingIcon = R.drawable.addproperty_outline,
            onClick = onClick,
            testTag = "${testTag}_BUTTON"
        )
    }
}
