/*
 * Renders one advice article as a tappable card, with an image on the left and, to its right, a
 * title above a read-time badge. The same articleState feeds every visible value and is passed
 * back unchanged to onGuideClick. While isLoading is true, the image, title and badge each show a
 * shimmer placeholder instead of their content. The test tags all come from tagPrefix, so tests
 * can tell several cards on one screen apart.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer

/**
 * With the default tagPrefix, the tags are GUIDES_CARD, GUIDES_CARD_IMAGE, GUIDES_CARD_TITLE and
 * GUIDES_CARD_READ_TIME, and changing the prefix renames all four. The default padding uses the
 * theme's none dimension.
 */
@Composable
fun GuidesCard(
    articleState: AdviceArticleState,
    isLoading: Boolean = false,
    padding: PaddingValues = PaddingValues(LocalDomainDimension.current.none),
    onGuideClick: (AdviceArticleState) -> Unit = {},
    tagPrefix: String = "GUIDES"
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // This shape sets the card's outline, while the shadow modifier below builds its own
        // rounded shape from the same s radius, so a change to the corner radius must be made in
        // both places or the shadow will not match the card.
        val shape = RoundedCornerShape(LocalDomainDimension.current.s)
        Card(
            onClick = { onGuideClick(articleState) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadowElevationTwo(RoundedCornerShape(LocalDomainDimension.current.s))
                .semantics {
                    // The Card's onClick and this semantics action both call onGuideClick with the
                    // same articleState. The action adds the accessibility label "view guide" and
                    // returns true to report that it was handled.
                    role = Role.Button
                    onClick(action = {
                        onGuideClick(articleState)
                        true
                    }, label = "view guide")
                }
                .testTag("${tagPrefix}_CARD"),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = LocalDomainColor.current.neutralSurfaceDefault)
        ) {
            // Sizing the row to IntrinsicSize.Max gives the text column a bounded height for
            // fillMaxHeight. This lets SpaceBetween push the title to the top and the badge to the
            // bottom, even when the 80dp image is taller than the text.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .padding(vertical = LocalDomainDimension.current.s)
                    .padding(
                        start = LocalDomainDimension.current.s,
                        end = LocalDomainDimension.current.m
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before the placeholder, so the shimmer keeps the image's rounded
                // xxs corners. FillBounds stretches the image to the 80dp square without keeping
                // its aspect ratio.
                NetworkImage(
                    url = articleState.imageUrl, modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(LocalDomainDimension.current.xxs))
                        .placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                        .testTag("${tagPrefix}_CARD_IMAGE"), contentScale = ContentScale.FillBounds
                )

                // The horizontal gap between image and text uses the same s dimension as the
                // card's start padding.
                Spacer(modifier = Modifier.width(LocalDomainDimension.current.s))

                // The column sits in the row's leftover width after the image and spacer, and its
                // height follows the row's intrinsic height.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {

                    // heightIn sets a minimum height of 40dp, and wrapContentHeight centres the
                    // text inside that space. A one-line title therefore sits in the middle of the
                    // 40dp slot, and a two-line title can grow past it. The placeholder is applied
                    // first, so while loading it covers the whole slot.
                    Text(
                        text = articleState.title,
                        modifier = Modifier.placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ).heightIn(min = 40.dp)
                            .wrapContentHeight(Alignment.CenterVertically).fillMaxWidth()
                            .testTag("${tagPrefix}_CARD_TITLE"),
                        color = LocalDomainColor.current.neutralHeavyDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        // While loading, reserve both lines so the placeholder covers the full title area
                        minLines = if (isLoading) 2 else 1,
                        style = LocalDomainTypography.current.caption,
                    )

                    // Modifier order shapes the badge. The placeholder is outermost, so it also
                    // covers the xs top gap. The top padding comes before the background, so the
                    // gap stays uncoloured. The inner padding (xxs horizontal, 2dp vertical)
                    // insets the text within the tinted rounded background.
                    Text(
                        text = articleState.readTime,
                        modifier = Modifier.placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ).padding(top = LocalDomainDimension.current.xs).background(
                            color = LocalDomainColor.current.accentFiveSubduedDefault,
                            shape = RoundedCornerShape(LocalDomainDimension.current.xxs)
                        ).padding(
                            horizontal = LocalDomainDimension.current.xxs, vertical = 2.dp
                        ).testTag("${tagPrefix}_CARD_READ_TIME"),
                        color = LocalDomainColor.current.accentFiveHeavyDefault,
                        style = LocalDomainTypography.current.miniBold,
                    )
                }
            }
        }
    }
}
