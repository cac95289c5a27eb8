/*
 * Renders a horizontally scrolling row of eight fixed property-type tiles, each an outlined icon
 * button with a caption. PropertyTypesComponent holds no selection state of its own: it checks
 * each type against selectedTypes to mark tiles and forwards taps through onTypeClick. A tile
 * changes look only after the caller recomposes it with an updated list. For example, after a tap
 * on HOUSE, the HOUSE tile stays unselected until a list containing HOUSE is passed back in.
 * PropertyTypeComponent draws a single tile, and each tile's tag string prefixes the test tags of
 * its button, icon and text.
 */
package au.com.obtedex.searchui.presentation.screens.propertytype

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.drawableTestTag
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType

/**
 * Tile order is fixed in code, not driven by the enum. An empty list leaves every tile unselected,
 * and duplicate entries have the same effect as one because selection is a plain contains check.
 */
@Composable
fun PropertyTypesComponent(
    selectedTypes: List<SearchHighLevelPropertyType> = emptyList(),
    onTypeClick: (SearchHighLevelPropertyType) -> Unit = { },
) {
    // Padding is applied before horizontalScroll, so the side margins stay fixed outside the
    // scrolling content. The scroll state is remembered, so the position survives recomposition.
    Row(
        modifier =
            Modifier
                .padding(start = LocalDomainDimension.current.m, end = LocalDomainDimension.current.m)
                .horizontalScroll(rememberScrollState())
                .testTag("PROPERTY_TYPES_COMPONENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The lambda captures the enum constant, so onTypeClick receives HOUSE itself rather than
        // the tag string. The tag "HOUSE" becomes HOUSE, HOUSE_BUTTON, HOUSE_ICON and HOUSE_TEXT
        // in the test tags below.
        PropertyTypeComponent(
            iconRes = R.drawable.propertytype_house_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.HOUSE),
            label = stringResource(R.string.property_type_house),
            tag = "HOUSE",
            onClick = { onTypeClick(SearchHighLevelPropertyType.HOUSE) },
        )

        // Spacers sit only between tiles, so eight tiles get seven gaps, each as wide as the
        // horizontal padding.
        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.propertytype_building_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.APARTMENT),
            label = stringResource(R.string.property_type_apartment_unit_flat),
            tag = "APARTMENT",
            onClick = { onTypeClick(SearchHighLevelPropertyType.APARTMENT) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.propertytype_townhouse_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.TOWNHOUSE),
            label = stringResource(R.string.property_type_townhouse),
            tag = "TOWNHOUSE",
            onClick = { onTypeClick(SearchHighLevelPropertyType.TOWNHOUSE) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.land_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.LAND),
            label = stringResource(R.string.property_type_land),
            tag = "LAND",
            onClick = { onTypeClick(SearchHighLevelPropertyType.LAND) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.propertytype_rural_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.RURAL),
            label = stringResource(R.string.property_type_rural),
            tag = "RURAL",
            onClick = { onTypeClick(SearchHighLevelPropertyType.RURAL) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.propertytype_projects_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.NEWAPARTMENTS),
            label = stringResource(R.string.property_type_new_apartment_off_plan),
            tag = "NEWAPARTMENTS",
            onClick = { onTypeClick(SearchHighLevelPropertyType.NEWAPARTMENTS) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        PropertyTypeComponent(
            iconRes = R.drawable.suburb_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.NEWHOMEDESIGNS),
            label = stringResource(R.string.property_type_new_home_design),
            tag = "NEWHOMEDESIGNS",
            onClick = { onTypeClick(SearchHighLevelPropertyType.NEWHOMEDESIGNS) },
        )

        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))

        // The last tile has no trailing spacer, so the row ends at the end padding.
        PropertyTypeComponent(
            iconRes = R.drawable.yard_outline,
            selected = selectedTypes.contains(SearchHighLevelPropertyType.NEWHOUSELAND),
            label = stringResource(R.string.property_type_new_house_land),
            tag = "NEWHOUSELAND",
            onClick = { onTypeClick(SearchHighLevelPropertyType.NEWHOUSELAND) },
        )
    }
}

/**
 * With selectedTypes = [LAND], only the LAND tile gets selected = true. It uses the pressed
 * surface, selected trim and pressed icon tint, while the other seven use the disabled surface,
 * default trim and default tint.
 */
@Composable
private fun PropertyTypeComponent(
    @DrawableRes iconRes: Int,
    selected: Boolean,
    label: String,
    tag: String,
    onClick: () -> Unit = {},
) {
    // The column width matches the 64 dp button, so a long label wraps within the tile instead of
    // widening it.
    Column(
        modifier = Modifier.width(64.dp).testTag(tag),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Content padding is zero so the icon is centred in the full 64 dp square instead of being
        // pushed by the button's default insets.
        OutlinedButton(
            onClick = { onClick() },
            modifier =
                Modifier.size(64.dp).semantics {
                    set(PropertyTypesComponentTestTags.BUTTON_SELECTED_KEY, selected)
                    // The selected flag is written into semantics under BUTTON_SELECTED_KEY, so UI
                    // tests can read selection without inspecting colours. testTagsAsResourceId
                    // exposes these test tags as resource ids to UI Automator.
                    this.testTagsAsResourceId = true
                }.testTag("${tag}_BUTTON"),
            shape = RoundedCornerShape(12.dp),
            colors =
                ButtonDefaults.outlinedButtonColors().copy(
                    containerColor = if (selected) LocalDomainColor.current.interactiveSurfacePressed else LocalDomainColor.current.interactiveSurfaceDisabled,
                ),
            border =
                BorderStroke(
                    1.dp,
                    if (selected) LocalDomainColor.current.interactiveTrimSelected else LocalDomainColor.current.interactiveTrimDefault,
                ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The label doubles as the content description, so screen readers announce the same
            // text shown under the icon. The drawable id is passed alongside the tag so the icon's
            // test tag is tied to its resource.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                modifier = Modifier.drawableTestTag("${tag}_ICON", iconRes),
                tint = if (selected) LocalDomainColor.current.interactiveMediumPressed else LocalDomainColor.current.interactiveMediumDefault,
            )
        }

        // The label colour stays the same whether or not the tile is selected, so selection shows
        // only on the button surface, border and icon.
        Text(
            text = label,
            modifier = Modifier.padding(top = LocalDomainDimension.current.xxs).testTag("${tag}_TEXT"),
            color = LocalDomainColor.current.neutralHeavyDefault,
            textAlign = TextAlign.Center,
            style = LocalDomainTypography.current.mini,
        )
    }
}
