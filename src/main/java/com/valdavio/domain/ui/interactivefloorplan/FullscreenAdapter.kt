package com.valdavio.domain.ui.interactivefloorplan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso

/**
 * The full-screen pages of one category's photos: one photo a page, fitted to the screen.
 */
class FullscreenAdapter(
    private val context: Context,
    val images: List<ImageHolder>,
    private val touchListener: View.OnTouchListener
) : PagerAdapter() {

    /** A photo of the floorplan and the category (room) it was taken in. */
    data class ImageHolder(val url: String?, val category: String?)

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.tag = position
        imageView.setOnTouchListener(touchListener)
        val url = images[position].url
        if (!url.isNullOrEmpty()) {
            Picasso.with(context).load(url).into(imageView)
        }
        container.addView(imageView)
        return imageView
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getPageTitle(position: Int): CharSequence? = images[position].category
}
