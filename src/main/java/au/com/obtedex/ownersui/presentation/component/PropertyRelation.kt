/*
 * Draws a small rounded badge that labels a claimant's relation to a property. PropertyRelation
 * asks getPropertyRelation for a string resource and a background colour, then shows that text in
 * the badge colour, padded inside a Surface. Both functions read theme CompositionLocals, so they
 * can only run during composition.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.ClaimantState

@Composable
fun PropertyRelation(
    state: ClaimantState?,
    testTag: String = "PROPERTY_RELATION",
) {
    // The Int is a string resource id resolved by stringResource below, and the Color becomes the
    // Surface fill.
    val (title, background) = getPropertyRelation(state)
    Surface(
        shape = RoundedCornerShape(DomainBorder.mini),
        color = background,
    ) {
        // The test tag sits on the Text, not the Surface, so UI tests find the label node.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = LocalDomainDimension.current.s,
                    vertical = LocalDomainDimension.current.xxs
                )
                .testTag(testTag),

            text = stringResource(title),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = DomainTypography.regularMiniBold,
        )
    }
}

@Composable
private fun getPropertyRelation(state: ClaimantState?): Pair<Int, Color> = when (state) {
    ClaimantState.OWNER_AND_LIVE_HERE -> Pair(
        R.string.owners_overview_property_relation_home,
        LocalDomainColor.current.accentTwoSubduedHover
    )

    ClaimantState.LANDLORD -> Pair(
        R.string.owners_overview_property_relation_investment,
        LocalDomainColor.current.accentFiveSubduedHover
    )

    ClaimantState.TENANT -> Pair(
        R.string.owners_overview_property_relation_rental,
        LocalDomainColor.current.accentThreeSubduedHover
    )

    // A null state gets the same label and colour as JUST_CURIOUS, so a claimant without a state
    // still shows a badge.
    ClaimantState.JUST_CURIOUS, null -> Pair(
        R.string.owners_overview_property_relation_curious,
        LocalDomainColor.current.accentOneSubduedHover
    )
}
