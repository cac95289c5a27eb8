/*
 * Shows and edits the notes a user keeps for one property, with tag chips that can be added into
 * the text. The activity is the view side of an MVP pair: it forwards text changes, tag clicks,
 * saves and back presses to the presenter, and the presenter calls back into the show/hide methods
 * to switch between loading, empty, editor and error states. The property id, passed as an intent
 * extra, drives loading and saving. Typed input passes an input filter that enforces allowed
 * characters and a 2000-character cap, and the counter and save button then update on every
 * change.
 */
package com.valdavio.domain.inspectionplanner.notes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.common.BaseMvpActivity
import au.com.obtedex.feature.feedback.Survey
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.Shortlist.PropertyNotes
import au.com.obtedex.trackingv2.core.screens.InspectionNotesScreen

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.data.api.StringPreference
import com.valdavio.domain.inspectionplanner.notes.tags.TagsActivity
import com.valdavio.domain.inspectionplanner.notes.tags.TagsModel
import com.valdavio.domain.pojo.ReactionMode

import kotlinx.android.synthetic.main.activity_inspection_notes.*

import javax.inject.Inject

/**
 * The presenter decides on exit; a back press only reaches the system through exit().
 */
class InspectionNotesActivity : BaseMvpActivity<InspectionNotesContract.View, InspectionNotesContract.Presenter>(), InspectionNotesContract.View {

    @Inject
    lateinit var abTestManager: AbTestManager

    private lateinit var tagsAdapter: InspectionNotesTagAdapter
    private var toast: Toast? = null
    /**
     * Taken from the shared component when the activity is built and handed to the presenter in
     * createPresenter.
     */
    private val inspectionAdapterService = DIComponents.apiServiceComponent.inspectionAdapterService()

    /**
     * Null when the extra is missing; then loadUserData and the save button do nothing.
     */
    val propertyId: String? by lazy { intent.getStringExtra(EXTRA_PROPERTY_ID) }
    val reaction: ReactionMode by lazy { intent.getSerializableExtra(EXTRA_REACTION) as? ReactionMode ?: ReactionMode.EMPTY }
    /**
     * Defaults to true, so callers must pass false to skip the empty view and open the editor
     * straight away.
     */
    val shouldShowEmptyNotesView: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_EMPTY_NOTE_VIEW_IF_NEEDED, true)
    }
    private val REQUEST_CODE = 100

    override fun createPresenter(): InspectionNotesContract.Presenter {
        // Saved tags live in the private "domainApplication" preferences under
        // PREFERENCES_INSPECTION_NOTE_TAGS, with null as the default value.
        val model = TagsModel(prefs = StringPreference(applicationContext.getSharedPreferences("domainApplication", Context.MODE_PRIVATE), PREFERENCES_INSPECTION_NOTE_TAGS, null))
        return InspectionNotesPresenter(
                inspectionAdapterService = inspectionAdapterService,
                tagModel = model
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so abTestManager is already set when the base
        // class and later code run.
        DomainApplication.mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection_notes)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (shouldShowEmptyNotesView)
            emptyNotesContainer.isVisible = true
        else
            emptyNotesContainer.isGone = true

        writeNow.setOnClickListener {
            DIComponents.modelsComponent.trackingContext().event(PropertyNotes.Start.click, propertyId)
            showNotes()
        }
        viewMoreTag.setOnClickListener { startActivityForResult(Intent(this, TagsActivity::class.java), REQUEST_CODE) }

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        emptyStateRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // A tag click passes the current note text along, so the presenter can work out the new
        // text from it.
        tagsAdapter = InspectionNotesTagAdapter(itemClickListener = { tag -> presenter.onTagClicked(editableNotes.text.toString(), tag) })
        recyclerView.adapter = tagsAdapter
        // Both lists share one adapter, so a tag change shows in whichever list is visible.
        emptyStateRecyclerView.adapter = tagsAdapter

        // Rejects invalid characters, and any input past the length limit
        editableNotes.filters = arrayOf(InputFilter { source, sourceStart, sourceEnd, dest, dstart, dend ->
            val isValidInput = source.subSequence(sourceStart, sourceEnd).all { c -> presenter.isValidCharacter(c) }
            when {
                // One bad character rejects the whole insert, even a paste where every other
                // character is valid; returning "" drops it.
                !isValidInput -> {
                    showToast(R.string.error_ascii_characters_only)
                    ""
                }
                // The check uses the length after the edit, and incoming text past the limit is
                // cut off.
                dest.length - (dend - dstart) + (sourceEnd - sourceStart) > 2000 -> {
                    showToast(R.string.error_character_limit)
                    source.subSequence(sourceStart, sourceStart + maxOf(0, 2000 - (dest.length - (dend - dstart))))
                }
                else -> null
            }
        })
        editableNotes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Gets the text after the filter has run, so the presenter never sees rejected
                // characters.
                presenter.onTextChanged(s.toString())
                setupSaveButton(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters left, for example 2000 - 1500 = 500.
                input_notes_count.text = String.format(input_notes_count.context.getString(R.string.property_notes_char_count), 2000 - (s?.length ?: 0))
            }
        })

        setupToolbarMenu()
        loadUserData()
    }

    private fun showToast(@StringRes stringRes: Int){
        // A new toast is made only when no earlier one is still showing, so fast typing of
        // rejected input does not pile up toasts.
        if (toast?.view?.isShown != true) {
            toast = Toast.makeText(this, getString(stringRes), Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    override fun showTag(tag: String) {
        recyclerView.isVisible = true
        tagsAdapter.addTag(tag)
        // New tags go to the front of the list, so scroll there to show them.
        recyclerView.smoothScrollToPosition(0)
    }

    override fun removeTag(tag: String) {
        tagsAdapter.removeTag(tag)
    }

    private fun loadUserData(){
        propertyId?.let { presenter.getUserNotes(it) }
    }

    /**
     * The cursor is put at the end of the loaded text. When the survey flag is on it wins, and the
     * keyboard opens only when the flag is off and the notes are empty.
     */
    override fun showNotes(notes: String) {
        emptyNotesContainer.isGone = true
        notes_container.isVisible = true
        progressBar.isGone = true
        editableNotes.setText(SpannableStringBuilder(notes))
        // Runs after setText, which replaces the field's content.
        editableNotes.setSelection(editableNotes.text.length)

        when {
            abTestManager.getBooleanVariant("SurveyNotes") -> showNotesSurvey()
            TextUtils.isEmpty(editableNotes.text) -> openSoftKeyboard()
        }

    }

    private fun showNotesSurvey() {
        survey.isVisible = true
        survey.setPadding(resources.getDimensionPixelSize(R.dimen.padding_std_and_half))
        survey.findViewById<TextView>(R.id.cta_title).text = getString(R.string.survey_notes)
        survey.findViewById<Button>(R.id.cta_button).setOnClickListener {
            startActivity(DomainWebViewActivity.createDomainWebViewActivityIntent(
                    this,
                    Survey.Notes.url,
                    title = getString(R.string.survey_share_feedback)
            ))
        }
    }

    private fun openSoftKeyboard() {
        editableNotes.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editableNotes, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setupToolbarMenu() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_chip_close_dark)
    }

    /**
     * Runs on every edit. Text that is only whitespace counts as blank. The click listener is
     * attached again each time so that it reads the latest text and property id when it fires.
     */
    private fun setupSaveButton(input: String) {
        if (input.isBlank()) {
            // The listener set earlier stays attached, but a view that isn't clickable gets no
            // clicks.
            btn_save_notes.isClickable = false
            btn_save_notes.setBackgroundResource(R.drawable.bg_button_disabled)
            btn_save_notes.setTextColor(ContextCompat.getColor(this, R.color.neutral500))
        } else {
            btn_save_notes.apply {
                this.isClickable = true
                setBackgroundResource(R.drawable.bg_button_default)
                setTextColor(ContextCompat.getColor(this@InspectionNotesActivity, R.color.neutral0))
                setOnClickListener {
                    propertyId?.let { presenter.saveUserNotes(editableNotes.text.toString(), it) }
                }
            }
        }
    }

    /**
     * Without the empty view the user goes straight to the editor, through showNotes with its
     * default argument.
     */
    override fun showEmptyState() {
        progressBar.isGone = true
        if (shouldShowEmptyNotesView) {
            notes_container.isGone = true
            emptyNotesContainer.isVisible = true
            emptyStateRecyclerView.isVisible = true
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides a keyboard that may have been opened for the editor.
            imm.hideSoftInputFromWindow(editableNotes.windowToken, 0)
        } else {
            showNotes()
        }

    }

    /**
     * Both this method and showTags feed the same adapter; they differ only in which list is made
     * visible.
     */
    override fun showEmptyStateTags(tags: ArrayList<String>) {
        emptyStateRecyclerView.isVisible = true
        tagsAdapter.updateNoteTags(tags)
    }

    override fun showTags(tags: ArrayList<String>) {
        recyclerView.isVisible = true
        tagsAdapter.updateNoteTags(tags)
    }

    /**
     * Hides both content areas so only the progress bar shows while notes load.
     */
    override fun showLoading() {
        progressBar.isVisible = true
        emptyNotesContainer.isGone = true
        notes_container.isGone = true
    }

    /**
     * The error message has nothing in this class that hides it again, so it stays until the
     * screen is rebuilt.
     */
    override fun showLoadingNotesError() {
        progressBar.isGone = true
        emptyNotesContainer.isGone = true
        notes_container.isGone = true
        notesErrorMessage.isVisible = true
    }

    override fun showSavingNotesError() {
        Toast.makeText(this, getString(R.string.error_note_saving), Toast.LENGTH_LONG).show()
    }

    override fun showSavingNotesSuccess() {
        Toast.makeText(this, getString(R.string.note_saved), Toast.LENGTH_SHORT).show()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's token, because the keyboard may belong to a view other than the
        // editor. It is hidden before finish so it does not stay on screen.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        finish()
    }

    override fun confirmExitWithoutSaving() {
        AlertDialog.Builder(this, R.style.MaterialAlertDialog).apply {
            setTitle(getString(R.string.exit_without_saving_prompt_title))
            setMessage(getString(R.string.exit_without_saving_prompt_message))
            // Confirming leaves without saving, and the cancel button just closes the dialog.
            setPositiveButton(getString(R.string.ok)) { _, _ ->
                exit()
            }
            setNegativeButton(getString(R.string.cancel), null)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When TagsActivity returns OK, the tag lists are reloaded against the current text. Other
        // results go to the base class.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.getTags(editableNotes.text.toString())
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun exit() {
        // Goes around this class's override so the presenter is not asked again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // The presenter gets the unsaved text and either calls exit or asks for confirmation.
        presenter.onUserExit(editableNotes.text.toString())
    }

    override fun showCharacterLimitExceededError() {
        Toast.makeText(this, getString(R.string.error_character_limit), Toast.LENGTH_SHORT).show()
    }

    override fun showAsciiCharactersOnlyError() {
        Toast.makeText(this, getString(R.string.error_ascii_characters_only), Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the gone event in onPause, so each visible period is logged as a start and
        // an end.
        DIComponents.modelsComponent.trackingContext().screen(InspectionNotesScreen.viewed)

    }

    override fun onPause() {
        super.onPause()
        DIComponents.modelsComponent.trackingContext().screen(InspectionNotesScreen.gone)

    }

    companion object {
        const val EXTRA_PROPERTY_ID = "EXTRA_PROPERTY_ID"
        const val EXTRA_REACTION = "EXTRA_REACTION"
        const val EXTRA_SHOW_EMPTY_NOTE_VIEW_IF_NEEDED = "EXTRA_SHOW_EMPTY_NOTES_VIEW_IF_NEEDED"
        const val EXTRA_PROPERTY = "EXTRA_PROPERTY"
        private const val PREFERENCES_INSPECTION_NOTE_TAGS = "PREFERENCES_INSPECTION_NOTE_TAGS"
    }
}
