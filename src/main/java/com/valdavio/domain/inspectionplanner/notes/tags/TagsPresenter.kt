/*
 * Keeps its own in-memory tag list, which every change edits first. loadTags fills the list from
 * the model on an io thread and delivers it on the main thread. addTag and removeTag call save,
 * which shows a copy at once and writes another copy on an io thread without waiting.
 */
package com.valdavio.domain.inspectionplanner.notes.tags

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the tags, and writes the whole list back after each addition or removal.
 */
class TagsPresenter(private val model: TagsContract.Model) : TagsContract.Presenter() {

    private val tags = ArrayList<String>()

    private val subscriptions = CompositeDisposable()

    override fun loadTags() {
        subscriptions.add(model.getTags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                tags.clear()
                tags.addAll(it)
                view?.showTags(ArrayList(tags))
            }, { Timber.e(it) }))
    }

    override fun addTag(tag: String) {
        val trimmed = tag.trim()
        if (trimmed.isEmpty()) return
        // Matching ignores case, so "Garden" is refused when "garden" is already listed; accepted
        // tags go to the front.
        if (tags.any { it.equals(trimmed, ignoreCase = true) }) {
            view?.showDuplicateTagError()
            return
        }
        tags.add(0, trimmed)
        save()
    }

    override fun removeTag(tag: String) {
        // Matches exactly, and only a tag actually found triggers a save.
        if (tags.remove(tag)) save()
    }

    private fun save() {
        view?.showTags(ArrayList(tags))
        subscriptions.add(model.saveTags(ArrayList(tags))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) }))
    }

    override fun onDestroy() {
        subscriptions.clear()
    }
}
