package au.com.obtedex.utilities.util

import android.graphics.Bitmap

/** Draws a QR code for a piece of text (an invite link, for instance) as a bitmap. */
interface QRCodeGenerator {

    /**
     * Encodes [url] as a square QR code bitmap whose dark modules are drawn in [parentColorInt]
     * on white. Throws when the text cannot be encoded.
     */
    suspend fun generateQrCode(url: String, parentColorInt: Int): Bitmap

    /** Drops the bitmaps kept from earlier calls. */
    fun clearCache()
}
