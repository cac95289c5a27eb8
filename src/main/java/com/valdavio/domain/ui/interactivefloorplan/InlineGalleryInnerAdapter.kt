package com.valdavio.domain.ui.interactivefloorplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.valdavio.domain.R

/**
 * The photos of one card of the inline gallery, one a page. While the gallery is in its inline
 * edit state each page also offers to add the photo's location on the plan and to change its
 * category; the clicked view's tag is the photo's [ImageHolder].
 */
class InlineGalleryInnerAdapter(
    private val context: Context,
    holder: InlineGalleryHolder,
    private val onAddLocationListener: View.OnClickListener,
    private val onEditCategoryListener: View.OnClickListener,
    private val touchListener: View.OnTouchListener
) : PagerAdapter() {

    /**
     * A photo: its url, its category, its index among the card's photos and the size of the
     * group of photos of its category.
     */
    data class ImageHolder(val img: String?, val category: String?, val index: Int, val size: Int = 0)

    /**
     * A card's photos, grouped by category, with the number uploaded, whether uploading is
     * offered and whether it is the card of unclassified photos.
     */
    data class InlineGalleryHolder(
        val position: Int,
        val list: List<List<ImageHolder>>,
        val uploadedImagesCount: Int,
        val uploadEnabled: Boolean,
        val isLastItem: Boolean
    )

    private val initialHolder = holder

    var holder: InlineGalleryHolder = holder
        private set

    private val images: List<ImageHolder>
        get() = holder.list.flatten()

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]
        val page = LayoutInflater.from(context).inflate(R.layout.item_inline_gallery_image, container, false)
        page.tag = position
        val imageView = page.findViewById<ImageView>(R.id.inline_gallery_image)
        imageView.setOnTouchListener(touchListener)
        if (!image.img.isNullOrEmpty()) {
            Picasso.with(context).load(image.img).into(imageView)
        }
        val editVisibility = if (holder.uploadEnabled) View.VISIBLE else View.GONE
        page.findViewById<View>(R.id.inline_gallery_add_location).apply {
            visibility = editVisibility
            tag = image
            setOnClickListener(onAddLocationListener)
        }
        page.findViewById<View>(R.id.inline_gallery_edit_category).apply {
            visibility = editVisibility
            tag = image
            setOnClickListener(onEditCategoryListener)
        }
        container.addView(page)
        return page
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Pages are rebuilt when the state changes what they offer. */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    /** Offers the edit actions only in the inline edit state. */
    fun updateWithNewState(state: ImmersiveViewState) {
        holder = holder.copy(uploadEnabled = state == ImmersiveViewState.EDIT_INLINE)
        notifyDataSetChanged()
    }

    /** Drops what changed since the card was built. */
    fun clearChanges() {
        holder = initialHolder
        notifyDataSetChanged()
    }
}
