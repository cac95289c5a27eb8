/*
 * Renders one suburb's map marker as a pill holding its value for the active filter, or as an
 * information icon when createMarkerValue returns null. A suburb counts as selected when
 * selectedSuburb equals its slug. Selection switches the background to a pressed colour and the
 * text or icon to the surface colour. Under the growth filter, an unselected suburb with negative
 * growth gets the critical colour.
 */
package au.com.obtedex.marketinsightsui.screen.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType

@Composable
fun InsightsMarker(
    suburb: SuburbInsightsState,
    selectedFilter: SelectedFilterType,
    selectedSuburb: String?
) {
    val context = LocalContext.current
    // Wrapping the filter in an updated state gives a State object that keeps its identity across
    // recompositions, so it does not re-key the remember below. The derived state reads its value
    // instead and recalculates when the filter changes.
    val currentSelectedFilter = rememberUpdatedState(selectedFilter)

    // A null selectedSuburb matches no slug, so no marker is drawn as selected.
    val isSelected = selectedSuburb == suburb.suburbSlug
    val backgroundColor = if (isSelected) {
        localDomainColor.current().interactiveMediumPressed
    } else {
        localDomainColor.current().interactiveSubduedDefault
    }

    // The label is recalculated when a different suburb object arrives or when the filter value
    // read inside derivedStateOf changes.
    val markerValue by remember(currentSelectedFilter, suburb) {
        derivedStateOf {
            createMarkerValue(context, currentSelectedFilter.value, suburb.profile)
        }
    }

    // Selection always decides the colour first. Only under GROWTH does the sign matter:
    // annualGrowth -0.02 gives the critical colour, while a null growth counts as 0.0 and stays
    // interactive.
    val textColor = when (currentSelectedFilter.value) {
        SelectedFilterType.GROWTH -> {
                when {
                    isSelected -> localDomainColor.current().neutralSurfaceDefault
                    (suburb.profile?.annualGrowth ?: 0.0) < 0 -> localDomainColor.current().criticalMediumDefault
                    else -> localDomainColor.current().interactiveMediumDefault
                }
            }
        else -> {
                if (isSelected) {
                    localDomainColor.current().neutralSurfaceDefault
                } else {
                    localDomainColor.current().interactiveMediumDefault
                }
            }
    }

    // Text returns Unit, so the elvis branch runs only when markerValue is null. A suburb with no
    // data for the filter therefore still gets a 28dp pill of the same shape, holding an icon.
    markerValue?.let {
        Text(
            text = it,
            modifier = Modifier
                .height(28.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(19.dp)
                )
                .padding(
                    horizontal = localDomainDimension.current().xs,
                    vertical = localDomainDimension.current().xxs
                )
                .testTag("INSIGHTS_MARKER_TEXT"),
            color = textColor,
            textAlign = TextAlign.Center,
            style = localDomainTypography.current().captionBold.copy(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                )
            )
        )
    } ?: Icon(
        painter = painterResource(id = R.drawable.information_outline),
        contentDescription = stringResource(R.string.no_data),
        modifier = Modifier
            .height(28.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(19.dp)
            )
            .padding(
                horizontal = localDomainDimension.current().xs,
                vertical = localDomainDimension.current().xxs
            )
            .testTag("INSIGHTS_MARKER_ICON"),
        tint = if (isSelected) {
            localDomainColor.current().neutralSurfaceDefault
        } else {
            // An unselected icon uses a neutral colour rather than the interactive colour used for
            // values, which sets no-data markers apart.
            localDomainColor.current().neutralMediumDefault
        },
    )
}
