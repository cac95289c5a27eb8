/*
 * Renders one article as a tappable card. A top row holds an optional source logo and the title,
 * next to an 80dp thumbnail. Below it, a metadata row can hold a published date, a read time and a
 * highlights label, joined by middle-dot separators drawn by SeparatorText. Each text and image,
 * and each separator, takes the same showPlaceholder flag, so the card's contents shimmer together
 * while data loads. Compact width changes only the logo height and the title's line limit. Test
 * tags are built from tagPrefix, so cards in different places can be told apart in UI tests.
 */
package au.com.obtedex.core.ui.commoncomponents.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.data.content.ArticleState

/**
 * The defaults give no outer padding (the theme's none dimension), a click that does nothing, and
 * tags such as CONTENT_CARD and CONTENT_CARD_TITLE when tagPrefix is left as CONTENT.
 */
@Composable
fun ContentSourceCard(
    article: ArticleState,
    showPlaceholder: Boolean = false,
    onClick: ((ArticleState) -> Unit) = {},
    contentPadding: PaddingValues = PaddingValues(
        all = localDomainDimension.current().none
    ),
    showPublishedDate: Boolean = false,
    tagPrefix: String = "CONTENT",
) {
    // This is read once per composition and used twice: the logo is 16dp tall on compact width and
    // 18dp otherwise, and the title allows 3 lines on compact width and 2 otherwise.
    val compactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth

    // contentPadding is applied on this wrapper, outside the Card, so it spaces the card from its
    // neighbours without shrinking the card's own inner padding of m.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The shadow uses the same rounded shape of radius s as the card, so the shadow follows
        // the card's corners; the click hands the whole article back to the caller.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadowElevationTwo(RoundedCornerShape(localDomainDimension.current().s))
                .testTag("${tagPrefix}_CARD")
                .semantics {
                    // This makes the test tag visible as a resource id to UI automation tools that
                    // read view ids rather than Compose semantics.
                    testTagsAsResourceId = true
                },
            shape = RoundedCornerShape(localDomainDimension.current().s),
            colors = CardDefaults.cardColors(
                containerColor = localDomainColor.current().neutralSurfaceDefault,
            ),
            onClick = { onClick(article) },
        ) {
            // The inner padding of m sits inside the card surface, so the background colour
            // reaches the card edges while the content stays inset.
            Column(
                modifier = Modifier.padding(
                    localDomainDimension.current().m
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The text column takes weight 1f, so it fills whatever width is left after the m
                // spacer and the fixed 80dp thumbnail; long titles then ellipsize instead of
                // pushing the image out of the card.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The logo and the xxs spacer under it are added only when sourceLogo is
                        // non-null, so a card without a logo has no empty gap above the title.
                        article.sourceLogo?.let { sourceLogo ->
                            NetworkImage(
                                url = sourceLogo,
                                modifier = Modifier
                                    .height(if (compactWidth) 16.dp else 18.dp)
                                    .placeholder(
                                        visible = showPlaceholder,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    )
                                    .testTag("${tagPrefix}_CARD_TITLE_IMAGE")
                                    .semantics {
                                        // As on the card, this exposes the logo's test tag as a
                                        // resource id.
                                        testTagsAsResourceId = true
                                    },
                                contentDescription = "source title image",
                                contentScale = ContentScale.FillHeight,
                                alignment = Alignment.TopStart,
                            )

                            Spacer(modifier = Modifier.height(localDomainDimension.current().xxs))
                        }

                        // A null title is drawn as an empty string, so the text still takes part
                        // in layout and can carry the placeholder shimmer while loading.
                        Text(
                            modifier = Modifier
                                .placeholder(
                                    visible = showPlaceholder,
                                    highlight = PlaceholderHighlight.shimmer(),
                                )
                                .testTag("${tagPrefix}_CARD_TITLE"),
                            text = article.title ?: "",
                            overflow = TextOverflow.Ellipsis,
                            color = localDomainColor.current().neutralHeavyDefault,
                            style = localDomainTypography.current().caption,
                            maxLines = if (compactWidth) 3 else 2,
                        )
                    }

                    // This fixed gap of m keeps the title text from touching the thumbnail.
                    Spacer(modifier = Modifier.width(localDomainDimension.current().m))

                    // The thumbnail is a fixed 80 by 80dp with xxs corner clipping, centred
                    // vertically against the text column. gallery_placeholder1 is passed as the
                    // image's placeholder painter.
                    NetworkImage(
                        url = article.imageUrl,
                        modifier = Modifier
                            .width(80.dp)
                            .height(80.dp)
                            .clip(RoundedCornerShape(localDomainDimension.current().xxs))
                            .placeholder(
                                visible = showPlaceholder,
                                highlight = PlaceholderHighlight.shimmer(),
                            )
                            .align(Alignment.CenterVertically)
                            .testTag("${tagPrefix}_CARD_IMAGE"),
                        contentDescription = article.imageAltText ?: "",
                        placeholder = painterResource(
                            id = R.drawable.gallery_placeholder1,
                        ),
                    )
                }

                // The xs spacer separates the title and thumbnail row from the metadata row.
                Spacer(modifier = Modifier.height(localDomainDimension.current().xs))

                // The minimum height of l keeps every card's metadata row the same height, even
                // when it holds no date, no read time and no label.
                Row(
                    modifier = Modifier.heightIn(min = localDomainDimension.current().l),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The date needs both the caller's flag and a formatted value; either one
                    // alone draws nothing.
                    if (showPublishedDate) {
                        article.publishedDateFormatted?.let { formattedPublishDate ->
                            Text(
                                modifier = Modifier
                                    .placeholder(
                                        visible = showPlaceholder,
                                        highlight = PlaceholderHighlight.shimmer(),
                                    )
                                    .testTag("${tagPrefix}_CARD_PUBLISHED_DATE")
                                    .semantics {
                                        testTagsAsResourceId = true
                                    },
                                text = formattedPublishDate,
                                style = localDomainTypography.current().mini,
                                color = localDomainColor.current().neutralMediumDefault,
                            )
                        }
                    }

                    // readTime is converted with toInt before it is formatted into
                    // content_read_time; when it is null, neither the read time nor its leading
                    // separator is drawn.
                    article.readTime?.toInt()?.let { readTime ->
                        // separator only when a published date is shown before it
                        if (showPublishedDate) {
                            // This repeats the two conditions that gate the date text above, so
                            // the dot appears exactly when a date has been drawn to its left.
                            if (article.publishedDateFormatted != null) {
                                SeparatorText(showPlaceholder)
                            }
                        }

                        Text(
                            modifier = Modifier
                                .placeholder(
                                    visible = showPlaceholder,
                                    highlight = PlaceholderHighlight.shimmer(),
                                )
                                .testTag("${tagPrefix}_CARD_READ_TIME")
                                .semantics {
                                    testTagsAsResourceId = true
                                },
                            text = stringResource(
                                id = R.string.content_read_time,
                                readTime
                            ),
                            color = localDomainColor.current().neutralHeavyDefault,
                            overflow = TextOverflow.Ellipsis,
                            style = localDomainTypography.current().mini,
                            maxLines = 1,
                        )
                    }

                    // This separator is drawn only when a date or read time precedes the label in
                    // this row.
                    if (article.isHighlights) {
                        // For example, with showPublishedDate false and readTime null the label
                        // starts the row with no dot. With showPublishedDate true and a date
                        // present it gets a dot even if readTime is null. The readTime check is on
                        // the raw value, matching the null check of the read-time block above.
                        if ((showPublishedDate && article.publishedDateFormatted != null) ||
                            article.readTime != null
                        ) {
                            SeparatorText(showPlaceholder)
                        }

                        // background comes before placeholder, so the shimmer covers the coloured
                        // pill. Horizontal padding comes after background, so it insets the text
                        // inside the pill. The minimum height of l matches the row's own minimum,
                        // and wrapContentHeight centres the text vertically within that height.
                        Text(
                            modifier = Modifier
                                .heightIn(min = localDomainDimension.current().l)
                                .background(
                                    color = localDomainColor.current().infoSubduedDefault,
                                    shape = RoundedCornerShape(localDomainDimension.current().xxs)
                                )
                                .placeholder(
                                    visible = showPlaceholder,
                                    highlight = PlaceholderHighlight.shimmer(),
                                )
                                .padding(horizontal = localDomainDimension.current().xxs)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .testTag("${tagPrefix}_CARD_CONTENT_TYPE"),
                            text = stringResource(R.string.label_highlights),
                            color = localDomainColor.current().accentThreeHeavyDefault,
                            style = localDomainTypography.current().miniBold,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a middle dot with xxs padding on each side, in the same mini style and medium neutral
 * colour as the date. It takes the card's placeholder flag so it shimmers with the text around it.
 */
@Composable
fun SeparatorText(showPlaceholder: Boolean) {
    Text(
        modifier = Modifier
            .padding(horizontal = localDomainDimension.current().xxs)
            .placeholder(
                visible = showPlaceholder,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        text = "·",
        style = localDomainTypography.current().mini,
        color = localDomainColor.current().neutralMediumDefault,
    )
}
