/*
 * The activity injects itself and takes its presenter from the application's component. It binds
 * itself as the presenter's view and then asks for the tags, and the presenter answers through
 * showTags and showDuplicateTagError. The add button sends the typed text to the presenter. Each
 * row's remove button sends that row's tag, and the view is unbound again in onDestroy.
 */
package com.valdavio.domain.inspectionplanner.notes.tags

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import javax.inject.Inject

/**
 * Lets the user add and remove the quick tags offered when writing inspection notes. Returns
 * RESULT_OK so the notes screen reloads its tags.
 */
class TagsActivity : AppCompatActivity(), TagsContract.View {

    @Inject
    lateinit var trackingManger: DomainTrackingManager

    private lateinit var presenter: TagsContract.Presenter

    /**
     * The lambda reads presenter only when a remove button is tapped, which is after onCreate has
     * set the lateinit.
     */
    private val adapter = TagsAdapter { tag -> presenter.removeTag(tag) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected field is set before the base
        // class's creation steps.
        DomainApplication.mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_tags)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.note_tags_title)

        presenter = DomainApplication.mainComponent.getTagsPresenter()
        // Bound before loadTags, so the loaded list has a view to reach.
        presenter.bindView(this)

        findViewById<RecyclerView>(R.id.tags_list).apply {
            layoutManager = LinearLayoutManager(this@TagsActivity)
            adapter = this@TagsActivity.adapter
        }
        val input = findViewById<EditText>(R.id.new_tag_input)
        findViewById<Button>(R.id.add_tag_button).setOnClickListener {
            presenter.addTag(input.text.toString())
            // The box is cleared whether or not the presenter accepts the text, so a blank or
            // duplicate entry is emptied from the box too.
            input.text.clear()
        }
        // Set at once rather than after an edit, so the caller gets RESULT_OK even when the user
        // leaves without changing anything.
        setResult(Activity.RESULT_OK)
        presenter.loadTags()
    }

    override fun onDestroy() {
        // After this the presenter's view is null, so results that arrive later are not shown.
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showTags(tags: ArrayList<String>) {
        adapter.update(tags)
    }

    override fun showDuplicateTagError() {
        Toast.makeText(this, R.string.note_tag_exists, Toast.LENGTH_SHORT).show()
    }

    private class TagsAdapter(private val onRemove: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val tags = ArrayList<String>()

        fun update(newTags: List<String>) {
            tags.clear()
            tags.addAll(newTags)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_note_tag_editable, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = tags[position]
            holder.itemView.findViewById<TextView>(R.id.tagText).text = tag
            // The click captures the tag of this bind, so a recycled row removes the tag it
            // currently shows.
            holder.itemView.findViewById<View>(R.id.remove_tag).setOnClickListener { onRemove(tag) }
        }

        override fun getItemCount() = tags.size
    }
}
