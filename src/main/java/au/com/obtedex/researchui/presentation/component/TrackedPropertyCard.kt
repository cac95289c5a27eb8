/*
 * Renders a clickable card summarising one tracked property: an image with the owner's relation
 * label laid over its top-start corner, then a valuation title, a one-line address and a feature
 * summary. Every element reads from a nullable TrackedPropertyState, so a null state still lays
 * out the full card with fallback text. The isLoading flag applies the placeholder modifier to
 * each element and hides the relation label, while isLoadable is passed to LoadableCard as its
 * enabled value. All test tags are built by appending fixed suffixes to testTagPrefix, such as
 * "_IMAGE" or "_TITLE".
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyFeature
import au.com.obtedex.core.ui.commoncomponents.propertyrelation.PropertyRelation
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.util.getDisplayAddress
import au.com.obtedex.utilities.helper.PriceHelper

/**
 * Every parameter has a default, so a call with no arguments gives a card without state whose
 * title is the default string resource and whose address is empty.
 */
@Composable
fun TrackedPropertyCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    trackedPropertyState: TrackedPropertyState? = null,
    onClick: () -> Unit = {},
    isLoadable: Boolean = true,
    testTagPrefix: String = ""
) {
    LoadableCard(
        enabled = isLoadable,
        testTag = testTagPrefix,
        onClick = onClick
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier is chained again here and on the relation Row below, so any
            // size or padding it carries applies at those levels as well as on the outer Column.
            Box(
                modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                NetworkImage(
                    url = trackedPropertyState?.imgUrl,
                    modifier = Modifier
                        .height(144.dp)
                        .domainPlaceholder(isLoading)
                        .testTag(testTagPrefix + "_IMAGE"),
                    contentDescription = "property image of ${trackedPropertyState?.address ?: ""}",
                    placeholder = painterResource(id = R.drawable.image_frame)
                )
                Row(
                    modifier = modifier.padding(LocalDomainDimension.current().m),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unlike the texts below, the relation label is left out entirely while
                    // loading rather than drawn under a placeholder.
                    if (!isLoading) {
                        PropertyRelation(
                            claimantType = trackedPropertyState?.claimant,
                            tag = testTagPrefix + "_PROPERTY_RELATION_TEXT"
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.padding(LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The valuation is formatted with a precision argument of 2; a null state or null
                // valuation falls back to the default title string instead.
                val currency = trackedPropertyState?.valuation?.let {
                    PriceHelper.formatToCurrencyPrecisionAt(it, 2)
                } ?: stringResource(R.string.tracked_carousel_card_title_default)
                // A null state or address leaves this null, which the address Text turns into an
                // empty string.
                val address = trackedPropertyState?.address?.let { getDisplayAddress(it, false) }

                Text(
                    text = currency,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 100.dp)
                        .domainPlaceholder(isLoading, LocalDomainBorder.current.mini)
                        .testTag(testTagPrefix + "_TITLE"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    maxLines = 1,
                    style = DomainTypography.compactBody
                )
                // The address ellipsizes at one line, while the title above sets only maxLines and
                // so uses Compose's default clipping.
                Text(
                    text = address ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .domainPlaceholder(isLoading, LocalDomainBorder.current.mini)
                        .testTag(testTagPrefix + "_ADDRESS"),
                    color = LocalDomainColor.current().neutralMediumDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DomainTypography.compactCaption
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
                // Each feature value is passed on separately and is null when the state or its
                // feature is null; PropertyFeature gets isLoading as showPlaceholder to handle its
                // own loading look.
                PropertyFeature(
                    showPlaceholder = isLoading,
                    bedrooms = trackedPropertyState?.feature?.bedrooms,
                    bathrooms = trackedPropertyState?.feature?.bathrooms,
                    carSpaces = trackedPropertyState?.feature?.carSpaces,
                    propertyType = trackedPropertyState?.feature?.type?.value,
                    color = LocalDomainColor.current().neutralMediumDefault,
                    testTag = testTagPrefix + "_FEATURE"
                )
            }
        }
    }
}
