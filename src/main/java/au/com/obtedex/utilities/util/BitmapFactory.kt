package au.com.obtedex.utilities.util

import android.graphics.Bitmap
import javax.inject.Inject

/** Creates empty bitmaps, so that drawing code does not call the platform directly. */
class BitmapFactory @Inject constructor() {

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap =
        Bitmap.createBitmap(width, height, config)
}
