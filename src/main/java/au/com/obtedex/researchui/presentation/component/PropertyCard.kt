/*
 * Renders a tappable property summary card with an image on top, then a title, an address and a
 * feature row, all read from an optional PropertyCardState. LoadableCard wraps the content and
 * receives the loading flag, the click handler and the raw test tag prefix. showPlaceholder is a
 * separate flag that masks each child through domainPlaceholder. A null state still produces a
 * full layout, using the default title string, an empty address and null features. Child test tags
 * are built from testTagPrefix with fixed suffixes, for example prefix "CARD" gives "CARD_IMAGE".
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyFeature
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState
import au.com.obtedex.researchui.R

/**
 * isLoading defaults to true, so callers that omit it pass a loading card to LoadableCard. Loading
 * and placeholder display are controlled independently.
 */
@Composable
internal fun PropertyCard(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    state: PropertyCardState? = null,
    onClick: () -> Unit = {},
    isLoading: Boolean = true,
    testTagPrefix: String = "",
) {
    LoadableCard(
        isLoading = isLoading,
        testTag = testTagPrefix,
        onClick = onClick,
    ) {
        // The caller's modifier is applied to this inner Column, not to LoadableCard.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The height is fixed at 144dp whether or not an image loads. With a null state the
            // url is null and the description reads "property image of " with nothing after it.
            NetworkImage(
                url = state?.imageUrl,
                modifier = Modifier
                    .height(144.dp)
                    .domainPlaceholder(showPlaceholder)
                    .testTag("${testTagPrefix}_IMAGE"),
                contentDescription = "property image of ${state?.address ?: ""}",
                placeholder = painterResource(R.drawable.gallery_placeholder1),
            )

            // The text block takes its padding from the theme's m dimension.
            Column(
                modifier = Modifier.padding(LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 100dp minimum width keeps the placeholder mask visible when the title is
                // short. A null state shows the default title resource.
                Text(
                    text = state?.title ?: stringResource(R.string.carousel_card_title_default),
                    maxLines = 1,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 100.dp)
                        .domainPlaceholder(showPlaceholder, LocalDomainBorder.current.mini)
                        .testTag("${testTagPrefix}_TITLE"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBodyBold,
                )
                Spacer(Modifier.height(LocalDomainDimension.current().xxs))
                // Setting minLines and maxLines both to 2 reserves two lines even for an empty
                // address, so the feature row below keeps the same offset on every card.
                Text(
                    text = state?.address ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .domainPlaceholder(showPlaceholder, LocalDomainBorder.current.mini)
                        .testTag("${testTagPrefix}_ADDRESS"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    maxLines = 2,
                    minLines = 2,
                    style = DomainTypography.compactCaption,
                )
                Spacer(Modifier.height(LocalDomainDimension.current().xs))
                // The state's propertyType enum name is converted through
                // PropertyType.fromPropertyTypeString, and only its value is passed on. A null
                // state or a null type yields null.
                PropertyFeature(
                    showPlaceholder = showPlaceholder,
                    bedrooms = state?.bed,
                    bathrooms = state?.bath,
                    carSpaces = state?.parking,
                    propertyType = state?.propertyType?.let { PropertyType.fromPropertyTypeString(it.name).value },
                    color = LocalDomainColor.current().neutralMediumDefault,
                    testTag = "${testTagPrefix}_FEATURE"
                )
            }
        }
    }
}
