/*
 * Renders a view into an off-screen transparent bitmap at the size the view asks for when
 * unconstrained.
 */
package au.com.obtedex.core.ui.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

fun View.toBitmap(): Bitmap {
    // UNSPECIFIED lets the view pick its own size. A measured width or height of zero makes
    // createBitmap throw.
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(measureSpec, measureSpec)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.TRANSPARENT)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}
