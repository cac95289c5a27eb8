package au.com.obtedex.util

import android.content.res.Resources
import android.widget.TextView
import androidx.annotation.StringRes

/** This many density-independent pixels in pixels of the device's screen. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Sets the text to the string resource formatted with [args]. */
fun TextView.setFormattedText(@StringRes format: Int, vararg args: Any?) {
    text = context.getString(format, *args)
}
