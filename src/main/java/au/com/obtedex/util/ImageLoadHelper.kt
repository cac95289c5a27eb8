package au.com.obtedex.util

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Loads a remote image into an [ImageView]. */
interface ImageLoadHelper {
    /**
     * Shows [placeholder] in [imageView] while [url] loads, then the image; [error] when the load
     * fails or there is no url.
     */
    fun load(url: String?, imageView: ImageView, @DrawableRes placeholder: Int, @DrawableRes error: Int = placeholder)
}
