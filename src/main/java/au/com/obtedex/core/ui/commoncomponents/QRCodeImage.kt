/*
 * Wraps an Android bitmap as a Compose image fixed to a square dp box, scaled to fit it.
 */
package au.com.obtedex.core.ui.commoncomponents

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** A QR code made as a bitmap, shown square at [sizeInDp]. */
@Composable
fun QRCodeImage(
    qrCodeBitmap: Bitmap,
    modifier: Modifier = Modifier,
    sizeInDp: Int,
) {
    // The content description is a fixed English string, not a resource.
    Image(
        bitmap = qrCodeBitmap.asImageBitmap(),
        contentDescription = "QR code",
        modifier = modifier.size(sizeInDp.dp),
    )
}
