/*
 * Shows a titled, horizontal carousel of action cards, one for each demand-screen item type passed
 * in. Each enum value is turned into an ActionCardState, with its drawable and strings, during
 * composition, and the list is handed to ActionCardCarousel. A click is mapped back to the enum
 * through the card's name. The mapper sets that name to the enum constant's name, so mapping and
 * click handling must stay in step.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.state.owners.ActionCardState
import au.com.obtedex.researchui.presentation.state.owners.DemandSupplyCarouselItemType

/**
 * The tag is the prefix for the test tags: with the default, the title is tagged
 * "DEMAND_SCREEN_CAROUSEL_TITLE", and the carousel gets the plain tag.
 */
@Composable
fun DemandScreenCarousel(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    items: List<DemandSupplyCarouselItemType>? = null,
    onItemClick: (DemandSupplyCarouselItemType) -> Unit = {},
    tag: String = "DEMAND_SCREEN_CAROUSEL"
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.owners_demand_carousel_title),
            style = DomainTypography.compactSubheading,
            color = LocalDomainColor.current().neutralHeavyDefault,
            modifier = Modifier.testTag("${tag}_TITLE"),
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Null items give null cards, which are passed on unchanged; an empty list gives an
            // empty list.
            val cards = items?.map { item ->
                mapToActionCardCarouselItemState(item)
            }

            ActionCardCarousel(
                modifier = modifier.semantics {
                    // The description lists the enum constant names, so one SELLING_GUIDE item
                    // reads "SELLING_GUIDE". Null items give an empty description.
                    contentDescription = items?.joinToString(", ") { it.name }.orEmpty()
                },
                actionCards = cards,
                onItemClick = { _, card ->
                    // Cards whose name is not an item type are ignored
                    try {
                        // valueOf only succeeds because the mapper sets name = type.name. On any
                        // other name it throws, and that click is dropped without a call.
                        onItemClick(DemandSupplyCarouselItemType.valueOf(card.name))
                    } catch (e: Exception) {
                    }
                },
                testTag = tag
            )
        }
    }
}

@Composable
private fun mapToActionCardCarouselItemState(type: DemandSupplyCarouselItemType): ActionCardState {
    return when (type) {
        DemandSupplyCarouselItemType.SELLING_GUIDE -> ActionCardState(
            name = type.name,
            painter = painterResource(R.drawable.selling_guide),
            title = stringResource(R.string.owners_demand_carousel_selling_guide_title),
            description = stringResource(R.string.owners_demand_carousel_selling_guide_sub_title),
            showExternalIcon = true,
        )
    }
}
