/*
 * Renders the nearby-suburbs header as a title line above a description line, with loading or
 * loaded wording chosen from the search screen state. A remembered isLoading flag is seeded from
 * the state's screenState and refreshed by an effect keyed on that value. Both texts read the same
 * flag, so title and description switch wording together.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.searchui.presentation.state.SearchScreenState

/**
 * The caller's description is passed as a format argument into whichever description string is
 * chosen, while the title string takes no arguments.
 */
@Composable
fun NearbySuburbsHeader(
    state: SearchScreenState,
    description: String
) {
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .testTag("NEARBY_SUBURBS_COLUMN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val screenState = state.screenState
        // isLoading starts from the current screenState, so the first frame already shows the
        // matching strings.
        var isLoading by remember { mutableStateOf(screenState == ScreenState.LOADING) }

        // Restarts only when screenState changes; since the effect runs after that composition,
        // the new wording shows on the recomposition triggered by writing isLoading.
        LaunchedEffect(screenState) {
            isLoading = state.screenState == ScreenState.LOADING
        }

        // Only ScreenState.LOADING selects the loading title; every other screen state value
        // selects the loaded title.
        val titleRes =
            if (!isLoading) R.string.nearby_suburbs_loaded_title else R.string.nearby_suburbs_loading_title
        val title = stringResource(id = titleRes)

        // Padding is m at start and top, s at the end and xxs below, so together with the
        // description's xxs top padding the two lines sit xxs plus xxs apart.
        Text(
            text = title,
            modifier =
                Modifier
                    .padding(
                        start = LocalDomainDimension.current().m,
                        top = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().s,
                        bottom = LocalDomainDimension.current().xxs
                    ).testTag("NEARBY_SUBURBS_TITLE"),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactDisplayMedium
        )

        // For a description of "Bondi", both branches substitute "Bondi" into their string; only
        // the surrounding wording differs.
        val descriptionText =
            if (!isLoading) {
                stringResource(R.string.nearby_suburbs_loaded_description, description)
            } else {
                stringResource(R.string.nearby_suburbs_loading_description, description)
            }

        // Mirrors the title's start and end padding so both lines align, and closes the header
        // with m of bottom padding.
        Text(
            text = descriptionText,
            modifier =
                Modifier
                    .padding(
                        start = LocalDomainDimension.current().m,
                        top = LocalDomainDimension.current().xxs,
                        end = LocalDomainDimension.current().s,
                        bottom = LocalDomainDimension.current().m
                    ).testTag("NEARBY_SUBURBS_DESCRIPTION"),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption
        )
    }
}
