/*
 * Shows a sheet where the user picks one search mode from radio rows and confirms it. The pick is
 * held locally and reaches the caller only through the apply callback; Cancel calls the cancel
 * callback without a mode. One row is drawn per SearchListingStatusType entry, in declaration
 * order.
 */
package au.com.obtedex.searchui.presentation.screens.searchMode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType

/**
 * The search-mode sheet: buy, rent or sold, the current one chosen. Apply hands the chosen mode back;
 * Cancel (on wider windows) leaves it as it was.
 */
@Composable
fun SearchModeScreen(
    listingStatusType: SearchListingStatusType,
    cancelSelectionSearchFilterMode: () -> Unit,
    applySearchFilterMode: (SearchListingStatusType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the incoming mode, so a new mode from the caller resets the pick, while
    // recomposition with the same mode keeps the user's unconfirmed choice.
    var chosen by remember(listingStatusType) { mutableStateOf(listingStatusType) }
    val dimension = localDomainDimension.current
    Column(modifier = modifier.fillMaxWidth().testTag("SEARCH_MODE_SCREEN")) {
        Text(
            modifier = Modifier.padding(dimension.m),
            text = stringResource(R.string.search_mode_title),
            color = localDomainColor.current.neutralHeavyDefault,
            style = localDomainTypography.current.heading,
        )
        // A tap on a row only updates the local pick; nothing reaches the caller until Apply.
        SearchListingStatusType.entries.forEach { mode ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = chosen == mode, onClick = { chosen = mode })
                    .padding(horizontal = dimension.m)
                    .testTag("SEARCH_MODE_${mode.name}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        when (mode) {
                            SearchListingStatusType.BUY -> R.string.search_mode_buy
                            SearchListingStatusType.RENT -> R.string.search_mode_rent
                            SearchListingStatusType.SOLD -> R.string.search_mode_sold
                        },
                    ),
                    style = localDomainTypography.current.body,
                )
                // The button sets the same pick as its row, so a tap on either selects the mode.
                RadioButton(selected = chosen == mode, onClick = { chosen = mode })
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(dimension.m), horizontalArrangement = Arrangement.spacedBy(dimension.s)) {
            // On compact widths there is no Cancel button, and Apply is the only button the sheet
            // offers.
            if (!DomainWindowWidthSizeClassProvider.isCompactWidth()) {
                DialogOutlinedButtonDomain(modifier = Modifier.weight(1f), text = stringResource(R.string.cancel), onClick = cancelSelectionSearchFilterMode)
            }
            // Hands back the local pick even when it equals the incoming mode, so the caller is
            // called on every Apply.
            ButtonDomain(
                modifier = Modifier.weight(1f).testTag("SEARCH_MODE_APPLY_BUTTON"),
                text = stringResource(R.string.apply),
                imageVector = R.drawable.ic_check_24,
                onClick = { applySearchFilterMode(chosen) },
            )
        }
    }
}
