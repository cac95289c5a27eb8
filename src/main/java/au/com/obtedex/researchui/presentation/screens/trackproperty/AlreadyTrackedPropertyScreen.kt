/*
 * Shows the confirmation screen for a property the user already tracks. The screen composable asks
 * the view model to load details for the property once a slug is available, then passes the view
 * model's current state to a stateless content composable. The content lays out a title, an
 * illustration, the address and either a property photo or a fallback details card, with the
 * action buttons below. While the state reports loading, the text and images draw placeholders and
 * the buttons are left out. The window width class decides the side padding, the image height and
 * whether the illustration sits above or beside the details.
 */
package au.com.obtedex.researchui.presentation.screens.trackproperty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.AlreadyTrackingDetailsCard
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.trackproperty.AlreadyTrackedPropertyEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.AlreadyTrackedPropertyState
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.AlreadyTrackedPropertyViewModel

/**
 * Ties the view model to the stateless content, so previews and tests can call the content
 * directly with a fixed state.
 */
@Composable
fun AlreadyTrackedPropertyScreen(
    isLoading: Boolean,
    viewModel: AlreadyTrackedPropertyViewModel,
    onGoToProperty: (String) -> Unit = {},
    onSearchAddress: () -> Unit = {},
    onBackClick: () -> Unit = {},
    propertySlug: String? = null,
    claimant: String? = null
) {
    // Read during composition because a composition local can't be read inside the effect's
    // coroutine; the effect then captures this value.
    val userAccount = LocalUserAccount.current

    // Keyed only on the slug, so the load runs once per distinct slug and again if the slug
    // changes, but not when only the claimant or account changes. A null slug sends no load event,
    // and the state stays as the view model holds it.
    LaunchedEffect(propertySlug) {
        if (propertySlug != null) {
            // The claimant string goes through the mapper only when it is present; a null claimant
            // is sent as null.
            viewModel.handleEvent(
                AlreadyTrackedPropertyEvent.LoadPropertyDetail(
                    propertySlug = propertySlug,
                    userAccount = userAccount,
                    claimant = claimant?.let { ClaimantMapper.mapToClaimantState(claimant) }
                )
            )
        }
    }

    // Read on each recomposition; how changes to it trigger recomposition depends on the view
    // model's property type.
    val uiState = viewModel.uiState
    AlreadyTrackedPropertyContent(
        isLoading = isLoading,
        state = uiState,
        onGoToProperty = onGoToProperty,
        onSearchAddress = onSearchAddress,
        onBackClick = onBackClick,
    )
}

/**
 * Renders only from the given state and callbacks. The screen tag is the prefix for the address,
 * property-button and search-button test tags, so a caller that changes it must use the same
 * prefix in its tests.
 */
@Composable
fun AlreadyTrackedPropertyContent(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    state: AlreadyTrackedPropertyState,
    onGoToProperty: (String) -> Unit = {},
    onSearchAddress: () -> Unit = {},
    onBackClick: () -> Unit = {},
    screenTag: String = "ALREADY_TRACKING_SCREEN"
) {
    val windowSizeClass = LocalDomainWindowWidthSizeClass.current
    // Compact windows use the theme's m spacing for side padding; every other width class uses a
    // fixed 84dp.
    val customPadding: Dp =
        if (windowSizeClass == DomainWindowWidthSizeClass.COMPACT) {
            LocalDomainDimension.current().m
        } else {
            84.dp
        }

    // Used only for the network photo: 154dp tall on compact windows and 224dp otherwise, with the
    // width set by the column.
    val imageSize: Modifier =
        if (windowSizeClass == DomainWindowWidthSizeClass.COMPACT) {
            Modifier.height(154.dp)
        } else {
            Modifier.height(224.dp)
        }
    TopBarDomain(
        onBackClick = onBackClick,
    ) { pd ->
        Column(
            modifier =
                modifier
                    .padding(pd)
                    .background(LocalDomainColor.current().neutralBackgroundDefault)
                    .padding(horizontal = customPadding)
                    .testTag(screenTag),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // As the only weighted child of the outer column, this section gets the height left
            // after the button column is measured, which pushes the buttons toward the bottom when
            // the outer height is bounded.
            Column(
                modifier =
                    Modifier
                        .weight(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(LocalDomainDimension.current().l))
                Text(
                    text = stringResource(R.string.follow_home_funnel_already_tracking_title),
                    modifier =
                        Modifier
                            .domainPlaceholder(state.isLoading, LocalDomainBorder.current.mini),
                    style = LocalDomainTypography.current().displayMedium,
                    color = LocalDomainColor.current().neutralHeavyDefault
                )
                Spacer(Modifier.height(LocalDomainDimension.current().m))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // On wider screens the image sits beside the details instead of above them
                    if (windowSizeClass != DomainWindowWidthSizeClass.COMPACT) {
                        // Shown only on non-compact windows, at a fixed 140dp square, followed by
                        // a spacer before the details column.
                        Image(
                            painterResource(R.drawable.keeps_me_updated_circle),
                            "",
                            modifier =
                                Modifier
                                    .width(140.dp)
                                    .height(140.dp)
                                    .domainPlaceholder(state.isLoading, LocalDomainBorder.current.inner)
                        )
                        Spacer(Modifier.width(LocalDomainDimension.current().l))
                    }
                    // The only weighted child in the row, so it fills the width left after the
                    // optional illustration and its spacer.
                    Column(
                        modifier =
                            Modifier
                                .weight(0.7f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // On compact windows the illustration goes inside the details column,
                        // above the address, at its intrinsic size, so it appears exactly once for
                        // either width class.
                        if (windowSizeClass == DomainWindowWidthSizeClass.COMPACT) {
                            Image(
                                painterResource(R.drawable.keeps_me_updated_circle),
                                "",
                                modifier =
                                    Modifier
                                        .domainPlaceholder(
                                            state.isLoading,
                                            LocalDomainBorder.current.inner
                                        )
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().m))
                        }
                        // A null display address shows as empty text instead of hiding the
                        // section.
                        AddressSection(screenTag, state.isLoading, state.address.displayAddress ?: "")
                        val image = state.media?.url
                        // With no media URL, a details card with the second success subtitle takes
                        // the photo's place. Only this branch gets a loading placeholder; the
                        // photo relies on its own image placeholder.
                        if (image == null) {
                            AlreadyTrackingDetailsCard(
                                modifier =
                                    Modifier
                                        .domainPlaceholder(
                                            state.isLoading,
                                            LocalDomainBorder.current.mini
                                        ),
                                subTitle = stringResource(R.string.follow_home_funnel_success_subtitle_second),
                            )
                        } else {
                            // Cropped to fill the height from imageSize and clipped to the theme's
                            // outer corner radius. The gallery placeholder shows until the network
                            // image is ready.
                            NetworkImage(
                                url = image,
                                modifier =
                                    Modifier
                                        .then(imageSize)
                                        .clip(RoundedCornerShape(LocalDomainBorder.current.outer)),
                                contentDescription = "Property image",
                                placeholder = painterResource(R.drawable.gallery_placeholder1),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(Modifier.height(LocalDomainDimension.current().m))
                    }
                }
            }
            // Holds the two actions, centred horizontally and sized to its content below the
            // weighted section.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both buttons and their trailing spacing are left out while loading, so the
                // section collapses to zero height until the state is ready.
                if (!state.isLoading) {
                    ButtonDomain(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .testTag(screenTag + "_PROPERTY_BUTTON"),
                        text = stringResource(R.string.follow_home_funnel_go_to_property_button),
                        onClick = {
                            state.propertySlug?.let {
                                // Invoked only when the state has a slug; if the slug is null,
                                // tapping the button does nothing.
                                onGoToProperty(it)
                            }
                        },
                    )
                    Spacer(Modifier.height(LocalDomainDimension.current().m))
                    // Always enabled and passes its tap straight to the caller's search callback,
                    // with no state check.
                    OutlinedButtonDomain(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .testTag(screenTag + "_SEARCH_BUTTON"),
                        text = stringResource(R.string.follow_home_funnel_search_address_button),
                        onClick = onSearchAddress,
                        enabled = true,
                    )
                    Spacer(Modifier.height(LocalDomainDimension.current().xl))
                }
            }
        }
    }
}

/**
 * Draws the fixed sub-title caption, then the address in heading style across the full width. Both
 * texts show placeholders while loading, and the section ends with its own m spacer before the
 * photo or card.
 */
@Composable
private fun AddressSection(
    screenTag: String,
    isLoading: Boolean,
    address: String = "",
) {
    Text(
        text = stringResource(R.string.follow_home_funnel_already_tracking_sub_title),
        modifier =
            Modifier
                .domainPlaceholder(isLoading, LocalDomainBorder.current.mini),
        style = LocalDomainTypography.current().caption,
        color = LocalDomainColor.current().neutralMediumDefault
    )
    Spacer(Modifier.height(LocalDomainDimension.current().xxs))
    // Tagged with the screen tag plus "_ADDRESS" so tests can find the address text even when it
    // is empty.
    Text(
        text = address,
        modifier =
            Modifier
                .fillMaxWidth()
                .domainPlaceholder(isLoading, LocalDomainBorder.current.mini)
                .testTag(screenTag + "_ADDRESS"),
        style = LocalDomainTypography.current().heading,
        color = LocalDomainColor.current().neutralHeavyDefault
    )
    Spacer(Modifier.height(LocalDomainDimension.current().m))
}
