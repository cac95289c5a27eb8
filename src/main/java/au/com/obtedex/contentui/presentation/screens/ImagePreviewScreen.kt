/*
 * Shows one image full width on a black screen that fills its parent, with its caption under it
 * and a back button over it. The Box stacks its children: the Column is centred in it, and the
 * IconButton, placed after it, is drawn above the image at the Box's top-start corner. Nothing
 * here holds state. The host decides what closing means through onCloseClick, which does nothing
 * by default.
 */
package au.com.obtedex.contentui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

/** An article image shown whole on a dark screen, its caption below it and a back arrow that closes it. */
@Composable
fun ImagePreviewScreen(
    modifier: Modifier = Modifier,
    imageUrl: String,
    caption: String,
    onCloseClick: () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        Column(modifier = Modifier.align(Alignment.Center).fillMaxWidth()) {
            // FillWidth scales the image to the screen's width and lets its height follow the
            // image's own aspect ratio.
            NetworkImage(url = imageUrl, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            // An empty caption draws no Text, so no padded gap is left below the image.
            if (caption.isNotEmpty()) {
                Text(
                    text = caption,
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    modifier = Modifier.padding(LocalDomainDimension.current().m),
                )
            }
        }
        IconButton(onClick = onCloseClick) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = LocalDomainColor.current().neutralSurfaceDefault,
            )
        }
    }
}
