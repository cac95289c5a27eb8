/*
 * Shows a card with a fixed list of property relations (claimant types paired with localized
 * labels) and marks the chosen one with a tinted check icon. getPropertyRelationInfo supplies the
 * pairs, and their order sets both the row order and where the dividers go. Tapping a row updates
 * the local check mark first and then reports that type through onSelected. Rows are built only
 * when the card is not loading.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.researchui.R

@Composable
fun PropertyRelationList(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isSelected: ClaimantType,
    onSelected: (ClaimantType) -> Unit = {},
    tagPrefix: String = "PROPERTY_RELATION_LIST",
) {
    val propertyRelationInfo = getPropertyRelationInfo()
    // The selection is seeded from isSelected on first composition only, because remember has no
    // key. A later change to isSelected does not move the check mark; only taps do.
    var topItem by remember { mutableStateOf(isSelected) }
    val windowSize = LocalDomainWindowWidthSizeClass.current
    LoadableCard(
        modifier = modifier,
        isLoading = isLoading,
        testTag = tagPrefix,
    ) {
        // While isLoading is true the card gets no rows at all, so no row or icon test tags exist
        // during loading.
        if (!isLoading) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                propertyRelationInfo.forEach {
                    // A divider goes before every row except the first. With the four pairs, the
                    // dividers fall between rows 1–2, 2–3 and 3–4. indexOf finds each row's own
                    // position because every pair in the list is distinct.
                    if (propertyRelationInfo.indexOf(it) > 0) {
                        DividerDomain()
                    }
                    // The click lambda is cached per item and per onSelected, so it is rebuilt
                    // only when either of them changes.
                    val onClick = remember(it, onSelected) {
                        {
                            // topItem is set before the callback runs, so the check mark moves
                            // even if the caller ignores the event. The callback then receives the
                            // tapped type.
                            topItem = it.first
                            onSelected(topItem)
                        }
                    }
                    Surface(onClick = onClick) {
                        Row(
                            modifier = modifier
                                .background(LocalDomainColor.current().interactiveSurfaceDefault)
                                .padding(horizontal = LocalDomainDimension.current().m)
                                .fillMaxWidth()
                                .height(56.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Each label's tag is the prefix, then "_ITEM_", then the enum
                            // ordinal. For example, with the default prefix and a type whose
                            // ordinal is 2, the tag is "PROPERTY_RELATION_LIST_ITEM_2".
                            Text(
                                text = it.second,
                                modifier = modifier.testTag(tagPrefix + "_ITEM_" + it.first.ordinal),
                                color = LocalDomainColor.current().neutralHeavyDefault,
                                style = if (windowSize == DomainWindowWidthSizeClass.COMPACT) {
                                    DomainTypography.compactBody
                                } else {
                                    DomainTypography.regularBody
                                },
                            )
                            // At most one row shows the icon: the row whose type equals topItem.
                            // All rows share the same "_ICON" tag, so a test can find the icon
                            // without knowing which row holds it.
                            if (topItem == it.first) {
                                Image(
                                    painter = painterResource(R.drawable.ic_check_24),
                                    contentDescription = it.second,
                                    modifier = Modifier.testTag(tagPrefix + "_ICON"),
                                    colorFilter = ColorFilter.tint(
                                        LocalDomainColor.current().interactiveBaseDefault,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun getPropertyRelationInfo(): List<Pair<ClaimantType, String>> {
    val propertyRelationInfo = listOf(
        Pair(
            ClaimantType.OWNER_AND_LIVE_HERE,
            stringResource(id = R.string.property_relation_owner),
        ),
        Pair(
            ClaimantType.LANDLORD,
            stringResource(id = R.string.property_relation_landlord),
        ),
        Pair(
            ClaimantType.TENANT,
            stringResource(id = R.string.property_relation_tenant),
        ),
        Pair(
            ClaimantType.JUST_CURIOUS,
            stringResource(id = R.string.property_relation_curious),
        ),
    )

    return propertyRelationInfo
}
