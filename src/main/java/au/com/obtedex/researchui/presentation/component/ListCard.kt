/*
 * Draws a single row card inside a LoadableCard and builds the preset row contents for each
 * ListCardType. ListCard shows nothing unless it is loading or has a state. Otherwise it hands the
 * loading and clickable flags to LoadableCard and lays out an optional leading icon, a label and
 * an optional trailing icon from the state. getCardInfo maps a card type to a ListCardState of
 * painter and string resources, so it must be called from composition.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.owners.ListCardState
import au.com.obtedex.researchui.presentation.state.owners.ListCardType

@Composable
fun ListCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isClickable: Boolean = false,
    state: ListCardState? = null,
    onClick: () -> Unit = {},
    testTag: String = "LIST_CARD"
) {
    // Compact widths stretch the row to full width; wider screens fix the row at 312dp.
    val sizeModifier = if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.width(312.dp)
    }

    // A card that is loading but has a null state still draws the row, with an empty label and no
    // icons; only the pairing of not loading with a null state emits nothing.
    if(isLoading || state != null) {
        // The caller's modifier is applied to the card, while the width and height rules go on the
        // inner row. isClickable is passed as enabled, alongside onClick.
        LoadableCard(
            modifier = modifier,
            isLoading = isLoading,
            elevated = true,
            enabled = isClickable,
            onClick = onClick,
            testTag =  testTag,
        ) {
            // Padding comes before the size modifiers, so the 312dp width and 46dp height measure
            // the content inside the horizontal padding. A wide-screen row therefore spans 312dp
            // plus twice the m spacing. SpaceBetween keeps the label group at the start and the
            // trailing icon at the end.
            Row(
                modifier = Modifier.background(LocalDomainColor.current().interactiveSurfaceDefault)
                    .padding(horizontal = LocalDomainDimension.current().m)
                    .then(sizeModifier)
                    .height(46.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading icon is optional, but the xs spacer below is always drawn, so
                    // the label stays indented even without an icon.
                    state?.leadingIcon?.let {
                        Icon(
                            painter = it,
                            contentDescription = "",
                            tint = LocalDomainColor.current().interactiveMediumDefault
                        )
                    }
                    Spacer(Modifier.width(LocalDomainDimension.current().xs))
                    Text(
                        text = state?.label ?: "",
                        color = LocalDomainColor.current().interactiveMediumDefault,
                        style = DomainTypography.compactCaption
                    )
                }
                // Without a trailing icon, only the left group remains in the row.
                state?.trailingIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = "",
                        tint = LocalDomainColor.current().interactiveMediumDefault
                    )
                }
            }
        }
    }
}

@Composable
fun getCardInfo(cardName: ListCardType): ListCardState {
    // The when is exhaustive over ListCardType, so adding a type needs a new branch here.
    return when (cardName) {
        // The label joins two string resources directly, with no separator added between them.
        ListCardType.ABOUT_ESTIMATE -> ListCardState(
            leadingIcon = painterResource(R.drawable.question_outline),
            trailingIcon = painterResource(R.drawable.chevron_right_outline),
            label = stringResource(R.string.owners_star_sign) + stringResource(R.string.owners_overview_about_this_estimate),
        )

        ListCardType.DOWNLOAD_PROPERTY -> ListCardState(
            leadingIcon = painterResource(R.drawable.marketreport_outline),
            trailingIcon = painterResource(R.drawable.chevron_right_outline),
            label = stringResource(R.string.owners_overview_download_property_report),
        )

        // This branch uses the same question and chevron icons as ABOUT_ESTIMATE and differs only
        // in its label.
        ListCardType.ESTIMATE_OVERTIME -> ListCardState(
            leadingIcon = painterResource(R.drawable.question_outline),
            trailingIcon = painterResource(R.drawable.chevron_right_outline),
            label = stringResource(R.string.how_we_calculate_title),
        )
    }
}
