/*
 * Shows one listing's inspection times in a modal sheet and lets the user add each time to the
 * device calendar through InspectionViewModel. The listing goes to the view model as an InitData
 * event. Each row then checks the view model's uiState to see whether its time was already added.
 * A tap on a row's button goes back to the view model as an AddInspectionToCalendar event. The
 * private helpers at the end turn each time's epoch milliseconds into a day line and a time range,
 * using the device's zone and locale.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.inspections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.presentation.state.InspectionScreenEvent
import au.com.obtedex.shortlistui.presentation.viewmodel.InspectionViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The inspection times of one shortlisted listing, in a sheet over the shortlist. The list opens at
 * [startIndex] (the first time on the day picked in the inspection filter); each time can be added
 * to the device calendar once, after which its button reads "Added".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InspectionBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    startIndex: Int,
    listingState: PropertyListingState,
    onDismissButtonClicked: () -> Unit,
    model: InspectionViewModel = viewModel(factory = viewModelFactory),
) {
    // Keyed on the listing, so the view model gets InitData again whenever the sheet is handed a
    // different listing, not on every recomposition.
    LaunchedEffect(listingState) {
        model.setEvent(InspectionScreenEvent.InitData(listingState))
    }
    // Read during composition, so a change to the set of added inspections recomposes the rows and
    // flips their buttons.
    val state = model.uiState
    val dimension = LocalDomainDimension.current
    val typography = LocalDomainTypography.current
    // A negative start index, such as -1, opens the list at the top. The index is only used when
    // the list state is first created, so a later startIndex does not scroll the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex.coerceAtLeast(0))

    // Skipping the partly expanded state makes the sheet open at full height.
    ModalBottomSheet(
        onDismissRequest = onDismissButtonClicked,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        modifier = Modifier.testTag("SHORTLIST_INSPECTION_BOTTOM_SHEET"),
    ) {
        Column(modifier = Modifier.padding(horizontal = dimension.m)) {
            Text(
                text = listingState.address?.displayAddress.orEmpty(),
                style = typography.subheading,
            )
            LazyColumn(state = listState, modifier = Modifier.padding(vertical = dimension.s)) {
                // Rows follow the order of listingState.inspections, so startIndex has to index
                // this same list.
                itemsIndexed(listingState.inspections) { index, inspection ->
                    val added = inspection in state.inspectionsAddedToCalendar
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("SHORTLIST_INSPECTION_$index"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Text(text = inspectionDateText(inspection), style = typography.bodyBold)
                            Text(text = inspectionTimeText(inspection), style = typography.body)
                        }
                        // Disabled once the time is in the added set, which is matched by
                        // equality, and also when it has no opening time, since nothing could be
                        // written for it.
                        TextButton(
                            enabled = !added && inspection.openTime != null,
                            onClick = { model.setEvent(InspectionScreenEvent.AddInspectionToCalendar(inspection)) },
                        ) {
                            // Once a time is added, its label changes and its button is disabled
                            // in the same recomposition.
                            Text(text = if (added) "Added" else stringResource(R.string.add_to_calendar))
                        }
                    }
                }
            }
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SHORTLIST_INSPECTION_DISMISS"),
                onClick = onDismissButtonClicked,
            ) {
                Text(text = stringResource(R.string.dismiss))
            }
        }
    }
}

/**
 * The full weekday and month name, for example "Saturday 3 May". Gives an empty line when the
 * opening time is missing.
 */
private fun inspectionDateText(inspection: InspectionState): String =
    inspection.openTime?.let { format(it, "EEEE d MMMM") }.orEmpty()

/** "10:00 AM – 10:30 AM"; a missing closing time leaves its side blank. */
private fun inspectionTimeText(inspection: InspectionState): String {
    // "hh" pads the hour to two digits, so 9:05 in the morning gives "09:05 am" or "09:05 AM",
    // depending on the locale.
    val open = inspection.openTime?.let { format(it, "hh:mm a") }.orEmpty()
    val close = inspection.closeTime?.let { format(it, "hh:mm a") }.orEmpty()
    // Upper-casing makes a lowercase "am"/"pm" read "AM"/"PM". With both times missing, the result
    // is just " – ".
    return "$open – $close".uppercase()
}

/**
 * Converts in the device's current zone, so the same epoch value can print as a different day or
 * hour on devices set to other zones.
 */
private fun format(epochMillis: Long, pattern: String): String =
    Instant.ofEpochMilli(epochMillis)
        .atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
