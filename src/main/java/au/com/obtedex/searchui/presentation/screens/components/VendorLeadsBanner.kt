/*
 * Draws a tappable property-report banner card from agencySuburbSubscriptionState.propertyReport,
 * showing its title and description and forwarding its form URL. The isAgencyPage flag picks one
 * of two variants: an agency variant with an uppercase sponsored label above the card and the
 * agency logo on the agency's background colour, or a default variant with a bundled report
 * illustration. A tap anywhere on the card calls onClick with the report's formUrl. onClick does
 * nothing by default, and the composable performs no navigation itself.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.AgencySuburbSubscriptionState
import au.com.obtedex.searchui.R

/**
 * Holds no state of its own: everything shown is read from the passed state and the theme locals
 * on each recomposition.
 */
@Composable
fun VendorLeadsBanner(
    modifier: Modifier = Modifier,
    isAgencyPage: Boolean = false,
    agencySuburbSubscriptionState: AgencySuburbSubscriptionState,
    onClick: (url: String) -> Unit = {},
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The label sits in the outer Column, outside the card Row, so it is neither clickable nor
        // drawn on the card background.
        if (isAgencyPage) {
            Text(
                text = stringResource(id = R.string.sponsored_label).uppercase(),
                color = LocalDomainColor.current.neutralBaseDefault,
                style = LocalDomainTypography.current.miniBold
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
        }

        // IntrinsicSize.Min makes the row as tall as its tallest child. This lets the text
        // Column's fillMaxHeight and Center arrangement centre the text against the image. The
        // shadow, background and border all use the same outer corner radius, so their outlines
        // line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .shadowElevationTwo(
                    shape = RoundedCornerShape(
                        LocalDomainBorder.current.outer
                    ),
                )
                .background(
                    LocalDomainColor.current.neutralSurfaceDefault,
                    shape = RoundedCornerShape(LocalDomainBorder.current.outer)
                )
                .border(
                    width = 0.5.dp,
                    color = LocalDomainColor.current.neutralTrimDefault,
                    shape = RoundedCornerShape(LocalDomainBorder.current.outer)
                )
                .clickable {
                    // The URL is read from the state captured in the current composition when the
                    // tap happens, and is passed on unchanged.
                    onClick.invoke(agencySuburbSubscriptionState.propertyReport.formUrl)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            if (isAgencyPage) {
                // agencyState may be null. Then a null colour goes to ColorUtil.getValidColor and
                // a null model goes to AsyncImage. getValidColor's result must be a string that
                // android.graphics.Color.parseColor accepts, such as "#RRGGBB".
                val agencyState = agencySuburbSubscriptionState.agencyState
                // The background comes before the padding, and height and width come after it, so
                // the coloured box is the 68 by 24dp logo area plus the padding. For example, with
                // s of 8dp and m of 12dp the box is 84dp wide and 48dp tall.
                AsyncImage(
                    modifier = Modifier
                        .background(
                            color = Color(
                                android.graphics.Color.parseColor(
                                    ColorUtil.getValidColor(
                                        agencyState?.agencyBackgroundColor
                                    )
                                )
                            ),
                        )
                        .padding(
                            start = LocalDomainDimension.current.s,
                            end = LocalDomainDimension.current.s,
                            top = LocalDomainDimension.current.m,
                            bottom = LocalDomainDimension.current.m
                        )
                        .height(24.dp)
                        .width(68.dp),
                    model = agencyState?.agencyLogoUrl,
                    contentDescription = "Agency logo",
                    alignment = Alignment.Center
                )
            } else {

                // Color.Unspecified keeps the drawable's own colours. The 80dp size plus its top
                // and bottom padding makes this variant taller than the agency logo box, so the
                // row height differs between the two variants.
                Icon(
                    painter = painterResource(id = R.drawable.img_property_report),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current.s,
                            top = LocalDomainDimension.current.xxs,
                            bottom = LocalDomainDimension.current.xxs
                        )
                        .size(size = 80.dp),
                    tint = Color.Unspecified
                )
            }

            // The horizontal padding separates the text from the image and keeps it off the card's
            // end edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = LocalDomainDimension.current.s),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = agencySuburbSubscriptionState.propertyReport.title,
                    color = LocalDomainColor.current.neutralHeavyDefault,
                    style = LocalDomainTypography.current.caption,
                )

                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))

                Text(
                    text = agencySuburbSubscriptionState.propertyReport.description,
                    color = LocalDomainColor.current.neutralMediumDefault,
                    style = LocalDomainTypography.current.caption,
                )
            }


        }
    }

}
