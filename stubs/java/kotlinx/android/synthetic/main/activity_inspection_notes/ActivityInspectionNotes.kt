// Stand-in for the Kotlin synthetic view accessors (kotlin-android-extensions, removed in Kotlin 1.8)
// of layout activity_inspection_notes: each property finds its view in the activity by id.
package kotlinx.android.synthetic.main.activity_inspection_notes

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

/**
 * Each read here calls findViewById again, whereas kotlin-android-extensions keeps the views it
 * finds in a cache for each activity.
 */
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.emptyNotesContainer: View
    get() = findViewById(R.id.emptyNotesContainer)

val Activity.writeNow: View
    get() = findViewById(R.id.writeNow)

val Activity.viewMoreTag: View
    get() = findViewById(R.id.viewMoreTag)

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)

val Activity.emptyStateRecyclerView: RecyclerView
    get() = findViewById(R.id.emptyStateRecyclerView)

val Activity.editableNotes: EditText
    get() = findViewById(R.id.editableNotes)

val Activity.input_notes_count: TextView
    get() = findViewById(R.id.input_notes_count)

val Activity.notes_container: View
    get() = findViewById(R.id.notes_container)

val Activity.progressBar: ProgressBar
    get() = findViewById(R.id.progressBar)

val Activity.survey: View
    get() = findViewById(R.id.survey)

val Activity.btn_save_notes: Button
    get() = findViewById(R.id.btn_save_notes)

val Activity.notesErrorMessage: TextView
    get() = findViewById(R.id.notesErrorMessage)
