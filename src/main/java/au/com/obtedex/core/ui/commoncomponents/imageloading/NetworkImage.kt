/*
 * Shows an image that Coil loads asynchronously from url, which may be any model Coil accepts. The
 * image fades in once it is ready and fills the available width at its own height.
 */
package au.com.obtedex.core.ui.commoncomponents.imageloading

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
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
    contentDescription: String = "",
    placeholder: Painter,
    errorPlaceholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The placeholder shows while the image loads. On failure errorPlaceholder is shown, or the
    // same placeholder again when errorPlaceholder is null.
    AsyncImage(
        model =
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build(),
        contentDescription = contentDescription,
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        placeholder = placeholder,
        error = errorPlaceholder ?: placeholder,
        contentScale = contentScale,
    )
}
