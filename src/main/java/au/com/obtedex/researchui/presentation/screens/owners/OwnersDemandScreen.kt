/*
 * Shows the owners demand screen, with the view model holding the state and a stateless content
 * composable drawing it. OwnersDemandScreen reads login state and user account from composition
 * locals and passes them, with the params, into the view model through keyed launched effects. It
 * then turns every user action into a view model event. The content lays out a demand section, two
 * demand/supply charts and a carousel, and adds an info bottom sheet or error dialog only when the
 * state holds one. InfoBottomSheet builds its body text and fills in an area name only for the
 * comparable-demand sheet.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.DemandScreenCarousel
import au.com.obtedex.researchui.presentation.component.ErrorDialog
import au.com.obtedex.researchui.presentation.component.ResearchBottomSheet
import au.com.obtedex.researchui.presentation.screens.LocalIsLoggedIn
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.DemandScreenDemandSection
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.DemandSupplyChart
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.DemandSupplyChartType
import au.com.obtedex.researchui.presentation.state.owners.DemandSupplyCarouselItemType
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandInfoBottomSheet
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDemandViewModel

import kotlinx.coroutines.launch

@Composable
fun OwnersDemandScreen(
    showAction: Boolean,
    params: OwnersDemandScreenParams? = null,
    viewModel: OwnersDemandViewModel,
    onNavigateBack: () -> Unit = {},
    onSellingGuideClick: () -> Unit = {},
) {
    // This scope belongs to the composition, so coroutines launched from click callbacks are
    // cancelled when the screen leaves composition.
    val coroutine = rememberCoroutineScope()
    val isLoggedIn = LocalIsLoggedIn.current
    val userAccount = LocalUserAccount.current

    // Keyed on isLoggedIn, so this runs on first composition and again on every change; if the
    // user starts logged out, the screen navigates back at once.
    LaunchedEffect(isLoggedIn) {
        if (!isLoggedIn) {
            onNavigateBack()
        }
    }

    // Sends the account on first composition and each time the local value changes, so the view
    // model always sees the current account.
    LaunchedEffect(userAccount) {
        viewModel.setEvent(OwnersDemandScreenEvent.UserAccountChanged(userAccount))
    }

    // Keyed on both params and isLoggedIn, so the load runs again when either changes; a logout
    // therefore triggers a reload as well as the back navigation above.
    LaunchedEffect(params, isLoggedIn) {
        viewModel.handleEvent(
            OwnersDemandScreenEvent.LoadDemandDetails(
                params = params,
                isLoggedIn = isLoggedIn
            )
        )
    }

    // Read on each recomposition and passed down whole; the content composables only read it and
    // never change it.
    val uiState = viewModel.uiState

    OwnersDemandScreenContent(
        showAction = showAction,
        state = uiState,
        onBackClick = onNavigateBack,
        onMarketTemperatureInfoClick = {
            viewModel.setEvent(OwnersDemandScreenEvent.SetInfoBottomSheet(OwnersDemandInfoBottomSheet.MARKET_TEMPERATURE))
        },
        onLikelyToBuyInfoClick = {
            viewModel.setEvent(OwnersDemandScreenEvent.SetInfoBottomSheet(OwnersDemandInfoBottomSheet.LIKELY_TO_BUY))
        },
        onComparableDemandInfoClick = {
            viewModel.setEvent(OwnersDemandScreenEvent.SetInfoBottomSheet(OwnersDemandInfoBottomSheet.COMPARABLE_DEMAND))
        },
        onInfoBottomSheetDismiss = {
            viewModel.setEvent(OwnersDemandScreenEvent.SetInfoBottomSheet(null))
        },
        onErrorRetry = {
            coroutine.launch {
                // Retry repeats the same load, using the params and login value captured when this
                // lambda was created.
                viewModel.handleEvent(
                    OwnersDemandScreenEvent.LoadDemandDetails(
                        params = params,
                        isLoggedIn = isLoggedIn
                    )
                )
            }
        },
        onDemandCarouselItemClick = { item ->
            coroutine.launch {
                // The tracking event goes to a launched coroutine, so the navigation below runs at
                // once without waiting for it.
                viewModel.setEvent(OwnersDemandScreenEvent.TrackDemandCarouselClick(item))
            }

            when (item) {
                // This when covers the single item type there is today, so each new carousel type
                // needs its own branch here or a click on it does nothing.
                DemandSupplyCarouselItemType.SELLING_GUIDE -> onSellingGuideClick()
            }
        }
    )
}

/**
 * Takes no view model and keeps no state of its own; all behaviour comes through the callbacks,
 * which lets it be previewed and tested alone.
 */
@Composable
private fun OwnersDemandScreenContent(
    showAction: Boolean,
    modifier: Modifier = Modifier,
    state: OwnersDemandScreenState,
    onBackClick: () -> Unit = {},
    onMarketTemperatureInfoClick: () -> Unit = {},
    onLikelyToBuyInfoClick: () -> Unit = {},
    onComparableDemandInfoClick: () -> Unit = {},
    onInfoBottomSheetDismiss: () -> Unit = {},
    onErrorRetry: () -> Unit = {},
    onDemandCarouselItemClick: (DemandSupplyCarouselItemType) -> Unit = {},
    testTagPrefix: String = "DEMAND_SCREEN"
) {
    // Compact widths use the theme's medium inset; every other width class gets 84.dp.
    val isCompactWidth = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    // Non-compact widths use a fixed, wider horizontal inset
    val horizontalPadding = if (isCompactWidth) LocalDomainDimension.current().m else 84.dp

    TopBarDomain(
        title = stringResource(R.string.owners_demand_title),
        showNavigation = showAction,
        onNavigationClick = onBackClick
    ) { topBarPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(topBarPadding)
                .padding(horizontal = horizontalPadding)
                .verticalScroll(rememberScrollState())
                .semantics {
                    // Exposes test tags as resource ids for UI automation; each child tag is built
                    // from testTagPrefix, so changing the prefix renames all of them.
                    testTagsAsResourceId = true
                }
                .testTag(testTagPrefix),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Spacing between sections comes only from these spacers, as the column uses
            // Arrangement.Top with no spacing of its own.
            Spacer(Modifier.height(LocalDomainDimension.current().l))

            DemandScreenDemandSection(
                state = state,
                onHowWeCalculateClick = onMarketTemperatureInfoClick,
                testTag = "${testTagPrefix}_DEMAND_SECTION"
            )

            // Two spacers stack l + m, giving a larger gap before each chart than the single l
            // gaps elsewhere.
            Spacer(Modifier.height(LocalDomainDimension.current().l))
            Spacer(Modifier.height(LocalDomainDimension.current().m))

            DemandSupplyChart(
                state = state,
                chartType = DemandSupplyChartType.LIKELY_TO_BUY,
                onHowWeCalculateClick = onLikelyToBuyInfoClick,
                testTag = "${testTagPrefix}_LIKELY_TO_BUY_CHART"
            )

            Spacer(Modifier.height(LocalDomainDimension.current().l))
            Spacer(Modifier.height(LocalDomainDimension.current().m))

            DemandSupplyChart(
                state = state,
                chartType = DemandSupplyChartType.COMPARABLE_DEMAND,
                onHowWeCalculateClick = onComparableDemandInfoClick,
                testTag = "${testTagPrefix}_COMPARABLE_DEMAND_CHART"
            )

            Spacer(Modifier.height(LocalDomainDimension.current().l))

            // The carousel is disabled while loading, so a click can't navigate away mid-load; its
            // items come from the fixed getItemList.
            DemandScreenCarousel(
                enabled = !state.isLoading,
                items = getItemList(),
                onItemClick = onDemandCarouselItemClick,
                tag = "${testTagPrefix}_DEMAND_CAROUSEL"
            )

            Spacer(Modifier.height(LocalDomainDimension.current().l))
        }

        // The sheet exists only while infoBottomSheet is non-null; dismissing it sends null back
        // through the view model, which removes it on the next recomposition.
        state.infoBottomSheet?.let {
            InfoBottomSheet(
                sheet = it,
                onDismiss = onInfoBottomSheetDismiss,
                areaName = state.demandDetails?.areaName?.lowercase()
            )
        }

        // Any non-null dialog shows the same error dialog; retry reloads, and cancel leaves the
        // screen through the back callback.
        if (state.dialog != null) {
            ErrorDialog(
                onRetry = onErrorRetry,
                onCancel = onBackClick
            )
        }
    }
}

/**
 * Public and fixed; the carousel and the click handler's when must stay in step with this list.
 */
fun getItemList() = listOf(
    DemandSupplyCarouselItemType.SELLING_GUIDE
)

/**
 * Shows the title, subtitle and body resources of the chosen sheet type, with the body filled in
 * with content based on the area name.
 */
@Composable
private fun InfoBottomSheet(
    sheet: OwnersDemandInfoBottomSheet,
    onDismiss: () -> Unit = {},
    areaName: String? = null
) {
    // Only COMPARABLE_DEMAND gets real content: areaName "paddington" fills the suburb template,
    // while null or blank falls back to the your-area string; every other sheet passes an empty
    // string.
    val comparableDemandContent = when (sheet) {
        OwnersDemandInfoBottomSheet.COMPARABLE_DEMAND -> {
            areaName?.takeIf { it.isNotBlank() }?.let {
                stringResource(
                    R.string.owners_demand_graph_comparable_demand_how_we_calculate_content_suburb_template,
                    it
                )
            } ?: stringResource(
                R.string.owners_demand_graph_comparable_demand_how_we_calculate_content_your_area
            )
        }
        else -> ""
    }

    ResearchBottomSheet(
        titleRes = sheet.titleResourceId,
        onDismissed = { onDismiss() },
    ) {
        Column {
            Text(
                text = stringResource(sheet.subTitleResourceId),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = DomainTypography.compactSubheading
            )
            Spacer(Modifier.height(LocalDomainDimension.current().s))
            // The computed content is always passed as a format argument; for bodies without a
            // placeholder, the extra argument is ignored by the formatter.
            Text(
                text = stringResource(sheet.bodyResourceId, comparableDemandContent),
                color = LocalDomainColor.current().neutralMediumDefault,
                style = DomainTypography.compactBody
            )

            // This trailing spacer keeps the body text off the sheet's bottom edge.
            Spacer(Modifier.height(LocalDomainDimension.current().l))
        }
    }
}
