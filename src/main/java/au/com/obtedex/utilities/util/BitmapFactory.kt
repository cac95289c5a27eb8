package au.com.obtedex.utilities.util

import android.graphics.Bitmap

/** Creates empty bitmaps, so that drawing code does not call the platform directly. */
interface BitmapFactory {

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap
}
