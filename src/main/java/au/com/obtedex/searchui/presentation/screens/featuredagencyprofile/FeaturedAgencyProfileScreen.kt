package au.com.obtedex.searchui.presentation.screens.featuredagencyprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheet
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebView
import au.com.obtedex.core.ui.commoncomponents.webview.DomainWebViewNavigator
import au.com.obtedex.core.ui.commoncomponents.webview.rememberDomainWebViewRawState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.searchui.presentation.model.AgencyProfileWebViewClient
import au.com.obtedex.searchui.presentation.screens.listingsbytopspotagency.ListingsByTopSpotAgencyHeader

/**
 * Agency profile screen, which provides some minor addition features to provide an "Agency Profile" experience
 * @param modifier total width must be set by the caller, either by the BottomSheetScaffold container, or by the parent container that this is rendered next to (as seen in the Tablet view).
 * This is because we're using a WebView within to display the information, and the width of a WebView cannot be simply calculated by wrapping its content.
 * Failure to do so will result in a zero-width WebView, resulting in a invisible view.
 * @param agencyId required identifier of the agency being viewed
 * @param agencyName the agency's name, shown in the header
 */
@Composable
fun FeaturedAgencyProfileScreen(
    modifier: Modifier = Modifier,
    agencyId: String,
    rawUrl: String? = null,
    agencyName: String? = null,
    onDismissed: () -> Unit,
    onUrlChanged: (String) -> Unit = {},
    onTopSpotAgencyProfileViewed: () -> Unit,
) {
    FeaturedAgencyProfileWebViewContent(
        agencyId = agencyId,
        rawUrl = rawUrl,
        agencyName = agencyName,
        modifier = modifier,
        onScreenDismissed = { onDismissed() },
        onUrlChanged = onUrlChanged,
        onTopSpotAgencyProfileViewed = onTopSpotAgencyProfileViewed,
    )
}

@Composable
fun FeaturedAgencyProfileWebViewContent(
    agencyId: String,
    rawUrl: String? = null,
    agencyName: String? = null,
    modifier: Modifier = Modifier,
    onScreenDismissed: () -> Unit,
    onUrlChanged: (String) -> Unit = {},
    onTopSpotAgencyProfileViewed: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on the scope only, so the navigator stays the one from the first composition until the
    // scope changes. The sheet and the header's cancel button close the page.
    val domainWebViewNavigator = remember(scope) {
        DomainWebViewNavigator(coroutineScope = scope)
    }
    // The fallback address embeds agencyId as the last path segment, e.g. agencyId "123" gives
    // ".../real-estate-agencies/123".
    val domainWebViewState =
        rememberDomainWebViewRawState(
            rawUrl,
            "https://www.property-listings.example/real-estate-agencies/$agencyId",
        )
    // WebViews only render as expected when they are given a parent view with a definite height.
    // As a result, we create a custom ModalBottomSheet so we can pass in a definite height of the device's screen
    // without allowing the entire device's height (minus some padding), which will push the search results down too far and cause other problems
    ExpandingBottomSheet(
        modifier = modifier,
        30.dp,
        onDismissed = onScreenDismissed,
    ) {
        Column(
            modifier = Modifier
                .background(color = localDomainColor.current().neutralBackgroundDefault)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header names the agency and shares the sheet's dismiss callback.
            ListingsByTopSpotAgencyHeader(
                agencyName,
                false,
                onScreenDismissed,
            )

            // we must use a state holder to store the WebViewClient (RememberDomainWebViewState uses state<WebViewClient> to construct a DomainWebView excepting this as well)
            // for some reason, if we inline this inside the call to AndroidView in DomainWebView, then the AgencyProfileWebViewClient does not work properly
            val agencyProfileWebViewClient = remember {
                // Remembered without keys, so the client keeps the onUrlChanged passed on the
                // first composition; later values are not picked up.
                AgencyProfileWebViewClient(propertyIDCallBack = onUrlChanged)
            }

            // This runs once when the profile for this agencyId first appears, not every time
            // this column's content recomposes.
            LaunchedEffect(agencyId) {
                onTopSpotAgencyProfileViewed()
            }

            // The lambda hands back the same remembered client instance on every call rather than
            // building a new one.
            DomainWebView(
                domainWebViewWebClient = { agencyProfileWebViewClient },
                state = domainWebViewState,
                navigator = domainWebViewNavigator,
            )
        }
    }
}
