/*
 * Draws a small rounded status pill for a property history event: a sold label on one accent
 * colour pair for SALE, and a rented label on another for RENTAL. Three parallel when blocks map
 * the category to a container colour, a text colour and a string. Any category that leaves one of
 * them null draws nothing. While placeholderVisible is true, a shimmer placeholder covers the
 * pill.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.localDomainBorder
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.researchui.R

@Composable
fun PropertyHistoryTag(
    placeholderVisible: Boolean = false,
    propertyHistoryEventCategory: EventCategoryType,
    tag: String = "PROPERTY_HISTORY_TAG",
) {
    // UNKNOWN returns before any theme colour or string resource is read, so nothing is emitted.
    if (propertyHistoryEventCategory == EventCategoryType.UNKNOWN) return
    // The three when blocks must stay in step, because a category mapped in only some of them
    // yields a null and is skipped at the check below.
    val tagContainerColor = when (propertyHistoryEventCategory) {
        EventCategoryType.SALE -> localDomainColor.current().accentFiveTrimDefault
        EventCategoryType.RENTAL -> localDomainColor.current().accentFourTrimDefault
        else -> null
    }
    val marketStatusTextColor = when (propertyHistoryEventCategory) {
        EventCategoryType.SALE -> localDomainColor.current().accentFiveHeavyDefault
        EventCategoryType.RENTAL -> localDomainColor.current().accentFourHeavyDefault
        else -> null
    }
    val marketStatusText = when (propertyHistoryEventCategory) {
        EventCategoryType.SALE -> stringResource(R.string.property_history_sold)
        EventCategoryType.RENTAL -> stringResource(R.string.property_history_rented)
        else -> null
    }

    // Any category other than SALE or RENTAL arrives here with null values and draws nothing; past
    // this point Kotlin smart-casts all three to non-null.
    if (tagContainerColor == null || marketStatusTextColor == null || marketStatusText == null) return

    // The height is forced to exactly 20 dp whatever the parent allows. Background comes before
    // placeholder, so the shimmer paints over the coloured pill.
    Box(
        modifier = Modifier
            .requiredHeight(20.dp)
            .background(
                color = tagContainerColor,
                shape = RoundedCornerShape(localDomainBorder.current.mini),
            )
            .placeholder(
                visible = placeholderVisible,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With the default tag, this text gets the test tag
        // PROPERTY_HISTORY_TAG_MARKET_STATUS_TEXT.
        Text(
            text = marketStatusText,
            modifier = Modifier
                .padding(
                    horizontal = localDomainDimension.current().xxs,
                )
                .testTag("${tag}_MARKET_STATUS_TEXT"),
            color = marketStatusTextColor,
            style = localDomainTypography.current().miniBold,
        )
    }
}
