/*
 * Supplies the pages of a horizontal ViewPager: one card per bounding-box key, in the map's key
 * order, then one extra last card. A view model is built for every key at construction, pairing an
 * inline inner adapter with a fullscreen adapter over that category's images. The last key's card
 * shows the unclassified images instead of its own. updateViewState, clearChanges and collectSate
 * act on all view models at once. Card positions and key indices depend on the key order staying
 * the same from call to call.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.immersive.BoundingBox
import com.valdavio.domain.immersive.UnmatchedImages
import com.valdavio.domain.ui.immersive.MultiMap
import com.valdavio.domain.util.KotlinDatabindingBridge

@Suppress("LongParameterList", "TooManyFunctions")
class InlineGalleryAdapter(
    val context: Context,
    val boundingBoxes: Map<String, BoundingBox>,
    val viewedMultiMap: MultiMap<String, PointF>,
    val unclassifiedLabels: List<UnmatchedImages>,
    val lastCardHandler: LastCardHandler,
    private var currentViewState: ImmersiveViewState,
    val trackingManager: DomainTrackingManager,
    val onAddPinClickListener: View.OnClickListener,
    val fullscreenPageSelectedListener: ImmersiveFloorplanFragment.FullscreenPageSelectedListener,
    val immersiveFloorplanFragment: ImmersiveFloorplanFragment,
    val fullscreenGalleryPager: ViewPager,
    val selectedMedia: Media,
    val onAddLocationListener: View.OnClickListener,
    val onEditCategoryListener: View.OnClickListener
) : PagerAdapter() {

    /**
     * Each page takes 96% of the pager width, which leaves a strip of the neighbouring card in
     * view.
     */
    override fun getPageWidth(position: Int): Float = INLINE_GALLERY_ADAPTER_PAGE_WIDTH

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // A position equal to the key count is the trailing last card. With three keys, positions
        // 0 to 2 are category cards and position 3 is the last card.
        val viewOfCard = if (position == boundingBoxes.keys.toList().size) {
            inflateLastCardView(container)
        } else {
            inflateRoomTypeView(container, position)
        }
        return viewOfCard
    }

    private fun inflateRoomTypeView(container: ViewGroup?, category: Int): View {
        val binding = KotlinDatabindingBridge.getCardFloorplanCategoryGalleryBinding(
            context,
            viewModelAt(category)
        )
        // Tags the card's nested category pager with its card index.
        binding.root.findViewById<ViewPager>(R.id.category_gallery_pager).tag = category
        binding.root.setOnTouchListener(
            TouchListenerWithGestureDetector(
                context,
                InlineGalleryGestureHandler(immersiveFloorplanFragment, trackingManager, selectedMedia)
            )
        )
        // The returned root is also the page object that isViewFromObject compares against.
        container?.addView(binding.root)
        return binding.root
    }

    private fun inflateLastCardView(container: ViewGroup?): View {
        val lastCardBinding = KotlinDatabindingBridge.getImmersiveLastCardViewBinding(context, lastCardHandler)
        container?.addView(lastCardBinding.root)
        return lastCardBinding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /* Add 1 for the last card. */
    override fun getCount(): Int = boundingBoxes.size + 1

    /**
     * Returns -1 when the label is not a key. Otherwise the result matches the card position.
     */
    fun getItemIndex(label: String): Int = boundingBoxes.keys.indexOf(label)

    /**
     * Pushes the new state into every view model and its inner adapter. getItemPosition is not
     * overridden, so the pager keeps its existing pages and these view models carry the change to
     * them.
     */
    fun updateViewState(newViewState: ImmersiveViewState) {
        currentViewState = newViewState
        viewModels.forEach {
            it.updateWithNewState(currentViewState)
            it.editMode = currentViewState.isEditMode()
            it.adapter.updateWithNewState(currentViewState)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null when the pager is on the last card.
     */
    fun currentViewModel(cardPager: ViewPager) = viewModelAt(cardPager.currentItem)

    fun viewModelAt(position: Int): InlineGalleryViewModel? =
        if (position < viewModels.size) viewModels[position] else null /* position may be == viewModels.size for the last card. */

    /**
     * Each inner adapter holds a list of image groups. Both levels are flattened, giving one list
     * of every card's image holders in card order.
     */
    fun collectSate(): List<InlineGalleryInnerAdapter.ImageHolder> =
        viewModels.map { it.adapter.holder.list.flatten() }.flatten()

    fun clearChanges() {
        viewModels.forEach { it.adapter.clearChanges() }
        notifyDataSetChanged()
    }

    /**
     * Built during construction from the constructor arguments, including the initial
     * currentViewState.
     */
    private var viewModels: List<InlineGalleryViewModel> = createViewModels()

    private fun createViewModels(): List<InlineGalleryViewModel> =
        (0 until boundingBoxes.values.size).mapTo(ArrayList()) {
            newViewModelFor(it)
        }

    /**
     * Chooses the fullscreen images by position. The last key's card shows every unclassified
     * image under its own category. Other cards show their box's images labelled with the key. A
     * missing box or image list gives an empty list.
     */
    private fun newViewModelFor(position: Int): InlineGalleryViewModel {
        val categoryValue = boundingBoxes.keys.toList()[position]
        val reversedPoints = viewedMultiMap[categoryValue]
        val imageUrls = (position == boundingBoxes.keys.size - 1).let { isLastCategory ->
            when (isLastCategory) {
                true -> unclassifiedLabels.map {
                    FullscreenAdapter.ImageHolder(it.url, it.category)
                }
                else -> boundingBoxes[boundingBoxes.keys.toList()[position]]?.image?.map {
                    FullscreenAdapter.ImageHolder(it, categoryValue)
                } ?: listOf()
            }
        }
        // Each adapter gets its own touch listener and gesture handler instance.
        return InlineGalleryViewModel(
            context,
            InlineGalleryInnerAdapter(
                context,
                getHolder(position),
                onAddLocationListener,
                onEditCategoryListener,
                TouchListenerWithGestureDetector(
                    context, InlineGalleryGestureHandler(immersiveFloorplanFragment, trackingManager, selectedMedia)
                )
            ),
            FullscreenAdapter(
                context,
                imageUrls,
                TouchListenerWithGestureDetector(
                    context, FullscreenGalleryGestureHandler(
                        immersiveFloorplanFragment,
                        trackingManager,
                        fullscreenGalleryPager
                    )
                )
            ),
            onAddPinClickListener,
            categoryValue,
            editMode = currentViewState.isEditMode(),
            locations = reversedPoints,
            fullscreenPageSelectedListener,
            trackingManager
        )
    }

    private fun getHolder(position: Int): InlineGalleryInnerAdapter.InlineGalleryHolder {
        val bb = boundingBoxes[boundingBoxes.keys.toList()[position]]!!
        val uncategorizedImages = unclassifiedLabels
        val isLastItem = position == boundingBoxes.keys.size - 1
        // On the last card, indices count through the whole unclassified list before grouping, and
        // each holder's size is its group's size. For example, categories x, y, x give x holders
        // with indices 0 and 2 and size 2, and a y holder with index 1 and size 1.
        val list = if (isLastItem) {
            uncategorizedImages
                .mapIndexed { index, image ->
                    InlineGalleryInnerAdapter.ImageHolder(
                        image.url, image.category, index
                    )
                }
                .groupBy { it.category }
                .values.map { imageHolders ->
                    imageHolders
                        .map { it.copy(size = imageHolders.size) }
                }
        } else {
            // Other cards form a single group with indices 0 to n-1, each holder having size n.
            listOf(bb.image.mapIndexed { index, _ ->
                InlineGalleryInnerAdapter.ImageHolder(bb.image[index], bb.label, index, size = bb.image.size)
            })
        }
        val uploadedImagesCount =
            if (isLastItem) uncategorizedImages.size else bb.image.size
        // Reads the state current when the holder is built. Only EDIT_INLINE enables upload.
        val uploadEnabled = currentViewState == ImmersiveViewState.EDIT_INLINE
        return InlineGalleryInnerAdapter.InlineGalleryHolder(
            position, list, uploadedImagesCount, uploadEnabled, isLastItem
        )
    }

    companion object {
        private const val INLINE_GALLERY_ADAPTER_PAGE_WIDTH = 0.96f
    }
}
