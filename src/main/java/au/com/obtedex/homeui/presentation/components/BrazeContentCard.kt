/*
 * Renders a tappable card with an optional thumbnail, a title and subtitle, and an optional
 * dismiss icon, and lays it out to suit the current window width. BrazeContentCard reads the width
 * class and theme dimensions. It uses them to set the outer horizontal padding and to choose
 * between CompactContent, which stacks the title above the subtitle, and RegularContent, which
 * puts both on one line split by a divider. Each content composable gets a weighted modifier from
 * the parent row, so the text fills the space between the image and the dismiss icon. Test tags
 * for each part are built by adding suffixes to the caller's testTag.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * onClick is wired twice: once to the card's clickable and once to the accessibility "view more"
 * action. onDismiss is reached only through the close icon. When imageUrl is null, the thumbnail
 * is replaced by a spacer of width l, so the text does not sit against the card edge.
 */
@Composable
fun BrazeContentCard(
    title: String,
    subtitle: String,
    imageUrl: String?,
    showDismiss: Boolean,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    testTag: String = "BRAZE_CONTENT_CARD"
) {
    // isCompact picks the outer padding (m when compact, xxl otherwise) and, further down, which
    // content layout is shown.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val dimens = LocalDomainDimension.current()
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = if (isCompact) dimens.m else dimens.xxl, vertical = 0.dp)
    ) {
        // One shape serves the shadow, the clip and the Card. Because clip comes before clickable,
        // the press ripple stays inside the rounded corners.
        val shape = RoundedCornerShape(LocalDomainBorder.current.outer)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadowElevationTwo(shape)
                .clip(shape)
                .clickable(onClick = onClick)
                .semantics {
                    role = Role.Button
                    // Returning true marks the custom accessibility click as handled after it runs
                    // the same onClick as a normal tap.
                    onClick(label = "view more") {
                        onClick()
                        true
                    }
                }
                .testTag(testTag),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = LocalDomainColor.current().neutralSurfaceDefault
            ),
        ) {
            // The 88dp minimum keeps short cards at a common height. Top alignment affects only
            // the dismiss icon, since the image and text override it with CenterVertically.
            Row(
                modifier = Modifier.heightIn(min = 88.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (imageUrl != null) {
                    // Padding is applied before size, so the image is a 64dp square with a margin
                    // of xxs + xs around it. FillBounds stretches the picture to that square
                    // rather than keeping its aspect ratio.
                    NetworkImage(
                        url = imageUrl,
                        placeholder = painterResource(id = R.drawable.gallery_placeholder1),
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .padding(dimens.xxs + dimens.xs)
                            .align(Alignment.CenterVertically)
                            .size(64.dp)
                            .clip(RoundedCornerShape(LocalDomainBorder.current.inner))
                            .testTag(testTag + "_IMAGE")
                    )
                } else {
                    Spacer(Modifier.width(dimens.l))
                }

                // Both branches get weight(1f), so the text takes whatever width is left after the
                // image or spacer and the dismiss icon.
                if (isCompact) {
                    CompactContent(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        title = title,
                        subtitle = subtitle,
                        testTag = testTag
                    )
                } else {
                    RegularContent(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        title = title,
                        subtitle = subtitle,
                        testTag = testTag
                    )
                }

                if (showDismiss) {
                    // size(40.dp) comes before padding(dimens.s), so the tap area stays 40dp while
                    // the drawn icon shrinks by s on each side. Color.Unspecified keeps the
                    // drawable's own colours.
                    Icon(
                        painter = painterResource(id = au.com.obtedex.homeui.R.drawable.ic_close_outline),
                        contentDescription = "Dismiss card",
                        modifier = Modifier
                            .clip(RoundedCornerShape(LocalDomainBorder.current.outer))
                            .clickable(
                                onClickLabel = "dismiss card from homescreen",
                                onClick = onDismiss
                            )
                            .size(40.dp)
                            .padding(dimens.s)
                            .testTag(testTag + "_CLOSE_BUTTON"),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

/**
 * Neither Text limits its lines, so a long title or subtitle wraps and the card can grow past its
 * 88dp minimum.
 */
@Composable
fun CompactContent(modifier: Modifier, title: String, subtitle: String, testTag: String) {
    val dimens = LocalDomainDimension.current()
    Column(modifier = modifier.padding(vertical = dimens.s)) {
        Text(
            text = title,
            modifier = Modifier
                .padding(end = dimens.xxs)
                .testTag(testTag + "_TITLE"),
            style = LocalDomainTypography.current().subheading,
            color = LocalDomainColor.current().neutralHeavyDefault
        )
        Spacer(Modifier.height(dimens.xxs))
        Text(
            text = subtitle,
            modifier = Modifier
                .testTag(testTag + "_DESCRIPTION"),
            style = LocalDomainTypography.current().caption,
            color = LocalDomainColor.current().neutralMediumDefault
        )
    }
}

/**
 * The title has neither weight nor ellipsis and is measured first. A long title can therefore
 * crowd out the subtitle, which is cut to one line with an ellipsis.
 */
@Composable
fun RegularContent(modifier: Modifier, title: String, subtitle: String, testTag: String) {
    val dimens = LocalDomainDimension.current()
    // IntrinsicSize.Min gives the row a fixed height taken from its content, so the
    // VerticalDivider matches the text height instead of filling all the available height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(vertical = dimens.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .testTag(testTag + "_TITLE"),
            style = LocalDomainTypography.current().caption,
            color = LocalDomainColor.current().neutralHeavyDefault,
            maxLines = 1
        )
        Spacer(Modifier.width(dimens.xs))

        // The 2dp vertical padding makes the divider slightly shorter than the text beside it.
        VerticalDivider(
            modifier = Modifier.padding(vertical = 2.dp),
            color = LocalDomainColor.current().neutralBaseDefault
        )

        Spacer(Modifier.width(dimens.xs))

        Text(
            text = subtitle,
            modifier = Modifier
                .testTag(testTag + "_DESCRIPTION"),
            style = LocalDomainTypography.current().caption,
            color = LocalDomainColor.current().neutralMediumDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
