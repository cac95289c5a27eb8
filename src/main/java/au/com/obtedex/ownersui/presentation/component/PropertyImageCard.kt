/*
 * Stacks up to three layers in one Box of fixed height: the cropped picture, the relation label at
 * top-start when a state is given, and the centred padlock when locked. Later Box children draw
 * over earlier ones, so the label and padlock sit above the picture. The parts' test tags are
 * built from the card's own tag.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.imageloading.NetworkImage
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.ClaimantState

/**
 * A followed property's picture (the placeholder while it loads or when there is none) with the member's relation
 * to it in the top corner; a locked card shows a padlock over the picture.
 */
@Composable
internal fun PropertyImageCard(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    currentState: ClaimantState? = null,
    contentDescription: String = "",
    isLocked: Boolean = false,
    testTag: String = "PROPERTY_IMAGE_CARD",
) {
    // The width follows the parent, while the height is always 160dp whatever the picture's shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .background(LocalDomainColor.current.neutralBackgroundHover)
            .testTag(testTag),
    ) {
        // Crop scales the picture until it covers the whole card and trims the overflow, so wide
        // and tall photos both fill it without bars.
        NetworkImage(
            url = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentDescription = contentDescription,
            placeholder = painterResource(R.drawable.gallery_placeholder1),
            contentScale = ContentScale.Crop,
        )
        if (currentState != null) {
            // The inner Box is aligned within the card, and its padding insets the label from the
            // top-left corner.
            Box(modifier = Modifier.align(Alignment.TopStart).padding(LocalDomainDimension.current.m)) {
                // With the default tag, the label's tag is PROPERTY_IMAGE_CARD_PROPERTY_RELATION.
                PropertyRelation(state = currentState, testTag = "${testTag}_PROPERTY_RELATION")
            }
        }
        if (isLocked) {
            // Drawn last, so the padlock is on top of both the picture and the label.
            Icon(
                painter = painterResource(R.drawable.ic_padlock_locked_outline),
                contentDescription = "locked",
                tint = LocalDomainColor.current.neutralHeavyDefault,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(LocalDomainDimension.current.xl)
                    .testTag("${testTag}_LOCK"),
            )
        }
    }
}
