/*
 * Holds the header's composable lambdas as fields of one object, so each is created once and every
 * read returns that instance. Two private lambdas render HeaderComponent with the same sample
 * screen state except for the swipe type, giving a collapsed and an expanded rendering. The
 * internal lambda draws the title text, and its AnimatedVisibilityScope receiver limits it to
 * animated-visibility content. The title's top padding is a fixed 13.dp, while its bottom padding
 * comes from the theme's m dimension. Its HEADER_TEXT test tag is the handle UI tests can match it
 * by.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType

internal object `ComposableSingletons$HeaderComponentKt` {
    /**
     * Collapsed sample for a unit property type with selectedTabIndex 1. It has six bathroom
     * filter ids (0 to 5), four median entries and three bedroom ids. The selected location is
     * passed by position with nulls in the second and fifth slots, and showHeader is true.
     */
    private val `lambda$-423631003`: @Composable () -> Unit = {
        HeaderComponent(
            screenState = MarketInsightsScreenState(
                propertyType = PropertyType.UNIT,
                selectedTabIndex = 1,
                bathroomFilterId = listOf(
                    0,
                    1,
                    2,
                    3,
                    4,
                    5
                ),
                medianContent = listOf(
                    2,
                    3,
                    4,
                    5
                ),
                bedroomFilterId = listOf(
                    1,
                    2,
                    3
                ),
                expectedSelectedLocationState = SuburbInsightsState(
                    "2026",
                    null,
                    "NSW",
                    "North Bondi, 2026",
                    null,
                    "Slug1"
                ),
                swipeType = SwipeType.COLLAPSED,
                showHeader = true
            )
        )
    }

    /**
     * Matches the collapsed sample field by field except that swipeType is EXPANDED, so any
     * difference between the two renderings comes from the swipe type alone.
     */
    private val `lambda$1535831149`: @Composable () -> Unit = {
        HeaderComponent(
            screenState = MarketInsightsScreenState(
                propertyType = PropertyType.UNIT,
                selectedTabIndex = 1,
                bathroomFilterId = listOf(
                    0,
                    1,
                    2,
                    3,
                    4,
                    5
                ),
                medianContent = listOf(
                    2,
                    3,
                    4,
                    5
                ),
                bedroomFilterId = listOf(
                    1,
                    2,
                    3
                ),
                expectedSelectedLocationState = SuburbInsightsState(
                    "2026",
                    null,
                    "NSW",
                    "North Bondi, 2026",
                    null,
                    "Slug1"
                ),
                swipeType = SwipeType.EXPANDED,
                showHeader = true
            )
        )
    }

    // Header title shown inside the header's AnimatedVisibility
    internal val `lambda$-1800841850`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.suburb_insights),
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(
                    top = 13.dp,
                    bottom = LocalDomainDimension.current.m
                )
                .testTag(tag = "HEADER_TEXT"),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = LocalDomainTypography.current.subheading
        )
    }
}
