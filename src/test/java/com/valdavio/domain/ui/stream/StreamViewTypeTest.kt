/*
 * Renders one Gson-parsed stream card through the holder that each named card type creates, then
 * checks what the holder shows. The holders need a fragment, so an activity is set up and a
 * headless fragment is added and committed before any holder is built. Each holder is bound with
 * the same card, and its item view is inspected.
 */
package com.valdavio.domain.ui.stream

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older stream cards: the card type the server names makes its holder, which shows the card's header and
 * children (the single card one child, the duo two, the scrollers all).
 */
@RunWith(RobolectricTestRunner::class)
class StreamViewTypeTest {

    /**
     * Three children are enough to tell the single card (one shown), the duo (a second shown) and
     * the scrollers (all three) apart.
     */
    private val card = Gson().fromJson("""{"card_id":7,"card_title":"Homes near you","card_subtitle":"This week",
        "more_action_url":"domainapp://search","child_items":[{"title":"1 Main St"},{"title":"2 Main St"},{"title":"3 Main St"}]}""",
        StreamItem::class.java)

    @Test
    fun eachCardTypeShowsTheHeaderAndItsChildren() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment immediately, before any holder is created with it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "stream").commitNow()
        val parent = FrameLayout(activity)

        // snazzy picks createSnazzyViewHolder over createViewHolder. Each holder is cast to
        // StreamBinder, so a type whose holder is not one throws ClassCastException.
        fun show(label: String, snazzy: Boolean = false): View {
            val type = StreamViewType.FROM_LABEL.resolve(label)
            val holder = if (snazzy) type.createSnazzyViewHolder(parent, fragment) else type.createViewHolder(parent, fragment)
            (holder as StreamBinder).bindEntry(card)
            val view = holder.itemView
            assertEquals("Homes near you", view.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.more_button).visibility)
            return view
        }

        show("picture-header-only")
        // The single card leaves its second child slot GONE even though the card carries three
        // children.
        assertEquals(View.GONE, show("single-huge").findViewById<View>(R.id.stream_child_2).visibility)
        assertEquals("2 Main St", show("static-double").findViewById<View>(R.id.stream_child_2)
            .findViewById<TextView>(R.id.childTitle).text.toString())
        for ((label, snazzy) in listOf("scroller-small" to false, "scroller-medium" to true, "hero-scroller-medium" to true)) {
            assertEquals(3, show(label, snazzy).findViewById<LinearLayout>(R.id.horizontal_container).childCount)
        }
        // The P_PLUS promo level maps to the medium featured horizontal scroller.
        assertEquals(StreamViewType.FEATURED_HORIZONTAL_SCROLLER_MEDIUM,
            StreamViewType.BY_LISTING_PROMO_LEVEL[ListingPromoLevel.P_PLUS])
    }
}
