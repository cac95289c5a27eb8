/*
 * Switches one inflated view between a RecyclerView of cards and an empty-state panel. The
 * presenter calls showNotifications or showEmpty. Each call posts its work to the view's queue, so
 * the adapter and visibility changes run on the UI thread in call order. Each card binds one
 * notification, loads the payload's media image when there is one, and sends taps back to the
 * interaction. The explore button first reports through the interaction, then navigates to search
 * when a navigation controller can be found.
 */
package au.com.obtedex.feature.notification

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.persistence.notifications.poko.NotificationPayload
import au.com.obtedex.persistence.notifications.poko.NotificationReadStatus
import au.com.obtedex.util.ImageLoadHelper
import com.google.gson.Gson
import com.valdavio.domain.R

/**
 * Draws the updates list in [view]: one card per notification (unread ones in bold), or the empty
 * message with its call to action. Calls may come from any thread; drawing runs on the view's.
 */
class NotificationViewMediatorImpl(
    private val view: View,
    private val interaction: NotificationViewInteraction,
    private val imageLoadHelper: ImageLoadHelper,
    private val reinventSearchFeature: ReinventSearchFeature
) {
    /**
     * These lookups run at construction, so the view passed in must already contain the list,
     * empty panel and message views.
     */
    private val list: RecyclerView = view.findViewById(R.id.notification_list)
    private val empty: View = view.findViewById(R.id.notification_empty)
    private val emptyMessage: TextView = view.findViewById(R.id.notification_empty_message)
    private val adapter = NotificationAdapter()

    init {
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        view.findViewById<View>(R.id.notification_explore_more).setOnClickListener {
            interaction.onExploreMorePropertiesClicked()
            // The feature switch is read on each click rather than once, so the search destination
            // follows its current value.
            val action = if (reinventSearchFeature.isReinventSearchFeatureEnabled()) {
                R.id.action_global_reinventSearchFragment
            } else {
                R.id.action_global_searchFragment
            }
            // Outside the bottom navigation (the notification activity) there is no controller.
            runCatching { Navigation.findNavController(view) }.getOrNull()?.navigate(action)
        }
    }

    fun showNotifications(notifications: List<Notification>) {
        // Posting lets observers call in from any thread; because posts run in order, the last
        // call's state is the one left on screen.
        view.post {
            adapter.items = notifications
            list.visibility = View.VISIBLE
            empty.visibility = View.GONE
        }
    }

    /** Signed-out users are told that signing in brings their alerts here. */
    fun showEmpty(isLoggedIn: Boolean) {
        view.post {
            adapter.items = emptyList()
            emptyMessage.setText(if (isLoggedIn) R.string.notification_empty else R.string.notification_empty_signed_out)
            list.visibility = View.GONE
            empty.visibility = View.VISIBLE
        }
    }

    private inner class NotificationAdapter : RecyclerView.Adapter<NotificationHolder>() {
        var items: List<Notification> = emptyList()
            set(value) {
                field = value
                // Each assignment redraws the whole list with no diffing, so a reload of N
                // notifications rebinds all N rows.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
        )

        override fun onBindViewHolder(holder: NotificationHolder, position: Int) = holder.bind(items[position])
    }

    private inner class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.notification_title)
        private val body: TextView = itemView.findViewById(R.id.notification_body)
        private val image: ImageView = itemView.findViewById(R.id.notification_image)

        fun bind(notification: Notification) {
            // Only UNREAD is shown bold; any other read status, including null, gets normal
            // weight.
            val unread = notification.readStatus == NotificationReadStatus.UNREAD
            title.text = notification.title
            title.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
            body.text = notification.body
            // A null or blank body hides its view instead of leaving an empty line.
            body.visibility = if (notification.body.isNullOrBlank()) View.GONE else View.VISIBLE
            // The payload JSON is parsed again on every bind; a payload that does not parse just
            // means no image.
            val imageUrl = notification.parsedPayload()?.mediaUrl
            // Visibility is set on every bind because recycled holders would otherwise keep the
            // previous card's state.
            image.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!imageUrl.isNullOrBlank()) {
                imageLoadHelper.load(imageUrl, image, R.drawable.notification_image_placeholder)
            }
            // The listener captures this bind's notification, so a recycled holder reports the
            // card it now shows.
            itemView.setOnClickListener { interaction.onNotificationClicked(notification) }
        }
    }
}

/** The notification's JSON payload, or null when it has none or it does not parse. */
internal fun Notification.parsedPayload(): NotificationPayload? = payload?.let {
    // Creates a new Gson on each call; any parse exception becomes null instead of propagating.
    runCatching { Gson().fromJson(it, NotificationPayload::class.java) }.getOrNull()
}
