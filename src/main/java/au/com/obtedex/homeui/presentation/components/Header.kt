/*
 * Draws the home screen header: a drawable that fills and covers the box, cropped as needed, with
 * a heading string laid over its top-left corner. The caller's modifier sizes the box, the image
 * stretches to the box's width and height, and the text's inset and colour come from the current
 * theme's dimension and colour locals.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.homeui.R

@Composable
fun Header(modifier: Modifier = Modifier) {
    // Box children are drawn in order, so the text, placed second, sits on top of the image.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Crop scaling fills the whole area while keeping the drawable's aspect ratio, cutting off
        // whatever overflows. The test tag lets UI tests find the image.
        Image(
            painter = painterResource(id = R.drawable.img_header),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("Header_Image"),
            contentScale = ContentScale.Crop,
        )

        // The heading is inset by the theme's xl dimension from the top and its m dimension from
        // the start, and is coloured with the theme's neutral surface colour.
        Text(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        top = LocalDomainDimension.current.xl,
                        start = LocalDomainDimension.current.m,
                    ),
                )
                .testTag("Header_Text"),

            text = stringResource(R.string.header_text),
            style = DomainTypography.compactPageheading,
            color = LocalDomainColor.current.neutralSurfaceDefault,
        )
    }
}
