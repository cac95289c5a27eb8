package com.valdavio.domain.inspectionplanner.notes.tags

import com.valdavio.domain.data.api.StringPreference
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the tags in one preference, one tag a line, newest first.
 */
class TagsModel(private val prefs: StringPreference) : TagsContract.Model {

    override fun getTags(): Single<ArrayList<String>> = Single.fromCallable {
        ArrayList(prefs.get()?.split('\n')?.filter { it.isNotBlank() } ?: emptyList())
    }

    override fun saveTags(tags: List<String>): Completable = Completable.fromAction {
        prefs.set(tags.joinToString("\n"))
    }
}
