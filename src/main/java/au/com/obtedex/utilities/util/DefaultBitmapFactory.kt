/*
 * Each call makes a new bitmap through the platform, and a caller that leaves out the config gets
 * the interface's ARGB_8888 default.
 */
package au.com.obtedex.utilities.util

import android.graphics.Bitmap
import javax.inject.Inject

/** The platform's Bitmap.createBitmap behind [BitmapFactory]. */
class DefaultBitmapFactory @Inject constructor() : BitmapFactory {

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)
}
