/*
 * Builds the screen where a user confirms tracking a property and picks their relation to it as a
 * claimant. The public route composable turns the property slug and the current user account into
 * a load event on the view model. Claimant taps and retries go back to the model as events, and
 * the model's `uiState` flows down unchanged into a stateless component. That component shows an
 * error layout, or one of two layouts chosen by window width class, built from private image,
 * title and disclaimer helpers. The confirm button hands the loaded `propertyId` and the chosen
 * claimant to the caller.
 */
package au.com.obtedex.researchui.presentation.screens.trackproperty

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.state.TopBarScrollBehaviorState
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.PropertyRelationList
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertyConfirmationEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertyConfirmationState
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertyConfirmationViewModel
import au.com.obtedex.researchui.util.getDisplayAddress

import kotlinx.coroutines.launch

/**
 * Route wrapper that retrieves the ViewModel and passes state to the stateless UI.
 */
@Composable
fun TrackPropertyConfirmationScreen(
    isCompact: Boolean,
    model: TrackPropertyConfirmationViewModel = viewModel(),
    onBack: () -> Unit = {},
    onConfirm: (String, ClaimantType) -> Unit = { _, _ -> },
    propertySlug: String? = null,
) {
    // Click callbacks are not coroutines, so events from them are sent through this
    // composition-scoped scope, which cancels any unfinished launch when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The account is read from the composition local and sent with every load request. The effect
    // below is keyed only on `propertySlug`, so a change of account alone does not start a new
    // load.
    val account = LocalUserAccount.current

    // Runs on first composition and again each time `propertySlug` changes. With a null slug
    // nothing is requested, and the screen shows whatever state the model already holds.
    LaunchedEffect(propertySlug) {
        if (propertySlug != null) {
            model.handleEvent(
                TrackPropertyConfirmationEvent.LoadPropertyDetail(propertySlug, account),
            )
        }
    }

    // The state is passed down whole and never changed by the UI. Every change, including claimant
    // selection, has to go back through `handleEvent` and return as a new `uiState`.
    val uiState = model.uiState

    TrackPropertyConfirmationScreenComponent(
        isCompact = isCompact,
        state = uiState,
        onBack = onBack,
        onClaimantSelected = { claimant ->
            scope.launch {
                // The selection is not applied locally. The relation list shows the new claimant
                // only once the model has put it into `uiState`.
                model.handleEvent(TrackPropertyConfirmationEvent.SetClaimant(claimant))
            }
        },
        onConfirm = onConfirm,
        onRetry = {
            scope.launch {
                // Retry repeats the first load with the same slug and account. With a null slug,
                // retry does nothing and the error layout stays on screen.
                if (propertySlug != null) {
                    model.handleEvent(
                        TrackPropertyConfirmationEvent.LoadPropertyDetail(propertySlug, account),
                    )
                }
            }
        },
    )
}

/**
 * Stateless UI component for the Track Property Confirmation screen.
 *
 * Compact width: single scrollable column.
 * Wider widths: title above a row with the relation list on the left and the property image
 * on the right.
 */
@Composable
internal fun TrackPropertyConfirmationScreenComponent(
    isCompact: Boolean,
    modifier: Modifier = Modifier,
    state: TrackPropertyConfirmationState,
    onBack: () -> Unit = {},
    onClaimantSelected: (ClaimantType) -> Unit = {},
    onConfirm: (String, ClaimantType) -> Unit = { _, _ -> },
    onRetry: () -> Unit = {},
    testTag: String = "TRACK_PROPERTY_CONFIRM_SCREEN"
) {
    // This is true when the window width class is COMPACT, and it picks the layout; the
    // `isCompact` parameter plays no part in it. For example, compact gets padding `m` and a
    // full-width button, while any other class gets 84.dp padding on each side and a 312.dp
    // button.
    val isExpanded = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    val horizontalContentPadding = if (isExpanded) {
        LocalDomainDimension.current.m
    } else {
        84.dp
    }
    // Only the confirm button uses this width, through `then`.
    val maxContentWidth = if (isExpanded) Modifier.fillMaxWidth() else Modifier.width(312.dp)

    TopBarDomain(
        scrollBehaviorState = TopBarScrollBehaviorState.ENTER_ALWAYS,
        onNavigationClick = onBack,
        content = { contentPadding ->
            Box(
                modifier
                    .padding(contentPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // An error replaces all the content with a retry layout wired to `onRetry`. Every
                // other screen state, loading included, falls through to the layouts below, which
                // use `isLoading` to show placeholders instead.
                if (state.screenState == ScreenState.ERROR) {
                    ErrorLayout(
                        modifier = Modifier.fillMaxSize(),
                        showButton = true,
                        onButtonClick = onRetry
                    )
                } else {
                    // Only one of the two lambdas is chosen on each composition, and it is invoked
                    // further down. Both read the same state, so the two layouts show the same
                    // data in a different arrangement.
                    val contentLayout: @Composable () -> Unit = if (isExpanded) {
                        {
                            // In the compact column, padding comes before `verticalScroll`, so it
                            // stays fixed around the scrolling area. The items run from top to
                            // bottom as image, title, relation list, disclaimer, then confirm
                            // button.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(LocalDomainColor.current.neutralBackgroundDefault)
                                    .padding(
                                        start = horizontalContentPadding,
                                        end = horizontalContentPadding,
                                        bottom = LocalDomainDimension.current.xl,
                                    )
                                    .verticalScroll(rememberScrollState())
                                    .testTag(testTag),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))
                                // Passing `isCompact = true` gives the 152.dp image height, or a
                                // placeholder block of that height when there is no URL.
                                GetImage(
                                    imageUrl = state.media?.url,
                                    isCompact = true,
                                    isLoading = state.isLoading,
                                )
                                Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))

                                GetTitle(
                                    state = state.address,
                                    isLoading = state.isLoading,
                                    testTag = testTag,
                                    isCompact = true,
                                )

                                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                                // The list highlights the claimant held in state and reports taps
                                // through `onClaimantSelected`, which the route turns into a
                                // `SetClaimant` event.
                                PropertyRelationList(
                                    isLoading = state.isLoading,
                                    isSelected = state.claimant,
                                    onSelected = onClaimantSelected
                                )

                                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
                                // The disclaimer leaves composition while loading, so its
                                // remembered expanded flag is dropped and it starts collapsed
                                // again after each reload.
                                if (!state.isLoading) {
                                    GetTreatYourInformation(true, testTag)
                                }
                                if (!state.isLoading) {
                                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.xl))
                                    Spacer(modifier = Modifier.weight(1f, true))
                                    // The confirm button is shown only when loading has finished,
                                    // and it is constrained by `maxContentWidth`.
                                    ButtonDomain(
                                        modifier = Modifier.then(maxContentWidth)
                                            .testTag(testTag + "_BUTTON"),
                                        buttonLabel = stringResource(R.string.follow_home_funnel_confirm_title),
                                        onClick = {
                                            // Track confirm click handled via onConfirm callback
                                            if (state.propertyId != null) {
                                                // `onConfirm` runs only once `propertyId` is set. A
                                                // tap while it is still null does nothing and gives
                                                // no feedback.
                                                onConfirm(
                                                    state.propertyId,
                                                    state.claimant
                                                )
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        {
                            // The wider layout has no vertical scroll and uses `xl` padding at
                            // both top and bottom. Content taller than the window is therefore cut
                            // off rather than scrolled.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(LocalDomainColor.current.neutralBackgroundDefault)
                                    .padding(
                                        horizontal = horizontalContentPadding,
                                        vertical = LocalDomainDimension.current.xl,
                                    )
                                    .testTag(testTag),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The title sits above a row that holds the relation list and the
                                // image side by side.
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        GetTitle(
                                            state = state.address,
                                            isLoading = state.isLoading,
                                            testTag = testTag,
                                            isCompact = false,
                                        )

                                        Spacer(
                                            modifier = Modifier.height(
                                                LocalDomainDimension.current.l
                                            )
                                        )

                                        // Both boxes use weight 1 with `fill = false`. Each may
                                        // take at most half of the width left after the `l`
                                        // spacer, but shrinks to fit its content. For example, in
                                        // a 600.dp row each box gets at most (600.dp − `l`) / 2.
                                        Row(
                                            modifier =
                                                Modifier
                                                    .fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                        ) {
                                            Box(
                                                modifier = Modifier.weight(
                                                    weight = 1f,
                                                    fill = false
                                                ),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                PropertyRelationList(
                                                    isLoading = state.isLoading,
                                                    isSelected = state.claimant,
                                                    onSelected = onClaimantSelected
                                                )
                                            }

                                            Spacer(
                                                modifier = Modifier.width(
                                                    LocalDomainDimension.current.l
                                                )
                                            )
                                            Box(
                                                modifier = Modifier.weight(1f, false),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                // Passing `isCompact = false` gives the 224.dp image
                                                // height.
                                                GetImage(
                                                    imageUrl = state.media?.url,
                                                    isCompact = false,
                                                    isLoading = state.isLoading,
                                                )
                                            }
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xl))
                                // Rows bottom-align their children, and here the row holds the
                                // disclaimer and a height-only spacer.
                                Row(
                                    verticalAlignment = Alignment.Bottom,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    if (!state.isLoading) {
                                        GetTreatYourInformation(false, testTag)
                                    }
                                    // This spacer has zero width, so its only effect is to keep
                                    // the row at least `l` tall, including while loading when the
                                    // disclaimer is hidden.
                                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))
                                }

                                // This applies the same loading guard as the compact layout, so
                                // the wider button also appears only once loading has finished.
                                if (!state.isLoading) {
                                    Spacer(modifier = Modifier.height(LocalDomainDimension.current.xl))
                                    ButtonDomain(
                                        modifier = Modifier.then(maxContentWidth)
                                            .testTag(testTag + "_BUTTON"),
                                        buttonLabel = stringResource(id = R.string.follow_home_funnel_confirm_title),
                                        onClick = {
                                            // Track confirm click handled via onConfirm callback
                                            if (state.propertyId != null) {
                                                onConfirm(
                                                    state.propertyId,
                                                    state.claimant
                                                )
                                            }
                                        },
                                    )
                                }
                            }

                        }
                    }

                    contentLayout()

                }
            }
        }
    )
}

@Composable
private fun GetImage(
    imageUrl: String?,
    isCompact: Boolean,
    isLoading: Boolean,
) {
    // Only the height is fixed here: 152.dp for compact and 224.dp otherwise. Width is left to the
    // caller's layout or to `fillMaxWidth` in the placeholder branch.
    val modifier = if (isCompact) {
        Modifier
            .height(152.dp)
    } else {
        Modifier
            .height(224.dp)
    }

    // When a URL is present, the network image is cropped to fill the fixed height and clipped to
    // the outer corner radius, with a bundled drawable shown until it loads. Without a URL, an
    // empty coloured surface of the same height stands in. It shimmers only while loading and
    // stays a plain block if the loaded property has no media.
    if (imageUrl != null) {
        NetworkImage(
            url = imageUrl,
            modifier = Modifier.then(modifier).clip(
                RoundedCornerShape(LocalDomainBorder.current.outer)
            ),
            contentDescription = "Property image",
            placeholder = painterResource(R.drawable.gallery_placeholder1),
            contentScale = ContentScale.Crop
        )
    } else {
        // The same subdued colour fills the surface and the zero-width border, so the border adds
        // no visible line.
        val colorPlaceholder = LocalDomainColor.current.neutralSubduedDefault
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .domainPlaceholder(
                    visible = isLoading,
                    shape = LocalDomainBorder.current.mini
                )
                .border(
                    width = 0.dp,
                    color = colorPlaceholder,
                    shape = RoundedCornerShape(LocalDomainBorder.current.outer)
                ).then(modifier),
            shape = RoundedCornerShape(LocalDomainBorder.current.outer),
            color = colorPlaceholder
        ) {
        }
    }
}

@Composable
private fun GetTitle(
    state: AddressState?,
    isLoading: Boolean,
    testTag: String,
    isCompact: Boolean,
) {
    // When `addressDisplay` is null, as it is whenever the address state is null, the title falls
    // back to the literal "property" inside the formatted string.
    val addressDisplay = state?.getDisplayAddress(false)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .domainPlaceholder(
                visible = isLoading,
                shape = LocalDomainBorder.current.mini
            )
            .testTag(testTag + "_TITLE"),
        text = stringResource(
            id = R.string.follow_home_funnel_address,
            addressDisplay ?: "property"
        ),
        color = LocalDomainColor.current.neutralHeavyDefault,
        style = if (isCompact) {
            // The compact style comes from the static `DomainTypography`, while the wider style is
            // read from the theme's composition local.
            DomainTypography.compactHeading
        } else {
            LocalDomainTypography.current.heading
        },
    )
}

@Composable
private fun GetTreatYourInformation(isCompact: Boolean, testTag: String) {

    // Plain `remember` keeps this flag per call site, starting collapsed. It is lost when the
    // helper leaves composition, when the layout branch switches, or when the activity is
    // recreated.
    var isExpanded by remember { mutableStateOf(false) }

    // `animateContentSize` animates the column height as the detail text below is added or
    // removed.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = LocalDomainDimension.current.m, vertical = 0.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The disclaimer heading always stays visible, and only the text below it toggles.
            Text(
                text = stringResource(R.string.property_relation_disclaimer),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = if (isCompact) {
                    DomainTypography.compactCaptionBold
                } else {
                    LocalDomainTypography.current.captionBold
                },
            )
            // Each tap flips the flag, which recomposes this helper to add or remove the detail
            // text.
            IconButton(
                onClick = {
                    isExpanded = !isExpanded
                },
            ) {
                // The chevron points down while the detail is shown and up while it is collapsed.
                Icon(
                    painter = if (isExpanded) {
                        painterResource(R.drawable.chevron_down_outline)
                    } else {
                        painterResource(R.drawable.chevron_up_outline)
                    },
                    contentDescription = stringResource(R.string.property_relation_disclaimer_icon),
                    modifier = Modifier.testTag(testTag + "_ICON"),
                    tint = LocalDomainColor.current.neutralHeavyDefault,
                )
            }
        }
        // The detail text exists only while expanded, so it takes no space when collapsed.
        if (isExpanded) {
            Text(
                text = stringResource(
                    R.string.property_relation_disclaimer_info,
                ),
                modifier = Modifier
                    .padding(horizontal = LocalDomainDimension.current.m, vertical = 0.dp)
                    .fillMaxWidth(),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = if (isCompact) {
                    // Both caption styles come from the static `DomainTypography`, unlike the
                    // heading, whose wider style is read from the theme.
                    DomainTypography.compactCaption
                } else {
                    DomainTypography.regularCaption
                },
            )
        }
    }
}
