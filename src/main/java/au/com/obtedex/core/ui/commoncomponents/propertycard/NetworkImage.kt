/*
 * Shows an image that Coil loads from url at full width with the height taken from the content,
 * using a crossfade request built on each composition.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun NetworkImage(
    url: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = "",
    placeholder: Painter? = null,
    errorPlaceholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
) {
    val ctx = LocalContext.current
    val model = ImageRequest.Builder(ctx)
        .data(url)
        .crossfade(true)
        .build()

    // If no errorPlaceholder is given, a failed load shows the normal placeholder. Full width and
    // wrapped height are applied after the caller's modifier.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        placeholder = placeholder,
        error = errorPlaceholder ?: placeholder,
        contentScale =  contentScale,
        alignment = alignment,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}
