/*
 * Loads a property's home price guide through HomePriceGuideViewModel and draws it from the view
 * model's uiState. Two effects feed the view model: the user account from composition locals, and
 * the load request for the slug. Until the view model fills propertyDetails, every field below
 * falls back to null or empty, with placeholders shown while isLoading holds. Taps become view
 * model events or the host's callbacks, and an error dialog over the content offers to retry the
 * same load.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyFeature
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.DITermsAndConditions
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.ValuationCard
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ErrorDialog
import au.com.obtedex.researchui.presentation.component.propertyhistory.PropertyHistoryComponent
import au.com.obtedex.researchui.presentation.screens.LocalIsLoggedIn
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.homepriceguide.HomePriceGuideEvent
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel
import au.com.obtedex.researchui.util.getDisplayAddress

/**
 * The home price guide of the property with [propertySlug]: its address, features and estimate, and the way to
 * track it (sign-in first when signed out). The callbacks are the research host's routes out of the guide.
 */
@Composable
fun HomePriceGuideScreen(
    canNavigateBack: Boolean,
    viewModel: HomePriceGuideViewModel,
    propertySlug: String?,
    onBackSelected: () -> Unit = {},
    onAppreciationTooltipSelected: () -> Unit = {},
    onCtaPrimarySelected: (String) -> Unit = {},
    onCtaSecondarySelected: () -> Unit = {},
    onTrackPropertyCtaClicked: (String) -> Unit = {},
    onPhoneCall: (String) -> Unit = {},
    onMessage: (String) -> Unit = {},
    onSaleActivitySelected: (String) -> Unit = {},
    onFloorPlansCtaClicked: () -> Unit = {},
    onPhotoGridItemClicked: (Int) -> Unit = {},
    onPhotoPreviewClicked: (String) -> Unit = {},
    onClaimProperty: (String) -> Unit = {},
    onLogin: () -> Unit = {},
    onTrackProperty: () -> Unit = {},
    copyrightWebUrl: String? = null,
) {
    val userAccount = LocalUserAccount.current
    // Read at composition, so the claim button chooses between claiming and signing in by the
    // value from the last composition.
    val isLoggedIn = LocalIsLoggedIn.current
    // Runs on first composition and again each time the account changes, such as on sign-in or
    // sign-out, so the view model works with the current account.
    LaunchedEffect(userAccount) { viewModel.setEvent(HomePriceGuideEvent.UserAccountChanged(userAccount)) }
    // Loads once per slug, with tracking on; a null slug sends nothing, so the screen keeps its
    // initial state.
    LaunchedEffect(propertySlug) {
        propertySlug?.let { viewModel.setEvent(HomePriceGuideEvent.LoadPropertyProfile(it, isTracking = true)) }
    }
    // uiState is read on each composition, and the whole screen draws from this one snapshot.
    val state = viewModel.uiState
    val property = state.propertyDetails

    TopBarDomain(
        title = stringResource(R.string.property_value_estimate_title),
        showNavigation = canNavigateBack,
        onNavigationClick = onBackSelected,
    ) { topBarPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(topBarPadding)
                .padding(horizontal = LocalDomainDimension.current.m)
                .verticalScroll(rememberScrollState())
                .testTag("HOME_PRICE_GUIDE_SCREEN"),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(LocalDomainDimension.current.l))
            // The address hides behind a placeholder while loading, and shows as empty text while
            // no address is known.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .domainPlaceholder(visible = state.isLoading)
                    .testTag("HOME_PRICE_GUIDE_ADDRESS"),
                text = property?.address?.let { getDisplayAddress(it, includeStreetNumber = true) }.orEmpty(),
                style = DomainTypography.compactHeading,
                color = LocalDomainColor.current.neutralHeavyDefault,
            )
            Spacer(Modifier.height(LocalDomainDimension.current.xs))
            PropertyFeature(
                showPlaceholder = state.isLoading,
                bedrooms = property?.propertyFeature?.bedrooms,
                bathrooms = property?.propertyFeature?.bathrooms,
                carSpaces = property?.propertyFeature?.carSpaces,
                testTag = "HOME_PRICE_GUIDE_FEATURES",
            )
            Spacer(Modifier.height(LocalDomainDimension.current.m))
            // A tap asks the view model to show the estimate modal instead of calling a host
            // route.
            ValuationCard(
                modifier = Modifier.fillMaxWidth(),
                isLoading = state.isLoading,
                state = property?.propertyValuation,
                onClick = { viewModel.setEvent(HomePriceGuideEvent.SetShowEstimateModal(true)) },
            )
            Spacer(Modifier.height(LocalDomainDimension.current.m))
            // The claim button appears only once the loaded property has a slug, and it claims
            // that slug, not the propertySlug the screen was opened with.
            property?.propertySlug?.let { slug ->
                TextButtonDomain(
                    text = stringResource(R.string.claim_property_go),
                    onClick = {
                        viewModel.setEvent(HomePriceGuideEvent.TrackPropertyCTA)
                        if (isLoggedIn) onClaimProperty(slug) else onLogin()
                    },
                    testTag = "HOME_PRICE_GUIDE_CLAIM",
                )
            }
            Spacer(Modifier.height(LocalDomainDimension.current.l))
            // The home's sales and rentals, each with the photos of its time: a photo opens its preview, the count
            // over the last one the photo history of that year.
            PropertyHistoryComponent(
                isLoading = state.isLoading,
                timelineList = property?.timeline.orEmpty(),
                onClick = onPhotoPreviewClicked,
                onIndexClick = onPhotoGridItemClicked,
            )
            // The terms link opens the route given as onAppreciationTooltipSelected.
            DITermsAndConditions(onDITermsAndConditionsClicked = onAppreciationTooltipSelected, tag = "HOME_PRICE_GUIDE")
        }
        // ERROR and DATA_NOT_FOUND share one dialog, drawn after the column so it sits over it.
        // Retry sends the same tracked load for the screen's slug and does nothing with a null
        // slug; cancel leaves through onBackSelected.
        if (state.screenState == ScreenState.ERROR || state.screenState == ScreenState.DATA_NOT_FOUND) {
            ErrorDialog(
                onRetry = { propertySlug?.let { viewModel.setEvent(HomePriceGuideEvent.LoadPropertyProfile(it, isTracking = true)) } },
                onCancel = onBackSelected,
            )
        }
    }
}
