/*
 * Runs the encoding on the Default dispatcher and turns the writer's bit matrix into one colour
 * per pixel, then into a bitmap. Results go into one lock-guarded map that generateQrCode and
 * clearCache share.
 */
package au.com.obtedex.utilities.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Encodes text with the ZXing QR writer and paints the modules into a bitmap from [bitmapFactory].
 * Bitmaps are kept per text and colour until [clearCache], so a repeated request is not encoded again.
 */
class QRCodeGeneratorImpl @Inject constructor(
    private val bitmapFactory: BitmapFactory,
) : QRCodeGenerator {

    /**
     * The key is the text and the colour together, so the same text in a second colour gets its
     * own bitmap. The map is locked on its own monitor because calls can run on several Default
     * threads at once.
     */
    private val cache = mutableMapOf<Pair<String, Int>, Bitmap>()

    override suspend fun generateQrCode(url: String, parentColorInt: Int): Bitmap =
        withContext(Dispatchers.Default) {
            val key = url to parentColorInt
            // The lock covers only this lookup and the later store, not the encoding, so one
            // encoding never holds up other callers.
            synchronized(cache) { cache[key] }?.let { return@withContext it }

            val hints = mapOf(EncodeHintType.MARGIN to QR_MARGIN, EncodeHintType.CHARACTER_SET to "UTF-8")
            // Width and height are read back from the matrix the writer returns rather than taken
            // from the requested 512.
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE_PX, QR_SIZE_PX, hints)
            val width = matrix.width
            val height = matrix.height
            // One colour per pixel in row order: pixel (x, y) is at index y * width + x. For
            // example, at width 512 the pixel (3, 2) is index 1027.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val row = y * width
                for (x in 0 until width) {
                    pixels[row + x] = if (matrix.get(x, y)) parentColorInt else Color.WHITE
                }
            }
            val bitmap = bitmapFactory.createBitmap(width, height)
            // Offset 0 and stride width match the row layout of the array, so the whole bitmap is
            // filled starting at (0, 0).
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            synchronized(cache) { cache[key] = bitmap }
            bitmap
        }

    override fun clearCache() {
        synchronized(cache) { cache.clear() }
    }

    private companion object {
        const val QR_SIZE_PX = 512
        const val QR_MARGIN = 1
    }
}
