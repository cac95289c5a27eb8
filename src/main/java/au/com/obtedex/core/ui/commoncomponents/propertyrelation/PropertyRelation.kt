/*
 * Draws a small rounded label that shows how a claimant relates to a property. getPropertyRelation
 * turns the claimant type into a pair of string resource id and background colour, and
 * PropertyRelation unpacks that pair to fill a Box with centred Text. The mapping reads theme
 * colours from the composition, so it is itself composable and can only run during composition.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyrelation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.claimant.ClaimantType

@Composable
fun PropertyRelation(
    claimantType: ClaimantType?,
    tag: String = "PROPERTY_RELATION",
) {
    // A null claimantType is allowed and falls through to the else branch, so a label is still
    // drawn.
    val (stringID, bgColor) = getPropertyRelation(claimantType)

    // requiredHeight keeps the label at the l dimension even when the parent's constraints would
    // shrink or stretch it.
    Box(
        modifier = Modifier
            .requiredHeight(LocalDomainDimension.current().l)
            .background(bgColor, RoundedCornerShape(LocalDomainBorder.current.mini)),
        contentAlignment = Alignment.Center,
    ) {
        // The test tag sits on the Text, not the Box, so tests find the label text directly.
        Text(
            text = stringResource(id = stringID),
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current().xxs)
                .testTag(tag),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().miniBold,
        )
    }
}

/**
 * Returns an (Int, Color) pair where the Int is a string resource id. Each known type gets its own
 * label and accent colour, for example TENANT gives the rental label on accentThree.
 */
@Composable
private fun getPropertyRelation(claimantType: ClaimantType?): Pair<Int, Color> {
    return when (claimantType) {
        ClaimantType.OWNER_AND_LIVE_HERE -> Pair(
            R.string.property_relation_home_label,
            LocalDomainColor.current().accentTwoSubduedHover,
        )

        ClaimantType.LANDLORD -> Pair(
            R.string.property_relation_investment_label,
            LocalDomainColor.current().accentFiveSubduedHover,
        )

        ClaimantType.TENANT -> Pair(
            R.string.property_relation_rental_label,
            LocalDomainColor.current().accentThreeSubduedHover,
        )

        ClaimantType.JUST_CURIOUS -> Pair(
            R.string.property_relation_curious_label,
            LocalDomainColor.current().accentOneSubduedHover,
        )

        else -> {
            // Null and any ClaimantType without its own branch reuse the JUST_CURIOUS label and
            // colour.
            Pair(R.string.property_relation_curious_label, LocalDomainColor.current().accentOneSubduedHover)
        }
    }
}
