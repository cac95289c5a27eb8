/*
 * Seeds the stored tags as newline-separated text in the domainApplication preferences, opens
 * TagsActivity, and waits until its list has loaded them. addTag types into the input and clicks
 * add. The tests then check the list's adapter and the stored string, or for a refused tag, the
 * latest toast.
 */
package com.valdavio.domain.inspectionplanner.notes.tags

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The note tags screen, opened as the inspection notes open it: the member adds a tag, which heads the list and is
 * kept for the next notes; a tag that is already there (in any case) is refused with a message.
 */
@RunWith(RobolectricTestRunner::class)
class NoteTagsTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    private fun openWithTags(stored: String): TagsActivity {
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString("PREFERENCES_INSPECTION_NOTE_TAGS", stored).commit()
        val tags = Robolectric.buildActivity(TagsActivity::class.java, Intent(app, TagsActivity::class.java)).setup().get()
        // The list fills after setup returns, so the test polls until the adapter has items; an
        // empty stored string would make this time out.
        waitUntil { tags.findViewById<RecyclerView>(R.id.tags_list).adapter!!.itemCount > 0 }
        return tags
    }

    private fun addTag(tags: TagsActivity, text: String) {
        tags.findViewById<EditText>(R.id.new_tag_input).setText(text)
        tags.findViewById<Button>(R.id.add_tag_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAddedTagHeadsTheListAndIsKept() {
        val tags = openWithTags("Good light\nNoisy street")

        // The spaces around the text are expected to be trimmed before the tag is kept.
        addTag(tags, "  Big yard ")

        val list = tags.findViewById<RecyclerView>(R.id.tags_list)
        // Measuring and laying out gives the RecyclerView its child rows, so getChildAt(0) is the
        // first one.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Big yard", list.getChildAt(0).findViewById<TextView>(R.id.tagText).text.toString())
        // The store is polled because it may be written after the list updates; the new tag leads,
        // followed by the two seeded ones in their order.
        waitUntil {
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
                .getString("PREFERENCES_INSPECTION_NOTE_TAGS", null) == "Big yard\nGood light\nNoisy street"
        }
    }

    @Test
    fun aTagAlreadyThereIsRefused() {
        val tags = openWithTags("Good light")

        // This differs from the stored tag only in case, so it is refused only if the comparison
        // ignores case.
        addTag(tags, "good LIGHT")

        assertEquals(1, tags.findViewById<RecyclerView>(R.id.tags_list).adapter!!.itemCount)
        assertEquals(app.getString(R.string.note_tag_exists), ShadowToast.getTextOfLatestToast())
    }

    private fun waitUntil(done: () -> Boolean) {
        // 200 tries with 25 ms sleeps come to about 5 s, which the thrown message states.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("Not done within 5 s")
    }
}
