/*
 * Shows a Google Mobile Ads native ad as a Compose card by placing an Android NativeAdView inside
 * the Compose tree. The NativeAdView is then filled with a nested ComposeView that draws the ad's
 * assets. The assets are the icon, a sponsored label, the first image, the headline, the body and
 * the call-to-action text. AdCard is the only entry point, and it reads every field from the
 * NativeAd it is given. The ad keeps no state of its own.
 */
package au.com.obtedex.core.ui.commoncomponents.adscard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import coil.compose.AsyncImage
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Takes an already loaded NativeAd and draws it full width with its content height. Any asset that
 * is null leaves out its text, but the image slots keep their fixed sizes.
 */
@Composable
fun AdCard(
    nativeAd: NativeAd
) {
    // The factory creates the NativeAdView only once. The update block runs after the factory and
    // again whenever recomposition gives it new values. On each run it builds a fresh ComposeView
    // and calls removeAllViews before addView, so the ad view never holds more than one
    // ComposeView child. Because that single ComposeView becomes the callToActionView, a tap
    // anywhere in the drawn content counts as a call-to-action tap.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        content = {
            AndroidView(
                factory = { context ->
                    NativeAdView(context)
                },
                update = { nativeAdView ->
                    val context = nativeAdView.context
                    val composeView = ComposeView(context)

                    nativeAdView.setNativeAd(nativeAd)
                    nativeAdView.removeAllViews()
                    nativeAdView.addView(composeView)
                    // The whole card content acts as the ad's call-to-action view
                    nativeAdView.callToActionView = composeView

                    composeView.setContent {
                        // Stacks three parts from top to bottom: a header strip, a banner image
                        // and a text column. The header is a Box, so its icon and its label
                        // overlap in the same area. The icon sits at TopStart and the label at
                        // CenterEnd. The header's height is set by its tallest child: the icon's
                        // 32dp plus 8dp of top padding and 8dp of bottom padding gives 48dp. The
                        // banner uses only the first entry of nativeAd.images. When that list is
                        // empty, the model is null, but the banner still takes up 175dp across the
                        // full width. In the same way, a null icon uri still leaves a blank 32dp
                        // square in the header.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color(0xFF3C475B)),
                                    contentAlignment = Alignment.TopStart,
                                    content = {
                                        AsyncImage(
                                            model = nativeAd.icon?.uri,
                                            contentDescription = "Advertisement",
                                            modifier = Modifier
                                                .padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    top = 8.dp,
                                                    bottom = 8.dp
                                                )
                                                .height(32.dp)
                                                .width(32.dp),
                                            alignment = Alignment.Center,
                                            contentScale = ContentScale.Crop
                                        )

                                        Text(
                                            text = stringResource(id = R.string.sponsored_label),
                                            modifier = Modifier
                                                .padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    top = 8.dp,
                                                    bottom = 8.dp
                                                )
                                                .align(Alignment.CenterEnd),
                                            color = LocalDomainColor.current().neutralSurfaceDefault,
                                            textAlign = TextAlign.Center,
                                            style = DomainTypography.compactMini
                                        )
                                    }
                                )

                                AsyncImage(
                                    model = nativeAd.images.firstOrNull()?.uri,
                                    contentDescription = "Advertisement",
                                    modifier = Modifier
                                        .height(175.dp)
                                        .fillMaxWidth(),
                                    alignment = Alignment.Center,
                                    contentScale = ContentScale.Crop
                                )

                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp,
                                            top = 8.dp,
                                            bottom = 8.dp
                                        ),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        nativeAd.headline?.let {
                                            // The headline is shown only when it is non-null. It
                                            // is capped at one line, so a long headline is cut off
                                            // instead of pushing the body down.
                                            Text(
                                                text = it,
                                                maxLines = 1,
                                                color = LocalDomainColor.current().neutralHeavyDefault,
                                                style = DomainTypography.compactCaptionBold,
                                            )
                                        }

                                        nativeAd.body?.let {
                                            // The body has no maxLines limit, so a long body makes
                                            // the card taller. The 8dp top padding separates it
                                            // from the headline, and it also appears above the
                                            // body when the headline is null.
                                            Text(
                                                text = it,
                                                modifier = Modifier.padding(top = 8.dp),
                                                color = LocalDomainColor.current().neutralHeavyDefault,
                                                style = DomainTypography.compactCaption
                                            )
                                        }

                                        nativeAd.callToAction?.let {
                                            // The call-to-action label uses the interactive colour
                                            // and has 16dp of padding above and below. It only
                                            // displays text; the tap handling comes from the whole
                                            // ComposeView being registered as the
                                            // callToActionView.
                                            Text(
                                                text = it,
                                                modifier = Modifier.padding(
                                                    top = 16.dp,
                                                    bottom = 16.dp
                                                ),
                                                color = LocalDomainColor.current().interactiveBaseDefault,
                                                style = DomainTypography.compactCaptionBold
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            )
        }
    )
}
