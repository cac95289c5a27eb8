/*
 * Shows a remote image in an ImageView through Glide, with the placeholder while loading and the
 * error drawable on failure.
 */
package au.com.obtedex.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

/** Loads images with Glide. */
class ImageLoadHelperImpl @Inject constructor() : ImageLoadHelper {

    override fun load(url: String?, imageView: ImageView, placeholder: Int, error: Int) {
        // A null, empty or whitespace-only url never reaches Glide, and the view shows the error
        // resource at once.
        if (url.isNullOrBlank()) {
            imageView.setImageResource(error)
            return
        }
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .into(imageView)
    }
}
