/*
 * Renders the success screen of the track-property flow and connects it to a
 * TrackPropertySuccessViewModel. The screen composable reads the current account from
 * LocalUserAccount and sends a claim-update event when a new property id arrives. It passes the
 * view model's state and two callbacks, submit and retry, to the content composable. The content
 * composable holds no state of its own: it shows either an error layout or a scrolling column of
 * title, icon, subtitle, address, details card and button. While loading, the same layout is shown
 * with placeholders.
 */
package au.com.obtedex.researchui.presentation.screens.trackproperty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.AlreadyTrackingDetailsCard
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySuccessEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySuccessState
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySuccessViewModel

/**
 * When propertyId is null, no claim update is sent on entry, and the retry callback does nothing.
 * The claimant may be null and is passed into the events unchanged.
 */
@Composable
fun TrackPropertySuccessScreen(
    viewModel: TrackPropertySuccessViewModel,
    onSubmit: (String) -> Unit = {},
    propertyId: String? = null,
    claimant: String? = null
) {
    // The account read here goes into every event this screen sends, so each event carries the
    // account current at this composition.
    val account = LocalUserAccount.current
    // Keyed on propertyId, the effect runs again only when the id changes, not on every
    // recomposition.
    LaunchedEffect(propertyId) {
        // The view model already holds this id when, for example, the screen re-enters composition
        // after a load. In that case this check skips sending the same claim update again.
        if (propertyId != null && propertyId != viewModel.uiState.propertyId) {
            viewModel.handleEvent(TrackPropertySuccessEvent.UpdateUserPropertyClaim(propertyId, claimant, account))
        }
    }
    // onSubmit sends SubmitTapFunnelSuccess first and then hands the slug to the caller, so the
    // event goes out before anything the caller does with it. onRetry sends the claim update again
    // with the same propertyId, claimant and account.
    TrackPropertySuccessContent(
        state = viewModel.uiState,
        onSubmit = {
            viewModel.setEvent(TrackPropertySuccessEvent.SubmitTapFunnelSuccess(claimant, account))
            onSubmit(it)
        },
        onRetry = {
            propertyId?.let { viewModel.setEvent(TrackPropertySuccessEvent.UpdateUserPropertyClaim(it, claimant, account)) }
        }
    )
}

/**
 * The address Text gets its tag by appending to testTag. With the default tag, that gives
 * "TRACK_PROPERTY_SUCCESS_SCREEN_ADDRESS". A caller that changes testTag therefore changes both
 * tags.
 */
@Composable
fun TrackPropertySuccessContent(
    state: TrackPropertySuccessState,
    onSubmit: (String) -> Unit = {},
    onRetry: () -> Unit = {},
    testTag: String = "TRACK_PROPERTY_SUCCESS_SCREEN"
) {
    // Only the COMPACT width class counts as a phone. Every other class gets the wider layout
    // below.
    val isPhone = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    // On a phone, the side padding comes from the theme's m dimension. On any other width, it is a
    // fixed 84.dp on each side.
    val horizontalPadding = if (isPhone) LocalDomainDimension.current.m else 84.dp
    // This modifier is applied only to the button. It is full width on a phone and a fixed 312.dp
    // otherwise.
    val width = if (isPhone) Modifier.fillMaxWidth() else Modifier.width(312.dp)

    // The Box has exactly one child: either the error layout or the content column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Only the ERROR state replaces the content. The loading state keeps the full layout and
        // masks each element with domainPlaceholder instead.
        if (state.screenState == ScreenState.ERROR) {
            // The try-again button is always shown here. It calls onRetry, which resends the claim
            // only when the screen was given a propertyId.
            ErrorLayout(
                modifier = Modifier.fillMaxSize(),
                showButton = true,
                tryAgain = onRetry
            )
        } else {
            // Padding comes before verticalScroll in the chain, so the side and bottom padding
            // stay fixed around the scrolling area instead of scrolling with the content.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(color = LocalDomainColor.current.neutralBackgroundDefault)
                        .padding(
                            start = horizontalPadding,
                            end = horizontalPadding,
                            bottom = LocalDomainDimension.current.xl
                        )
                        .verticalScroll(rememberScrollState())
                        .testTag(testTag),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))

                // Title
                Text(
                    modifier = Modifier.domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini),
                    text = stringResource(R.string.follow_home_funnel_success_title),
                    style = LocalDomainTypography.current.displayMedium,
                    color = LocalDomainColor.current.neutralHeavyDefault
                )

                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                // Tracking Icon
                Image(
                    painter = painterResource(R.drawable.keeps_me_updated_circle),
                    contentDescription = "",
                    modifier = Modifier
                        .domainPlaceholder(state.isLoading, LocalDomainBorder.current.inner)
                        .padding(
                            start = 0.dp,
                            end = LocalDomainDimension.current.s,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                )

                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                // Subtitle
                Text(
                    modifier = Modifier.domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini),
                    text = stringResource(R.string.follow_home_funnel_success_subtitle_first),
                    style = LocalDomainTypography.current.caption,
                    color = LocalDomainColor.current.neutralMediumDefault
                )

                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))

                // Address
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini)
                            .testTag(testTag + "_ADDRESS"),
                    text = state.address?.displayAddress ?: "",
                    style = LocalDomainTypography.current.heading,
                    color = LocalDomainColor.current.neutralHeavyDefault
                )

                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                // Details card
                AlreadyTrackingDetailsCard(
                    modifier = Modifier.domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini),
                    subTitle = stringResource(R.string.follow_home_funnel_success_subtitle_second),
                )

                // Spacer
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xl))

                // The button below is disabled while loading and whenever propertySlug is null or
                // empty. Its click calls onSubmit only with a non-null slug, so the caller never
                // receives null.
                Spacer(modifier = Modifier.weight(1f))

                // View Home
                ButtonDomain(
                    modifier = Modifier.then(width).semantics { testTagsAsResourceId = true },
                    buttonLabel = stringResource(R.string.follow_home_funnel_success_button),
                    onClick = { state.propertySlug?.let { onSubmit(it) } },
                    enabled = if (state.isLoading) false else !state.propertySlug.isNullOrEmpty(),
                )
            }
        }
    }
}
