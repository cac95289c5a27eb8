/*
 * Wraps a MediaListInfo holding three images and an address through Parceler, starts
 * MediaListActivity with it, and taps the second row. The started gallery intent must carry the
 * wrapped info, opened at that row, plus the immersive flag that was passed in. The title is
 * expected to be the listing address.
 */
package com.valdavio.domain.lite.gallery

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media list started from its manifest entry as the off-market details' photos start it: the listing's media
 * wrapped under "extra_media_list_info"; a tapped item opens the gallery at that item.
 */
@RunWith(RobolectricTestRunner::class)
class MediaListActivityTest {

    @Test
    fun theListShowsEachMediaAndATappedOneOpensTheGalleryThere() {
        val info = MediaViewerActivity.MediaListInfo().apply {
            mMediaList = listOf("a", "b", "c").map { Media(MediaType.IMAGE, "http://localhost/$it.jpg") }
            mListingAddress = "1 Main St, Newtown"
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MediaListActivity::class.java)
            .putExtra(MediaViewerActivity.EXTRA_MEDIA_LIST_INFO, Parcels.wrap(info))
            .putExtra("immersive_enabled", false)

        val screen = Robolectric.buildActivity(MediaListActivity::class.java, intent).setup().get()

        assertEquals("1 Main St, Newtown", screen.title.toString())
        val list = screen.findViewById<RecyclerView>(R.id.media_list)
        // Measuring and laying out the RecyclerView creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the second media, the one built from "b".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, opened.component!!.className)
        val shown = Parcels.unwrap<MediaViewerActivity.MediaListInfo>(
            opened.getParcelableExtra(MediaViewerActivity.EXTRA_MEDIA_LIST_INFO))
        // The gallery opens at page 1, the index of the tapped row, and that page holds b's URL.
        assertEquals(1, shown.mOpenToPage)
        assertEquals("http://localhost/b.jpg", shown.mMediaList[shown.mOpenToPage].imageUrl)
        // The flag is read with a default of true, so false shows the activity passed the flag on
        // rather than dropping it.
        assertEquals(false, opened.getBooleanExtra("immersive_enabled", true))
    }
}
