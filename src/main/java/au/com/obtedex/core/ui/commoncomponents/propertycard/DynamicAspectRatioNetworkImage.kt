package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A network image as wide as its parent and as tall as the loaded picture's own proportions make
 * it; square while it loads or when it fails.
 */
@Composable
fun DynamicAspectRatioNetworkImage(
    url: String?,
    modifier: Modifier = Modifier,
    loadingPlaceholderImage: Painter? = null,
    errorPlaceHolderImage: Painter? = null,
    contentDescription: String? = null,
) {
    var aspectRatio by remember(url) { mutableFloatStateOf(1f) }
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        placeholder = loadingPlaceholderImage,
        error = errorPlaceHolderImage,
        contentScale = ContentScale.Fit,
        onSuccess = { state ->
            val size = state.painter.intrinsicSize
            if (size.width > 0f && size.height > 0f) aspectRatio = size.width / size.height
        },
        modifier = modifier.fillMaxWidth().aspectRatio(aspectRatio),
    )
}
