/*
 * Renders the primary call-to-action area of a property card, picking its content from market
 * status, listing mode and claimant type. PrimaryCTA may first emit a full-width property-listing
 * button, then a shaded Box whose content is chosen by a when over market status: ShowAgentCard
 * for on-market buy or rent listings, a tracked-property panel for other statuses when a claimant
 * type is set, or nothing. A local flag set while the Box content composes decides whether a
 * track-property button follows the Box. ShowAgentCard and ShowHeader take spacing, colours and
 * typography from the same theme locals, and ShowHeader supplies the heading above both agent-card
 * variants.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.homepriceguideclient.businesslogic.state.ListingAdvertiserState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMarketStatusType
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.researchui.R

/**
 * Emits up to three sibling groups (listing button with spacer, the Box, the track button)
 * straight into the caller's layout with no wrapping container, so the parent decides how they
 * stack. marketStatus, listingMode and agentName have no defaults and must be passed explicitly,
 * though each may be null.
 */
@Composable
fun PrimaryCTA(
    modifier: Modifier = Modifier,
    disabled: Boolean = false,
    claimantType: ClaimantType? = null,
    marketStatus: PropertyMarketStatusType?,
    listingMode: ListingMode?,
    onEnquiryClick: () -> Unit = {},
    onPropertyListingClick: () -> Unit = {},
    phone: String? = null,
    onCallClick: () -> Unit = {},
    onTrackPropertyClick: () -> Unit = {},
    onTrackedPropertyClick: () -> Unit = {},
    listingAdvertiser: ListingAdvertiserState? = null,
    agentName: String?,
    showPropertyListing: Boolean? = null,
) {
    // Only the COMPACT width class counts as compact; every other class gets the 84dp inset and
    // the rounded panel.
    val isCompact = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    // The button inset matches the panel: 84dp matches the Box's outer padding on wider screens,
    // and m matches the Box's inner padding in compact, where the panel runs edge to edge.
    val ctaButtonPadding =
        if (isCompact) LocalDomainDimension.current().m else 84.dp
    // Padding comes before background, so on wider screens the shaded rounded rectangle is drawn
    // inside the 84dp inset. In compact the zero padding changes nothing and the background fills
    // the full width with square corners.
    val backgroundModifier = if (!isCompact) {
        Modifier
            .padding(horizontal = 84.dp, vertical = 0.dp)
            .background(
                LocalDomainColor.current().neutralSubduedDefault,
                RoundedCornerShape(LocalDomainDimension.current().s)
            )
    } else {
        Modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(LocalDomainColor.current().neutralSubduedDefault)
    }
    // showPropertyListing is nullable, so only an explicit true shows this button. The same value
    // goes to ShowAgentCard for BUY, and with true that card skips its own listing button and can
    // show the agent row under this one.
    if (marketStatus == PropertyMarketStatusType.ON_MARKET && listingMode == ListingMode.BUY && showPropertyListing == true) {
        ButtonDomain(
            modifier = Modifier
                .padding(horizontal = ctaButtonPadding, vertical = 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.primary_card_property_listing_cta),
            rightIcon = R.drawable.chevron_right_outline,
            onClick = onPropertyListingClick,
            enabled = !disabled,
            cornerRadius = LocalDomainDimension.current().s,
            buttonTestTag = "PROPERTY_LISTING"
        )
        // Large spacer that separates the standalone listing button from the shaded panel below
        // it.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
    }
    // Set when a known market status has neither an agent card nor tracked-property content to show
    var showTrackButton = false

    // The caller's modifier is applied first, then the panel background, then an inner horizontal
    // inset of m, so the content sits m inside the shaded edge.
    Box(
        modifier = modifier
            .then(backgroundModifier)
            .padding(horizontal = LocalDomainDimension.current().m, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null status composes nothing and leaves showTrackButton false, so neither panel
        // content nor the track button appears.
        when (marketStatus) {
            null -> {}
            PropertyMarketStatusType.ON_MARKET -> {
                // Listing modes other than BUY and RENT, null included, fall to else and ask for
                // the track button instead of an agent card.
                when (listingMode) {
                    ListingMode.BUY -> {
                        // The label is lowercased before ShowHeader formats it into the
                        // primary_card_label string.
                        val label =
                            stringResource(R.string.hpg_label_for_sell).lowercase()
                        // A null agentName falls back to the primary_card_agent_contact string.
                        // showPropertyListing is forwarded unchanged: false gives the in-card
                        // listing button, while true or null gives the agent row when an
                        // advertiser name exists.
                        ShowAgentCard(
                            listingLabel = label,
                            onEnquiryCTAClick = onEnquiryClick,
                            phone = phone,
                            onCallCTAClick = onCallClick,
                            onPropertyListingClick = onPropertyListingClick,
                            listingAdvertiser = listingAdvertiser,
                            disabled = disabled,
                            agentName = agentName
                                ?: stringResource(R.string.primary_card_agent_contact),
                            showPropertyListing = showPropertyListing
                        )
                    }

                    ListingMode.RENT -> {
                        val label =
                            stringResource(R.string.hpg_label_for_rent).lowercase()
                        // Passing false forces ShowAgentCard into its listing-button branch, so
                        // rentals never show the agent row. The phone, call, enquiry and
                        // advertiser arguments reach no UI on this path.
                        ShowAgentCard(
                            listingLabel = label,
                            onEnquiryCTAClick = onEnquiryClick,
                            phone = phone,
                            onCallCTAClick = onCallClick,
                            onPropertyListingClick = onPropertyListingClick,
                            listingAdvertiser = listingAdvertiser,
                            disabled = disabled,
                            agentName = agentName
                                ?: stringResource(R.string.primary_card_agent_contact),
                            showPropertyListing = false
                        )
                    }
                    else -> {
                        // This works because Box runs its content inline in the same composition
                        // pass, so the flag is already set when it is read after the Box.
                        showTrackButton = true
                    }
                }
            }
            else -> {
                // Any status other than ON_MARKET and null lands here. Without a claimant type the
                // track button is requested; with one, the tracked-property panel is drawn inside
                // the Box.
                if (claimantType == null) {
                    showTrackButton = true
                } else {
                    // The panel stacks a heading, a caption and a full-width button, with m
                    // spacers above and below plus m vertical padding around the button.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                        Text(
                            text = stringResource(R.string.primary_card_tracked_property_label),
                            color = LocalDomainColor.current().neutralHeavyDefault,
                            style = LocalDomainTypography.current().body
                        )
                        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
                        Text(
                            text = stringResource(R.string.primary_card_tracked_property_content),
                            color = LocalDomainColor.current().neutralMediumDefault,
                            style = LocalDomainTypography.current().caption
                        )
                        // No horizontal padding is needed here because the Box already insets its
                        // content by m.
                        ButtonDomain(
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = LocalDomainDimension.current().m)
                                .fillMaxWidth(),
                            text = stringResource(R.string.primary_card_tracked_property_cta),
                            rightIcon = R.drawable.chevron_right_outline,
                            onClick = onTrackedPropertyClick,
                            enabled = !disabled,
                            cornerRadius = LocalDomainDimension.current().s,
                            buttonTestTag = "TRACKED_PROPERTY"
                        )
                        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                    }
                }
            }
        }
    }

    // Emitted after the Box as a sibling, using the same inset as the top listing button so both
    // line up with the panel.
    if (showTrackButton) {
        ButtonDomain(
            modifier = Modifier
                .padding(horizontal = ctaButtonPadding, vertical = 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.primary_card_track_property_cta),
            leftIcon = R.drawable.circlecontrol_plus_outline,
            onClick = onTrackPropertyClick,
            enabled = !disabled,
            cornerRadius = LocalDomainDimension.current().s,
            buttonTestTag = "TRACK_PROPERTY"
        )
    }
}

/**
 * Has three outcomes. showPropertyListing == false gives a header and a listing button. A non-null
 * advertiser name gives a header and the agent contact row. Otherwise only the trailing spacer
 * appears.
 */
@Composable
fun ShowAgentCard(
    listingLabel: String,
    onEnquiryCTAClick: () -> Unit,
    phone: String?,
    onCallCTAClick: () -> Unit,
    onPropertyListingClick: () -> Unit = {},
    listingAdvertiser: ListingAdvertiserState?,
    disabled: Boolean,
    agentName: String,
    showPropertyListing: Boolean? = null,
) {
    val isCompact = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // An explicit comparison is needed because the value is nullable; null is not false and
        // falls through to the advertiser check.
        if (showPropertyListing == false) {
            ShowHeader(listingLabel)
            ButtonDomain(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.primary_card_property_listing_cta),
                rightIcon = R.drawable.chevron_right_outline,
                onClick = onPropertyListingClick,
                enabled = !disabled,
                cornerRadius = LocalDomainDimension.current().s,
                buttonTestTag = "PROPERTY_LISTING"
            )
        } else if (listingAdvertiser?.name != null) {
            // Reached only when an advertiser name exists; the phone stays optional and only
            // controls the call button.
            ShowHeader(listingLabel)
            // The card is filled with neutralBackgroundDefault, rounded by s, so it stands out
            // against the panel's neutralSubduedDefault; domainPlaceholder receives the disabled
            // flag after the background is set.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isCompact) 80.dp else 96.dp)
                    .border(
                        width = 0.dp,
                        color = LocalDomainColor.current().neutralBackgroundDefault,
                        shape = RoundedCornerShape(LocalDomainDimension.current().s)
                    )
                    .background(
                        color = LocalDomainColor.current().neutralBackgroundDefault,
                        shape = RoundedCornerShape(LocalDomainDimension.current().s)
                    )
                    .domainPlaceholder(disabled)
                    .height(80.dp),

                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As the only weighted child in the Row, this column gets all the width left after
                // the button row is measured, so the 0.8f value does not change the split.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = LocalDomainDimension.current().m,
                            vertical = 0.dp
                        )
                        .weight(0.8f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Shows either the caller's agent name or the fallback string PrimaryCTA
                    // substitutes.
                    Text(
                        agentName,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().mini
                    )
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
                    // The agency name is held to one ellipsized line, so a long name cannot push
                    // the call and email buttons out of the row.
                    Text(
                        text = listingAdvertiser?.name ?: "",
                        modifier = Modifier.testTag("AGENCY_CARD_CONTACT_TEXT"),
                        color = LocalDomainColor.current().neutralMediumDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalDomainTypography.current().captionBold
                    )
                }
                Row(
                    modifier = Modifier.padding(end = LocalDomainDimension.current().m),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only a null phone hides the call button; an empty string still shows it.
                    if (phone != null) {
                        au.com.obtedex.core.ui.commoncomponents.buttons.FilledButtonDomain(
                            leftIcon = R.drawable.call_outline,
                            text = stringResource(R.string.primary_card_agent_call),
                            backgroundColor = LocalDomainColor.current().interactiveMediumDefault,
                            onClick = onCallCTAClick,
                            buttonTestTag = "AGENT_CARD_CALL_BUTTON"
                        )
                    }
                    // This spacer is emitted even without a phone, so the email button then keeps
                    // an s gap on its left.
                    Spacer(modifier = Modifier.width(LocalDomainDimension.current().s))
                    // The enquiry button is always shown in the agent row and receives no enabled
                    // flag from disabled.
                    au.com.obtedex.core.ui.commoncomponents.buttons.FilledButtonDomain(
                        leftIcon = R.drawable.email_outline,
                        text = stringResource(R.string.primary_card_agent_email),
                        backgroundColor = LocalDomainColor.current().interactiveMediumDefault,
                        onClick = onEnquiryCTAClick,
                        buttonTestTag = "AGENT_CARD_ENQUIRY_BUTTON"
                    )
                }
            }
        }
        // Trailing m spacer emitted in all three outcomes, even when neither header branch ran.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
    }
}

/**
 * Emits its spacers and texts directly into the caller's Column, adding l above and m below the
 * heading block.
 */
@Composable
private fun ShowHeader(listingLabel: String = "") {
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
    // listingLabel is substituted into the primary_card_label format string, for example the
    // lowercased for-sale or for-rent label.
    Text(
        text = stringResource(R.string.primary_card_label, listingLabel),
        color = LocalDomainColor.current().neutralHeavyDefault,
        style = LocalDomainTypography.current().body
    )
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
    Text(
        text = stringResource(R.string.primary_card_content),
        color = LocalDomainColor.current().neutralMediumDefault,
        style = LocalDomainTypography.current().caption
    )
    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
}
