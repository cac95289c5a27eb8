/*
 * Shows content items as home-page rows, each with a thumbnail, headline, read time and a type
 * label. ListAdapter compares each submitted list using ContentListDiffCallback. onBindViewHolder
 * hands every item to bindContentItem, which refills the reused row, wires its click to
 * HomeView.Interaction and reports a view event through InternalInteractions. Row positions are
 * read from the holder when the row is bound or clicked, so the divider, the click position and
 * the reported position all follow the row's current place in the list.
 */
package au.com.obtedex.feature.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.content.data.model.local.ContentType
import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.setFormattedText
import com.valdavio.domain.R
import com.google.android.material.textview.MaterialTextView

class ContentListAdapter(
    private val imageLoader: ImageLoadHelper,
    private val interaction: HomeView.Interaction,
    private val internalInteractions: HomeView.InternalInteractions,
    @StringRes private val titleRes: Int
) : ListAdapter<Content, ContentListAdapter.ContentItemViewHolder>(ContentListDiffCallback) {

    private fun bindContentItem(holder: ContentItemViewHolder, content: Content) {
        imageLoader.load(content.thumbnailUrl, holder.contentItemImage, R.drawable.gallery_placeholder1)
        holder.contentItemHeadline.text = content.headline

        // The read time a reused row showed is cleared, then set only when present. toInt drops any
        // fractional part.
        holder.contentItemReadTime.text = null
        content.readTime?.toInt()?.let { readTime ->
            holder.contentItemReadTime.setFormattedText(R.string.read_time_formatted, readTime)
        }

        // A null content type sets the text to null, so a reused row does not keep the label it
        // showed before.
        holder.contentItemContentType.text = content.contentType?.value

        // The label is shown only for HIGHLIGHTS; other types still set their text but stay
        // hidden.
        holder.contentItemContentType.isVisible = content.contentType == ContentType.HIGHLIGHTS

        // Every row but the last gets a divider: with 5 items, positions 0 to 3 show it and
        // position 4 hides it.
        holder.divider.isVisible = holder.absoluteAdapterPosition < itemCount - 1

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects any
            // moves since the row was bound.
            interaction.contentListItemInteraction.clicked(holder.absoluteAdapterPosition, content)
        }

        // This runs on every bind, so a row scrolled back into view reports its view event again.
        internalInteractions.onContentListItemRendered.onRender(
            ContentItemViewEvent(
                id = content.id,
                headline = content.headline,
                sourceName = "homepage",
                rowTitle = holder.itemView.context.getString(titleRes),
                publishedTime = content.publishedTime,
                previouslyViewed = content.previouslyViewed,
                position = holder.absoluteAdapterPosition + 1
            )
        )
    }

    object ContentListDiffCallback : DiffUtil.ItemCallback<Content>() {
        /**
         * Items with the same id count as the same row, so content edited under an unchanged id is
         * treated as a change rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean = oldItem.id == newItem.id

        /**
         * Equality of the whole Content decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_content_item, parent, false)
        return ContentItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentItemViewHolder, position: Int) =
        bindContentItem(holder, getItem(position))

    /**
     * Each view is looked up once when the row is inflated and then reused on every later bind of
     * that holder.
     */
    inner class ContentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentItemImage: ImageView = itemView.findViewById(R.id.content_item_image)
        val contentItemHeadline: MaterialTextView = itemView.findViewById(R.id.content_item_headline)
        val contentItemReadTime: MaterialTextView = itemView.findViewById(R.id.content_item_read_time)
        val contentItemContentType: MaterialTextView = itemView.findViewById(R.id.content_item_content_type)
        val divider: View = itemView.findViewById(R.id.divider)
    }
}
