/*
 * Shows a titled carousel of finance action cards, one for each
 * OverviewFinanceCarouselItemTypeState entry passed in. Each entry becomes an ActionCardState
 * named after the enum entry, and the tap handler maps that name back to the enum before calling
 * onItemClick. The title and spacers are emitted straight into the caller's layout, so their
 * arrangement depends on the enclosing composable.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.owners.ActionCardState
import au.com.obtedex.researchui.presentation.state.owners.OverviewFinanceCarouselItemTypeState

@Composable
fun OverviewFinanceCarousel(
    modifier: Modifier = Modifier,
    items: List<OverviewFinanceCarouselItemTypeState>? = null,
    onItemClick: (OverviewFinanceCarouselItemTypeState) -> Unit = {},
    enabled: Boolean = false,
    testTag: String = "OVERVIEW_FINANCE_CAROUSEL"
) {
    // Return early if no items are provided
    if (items.isNullOrEmpty()) return

    // Because of the early return above, a null or empty list emits nothing, not even the title or
    // spacing.
    Spacer(Modifier.height(LocalDomainDimension.current.l))

    Text(
        text = stringResource(R.string.owners_my_finances_title),
        color = LocalDomainColor.current.neutralHeavyDefault,
        style = DomainTypography.compactSubheading
    )

    Spacer(Modifier.height(LocalDomainDimension.current.l))

    // The whole carousel gets one content description joining the entry names, for example
    // "BUYING_GUIDE, SAVING_FOR_A_DEPOSIT" for both items; keying remember on items rebuilds this
    // lambda only when the list changes.
    val dynamicSemantics = modifier.semantics(
        properties = remember<SemanticsPropertyReceiver.() -> Unit>(items) {
            {
                // Announce the names of all carousel items
                contentDescription = items.joinToString(", ") { it.name }
            }
        }
    )

    ActionCardCarousel(
        modifier = dynamicSemantics,
        actionCards = items.map { it.mapToActionCardCarouselItemState() },
        onItemClick = remember(onItemClick) { { _, selected ->
            try {
                // valueOf throws when no entry has that name, and the catch then drops the tap, so
                // onItemClick is not called. Names set by the mapper below are enum names, so they
                // match.
                onItemClick(OverviewFinanceCarouselItemTypeState.valueOf(selected.name))
            } catch (_: Exception) {
                // Ignore names that don't match a carousel item type
            }
        } },
        testTag = testTag
    )
}

/**
 * This is composable because painterResource and stringResource need the composition. The when
 * lists both entries, so a new entry needs its own branch here. Every card sets showExternalIcon.
 */
@Composable
private fun OverviewFinanceCarouselItemTypeState.mapToActionCardCarouselItemState(): ActionCardState {
    return when (this) {
        OverviewFinanceCarouselItemTypeState.BUYING_GUIDE -> {
            ActionCardState(
                name = this.name,
                painter = painterResource(R.drawable.buying_guide),
                title = stringResource(R.string.owners_my_finances_buying_guide_title),
                description = stringResource(R.string.owners_my_finances_buying_guide_desc),
                showExternalIcon = true
            )
        }
        OverviewFinanceCarouselItemTypeState.SAVING_FOR_A_DEPOSIT -> {
            ActionCardState(
                name = this.name,
                painter = painterResource(R.drawable.saving_for_a_deposit),
                title = stringResource(R.string.owners_my_finances_saving_for_a_deposit_title),
                description = stringResource(R.string.owners_my_finances_saving_for_a_deposit_desc),
                showExternalIcon = true
            )
        }
    }
}
