/*
 * Holds fixed composable lambdas for the image preview screen: an empty content slot, a back-arrow
 * icon, and two previews of ImagePreviewScreen. Both previews pad the screen inside the safe
 * drawing insets and pass an empty string as the last argument. They differ only in the image URL,
 * which requests a 720 by 480 landscape crop in one and a 720 by 900 portrait crop in the other.
 */
package au.com.obtedex.contentui.presentation.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.theme.LocalDomainColor

object `ComposableSingletons$ImagePreviewScreenKt` {

    /**
     * Composable that emits nothing when invoked.
     */
    internal val `lambda$1147659934`: @Composable () -> Unit = {}

    /**
     * Because the content description is null, accessibility services treat this arrow as
     * decorative; the auto-mirrored vector flips in right-to-left layouts.
     */
    internal val `lambda$-800210691`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = LocalDomainColor.current.invoke().neutralSurfaceDefault
        )
    }

    // Preview with a landscape image
    private val `lambda$-2067409107`: @Composable () -> Unit = {
        ImagePreviewScreen(
            Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            "https://images.example/image/upload/t_web/c_fill,w_720,h_480/sample_listing_photo.jpg",
            "",
        )
    }

    // Preview with a portrait image
    private val `lambda$1674146575`: @Composable () -> Unit = {
        ImagePreviewScreen(
            Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            "https://images.example/image/upload/t_web/c_fill,w_720,h_900/sample_listing_photo.jpg",
            "",
        )
    }
}
