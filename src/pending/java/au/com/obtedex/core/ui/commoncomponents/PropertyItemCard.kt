/*
 * Draws one property listing as a clickable card, reading everything from the PropertyListingState
 * it is given. The card shows a header image (a slider when the listing has an image URL, a
 * bundled drawable otherwise) and an optional agent strip coloured from the agency colour. Below
 * that come the price with a shortlist star, the address, and a row of feature counts that ends
 * with the property type. The only state the card remembers is the pager state for the slider.
 * Taps are handed to the caller through onItemClick for the card and onShortlistClick for the
 * star; the star's look comes only from listing.shortlisted, so it changes only when the caller
 * supplies an updated listing.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.state.PropertyListingState
import coil.compose.AsyncImage
import com.google.accompanist.pager.rememberPagerState

/**
 * Both callbacks default to no-ops, so a caller can show the card without handling taps; the
 * caller's modifier is applied first and then widened to full width.
 */
@Composable
fun PropertyItemCard(
    listing: PropertyListingState,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit = {},
    onShortlistClick: () -> Unit = {}
) {
    // The pager state is remembered, so the slider keeps its current page across recompositions
    // while the card stays in composition; it is created even when the fallback image is shown.
    val pagerState = rememberPagerState()
    // The clickable modifier makes the whole card surface call onItemClick, while the star icon
    // below has its own clickable that handles taps on it.
    Card(
        modifier
            .fillMaxWidth()
            .clickable { onItemClick() },
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface
    ) {
        Column(
            modifier = Modifier
        ) {
            ConstraintLayout {
                val imageUrl = listing.imageUrl
                // Only null selects the fallback: a non-null URL, even a blank one, goes to the
                // slider, while null shows the bundled drawable cropped to fill a 250dp-high,
                // full-width box.
                if (imageUrl != null) {
                    ImageSlider(
                        modifier = Modifier,
                        imageUrl = listing.imageUrl,
                        state = pagerState,
                        dotSize = COMMON_DOT,
                        paddingEnd = 8.dp,
                        paddingBottom = 16.dp
                    )
                } else {
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp),
                        painter = painterResource(id = R.drawable.dummy_kitchen_image),
                        contentDescription = "property image",
                        contentScale = ContentScale.Crop
                    )
                }
            }

            val agencyBackgroundColor = listing.agencyBackgroundColor
            // The agent strip appears only when an agency colour is present; without it the card
            // goes straight from the image to the price section.
            if (agencyBackgroundColor != null) {
                // The raw colour string is passed through getValidColor first, and that result
                // feeds both parseColor for the strip background and the choice of text colour, so
                // both come from the same string; parseColor throws on a string it cannot read.
                val backgroundColor = ColorUtil.getValidColor(agencyBackgroundColor)
                // textColor is used for both the agent name and the thin ring around the agent
                // photo.
                val textColor = ColorUtil.getAgentTextColorForBackground(backgroundColor)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color(android.graphics.Color.parseColor(backgroundColor))),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Spacer(modifier = Modifier.width(DomainCompactDimensions.m))
                    val url = listing.agentPhotoUrl
                    // The photo shows only for a non-null, non-blank URL, as a 40dp circle with a
                    // 0.5dp ring; the 8dp spacer after it is inside this branch, so there is no
                    // gap when there is no photo.
                    if (!url.isNullOrBlank()) {
                        AsyncImage(
                            model = listing.agentPhotoUrl,
                            contentDescription = "Agent photo",
                            modifier = Modifier
                                .border(0.5.dp, textColor, CircleShape)
                                .size(40.dp)
                                .clip(CircleShape),
                            placeholder = painterResource(R.drawable.dummy_kitchen_image)
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    val name = listing.agentName
                    // A null name leaves out only the text; the photo and logo still render on
                    // their own.
                    if (name != null) {
                        Text(
                            text = name,
                            color = textColor,
                            style = MaterialTheme.typography.h6
                        )
                    }

                    // This weighted spacer takes all leftover width in the strip, pushing the
                    // agency logo to the right edge whatever the name length.
                    Spacer(Modifier.weight(1f))

                    val logoUrl = listing.agencyLogoUrl
                    // The logo, like the photo, is skipped for a null or blank URL; it is 30dp
                    // high with 10dp of right padding, and the placeholder drawable shows while it
                    // loads.
                    if (!logoUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = listing.agencyLogoUrl,
                            contentDescription = "Agency logo",
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .height(30.dp),
                            placeholder = painterResource(R.drawable.dummy_kitchen_image),
                            alignment = Alignment.CenterEnd
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.padding(
                    start = DomainCompactDimensions.m,
                    top = DomainCompactDimensions.xs,
                    end = DomainCompactDimensions.m,
                    bottom = DomainCompactDimensions.m,
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Price and star share the row by weight, 2f against 0.15f, so the price gets
                    // about 2/2.15 ≈ 93% of the width and the star about 7%.
                    Text(
                        text = listing.price,
                        modifier = Modifier
                            .weight(2f)
                            .padding(end = DomainCompactDimensions.xs),
                        style = MaterialTheme.typography.h5
                    )

                    // The filled or outlined icon depends on listing.shortlisted; a tap only calls
                    // onShortlistClick and does not change the icon here.
                    Icon(
                        painter = painterResource(id = if (listing.shortlisted) R.drawable.ic_shortlist_grey_filled else R.drawable.ic_shortlist_grey),
                        contentDescription = "star icon",
                        modifier = Modifier
                            .weight(0.15f)
                            .clickable { onShortlistClick() },
                        tint = DomainLightColors.neutralTrimDefault
                    )
                }

                Text(
                    text = listing.address,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1
                )
                // IntrinsicSize.Min sizes the row to the smallest height its children need, so the
                // icons and texts line up in one band.
                Row(
                    modifier = Modifier
                        .padding(top = DomainCompactDimensions.xs)
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_bed),
                        contentDescription = "bed icon"
                    )
                    // ifBlank shows "-" for an empty or whitespace-only count, so "" becomes "-"
                    // and "3" stays "3"; bathrooms and parking below follow the same rule.
                    Text(
                        text = listing.bedroomCount.ifBlank { "-" },
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.h5
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_bath),
                        contentDescription = "bath icon"
                    )
                    Text(
                        text = listing.bathroomCount.ifBlank { "-" },
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.h5
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_car),
                        contentDescription = "parking icon"
                    )
                    Text(
                        text = listing.parkingCount.ifBlank { "-" },
                        modifier = Modifier.padding(4.dp),
                        style = MaterialTheme.typography.h5
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                    // The land-area icon and value appear only when landArea is not blank, and
                    // carry their own 12dp trailing gap; the 16dp spacer above is added either
                    // way.
                    if (!listing.landArea.isBlank()) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_land),
                            contentDescription = "land area icon"
                        )
                        Text(
                            text = listing.landArea.ifBlank { "-" },
                            modifier = Modifier.padding(4.dp),
                            style = MaterialTheme.typography.h5
                        )

                        Spacer(modifier = Modifier.width(12.dp))
                    }

                    // A null property type shows HOUSE's value; weight(1f) gives this text
                    // whatever width is left, and a long name is cut to one line with an ellipsis
                    // rather than widening the row.
                    Text(
                        text = listing.propertyType?.value ?: PropertyType.HOUSE.value,
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5
                    )
                }
            }
            // A 0.5dp full-width rule closes the card, in the same trim colour as the shortlist
            // star.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = DomainLightColors.neutralTrimDefault,
                thickness = (0.5).dp
            )
        }
    }
}
